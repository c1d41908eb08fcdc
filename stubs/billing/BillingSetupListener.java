// Stand-in for the Play Billing library's BillingClientStateListener: told how the connection
// to the billing service ended.
package billing;

public interface BillingSetupListener {
    void onSetupFinished(BillingStatus status);
}
