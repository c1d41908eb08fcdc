// Stand-in for Material's TabLayout.Tab under its shrunk name: the real tab and, as d, its
// position in the TabLayout.
package y7;

import com.google.android.material.tabs.TabLayout;

public final class f_2 {
    public final TabLayout.Tab tab;
    public final int d;

    public f_2(TabLayout.Tab tab) {
        this.tab = tab;
        this.d = tab.getPosition();
    }
}
