/*
 * Hides the SavedNames activity's adView with GONE when b is called with an error, so the banner
 * takes no layout space; f does nothing.
 */
package app.listeners;

import android.view.View;

import com.miberen.gamersnicknames.Activites.SavedNames;

import b5.c_2;
import b5.l_2;

public final class BannerAdListener extends c_2 {
    public final SavedNames activity;

    public BannerAdListener(SavedNames savedNames) {
        this.activity = savedNames;
    }

    @Override
    public final void b(l_2 error) {
        activity.adView.setVisibility(View.GONE);
    }

    @Override
    public final void f() {}
}
