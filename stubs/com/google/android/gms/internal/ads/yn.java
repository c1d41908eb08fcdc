// Stands in for the Google Mobile Ads SDK's mediation adapter creator. No mediation adapters exist
// here.
package com.google.android.gms.internal.ads;

public final class yn {
}
