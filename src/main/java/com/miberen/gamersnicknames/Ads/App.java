/*
 * Application subclass that loads the premium flag and product id at start-up. For non-premium
 * users it also initializes the mobile ads SDK and creates an AppOpenAdManager. Activities read
 * the static isPremium flag and call the static helpers here: loadBannerAd sizes and builds a
 * collapsible banner, and loadNativeAd builds a loader for a batch of native ads. loadBannerAd
 * reads isPremium, which is safe because Android runs Application.onCreate before any activity
 * starts.
 */
package com.miberen.gamersnicknames.Ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import b5.e_2;
import b5.f_2;
import b5.g_2;
import b5.h_2;
import b5.r_2;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.bl;
import com.google.android.gms.internal.ads.ih;
import com.google.android.gms.internal.ads.ki;
import com.google.android.gms.internal.ads.kw0;
import com.google.android.gms.internal.ads.yn;
import com.za.nickname.generator.free.nickname.finder.R;

import app.ads2.AdBase;
import app.ads2.AdapterStatusLogger;
import app.ads2.AppOpenAdManager;
import app.ads2.BannerAdCallback;

import h5.b2_2;
import h5.c2_2;
import h5.c3_2;
import h5.e0_2;
import h5.g2_2;
import h5.i2_2;
import h5.j2_2;
import h5.j_2;
import h5.o2_2;
import h5.o_2;
import h5.p2_2;
import h5.q_2;
import h5.v2_2;
import h5.z2_2;

import l.o3_2;

import l5.d_2;

public class App extends Application {
    public static String productId;

    /**
     * Set in onCreate from the default preferences key "is_in_app_purchased", and false when that
     * key is absent.
     */
    public static boolean isPremium;
    public Context appContext;


    /**
     * Returns at once for premium users. The AdView is built from the container's context and is
     * not added to the container here; the container, request and size are handed to
     * BannerAdCallback instead.
     */
    public static void loadBannerAd(Activity mContext, FrameLayout view) {

        if (isPremium) {
            return;
        }
        h_2 adSize = getAdSize(mContext);
        adSize.d = true;
        g_2 adRequest = buildCollapsibleAdRequest(2);
        AdView adView = new AdView(view.getContext());
        adView.setAdSize(adSize);
        adView.setAdUnitId(view.getContext().getResources().getString(R.string.admob_banner_hf));
        adView.b(adRequest);
        adView.setAdListener(new BannerAdCallback(adView, view, adRequest, adSize, 0));
    }

    /**
     * Derives a banner size from the screen width in dp and 15% of the screen height, kept between
     * 50 and 90. For example, 1080 px at density 3 is 360 dp wide, and 2340 px is 780 dp tall. 15%
     * of the height is 117, capped to 90. The width band gives round(360/320*50) = 56, so min(90,
     * 56) = 56 and max(56, 50) = 56, and the size is 360 by 56. Without display metrics the height
     * is -1 and h_2.q is returned.
     */
    private static h_2 getAdSize(Activity context) {
        Display display = context.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        h_2 hFullScreen = h_2.i;
        kw0 bannerLow = d_2.b;
        Resources resources;
        Context context2 = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (context2 != null) {
            resources = context2.getResources();
        } else {
            resources = null;
        }
        DisplayMetrics displayMetrics = (resources == null || resources.getDisplayMetrics() == null || resources.getConfiguration() == null) ? null : resources.getDisplayMetrics();
        int heightPixels = displayMetrics != null ? Math.round(((float) displayMetrics.heightPixels) / displayMetrics.density) : -1;

        // Width bands pick the base height: above 655 dp scale 90 by width/728, above 632 use 81,
        // above 526 scale 60 by width/468, above 432 use 68, otherwise scale 50 by width/320.
        h_2 adRq = heightPixels == -1 ? h_2.q : new h_2(adWidth, Math.max(Math.min(Math.min(90, Math.round(heightPixels * 0.15f)), adWidth > 655 ? Math.round(adWidth / 728.0f * 90.0f) : adWidth > 632 ? 81 : adWidth > 526 ? Math.round(adWidth / 468.0f * 60.0f) : adWidth > 432 ? 68 : Math.round(adWidth / 320.0f * 50.0f)), 50));
        return adRq;
    }

    /**
     * Registers callback on the loader builder twice, through two wrappers, and logs and continues
     * if either registration fails. If building fails, a fallback loader is made so the load call
     * below still has a target.
     */
    public static void loadNativeAd(Context context, int adCount, AdBase callback) {
        String adUnitId = context.getString(R.string.ads_native_uid);
        o3_2 clientFactory = o_2.f.b;
        yn adapterCreator = new yn();
        e0_2 loaderBuilder = (e0_2) new j_2(clientFactory, context, adUnitId, adapterCreator).d(context, false);

        try {
            loaderBuilder.G3(new bl(callback, 1));
        } catch (RemoteException e) {
            l5.g_2.h("Failed to add google native ad listener", e);
        }
        try {
            loaderBuilder.e0(new z2_2(callback));
        } catch (RemoteException e) {
            l5.g_2.h("Failed to set AdListener.", e);
        }

        e_2 adLoader;
        try {
            adLoader = new e_2(context, loaderBuilder.k());
        } catch (RemoteException e) {
            l5.g_2.e("Failed to build AdLoader.", e);
            adLoader = new e_2(context, new o2_2(new p2_2()));
        }

        b2_2 requestBuilder = new b2_2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        c2_2 adRequest = new c2_2(requestBuilder);

        try {
            adLoader.b.c4(c3_2.a(adLoader.a, adRequest), adCount);
        } catch (RemoteException e) {
            l5.g_2.e("Failed to load ads.", e);
        }
    }

    /**
     * Style 1 gives "top". Any other value, such as the 2 passed by loadBannerAd, gives "bottom".
     */
    public static g_2 buildCollapsibleAdRequest(int style) {
        Bundle extras = new Bundle();
        // Create an ad request with collapsible ad extras.
        if (style == 1) {
            extras.putString("collapsible", "top");
        }
        else {
            extras.putString("collapsible", "bottom");
        }
        return new g_2((f_2) new f_2(4).f(extras));
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        appContext.getPackageName();
        productId = appContext.getString(R.string.PRODUCT_ID);
        isPremium = PreferenceManager.getDefaultSharedPreferences(appContext).getBoolean("is_in_app_purchased", false);

        if (! isPremium) {
            AdapterStatusLogger listener = new AdapterStatusLogger();
            j2_2 instance = j2_2.c();
            // Register the listener; start SDK initialization only if it is neither running nor done
            initialize:
            {
                // Both flags are checked and updated under one lock. A caller finding the first
                // flag set only queues its listener. One finding the second flag set gets statuses
                // logged at once. Otherwise the caller sets the first flag and goes on to setup.
                synchronized (instance.a) {
                    if (instance.c) {
                        instance.b.add(listener);
                        break initialize;
                    }
                    if (instance.d) {
                        AdapterStatusLogger.logAdapterStatuses(instance.b());
                        break initialize;
                    }
                    instance.c = true;
                    instance.b.add(listener);
                }
                // A RemoteException during configuration is logged, and setup still continues to
                // the thread choice below.
                synchronized (instance.e) {
                    try {
                        instance.a(this);
                        instance.f.m2(new i2_2(instance));
                        instance.f.y3(new yn());
                        r_2 requestConfiguration = instance.g;
                        if (requestConfiguration.a != -1 || requestConfiguration.b != -1) {
                            try {
                                instance.f.K2(new v2_2(requestConfiguration));
                            } catch (RemoteException e) {
                                l5.g_2.e("Unable to set request configuration parcel.", e);
                            }
                        }
                    } catch (RemoteException e2) {
                        l5.g_2.h("MobileAdsSettingManager initialization failed", e2);
                    }

                    ih.a(this);
                    // Two flag pairs decide where initialization runs. The first two branches hand
                    // it to executors with mode 0 or 1. The last, as its log says, runs it on the
                    // calling thread, which is the main thread in Application.onCreate.
                    if (((Boolean) ki.a.m()).booleanValue() && ((Boolean) q_2.d.c.a(ih.ja)).booleanValue()) {
                        l5.g_2.b("Initializing on bg thread");
                        l5.b_2.a.execute(new g2_2(instance, this, 0));
                    } else if (((Boolean) ki.b.m()).booleanValue() && ((Boolean) q_2.d.c.a(ih.ja)).booleanValue()) {
                        l5.b_2.b.execute(new g2_2(instance, this, 1));
                    } else {
                        l5.g_2.b("Initializing on calling thread");
                        instance.e(this);
                    }
                }
            }
            new AppOpenAdManager(this);
        }
    }
}
