// Stand-in for Play Core's in-app review service under its shrunk short name: a is its connection
// to the Play Store's review service, present only when the Play Store (com.android.vending) is
// installed; b is the app's package name; c the service's logger.
package h8;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import app.tasks.a_2;

public final class e_2 {
    public static final a_2 c = new a_2("ReviewService");
    public final i8.i_2 a;
    public final String b;

    public e_2(Context context) {
        this.b = context.getPackageName();
        i8.i_2 connection = null;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            Intent intent = new Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE").setPackage("com.android.vending");
            connection = new i8.i_2(context.getApplicationContext() != null ? context.getApplicationContext() : context, c, "com.google.android.finsky.inappreviewservice.InAppReviewService", intent);
        } catch (PackageManager.NameNotFoundException e) {
            // No Play Store: every request fails at once.
        }
        this.a = connection;
    }
}
