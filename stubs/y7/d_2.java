// Stand-in for Material's TabLayout.OnTabSelectedListener under its shrunk name: the app's tab
// listeners implement b (selected), a (unselected) and c (reselected); this hands the real
// listener calls on to them.
package y7;

import com.google.android.material.tabs.TabLayout;

public interface d_2 extends TabLayout.OnTabSelectedListener {

    void b(f_2 tab);

    void a();

    void c();

    @Override
    default void onTabSelected(TabLayout.Tab tab) {
        b(new f_2(tab));
    }

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
        a();
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
        c();
    }
}
