// Stand-in for the ads SDK's exception for signals that could not be appended to a URL.
package com.google.android.gms.internal.ads;

public class fb extends Exception {
}
