// Stands in for a Google Mobile Ads SDK internal value (l5.d_2.b) that the app reads into a local it
// does not use.
package com.google.android.gms.internal.ads;

public final class kw0 {
}
