// Stand-in for the Play Billing library's binder proxy to the Play Store's in-app billing
// service: builds a request Parcel and sends it as one transaction.
package com.google.android.gms.internal.play_billing;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class i3_2 implements k3_2 {
    public static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    public final IBinder remote;

    public i3_2(IBinder remote) {
        this.remote = remote;
    }

    /** A request Parcel headed by the service's interface token. */
    public final Parcel P() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(DESCRIPTOR);
        return request;
    }

    /** Sends request as transaction code, recycles it and returns the reply (caller recycles). */
    public final Parcel T(Parcel request, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, request, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
        return reply;
    }
}
