package app.database.dao;

import android.database.Cursor;

import app.model2.ItemStats;
import e.w.k_2;
import e.w.m_2;
import e.w.o_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * DAO for video_download_table. Writer and readers share one field-to-column pairing: count to id,
 * startTime to downloadId, endTime to videoId, source to videoName, status to videoLink. Changing
 * one side without the other scrambles stored rows.
 */
public final class VideoDownloadDaoImpl implements VideoDownloadDao {
  public final k_2 db;

  public final e.w.f_2<ItemStats> insertionAdapter;

  public final o_2 deleteByVideoIdAdapter;

  public final o_2 deleteByDownloadIdAdapter;

  public VideoDownloadDaoImpl(final k_2 db) {
    this.db = db;
    this.insertionAdapter = new e.w.f_2<ItemStats>(db) {
      @Override
      public String c() {
        // As with user_table, OR ABORT fails on a constraint violation instead of overwriting.
        // nullif(?, 0) stores a count of 0 as NULL, so an INTEGER PRIMARY KEY id would then be
        // assigned by SQLite.
        return "INSERT OR ABORT INTO `video_download_table` (`id`,`downloadId`,`videoId`,`videoName`,`videoLink`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void e(final e.y.a.f_2 stmt,
          final ItemStats value) {
        // count is bound unconditionally because it is read back as a primitive. The other four
        // fields write NULL when null.
        stmt.Q(1, value.count);
        if (value.startTime == null) {
          stmt.x(2);
        } else {
          stmt.Q(2, value.startTime);
        }
        if (value.endTime == null) {
          stmt.x(3);
        } else {
          stmt.Q(3, value.endTime);
        }
        if (value.source == null) {
          stmt.x(4);
        } else {
          stmt.p(4, value.source);
        }
        if (value.status == null) {
          stmt.x(5);
        } else {
          stmt.p(5, value.status);
        }
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    // Both delete queries take one argument at position 1 and remove every matching row, not just
    // the first. No match removes nothing.
    this.deleteByVideoIdAdapter = new o_2(db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM video_download_table WHERE videoId = ?";
        return _query;
      }
    };
    this.deleteByDownloadIdAdapter = new o_2(db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM video_download_table WHERE downloadId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ItemStats itemStats) {
    this.db.b();
    db.a();
    db.i();
    try {
      insertionAdapter.f(itemStats);
      db.m();
    } finally {
      db.j();
    }
  }

  @Override
  public ItemStats getByVideoId(final long videoId) {
    // LIMIT 1 has no ORDER BY, so when several rows share a videoId, which one comes back is
    // unspecified. getAllByVideoId returns all of them.
    final String _sql = "SELECT * FROM video_download_table WHERE videoId = ? LIMIT 1";
    final m_2 _statement = m_2.f(_sql, 1);
    int _argIndex = 1;
    _statement.Q(_argIndex, videoId);
    db.b();
    final Cursor _cursor = e.w.q.b.a(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = e.u.a.h(_cursor, "id");
      final int _cursorIndexOfDownloadId = e.u.a.h(_cursor, "downloadId");
      final int _cursorIndexOfVideoId = e.u.a.h(_cursor, "videoId");
      final int _cursorIndexOfVideoName = e.u.a.h(_cursor, "videoName");
      final int _cursorIndexOfVideoLink = e.u.a.h(_cursor, "videoLink");
      final ItemStats _result;
      // No matching row gives null rather than an exception.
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
      _statement.k();
    }
  }

  @Override
  public ItemStats getByDownloadId(final long downloadId) {
    // Same rules as getByVideoId: null on a miss, and one unspecified row when several share the
    // downloadId.
    final String _sql = "SELECT * FROM video_download_table WHERE downloadId = ? LIMIT 1";
    final m_2 _statement = m_2.f(_sql, 1);
    int _argIndex = 1;
    _statement.Q(_argIndex, downloadId);
    db.b();
    final Cursor _cursor = e.w.q.b.a(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = e.u.a.h(_cursor, "id");
      final int _cursorIndexOfDownloadId = e.u.a.h(_cursor, "downloadId");
      final int _cursorIndexOfVideoId = e.u.a.h(_cursor, "videoId");
      final int _cursorIndexOfVideoName = e.u.a.h(_cursor, "videoName");
      final int _cursorIndexOfVideoLink = e.u.a.h(_cursor, "videoLink");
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
      _statement.k();
    }
  }

  @Override
  public List<ItemStats> getAllByVideoId(final long videoId) {
    final String _sql = "SELECT * FROM video_download_table WHERE videoId = ?";
    final m_2 _statement = m_2.f(_sql, 1);
    int _argIndex = 1;
    _statement.Q(_argIndex, videoId);
    db.b();
    final Cursor _cursor = e.w.q.b.a(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = e.u.a.h(_cursor, "id");
      final int _cursorIndexOfDownloadId = e.u.a.h(_cursor, "downloadId");
      final int _cursorIndexOfVideoId = e.u.a.h(_cursor, "videoId");
      final int _cursorIndexOfVideoName = e.u.a.h(_cursor, "videoName");
      final int _cursorIndexOfVideoLink = e.u.a.h(_cursor, "videoLink");
      // Sized from the row count. The list is empty, never null, when nothing matches. On a fresh
      // cursor moveToNext lands on the first row, so none is skipped.
      final List<ItemStats> _result = new ArrayList<ItemStats>(_cursor.getCount());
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
      _statement.k();
    }
  }

  @Override
  public void deleteByVideoId(final long videoId) {
    this.db.b();
    final e.y.a.f_2 _stmt = deleteByVideoIdAdapter.a();
    int _argIndex = 1;
    _stmt.Q(_argIndex, videoId);
    db.a();
    db.i();
    try {
      // db.m() follows the execute, so a throwing delete skips it. db.j() in finally runs either
      // way.
      _stmt.s();
      db.m();
    } finally {
      db.j();
      // hand the shared statement back so it can be reused
      if (_stmt == deleteByVideoIdAdapter.c) {
        deleteByVideoIdAdapter.a.set(false);
      }
    }
  }

  @Override
  public void deleteByDownloadId(final long downloadId) {
    this.db.b();
    final e.y.a.f_2 _stmt = deleteByDownloadIdAdapter.a();
    int _argIndex = 1;
    _stmt.Q(_argIndex, downloadId);
    db.a();
    db.i();
    try {
      _stmt.s();
      db.m();
    } finally {
      db.j();
      // hand the shared statement back so it can be reused
      if (_stmt == deleteByDownloadIdAdapter.c) {
        deleteByDownloadIdAdapter.a.set(false);
      }
    }
  }
}
