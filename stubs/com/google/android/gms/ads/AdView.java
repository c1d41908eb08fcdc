// Stands in for the Google Mobile Ads SDK's banner view (com.google.android.gms.ads.AdView). A load
// goes to AdsStandIn; the listener set by the time the answer arrives hears it, unless the view was
// destroyed.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import b5.c_2;
import b5.g_2;
import b5.h_2;
import b5.l_2;

public final class AdView extends FrameLayout {
    private h_2 adSize;
    private String adUnitId;
    private c_2 adListener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(h_2 size) {
        this.adSize = size;
    }

    public void setAdUnitId(String id) {
        this.adUnitId = id;
    }

    public void setAdListener(c_2 listener) {
        this.adListener = listener;
    }

    /** loadAd. */
    public void b(g_2 request) {
        AdsStandIn.request(getContext(), adUnitId, new AdsStandIn.Answer() {
            @Override
            public void loaded() {
                if (!destroyed && adListener != null) {
                    adListener.f();
                }
            }

            @Override
            public void failed(l_2 error) {
                if (!destroyed && adListener != null) {
                    adListener.b(error);
                }
            }
        });
    }

    /** destroy. */
    public void a() {
        destroyed = true;
        removeAllViews();
    }
}
