/*
 * Collects the results of a batch of native ad requests and hands them to the list adapter once
 * the batch ends. Both callbacks count a finished request in the activity's selectedIndex, and the
 * call whose count equals adRequestLimit copies every collected ad into adItems and runs
 * insertAds.
 */
package app.listeners;

import android.util.Log;

import com.miberen.gamersnicknames.Activites.CategoriesActivity;
import com.google.android.gms.internal.ads.zp;

import java.util.ArrayList;

import app.ui.NativeAdListAdapter;

public final class NativeAdLoadCallback extends f4.a_2 {
    public final ArrayList nativeAds;
    public final CategoriesActivity activity;
    public final NativeAdListAdapter adsHolder;

    @Override
    public final void b(b5.l_2 error) {
        CategoriesActivity activity = this.activity;
        // Failures count too, so the batch still ends: with a limit of 3, the sequence success,
        // failure, success delivers the two loaded ads on the third call.
        activity.selectedIndex = activity.selectedIndex + 1;
        if (activity.selectedIndex == activity.adRequestLimit) {
            // The ads that loaded before this failure are handed over all the same.
            this.adsHolder.adItems.addAll(this.nativeAds);
            this.adsHolder.insertAds();
        }
        Log.e("ViewItemsActivity_Error", "Failed to load Native Ads " + error.b);
    }

    @Override
    public final void e(zp ad) {
        CategoriesActivity activity = this.activity;
        activity.selectedIndex = activity.selectedIndex + 1;
        // Adding before the limit check keeps the final ad in the batch.
        nativeAds.add(ad);
        if (activity.selectedIndex == activity.adRequestLimit) {
            NativeAdListAdapter adapter = this.adsHolder;
            ArrayList adItems = adapter.adItems;
            if (adItems != null) {
                adItems.addAll(this.nativeAds);
            }
            adapter.insertAds();
            Log.d("ViewItemsActivity_Error", "Native Ads loaded");
        }
    }

    public NativeAdLoadCallback(CategoriesActivity activity, ArrayList nativeAds, NativeAdListAdapter adsHolder) {
        this.activity = activity;
        this.nativeAds = nativeAds;
        this.adsHolder = adsHolder;
    }
}
