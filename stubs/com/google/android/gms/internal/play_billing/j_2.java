// Stand-in for the Play Billing library's internal immutable-list factory.
package com.google.android.gms.internal.play_billing;

public final class j_2 {
    /** No product details: the flow buys by SkuDetails. */
    public static final f_2 g = f_2.c;
}
