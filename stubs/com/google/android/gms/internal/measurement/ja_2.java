// Stand-in for Firebase measurement's server-side flag read; no flag server is here.
package com.google.android.gms.internal.measurement;

public final class ja_2 {
    private ja_2() {}

    public static void a() {}
}
