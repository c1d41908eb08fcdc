package g;

import android.app.Application;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.cd0;
import com.google.android.gms.internal.ads.dh;
import com.google.android.gms.internal.ads.ih;
import com.google.android.gms.internal.ads.q21;
import com.google.android.gms.internal.ads.tt0;
import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.ump.ConsentInformation;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import l.e1_2;
import l.l2_2;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import r6.i1_2;
import r6.r3_2;
import r6.t1_2;
import r6.v1_2;

/**
 * One class serves many unrelated roles. The field b records which role an instance plays, and c
 * holds that role's state, so every method casts c to the type its role expects.
 */
public class v0_2 implements k.m_2, l2_2, e1_2, n0.g_2, b2.r_2, n3.c_2, n3.a0_2, n3.j0_2, q3.k_2, t4.b_2, l5.e_2, q21, n6.q0_2, ConsentInformation.OnConsentInfoUpdateSuccessListener, r6.o0_2, o0.s_2 {
    public final int b;
    public Object c;

    public v0_2() {
        this.b = 13;
        this.c = new l3.f_2(this);
    }

    /**
     * Kinds 7 and 24 get a HashMap and kind 17 gets an n4.a_2. Every other kind gets a
     * ConcurrentHashMap, which z relies on when it stores families by native handle.
     */
    public v0_2(int i) {
        this.b = i;
        if (i == 7) {
            this.c = new HashMap();
        } else if (i != 17) {
            if (i != 24) {
                this.c = new ConcurrentHashMap();
                return;
            } else {
                this.c = new HashMap();
                return;
            }
        } else {
            this.c = new n4.a_2();
        }
    }

    public v0_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final ContentInfo v() {
        // This cast and the ones in x, a and s hold only for kind 5, where c is a ContentInfo.
        return (ContentInfo) this.c;
    }

    @Override
    public final int x() {
        return ((ContentInfo) this.c).getSource();
    }

    @Override
    public final ClipData a() {
        return ((ContentInfo) this.c).getClip();
    }

    @Override
    public final int s() {
        return ((ContentInfo) this.c).getFlags();
    }

    @Override
    public final Object d() {
        String packageName = ((Context) ((x9.a_2) this.c).d()).getPackageName();
        if (packageName == null) {
            // The check guards the non-null contract, even though getPackageName is not expected
            // to return null.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    public v0_2(n6.r0_2 provider) {
        this.b = 22;
        this.c = provider;
    }

    @Override
    public void l(int i) {
    }

    @Override
    public void y(int i, float value) {
    }

    @Override
    public void w(int i) {
    }

    public v0_2(i1_2 service) {
        this.b = 26;
        this.c = service;
    }

    /**
     * The argument is ignored, so c stays null for kind 21.
     */
    public v0_2(Object obj) {
        this.b = 21;
    }

    public v0_2(ContentInfo contentInfo) {
        this.b = 5;
        // This throws on a null argument before c is set.
        contentInfo.getClass();
        this.c = (ContentInfo) contentInfo;
    }

    @Override
    public final Object i() {
        n6.a0_2 dependency = n6.b0_2.b;
        tt0.j1(dependency);
        return new n6.n_2((n6.s0_2) this.c, dependency);
    }

    @Override
    public final n3.z_2 u(n3.e0_2 factory) {
        // Kind 14 keeps Resources in c. Every other kind hands back a loader that wraps this
        // object.
        switch (this.b) {
            case 14:
                break;
            default:
                return new n3.k0_2(this);
        }
        return new n3.m_2((Resources) this.c, n3.i0_2.a);
    }

    public static v0_2 G(String str) {
        t1_2 state;
        // Only a string of exactly one character is mapped. Null, empty, or longer strings all
        // become UNINITIALIZED.
        if (!TextUtils.isEmpty(str) && str.length() <= 1) {
            state = v1_2.c(str.charAt(0));
        } else {
            state = t1_2.UNINITIALIZED;
        }
        return new v0_2(state, 25);
    }

    @Override
    public final void C(JsonWriter jsonWriter) throws IOException {
        Object unused = l5.f_2.b;
        jsonWriter.name("params").beginObject();
        byte[] body = (byte[]) this.c;
        int length = body.length;
        String encoded = Base64.encodeToString(body, 0);
        // Large bodies are written as a digest only.
        if (length < 10000) {
            // Bodies of up to 9999 bytes are written in full as Base64. Base64 flag 0 wraps its
            // output with line breaks.
            jsonWriter.name("body").value(encoded);
        } else {
            String digest = l5.d_2.a(encoded, "MD5");
            // If no digest can be made, the object holds only bodylength.
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        // This is the raw byte count, not the Base64 length. A 12000-byte body reports 12000.
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }

    @Override
    public final void n(String str, int i, Throwable throwable, byte[] bytes, Map map) {
        ((r3_2) this.c).E(str, i, throwable, bytes, map);
    }

    /**
     * If c is null, this throws instead of building. Each provider is stored before later ones
     * read it back from the fields, so the assignments must keep this order.
     */
    public final n6.d_2 H() {
        n6.d_2 component = null;
        boolean missing = this.c == null;
        Application application = (Application) this.c;
        if (application != null) {
            n6.d_2 builtComponent = new n6.d_2();
            builtComponent.a = builtComponent;
            if (application == null) {
                throw new NullPointerException("instance cannot be null");
            }
            n6.c_2 applicationFactory = new n6.c_2(application, 2);
            builtComponent.b = applicationFactory;
            builtComponent.c = n6.p0_2.a(new n6.i_2(applicationFactory, 0));
            builtComponent.d = n6.p0_2.a(n6.z_2.h);
            n6.c_2 componentFactory = new n6.c_2(builtComponent, 0);
            builtComponent.e = componentFactory;
            builtComponent.f = n6.p0_2.a(new v0_2(componentFactory));
            n6.r0_2 sharedProvider = (n6.r0_2) builtComponent.c;
            builtComponent.g = new n6.x0_2(applicationFactory, sharedProvider);
            n6.r0_2 singletonProvider = n6.p0_2.a(new b9.e_2(1, 0));
            builtComponent.h = singletonProvider;
            n6.g_2 secondaryFactory = new n6.g_2(applicationFactory, sharedProvider);
            builtComponent.i = secondaryFactory;
            n6.a_2 combinedFactory = new n6.a_2(singletonProvider, secondaryFactory, sharedProvider);
            builtComponent.j = combinedFactory;
            n6.r0_2 constantProvider = (n6.r0_2) builtComponent.d;
            n6.r0_2 componentProvider = (n6.r0_2) builtComponent.f;
            n6.r0_2 pairedProvider = (n6.r0_2) builtComponent.g;
            n6.b1_2 managerFactory = new n6.b1_2(applicationFactory, constantProvider, sharedProvider, componentProvider, pairedProvider, combinedFactory, singletonProvider);
            builtComponent.k = managerFactory;
            builtComponent.l = n6.p0_2.a(new x5.e_2(3, sharedProvider, managerFactory, componentProvider));
            component = builtComponent;
        } else if (missing) {
            throw new IllegalStateException(String.valueOf(Application.class.getCanonicalName()).concat(" must be set"));
        }
        return component;
    }

    @Override
    public final void b(Object obj) {
        // This is the success side of the WebView setup. It reports only when flag O8 is on.
        l5.g_2.b("Initialized webview successfully for SDKCore.");
        dh flag = ih.O8;
        if ((Boolean) h5.q_2.d.c.a(flag)) {
            cd0 tracker = ((r5.f_2) this.c).n;
            Pair[] pairs = new Pair[5];
            pairs[0] = new Pair<>("se", "query_g");
            pairs[1] = new Pair<>("ad_format", "BANNER");
            pairs[2] = new Pair<>("rtype", Integer.toString(6));
            pairs[3] = new Pair<>("scar", "true");
            r5.f_2 generator = (r5.f_2) this.c;
            pairs[4] = new Pair<>("sgi_rn", Integer.toString(generator.F.get()));
            com.bumptech.glide.c_2.P(tracker, "sgs", pairs);
            ((r5.f_2) this.c).E.set(true);
        }
    }

    public Typeface A(Context context, k0.j_2[] fonts, int style) {
        // An empty array gives null. The stream is closed on every path, IOException gives null,
        // and any other error is rethrown after closing.
        if (fonts.length < 1) {
            return null;
        }
        k0.j_2 font = F(style, fonts);
        Uri uri = font.a;
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(uri);
            Typeface typeface = B(context, inputStream);
            f6.a_2.c(inputStream);
            return typeface;
        } catch (IOException unused) {
            f6.a_2.c(inputStream);
            return null;
        } catch (Throwable th) {
            f6.a_2.c(inputStream);
            throw th;
        }
    }

    public Typeface B(Context context, InputStream inputStream) {
        // The temporary file is deleted on every exit, whether the result is success, failure, a
        // RuntimeException that gives null, or any other error. If no file can be made, the result
        // is null.
        File file = f6.a_2.n(context);
        Typeface typeface = null;
        if (file == null) {
            return null;
        }
        try {
            try {
                if (f6.a_2.h(inputStream, file)) {
                    typeface = Typeface.createFromFile(file.getPath());
                }
                file.delete();
                return typeface;
            } catch (RuntimeException unused) {
                file.delete();
                return null;
            }
        } catch (Throwable th) {
            file.delete();
            throw th;
        }
    }

    public Typeface D(Context context, Resources resources, int i, String str, int style) {
        // Resource fonts follow the same temp-file rules as B.
        File file = f6.a_2.n(context);
        Typeface typeface = null;
        if (file == null) {
            return null;
        }
        try {
            try {
                if (f6.a_2.g(file, resources, i)) {
                    typeface = Typeface.createFromFile(file.getPath());
                }
                file.delete();
                return typeface;
            } catch (RuntimeException unused) {
                file.delete();
                return null;
            }
        } catch (Throwable th) {
            file.delete();
            throw th;
        }
    }

    @Override
    public final void k(k.o_2 menu, MenuItem menuItem) {
        ((k.i_2) this.c).i.removeCallbacksAndMessages(menu);
    }

    @Override
    public final boolean j(k.o_2 menu, MenuItem menuItem) {
        return false;
    }

    public static Object E(Object[] candidates, int style, g0.p_2 accessor) {
        // The score is twice the weight distance, plus one for an italic mismatch. For style 0 the
        // target is 400, so weight 500 upright scores 200 and weight 400 italic scores 1. Ties
        // keep the earlier candidate, and an empty array gives null.
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        Object best = null;
        int bestScore = Integer.MAX_VALUE;
        int mismatch = 0;
        // Weight distance counts double, a differing italic flag adds one.
        for (Object candidate : candidates) {
            int distance = Math.abs(accessor.q(candidate) - targetWeight) * 2;
            if (accessor.s(candidate) == italic) {
                mismatch = 0;
            } else {
                mismatch = 1;
            }
            int score = distance + mismatch;
            if (best == null || bestScore > score) {
                best = candidate;
                bestScore = score;
            }
        }
        return best;
    }

    @Override
    public final int e() throws IOException {
        // Java evaluates the left p() first, so the first byte read is the high byte. Bytes 0x12
        // then 0x34 give 0x1234.
        return p() << 8 | p();
    }

    @Override
    public final boolean f(View view) {
        boolean dismissible = ((SwipeDismissBehavior) this.c).w(view);
        int rtl = 0;
        if (dismissible) {
            WeakHashMap weakHashMap = n0.w0_2.a;
            // In a right-to-left layout, the view slides by negative width when g is 0. In a
            // left-to-right layout it does so when g is 1. Otherwise it slides by positive width,
            // and it is then hidden by alpha 0.
            if (view.getLayoutDirection() == 1) {
                rtl = 1;
            }
            int swipeDirection = ((SwipeDismissBehavior) this.c).g;
            n0.w0_2.k((swipeDirection == 0 && rtl != 0) || (swipeDirection == 1 && rtl == 0) ? -view.getWidth() : view.getWidth(), view);
            view.setAlpha(0.0f);
            v4_2 listener = ((SwipeDismissBehavior) this.c).c;
            if (listener != null) {
                listener.g(view);
            }
            return true;
        }
        return false;
    }

    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) wa.a_2.a(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.c).createWebView(webView));
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 o(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.c, uri, 0);
    }

    @Override
    public final void r(Throwable th) {
        r5.f_2 generator = (r5.f_2) this.c;
        g5.k_2.A.g.i("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
        com.bumptech.glide.c_2.P(generator.n, "sgf", new Pair<>("sgf_reason", th.getMessage()), new Pair<>("se", "query_g"), new Pair<>("ad_format", "BANNER"), new Pair<>("rtype", Integer.toString(6)), new Pair<>("scar", "true"), new Pair<>("sgi_rn", Integer.toString(generator.F.get())));
        l5.g_2.e("Failed to initialize webview for loading SDKCore. ", th);
        dh retryFlag = ih.O8;
        h5.q_2 config = h5.q_2.d;
        if (((Boolean) config.c.a(retryFlag)) && !generator.E.get()) {
            int andIncrement = generator.F.getAndIncrement();
            dh retryLimit = ih.P8;
            if (andIncrement < ((Integer) config.c.a(retryLimit)).intValue()) {
                generator.g4();
            }
        }
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        n6.v0_2 consentInformation = (n6.v0_2) this.c;
        synchronized (consentInformation.e) {
            consentInformation.g = false;
        }
    }

    public Typeface z(Context context, f0.g_2 family, Resources resources, int style) {
        // The chosen entry is loaded from resources and cached under a key that combines resource
        // id, file name and style.
        y2.c_2 accessor = new y2.c_2(this, 6);
        f0.h_2 entry = (f0.h_2) E(family.a, style, accessor);
        if (entry == null) {
            return null;
        }
        int resourceId = entry.f;
        String fileName = entry.a;
        Typeface typeface = g0.j_2.a.D(context, resources, resourceId, fileName, style);
        if (typeface != null) {
            g0.j_2.b.c(g0.j_2.b(resources, resourceId, fileName, 0, style), typeface);
        }
        long nativeInstance = 0;
        // The family is remembered by the typeface's native handle.
        if (typeface != null) {
            // If reflection fails, the handle stays 0 and the family is not stored.
            try {
                Field declaredField = Typeface.class.getDeclaredField("native_instance");
                declaredField.setAccessible(true);
                nativeInstance = ((Number) declaredField.get(typeface)).longValue();
            } catch (NoSuchFieldException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            } catch (IllegalAccessException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            }
        }
        if (nativeInstance != 0) {
            ((ConcurrentHashMap) this.c).put(nativeInstance, family);
        }
        return typeface;
    }

    @Override
    public final short p() throws IOException {
        // Values are 0 to 255. End of stream throws, so callers never see -1.
        int read = ((InputStream) this.c).read();
        if (read == -1) {
            throw new q3.j_2();
        }
        return (short) read;
    }

    public k0.j_2 F(int style, k0.j_2[] fonts) {
        return (k0.j_2) E(fonts, style, new m2.f_2(this, 7));
    }

    @Override
    public final Object q(byte[] bytes) {
        return ByteBuffer.wrap(bytes);
    }

    @Override
    public final String[] h() {
        return ((WebViewProviderFactoryBoundaryInterface) this.c).getSupportedFeatures();
    }

    @Override
    public final Class c() {
        return ByteBuffer.class;
    }

    @Override
    public final void m(k.o_2 menu) {
        if (((w0_2) this.c).c.a.r()) {
            ((w0_2) this.c).d.onPanelClosed(108, menu);
        } else if (((w0_2) this.c).d.onPreparePanel(0, null, menu)) {
            ((w0_2) this.c).d.onMenuOpened(108, menu);
        }
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) wa.a_2.a(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.c).getStatics());
    }

    @Override
    public final void g(k.o_2 menu, k.q_2 item) {
        k.i_2 popup = (k.i_2) this.c;
        // All pending submenu tasks are cancelled first, even when the menu is not found below.
        popup.i.removeCallbacksAndMessages(null);
        int size = popup.k_3.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (menu == ((k.h_2) popup.k_3.get(index)).b) {
                break;
            } else {
                index++;
            }
        }
        // If the menu is not in the list, nothing is posted.
        if (index == -1) {
            return;
        }
        int next = index + 1;
        k.h_2 nextInfo = next < popup.k_3.size() ? (k.h_2) popup.k_3.get(next) : null;
        k.g_2 task = new k.g_2(this, nextInfo, item, menu, 0);
        // The task is posted with the menu as its token so k can cancel it with
        // removeCallbacksAndMessages(menu). It runs 200 ms later.
        popup.i.postAtTime(task, menu, SystemClock.uptimeMillis() + 200);
    }

    @Override
    public final long skip(long count) throws IOException {
        // A negative count skips nothing.
        if (count < 0) {
            return 0L;
        }
        long remaining = count;
        while (remaining > 0) {
            long skipped = ((InputStream) this.c).skip(remaining);
            // When skip makes no progress, one byte is read to tell a stall from end of stream.
            // The result is the number of bytes actually passed, so count 10 with end after 4
            // gives 4.
            if (skipped <= 0) {
                if (((InputStream) this.c).read() == -1) {
                    break;
                }
                skipped = 1;
            }
            remaining -= skipped;
        }
        return count - remaining;
    }

    public final boolean I() {
        // This is true only when field c of the service is empty and the logger's y(3) check
        // holds.
        if (TextUtils.isEmpty(((i1_2) this.c).c)) {
            r6.k0_2 logger = ((i1_2) this.c).k;
            i1_2.e(logger);
            if (logger.y(3)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int t(int length, byte[] buffer) throws IOException {
        // This keeps reading until length bytes are filled or the stream ends, and a short count
        // is returned on early end. It throws only if the stream ends before any byte is read. A
        // length of 0 returns 0 without throwing.
        int offset = 0;
        while (true) {
            int read = 0;
            while (offset < length) {
                read = ((InputStream) this.c).read(buffer, offset, length - offset);
                if (read == -1) {
                    break;
                }
                offset += read;
            }
            if (offset == 0 && read == -1) {
                throw new q3.j_2();
            }
            return offset;
        }
    }

    @Override
    public final String toString() {
        // Only kind 5 prints its content info. Other kinds use the default form.
        switch (this.b) {
            case 5:
                return "ContentInfoCompat{" + ((ContentInfo) this.c) + "}";
            default:
                return super.toString();
        }
    }
}
