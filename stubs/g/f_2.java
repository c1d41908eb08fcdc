// Stands in for ActionBarDrawerToggle's package-private toolbar delegate: the toggle's indicator
// and its description go on the toolbar's navigation button.
package g;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

import support.ToggleDelegate;

/**
 * Puts the toggle's indicator and description on the toolbar's navigation button; a zero
 * description resource restores the description the toolbar had at construction.
 */
public class f_2 implements ToggleDelegate {
    public final Toolbar toolbar;
    public final Drawable defaultUpIndicator;
    public final CharSequence defaultContentDescription;

    public f_2(Toolbar toolbar) {
        this.toolbar = toolbar;
        this.defaultUpIndicator = toolbar.getNavigationIcon();
        this.defaultContentDescription = toolbar.getNavigationContentDescription();
    }

    @Override
    public void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes) {
        toolbar.setNavigationIcon(upDrawable);
        setActionBarDescription(contentDescRes);
    }

    @Override
    public void setActionBarDescription(int contentDescRes) {
        if (contentDescRes == 0) {
            toolbar.setNavigationContentDescription(defaultContentDescription);
        } else {
            toolbar.setNavigationContentDescription(contentDescRes);
        }
    }

    @Override
    public Drawable getThemeUpIndicator() {
        return defaultUpIndicator;
    }

    @Override
    public Context getActionBarThemedContext() {
        return toolbar.getContext();
    }

    @Override
    public boolean isNavigationVisible() {
        return true;
    }
}
