// Stands in for DrawerLayout.DrawerListener under its shrunk short name: the short-named callbacks
// the app implements are handed on from the real listener methods.
package x0;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public interface c_2 extends DrawerLayout.DrawerListener {
    void c(View drawerView);

    void b(View drawerView);

    void d(View drawerView, float slideOffset);

    void a();

    @Override
    default void onDrawerClosed(View drawerView) {
        c(drawerView);
    }

    @Override
    default void onDrawerOpened(View drawerView) {
        b(drawerView);
    }

    @Override
    default void onDrawerSlide(View drawerView, float slideOffset) {
        d(drawerView, slideOffset);
    }

    @Override
    default void onDrawerStateChanged(int newState) {
        a();
    }
}
