/*
 * Handles the outcome of a wd.b call for two kinds of owner, and the three stored objects mean
 * different things for each kind. Kind 0 belongs to the splash startup chain: on f it tries the
 * admob_startup_mf unit with the same request, and on g it attaches the stored b_2 callback and
 * calls c with the splash activity. Any other kind passes results to an me0 owner along with
 * String keys.
 */
package app.listeners;

import com.miberen.gamersnicknames.Activites.SplashScreen;
import com.google.android.gms.internal.ads.me0;
import com.google.android.gms.internal.ads.wd;
import com.za.nickname.generator.free.nickname.finder.R;

import b5.g_2;
import b5.l_2;
import d5.a_2;
import d8.b_2;

public final class StartupAdCallback extends a_2 {
    public final int kind;
    public final Object target;
    /**
     * For kind 0 this is the g_2 request reused by the next attempt; for other kinds it is a
     * String passed to e4.
     */
    public final Object request;
    public final Object callback;

    public StartupAdCallback(int type, Object owner, Object request, Object callback) {
        this.kind = type;
        this.target = owner;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void f(l_2 adError) {
        switch (kind) {
            case 0: {
                SplashScreen splash = (SplashScreen) target;
                wd.b(
                        splash.activity,
                        splash.getString(R.string.admob_startup_mf),
                        (g_2) request,
                        new StartupAdLoadCallback(this, 1));
                break;
            }
            default: {
                me0 parent = (me0) target;
                String key = (String) callback;
                parent.j4(
                        me0.i4(adError),
                        key);
            }
        }
    }

    @Override
    public final void g(Object ad) {
        switch (kind) {
            case 0: {
                wd admobAd = (wd) ad;
                b_2 cb = (b_2) callback;
                // The callback goes into the ad's b.b before c is called, so it is already in
                // place for whatever c triggers.
                admobAd.b.b = cb;
                admobAd.c(((SplashScreen) target).activity);
                break;
            }
            default: {
                wd adObj = (wd) ad;
                String key = (String) callback;
                ((me0) target).e4(adObj,
                        (String) request,
                        key);
            }
        }
    }
}
