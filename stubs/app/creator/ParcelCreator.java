// Stand-in for the ads SDK's shared safe-parcel creator: one class serving several parcel types by
// kind (16 BooleanBinderParcel, 17 AppEventParcel), reading with play-services-basement's
// SafeParcelReader the fields the parcels write.
package app.creator;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.AppEventParcel;
import app.ads.BooleanBinderParcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads field 1 as a boolean and fields 2 and 3 as binders for either kind, skipping other ids;
 * kind 16 drops field 3, and an unknown kind throws only after the whole parcel is read.
 */
public final class ParcelCreator implements Parcelable.Creator {
    private final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean value = false;
        IBinder first = null;
        IBinder second = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    value = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    first = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    second = SafeParcelReader.readIBinder(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        switch (kind) {
            case 16:
                return new BooleanBinderParcel(value, first);
            case 17:
                return new AppEventParcel(value, first, second);
            default:
                throw new IllegalStateException("No parcel of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 16:
                return new BooleanBinderParcel[size];
            case 17:
                return new AppEventParcel[size];
            default:
                throw new IllegalStateException("No parcel of kind " + kind);
        }
    }
}
