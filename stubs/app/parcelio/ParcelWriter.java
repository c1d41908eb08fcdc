// Stand-in for the ads SDK's safe-parcel writer; hands on to play-services-basement's
// SafeParcelWriter where it does the work, and writes the header words its callers ask for itself
// in the same format.
package app.parcelio;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelWriter {
    private ParcelWriter() {}

    /** Writes the object header word and a length word to fill in; returns where the body starts. */
    public static int beginObject(Parcel parcel, int header) {
        parcel.writeInt(header | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** A field header: the id in the low half, the size in the high half (or a length word). */
    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(id | 0xFFFF0000);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(id | (size << 16));
        }
    }

    /** A null binder writes no field. */
    public static void writeBinder(Parcel parcel, int id, IBinder binder) {
        SafeParcelWriter.writeIBinder(parcel, id, binder, false);
    }

    public static void finishObject(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
