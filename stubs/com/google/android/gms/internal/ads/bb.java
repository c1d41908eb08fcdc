// Stand-in for the ads SDK's view signal collector.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface bb {
    /** The signals for a view, encoded; empty when none could be collected. */
    String g(Context context, View view, Activity activity);
}
