/*
 * Looks up a content URI through the application's content resolver and turns the data column of
 * the first row into a name and path pair. Any failure returns null rather than throwing: no
 * cursor, no rows, a missing column, or any other exception.
 */
package app.export;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore.Files;

import app.vault.NamedValue;

import com.lormerel.privatespace.secretgallery.MyApplication;

public final class ContentUriHelper {

  public static final ContentUriHelper INSTANCE = null;
  public static final MyApplication app = MyApplication.Companion.getInstance();

  public static final NamedValue queryFileInfo(Uri uri) {
    try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
      if (cursor == null) {
        return null;
      }
      if (!cursor.moveToFirst()) {
        return null;
      }

      Uri dataUri = Uri.parse(cursor.getString(
          cursor.getColumnIndexOrThrow(Files.FileColumns.DATA)));
      // String.valueOf turns a null last segment into the text "null" rather than failing.
      String name = String.valueOf(dataUri.getLastPathSegment());
      String path = dataUri.getPath();
      // A null path is stored as an empty string.
      return new NamedValue(name, path == null ? "" : path);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }
}
