// Stand-in for the Play Billing library's Parcel helpers.
package com.google.android.gms.internal.play_billing;

import android.os.Parcel;
import android.os.Parcelable;

public final class l3_2 {
    /** The flag written ahead of a parcelable when none follows. */
    public static final int a = 0;

    /** Reads a parcelable written after its presence flag; null when the flag says none. */
    public static Parcelable a(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() == a) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }
}
