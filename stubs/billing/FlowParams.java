// Stand-in for the Play Billing library's BillingFlowParams: what one purchase flow asks for.
package billing;

public final class FlowParams {
    public boolean hasSkuPackage;
    public String accountId;
    public String profileId;
    public Object updateParams;
    public Object skuDetails;
    public boolean offerPersonalized;
    public Object productDetails;

    public FlowParams(int flags) {
    }

    public String getAccountId() {
        return accountId;
    }
}
