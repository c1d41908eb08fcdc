// Stand-in for the Play Billing library's ready-made results under the shrunk name MultiTask
// uses; the same table as billing.BillingResults.
package app.tasks;

import billing.BillingResults;
import billing.BillingStatus;

public final class l_2 {
    public static final BillingStatus j = BillingResults.serviceDisconnected;

    public static BillingStatus a(int responseCode, String debugMessage) {
        return BillingResults.fromCode(responseCode, debugMessage);
    }
}
