/*
 * Stores PrivateMedia objects as rows of the privateMedia table through a Room database and reads
 * them back per album via album_id. The constructor builds an insert adapter, an update adapter
 * and a reusable DELETE statement. insert, update and deleteById each run their statement inside a
 * transaction of their own. deleteById also releases the statement it acquired once the
 * transaction ends, whether or not the delete threw.
 */
package app.dao;

import android.database.Cursor;

import app.vault.PrivateMedia;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class PrivateMediaDaoImpl implements PrivateMediaDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PrivateMedia> __insertionAdapterOfPrivateMedia;

  /**
   * One compiled DELETE reused across calls; acquire hands it out and release must give it back.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final EntityDeletionOrUpdateAdapter<PrivateMedia> __updateAdapterOfPrivateMedia;

  public PrivateMediaDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrivateMedia = new EntityInsertionAdapter<PrivateMedia>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so the row is inserted without an explicit key;
        // OR ABORT turns a conflicting id into an exception.
        return "INSERT OR ABORT INTO `privateMedia` (`id`,`album_id`,`old_path`,`new_path`,`file_type`,`date`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrivateMedia value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.albumId);
        if (value.oldPath == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.oldPath);
        }
        if (value.newPath == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.newPath);
        }
        // fileType and date are written as integers as they are, with no mapping applied.
        stmt.bindLong(5, value.fileType);
        stmt.bindLong(6, value.date);
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM privateMedia WHERE id = ?";
        return _query;
      }
    };
    this.__updateAdapterOfPrivateMedia = new EntityDeletionOrUpdateAdapter<PrivateMedia>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `privateMedia` SET `id` = ?,`album_id` = ?,`old_path` = ?,`new_path` = ?,`file_type` = ?,`date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrivateMedia value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.albumId);
        if (value.oldPath == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.oldPath);
        }
        if (value.newPath == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.newPath);
        }
        stmt.bindLong(5, value.fileType);
        stmt.bindLong(6, value.date);
        // The seventh argument repeats id for the WHERE clause, so the id column is rewritten to
        // its own value.
        stmt.bindLong(7, value.id);
      }
    };
  }

  @Override
  public void insert(PrivateMedia privateMedia) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrivateMedia.insert(privateMedia);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PrivateMedia> findByAlbumId(int albumId) {
    // No ORDER BY, so items come back in whatever order SQLite returns; an album id with no rows
    // gives an empty list.
    final String _sql = "SELECT * FROM privateMedia WHERE album_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, albumId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once before the loop, and a missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
      final int _cursorIndexOfOldPath = CursorUtil.getColumnIndexOrThrow(_cursor, "old_path");
      final int _cursorIndexOfNewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "new_path");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final List<PrivateMedia> _result = new ArrayList<PrivateMedia>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PrivateMedia _item;
        _item = new PrivateMedia();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.albumId = _cursor.getInt(_cursorIndexOfAlbumId);
        // A NULL path becomes a Java null; unlike the album and config readers, these fields are
        // set directly rather than through setters.
        if (_cursor.isNull(_cursorIndexOfOldPath)) {
          _item.oldPath = null;
        } else {
          _item.oldPath = _cursor.getString(_cursorIndexOfOldPath);
        }
        if (_cursor.isNull(_cursorIndexOfNewPath)) {
          _item.newPath = null;
        } else {
          _item.newPath = _cursor.getString(_cursorIndexOfNewPath);
        }
        _item.fileType = _cursor.getInt(_cursorIndexOfFileType);
        _item.date = _cursor.getLong(_cursorIndexOfDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteById(int id) {
    // The suspending-transaction check runs before the shared statement is acquired, so a failed
    // check leaves nothing to release.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The id is bound on each call because the statement object is reused between calls.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // An id with no matching row deletes zero rows and raises no error; the count returned is
      // discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the shared statement is handed back
      // even if the delete throws.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void update(PrivateMedia privateMedia) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the item into the UPDATE; if it throws, the commit flag is never set and the
      // change is rolled back.
      __updateAdapterOfPrivateMedia.handle(privateMedia);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
