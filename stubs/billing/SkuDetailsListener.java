// Stand-in for the Play Billing library's SkuDetailsResponseListener: gets the details of the
// products asked for (null when the query failed).
package billing;

import java.util.List;

public interface SkuDetailsListener {
    void onSkuDetailsResponse(BillingStatus status, List skuDetails);
}
