package app.handlers;

import clickcallbacks.ItemClickCallback;

/**
 * Tap callback of CategoriesActivity's name list. ItemClickListener mode 1 casts its target to this
 * class and calls handleItem. A tap on a category name does nothing.
 */
public final class ItemActionHandler implements ItemClickCallback {

    public final void handleItem(int position, String text) {
    }

    @Override
    public void onItemClicked(int position, String text) {
        handleItem(position, text);
    }
}
