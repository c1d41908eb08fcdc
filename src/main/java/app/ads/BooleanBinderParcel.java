/*
 * Carries a flag and a raw binder across a Binder call, written as field 1 (the flag as int 1 or
 * 0) and field 2 (the binder) between beginObject and finishObject.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.creator.ParcelCreator;
import app.parcel.ParcelableBase;
import app.parcelio.ParcelWriter;

public final class BooleanBinderParcel extends ParcelableBase {
    @NonNull public static final Parcelable.Creator<BooleanBinderParcel> CREATOR = new ParcelCreator(16);

    public final boolean value;
    public final IBinder binder;

    public BooleanBinderParcel(boolean value, IBinder binder) {
        this.value = value;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.value ? 1 : 0);
        ParcelWriter.writeBinder(parcel, 2, this.binder);
        // finishObject takes the start position returned by beginObject, so the two calls must
        // stay paired.
        ParcelWriter.finishObject(parcel, start);
    }
}
