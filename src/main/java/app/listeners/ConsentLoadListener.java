/*
 * Carries a splash screen, its activity and its consent information between steps of the consent
 * flow. After a consent info update succeeds, it asks UMP to load and show the form if required,
 * with a kind-0 ConsentDismissListener. When a form load succeeds, it shows the form only for
 * status REQUIRED, with a kind-1 dismiss listener that loads the form again.
 */
package app.listeners;

import android.app.Activity;

import com.miberen.gamersnicknames.Activites.SplashScreen;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentLoadListener
        implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
                UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final SplashScreen activity;
    public final Activity context;
    public final ConsentInformation consentInfo;

    public ConsentLoadListener(SplashScreen splash, Activity act, ConsentInformation info) {
        this.activity = splash;
        this.context = act;
        this.consentInfo = info;
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm form) {
        SplashScreen activity = (SplashScreen) this.activity;
        activity.getClass();
        ConsentInformation info = (ConsentInformation) this.consentInfo;
        // Any other status drops the loaded form unshown, which ends the reload cycle started by
        // kind-1 dismissals.
        if (info.getConsentStatus() == 2 /* REQUIRED */) {
            form.show(
                    this.context,
                    new ConsentDismissListener(activity, info, this.context, 1));
        }
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        SplashScreen activity2 = (SplashScreen) activity;
        activity2.getClass();
        ConsentInformation info = (ConsentInformation) consentInfo;
        Activity ctx = (Activity) context;
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                ctx,
                new ConsentDismissListener(activity2, info, ctx, 0));
    }

    /**
     * Sets the same fields as the first constructor with the last two parameters swapped;
     * ConsentDismissListener calls this one.
     */
    public ConsentLoadListener(SplashScreen splash, ConsentInformation info, Activity act) {
        this.activity = splash;
        this.consentInfo = info;
        this.context = act;
    }
}
