// Stands in for the Google Mobile Ads SDK's client-side switches for initialising on a background
// pool (a) or a single background thread (b). The stand-in initialises on the calling thread: both
// are off.
package com.google.android.gms.internal.ads;

public final class ki {
    public static final ki a = new ki(false);
    public static final ki b = new ki(false);

    private final boolean value;

    private ki(boolean value) {
        this.value = value;
    }

    /** The switch's value. */
    public final Object m() {
        return value;
    }
}
