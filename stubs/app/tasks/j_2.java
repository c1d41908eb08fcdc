// Stand-in for the Play Billing library's billing-event factory under the shrunk name MultiTask
// uses; the same as billing.BillingEvents.failure.
package app.tasks;

import billing.BillingEvents;
import billing.BillingStatus;

public final class j_2 {
    public static BillingEvents a(int reason, int operation, BillingStatus status) {
        return BillingEvents.failure(reason, operation, status);
    }
}
