/*
 * Splash activity that posts a delayed progress runnable, counts app launches in preferences and
 * then leads to the Dashboard. Non-premium users first go through a consent info update, whose
 * success and failure listeners take over from there. Premium users get a fixed 3000 ms delay
 * before OpenDashboardRunnable runs. The handler field and splashRunnable are shared by onCreate,
 * onStop, onDestroy and navigateToDashboard. As a result, the progress runnable is cancelled
 * whenever the screen stops, is destroyed or moves on.
 */
package com.miberen.gamersnicknames.Activites;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import b.OpenDashboardRunnable;
import b.SplashProgressRunnable;

import com.miberen.gamersnicknames.Ads.App;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.za.nickname.generator.free.nickname.finder.R;

import app.listeners.ConsentLoadListener;

import androidx.appcompat.app.AppCompatActivity;

import n0.ConsentUpdateFailureListener;

/**
 * Silences Android lint's CustomSplashScreen check, which flags activities that act as their own
 * splash screen.
 */
@SuppressLint("CustomSplashScreen")
public class SplashScreen extends AppCompatActivity {
    public Handler handler;
    public final SplashProgressRunnable splashRunnable;
    public final SplashScreen activity = this;
    public ProgressBar progressBar;
    public final int initialStep = 1;
    public final int maxCount = 7;

    public TextView textView;
    public static final int ZERO = 0;

    public SplashScreen() {
        handler = new Handler();
        // The runnable is final and built once, so each removeCallbacks call in this class targets
        // the same instance that onCreate posts.
        splashRunnable = new SplashProgressRunnable(this, 17);

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash_screen);
        // The handler from the constructor is replaced before posting, so later removeCallbacks
        // calls reach the handler the runnable was actually posted to.
        handler = new Handler();
        handler.postDelayed(splashRunnable, 1000);

        progressBar = findViewById(R.id.progressBar);
        textView = findViewById(R.id.textView);
        SharedPreferences pref = getSharedPreferences("mpPref", MODE_PRIVATE);
        // Each launch adds one to ratingDialogFirstTimeCounter, so a first launch reads 0 and
        // stores 1. commit writes synchronously, before the consent request starts.
        int ratingDialogFirstTimeCounter = pref.getInt("ratingDialogFirstTimeCounter", 0);

        ratingDialogFirstTimeCounter += 1;
        SharedPreferences.Editor editor = getSharedPreferences("mpPref", MODE_PRIVATE).edit();
        editor.putInt("ratingDialogFirstTimeCounter", ratingDialogFirstTimeCounter);
        editor.commit();

        if (!App.isPremium){
            ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(this).setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA).addTestDeviceHashedId("C9E8B3DB42D237D528CCCD5807CD0FD1").build();
            ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
            ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
            ConsentInformation.OnConsentInfoUpdateSuccessListener listener = new ConsentLoadListener(SplashScreen.this, SplashScreen.this, consentInformation);
            ConsentInformation.OnConsentInfoUpdateFailureListener callback = new ConsentUpdateFailureListener(23);
            // Success goes to ConsentLoadListener, which is given this activity twice and the same
            // ConsentInformation. Failure goes to ConsentUpdateFailureListener.
            consentInformation.requestConsentInfoUpdate(this, params, listener, callback);
        } else {
            // Premium users skip consent and run OpenDashboardRunnable after 3000 ms on a separate Handler. The
            // removeCallbacks calls in this class do not cancel it.
            new Handler().postDelayed(new OpenDashboardRunnable(SplashScreen.this,16), 3000);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (handler != null && splashRunnable != null) {
            handler.removeCallbacks(splashRunnable);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (handler != null && splashRunnable != null) {
            handler.removeCallbacks(splashRunnable);
        }
    }

    /**
     * Cancels the pending progress runnable, opens Dashboard and finishes, so Back does not return
     * to the splash.
     */
    public final void navigateToDashboard() {
        if (handler != null && splashRunnable != null) {
            handler.removeCallbacks(splashRunnable);
        }

        Intent intent = new Intent(SplashScreen.this, Dashboard.class);
        startActivity(intent);
        finish();
    }
}
