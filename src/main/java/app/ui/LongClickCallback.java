package app.ui;

/**
 * What CategoriesAdapter and NativeAdListAdapter hand ItemLongClickListener for a row's long press.
 * The listener casts it to app.callbacks.ItemLongClickCallback, which implements this.
 */
public interface LongClickCallback {
}
