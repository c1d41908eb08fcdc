/*
 * Receives app-open load results for AppOpenAdManager along a chain of ad units. A success stores
 * the ad on the manager. A failure clears the stored ad and loads the next unit with the same
 * request. The chain starts at the high floor (level 0, begun by the manager's loadAd) and moves
 * to the medium floor (level 1). From there it hands the normal unit to StartupAdLoadCallback with
 * level 2, so each failure moves one step down and no unit is retried here.
 */
package app.ads2;

import android.util.Log;

import b5.g_2;
import b5.l_2;

import com.google.android.gms.internal.ads.wd;
import com.za.nickname.generator.free.nickname.finder.R;

import app.listeners.StartupAdLoadCallback;

import java.util.Date;

// Floor level 0 falls back to the medium-floor unit on failure,
// any other level falls back to the normal-floor unit.
public final class AppOpenAdLoadCallback extends d5.a_2 {

    public final int floorLevel;        // 0=high, 1=medium
    public final AppOpenAdManager manager;
    /**
     * Kept so each fallback load reuses the request built in loadAd.
     */
    public final g_2 request;

    public AppOpenAdLoadCallback(AppOpenAdManager manager, g_2 request, int floorLevel) {
        this.floorLevel = floorLevel;
        this.manager = manager;
        this.request = request;
    }

    @Override
    public void g(Object loadedObj) {
        wd ad = (wd) loadedObj;
        switch (floorLevel) {
            case 0:
                storeAd(ad);
                break;
            default:
                storeAd(ad);
                break;
        }
    }

    // Keeps the loaded ad and its load time on the manager.
    public final void storeAd(wd ad) {
        switch (floorLevel) {
            case 0:
                AppOpenAdManager.isLoadingAd = false;
                manager.appOpenAd = ad;
                // Millisecond timestamp the manager compares against its four-hour (14400000 ms)
                // freshness window.
                manager.loadTime = (new Date()).getTime();
                break;
            default:
                AppOpenAdManager.isLoadingAd = false;
                manager.appOpenAd = ad;
                manager.loadTime = (new Date()).getTime();
                break;
        }
    }


    @Override
    public void f(l_2 loadAdError) {
        switch (floorLevel) {
            case 0:
                AppOpenAdManager.isLoadingAd = false;
                // With the ad cleared, the manager's onStart finds appOpenAd null and calls loadAd
                // instead of using an ad, until a fallback succeeds.
                manager.appOpenAd = null;
                wd.b(
                        manager.application,
                        manager.application.getString(R.string.admob_startup_mf),
                        request,
                        new AppOpenAdLoadCallback(manager, request, 1));
                Log.e("771_fetchAMediumFloor", "" + AppOpenAdManager.isLoadingAd);
                break;
            default:
                AppOpenAdManager.isLoadingAd = false;
                manager.appOpenAd = null;
                wd.b(
                        manager.application,
                        manager.application.getString(R.string.admob_startup),
                        request,
                        new StartupAdLoadCallback(manager, 2));
                Log.d("771_fetchAdNormalFloor", "" + AppOpenAdManager.isLoadingAd);
                break;
        }
    }


}
