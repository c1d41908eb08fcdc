package app.ads2;

import android.util.Log;
import android.widget.FrameLayout;

import b5.l_2;

import com.google.android.gms.ads.AdView;

/**
 * The last banner floor (the normal unit): BannerAdCallback level 1 hands its new view here. A
 * loaded banner is attached to the container; a failure is logged and ends the chain, so nothing
 * is attached.
 */
public final class NormalFloorBannerListener extends b5.c_2 {
    public final AdView adView;
    public final FrameLayout container;

    public NormalFloorBannerListener(AdView adView, FrameLayout container) {
        this.adView = adView;
        this.container = container;
    }

    @Override
    public void f() {
        container.addView(adView);
        Log.d("775_bannerAd", "Normal floor banner loaded");
    }

    @Override
    public void b(l_2 loadAdError) {
        Log.e("775_bannerAd", "Normal floor banner failed: " + loadAdError.b);
    }
}
