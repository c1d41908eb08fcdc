// Stands in for the Google Mobile Ads SDK's internal ad request builder: network extras, test
// device ids and the HTTP timeout.
package h5;

import android.os.Bundle;

import java.util.HashSet;

public final class b2_2 {
    public final Bundle b = new Bundle();
    public final HashSet<String> d = new HashSet<>();
    /** HTTP timeout in ms. */
    public int j = 60000;
}
