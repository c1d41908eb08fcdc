// Stand-in for the Play Billing library's pending-purchases settings given to the client.
package billing;

public final class PendingParams {
    public boolean enablePending;
    public boolean enablePendingSubscriptions;
}
