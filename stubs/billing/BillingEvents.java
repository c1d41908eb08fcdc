// Stand-in for the Play Billing library's logged billing event: which call (operation) ended,
// and for a failure, why (reason) and with which status.
package billing;

public final class BillingEvents {
    public final boolean failed;
    public final int reason;
    public final int operation;
    public final BillingStatus status;

    public BillingEvents(boolean failed, int reason, int operation, BillingStatus status) {
        this.failed = failed;
        this.reason = reason;
        this.operation = operation;
        this.status = status;
    }

    public static BillingEvents failure(int reason, int operation, BillingStatus status) {
        return new BillingEvents(true, reason, operation, status);
    }

    public static BillingEvents success(int operation) {
        return new BillingEvents(false, 0, operation, BillingResults.ok);
    }

    @Override
    public String toString() {
        return (failed ? "failure reason=" + reason + " " : "success ") + "operation=" + operation + " " + status;
    }
}
