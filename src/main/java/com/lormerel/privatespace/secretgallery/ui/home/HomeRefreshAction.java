/*
 * Zero-argument callback that reloads the given HomeActivity's album grid when invoked;
 * HomeActivity uses it as the done action of the legacy file transfer dialog.
 */
package com.lormerel.privatespace.secretgallery.ui.home;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class HomeRefreshAction extends Lambda implements Function0 {
    public final HomeActivity activity;

    @Override
    public Object invoke() {
        this.activity.reloadAlbums();
        return Unit.INSTANCE;
    }

    public HomeRefreshAction(HomeActivity activity) {
        super(0);
        this.activity = activity;
    }
}
