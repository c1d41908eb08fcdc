// Stands in for the Google Mobile Ads SDK's AdRequest under the name RemoveSavedClickListener uses;
// it is b5.g_2.
package adrequests;

public class AdRequest extends b5.g_2 {
    public AdRequest(AdSizeConfig builder) {
        super(builder);
    }
}
