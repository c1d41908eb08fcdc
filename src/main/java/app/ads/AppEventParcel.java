/*
 * Carries a flag, an app-event listener and a second binder across a Binder call. The constructor
 * turns the incoming listener binder into an AppEventListener, and writeToParcel writes the three
 * values as fields 1 to 3 between beginObject and finishObject.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.creator.ParcelCreator;
import app.events.AppEventListener;
import app.events.AppEventListenerProxy;
import app.parcel.ParcelableBase;
import app.parcelio.ParcelWriter;

public final class AppEventParcel extends ParcelableBase {
    @NonNull public static final Parcelable.Creator<AppEventParcel> CREATOR = new ParcelCreator(17);

    public final boolean value;
    public final AppEventListener listener;
    public final IBinder binder;

    public AppEventParcel(boolean value, IBinder listener, IBinder binder) {
        this.value = value;
        AppEventListener eventListener;
        if (listener == null) {
            eventListener = null;
        } else {
            // queryLocalInterface returns the object itself when the binder lives in this process,
            // so a local listener is used directly and a remote one is wrapped in a proxy.
            IInterface localInterface = listener.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            if (localInterface instanceof AppEventListener) {
                eventListener = (AppEventListener) localInterface;
            } else {
                eventListener = new AppEventListenerProxy(listener);
            }
        }
        this.listener = eventListener;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.value ? 1 : 0);
        IInterface listenerInterface = this.listener;
        // A null listener is written as a null binder in field 2.
        ParcelWriter.writeBinder(parcel, 2, listenerInterface == null ? null : listenerInterface.asBinder());
        ParcelWriter.writeBinder(parcel, 3, this.binder);
        ParcelWriter.finishObject(parcel, start);
    }
}
