// Stand-in for the ads SDK's app-event listener binder interface
// ("com.google.android.gms.ads.internal.client.IAppEventListener").
package app.events;

import android.os.IInterface;

public interface AppEventListener extends IInterface {
}
