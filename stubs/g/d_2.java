// Stands in for ActionBarDrawerToggle.Delegate under its shrunk short name: k, l and p hand on to
// the real getActionBarThemedContext, getThemeUpIndicator and setActionBarDescription.
package g;

import android.content.Context;
import android.graphics.drawable.Drawable;

import support.ToggleDelegate;

public interface d_2 extends ToggleDelegate {
    default Context k() {
        return getActionBarThemedContext();
    }

    default Drawable l() {
        return getThemeUpIndicator();
    }

    default void p(int contentDescRes) {
        setActionBarDescription(contentDescRes);
    }
}
