package n0;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Kind 23: the consent update's failure listener. No ad is requested then; the error is logged and
 * the splash runnable (b.SplashProgressRunnable kind 17) still opens Dashboard when its progress
 * ends.
 */
public final class ConsentUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int kind;

    public ConsentUpdateFailureListener(int type) {
        this.kind = type;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        switch (kind) {
            case 23:
            default:
                Log.w("TAGSplashConsent", "Consent update failed: "
                        + (error == null ? "" : error.getErrorCode() + " " + error.getMessage()));
                break;
        }
    }
}
