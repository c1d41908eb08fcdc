/*
 * Holds one deferred call for a Callable executor: kind picks the branch in call(), and three
 * untyped slots carry its inputs. Kinds 0 and 1 send binder transactions built from the client's
 * package name, kinds 2 to 6 call into other helpers and either return their result or throw when
 * a required value is missing, kind 7 never returns normally, and the default branch prunes and
 * then reads a table of trigger URIs. The second constructor places the handler in the third slot,
 * which is where kind 7 and the default branch read it.
 */
package app.tasks;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.common.internal.Preconditions;
import com.miberen.gamersnicknames.MainActivity;
import com.google.android.gms.internal.ads.bb;
import com.google.android.gms.internal.ads.bu;
import com.google.android.gms.internal.ads.fb;
import com.google.android.gms.internal.ads.ih;
import com.google.android.gms.internal.ads.kr0;
import com.google.android.gms.internal.measurement.ja_2;
import com.google.android.gms.internal.play_billing.i3_2;
import com.google.android.gms.internal.play_billing.k3_2;
import com.google.android.gms.internal.play_billing.l3_2;
import com.google.android.gms.internal.play_billing.s_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import n6.e0_2;

import org.json.JSONObject;

import r5.q_2;
import r5.r_2;

import r6.a4_2;
import r6.i1_2;
import r6.j3_2;
import r6.k0_2;
import r6.m1_2;
import r6.m2_2;
import r6.r3_2;
import r6.w_2;

/**
 * A Callable whose behaviour depends on kind. Each case casts the three untyped
 * slots to its own types, so a kind paired with the wrong payload fails with ClassCastException
 * only when call() runs. Any kind above 7 takes the default branch.
 */
public final class MultiTask implements Callable {
    public final int kind;
    public final Object object_one1;
    public final Object object_two2;
    public final Object object_three3;

    @Override
    public final Object call() throws Exception {
        switch (this.kind) {
            case 0: {
                b_2 client = (b_2) this.object_one1;
                String firstParam = (String) this.object_two2;
                String secondParam = (String) this.object_three3;
                k3_2 service = client.g;
                String packageName = client.e.getPackageName();
                i3_2 binder = (i3_2) service;
                Parcel request = binder.P();
                // The receiving side reads fields in write order, so the leading 3, the package
                // name, both strings and the trailing null must stay in this sequence; 3 is also
                // used as the transaction code.
                request.writeInt(3);
                request.writeString(packageName);
                request.writeString(firstParam);
                request.writeString(secondParam);
                request.writeString(null);
                Parcel reply = binder.T(request, 3);
                Bundle result = (Bundle) l3_2.a(reply, Bundle.CREATOR);
                // The reply is recycled only after the Bundle has been read out of it.
                reply.recycle();
                return result;
            }
            case 1: {
                b_2 client = (b_2) this.object_one1;
                a_2 params = (a_2) this.object_two2;
                n0.ItemLongClickCallback itemLongClickCallback = (n0.ItemLongClickCallback) this.object_three3;
                Bundle response;
                try {
                    k3_2 service = client.g;
                    String packageName = client.e.getPackageName();
                    String purchaseToken = params.b;
                    String libraryVersion = client.b;
                    Bundle extras = new Bundle();
                    extras.putString("playBillingLibraryVersion", libraryVersion);
                    i3_2 binder = (i3_2) service;
                    Parcel request = binder.P();
                    request.writeInt(9);
                    request.writeString(packageName);
                    request.writeString(purchaseToken);
                    int marker = l3_2.a;
                    // writeInt(1) before writeToParcel marks a non-null Bundle, the usual
                    // convention for parcelable arguments; the request goes out with transaction
                    // code 902.
                    request.writeInt(1);
                    extras.writeToParcel(request, 0);
                    Parcel reply = binder.T(request, 902);
                    response = (Bundle) l3_2.a(reply, Bundle.CREATOR);
                    reply.recycle();
                } catch (Exception e) {
                    s_2.f("BillingClient", "Error acknowledge purchase!", e);
                    client.g(j_2.a(28, 3, l_2.j));
                    // getClass() only forces a NullPointerException when the callback is null; its
                    // result and the code read below are not used, so both paths return null.
                    itemLongClickCallback.getClass();
                    int code = MainActivity.DEFAULT_CODE;
                    return null;
                }
                // On success the response Bundle is read twice with the same tag and passed to
                // l_2.a, whose result is dropped.
                l_2.a(s_2.a(response, "BillingClient"), s_2.c(response, "BillingClient"));
                itemLongClickCallback.getClass();
                int code = MainActivity.DEFAULT_CODE;
                return null;
            }
            case 2: {
                r5.f_2 generator = (r5.f_2) this.object_one1;
                bu request = (bu) this.object_two2;
                Bundle extras = (Bundle) this.object_three3;
                return generator.e4(generator.d, request.b, request.c, request.d, request.f, extras);
            }
            case 3: {
                r5.f_2 generator = (r5.f_2) this.object_one1;
                List urls = (List) this.object_two2;
                g6.a_2 viewWrapper = (g6.a_2) this.object_three3;
                // Signals start as the empty string, so a missing collector leads to the "Failed
                // to get view signals." exception below, as does a collector that returns an empty
                // value.
                String signals = "";
                bb collector = generator.f.b;
                if (collector != null) {
                    signals = collector.g(generator.d, (View) g6.b_2.T(viewWrapper), null);
                }
                if (!TextUtils.isEmpty(signals)) {
                    ArrayList result = new ArrayList();
                    Iterator it = urls.iterator();
                    while (it.hasNext()) {
                        Uri uri = (Uri) it.next();
                        // URIs that k4 rejects are logged and kept as they are; accepted ones are
                        // replaced by what l4 returns for the "ms" key and the signals.
                        if (!r5.f_2.k4(uri, generator.B, generator.C)) {
                            l5.g_2.g("Not a Google URL: ".concat(String.valueOf(uri)));
                            result.add(uri);
                        } else {
                            result.add(r5.f_2.l4(uri, "ms", signals));
                        }
                    }
                    // The result has one entry per input URI, so only an empty input list reaches
                    // this exception.
                    if (!result.isEmpty()) {
                        return result;
                    }
                    throw new Exception("Empty impression URLs result.");
                }
                throw new Exception("Failed to get view signals.");
            }
            case 4: {
                q_2 loader = (q_2) this.object_one1;
                b5.g_2 adRequest = (b5.g_2) this.object_two2;
                r_2 callback = (r_2) this.object_three3;
                // Returns TRUE whenever l9.c_2.k returns without throwing.
                l9.c_2.k(loader.c, adRequest, callback);
                return Boolean.TRUE;
            }
            case 5: {
                r5.f_2 generator = (r5.f_2) this.object_one1;
                Uri clickUri = (Uri) this.object_two2;
                g6.a_2 viewWrapper = (g6.a_2) this.object_three3;
                try {
                    // When the ih.Za flag is on and generator.g exists, g rewrites the URI;
                    // otherwise generator.f does.
                    if (((Boolean) h5.q_2.d.c.a(ih.Za)).booleanValue()) {
                        kr0 appender = generator.g;
                        if (appender != null) {
                            clickUri = appender.a(clickUri, generator.d, (View) g6.b_2.T(viewWrapper), null);
                        } else {
                            clickUri = generator.f.a(clickUri, generator.d, (View) g6.b_2.T(viewWrapper), null);
                        }
                    } else {
                        clickUri = generator.f.a(clickUri, generator.d, (View) g6.b_2.T(viewWrapper), null);
                    }
                } catch (fb e) {
                    l5.g_2.h("", e);
                }
                if (clickUri.getQueryParameter("ms") != null) {
                    return clickUri;
                }
                throw new Exception("Failed to append spam signals to click url.");
            }
            case 6:
                return ((e0_2) this.object_one1).a((String) this.object_two2, (JSONObject) this.object_three3);
            // These steps run before the exception is thrown, so any exception they raise surfaces
            // first.
            case 7: {
                m1_2 handler = (m1_2) this.object_three3;
                handler.b.Z();
                m2_2 scheduler = handler.b.j;
                r3_2.t(scheduler);
                scheduler.p();
                ((i1_2) scheduler.c).getClass();
                throw new IllegalStateException("Unexpected call on client side");
            }
            default: {
                m1_2 handler = (m1_2) this.object_three3;
                handler.b.Z();
                r3_2 service = handler.b;
                a4_2 appInfo = (a4_2) this.object_one1;
                Bundle bundle = (Bundle) this.object_two2;
                service.I1().p();
                ja_2.a();
                // A false flag check and a null app id both give an empty mutable list without
                // touching the table.
                if (!service.N().E(appInfo.b, w_2.G0)) {
                    return new ArrayList();
                }
                String appId = appInfo.b;
                if (appId == null) {
                    return new ArrayList();
                }
                if (bundle != null) {
                    int[] intArray = bundle.getIntArray("uriSources");
                    long[] longArray = bundle.getLongArray("uriTimestamps");
                    if (intArray != null) {
                        // Pruning runs only when both arrays are present with equal lengths:
                        // sources [1, 2] with timestamps [500] only log a mismatch, and the table
                        // is still queried below.
                        if (longArray == null || longArray.length != intArray.length) {
                            service.E1().i.d("Uri sources and timestamps do not match");
                        } else {
                            for (int i = 0; i < intArray.length; i++) {
                                r6.j_2 store = service.d;
                                r3_2.t(store);
                                int source = intArray[i];
                                long timestamp = longArray[i];
                                Preconditions.checkNotEmpty(appId);
                                store.p();
                                store.t();
                                try {
                                    // Each pair removes the app's rows from that source with a
                                    // timestamp at or before the given value; an SQLiteException
                                    // on one pair is logged and the loop moves on to the next.
                                    int delete = store.x().delete("trigger_uris", "app_id=? and source=? and timestamp_millis<=?", new String[]{appId, String.valueOf(source), String.valueOf(timestamp)});
                                    StringBuilder sb = new StringBuilder();
                                    sb.append("Pruned ");
                                    sb.append(delete);
                                    sb.append(" trigger URIs. appId, source, timestamp");
                                    store.E1().q.c(appId, sb.toString(), Integer.valueOf(source), Long.valueOf(timestamp));
                                } catch (SQLiteException e) {
                                    store.E1().i.a(k0_2.w(appId), e, "Error pruning trigger URIs. appId");
                                }
                            }
                        }
                    }
                }
                r6.j_2 queryStore = service.d;
                r3_2.t(queryStore);
                Preconditions.checkNotEmpty(appId);
                queryStore.p();
                queryStore.t();
                ArrayList triggerUris = new ArrayList();
                Cursor cursor = null;
                try {
                    // Rows come back in rowid order, and the column indices read below follow this
                    // projection: 0 trigger_uri, 1 timestamp_millis, 2 source.
                    cursor = queryStore.x().query("trigger_uris", new String[]{"trigger_uri", "timestamp_millis", "source"}, "app_id=?", new String[]{appId}, null, null, "rowid", null);
                    if (cursor.moveToFirst()) {
                        do {
                            String string = cursor.getString(0);
                            // A null trigger_uri becomes the empty string.
                            if (string == null) {
                                string = "";
                            }
                            long timestamp = cursor.getLong(1);
                            int source = cursor.getInt(2);
                            triggerUris.add(new j3_2(source, timestamp, string));
                        } while (cursor.moveToNext());
                    }
                    return triggerUris;
                } catch (SQLiteException e) {
                    // A query failure is logged and yields Collections.emptyList(), which, unlike
                    // the other empty results, cannot be modified.
                    queryStore.E1().i.a(k0_2.w(appId), e, "Error querying trigger uris. appId");
                    return Collections.emptyList();
                } finally {
                    // The cursor is closed on every path, including the normal return and the
                    // failure return.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        }
    }

    public MultiTask(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.object_one1 = first;
        this.object_two2 = second;
        this.object_three3 = third;
    }

    /**
     * Argument order differs from the first constructor: the handler goes in the third slot and
     * kind comes last.
     */
    public MultiTask(m1_2 handler, b6.a_2 first, Object second, int kind) {
        this.kind = kind;
        this.object_one1 = first;
        this.object_two2 = second;
        this.object_three3 = handler;
    }
}
