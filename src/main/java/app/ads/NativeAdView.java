package app.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.media.MediaContent;

/**
 * Frame layout for native ad media; its setters do nothing.
 */
public final class NativeAdView extends FrameLayout {

    /**
     * Only the code constructor exists, so inflating this view from XML fails because it needs a
     * (Context, AttributeSet) constructor.
     */
    public NativeAdView(Context context) {
        super(context);
    }

    public void setImageScaleType(@NonNull ImageView.ScaleType imageScaleType) {}

    public void setMediaContent(@NonNull MediaContent MediaContent) {}

}
