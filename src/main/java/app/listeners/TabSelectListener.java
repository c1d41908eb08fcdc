package app.listeners;

import android.view.KeyEvent;

import com.miberen.gamersnicknames.Activites.CreateNames;

/**
 * tabIndex decides the type of target: 0 needs a CreateNames, and any other value needs a
 * ViewPager. A mismatch throws ClassCastException on the first selection.
 */
public final class TabSelectListener implements y7.d_2 {
    public final KeyEvent.Callback target;
    public final int tabIndex;

    @Override
    public final void b(y7.f_2 tab) {
        switch (this.tabIndex) {
            default:
                ((androidx.viewpager.widget.ViewPager) this.target).setCurrentItem(tab.d);
                return;
            case 0:
                if (tab.d == 0) {
                    CreateNames createNames = (CreateNames) this.target;
                    // Tab 0 shows symbols as they are, without building previews.
                    createNames.setupFontList(createNames.addFont);
                } else if (tab.d == 1) {
                    CreateNames createNames2 = (CreateNames) this.target;
                    // Previews are built into the list before setupFontList shows it, so these two
                    // calls must stay in this order.
                    createNames2.buildFontPreviews(createNames2.pendingNames, 11, "popular");
                    CreateNames createNames3 = (CreateNames) this.target;
                    createNames3.setupFontList(createNames3.pendingNames);
                } else if (tab.d == 2) {
                    CreateNames createNames4 = (CreateNames) this.target;
                    createNames4.buildFontPreviews(createNames4.extraNames, 11, "fancy");
                    CreateNames createNames5 = (CreateNames) this.target;
                    createNames5.setupFontList(createNames5.extraNames);
                }
                return;
        }
    }

    @Override
    public final void a() {
    }

    @Override
    public final void c() {
    }

    public TabSelectListener(KeyEvent.Callback callback, int index) {
        this.tabIndex = index;
        this.target = callback;
    }
}
