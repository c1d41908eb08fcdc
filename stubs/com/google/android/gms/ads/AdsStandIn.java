// Stands in for the ad server behind the Google Mobile Ads SDK: every banner, app-open and native
// request of the stand-ins is answered here, on the main looper like the real SDK. There is no ad
// server, so a load ends in no fill (code 3); a test's own call may set fill to get a plain
// placeholder ad instead.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import b5.l_2;

import java.util.ArrayList;
import java.util.List;

public final class AdsStandIn {
    /** Off by default: no fill. */
    public static boolean fill;
    /** Each request as (the asking application, ad unit id), oldest first. */
    public static final List<Pair<Context, String>> requests = new ArrayList<>();

    public interface Answer {
        void loaded();

        void failed(l_2 error);
    }

    private AdsStandIn() {
    }

    public static void request(Context context, String adUnitId, Answer answer) {
        requests.add(new Pair<>(context == null ? null : context.getApplicationContext(), adUnitId));
        final boolean filled = fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled) {
                answer.loaded();
            } else {
                answer.failed(new l_2(l_2.NO_FILL, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }
}
