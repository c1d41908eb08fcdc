/*
 * Drives a drawer's open/close indicator and slides the main content along with the drawer. The
 * constructor picks a delegate, builds an ArrowDrawable from the delegate's themed context and
 * fixes the two description strings, and DrawerLayout then calls the listener methods.
 * onDrawerSlide moves and shrinks the content and feeds the offset to applyOffset, while
 * onDrawerOpened and onDrawerClosed pin the offset at 1 or 0 and swap the accessibility
 * description. findDrawerWithGravity is a static lookup that uses no instance state.
 */
package app.listeners;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.za.nickname.generator.free.nickname.finder.R;

import graphics.ArrowDrawable;
import support.ToggleDelegate;

public final class DrawerToggle implements DrawerLayout.DrawerListener {
    public final LinearLayout content;
    public final ToggleDelegate delegate;
    public final DrawerLayout drawer;
    /**
     * When announcing is on, openDescRes is set after the drawer closes and closeDescRes after it
     * opens, so the description names the opposite of the current state.
     */
    public final int openDescRes;

    public boolean open;
    public final int closeDescRes;
    public final boolean indicatorEnabled;
    public final ArrowDrawable drawable;
    public final boolean announceEnabled;
    // Set once the missing-navigation-icon warning has been logged, so it is logged only once.
    public boolean warnedHomeAsUp;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, LinearLayout content) {
        this.content = content;
        this.indicatorEnabled = true;
        this.announceEnabled = true;
        this.open = false;

        // The delegate comes from the toolbar if there is one, otherwise from an AppCompat
        // activity's delegate, and otherwise from the activity itself.
        if (toolbar != null) {
            // With a toolbar, clicks on its navigation button go to a listener built with this
            // toggle and kind 0.
            this.delegate = new g.f_2(toolbar);
            toolbar.setNavigationOnClickListener(new g.DrawerToggleClickListener(this, 0));
        } else if (activity instanceof ActionBarDrawerToggle.DelegateProvider) {
            AppCompatDelegate delegateImpl = ((AppCompatActivity) activity).getDelegate();
            this.delegate = new y2.ActionBarDelegate(delegateImpl, 2);
        } else {
            this.delegate = new y2.ActionBarDelegate(activity, 1);
        }

        this.drawer = drawerLayout;
        this.openDescRes = R.string.navigation_drawer_open;
        this.closeDescRes = R.string.navigation_drawer_close;
        this.drawable = new ArrowDrawable(this.delegate.getActionBarThemedContext());
        // The returned value is not stored.
        this.delegate.getThemeUpIndicator();
    }

    @Override
    public final void onDrawerClosed(View view) {
        applyOffset(0.0f);
        if (this.announceEnabled) {
            this.delegate.setActionBarDescription(this.openDescRes);
        }
    }

    @Override
    public final void onDrawerOpened(View view) {
        applyOffset(1.0f);
        if (this.announceEnabled) {
            this.delegate.setActionBarDescription(this.closeDescRes);
        }
    }

    @Override
    public final void onDrawerSlide(View view, float offset) {
        // Example: offset 0.7 with a view 400 px wide moves the content 280 px right and scales it
        // to 1 - 0.7/7 = 0.9; at full open it is shifted by the full width and scaled to about
        // 86%.
        float offsetPx = offset * view.getWidth();
        content.setTranslationX(offsetPx);
        float density = 1 - offset / 7.0f;
        content.setScaleX(density);
        content.setScaleY(density);
        if (indicatorEnabled) {
            // The offset is clamped to 0..1 before it reaches applyOffset; with the indicator off
            // the arrow stays at 0 while the content still moves.
            this.applyOffset(Math.min(1.0f, Math.max(0.0f, offset)));
        } else {
            this.applyOffset(0.0f);
        }
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
    }

    /**
     * The drawer child of drawerLayout laid out at gravity (START/END resolved for the layout
     * direction), or null when it has none.
     */
    public static View findDrawerWithGravity(DrawerLayout drawerLayout, int gravity) {
        int direction = ViewCompat.getLayoutDirection(drawerLayout);
        // Both sides are resolved to absolute LEFT or RIGHT and masked to horizontal gravity, so a
        // drawer declared START matches a LEFT request in left-to-right layouts and a RIGHT
        // request in right-to-left ones; the first matching child wins.
        int wanted = GravityCompat.getAbsoluteGravity(gravity, direction) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < drawerLayout.getChildCount(); i++) {
            View child = drawerLayout.getChildAt(i);
            int childGravity = ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity;
            if ((GravityCompat.getAbsoluteGravity(childGravity, direction) & Gravity.HORIZONTAL_GRAVITY_MASK) == wanted) {
                return child;
            }
        }
        return null;
    }

    public final void applyOffset(float offset) {
        // The mirror flag changes only at exactly 0 or 1, and in-between values leave it as it
        // is. Each setter redraws only when its value changes.
        if (offset == 1.0f) {
            this.drawable.setVerticalMirror(true);
        } else if (offset == 0.0f) {
            this.drawable.setVerticalMirror(false);
        }
        // Progress gets the offset unchanged, so callers must clamp it; onDrawerSlide does, and
        // the open and close callbacks pass exactly 1 or 0.
        this.drawable.setProgress(offset);
    }

}
