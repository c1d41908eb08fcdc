/*
 * Handles long presses on list rows and always returns true, so Android treats each long press as
 * consumed. Only the mode and target are kept from the constructor's arguments.
 */
package app.ui;

import android.view.View;

import com.miberen.gamersnicknames.Activites.CategoriesActivity;
import com.miberen.gamersnicknames.Activites.CreateNames;

import app.callbacks.ItemLongClickCallback;

public final class ItemLongClickListener implements View.OnLongClickListener {

    public final int mode;
    public final Object target;

    public ItemLongClickListener(LongClickCallback target, String text, int position, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public boolean onLongClick(View v) {
        // Both mode branches cast the target to ItemLongClickCallback and branch on its kind
        // field, treating 19 apart from every other value.
        switch (mode) {
            case 0:
                ItemLongClickCallback t0 = (ItemLongClickCallback) target;
                switch (t0.kind) {
                    case 19: {
                        int tabIndex = CategoriesActivity.defaultTabIndex;
                        break;
                    }
                    default: {
                        int value = CreateNames.DEFAULT_VALUE;
                        break;
                    }
                }
                break;
            default:
                ItemLongClickCallback t1 = (ItemLongClickCallback) target;
                int number = ButtonViewHolder.defaultValue;
                switch (t1.kind) {
                    case 19: {
                        int tabIndex = CategoriesActivity.defaultTabIndex;
                        break;
                    }
                    default: {
                        int value = CreateNames.DEFAULT_VALUE;
                        break;
                    }
                }
                break;
        }
        // Returning true stops the view from also delivering a click after the long press.
        return true;
    }
}
