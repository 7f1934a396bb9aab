/*
 * Room's generated implementation of MyDatabase, which Room.databaseBuilder finds by the _Impl
 * suffix. It creates the three DAO objects lazily, one of each per database. It also defines how
 * the file is opened at version 3: on a fresh install it creates the album, privateMedia and
 * config tables and records an identity hash in room_master_table, and after migrations it
 * compares each live table's columns with the expected schema. The invalidation tracker watches
 * the same three tables, and clearAllTables empties them in one transaction.
 */
package com.lormerel.privatespace.secretgallery.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.AlbumDao;
import app.dao.AlbumDaoImpl;
import app.dao.ConfigDao;
import app.dao.ConfigDaoImpl;
import app.dao.PrivateMediaDao;
import app.dao.PrivateMediaDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class MyDatabase_Impl extends MyDatabase {

    /**
     * Volatile so that a DAO written inside the synchronized block is seen fully built by threads
     * that take the unlocked fast path.
     */
    public volatile ConfigDao configDao;
    public volatile AlbumDao albumDao;
    public volatile PrivateMediaDao privateMediaDao;

    /**
     * Double-checked locking: the first check skips the lock once the DAO exists, and the second
     * check inside the lock stops two racing threads from each building one, so every caller gets
     * the same AlbumDaoImpl; the other two getters follow the same pattern.
     */
    @Override
    public AlbumDao getAlbumDao() {
        if (albumDao != null) {
            return albumDao;
        }
        synchronized (this) {
            if (albumDao == null) {
                albumDao = new AlbumDaoImpl(this);
            }
            return albumDao;
        }
    }

    @Override
    public ConfigDao getConfigDao() {
        if (configDao != null) {
            return configDao;
        }
        synchronized (this) {
            if (configDao == null) {
                configDao = new ConfigDaoImpl(this);
            }
            return configDao;
        }
    }

    @Override
    public PrivateMediaDao getPrivateMediaDao() {
        if (privateMediaDao != null) {
            return privateMediaDao;
        }
        synchronized (this) {
            if (privateMediaDao == null) {
                privateMediaDao = new PrivateMediaDaoImpl(this);
            }
            return privateMediaDao;
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables or views, so both maps stay empty and only the three
        // named tables are tracked.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "album", "privateMedia", "config");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 3 is the schema version; RoomOpenHelper compares it with the file's version to
        // choose between creating, migrating or simply opening, and checks the stored identity
        // hash against the first string passed after this delegate.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // These CREATE statements and the TableInfo expectations in onValidateSchema
                // describe the same columns; changing one without the other makes validation fail
                // after a migration.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `album` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `initial` INTEGER NOT NULL, `name` TEXT NOT NULL, `size` INTEGER NOT NULL, `cover` TEXT NOT NULL, `p_w` TEXT NOT NULL, `unLock` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `privateMedia` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `album_id` INTEGER NOT NULL, `old_path` TEXT NOT NULL, `new_path` TEXT NOT NULL, `file_type` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `p_ds_d` TEXT NOT NULL, `email` TEXT NOT NULL)");
                // Room keeps a single row, id 42, that holds the identity hash; RoomOpenHelper
                // reads it on later opens to detect a schema that differs from this code.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e34eea967998033fd637e8136f2c9bbf')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `album`");
                _db.execSQL("DROP TABLE IF EXISTS `privateMedia`");
                _db.execSQL("DROP TABLE IF EXISTS `config`");
                // Each registered callback is only checked for null, so a null entry throws
                // NullPointerException; no callback method is invoked here or in onCreate.
                List<? extends RoomDatabase.Callback> _callbacks = MyDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    int _size = _callbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(MyDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                List<? extends RoomDatabase.Callback> _callbacks = MyDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    int _size = _callbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(MyDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is assigned and the invalidation tracker initialized before any
                // callback's onOpen runs, so both are ready when a callback touches the database.
                MyDatabase_Impl.this.mDatabase = _db;
                MyDatabase_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> _callbacks = MyDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    int _size = _callbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        MyDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {}

            // Runs before migrations and removes any Room FTS sync triggers; onPostMigrate is
            // empty because this schema has no FTS tables to re-add triggers for.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Builds the expected TableInfo for each table and compares it with what
            // TableInfo.read finds in the file. It returns at the first mismatch, with both
            // descriptions in the message, and RoomOpenHelper fails the open on an invalid result.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columnsAlbum = new HashMap<>(8);
                // The Column arguments are name, SQL type, NOT NULL, position in the primary key
                // (1 for id, 0 for every other column) and default value, which is null
                // throughout.
                _columnsAlbum.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsAlbum.put("initial", new TableInfo.Column("initial", "INTEGER", true, 0, null, 1));
                _columnsAlbum.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsAlbum.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
                _columnsAlbum.put("cover", new TableInfo.Column("cover", "TEXT", true, 0, null, 1));
                _columnsAlbum.put("p_w", new TableInfo.Column("p_w", "TEXT", true, 0, null, 1));
                _columnsAlbum.put("unLock", new TableInfo.Column("unLock", "INTEGER", true, 0, null, 1));
                _columnsAlbum.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysAlbum = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesAlbum = new HashSet<>(0);
                TableInfo _infoAlbum = new TableInfo("album", _columnsAlbum, _foreignKeysAlbum, _indicesAlbum);
                TableInfo _existingAlbum = TableInfo.read(_db, "album");
                if (!_infoAlbum.equals(_existingAlbum)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "album(com.lormerel.privatespace.secretgallery.entity.Album).\n Expected:\n" + _infoAlbum
                            + "\n Found:\n" + _existingAlbum);
                }
                HashMap<String, TableInfo.Column> _columnsPrivateMedia = new HashMap<>(6);
                _columnsPrivateMedia.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsPrivateMedia.put("album_id", new TableInfo.Column("album_id", "INTEGER", true, 0, null, 1));
                _columnsPrivateMedia.put("old_path", new TableInfo.Column("old_path", "TEXT", true, 0, null, 1));
                _columnsPrivateMedia.put("new_path", new TableInfo.Column("new_path", "TEXT", true, 0, null, 1));
                _columnsPrivateMedia.put("file_type", new TableInfo.Column("file_type", "INTEGER", true, 0, null, 1));
                _columnsPrivateMedia.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysPrivateMedia = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesPrivateMedia = new HashSet<>(0);
                TableInfo _infoPrivateMedia = new TableInfo("privateMedia", _columnsPrivateMedia, _foreignKeysPrivateMedia, _indicesPrivateMedia);
                TableInfo _existingPrivateMedia = TableInfo.read(_db, "privateMedia");
                if (!_infoPrivateMedia.equals(_existingPrivateMedia)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "privateMedia(com.lormerel.privatespace.secretgallery.entity.PrivateMedia).\n Expected:\n"
                            + _infoPrivateMedia + "\n Found:\n" + _existingPrivateMedia);
                }
                HashMap<String, TableInfo.Column> _columnsConfig = new HashMap<>(4);
                _columnsConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsConfig.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, 1));
                _columnsConfig.put("p_ds_d", new TableInfo.Column("p_ds_d", "TEXT", true, 0, null, 1));
                _columnsConfig.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysConfig = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesConfig = new HashSet<>(0);
                TableInfo _infoConfig = new TableInfo("config", _columnsConfig, _foreignKeysConfig, _indicesConfig);
                TableInfo _existingConfig = TableInfo.read(_db, "config");
                if (!_infoConfig.equals(_existingConfig)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "config(com.lormerel.privatespace.secretgallery.entity.Config).\n Expected:\n" + _infoConfig
                            + "\n Found:\n" + _existingConfig);
                }
                // Reached only when all three tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e34eea967998033fd637e8136f2c9bbf", "17b03587147a29f1b59369a18a31f417");
        // The builder throws if the configuration has no context
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        // The helper is created from the configuration's factory with the RoomOpenHelper above as
        // its callback, so creation, upgrades and opens all route through the delegate.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed, which MyDatabase's
        // builder does.
        assertNotMainThread();
        SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            // All three deletes run in one transaction: if any execSQL throws,
            // setTransactionSuccessful is skipped and endTransaction in the finally block rolls
            // back every table.
            beginTransaction();
            _db.execSQL("DELETE FROM `album`");
            _db.execSQL("DELETE FROM `privateMedia`");
            _db.execSQL("DELETE FROM `config`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared, so only the manual migrations given to the builder
        // apply.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO maps to an empty list, so none of them needs a type converter supplied at build
        // time.
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(ConfigDao.class, Collections.emptyList());
        _typeConvertersMap.put(AlbumDao.class, Collections.emptyList());
        _typeConvertersMap.put(PrivateMediaDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty because there are no auto-migrations that would need spec instances.
        return new HashSet<>();
    }
}
