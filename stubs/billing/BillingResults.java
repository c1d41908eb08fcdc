// Stand-in for the Play Billing library's table of ready-made BillingResults (response codes as
// the library's BillingResponseCode: -3 timeout, -2 feature not supported, -1 service
// disconnected, 0 OK, 3 billing unavailable, 5 developer error, 6 error).
package billing;

public final class BillingResults {
    public static final BillingStatus ok = new BillingStatus(0, "");
    public static final BillingStatus connected = new BillingStatus(0, "");
    public static final BillingStatus serviceDisconnected = new BillingStatus(-1, "Service connection is disconnected.");
    public static final BillingStatus timeout = new BillingStatus(-3, "Timeout communicating with service.");
    public static final BillingStatus serviceUnavailable = new BillingStatus(3, "Billing service unavailable on device.");
    public static final BillingStatus connecting = new BillingStatus(5, "Client is already in the process of connecting to billing service.");
    public static final BillingStatus listenerMissing = new BillingStatus(5, "Please provide a valid listener for purchases updates.");
    public static final BillingStatus subscriptionsUnsupported = new BillingStatus(-2, "Client does not support subscriptions.");
    public static final BillingStatus extraParamsUnsupported = new BillingStatus(-2, "Client does not support extra params.");
    public static final BillingStatus multiItemUnsupported = new BillingStatus(-2, "Client does not support multi-item purchases.");
    public static final BillingStatus productDetailsUnsupported = new BillingStatus(-2, "Client does not support ProductDetails.");
    public static final BillingStatus offerTokenUnsupported = new BillingStatus(-2, "Client does not support offer_id_token.");

    /** The status the service's answer stands for: its response code and debug message. */
    public static BillingStatus fromCode(int responseCode, String debugMessage) {
        return new BillingStatus(responseCode, debugMessage == null ? "" : debugMessage);
    }
}
