// Stands in for the Google Mobile Ads SDK's AdRequest.Builder under the name RemoveSavedClickListener
// uses; it is b5.f_2.
package adrequests;

public class AdSizeConfig extends b5.f_2 {
    public AdSizeConfig(int kind) {
        super(kind);
    }
}
