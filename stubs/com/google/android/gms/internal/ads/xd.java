// Stands in for the Google Mobile Ads SDK's holder of an app-open ad's FullScreenContentCallback (b).
package com.google.android.gms.internal.ads;

import d8.b_2;

public final class xd {
    public b_2 b;
}
