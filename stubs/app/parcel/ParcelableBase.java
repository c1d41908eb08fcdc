// Stand-in for the ads SDK's safe-parcelable base class; hands on to play-services-basement's
// AbstractSafeParcelable.
package app.parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class ParcelableBase extends AbstractSafeParcelable {
}
