// Stand-in for the ads SDK's click signal appender: adds a view's signals to a click URL, with the
// view signal collector it uses.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

public abstract class kr0 {
    public bb b;

    public abstract Uri a(Uri uri, Context context, View view, Activity activity) throws fb;
}
