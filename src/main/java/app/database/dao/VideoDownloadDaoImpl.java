/*
 * Stores and reads rows of video_download_table through Room, using ItemStats as the row object.
 * insert binds an ItemStats through a cached insertion adapter inside a transaction, the three
 * lookups bind one id, run a SELECT and copy rows into new ItemStats objects, and the two deletes
 * reuse shared compiled statements. The fields pair with columns as they stand: count with id,
 * startTime with downloadId, endTime with videoId, source with videoName and status with
 * videoLink, the same pairing in both directions.
 */
package app.database.dao;

import android.database.Cursor;

import app.model.ItemStats;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class VideoDownloadDaoImpl implements VideoDownloadDao {
  public final RoomDatabase db;

  /**
   * Used only by insert(); binds the five fields in the order of the INSERT column list.
   */
  public final EntityInsertionAdapter<ItemStats> insertionAdapter;

  /**
   * Shared compiled DELETE statements, one per key, acquired and released around each call so the
   * same statement is reused.
   */
  public final SharedSQLiteStatement deleteByVideoIdAdapter;

  public final SharedSQLiteStatement deleteByDownloadIdAdapter;

  public VideoDownloadDaoImpl(final RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<ItemStats>(db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a count of 0 as NULL in id, so an object left at 0 gets a key chosen
        // by SQLite when id is an integer primary key; OR ABORT throws on a constraint clash.
        return "INSERT OR ABORT INTO `video_download_table` (`id`,`downloadId`,`videoId`,`videoName`,`videoLink`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final ItemStats value) {
        // count is primitive and bound without a null check; the four boxed fields after it bind
        // NULL when null, since unboxing a null would throw.
        stmt.bindLong(1, value.count);
        // startTime fills downloadId and endTime fills videoId, so lookups by those columns match
        // on these two fields.
        if (value.startTime == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.startTime);
        }
        if (value.endTime == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.endTime);
        }
        if (value.source == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.source);
        }
        if (value.status == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.status);
        }
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    // Holds only the SQL; the videoId value is bound per call in deleteByVideoId.
    this.deleteByVideoIdAdapter = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // No LIMIT, so every row with the given videoId is removed.
        final String _query = "DELETE FROM video_download_table WHERE videoId = ?";
        return _query;
      }
    };
    this.deleteByDownloadIdAdapter = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM video_download_table WHERE downloadId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ItemStats itemStats) {
    // Asserts first, then the commit happens only if the insert returns, with endTransaction in
    // finally rolling back on an exception.
    this.db.assertNotSuspendingTransaction();
    db.assertNotMainThread();
    db.beginTransaction();
    try {
      insertionAdapter.insert(itemStats);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public ItemStats getByVideoId(final long videoId) {
    final String _sql = "SELECT * FROM video_download_table WHERE videoId = ? LIMIT 1";
    // One placeholder, so one argument slot; the pooled object is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite parameters are numbered from 1, so the videoId fills the single ? in the WHERE
    // clause.
    _statement.bindLong(_argIndex, videoId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "videoName");
      final int _cursorIndexOfVideoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLink");
      // Declared final and set on both branches, so the compiler checks that every path assigns
      // it.
      final ItemStats _result;
      if(_cursor.moveToFirst()) {
        _result = new ItemStats();
        // Each column is copied back to the field it was written from, so a row inserted here
        // reads back with the same values; isNull is checked first because getLong returns 0 for
        // NULL.
        _result.count = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfDownloadId)) {
          _result.startTime = null;
        } else {
          _result.startTime = _cursor.getLong(_cursorIndexOfDownloadId);
        }
          if (_cursor.isNull(_cursorIndexOfVideoId)) {
              _result.endTime = null;
          } else {
              _result.endTime = _cursor.getLong(_cursorIndexOfVideoId);
          }
        if (_cursor.isNull(_cursorIndexOfVideoName)) {
          _result.source = null;
        } else {
          _result.source = _cursor.getString(_cursorIndexOfVideoName);
        }
        if (_cursor.isNull(_cursorIndexOfVideoLink)) {
          _result.status = null;
        } else {
          _result.status = _cursor.getString(_cursorIndexOfVideoLink);
        }
      } else {
        // No matching row gives null; with several matches, LIMIT 1 without ORDER BY leaves the
        // choice of row to SQLite.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ItemStats getByDownloadId(final long downloadId) {
    // Same read as getByVideoId but keyed on downloadId, the column written from startTime.
    final String _sql = "SELECT * FROM video_download_table WHERE downloadId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, downloadId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "videoName");
      final int _cursorIndexOfVideoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLink");
      final ItemStats _result;
      if(_cursor.moveToFirst()) {
        _result = new ItemStats();
        _result.count = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfDownloadId)) {
          _result.startTime = null;
        } else {
          _result.startTime = _cursor.getLong(_cursorIndexOfDownloadId);
        }
          if (_cursor.isNull(_cursorIndexOfVideoId)) {
              _result.endTime = null;
          } else {
              _result.endTime = _cursor.getLong(_cursorIndexOfVideoId);
          }
        if (_cursor.isNull(_cursorIndexOfVideoName)) {
          _result.source = null;
        } else {
          _result.source = _cursor.getString(_cursorIndexOfVideoName);
        }
        if (_cursor.isNull(_cursorIndexOfVideoLink)) {
          _result.status = null;
        } else {
          _result.status = _cursor.getString(_cursorIndexOfVideoLink);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ItemStats> getAllByVideoId(final long videoId) {
    final String _sql = "SELECT * FROM video_download_table WHERE videoId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, videoId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "videoName");
      final int _cursorIndexOfVideoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLink");
      // Sized to the row count up front; when nothing matches the result is an empty list, never
      // null.
      final List<ItemStats> _result = new ArrayList<ItemStats>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext visits every row once, starting
      // with the first.
      while(_cursor.moveToNext()) {
        final ItemStats _item;
        _item = new ItemStats();
        _item.count = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfDownloadId)) {
          _item.startTime = null;
        } else {
          _item.startTime = _cursor.getLong(_cursorIndexOfDownloadId);
        }
          if (_cursor.isNull(_cursorIndexOfVideoId)) {
              _item.endTime = null;
          } else {
              _item.endTime = _cursor.getLong(_cursorIndexOfVideoId);
          }
        if (_cursor.isNull(_cursorIndexOfVideoName)) {
          _item.source = null;
        } else {
          _item.source = _cursor.getString(_cursorIndexOfVideoName);
        }
        if (_cursor.isNull(_cursorIndexOfVideoLink)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfVideoLink);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByVideoId(final long videoId) {
    this.db.assertNotSuspendingTransaction();
    // acquire returns the cached compiled statement, or a new one when another call holds it;
    // binding happens before the transaction opens.
    final SupportSQLiteStatement _stmt = deleteByVideoIdAdapter.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, videoId);
    db.assertNotMainThread();
    db.beginTransaction();
    try {
      // Removes every row whose videoId matches; zero matches is not an error, and the returned
      // row count is not passed to the caller.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      // The transaction ends before the statement is handed back, so it returns to the cache only
      // after the delete is committed or rolled back.
      db.endTransaction();
      // hand the shared statement back so it can be reused
      deleteByVideoIdAdapter.release(_stmt);
    }
  }

  @Override
  public void deleteByDownloadId(final long downloadId) {
    this.db.assertNotSuspendingTransaction();
    // Same shape as deleteByVideoId, keyed on downloadId, which holds the startTime value written
    // by insert.
    final SupportSQLiteStatement _stmt = deleteByDownloadIdAdapter.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, downloadId);
    db.assertNotMainThread();
    db.beginTransaction();
    try {
      // Deletes every row with this downloadId; if it throws, endTransaction in finally rolls
      // back.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // hand the shared statement back so it can be reused
      deleteByDownloadIdAdapter.release(_stmt);
    }
  }
}
