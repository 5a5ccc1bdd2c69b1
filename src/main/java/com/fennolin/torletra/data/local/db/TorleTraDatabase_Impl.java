package com.fennolin.torletra.data.local.db;

import android.content.Context;

import e.w.j_2;
import e.w.l_2;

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

/**
 * Builds the version 5 schema on a fresh database, checks every table against the expected shape
 * on open, and creates DAOs on first use.
 */
public final class TorleTraDatabase_Impl extends TorleTraDatabase {
    public volatile ProductDao dataUsageDao;
    public volatile DataUsageDao contentProviderDao;
    public volatile VideoDownloadDao videoDownloadDao;
    public volatile ContentProviderDao userDao;

    @Override
    public e.y.a.c d(e.w.c config) {
        // 5 is the schema version this class creates and validates. It must equal the end version
        // of the last migration in TorleTraDatabase.
        l_2 _openCallback = new l_2(config, new l_2.a(5) {
            @Override
            public void a(e.y.a.b database) {
                // Fresh installs get the final schema directly, while upgrades reach it through
                // the migrations. Both paths must produce identical tables, because b checks them
                // the same way.
                database.o("CREATE TABLE IF NOT EXISTS `user_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER, `userName` TEXT, `nickName` TEXT, `firstName` TEXT, `lastName` TEXT, `cellphoneNumber` TEXT, `email` TEXT, `emailUnverified` TEXT, `credit` INTEGER, `profileImageUrl` TEXT, `token` TEXT, `refreshToken` TEXT, `isCurrentUser` INTEGER, `passLock` TEXT, `nationalCode` TEXT, `sheba` TEXT, `financialLevel` INTEGER, `birthday` TEXT, `birthMonth` TEXT, `birthYear` TEXT, `address` TEXT, `postalCode` INTEGER)");
                database.o("CREATE TABLE IF NOT EXISTS `content_provider_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `deviceUid` TEXT, `idToken` TEXT)");
                database.o("CREATE TABLE IF NOT EXISTS `data_usage_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `invoiceId` TEXT, `usageByte` TEXT, `usageSecond` TEXT, `status` TEXT, `productType` TEXT, `retryCount` INTEGER)");
                database.o("CREATE TABLE IF NOT EXISTS `video_download_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `downloadId` INTEGER, `videoId` INTEGER, `videoName` TEXT, `videoLink` TEXT)");
                // The master table holds one row at the fixed id 42. INSERT OR REPLACE overwrites
                // that row rather than adding another. The hash written here must equal the first
                // hash passed to the open callback below.
                database.o("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                database.o("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '35ae4de9bf07e6839299bbd413bf7856')");
            }

            @Override
            public l_2.b b(e.y.a.b database) {
                // Expected columns of user_table. The map is sized for its 23 columns. true and 1
                // appear only on id, matching its NOT NULL primary key in the create statement.
                HashMap<String, e.w.q.c.a> _columnsUser = new HashMap<>(23);
                _columnsUser.put("id", new e.w.q.c.a("id", "INTEGER", true, 1, null, 1));
                _columnsUser.put("userId", new e.w.q.c.a("userId", "INTEGER", false, 0, null, 1));
                _columnsUser.put("userName", new e.w.q.c.a("userName", "TEXT", false, 0, null, 1));
                _columnsUser.put("nickName", new e.w.q.c.a("nickName", "TEXT", false, 0, null, 1));
                _columnsUser.put("firstName", new e.w.q.c.a("firstName", "TEXT", false, 0, null, 1));
                _columnsUser.put("lastName", new e.w.q.c.a("lastName", "TEXT", false, 0, null, 1));
                _columnsUser.put("cellphoneNumber", new e.w.q.c.a("cellphoneNumber", "TEXT", false, 0, null, 1));
                _columnsUser.put("email", new e.w.q.c.a("email", "TEXT", false, 0, null, 1));
                _columnsUser.put("emailUnverified", new e.w.q.c.a("emailUnverified", "TEXT", false, 0, null, 1));
                _columnsUser.put("credit", new e.w.q.c.a("credit", "INTEGER", false, 0, null, 1));
                _columnsUser.put("profileImageUrl", new e.w.q.c.a("profileImageUrl", "TEXT", false, 0, null, 1));
                _columnsUser.put("token", new e.w.q.c.a("token", "TEXT", false, 0, null, 1));
                _columnsUser.put("refreshToken", new e.w.q.c.a("refreshToken", "TEXT", false, 0, null, 1));
                _columnsUser.put("isCurrentUser", new e.w.q.c.a("isCurrentUser", "INTEGER", false, 0, null, 1));
                _columnsUser.put("passLock", new e.w.q.c.a("passLock", "TEXT", false, 0, null, 1));
                _columnsUser.put("nationalCode", new e.w.q.c.a("nationalCode", "TEXT", false, 0, null, 1));
                _columnsUser.put("sheba", new e.w.q.c.a("sheba", "TEXT", false, 0, null, 1));
                _columnsUser.put("financialLevel", new e.w.q.c.a("financialLevel", "INTEGER", false, 0, null, 1));
                _columnsUser.put("birthday", new e.w.q.c.a("birthday", "TEXT", false, 0, null, 1));
                _columnsUser.put("birthMonth", new e.w.q.c.a("birthMonth", "TEXT", false, 0, null, 1));
                _columnsUser.put("birthYear", new e.w.q.c.a("birthYear", "TEXT", false, 0, null, 1));
                _columnsUser.put("address", new e.w.q.c.a("address", "TEXT", false, 0, null, 1));
                _columnsUser.put("postalCode", new e.w.q.c.a("postalCode", "INTEGER", false, 0, null, 1));
                HashSet<e.w.q.c.b> _foreignKeysUser = new HashSet<>(0);
                HashSet<e.w.q.c.d_2> _indicesUser = new HashSet<>(0);
                e.w.q.c _infoUser = new e.w.q.c("user_table", _columnsUser, _foreignKeysUser, _indicesUser);
                // Reads the table as it exists on disk, whether created fresh or by migration.
                e.w.q.c _existingUser = e.w.q.c.a(database, "user_table");
                // Any difference in columns, types, nullability or key fails the open. The message
                // carries both descriptions so the mismatch can be traced.
                if (!_infoUser.equals(_existingUser)) {
                    return new l_2.b(false, "user_table(com.fennolin.torletra.data.model.db.model.UserModel).\n Expected:\n" + _infoUser + "\n Found:\n" + _existingUser);
                } else {
                    HashMap<String, e.w.q.c.a> _columnsContentProvider = new HashMap<>(4);
                    _columnsContentProvider.put("id", new e.w.q.c.a("id", "INTEGER", true, 1, null, 1));
                    _columnsContentProvider.put("url", new e.w.q.c.a("url", "TEXT", false, 0, null, 1));
                    _columnsContentProvider.put("deviceUid", new e.w.q.c.a("deviceUid", "TEXT", false, 0, null, 1));
                    _columnsContentProvider.put("idToken", new e.w.q.c.a("idToken", "TEXT", false, 0, null, 1));
                    HashSet<e.w.q.c.b> _foreignKeysContentProvider = new HashSet<>(0);
                    HashSet<e.w.q.c.d_2> _indicesContentProvider = new HashSet<>(0);
                    e.w.q.c _infoContentProvider = new e.w.q.c("content_provider_table", _columnsContentProvider, _foreignKeysContentProvider, _indicesContentProvider);
                    e.w.q.c _found = e.w.q.c.a(database, "content_provider_table");
                    e.w.q.c _existingContentProvider = _found;
                    // Tables are checked one after another and the first mismatch returns at once.
                    // A failure message therefore names only one table.
                    if (!_infoContentProvider.equals(_existingContentProvider)) {
                        return new l_2.b(false, "content_provider_table(com.fennolin.torletra.data.model.db.model.ContentProviderModel).\n Expected:\n" + _infoContentProvider + "\n Found:\n" + _existingContentProvider);
                    } else {
                        HashMap<String, e.w.q.c.a> _columnsDataUsage = new HashMap<>(7);
                        _columnsDataUsage.put("id", new e.w.q.c.a("id", "INTEGER", true, 1, null, 1));
                        _columnsDataUsage.put("invoiceId", new e.w.q.c.a("invoiceId", "TEXT", false, 0, null, 1));
                        _columnsDataUsage.put("usageByte", new e.w.q.c.a("usageByte", "TEXT", false, 0, null, 1));
                        _columnsDataUsage.put("usageSecond", new e.w.q.c.a("usageSecond", "TEXT", false, 0, null, 1));
                        _columnsDataUsage.put("status", new e.w.q.c.a("status", "TEXT", false, 0, null, 1));
                        _columnsDataUsage.put("productType", new e.w.q.c.a("productType", "TEXT", false, 0, null, 1));
                        // Expected nullable, which matches data_usage_table as created by both the
                        // fresh schema and the 3 to 4 migration.
                        _columnsDataUsage.put("retryCount", new e.w.q.c.a("retryCount", "INTEGER", false, 0, null, 1));
                        HashSet<e.w.q.c.b> _foreignKeysDataUsage = new HashSet<>(0);
                        HashSet<e.w.q.c.d_2> _indicesDataUsage = new HashSet<>(0);
                        e.w.q.c _infoDataUsage = new e.w.q.c("data_usage_table", _columnsDataUsage, _foreignKeysDataUsage, _indicesDataUsage);
                        _found = e.w.q.c.a(database, "data_usage_table");
                        e.w.q.c _existingDataUsage = _found;
                        if (!_infoDataUsage.equals(_existingDataUsage)) {
                            return new l_2.b(false, "data_usage_table(com.fennolin.torletra.data.model.db.model.DataUsageModel).\n Expected:\n" + _infoDataUsage + "\n Found:\n" + _existingDataUsage);
                        } else {
                            HashMap<String, e.w.q.c.a> _columnsVideoDownload = new HashMap<>(5);
                            _columnsVideoDownload.put("id", new e.w.q.c.a("id", "INTEGER", true, 1, null, 1));
                            _columnsVideoDownload.put("downloadId", new e.w.q.c.a("downloadId", "INTEGER", false, 0, null, 1));
                            _columnsVideoDownload.put("videoId", new e.w.q.c.a("videoId", "INTEGER", false, 0, null, 1));
                            _columnsVideoDownload.put("videoName", new e.w.q.c.a("videoName", "TEXT", false, 0, null, 1));
                            _columnsVideoDownload.put("videoLink", new e.w.q.c.a("videoLink", "TEXT", false, 0, null, 1));
                            HashSet<e.w.q.c.b> _foreignKeysVideoDownload = new HashSet<>(0);
                            HashSet<e.w.q.c.d_2> _indicesVideoDownload = new HashSet<>(0);
                            e.w.q.c _infoVideoDownload = new e.w.q.c("video_download_table", _columnsVideoDownload, _foreignKeysVideoDownload, _indicesVideoDownload);
                            _found = e.w.q.c.a(database, "video_download_table");
                            e.w.q.c _existingVideoDownload = _found;
                            if (!_infoVideoDownload.equals(_existingVideoDownload)) {
                                return new l_2.b(false, "video_download_table(com.fennolin.torletra.data.model.db.model.VideoDownloadModel).\n Expected:\n" + _infoVideoDownload + "\n Found:\n" + _existingVideoDownload);
                            } else {
                                // Reached only when all four tables match.
                                return new l_2.b(true, null);
                            }
                        }
                    }
                }
            }
        }, "35ae4de9bf07e6839299bbd413bf7856", "6fd2a3d410e6e4280b095f54c8064294");
        Context context = config.b;
        String name = config.c;
        // Checked before the helper is built, so a missing context fails here with a clear
        // message.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        e.y.a.g.c factory = (e.y.a.g.c) config.a;
        return new e.y.a.g.b(context, name, _openCallback, false);
    }

    @Override
    public j_2 c() {
        HashMap<String, String> tableNameMap = new HashMap<>(0);
        HashMap<String, Set<String>> tableSetMap = new HashMap<>(0);
        // These four names are the tables created above. A new table must be listed here too.
        return new j_2(this, tableNameMap, tableSetMap, new String[]{"user_table", "content_provider_table", "data_usage_table", "video_download_table"});
    }

    @Override
    public List<e.w.p.b> e(Map<Class<? extends e.w.p.a>, e.w.p.a> autoMigrationSpecs) {
        // Empty list: every upgrade comes from the manual migrations registered in TorleTraDatabase.
        return Arrays.asList(new e.w.p.b[0]);
    }

    @Override
    public Set<Class<? extends e.w.p.a>> f() {
        HashSet<Class<? extends e.w.p.a>> specs = new HashSet<>();
        return specs;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> g() {
        HashMap map = new HashMap<>();
        map.put(ProductDao.class, Collections.emptyList());
        map.put(ContentProviderDao.class, Collections.emptyList());
        map.put(DataUsageDao.class, Collections.emptyList());
        map.put(VideoDownloadDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public ContentProviderDao userDao() {
        // Double-checked creation. The volatile field lets the unlocked read see only a fully
        // built DAO. The second check under the lock stops two threads from each creating one.
        if (this.userDao != null) {
            return this.userDao;
        } else {
            synchronized(this) {
                if (this.userDao == null) {
                    this.userDao = new ContentProviderDaoImpl(this);
                }

                return this.userDao;
            }
        }
    }

    @Override
    public DataUsageDao contentProviderDao() {
        // Same double-checked creation as userDao.
        if (this.contentProviderDao != null) {
            return this.contentProviderDao;
        } else {
            synchronized(this) {
                if (this.contentProviderDao == null) {
                    this.contentProviderDao = new DataUsageDaoImpl(this);
                }

                return this.contentProviderDao;
            }
        }
    }

    @Override
    public ProductDao dataUsageDao() {
        // Same double-checked creation as userDao.
        if (this.dataUsageDao != null) {
            return this.dataUsageDao;
        } else {
            synchronized(this) {
                if (this.dataUsageDao == null) {
                    this.dataUsageDao = new UserDaoImpl(this);
                }

                return this.dataUsageDao;
            }
        }
    }

    @Override
    public VideoDownloadDao videoDownloadDao() {
        // Same double-checked creation as userDao.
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
