// Stands in for the native templates' TemplateView (com.google.android.ads.nativetemplates): shows
// the headline of the native ad it is given.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import adstyles.AdStyles;

import app.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    private AdStyles styles;
    private TextView headlineView;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(AdStyles styles) {
        this.styles = styles;
    }

    public void setNativeAd(NativeAd ad) {
        if (headlineView == null) {
            headlineView = new TextView(getContext());
            addView(headlineView);
        }
        headlineView.setText(ad.getHeadline());
    }
}
