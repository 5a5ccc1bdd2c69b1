/*
 * Room database holding four tables, reached through one process-wide instance built lazily by the
 * nested Companion. The static Migration objects upgrade an existing file step by step from schema
 * 1 to 5. The builder registers all four, so Room can chain them from any older version. The
 * abstract DAO getters are filled in by the concrete TorleTraDatabase_Impl subclass, which also
 * defines the final version 5 schema that each migration path must end up matching.
 */
package com.fennolin.torletra.data.local.db;

import android.content.Context;

import app.database.dao.ContentProviderDao;
import app.database.dao.DataUsageDao;
import app.database.dao.ProductDao;
import app.database.dao.VideoDownloadDao;
import app.store.more.fetch.ViewUtils;

import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TorleTraDatabase extends RoomDatabase {

    /**
     * Companion-style holder; static getInstance below forwards to it.
     */
    public static final TorleTraDatabase.Companion Companion = new TorleTraDatabase.Companion(null);
    /**
     * Adds content_provider_table with only id and url; later migrations add columns and rebuild
     * it.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            database.execSQL("CREATE TABLE IF NOT EXISTS `content_provider_table` (`id` INTEGER  NOT NULL, `url` TEXT, PRIMARY KEY(`id`))");
        }
    };
    /**
     * Each table is rebuilt by creating a temp table, copying rows with explicit column lists,
     * dropping the old one and renaming. Explicit lists mean column order does not matter; for
     * example, exo_data_usage_table declares usageSecond before usageByte and the copy still maps
     * each by name. The copy into user_table_temp does not list userName, so that column is null
     * in every migrated row. The rebuilt tables give id AUTOINCREMENT, and retryCount loses NOT
     * NULL, which is the layout the version 5 schema validation expects.
     */
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            database.execSQL("BEGIN TRANSACTION");
            database.execSQL("CREATE TABLE IF NOT EXISTS user_table_temp(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,userId INTEGER, userName TEXT, nickName TEXT, firstName TEXT, lastName TEXT, cellphoneNumber TEXT, email TEXT, emailUnverified TEXT, credit INTEGER, profileImageUrl TEXT, token TEXT, refreshToken TEXT, isCurrentUser INTEGER, passLock TEXT, nationalCode TEXT, sheba TEXT, financialLevel INTEGER, birthday TEXT, birthMonth TEXT, birthYear TEXT, address TEXT, postalCode INTEGER)");
            database.execSQL("INSERT INTO user_table_temp(id, userId, nickName, firstName, lastName, cellphoneNumber, email, emailUnverified, credit, profileImageUrl, token, refreshToken, isCurrentUser, passLock, nationalCode, sheba, financialLevel, birthday, birthMonth, birthYear, address, postalCode) SELECT id, userId, nickName, firstName, lastName, cellphoneNumber, email, emailUnverified, credit, profileImageUrl, token, refreshToken, isCurrentUser, passLock, nationalCode, sheba, financialLevel, birthday, birthMonth, birthYear, address, postalCode FROM user_table");
            database.execSQL("DROP TABLE user_table");
            database.execSQL("ALTER TABLE user_table_temp RENAME TO user_table");
            database.execSQL("COMMIT");
            database.execSQL("BEGIN TRANSACTION");
            database.execSQL("CREATE TABLE IF NOT EXISTS content_provider_table_temp(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,url TEXT, deviceUid TEXT, idToken TEXT)");
            database.execSQL("INSERT INTO content_provider_table_temp(id, url, deviceUid, idToken) SELECT id, url, deviceUid, idToken FROM content_provider_table");
            database.execSQL("DROP TABLE content_provider_table");
            database.execSQL("ALTER TABLE content_provider_table_temp RENAME TO content_provider_table");
            database.execSQL("COMMIT");
            database.execSQL("BEGIN TRANSACTION");
            database.execSQL("CREATE TABLE IF NOT EXISTS data_usage_table(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,invoiceId TEXT, usageByte TEXT, usageSecond TEXT, status TEXT, productType TEXT, retryCount INTEGER)");
            // Rows move from exo_data_usage_table to a new data_usage_table, and the old table is
            // dropped, so nothing reads the exo_ name after version 4.
            database.execSQL("INSERT INTO data_usage_table(id, invoiceId, usageByte, usageSecond, status, productType, retryCount) SELECT id, invoiceId, usageByte, usageSecond, status, productType, retryCount FROM exo_data_usage_table");
            database.execSQL("DROP TABLE exo_data_usage_table");
            database.execSQL("COMMIT");
        }
    };
    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // Creates the download table added in version 5; on a fresh install it is created with
            // the other tables in TorleTraDatabase_Impl.
            database.execSQL("CREATE TABLE IF NOT EXISTS `video_download_table` (`id` INTEGER NOT NULL, `downloadId` INTEGER, `videoId` INTEGER, `videoName` TEXT, `videoLink` TEXT,  PRIMARY KEY(`id`))");
        }
    };
    /**
     * Shared singleton, written only inside Companion.getInstance while holding the Companion
     * lock.
     */
    public static TorleTraDatabase instance = null;
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // SQLite ALTER TABLE adds columns at the end with NULL values for existing rows, so
            // older content provider rows keep their data.
            database.execSQL("ALTER TABLE `content_provider_table` ADD COLUMN `deviceUid` TEXT");
            database.execSQL("ALTER TABLE `content_provider_table` ADD COLUMN `idToken` TEXT");
            database.execSQL("CREATE TABLE IF NOT EXISTS `exo_data_usage_table` (`id` INTEGER  NOT NULL, `invoiceId` TEXT, `usageSecond` TEXT, `usageByte` TEXT,`status` TEXT, `productType` TEXT, `retryCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
    };

    /**
     * Named userDao but returns a ProductDao; TorleTraDatabase_Impl backs it with UserDaoImpl.
     */
    public abstract ProductDao userDao();

    public abstract DataUsageDao dataUsageDao();

    public abstract ContentProviderDao contentProviderDao();

    public abstract VideoDownloadDao videoDownloadDao();

    public static TorleTraDatabase getInstance() {
        return Companion.getInstance();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Synchronized on the Companion, so concurrent first calls build at most one database.
         * ViewUtils.context must be set before the first call, because the builder reads it here.
         */
        public synchronized TorleTraDatabase getInstance() {
            if (TorleTraDatabase.instance == null) {
                Context ctx = ViewUtils.context;
                // torletra_db is the database file name; changing it makes Room open a new empty
                // file rather than migrate the old one.
                RoomDatabase.Builder builder = new RoomDatabase.Builder<>(ctx, TorleTraDatabase.class, "torletra_db");
                // Queries may run on the UI thread; this also lets the assertNotMainThread check
                // in clearAllTables pass there.
                builder.allowMainThreadQueries();
                // Room picks migrations by their start and end versions, not by their order in
                // this array. With no destructive fallback set, a version gap with no path causes
                // an error when the database opens.
                builder.addMigrations(new Migration[]{TorleTraDatabase.MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5});
                TorleTraDatabase.instance = (TorleTraDatabase) builder.build();
            }

            TorleTraDatabase database = TorleTraDatabase.instance;
            // Cannot fail after the build above; the instance is only ever assigned a built
            // database.
            Intrinsics.checkNotNull(database);
            return database;
        }
    }
}
