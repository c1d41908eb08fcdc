// Stands in for the Google Mobile Ads SDK's LoadAdError (com.google.android.gms.ads.LoadAdError): the
// error a failed ad load reports.
package b5;

public final class l_2 extends a_2 {
    /** ERROR_CODE_NO_FILL of the real SDK. */
    public static final int NO_FILL = 3;

    public l_2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
