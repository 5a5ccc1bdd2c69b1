package app.database.dao;

import android.database.Cursor;

import app.model2.ItemInfo;
import e.w.k_2;
import e.w.m_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentProviderDaoImpl implements ContentProviderDao {
  public final k_2 __db;

  public final e.w.f_2<ItemInfo> __insertionAdapterOfItemInfo;

  public final e.w.e_2<ItemInfo> __deletionAdapterOfItemInfo;

  public final e.w.e_2<ItemInfo> __updateAdapterOfItemInfo;

  public ContentProviderDaoImpl(final k_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfItemInfo = new e.w.f_2<ItemInfo>(__db) {
      @Override
      public String c() {
        // An index of 0 is written as NULL through nullif. The parameters must follow the column
        // order: id, url, deviceUid, idToken.
        return "INSERT OR ABORT INTO `content_provider_table` (`id`,`url`,`deviceUid`,`idToken`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void e(final e.y.a.f_2 stmt, final ItemInfo value) {
        // The fields map as index to id, name to url, value to deviceUid and label to idToken.
        stmt.Q(1, value.index);
        if (value.name == null) {
          stmt.x(2);
        } else {
          stmt.p(2, value.name);
        }
        if (value.value == null) {
          stmt.x(3);
        } else {
          stmt.p(3, value.value);
        }
        if (value.label == null) {
          stmt.x(4);
        } else {
          stmt.p(4, value.label);
        }
      }
    };
    this.__deletionAdapterOfItemInfo = new e.w.e_2<ItemInfo>(__db) {
      @Override
      public String c() {
        return "DELETE FROM `content_provider_table` WHERE `id` = ?";
      }

      @Override
      public void e(final e.y.a.f_2 stmt, final ItemInfo value) {
        stmt.Q(1, value.index);
      }
    };
    this.__updateAdapterOfItemInfo = new e.w.e_2<ItemInfo>(__db) {
      @Override
      public String c() {
        // OR ABORT stops this statement on a constraint conflict. The index is bound to both SET
        // id and WHERE id, so the matched row keeps its id.
        return "UPDATE OR ABORT `content_provider_table` SET `id` = ?,`url` = ?,`deviceUid` = ?,`idToken` = ? WHERE `id` = ?";
      }

      @Override
      public void e(final e.y.a.f_2 stmt, final ItemInfo value) {
        stmt.Q(1, value.index);
        if (value.name == null) {
          stmt.x(2);
        } else {
          stmt.p(2, value.name);
        }
        if (value.value == null) {
          stmt.x(3);
        } else {
          stmt.p(3, value.value);
        }
        if (value.label == null) {
          stmt.x(4);
        } else {
          stmt.p(4, value.label);
        }
        stmt.Q(5, value.index);
      }
    };
  }

  @Override
  public ItemInfo getFirst() {
    final String _sql = "SELECT * FROM content_provider_table LIMIT 1";
    final m_2 _statement = m_2.f(_sql, 0);
    __db.b();
    final Cursor _cursor = e.w.q.b.a(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order in the table does not change the
      // mapping.
      final int _cursorIndexOfId = e.u.a.h(_cursor, "id");
      final int _cursorIndexOfUrl = e.u.a.h(_cursor, "url");
      final int _cursorIndexOfDeviceUid = e.u.a.h(_cursor, "deviceUid");
      final int _cursorIndexOfIdToken = e.u.a.h(_cursor, "idToken");
      final ItemInfo _result;
      // An empty table gives null, not an item with default fields.
      if (_cursor.moveToFirst()) {
        _result = new ItemInfo();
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
      // The cursor and the statement are released even when reading a column throws.
      _cursor.close();
      _statement.k();
    }
  }

  @Override
  public Cursor getAllCursor() {
    final String _sql = "SELECT * FROM content_provider_table LIMIT 1";
    final m_2 _statement = m_2.f(_sql, 0);
    // The returned cursor is left open; the caller owns it and must close it.
    return __db.l(_statement, null);
  }

  @Override
  public void update(final ItemInfo contentProviderModel) {
    __db.b();
    __db.a();
    __db.i();
    // The call after the write runs only if the write returns normally. The finally call runs
    // either way.
    try {
      __updateAdapterOfItemInfo.f(contentProviderModel);
      __db.m();
    } finally {
      __db.j();
    }
  }

  @Override
  public void delete(final ItemInfo contentProviderModel) {
    __db.b();
    __db.a();
    __db.i();
    try {
      __deletionAdapterOfItemInfo.f(contentProviderModel);
      __db.m();
    } finally {
      __db.j();
    }
  }

  @Override
  public void insert(final ItemInfo contentProviderModel) {
    __db.b();
    __db.a();
    __db.i();
    try {
      __insertionAdapterOfItemInfo.f(contentProviderModel);
      __db.m();
    } finally {
      __db.j();
    }
  }
}
