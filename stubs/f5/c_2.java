// Stands in for the Google Mobile Ads SDK's OnInitializationCompleteListener
// (com.google.android.gms.ads.initialization).
package f5;

public interface c_2 {
    /** onInitializationComplete. */
    void a(b_2 status);
}
