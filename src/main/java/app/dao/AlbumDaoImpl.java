/*
 * Maps Album objects to rows of the album table and back through a Room database. The constructor
 * builds one insert adapter and one update adapter, each binding the eight columns in the order
 * its SQL lists them. The four read methods acquire a pooled query, bind any argument, run it
 * through DBUtil and copy each row into a new Album. insert and update each run their adapter
 * inside a transaction of their own. Each public method calls assertNotSuspendingTransaction
 * before touching the database.
 */
package app.dao;

import android.database.Cursor;

import app.vault.Album;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AlbumDaoImpl implements AlbumDao {
    /**
     * Database that every query and transaction here runs against; both adapters are built on it
     * too.
     */
    private final RoomDatabase __db;
    /**
     * Compiles the INSERT once and reuses it; its bind order must match the column list in
     * createQuery.
     */
    private final EntityInsertionAdapter<Album> __insertionAdapterOfAlbum;
    private final AtomicBoolean __preparedStmtOfInsert;
    /**
     * Binds the same columns as the insert adapter, plus a ninth argument for the WHERE id.
     */
    private final EntityDeletionOrUpdateAdapter<Album> __updateAdapterOfAlbum;

    public AlbumDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Adapters are created once per DAO, so their compiled statements are shared by later
        // insert and update calls.
        this.__insertionAdapterOfAlbum = new EntityInsertionAdapter<Album>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Album album) {
                // Feeds nullif(?, 0): an id of 0 is bound but becomes NULL, so the row is inserted
                // without an explicit key, while an id of 7 is inserted as 7.
                supportSQLiteStatement.bindLong(1, (long) album.id);
                // SQLite has no boolean type, so true is written as 1 and false as 0; the read
                // methods turn any nonzero value back into true.
                supportSQLiteStatement.bindLong(2, album.initial ? 1 : 0);
                // Null strings are bound as SQL NULL through bindNull; cover and password follow
                // the same pattern.
                if (album.name == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, album.name);
                }
                supportSQLiteStatement.bindLong(4, (long) album.size);
                if (album.cover == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, album.cover);
                }
                // The password field lives in the column p_w, matching the sixth entry in the
                // column list.
                if (album.password == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, album.password);
                }
                supportSQLiteStatement.bindLong(7, album.isUnLocked ? 1 : 0);
                // date is read back with getLong, so it is stored as a 64-bit integer without
                // conversion.
                supportSQLiteStatement.bindLong(8, album.date);
            }

            @Override
            public String createQuery() {
                // OR ABORT means a constraint conflict, such as an id that already exists, fails
                // the statement with an exception; insert() then skips setTransactionSuccessful
                // and the transaction rolls back.
                return "INSERT OR ABORT INTO `album` (`id`,`initial`,`name`,`size`,`cover`,`p_w`,`unLock`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfInsert = new AtomicBoolean(false);
        this.__updateAdapterOfAlbum = new EntityDeletionOrUpdateAdapter<Album>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Album album) {
                // Positions 1 to 8 fill the SET list and position 9 the WHERE clause; both take
                // album.id, so an update rewrites id to the same value and cannot move a row to a
                // new key.
                supportSQLiteStatement.bindLong(1, (long) album.id);
                supportSQLiteStatement.bindLong(2, (long) (album.initial ? 1 : 0));
                if (album.name == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, album.name);
                }
                supportSQLiteStatement.bindLong(4, (long) album.size);
                if (album.cover == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, album.cover);
                }
                if (album.password == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, album.password);
                }
                supportSQLiteStatement.bindLong(7, (long) (album.isUnLocked ? 1 : 0));
                supportSQLiteStatement.bindLong(8, album.date);
                supportSQLiteStatement.bindLong(9, (long) album.id);
            }

            @Override
            public String createQuery() {
                // If no row has the given id, the WHERE clause matches nothing and the statement
                // changes nothing without failing.
                return "UPDATE OR ABORT `album` SET `id` = ?,`initial` = ?,`name` = ?,`size` = ?,`cover` = ?,`p_w` = ?,`unLock` = ?,`date` = ? WHERE `id` = ?";
            }
        };
    }

    @Override // app.dao.AlbumDao
    public List<Album> getAlbums() {
        // The query takes no arguments and has no ORDER BY, so rows come back in whatever order
        // SQLite returns them.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM album", 0);
        // Room's guard that this blocking read is not made from inside a suspending transaction;
        // it runs before the cursor is opened.
        this.__db.assertNotSuspendingTransaction();
        // The cursor and the pooled statement are both released in finally, even if a column lookup
        // throws.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column positions are resolved once before the loop; a column missing from the result
            // throws here rather than yielding wrong fields later.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "initial");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "p_w");
            int _cursorIndexOfUnLock = CursorUtil.getColumnIndexOrThrow(_cursor, "unLock");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            // Pre-sized to the row count; an empty table gives an empty list, not null.
            ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Album album = new Album();
                album.id = _cursor.getInt(_cursorIndexOfId);
                // Starts true and flips only on 0, so a stored 1 or even 2 both read as true.
                boolean _tmpInitial = true;
                if (_cursor.getInt(_cursorIndexOfInitial) == 0) {
                    _tmpInitial = false;
                }
                album.initial = _tmpInitial;
                // isNull is checked first so a NULL column reaches setName as an explicit Java
                // null.
                album.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                album.size = _cursor.getInt(_cursorIndexOfSize);
                album.setCover(_cursor.isNull(_cursorIndexOfCover) ? null : _cursor.getString(_cursorIndexOfCover));
                album.setPassword(_cursor.isNull(_cursorIndexOfPassword) ? null : _cursor.getString(_cursorIndexOfPassword));
                // Same nonzero-is-true rule as initial, written as a single comparison.
                album.isUnLocked = _cursor.getInt(_cursorIndexOfUnLock) != 0;
                album.date = _cursor.getLong(_cursorIndexOfDate);
                _result.add(album);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override // app.dao.AlbumDao
    public Album findById(int id) {
        // One bind argument; the int id widens to long for binding without loss.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM album WHERE id = ?", 1);
        _statement.bindLong(1, (long) id);
        this.__db.assertNotSuspendingTransaction();
        // Stays null unless a row matches, so an unknown id returns null instead of throwing.
        Album album = null;
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "initial");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "p_w");
            int _cursorIndexOfUnLock = CursorUtil.getColumnIndexOrThrow(_cursor, "unLock");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            // Only the first row is read; if more rows matched, the rest are ignored.
            if (_cursor.moveToFirst()) {
                Album found = new Album();
                found.id = _cursor.getInt(_cursorIndexOfId);
                boolean _tmpInitial = true;
                if (_cursor.getInt(_cursorIndexOfInitial) == 0) {
                    _tmpInitial = false;
                }
                found.initial = _tmpInitial;
                found.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                found.size = _cursor.getInt(_cursorIndexOfSize);
                found.setCover(_cursor.isNull(_cursorIndexOfCover) ? null : _cursor.getString(_cursorIndexOfCover));
                found.setPassword(_cursor.isNull(_cursorIndexOfPassword) ? null : _cursor.getString(_cursorIndexOfPassword));
                found.isUnLocked = _cursor.getInt(_cursorIndexOfUnLock) != 0;
                found.date = _cursor.getLong(_cursorIndexOfDate);
                album = found;
            }
            return album;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override // app.dao.AlbumDao
    public void update(Album album) {
        this.__db.assertNotSuspendingTransaction();
        // Begins a transaction so the update commits only if the adapter call completes.
        this.__db.beginTransaction();
        try {
            // handle binds album into the UPDATE and returns the number of rows changed, which
            // this method discards; callers cannot tell whether any row matched.
            this.__updateAdapterOfAlbum.handle(album);
            // Skipped if handle throws, so endTransaction below rolls the change back instead of
            // committing it.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.dao.AlbumDao
    public List<Album> findByName(String name) {
        // Matches name exactly with =; several albums can share a name, which is why a list comes
        // back.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM album WHERE name = ?", 1);
        // The name is bound as a parameter, not spliced into the SQL text.
        _statement.bindString(1, name);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "initial");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "p_w");
            int _cursorIndexOfUnLock = CursorUtil.getColumnIndexOrThrow(_cursor, "unLock");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            // An empty list is returned when no album has that name.
            ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Album album = new Album();
                album.id = _cursor.getInt(_cursorIndexOfId);
                boolean _tmpInitial = true;
                if (_cursor.getInt(_cursorIndexOfInitial) == 0) {
                    _tmpInitial = false;
                }
                album.initial = _tmpInitial;
                album.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                album.size = _cursor.getInt(_cursorIndexOfSize);
                album.setCover(_cursor.isNull(_cursorIndexOfCover) ? null : _cursor.getString(_cursorIndexOfCover));
                album.setPassword(_cursor.isNull(_cursorIndexOfPassword) ? null : _cursor.getString(_cursorIndexOfPassword));
                album.isUnLocked = _cursor.getInt(_cursorIndexOfUnLock) != 0;
                album.date = _cursor.getLong(_cursorIndexOfDate);
                _result.add(album);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override // app.dao.AlbumDao
    public List<Album> findAllExcept(int id) {
        // Row 99 is excluded on every call alongside the given id; with id 3 the result is every
        // album except ids 3 and 99, and with id 99 only that one row is left out.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM album WHERE id NOT IN (99, ?)", 1);
        _statement.bindLong(1, (long) id);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "initial");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "p_w");
            int _cursorIndexOfUnLock = CursorUtil.getColumnIndexOrThrow(_cursor, "unLock");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Album album = new Album();
                album.id = _cursor.getInt(_cursorIndexOfId);
                boolean _tmpInitial = true;
                if (_cursor.getInt(_cursorIndexOfInitial) == 0) {
                    _tmpInitial = false;
                }
                album.initial = _tmpInitial;
                album.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                album.size = _cursor.getInt(_cursorIndexOfSize);
                album.setCover(_cursor.isNull(_cursorIndexOfCover) ? null : _cursor.getString(_cursorIndexOfCover));
                album.setPassword(_cursor.isNull(_cursorIndexOfPassword) ? null : _cursor.getString(_cursorIndexOfPassword));
                album.isUnLocked = _cursor.getInt(_cursorIndexOfUnLock) != 0;
                album.date = _cursor.getLong(_cursorIndexOfDate);
                _result.add(album);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override // app.dao.AlbumDao
    public void insert(Album album) {
        this.__db.assertNotSuspendingTransaction();
        // Wraps the single INSERT in a transaction that commits only after the adapter returns.
        this.__db.beginTransaction();
        try {
            // Runs the INSERT built in the constructor; nothing is returned, so a caller that
            // passed id 0 does not learn the key the new row got.
            this.__insertionAdapterOfAlbum.insert(album);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
