package app.callbacks;

/**
 * Long-press callback of the app's button lists. ItemLongClickListener casts its target to this
 * class and switches on kind: 19 is CategoriesActivity's list, where a long press does nothing.
 * 20 and 21 are CreateNames' symbol grid and font list, where it does nothing either.
 */
public final class ItemLongClickCallback implements longclickcallbacks.ItemLongClickCallback {
    public final int kind;

    public ItemLongClickCallback(int kind) {
        this.kind = kind;
    }
}
