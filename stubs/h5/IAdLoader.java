// Stands in for the Google Mobile Ads SDK's ad loader binder interface (IAdLoader).
package h5;

import android.os.RemoteException;

public interface IAdLoader {
    /** loadAds: asks for count native ads. */
    void c4(c3_2 request, int count) throws RemoteException;
}
