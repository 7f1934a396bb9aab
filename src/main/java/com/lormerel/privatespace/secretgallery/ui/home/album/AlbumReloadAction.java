/*
 * Zero-argument callback that runs loadMedia on the AlbumActivity it was built with, so other
 * components can trigger that reload.
 */
package com.lormerel.privatespace.secretgallery.ui.home.album;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AlbumReloadAction extends Lambda<Unit> implements Function0<Unit> {
    public final AlbumActivity activity;

    @Override
    public Unit invoke() {
        this.activity.loadMedia();
        return Unit.INSTANCE;
    }

    public AlbumReloadAction(AlbumActivity activity) {
        super(0);
        this.activity = activity;
    }
}
