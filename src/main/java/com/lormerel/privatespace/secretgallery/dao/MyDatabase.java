/*
 * Builds one Room database, file "pssdb.db", when MyDatabase is first initialized, and stores it
 * in a Kotlin notNull delegate. The builder registers a single migration that upgrades schema
 * version 1 directly to version 3. Callers read the instance through Companion.getInstance(),
 * which passes the delegate the property metadata prepared in DatabaseProvider. Room supplies the
 * concrete subclass that implements the three DAO getters.
 */
package com.lormerel.privatespace.secretgallery.dao;

import com.lormerel.privatespace.secretgallery.MyApplication;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.dao.AlbumDao;
import app.dao.ConfigDao;
import app.dao.PrivateMediaDao;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public abstract class MyDatabase extends RoomDatabase {
    public static final MyDatabase.DatabaseProvider Companion = new MyDatabase.DatabaseProvider(null);
    /**
     * Reading this before the static block below sets it throws IllegalStateException;
     * getInstance() reads this field, which triggers MyDatabase's class initialization, so that
     * block has already run.
     */
    public static final ReadWriteProperty<Object, MyDatabase> instance = Delegates.INSTANCE.notNull();

    static {
        // Adds the columns that version 3 has and version 1 lacks, each with a default so rows
        // already stored satisfy NOT NULL.
        Migration MIGRATION_1_3 = new Migration(1, 3) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                database.execSQL("ALTER TABLE album ADD COLUMN date INTEGER NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE privateMedia ADD COLUMN date INTEGER NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE config ADD COLUMN email TEXT NOT NULL DEFAULT \"null\"");
            }
        };
        RoomDatabase.Builder<MyDatabase> builder = Room.databaseBuilder(
                MyApplication.Companion.getInstance(), MyDatabase.class, "pssdb.db");
        // 允许主线程创建
        builder.allowMainThreadQueries();
        builder.addMigrations(MIGRATION_1_3);
        MyDatabase database = builder.build();
        // This is the same metadata getInstance() passes on reads; the notNull delegate uses it to
        // name the property in its error message.
        KProperty<?> property = MyDatabase.DatabaseProvider.delegatedProperties[0];
        instance.setValue(Companion, property, database);
    }

    public abstract AlbumDao getAlbumDao();

    public abstract ConfigDao getConfigDao();

    public abstract PrivateMediaDao getPrivateMediaDao();

    public static final class DatabaseProvider {
        // Property metadata handed to the delegate on every access
        public static final KProperty<?>[] delegatedProperties;

        static {
            KProperty<?>[] properties = new KProperty[1];
            properties[0] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(MyDatabase.DatabaseProvider.class, "instance",
                    "getInstance()Lcom/lormerel/privatespace/secretgallery/dao/MyDatabase;", 0));
            delegatedProperties = properties;
        }

        public DatabaseProvider(DefaultConstructorMarker marker) {}

        public final MyDatabase getInstance() {
            return MyDatabase.instance.getValue(this, delegatedProperties[0]);
        }

        public DatabaseProvider() {}
    }
}
