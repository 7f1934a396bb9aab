/*
 * Deletes a list of content URIs for an AlbumActivity. It first builds a MediaStore delete request
 * and starts its intent sender for result under request code 201, so the system asks the user to
 * confirm. If building or starting it throws, or the method does not exist on the running platform
 * and raises NoSuchMethodError, it deletes each URI directly through the content resolver.
 */
package com.lormerel.privatespace.secretgallery.ui.home.album;

import android.app.Activity;
import android.app.PendingIntent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AlbumDeleteAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AlbumActivity activity;

    @Override
    public Unit invoke(Object value) {
        // The cast is unchecked; the caller must pass a List of Uri.
        List<Uri> uris = (List<Uri>) value;
        Activity host = this.activity;
        try {
            PendingIntent deleteRequest = MediaStore.createDeleteRequest(host.getContentResolver(), uris);
            ActivityCompat.startIntentSenderForResult(host, deleteRequest.getIntentSender(), 201, null, 0, 0, 0, null);
        } catch (Exception | NoSuchMethodError e) {
            e.printStackTrace();
            // Fall back to deleting the entries directly
            for (Uri uri : uris) {
                // These deletes run one at a time on the calling thread, with no confirmation
                // step.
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
