// Stands in for the Google Mobile Ads SDK's request configuration parcel.
package h5;

import b5.r_2;

public final class v2_2 {
    public final int a;
    public final int b;

    public v2_2(r_2 configuration) {
        this.a = configuration.a;
        this.b = configuration.b;
    }
}
