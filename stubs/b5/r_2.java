// Stands in for the Google Mobile Ads SDK's RequestConfiguration
// (com.google.android.gms.ads.RequestConfiguration): -1 means a tag is not specified.
package b5;

public final class r_2 {
    /** Tag for child-directed treatment. */
    public final int a;
    /** Tag for users under the age of consent. */
    public final int b;

    public r_2(int childDirected, int underAgeOfConsent) {
        this.a = childDirected;
        this.b = underAgeOfConsent;
    }
}
