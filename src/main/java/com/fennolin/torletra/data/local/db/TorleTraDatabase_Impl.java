/*
 * Concrete database behind TorleTraDatabase. createOpenHelper hands SQLite a delegate that creates
 * the version 5 schema on first install and, after any migration, checks the actual tables column
 * by column against the expected layout. It also forwards create, open and destructive-migration
 * events to registered callbacks. The four DAO getters each build their implementation once per
 * database instance, using double-checked locking on volatile fields. clearAllTables empties every
 * table in a single transaction, then checkpoints the write-ahead log and vacuums the file.
 */
package com.fennolin.torletra.data.local.db;

import android.content.Context;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import app.database.dao.ContentProviderDao;
import app.database.dao.ContentProviderDaoImpl;
import app.database.dao.DataUsageDao;
import app.database.dao.DataUsageDaoImpl;
import app.database.dao.ProductDao;
import app.database.dao.UserDaoImpl;
import app.database.dao.VideoDownloadDao;
import app.database.dao.VideoDownloadDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.room.DatabaseConfiguration;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/**
 * Each volatile field caches one DAO; it is null until its getter is first called.
 */
public final class TorleTraDatabase_Impl extends TorleTraDatabase {
    public volatile ProductDao userDao;
    public volatile ContentProviderDao contentProviderDao;
    public volatile VideoDownloadDao videoDownloadDao;
    public volatile DataUsageDao dataUsageDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // 5 is the schema version this class creates and validates. It must equal the end version
        // of the last migration in TorleTraDatabase.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
            @Override
            public void createAllTables(SupportSQLiteDatabase database) {
                // Runs only when no database file exists yet; upgrades go through the migrations
                // instead, so any change here needs a matching migration.
                database.execSQL("CREATE TABLE IF NOT EXISTS `user_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER, `userName` TEXT, `nickName` TEXT, `firstName` TEXT, `lastName` TEXT, `cellphoneNumber` TEXT, `email` TEXT, `emailUnverified` TEXT, `credit` INTEGER, `profileImageUrl` TEXT, `token` TEXT, `refreshToken` TEXT, `isCurrentUser` INTEGER, `passLock` TEXT, `nationalCode` TEXT, `sheba` TEXT, `financialLevel` INTEGER, `birthday` TEXT, `birthMonth` TEXT, `birthYear` TEXT, `address` TEXT, `postalCode` INTEGER)");
                database.execSQL("CREATE TABLE IF NOT EXISTS `content_provider_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `deviceUid` TEXT, `idToken` TEXT)");
                database.execSQL("CREATE TABLE IF NOT EXISTS `data_usage_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `invoiceId` TEXT, `usageByte` TEXT, `usageSecond` TEXT, `status` TEXT, `productType` TEXT, `retryCount` INTEGER)");
                database.execSQL("CREATE TABLE IF NOT EXISTS `video_download_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `downloadId` INTEGER, `videoId` INTEGER, `videoName` TEXT, `videoLink` TEXT)");
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the schema identity hash in room_master_table. The value must stay
                // identical to the first hash string passed to RoomOpenHelper below, or later
                // opens will see a mismatched schema.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '35ae4de9bf07e6839299bbd413bf7856')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase database) {
                // Called when Room recreates the database destructively; it drops the four data
                // tables and then notifies callbacks, which the delegate's createAllTables then
                // rebuilds.
                database.execSQL("DROP TABLE IF EXISTS `user_table`");
                database.execSQL("DROP TABLE IF EXISTS `content_provider_table`");
                database.execSQL("DROP TABLE IF EXISTS `data_usage_table`");
                database.execSQL("DROP TABLE IF EXISTS `video_download_table`");
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onDestructiveMigration(database);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase database) {
                // Passes the first-creation event to every callback registered on the builder;
                // none are registered in TorleTraDatabase.getInstance.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onCreate(database);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase database) {
                // mDatabase and the invalidation tracker are set up before the callbacks run, so a
                // callback that queries or observes tables finds them ready.
                mDatabase = database;
                internalInitInvalidationTracker(database);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onOpen(database);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase database) {
                // Removes Room's full-text-search sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(database);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase database) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                // TableInfo.Column arguments are name, SQL type, not-null flag, primary key
                // position (1 for id, 0 otherwise), default value and source. Only id is not-null.
                // Capacity 23 equals the number of user_table columns.
                HashMap<String, TableInfo.Column> _columnsUser = new HashMap<>(23);
                _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsUser.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, 1));
                _columnsUser.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, 1));
                _columnsUser.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, 1));
                _columnsUser.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
                _columnsUser.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
                _columnsUser.put("cellphoneNumber", new TableInfo.Column("cellphoneNumber", "TEXT", false, 0, null, 1));
                _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
                _columnsUser.put("emailUnverified", new TableInfo.Column("emailUnverified", "TEXT", false, 0, null, 1));
                _columnsUser.put("credit", new TableInfo.Column("credit", "INTEGER", false, 0, null, 1));
                _columnsUser.put("profileImageUrl", new TableInfo.Column("profileImageUrl", "TEXT", false, 0, null, 1));
                _columnsUser.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
                _columnsUser.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", false, 0, null, 1));
                _columnsUser.put("isCurrentUser", new TableInfo.Column("isCurrentUser", "INTEGER", false, 0, null, 1));
                _columnsUser.put("passLock", new TableInfo.Column("passLock", "TEXT", false, 0, null, 1));
                _columnsUser.put("nationalCode", new TableInfo.Column("nationalCode", "TEXT", false, 0, null, 1));
                _columnsUser.put("sheba", new TableInfo.Column("sheba", "TEXT", false, 0, null, 1));
                _columnsUser.put("financialLevel", new TableInfo.Column("financialLevel", "INTEGER", false, 0, null, 1));
                _columnsUser.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, 1));
                _columnsUser.put("birthMonth", new TableInfo.Column("birthMonth", "TEXT", false, 0, null, 1));
                _columnsUser.put("birthYear", new TableInfo.Column("birthYear", "TEXT", false, 0, null, 1));
                _columnsUser.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
                _columnsUser.put("postalCode", new TableInfo.Column("postalCode", "INTEGER", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesUser = new HashSet<>(0);
                TableInfo _infoUser = new TableInfo("user_table", _columnsUser, _foreignKeysUser, _indicesUser);
                // TableInfo.read inspects the live table; equals compares columns, foreign keys
                // and indices, so a missing column or a changed nullability fails validation.
                TableInfo _existingUser = TableInfo.read(database, "user_table");
                if (!_infoUser.equals(_existingUser)) {
                    // On the first mismatch a failure is returned with the expected and found
                    // layouts, and no later tables are checked. Room then refuses to open the
                    // database.
                    return new RoomOpenHelper.ValidationResult(false, "user_table(com.fennolin.torletra.data.model.db.model.UserModel).\n Expected:\n" + _infoUser + "\n Found:\n" + _existingUser);
                } else {
                    HashMap<String, TableInfo.Column> _columnsContentProvider = new HashMap<>(4);
                    _columnsContentProvider.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                    _columnsContentProvider.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
                    _columnsContentProvider.put("deviceUid", new TableInfo.Column("deviceUid", "TEXT", false, 0, null, 1));
                    _columnsContentProvider.put("idToken", new TableInfo.Column("idToken", "TEXT", false, 0, null, 1));
                    HashSet<TableInfo.ForeignKey> _foreignKeysContentProvider = new HashSet<>(0);
                    HashSet<TableInfo.Index> _indicesContentProvider = new HashSet<>(0);
                    TableInfo _infoContentProvider = new TableInfo("content_provider_table", _columnsContentProvider, _foreignKeysContentProvider, _indicesContentProvider);
                    TableInfo _found = TableInfo.read(database, "content_provider_table");
                    TableInfo _existingContentProvider = _found;
                    // For example, if the id column lost its not-null flag, the expected and found
                    // id columns would differ and validation would stop here.
                    if (!_infoContentProvider.equals(_existingContentProvider)) {
                        return new RoomOpenHelper.ValidationResult(false, "content_provider_table(com.fennolin.torletra.data.model.db.model.ContentProviderModel).\n Expected:\n" + _infoContentProvider + "\n Found:\n" + _existingContentProvider);
                    } else {
                        HashMap<String, TableInfo.Column> _columnsDataUsage = new HashMap<>(7);
                        _columnsDataUsage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                        _columnsDataUsage.put("invoiceId", new TableInfo.Column("invoiceId", "TEXT", false, 0, null, 1));
                        _columnsDataUsage.put("usageByte", new TableInfo.Column("usageByte", "TEXT", false, 0, null, 1));
                        _columnsDataUsage.put("usageSecond", new TableInfo.Column("usageSecond", "TEXT", false, 0, null, 1));
                        _columnsDataUsage.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                        _columnsDataUsage.put("productType", new TableInfo.Column("productType", "TEXT", false, 0, null, 1));
                        _columnsDataUsage.put("retryCount", new TableInfo.Column("retryCount", "INTEGER", false, 0, null, 1));
                        HashSet<TableInfo.ForeignKey> _foreignKeysDataUsage = new HashSet<>(0);
                        HashSet<TableInfo.Index> _indicesDataUsage = new HashSet<>(0);
                        TableInfo _infoDataUsage = new TableInfo("data_usage_table", _columnsDataUsage, _foreignKeysDataUsage, _indicesDataUsage);
                        _found = TableInfo.read(database, "data_usage_table");
                        TableInfo _existingDataUsage = _found;
                        // retryCount is expected nullable here, as both createAllTables and the
                        // rebuild in MIGRATION_3_4 define it. A table kept from MIGRATION_2_3 with
                        // retryCount NOT NULL would fail this check.
                        if (!_infoDataUsage.equals(_existingDataUsage)) {
                            return new RoomOpenHelper.ValidationResult(false, "data_usage_table(com.fennolin.torletra.data.model.db.model.DataUsageModel).\n Expected:\n" + _infoDataUsage + "\n Found:\n" + _existingDataUsage);
                        } else {
                            HashMap<String, TableInfo.Column> _columnsVideoDownload = new HashMap<>(5);
                            _columnsVideoDownload.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                            _columnsVideoDownload.put("downloadId", new TableInfo.Column("downloadId", "INTEGER", false, 0, null, 1));
                            _columnsVideoDownload.put("videoId", new TableInfo.Column("videoId", "INTEGER", false, 0, null, 1));
                            _columnsVideoDownload.put("videoName", new TableInfo.Column("videoName", "TEXT", false, 0, null, 1));
                            _columnsVideoDownload.put("videoLink", new TableInfo.Column("videoLink", "TEXT", false, 0, null, 1));
                            HashSet<TableInfo.ForeignKey> _foreignKeysVideoDownload = new HashSet<>(0);
                            HashSet<TableInfo.Index> _indicesVideoDownload = new HashSet<>(0);
                            TableInfo _infoVideoDownload = new TableInfo("video_download_table", _columnsVideoDownload, _foreignKeysVideoDownload, _indicesVideoDownload);
                            _found = TableInfo.read(database, "video_download_table");
                            TableInfo _existingVideoDownload = _found;
                            if (!_infoVideoDownload.equals(_existingVideoDownload)) {
                                return new RoomOpenHelper.ValidationResult(false, "video_download_table(com.fennolin.torletra.data.model.db.model.VideoDownloadModel).\n Expected:\n" + _infoVideoDownload + "\n Found:\n" + _existingVideoDownload);
                            } else {
                                // Reached only after all four tables match, so the database opens.
                                return new RoomOpenHelper.ValidationResult(true, null);
                            }
                        }
                    }
                }
            }
        }, "35ae4de9bf07e6839299bbd413bf7856", "6fd2a3d410e6e4280b095f54c8064294");
        Context context = config.context;
        String name = config.name;
        if (context == null) {
            // Thrown before any helper is created, so the database can never open without a
            // context.
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The cast assumes the configuration uses the framework SQLite factory; any other factory
        // type would throw ClassCastException here.
        FrameworkSQLiteOpenHelperFactory factory = (FrameworkSQLiteOpenHelperFactory) config.sqliteOpenHelperFactory;
        return factory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build());
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the database was built with main thread queries
        // allowed, as TorleTraDatabase.getInstance does.
        super.assertNotMainThread();
        final SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            // All four DELETEs share one transaction, so a failure part way through leaves every
            // table unchanged.
            super.beginTransaction();
            database.execSQL("DELETE FROM `user_table`");
            database.execSQL("DELETE FROM `content_provider_table`");
            database.execSQL("DELETE FROM `data_usage_table`");
            database.execSQL("DELETE FROM `video_download_table`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached; otherwise it
            // rolls back the deletes.
            super.endTransaction();
            // A full WAL checkpoint writes the deleted pages back to the main file before VACUUM
            // shrinks it; the cursor is closed at once because only the side effect is needed.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite forbids VACUUM inside a transaction, so it is skipped if an outer transaction
            // is still open.
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> tableNameMap = new HashMap<>(0);
        HashMap<String, Set<String>> tableSetMap = new HashMap<>(0);
        // The empty maps mean no views or shadow tables; only the four listed tables are watched,
        // and observers on any other name are unknown to the tracker.
        return new InvalidationTracker(this, tableNameMap, tableSetMap, new String[]{"user_table", "content_provider_table", "data_usage_table", "video_download_table"});
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Empty list: every upgrade comes from the manual migrations registered in TorleTraDatabase.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are needed, since there are no auto-migrations.
        HashSet<Class<? extends AutoMigrationSpec>> specs = new HashSet<>();
        return specs;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Every DAO maps to an empty list, so Room does not need any type converters to be
        // supplied for them.
        HashMap map = new HashMap<>();
        map.put(ProductDao.class, Collections.emptyList());
        map.put(ContentProviderDao.class, Collections.emptyList());
        map.put(DataUsageDao.class, Collections.emptyList());
        map.put(VideoDownloadDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public ProductDao userDao() {
        // The first read needs no lock. Only a null field goes into the synchronized block, where
        // it is checked again so two racing threads still create a single UserDaoImpl.
        if (this.userDao != null) {
            return this.userDao;
        } else {
            synchronized(this) {
                if (this.userDao == null) {
                    this.userDao = new UserDaoImpl(this);
                }

                return this.userDao;
            }
        }
    }

    @Override
    public ContentProviderDao contentProviderDao() {
        // Same double-checked locking as userDao; volatile makes the fully built DAO visible to
        // threads that skip the lock.
        if (this.contentProviderDao != null) {
            return this.contentProviderDao;
        } else {
            synchronized(this) {
                if (this.contentProviderDao == null) {
                    this.contentProviderDao = new ContentProviderDaoImpl(this);
                }

                return this.contentProviderDao;
            }
        }
    }

    @Override
    public DataUsageDao dataUsageDao() {
        // Created lazily once per database instance, in the same way as the other DAOs.
        if (this.dataUsageDao != null) {
            return this.dataUsageDao;
        } else {
            synchronized(this) {
                if (this.dataUsageDao == null) {
                    this.dataUsageDao = new DataUsageDaoImpl(this);
                }

                return this.dataUsageDao;
            }
        }
    }

    @Override
    public VideoDownloadDao videoDownloadDao() {
        // Follows the same once-per-instance pattern; the instance is returned from inside the
        // lock on the first call.
        if (this.videoDownloadDao != null) {
            return this.videoDownloadDao;
        } else {
            synchronized(this) {
                if (this.videoDownloadDao == null) {
                    this.videoDownloadDao = new VideoDownloadDaoImpl(this);
                }

                return this.videoDownloadDao;
            }
        }
    }
}
