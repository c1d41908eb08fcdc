// Stands in for the Google Mobile Ads SDK's ad loader builder (IAdLoaderBuilder): it keeps the
// native-ad and ad listeners and builds a loader whose requests AdsStandIn answers.
package h5;

import android.content.Context;
import android.os.RemoteException;

import b5.l_2;

import com.google.android.gms.ads.AdsStandIn;
import com.google.android.gms.internal.ads.bl;
import com.google.android.gms.internal.ads.zp;

public final class e0_2 {
    private final Context context;
    private final String adUnitId;
    private bl nativeAdListener;
    private z2_2 adListener;

    public e0_2(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /** forNativeAd. */
    public final void G3(bl listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    /** withAdListener. */
    public final void e0(z2_2 listener) throws RemoteException {
        this.adListener = listener;
    }

    /** build. */
    public final IAdLoader k() throws RemoteException {
        final bl nativeListener = nativeAdListener;
        final z2_2 listener = adListener;
        return new IAdLoader() {
            @Override
            public void c4(c3_2 request, int count) {
                // Each of the count requests is answered on its own.
                for (int i = 0; i < count; i++) {
                    AdsStandIn.request(request.context, adUnitId, new AdsStandIn.Answer() {
                        @Override
                        public void loaded() {
                            if (nativeListener != null) {
                                nativeListener.a(new zp(adUnitId));
                            }
                        }

                        @Override
                        public void failed(l_2 error) {
                            if (listener != null) {
                                listener.a(error);
                            }
                        }
                    });
                }
            }
        };
    }
}
