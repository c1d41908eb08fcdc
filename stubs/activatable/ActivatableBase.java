// Stand-in for Material's BaseTransientBottomBar (the snackbar's base; its manager callback and
// layout are package-private): the bar view on the served Material snackbar layout, shown and
// dismissed through the shared bars.SnackbarQueue on the main looper. No animations.
package activatable;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.ContentViewCallback;

import bars.SnackbarCallback;
import bars.SnackbarQueue;

public class ActivatableBase {
    // Material's snackbarStyle: when the theme has it the Material bar layout is used.
    public static final int[] STYLE_ATTRS = {com.google.android.material.R.attr.snackbarStyle};

    public final Context context;
    public final ViewGroup targetParent;
    public final ViewGroup barView;
    public final ContentViewCallback contentViewCallback;
    public final AccessibilityManager accessibilityManager;
    public final SnackbarCallback callback;
    public final Handler handler = new Handler(Looper.getMainLooper());
    // -2 indefinite, -1 short, 0 long, otherwise milliseconds.
    public int duration;

    public ActivatableBase(Context context, ViewGroup parent, View content, ContentViewCallback contentViewCallback) {
        if (parent == null) {
            throw new IllegalArgumentException("Transient bottom bar must have non-null parent");
        }
        if (content == null) {
            throw new IllegalArgumentException("Transient bottom bar must have non-null content");
        }
        this.context = context;
        this.targetParent = parent;
        this.contentViewCallback = contentViewCallback;
        TypedArray array = context.obtainStyledAttributes(STYLE_ATTRS);
        int snackbarStyle = array.getResourceId(0, -1);
        array.recycle();
        this.barView = (ViewGroup) LayoutInflater.from(context).inflate(snackbarStyle != -1
                ? com.google.android.material.R.layout.mtrl_layout_snackbar
                : com.google.android.material.R.layout.design_layout_snackbar, parent, false);
        barView.addView(content);
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        this.callback = new SnackbarCallback(this);
    }

    /**
     * Asks the queue to dismiss this bar; event says why (1 action, 2 timeout, 4 consecutive).
     */
    public void dispatchDismiss(int event) {
        SnackbarQueue.getInstance().dismiss(callback, event);
    }

    /**
     * Called by the callback on the main looper: puts the bar at the bottom of its parent.
     */
    public void showView() {
        if (barView.getParent() == null) {
            targetParent.addView(barView);
        }
        barView.setVisibility(View.VISIBLE);
        contentViewCallback.animateContentIn(0, 0);
        SnackbarQueue.getInstance().onShown(callback);
    }

    /**
     * Called by the callback on the main looper: takes the bar off its parent.
     */
    public void hideView(int event) {
        contentViewCallback.animateContentOut(0, 0);
        if (barView.getParent() instanceof ViewGroup) {
            ((ViewGroup) barView.getParent()).removeView(barView);
        }
        SnackbarQueue.getInstance().onDismissed(callback);
    }
}
