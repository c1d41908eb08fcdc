// Stand-in for play-services' Preconditions.checkNotEmpty as the shrunk code names it.
package com.bumptech.glide;

import android.text.TextUtils;

public final class d_2 {
    private d_2() {}

    public static String h(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
