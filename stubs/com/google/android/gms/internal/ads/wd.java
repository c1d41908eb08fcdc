// Stands in for the Google Mobile Ads SDK's app-open ad (AppOpenAd): b(...) loads one through
// AdsStandIn; c(activity) shows the plain placeholder ad, which reports shown and then dismissed.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b5.g_2;
import b5.l_2;

import com.google.android.gms.ads.AdsStandIn;

import d5.a_2;
import d8.b_2;

public final class wd {
    public final xd b = new xd();

    private wd() {
    }

    /** load. */
    public static void b(Context context, String adUnitId, g_2 request, a_2 callback) {
        AdsStandIn.request(context, adUnitId, new AdsStandIn.Answer() {
            @Override
            public void loaded() {
                callback.g(new wd());
            }

            @Override
            public void failed(l_2 error) {
                callback.f(error);
            }
        });
    }

    /** show. */
    public final void c(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            b_2 callback = b.b;
            if (callback == null) {
                return;
            }
            if (activity == null) {
                callback.d(new b5.a_2(0, "The ad can not be shown when app is not in foreground.", "com.google.android.gms.ads"));
                return;
            }
            callback.e();
            callback.c();
        });
    }
}
