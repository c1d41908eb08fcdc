/*
 * Forwards a tap to the stored target with the position and text captured at construction. Mode 0
 * calls onItemClicked on an ItemClickCallback; any other mode casts the target to
 * ItemActionHandler and calls handleItem.
 */
package app.ui;

import android.view.View;

import app.handlers.ItemActionHandler;

public final class ItemClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;
    /**
     * Captured at construction, so the value stays as bound until the adapter rebinds the row.
     */
    public final int position;
    public final String text;

    public ItemClickListener(ItemClickCallback target, String text, int position, int mode) {
        this.mode = mode;
        this.target = target;
        this.text = text;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                ItemClickCallback t0 = (ItemClickCallback) target;
                t0.onItemClicked(position, text);
                break;
            default:
                ItemActionHandler t1 = (ItemActionHandler) target;
                t1.handleItem(position, text);
                break;
        }
    }
}
