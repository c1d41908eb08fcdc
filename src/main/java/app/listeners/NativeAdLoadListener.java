/*
 * Receives native ad results in two modes chosen by kind. Kind 0 gathers a batch for the
 * SavedNames screen: every success or failure raises pageIndex, successes go into the shared
 * ArrayList in data, and once pageIndex equals adCount the gathered ads go to the adapter and
 * insertAds is called. Any other kind serves the dashboard: it puts a loaded ad into the
 * TemplateView in data and only logs failures.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.miberen.gamersnicknames.Activites.SavedNames;
import com.miberen.gamersnicknames.MainActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.zp;

import app.ads2.AdBase;
import app.ui.NamesAdapter;
import b5.l_2;

import java.util.ArrayList;

public final class NativeAdLoadListener extends AdBase {
    public final int kind;
    public final MainActivity activity;
    public final Object data;

    public NativeAdLoadListener(MainActivity activity, Object extra, int type) {
        this.kind = type;
        this.activity = activity;
        this.data = extra;
    }

    @Override
    public final void b(l_2 adError) {
        String errorMsg = adError.b;
        switch (kind) {
            case 0: {
                SavedNames saved = (SavedNames) activity;
                // The activity field is typed MainActivity, so kind 0 needs a SavedNames there or
                // this cast throws.
                saved.pageIndex++;
                // The test is ==, so the batch is delivered once, on the callback that brings the
                // count to exactly adCount. Example: adCount 3 with success, failure, success
                // reaches 3 on the last call and delivers two ads.
                if (saved.pageIndex == saved.adCount) {
                    NamesAdapter adapter = saved.adapter;
                    if (adapter != null) {
                        // The ads that loaded before this failure reach the adapter all the same.
                        adapter.sponsoredItems.addAll((ArrayList) data);
                        adapter.insertAds();
                    }
                }
                Log.e("ViewItemsActivity_Error", "Failed to load Native Ads " + errorMsg);
                break;
            }
            default:
                Log.e("NativeAds_Dashboard", "Failed to load Native Ads " + errorMsg);
        }
    }

    @Override
    public final void e(zp nativeAd) {
        switch (kind) {
            case 0: {
                SavedNames saved = (SavedNames) activity;
                saved.pageIndex++;
                ArrayList adList = (ArrayList) data;
                adList.add(nativeAd);
                if (saved.pageIndex == saved.adCount) {
                    NamesAdapter adapter = saved.adapter;
                    if (adapter != null) {
                        if (adapter.sponsoredItems != null) {
                            adapter.sponsoredItems.addAll(adList);
                        }
                        adapter.insertAds();
                    }
                    Log.d("ViewItemsActivity_Error", "Native Ads loaded");
                }
                break;
            }
            default:
                Log.e("NativeAds_Dashboard", "Native Ads loaded");
                TemplateView nativePreloadData = (TemplateView) data;
                nativePreloadData.setNativeAd(nativeAd);
                // A failed load never reaches this step, so the TemplateView keeps whatever
                // visibility it had.
                nativePreloadData.setVisibility(View.VISIBLE);
        }
    }
}
