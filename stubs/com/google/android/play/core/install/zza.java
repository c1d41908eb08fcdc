// Stand-in for Play Core's InstallState: a is the install status (e.g. 2 downloading, 4
// installed, 11 downloaded), b the error code, c the package it is about.
package com.google.android.play.core.install;

public final class zza {
    public final int a;
    public final int b;
    public final String c;

    public zza(int status, int errorCode, String packageName) {
        this.a = status;
        this.b = errorCode;
        this.c = packageName;
    }
}
