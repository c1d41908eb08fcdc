// Stand-in for the ads SDK internal that an ad request's state keeps as its source.
package com.google.android.gms.internal.ads;

public interface ck1 {
}
