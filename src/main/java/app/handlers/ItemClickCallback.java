package app.handlers;

import com.miberen.gamersnicknames.Activites.CreateNames;

/**
 * Tap callback of CreateNames' font list (kind 4): the tapped row's text goes into the title.
 * Row 0 is the "Original" label and gives the name as it arrived.
 */
public final class ItemClickCallback implements app.ui.ItemClickCallback {
    public final Object target;
    public final int kind;

    public ItemClickCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClicked(int position, String text) {
        switch (kind) {
            case 4:
            default: {
                CreateNames activity = (CreateNames) target;
                activity.nameText.setText(position == 0 ? activity.intentName : text);
                break;
            }
        }
    }
}
