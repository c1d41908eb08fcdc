// Stands in for the Google Mobile Ads SDK's keeper of ads loaded for a request key: it holds each
// loaded ad under its request key and each error text under the member id.
package com.google.android.gms.internal.ads;

import b5.l_2;

import java.util.HashMap;
import java.util.Map;

public final class me0 {
    public final Map<String, Object> ads = new HashMap<>();
    public final Map<String, String> errors = new HashMap<>();

    /** The error as text. */
    public static String i4(l_2 error) {
        return error == null ? "" : error.toString();
    }

    /** An ad loaded for requestKey. */
    public final synchronized void e4(Object ad, String requestKey, String memberId) {
        ads.put(requestKey, ad);
    }

    /** A load failed for memberId. */
    public final synchronized void j4(String error, String memberId) {
        errors.put(memberId, error);
    }
}
