package com.lormerel.privatespace.secretgallery.ui.home.album;

import android.app.Activity;
import android.app.PendingIntent;
import android.net.Uri;
import android.provider.MediaStore;

import c8.Unit;

import java.util.List;

import m8.Function1;

import n8.Lambda;

/**
 * Receives a list of media URIs and asks the system to delete them. The outcome arrives with
 * request code 201.
 */
public final class AlbumDeleteAction extends Lambda implements Function1 {
    public final AlbumActivity activity;

    @Override
    public Object invoke(Object value) {
        List<Uri> uris = (List<Uri>) value;
        Activity host = this.activity;
        try {
            // createDeleteRequest exists only from API 30. On older devices, or if it throws,
            // control drops to the catch.
            PendingIntent deleteRequest = MediaStore.createDeleteRequest(host.getContentResolver(), uris);
            z.a_2.b_2.c(host, deleteRequest.getIntentSender(), 201, null, 0, 0, 0, null);
        } catch (Exception e) {
            e.printStackTrace();
            // Fall back to deleting the entries directly
            for (Uri uri : uris) {
                host.getContentResolver().delete(uri, null, null);
            }
        }

        return Unit.INSTANCE;
    }

    public AlbumDeleteAction(AlbumActivity activity) {
        super(1);
        this.activity = activity;
    }
}
