package support;

import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBarDrawerToggle;

/**
 * Where the drawer toggle puts its indicator: the toolbar's navigation button or the action bar's
 * home button.
 */
public interface ToggleDelegate extends ActionBarDrawerToggle.Delegate {

    /**
     * Shows indicator as the up button, described by the string contentDescRes.
     */
    default void setUpIndicator(Drawable indicator, int contentDescRes) {
        setActionBarUpIndicator(indicator, contentDescRes);
    }
}
