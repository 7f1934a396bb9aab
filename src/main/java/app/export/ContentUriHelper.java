package app.export;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore.Files;

import app.vault.NamedValue;

import com.lormerel.privatespace.secretgallery.MyApplication;

public final class ContentUriHelper {

  public static final ContentUriHelper INSTANCE = null;
  public static final MyApplication app = MyApplication.Companion.getInstance();

  /**
   * Returns the DATA path's last segment and path, or null when there is no row or anything
   * throws.
   */
  public static final NamedValue queryFileInfo(Uri uri) {
    try (Cursor query = app.getContentResolver().query(uri, null, null, null, null)) {
      if (query == null) {
        return null;
      }
      if (!query.moveToFirst()) {
        return null;
      }

      // getColumnIndexOrThrow throws when DATA is absent; the catch turns that into null.
      Uri uri2 = Uri.parse(query.getString(
          query.getColumnIndexOrThrow(Files.FileColumns.DATA)));
      // A null segment becomes the text "null" here.
      String valueOf = String.valueOf(uri2.getLastPathSegment());
      String path = uri2.getPath();
      return new NamedValue(valueOf, path == null ? "" : path);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }
}
