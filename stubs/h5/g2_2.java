// Stands in for the Google Mobile Ads SDK's runnable that initialises MobileAds off the main thread.
package h5;

import android.content.Context;

public final class g2_2 implements Runnable {
    public final j2_2 a;
    public final Context b;
    public final int c;

    public g2_2(j2_2 instance, Context context, int kind) {
        this.a = instance;
        this.b = context;
        this.c = kind;
    }

    @Override
    public final void run() {
        a.e(b);
    }
}
