// Stand-in for the Play Billing library's PurchasesUpdatedListener: told each purchase-flow
// outcome, with the purchases it brought (null when none).
package billing;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingStatus status, List purchases);
}
