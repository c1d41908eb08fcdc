/*
 * Supplies a drawer toggle with its up indicator, the indicator's description, a themed context
 * and whether home-as-up is showing. In each method the int kind chooses the path. Kind 2 casts
 * target to AppCompatDelegate and forwards the call to the drawer-toggle delegate it returns. Any
 * other kind casts target to Activity and works on its framework ActionBar, doing nothing or
 * falling back when that bar is null.
 */
package y2;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatDelegate;

import support.ToggleDelegate;

/**
 * The drawer toggle's delegate when there is no toolbar. Kind 1 works on the activity's framework
 * action bar; kind 2 hands every call on to the AppCompat delegate's own drawer-toggle delegate.
 */
public final class ActionBarDelegate implements ToggleDelegate {
    public final Object target;
    public final int kind;

    public ActionBarDelegate(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Fetched again on every call, so each forward reaches whatever delegate AppCompat returns at
     * that moment; a target that is not an AppCompatDelegate throws ClassCastException here.
     */
    private ActionBarDrawerToggle.Delegate appCompatDelegate() {
        return ((AppCompatDelegate) target).getDrawerToggleDelegate();
    }

    /**
     * Can return null, for example when the activity's theme has no action bar, so every caller
     * checks the result before using it.
     */
    private ActionBar actionBar() {
        return ((Activity) target).getActionBar();
    }

    @Override
    public final void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes) {
        if (kind == 2) {
            appCompatDelegate().setActionBarUpIndicator(upDrawable, contentDescRes);
            return;
        }
        ActionBar actionBar = actionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(upDrawable);
            actionBar.setHomeActionContentDescription(contentDescRes);
        }
    }

    @Override
    public final void setActionBarDescription(int contentDescRes) {
        if (kind == 2) {
            appCompatDelegate().setActionBarDescription(contentDescRes);
            return;
        }
        ActionBar actionBar = actionBar();
        if (actionBar != null) {
            actionBar.setHomeActionContentDescription(contentDescRes);
        }
    }

    @Override
    public final Drawable getThemeUpIndicator() {
        if (kind == 2) {
            return appCompatDelegate().getThemeUpIndicator();
        }
        // Reads homeAsUpIndicator through the actionBarStyle default style, resolved against the
        // bar's themed context so the drawable follows the bar's theme; recycle hands the
        // TypedArray back once the drawable is read.
        TypedArray a = getActionBarThemedContext().obtainStyledAttributes(null, new int[]{android.R.attr.homeAsUpIndicator}, android.R.attr.actionBarStyle, 0);
        Drawable result = a.getDrawable(0);
        a.recycle();
        return result;
    }

    @Override
    public final Context getActionBarThemedContext() {
        if (kind == 2) {
            return appCompatDelegate().getActionBarThemedContext();
        }
        ActionBar actionBar = actionBar();
        // With no action bar the target itself becomes the context, which requires target to be a
        // Context (an Activity is one).
        return actionBar != null ? actionBar.getThemedContext() : (Context) target;
    }

    @Override
    public final boolean isNavigationVisible() {
        if (kind == 2) {
            return appCompatDelegate().isNavigationVisible();
        }
        ActionBar actionBar = actionBar();
        // True only when a bar exists and DISPLAY_HOME_AS_UP is among its display options; a
        // missing bar counts as not visible.
        return actionBar != null && (actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }
}
