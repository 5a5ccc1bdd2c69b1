/*
 * Implements ContentProviderDao with Room against content_provider_table, mapping the ItemInfo
 * fields index, name, value and label to the columns id, url, deviceUid and idToken. The
 * constructor builds three reusable adapters whose bind methods fill SQL parameters from an
 * ItemInfo. Insert, update and delete each run one adapter inside a database transaction. getFirst
 * reads at most one row into a new ItemInfo, while getAllCursor hands back an open cursor over
 * every row. All methods share the RoomDatabase passed to the constructor.
 */
package app.database.dao;

import android.database.Cursor;

import app.model.ItemInfo;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentProviderDaoImpl implements ContentProviderDao {
  // Database shared by every adapter and query here; the write methods open and close transactions
  // on it.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ItemInfo> __insertionAdapterOfItemInfo;

  public final EntityDeletionOrUpdateAdapter<ItemInfo> __deletionAdapterOfItemInfo;

  public final EntityDeletionOrUpdateAdapter<ItemInfo> __updateAdapterOfItemInfo;

  public ContentProviderDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) makes an index of 0 go in as NULL, while index 7 goes in as 7. OR ABORT stops
    // the statement on a constraint conflict, and the exception then leaves insert's transaction
    // uncommitted.
    this.__insertionAdapterOfItemInfo = new EntityInsertionAdapter<ItemInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `content_provider_table` (`id`,`url`,`deviceUid`,`idToken`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ItemInfo value) {
        stmt.bindLong(1, value.index);
        // Each nullable string gets bindNull or bindString, so a null field becomes SQL NULL in
        // its column.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.value == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.value);
        }
        if (value.label == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.label);
        }
      }
    };
    // Matches rows only by id, so the other fields of the passed ItemInfo have no effect on what
    // is deleted.
    this.__deletionAdapterOfItemInfo = new EntityDeletionOrUpdateAdapter<ItemInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `content_provider_table` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ItemInfo value) {
        stmt.bindLong(1, value.index);
      }
    };
    // Rewrites all four columns from the passed ItemInfo, so a null name, value or label
    // overwrites the stored text with NULL.
    this.__updateAdapterOfItemInfo = new EntityDeletionOrUpdateAdapter<ItemInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `content_provider_table` SET `id` = ?,`url` = ?,`deviceUid` = ?,`idToken` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ItemInfo value) {
        stmt.bindLong(1, value.index);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.value == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.value);
        }
        if (value.label == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.label);
        }
        // Parameter 5 is the WHERE id and carries the same index as parameter 1, so the row is
        // found by its current id and keeps it; an index that matches no row changes nothing.
        stmt.bindLong(5, value.index);
      }
    };
  }

  @Override
  public ItemInfo getFirst() {
    // LIMIT 1 with no ORDER BY, so on a table with several rows SQLite decides which row comes
    // back.
    final String _sql = "SELECT * FROM content_provider_table LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name before reading; a missing column throws here rather
      // than filling the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfDeviceUid = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceUid");
      final int _cursorIndexOfIdToken = CursorUtil.getColumnIndexOrThrow(_cursor, "idToken");
      final ItemInfo _result;
      // On an empty table this branch is skipped and the method returns null, so callers must
      // handle a null result.
      if (_cursor.moveToFirst()) {
        _result = new ItemInfo();
        // id is read with getInt into index; each text column is copied only when it is not NULL,
        // otherwise the field is set to null.
        _result.index = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfUrl);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceUid)) {
          _result.value = null;
        } else {
          _result.value = _cursor.getString(_cursorIndexOfDeviceUid);
        }
        if (_cursor.isNull(_cursorIndexOfIdToken)) {
          _result.label = null;
        } else {
          _result.label = _cursor.getString(_cursorIndexOfIdToken);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cursor getAllCursor() {
    final String _sql = "SELECT * FROM content_provider_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cursor is returned open and is not closed here, so the caller owns it and must close it.
    return __db.query(_statement, null);
  }

  @Override
  public void update(final ItemInfo contentProviderModel) {
    __db.assertNotSuspendingTransaction();
    // assertNotMainThread makes the call fail on the main thread unless the database allows
    // main-thread queries, so callers run it in the background.
    __db.assertNotMainThread();
    // Writes follow begin, mark successful, end; if the adapter throws, setTransactionSuccessful
    // is skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      __updateAdapterOfItemInfo.handle(contentProviderModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ItemInfo contentProviderModel) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __deletionAdapterOfItemInfo.handle(contentProviderModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ItemInfo contentProviderModel) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // The adapter's insert runs the INSERT, but no generated row id is returned to the caller.
      __insertionAdapterOfItemInfo.insert(contentProviderModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
