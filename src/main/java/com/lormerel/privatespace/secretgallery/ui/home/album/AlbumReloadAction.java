package com.lormerel.privatespace.secretgallery.ui.home.album;

import c8.Unit;

import m8.Function0;

import n8.Lambda;

/**
 * Callback that re-queries the album's media through AlbumActivity.loadMedia.
 */
public final class AlbumReloadAction extends Lambda implements Function0 {
    public final AlbumActivity activity;

    @Override
    public Object invoke() {
        this.activity.loadMedia();
        return Unit.INSTANCE;
    }

    public AlbumReloadAction(AlbumActivity activity) {
        super(0);
        this.activity = activity;
    }
}
