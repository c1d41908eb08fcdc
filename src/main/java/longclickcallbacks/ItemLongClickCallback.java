package longclickcallbacks;

import app.ui.LongClickCallback;

/**
 * The long-click callback NativeAdListAdapter takes. app.callbacks.ItemLongClickCallback implements
 * it, so the adapter's ItemLongClickListener can cast it to that class.
 */
public interface ItemLongClickCallback extends LongClickCallback {
}
