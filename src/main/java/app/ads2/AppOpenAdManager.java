/*
 * Decides, on each foreground event of the app process, whether to use a cached app-open ad or
 * load a new one, skipping the SplashScreen and premium users. The constructor registers the
 * instance for activity callbacks, which keep the latest started activity, and as a process
 * lifecycle observer. Loads start at the high-floor unit through AppOpenAdLoadCallback, which
 * writes appOpenAd and loadTime back here. isShowingAd is raised before the ad is used and lowered
 * when any activity stops.
 */
package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import b5.f_2;
import b5.g_2;

import com.miberen.gamersnicknames.Activites.SplashScreen;
import com.miberen.gamersnicknames.Ads.App;
import com.google.android.gms.internal.ads.wd;
import com.za.nickname.generator.free.nickname.finder.R;

import app.listeners.AppOpenAdCallback;

import java.util.Date;

public final class AppOpenAdManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * When false, the next qualifying onStart skips the ad and resets it to true, so exactly one
     * foreground event is passed over.
     */
    public static boolean isAppOpenAllowed = true;
    public final App application;
    public wd appOpenAd = null;
    public Activity currentActivity;


    public static boolean isLoadingAd;
    public static boolean isShowingAd;
    public long loadTime = 0;

    public AppOpenAdManager(App myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void loadAd() {

        // An ad under 14400000 ms (4 hours) old is kept with no request; e.g. one loaded 3 hours
        // ago stays, while one loaded 5 hours ago is replaced.
        if (appOpenAd != null && new Date().getTime() - this.loadTime < 14400000) {
        } else {
            f_2 requestOptions = new f_2(4);
            g_2 request = new g_2(requestOptions);
            wd.b(application, application.getString(R.string.admob_startup_hf), request, new AppOpenAdLoadCallback(this, request, 0));
            Log.e("771_fetchAdHighFloor", "" + isLoadingAd);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        if (!(currentActivity instanceof SplashScreen)&&!App.isPremium) {

            if (isAppOpenAllowed) {
                // 3600000 * 4 equals loadAd's 14400000 ms window, so any ad that loadAd would keep
                // passes this age check.
                if (!AppOpenAdManager.isShowingAd && this.appOpenAd != null && (new Date()).getTime() - this.loadTime

                        < 3600000 * 4 && this.appOpenAd != null) {
                    Log.d("771_HighFloorAppOpen", "Will show ad.");
                    AppOpenAdCallback contentCallback = new AppOpenAdCallback(this, 1);
                    // Raised before the ad is used so another ON_START meanwhile does not reuse
                    // it; onActivityStopped lowers it.
                    AppOpenAdManager.isShowingAd = true;
                    wd ad = this.appOpenAd;
                    ad.b.b = contentCallback;
                    ad.c(this.currentActivity);
                } else {
                    Log.d("771_AppOpenManager__", "Ad null loading new.");
                    loadAd();
                }
            } else {
                isAppOpenAllowed = true;
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // onStart reads this both for the SplashScreen check and as the activity passed to c.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        AppOpenAdManager.isShowingAd = false;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // A null currentActivity passes the SplashScreen check in onStart. Only the current
        // activity is let go: one destroyed after the next has started is no longer current.
        if (currentActivity == activity) currentActivity = null;
    }
}
