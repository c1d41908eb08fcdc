// Stand-in for play-services' safe-parcelable base as Firebase measurement's parcels extend it;
// hands on to play-services-basement's AbstractSafeParcelable.
package b6;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class a_2 extends AbstractSafeParcelable {
}
