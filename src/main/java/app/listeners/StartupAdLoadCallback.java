/*
 * Finishes the splash startup ad chain and also serves AppOpenAdManager, chosen by kind. Kind 1 is
 * created by StartupAdCallback after its first attempt fails, and it tries the admob_startup unit.
 * Kind 0 is created by that kind-1 instance; if this last attempt also fails, it shows a toast and
 * opens the dashboard. Any other kind targets an AppOpenAdManager, clearing isLoadingAd in both
 * outcomes and storing the ad only on success. Every g goes through handleAd.
 */
package app.listeners;

import android.widget.Toast;

import com.miberen.gamersnicknames.Activites.SplashScreen;
import com.google.android.gms.internal.ads.wd;
import com.google.android.gms.internal.ads.xd;
import com.za.nickname.generator.free.nickname.finder.R;

import app.ads2.AppOpenAdManager;
import b5.g_2;
import b5.l_2;
import d5.a_2;
import d8.b_2;

import java.util.Date;

public final class StartupAdLoadCallback extends a_2 {
    public final int kind;
    public final Object target;

    public StartupAdLoadCallback(Object owner, int type) {
        this.kind = type;
        this.target = owner;
    }

    @Override
    public final void f(l_2 adError) {
        switch (kind) {
            case 0: {
                StartupAdLoadCallback loadCallback = (StartupAdLoadCallback) target;
                // target is the kind-1 StartupAdLoadCallback, whose target is the kind-0
                // StartupAdCallback, whose target is the SplashScreen; any other wiring fails
                // these casts.
                SplashScreen splashScreen = (SplashScreen) ((StartupAdCallback) loadCallback.target).target;
                Toast.makeText(splashScreen, "Failed to load Ads", Toast.LENGTH_SHORT).show();
                ((SplashScreen) ((StartupAdCallback) ((StartupAdLoadCallback) target).target).target)
                        .navigateToDashboard();
                break;
            }
            case 1: {
                StartupAdCallback callback = (StartupAdCallback) target;
                SplashScreen splashScreen = (SplashScreen) callback.target;
                // Passes this, so the new kind-0 instance can walk back to the splash through this
                // object's target.
                wd.b(
                        splashScreen.activity,
                        splashScreen.getString(R.string.admob_startup),
                        (g_2) callback.request,
                        new StartupAdLoadCallback(this, 0));
                break;
            }
            default: {
                // isLoadingAd is static and shared by all managers; on failure it is reset and the
                // held ad is cleared.
                AppOpenAdManager.isLoadingAd = false;
                AppOpenAdManager manager = (AppOpenAdManager) target;
                manager.appOpenAd = null;
            }
        }
    }

    @Override
    public final void g(Object ad) {
        switch (kind) {
            case 0: {
                wd admobAd = (wd) ad;
                handleAd(admobAd);
                break;
            }
            case 1: {
                wd admobAd = (wd) ad;
                handleAd(admobAd);
                break;
            }
            default: {
                wd admobAd = (wd) ad;
                handleAd(admobAd);
            }
        }
    }

    public final void handleAd(wd admobAd) {
        xd fullScreenContentCallback = admobAd.b;
        switch (kind) {
            case 0: {
                StartupAdCallback callback =
                        (StartupAdCallback) ((StartupAdLoadCallback) target).target;
                // Kind 0 reaches the StartupAdCallback one hop further than kind 1; both install
                // its AppOpenAdCallback on the ad before calling c with the splash activity.
                fullScreenContentCallback.b = (b_2) callback.callback;
                admobAd.c(((SplashScreen) callback.target).activity);
                break;
            }
            case 1: {
                StartupAdCallback callback = (StartupAdCallback) target;
                fullScreenContentCallback.b = (b_2) callback.callback;
                admobAd.c(((SplashScreen) callback.target).activity);
                break;
            }
            default: {
                AppOpenAdManager.isLoadingAd = false;
                AppOpenAdManager manager = (AppOpenAdManager) target;
                manager.appOpenAd = admobAd;
                // Stores milliseconds since the epoch along with the ad in the manager.
                manager.loadTime = new Date().getTime();
            }
        }
    }
}
