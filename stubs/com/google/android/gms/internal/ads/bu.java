// Stand-in for the ads SDK's signal request: the values handed to signal generation.
package com.google.android.gms.internal.ads;

public final class bu {
    public String b;
    public String c;
    public String d;
    public String f;
}
