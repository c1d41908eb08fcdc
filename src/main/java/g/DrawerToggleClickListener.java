package g;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.listeners.DrawerToggle;

/**
 * Kind 0: the toolbar's navigation button opens the start drawer, or closes it when it shows. A
 * drawer locked open stays open and one locked closed stays closed.
 */
public final class DrawerToggleClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DrawerToggleClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default: {
                DrawerToggle toggle = (DrawerToggle) target;
                if (!toggle.indicatorEnabled) {
                    return;
                }
                DrawerLayout drawer = toggle.drawer;
                int lockMode = drawer.getDrawerLockMode(GravityCompat.START);
                if (drawer.isDrawerVisible(GravityCompat.START) && lockMode != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
                    drawer.closeDrawer(GravityCompat.START);
                } else if (lockMode != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
                    drawer.openDrawer(GravityCompat.START);
                }
            }
        }
    }
}
