/*
 * Refreshes an AlbumActivity from the database: it loads the media that findByAlbumId returns for
 * the activity's current album id, replaces mediaList in place, rebinds the adapter, then leaves
 * selection mode and updates the selection UI. It writes straight into the activity's public
 * fields, so album, mediaList and adapter must be set before it runs.
 */
package com.lormerel.privatespace.secretgallery.ui.home.album;


import app.vault.Album;
import app.vault.PrivateMedia;

import kotlin.Unit;

import com.lormerel.privatespace.secretgallery.dao.MyDatabase;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.dao.PrivateMediaDao;

public final class AlbumLoadAction extends Lambda<Unit> implements Function0<Unit> {
    public final AlbumActivity activity;

    @Override
    public Unit invoke() {
        PrivateMediaDao mediaDao = MyDatabase.Companion.getInstance().getPrivateMediaDao();
        Album album = this.activity.album;
        List<PrivateMedia> storedMedia = mediaDao.findByAlbumId(album.id);
        this.activity.mediaList.clear();
        this.activity.mediaList.addAll(storedMedia);
        this.activity.adapter.notifyDataSetChanged();
        // Selection mode is reset after the list is replaced, so the selection UI matches the
        // freshly loaded data.
        this.activity.selectionMode = false;
        this.activity.updateSelectionUi();
        return Unit.INSTANCE;
    }

    public AlbumLoadAction(AlbumActivity activity) {
        super(0);
        this.activity = activity;
    }
}
