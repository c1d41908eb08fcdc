// Stands in for the Google Mobile Ads SDK's AdError (com.google.android.gms.ads.AdError): a code, a
// message and the domain that raised it.
package b5;

public class a_2 {
    public final int a;
    public final String b;
    public final String c;

    public a_2(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }

    @Override
    public String toString() {
        return "Code: " + a + " Message: " + b + " Domain: " + c;
    }
}
