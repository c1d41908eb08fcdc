// Stands in for the User Messaging Platform (com.google.android.ump.UserMessagingPlatform). There is
// no consent server: a consent update made with a network connection finds that no consent is
// required (NOT_REQUIRED, no form available); without a connection it fails with INTERNET_ERROR.
// Every answer comes on the main looper, as from the real library.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * Holds the consent status in memory only, so it starts at UNKNOWN in each process and again
 * whenever the application context differs, while the real library keeps it on the device. The
 * shown code sets the status only to NOT_REQUIRED and never makes a form available, so
 * loadAndShowConsentFormIfRequired gives its listener a null error. Debug settings never affect
 * any answer.
 */
public final class UserMessagingPlatform {
    private static Information information;

    private UserMessagingPlatform() {
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        Context app = context.getApplicationContext();
        if (information == null || information.context != app) {
            information = new Information(app);
        }
        return information;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener success,
            OnConsentFormLoadFailureListener failure) {
        // No form is ever available here.
        post(() -> failure.onConsentFormLoadFailure(
                new FormError(FormError.INVALID_OPERATION, "No available form can be built.")));
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation info = getConsentInformation(activity);
        if (info.getConsentStatus() == ConsentInformation.REQUIRED && !info.isConsentFormAvailable()) {
            post(() -> listener.onConsentFormDismissed(
                    new FormError(FormError.INVALID_OPERATION, "No available form can be built.")));
        } else {
            post(() -> listener.onConsentFormDismissed(null));
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static final class Information implements ConsentInformation {
        final Context context;
        private int status = UNKNOWN;

        Information(Context context) {
            this.context = context;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
            ConnectivityManager connectivity =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                post(() -> failure.onConsentInfoUpdateFailure(
                        new FormError(FormError.INTERNET_ERROR, "Error making request: no network connection.")));
                return;
            }
            post(() -> {
                status = NOT_REQUIRED;
                success.onConsentInfoUpdateSuccess();
            });
        }

        @Override
        public int getConsentStatus() {
            return status;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return false;
        }

        @Override
        public boolean canRequestAds() {
            return status == NOT_REQUIRED || status == OBTAINED;
        }
    }
}
