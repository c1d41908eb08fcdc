// Stands in for the Google Mobile Ads SDK's ad request parcel, made from a context and a request.
package h5;

import android.content.Context;

public final class c3_2 {
    public final Context context;
    public final c2_2 request;

    private c3_2(Context context, c2_2 request) {
        this.context = context;
        this.request = request;
    }

    public static c3_2 a(Context context, c2_2 request) {
        return new c3_2(context, request);
    }
}
