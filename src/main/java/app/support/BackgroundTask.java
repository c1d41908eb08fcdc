package app.support;

import android.os.Handler;

import com.google.android.material.tabs.TabLayout;
import com.miberen.gamersnicknames.Activites.CreateNames;

import java.util.ArrayList;

/**
 * CreateNames' background load (kind 22), run on a worker thread: the auto-generate templates of
 * text_symbols ("Templates", each with an "m" where the name goes) and the name in all 50 fonts.
 * On the handler's (main) looper they become baseNames, addFont (the "All" fonts tab) and, unless
 * a tab already filled it, pendingNames (the styled forms auto-generate picks from); the fonts
 * list is shown when the fonts tabs are up on their first tab.
 */
public final class BackgroundTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Handler handler;

    public BackgroundTask(Object target, int kind, Handler handler) {
        this.target = target;
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void run() {
        switch (kind) {
            case 22:
            default: {
                CreateNames activity = (CreateNames) target;
                ArrayList templates = activity.loadSymbols(activity, "Templates");
                ArrayList fonts = new ArrayList();
                activity.buildFontPreviews(fonts, 50, "allFonts");
                handler.post(() -> {
                    activity.baseNames = templates;
                    activity.addFont.clear();
                    activity.addFont.addAll(fonts);
                    if (activity.pendingNames.isEmpty()) {
                        activity.pendingNames.addAll(fonts);
                    }
                    if (activity.tabLayout.getTabMode() == TabLayout.MODE_FIXED
                            && activity.tabLayout.getSelectedTabPosition() == 0) {
                        activity.setupFontList(activity.addFont);
                    }
                });
                break;
            }
        }
    }
}
