/*
 * Listener for banner AdView loads whose role depends on the constructor used. The first
 * constructor builds level 0 or 1 listeners. For these, a load adds the view to the FrameLayout
 * container. A failure calls a() on the failed view and builds a fresh AdView with the same size
 * and request for the next unit, ending with NormalFloorBannerListener. The second constructor
 * fixes level 2 and reuses the Object fields for a key, a member id and an me0 target, so every
 * cast in f and b relies on floorLevel matching that constructor.
 */
package app.ads2;

import android.util.Log;
import android.widget.FrameLayout;

import b5.g_2;
import b5.h_2;
import b5.l_2;

import com.miberen.gamersnicknames.Ads.App;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.me0;
import com.za.nickname.generator.free.nickname.finder.R;

// Banner listener: a failed high-floor load retries with the medium-floor unit,
// a failed medium-floor load retries with the normal-floor unit.
// Floor level 2 forwards load results to an me0 instance.
public final class BannerAdCallback extends b5.c_2 {

    /**
     * Precondition: the first constructor takes 0 or 1, because the default branches cast config
     * to me0 and cast container and request to String, which only the second constructor stores.
     */
    public final int floorLevel;        // 0=high, 1=medium, 2=forward to me0
    public final Object container;      // FrameLayout or String
    public final AdView adView;
    public final Object request;        // g_2 request or String
    public final Object config;         // h_2 ad size or me0

    public BannerAdCallback(AdView adView, FrameLayout container, g_2 request, h_2 adSize, int floorLevel) {
        this.floorLevel = floorLevel;
        this.adView = adView;
        this.container = container;
        this.request = request;
        this.config = adSize;
    }

    public BannerAdCallback(me0 adapter, String requestKey, AdView adView, String memberId) {
        this.floorLevel = 2;
        this.container = requestKey;
        this.adView = adView;
        this.request = memberId;
        this.config = adapter;
    }

    @Override
    public void f() {
        switch (floorLevel) {
            case 0:
                ((FrameLayout) container).addView(adView);
                Log.d("775_bannerAd", "High floor banner loaded");
                break;
            case 1:
                ((FrameLayout) container).addView(adView);
                Log.d("775_bannerAd", "Medium floor banner loaded");
                break;
            default:
                ((me0) config).e4(adView, (String) container, (String) request);
                break;
        }
    }


    @Override
    public void b(l_2 loadAdError) {
        String error = loadAdError.b;
        switch (floorLevel) {
            case 0:
                adView.a();
                g_2 medRequest = (g_2) request;
                h_2 medAdSize = (h_2) config;
                String medProductId = App.productId;
                // A new AdView built with the container's context replaces the failed one; it
                // joins the container only when its own listener's f runs.
                AdView medAdview = new AdView(((FrameLayout) container).getContext());
                medAdview.setAdSize(medAdSize);
                medAdview.setAdUnitId(((FrameLayout) container).getContext().getResources().getString(R.string.admob_banner_mf));
                medAdview.b(medRequest);
                // Level 1 sends a failure of this medium-floor view to the next case instead of
                // repeating the medium unit.
                medAdview.setAdListener(new BannerAdCallback(medAdview, (FrameLayout) container, medRequest, medAdSize, 1));
                Log.e("775_bannerAd", error);
                break;
            case 1:
                adView.a();
                g_2 normRequest = (g_2) request;
                h_2 normAdSize = (h_2) config;
                String normProductId = App.productId;
                AdView normAdview = new AdView(((FrameLayout) container).getContext());
                normAdview.setAdSize(normAdSize);
                normAdview.setAdUnitId(((FrameLayout) container).getContext().getResources().getString(R.string.admob_banner));
                normAdview.b(normRequest);
                // This listener takes only the view and container, so size and request are not
                // passed further down the chain.
                normAdview.setAdListener(new NormalFloorBannerListener(normAdview, (FrameLayout) container));
                Log.e("775_bannerAd", error);
                break;
            default:
                ((me0) config).j4(me0.i4(loadAdError), (String) request);
                break;
        }
    }
}
