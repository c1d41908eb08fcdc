package n0;

/**
 * The acknowledge-purchase listener handed to MultiTask kind 1 with the client and the purchase
 * token. The app does nothing with the outcome: MultiTask only checks the listener is there.
 */
public final class ItemLongClickCallback {
}
