package clickcallbacks;

/**
 * The click callback NativeAdListAdapter takes. Its rows use ItemClickListener mode 1, which casts
 * the callback to app.handlers.ItemActionHandler, the class that implements this.
 */
public interface ItemClickCallback extends app.ui.ItemClickCallback {
}
