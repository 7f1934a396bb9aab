package com.lormerel.privatespace.secretgallery.driver;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The smallest media provider that answers the app, since Robolectric's host has none: it lists
 * the pictures of the public gallery, serves their bytes, deletes them, and answers a delete
 * request with the intent of the system's confirmation, which the user then confirms or not.
 */
public final class MediaProvider extends ContentProvider {
    public static final String AUTHORITY = "media";
    public static final String DELETE_REQUEST = "android.provider.action.CONFIRM_DELETE";
    private final Map<Long, File> pictures = new LinkedHashMap<>();
    /** Every cursor handed out, so that a test can see it closed. */
    public final List<Cursor> cursors = new ArrayList<>();

    /** Puts a picture into the gallery; gives its content uri. */
    public Uri add(File file) {
        // delete() removes only the file, never the entry, so size + 1 never repeats an id: ids
        // run 1, 2, 3 as pictures are added.
        long id = pictures.size() + 1;
        pictures.put(id, file);
        return Uri.parse("content://media/external/images/media/" + id);
    }

    private File file(Uri uri) {
        // The last segment must be a number: ".../media/3" gives 3, and anything else throws
        // NumberFormatException.
        return pictures.get(Long.parseLong(uri.getLastPathSegment()));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        File file = file(uri);
        // Only these four columns are ever given, whatever the projection asks for.
        MatrixCursor cursor = new MatrixCursor(new String[] {"_data", "_display_name", "bucket_id", "bucket_display_name"});
        // An unknown id gives an empty cursor, not null.
        if (file != null) {
            // bucket_id is the folder path's hashCode, so pictures of one folder share a bucket.
            cursor.addRow(new Object[] {file.getPath(), file.getName(), file.getParent().hashCode(), file.getParentFile().getName()});
        }
        cursors.add(cursor);
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = file(uri);
        if (file == null) throw new FileNotFoundException(uri.toString());
        // The file always opens read only, whatever mode is asked for.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        File file = file(uri);
        // 1 only if the id is known and the file was really removed. A second delete of the same
        // uri gives 0.
        return file != null && file.delete() ? 1 : 0;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // Any other method gives null.
        if (!"create_delete_request".equals(method)) return null;
        ClipData clip = extras.getParcelable("clip_data");
        ArrayList<Uri> uris = new ArrayList<>();
        for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        Intent confirm = new Intent(DELETE_REQUEST).putParcelableArrayListExtra("uris", uris);
        Bundle result = new Bundle();
        // Launching this PendingIntent starts the confirm intent, which the runner keeps as
        // external for confirmDelete to answer.
        result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, confirm, PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
