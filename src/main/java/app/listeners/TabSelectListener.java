/*
 * Tab handler with two modes chosen by tabIndex. With 0 the target must be a CreateNames activity
 * and the selected position decides which font list is shown; with any other value the target must
 * be a ViewPager, whose page follows the tab position.
 */
package app.listeners;

import android.view.KeyEvent;

import com.google.android.material.tabs.TabLayout;
import com.miberen.gamersnicknames.Activites.CreateNames;

public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    public final KeyEvent.Callback target;
    public final int tabIndex;

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        switch (this.tabIndex) {
            // A target of the wrong type fails with ClassCastException only when a tab is
            // selected.
            default:
                ((androidx.viewpager.widget.ViewPager) this.target).setCurrentItem(tab.getPosition());
                return;
            case 0:
                if (tab.getPosition() == 0) {
                    CreateNames createNames = (CreateNames) this.target;
                    // Position 0 shows addFont as it is; positions 1 and 2 run buildFontPreviews
                    // on their list with 11 and a style name before setupFontList gets that same
                    // list, and any other position does nothing.
                    createNames.setupFontList(createNames.addFont);
                } else if (tab.getPosition() == 1) {
                    CreateNames createNames2 = (CreateNames) this.target;
                    createNames2.buildFontPreviews(createNames2.pendingNames, 11, "popular");
                    CreateNames createNames3 = (CreateNames) this.target;
                    createNames3.setupFontList(createNames3.pendingNames);
                } else if (tab.getPosition() == 2) {
                    CreateNames createNames4 = (CreateNames) this.target;
                    createNames4.buildFontPreviews(createNames4.extraNames, 11, "fancy");
                    CreateNames createNames5 = (CreateNames) this.target;
                    createNames5.setupFontList(createNames5.extraNames);
                }
                return;
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    public TabSelectListener(KeyEvent.Callback callback, int index) {
        this.tabIndex = index;
        this.target = callback;
    }
}
