// Stand-in for the Play Billing library's SubscriptionUpdateParams: the subscription a purchase
// replaces, if any (all unset for a one-time item).
package subscription;

public final class SubscriptionUpdate {
    public String oldPurchaseToken;
    public int prorationMode;
    public String externalTransactionId;
}
