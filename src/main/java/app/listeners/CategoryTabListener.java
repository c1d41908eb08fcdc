/*
 * Reloads the activity's symbol grid whenever a category tab is chosen: the tab position picks a
 * category name, loadSymbols turns it into data, and setupGrid receives a column count, this
 * listener's tabIndex and that data. Positions 0 to 4 use three columns, positions 5 to 7 one
 * column, and any other position leaves the grid untouched. Only selection does any work, so
 * tapping the tab that is already selected reloads nothing.
 */
package app.listeners;

import com.google.android.material.tabs.TabLayout;
import com.miberen.gamersnicknames.Activites.CreateNames;

public final class CategoryTabListener implements TabLayout.OnTabSelectedListener {
    public final CreateNames activity;
    /**
     * tabIndex is passed through to every setupGrid call and also decides what position 6 loads.
     */
    public final int tabIndex;

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        int index;
        switch (tab.getPosition()) {
            case 0:
                this.activity.setupGrid(3, this.tabIndex, this.activity.loadSymbols(this.activity, "All"));
                return;
            case 1:
                this.activity.setupGrid(3, this.tabIndex, this.activity.loadSymbols(this.activity, "Stars"));
                return;
            case 2:
                this.activity.setupGrid(3, this.tabIndex, this.activity.loadSymbols(this.activity, "Games"));
                return;
            case 3:
                this.activity.setupGrid(3, this.tabIndex, this.activity.loadSymbols(this.activity, "Arrows"));
                return;
            case 4:
                this.activity.setupGrid(3, this.tabIndex, this.activity.loadSymbols(this.activity, "Currency"));
                return;
            case 5:
                this.activity.setupGrid(1, this.tabIndex, this.activity.loadSymbols(this.activity, "Face"));
                return;
            case 6:
                // Position 6 is the only case that depends on tabIndex: 1 loads "left", 2 loads
                // "right", and any other value returns without touching the grid, so tabIndex 0
                // with position 6 leaves the previous symbols showing.
                index = this.tabIndex;
                if (index == 1) {
                    this.activity.setupGrid(1, this.tabIndex, this.activity.loadSymbols(this.activity, "left"));
                    return;
                } else if (index != 2) {
                    return;
                } else {
                    this.activity.setupGrid(1, this.tabIndex, this.activity.loadSymbols(this.activity, "right"));
                    return;
                }
            case 7:
                this.activity.setupGrid(1, this.tabIndex, this.activity.loadSymbols(this.activity, "Guns"));
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    public CategoryTabListener(CreateNames createNames, int tabIndex) {
        this.activity = createNames;
        this.tabIndex = tabIndex;
    }
}
