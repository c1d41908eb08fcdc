/*
 * Routes an ad's callbacks to either a splash screen or an AppOpenAdManager, picked by kind. For
 * kind 0, c and d both send the splash screen to the dashboard. For any other kind, both clear the
 * manager's held ad and the static isShowingAd flag; c then calls loadAd again, and d logs the
 * error's b field. e acts only for kind 1, where it sets isShowingAd to true and clears the held
 * ad.
 */
package app.listeners;

import android.util.Log;

import com.miberen.gamersnicknames.Activites.SplashScreen;

import app.ads2.AppOpenAdManager;
import d8.b_2;
import b5.a_2;

public final class AppOpenAdCallback extends b_2 {
    /**
     * Zero expects a SplashScreen target and any other value an AppOpenAdManager; a mismatched
     * pair throws ClassCastException at the cast.
     */
    public final int kind;
    public final Object target;

    public AppOpenAdCallback(Object owner, int type) {
        this.kind = type;
        this.target = owner;
    }

    @Override
    public final void c() {
        switch (kind) {
            case 0: {
                ((SplashScreen) target).navigateToDashboard();
                break;
            }
            default: {
                AppOpenAdManager manager = (AppOpenAdManager) target;
                manager.appOpenAd = null;
                AppOpenAdManager.isShowingAd = false;
                manager.loadAd();
            }
        }
    }

    @Override
    public final void d(a_2 adError) {
        switch (kind) {
            case 0: {
                ((SplashScreen) target).navigateToDashboard();
                break;
            }
            default: {
                AppOpenAdManager manager = (AppOpenAdManager) target;
                manager.appOpenAd = null;
                AppOpenAdManager.isShowingAd = false;
                Log.e(
                        "771_HighFloorAppOpen",
                        "failedToShow " + adError.b);
            }
        }
    }

    @Override
    public final void e() {
        switch (kind) {
            case 1:
                AppOpenAdManager.isShowingAd = true;
                ((AppOpenAdManager) target).appOpenAd = null;
                break;
        }
    }
}
