// Stands in for the Google Mobile Ads SDK's AdLoader (com.google.android.gms.ads.AdLoader): the
// context and the built loader that requests native ads.
package b5;

import android.content.Context;

import h5.IAdLoader;

public final class e_2 {
    public final Context a;
    public final IAdLoader b;

    public e_2(Context context, IAdLoader loader) {
        this.a = context;
        this.b = loader;
    }
}
