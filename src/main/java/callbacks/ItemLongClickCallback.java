package callbacks;

import android.util.Log;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Kind 24: the consent form's load-failure listener. The error is logged; the startup ad request
 * does not wait for the form.
 */
public final class ItemLongClickCallback implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final int kind;

    public ItemLongClickCallback(int type) {
        this.kind = type;
    }

    @Override
    public final void onConsentFormLoadFailure(FormError error) {
        switch (kind) {
            case 24:
            default:
                Log.w("TAGSplashConsent", "Consent form failed to load: "
                        + (error == null ? "" : error.getErrorCode() + " " + error.getMessage()));
                break;
        }
    }
}
