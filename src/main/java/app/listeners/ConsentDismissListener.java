/*
 * Handles the dismissal of a consent form and picks the next step of the splash screen's consent
 * and ad startup by kind. Kind 0 reloads the form when one is available, then, once the consent
 * information allows ad requests, starts the startup ad chain. Any other kind logs the consent
 * status and always reloads the form, so together with ConsentLoadListener it reopens the form for
 * as long as the status stays REQUIRED.
 */
package app.listeners;

import android.app.Activity;
import android.util.Log;

import com.miberen.gamersnicknames.Activites.SplashScreen;
import com.google.android.gms.internal.ads.wd;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.za.nickname.generator.free.nickname.finder.R;

import b5.f_2;
import b5.g_2;
import h5.b2_2;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final int kind;
    public final SplashScreen activity;
    public final ConsentInformation consentInfo;
    public final Activity context;

    public ConsentDismissListener(
            SplashScreen activity, ConsentInformation consentInfo, Activity context, int type) {
        this.kind = type;
        this.activity = activity;
        this.consentInfo = consentInfo;
        this.context = context;
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        switch (kind) {
            case 0: {
                SplashScreen activity = (SplashScreen) this.activity;
                // Throws NullPointerException here if the splash screen reference is null, before
                // any consent call is made.
                activity.getClass();
                ConsentInformation info = (ConsentInformation) consentInfo;
                Activity activityContext = (Activity) context;
                if (info.isConsentFormAvailable()) {
                    UserMessagingPlatform.loadConsentForm(
                            activityContext,
                            new ConsentLoadListener(activity, info, activityContext),
                            new callbacks.ItemLongClickCallback(24));
                }
                if (info.canRequestAds()) {
                    AppOpenAdCallback appOpenAdCallback =
                            new AppOpenAdCallback(activity, 0);
                    // The f_2 config's inner b2_2 gets j set before g_2 wraps it; this one request
                    // object then travels inside StartupAdCallback, so each later attempt reuses
                    // it.
                    f_2 config = new f_2(4);
                    ((b2_2) config.c).j = 5000;
                    g_2 request = new g_2(config);
                    // If the kind-0 StartupAdCallback's f runs, it retries with admob_startup_mf,
                    // then StartupAdLoadCallback tries admob_startup, and a third f shows a toast
                    // and sends the splash to the dashboard.
                    wd.b(
                            activity,
                            activity.getString(R.string.admob_startup_hf),
                            request,
                            new StartupAdCallback(0, activity, request, appOpenAdCallback));
                }
                break;
            }
            default: {
                SplashScreen activity2 = (SplashScreen) this.activity;
                activity2.getClass();
                ConsentInformation info2 = (ConsentInformation) consentInfo;
                Activity activityContext = (Activity) context;
                int status = info2.getConsentStatus();
                Log.d("TAGSplashConsentDi_", "phase 3 - " + info2.getConsentStatus());
                UserMessagingPlatform.loadConsentForm(
                        activityContext,
                        new ConsentLoadListener(activity2, info2, activityContext),
                        new callbacks.ItemLongClickCallback(24));
                break;
            }
        }
    }
}
