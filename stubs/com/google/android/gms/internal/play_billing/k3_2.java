// Stand-in for the Play Store's in-app billing service interface (IInAppBillingService) as the
// Play Billing library names it.
package com.google.android.gms.internal.play_billing;

public interface k3_2 {
}
