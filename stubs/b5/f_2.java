// Stands in for the Google Mobile Ads SDK's AdRequest.Builder (com.google.android.gms.ads.AdRequest):
// collects what a request carries in its internal builder c.
package b5;

import android.os.Bundle;

import h5.b2_2;

public class f_2 {
    /** The shrunk SDK numbers its builder kinds; every kind here builds a plain ad request. */
    public final int kind;
    public final b2_2 c = new b2_2();

    public f_2(int kind) {
        this.kind = kind;
    }

    /** addNetworkExtrasBundle for the AdMob adapter (e.g. the "collapsible" banner extra). */
    public final f_2 f(Bundle extras) {
        c.b.putBundle("com.google.ads.mediation.admob.AdMobAdapter", extras);
        return this;
    }
}
