// Stand-in for Material's Snackbar (its constructor is private): a bottom bar with a message and
// one action button.
package bars;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.ContentViewCallback;

import activatable.ActivatableBase;

public class ActivatableView extends ActivatableBase {
    // The button and text styles the Material snackbar content needs from the theme.
    public static final int[] THEME_ATTRS = {
            com.google.android.material.R.attr.snackbarButtonStyle,
            com.google.android.material.R.attr.snackbarTextViewStyle};

    public boolean hasAction;

    public ActivatableView(Context context, ViewGroup parent, View content, ContentViewCallback contentViewCallback) {
        super(context, parent, content, contentViewCallback);
    }
}
