package app.database.dao;

import android.database.Cursor;

import app.model2.ItemDetail;
import e.w.k_2;
import e.w.m_2;
import e.w.o_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DataUsageDaoImpl implements DataUsageDao {
  public final k_2 __db;

  public final e.w.f_2<ItemDetail> __insertionAdapterOfItemDetail;

  public final e.w.e_2<ItemDetail> __updateAdapterOfItemDetail;

  public final o_2 __updateStatusStatement;

  public final o_2 __updateRetryCountStatement;

  public final o_2 __updateAllStatusStatement;

  public final o_2 __updateStatusByProductTypeStatement;

  public final o_2 __deleteByIdStatement;

  public DataUsageDaoImpl(final k_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfItemDetail = new e.w.f_2<ItemDetail>(__db) {
      @Override
      public String c() {
        // An index of 0 is sent as NULL through nullif. The bind positions 1 to 7 must keep the
        // column order listed here.
        return "INSERT OR ABORT INTO `data_usage_table` (`id`,`invoiceId`,`usageByte`,`usageSecond`,`status`,`productType`,`retryCount`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void e(final e.y.a.f_2 stmt, final ItemDetail value) {
        // The fields map as priority to id, title to invoiceId, code to usageByte, text to
        // usageSecond, extra to status, token to productType and rank to retryCount.
        stmt.Q(1, value.priority);
        if (value.title == null) {
          stmt.x(2);
        } else {
          stmt.p(2, value.title);
        }
        if (value.code == null) {
          stmt.x(3);
        } else {
          stmt.p(3, value.code);
        }
        if (value.text == null) {
          stmt.x(4);
        } else {
          stmt.p(4, value.text);
        }
        if (value.extra == null) {
          stmt.x(5);
        } else {
          stmt.p(5, value.extra);
        }
        if (value.token == null) {
          stmt.x(6);
        } else {
          stmt.p(6, value.token);
        }
        if (value.rank == null) {
          stmt.x(7);
        } else {
          // rank is bound as a number. Every other column except id is bound as text.
          stmt.Q(7, value.rank);
        }
      }
    };
    new AtomicBoolean(false);
    this.__updateAdapterOfItemDetail = new e.w.e_2<ItemDetail>(__db) {
      @Override
      public String c() {
        // OR ABORT stops this statement on a constraint conflict.
        return "UPDATE OR ABORT `data_usage_table` SET `id` = ?,`invoiceId` = ?,`usageByte` = ?,`usageSecond` = ?,`status` = ?,`productType` = ?,`retryCount` = ? WHERE `id` = ?";
      }

      @Override
      public void e(final e.y.a.f_2 stmt, final ItemDetail value) {
        stmt.Q(1, value.priority);
        if (value.title == null) {
          stmt.x(2);
        } else {
          stmt.p(2, value.title);
        }
        if (value.code == null) {
          stmt.x(3);
        } else {
          stmt.p(3, value.code);
        }
        if (value.text == null) {
          stmt.x(4);
        } else {
          stmt.p(4, value.text);
        }
        if (value.extra == null) {
          stmt.x(5);
        } else {
          stmt.p(5, value.extra);
        }
        if (value.token == null) {
          stmt.x(6);
        } else {
          stmt.p(6, value.token);
        }
        if (value.rank == null) {
          stmt.x(7);
        } else {
          stmt.Q(7, value.rank);
        }
        // priority fills both SET id at 1 and WHERE id at 8, so the matched row keeps its id.
        stmt.Q(8, value.priority);
      }
    };
    this.__updateStatusStatement = new o_2(__db) {
      @Override
      public String c() {
        final String _query = "UPDATE data_usage_table SET status=? WHERE id = ?";
        return _query;
      }
    };
    this.__updateRetryCountStatement = new o_2(__db) {
      @Override
      public String c() {
        final String _query = "UPDATE data_usage_table SET retryCount=? WHERE id = ?";
        return _query;
      }
    };
    this.__updateAllStatusStatement = new o_2(__db) {
      @Override
      public String c() {
        final String _query = "UPDATE data_usage_table SET status=?";
        return _query;
      }
    };
    this.__updateStatusByProductTypeStatement = new o_2(__db) {
      @Override
      public String c() {
        final String _query = "UPDATE data_usage_table SET status=?  WHERE productType=?";
        return _query;
      }
    };
    this.__deleteByIdStatement = new o_2(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM data_usage_table WHERE id = ?";
        return _query;
      }
    };
    new AtomicBoolean(false);
  }

  @Override
  public void insert(final ItemDetail usage) {
    __db.b();
    __db.a();
    __db.i();
    try {
      __insertionAdapterOfItemDetail.f(usage);
      __db.m();
    } finally {
      __db.j();
    }
  }

  @Override
  public void delete(final ItemDetail usage) {
    __db.b();
    __db.a();
    __db.i();
    try {
      __updateAdapterOfItemDetail.f(usage);
      __db.m();
    } finally {
      __db.j();
    }
  }

  @Override
  public void updateStatus(final String status, final int id) {
    __db.b();
    // The statement is fetched before binding. Status goes to position 1 and id to position 2, the
    // order of the placeholders in the SQL.
    final e.y.a.f_2 _stmt = __updateStatusStatement.a();
    int _argIndex = 1;
    _stmt.p(_argIndex, status);
    _argIndex = 2;
    _stmt.Q(_argIndex, id);
    __db.a();
    __db.i();
    try {
      _stmt.s();
      __db.m();
    } finally {
      __db.j();
      // Only the instance held in c resets a to false. Any other instance leaves a untouched.
      if (_stmt == __updateStatusStatement.c) {
        __updateStatusStatement.a.set(false);
      }
    }
  }

  @Override
  public void deleteById(final int id) {
    __db.b();
    final e.y.a.f_2 _stmt = __deleteByIdStatement.a();
    int _argIndex = 1;
    _stmt.Q(_argIndex, id);
    __db.a();
    __db.i();
    try {
      _stmt.s();
      __db.m();
    } finally {
      __db.j();
      if (_stmt == __deleteByIdStatement.c) {
        __deleteByIdStatement.a.set(false);
      }
    }
  }

  @Override
  public void updateRetryCount(final String retryCount, final int id) {
    __db.b();
    final e.y.a.f_2 _stmt = __updateRetryCountStatement.a();
    int _argIndex = 1;
    // A null retryCount is accepted and takes its own binding branch instead of p.
    if (retryCount == null) {
      _stmt.x(_argIndex);
    } else {
      _stmt.p(_argIndex, retryCount);
    }
    _argIndex = 2;
    _stmt.Q(_argIndex, id);
    __db.a();
    __db.i();
    try {
      _stmt.s();
      __db.m();
    } finally {
      __db.j();
      if (_stmt == __updateRetryCountStatement.c) {
        __updateRetryCountStatement.a.set(false);
      }
    }
  }

  @Override
  public List<ItemDetail> getUsagesByProductType(final String productType) {
    final String _sql = "SELECT * FROM data_usage_table WHERE productType = ?";
    final m_2 _statement = m_2.f(_sql, 1);
    int _argIndex = 1;
    _statement.p(_argIndex, productType);
    __db.b();
    final Cursor _cursor = e.w.q.b.a(__db, _statement, false, null);
    try {
      // Columns are looked up by name. Renaming a column in the table means changing these strings
      // too.
      final int _cursorIndexOfPriority = e.u.a.h(_cursor, "id");
      final int _cursorIndexOfTitle = e.u.a.h(_cursor, "invoiceId");
      final int _cursorIndexOfCode = e.u.a.h(_cursor, "usageByte");
      final int _cursorIndexOfText = e.u.a.h(_cursor, "usageSecond");
      final int _cursorIndexOfExtra = e.u.a.h(_cursor, "status");
      final int _cursorIndexOfToken = e.u.a.h(_cursor, "productType");
      final int _cursorIndexOfRank = e.u.a.h(_cursor, "retryCount");
      // The list is sized to the row count. No matching rows gives an empty list.
      final List<ItemDetail> _result = new ArrayList<ItemDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ItemDetail _item;
        _item = new ItemDetail();
        _item.priority = _cursor.getInt(_cursorIndexOfPriority);
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _item.code = null;
        } else {
          _item.code = _cursor.getString(_cursorIndexOfCode);
        }
        if (_cursor.isNull(_cursorIndexOfText)) {
          _item.text = null;
        } else {
          _item.text = _cursor.getString(_cursorIndexOfText);
        }
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _item.extra = null;
        } else {
          _item.extra = _cursor.getString(_cursorIndexOfExtra);
        }
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _item.token = null;
        } else {
          _item.token = _cursor.getString(_cursorIndexOfToken);
        }
        // rank is an Integer, so a NULL retryCount stays null and is not read as 0.
        if (_cursor.isNull(_cursorIndexOfRank)) {
          _item.rank = null;
        } else {
          _item.rank = _cursor.getInt(_cursorIndexOfRank);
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
  public void updateAllStatus(final String productType) {
    __db.b();
    // The argument is bound to SET status. The statement has no WHERE clause, so every row in the
    // table receives it.
    final e.y.a.f_2 _stmt = __updateAllStatusStatement.a();
    int _argIndex = 1;
    if (productType == null) {
      _stmt.x(_argIndex);
    } else {
      _stmt.p(_argIndex, productType);
    }
    __db.a();
    __db.i();
    try {
      _stmt.s();
      __db.m();
    } catch (Throwable t) {
      __db.j();
      __updateAllStatusStatement.d(_stmt);
      throw t;
    }
    __db.j();
    if (_stmt == __updateAllStatusStatement.c) {
      __updateAllStatusStatement.a.set(false);
    }
  }

  @Override
  public void updateStatusByProductType(final String productType, final String newStatus) {
    __db.b();
    final e.y.a.f_2 _stmt = __updateStatusByProductTypeStatement.a();
    int _argIndex = 1;
    // newStatus binds first and productType second, to match SET status=? WHERE productType=?.
    // Swapping these two blocks would cross the values.
    if (newStatus == null) {
      _stmt.x(_argIndex);
    } else {
      _stmt.p(_argIndex, newStatus);
    }
    _argIndex = 2;
    if (productType == null) {
      _stmt.x(_argIndex);
    } else {
      _stmt.p(_argIndex, productType);
    }
    __db.a();
    __db.i();
    try {
      _stmt.s();
      __db.m();
    } catch (Throwable t) {
      __db.j();
      __updateStatusByProductTypeStatement.d(_stmt);
      throw t;
    }
    __db.j();
    if (_stmt == __updateStatusByProductTypeStatement.c) {
      __updateStatusByProductTypeStatement.a.set(false);
    }
  }

  @Override
  public List<ItemDetail> getAll() {
    // Reads every row without a filter. The column mapping is the same as in
    // getUsagesByProductType.
    final String _sql = "SELECT * FROM data_usage_table";
    final m_2 _statement = m_2.f(_sql, 0);
    __db.b();
    final Cursor _cursor = e.w.q.b.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPriority = e.u.a.h(_cursor, "id");
      final int _cursorIndexOfTitle = e.u.a.h(_cursor, "invoiceId");
      final int _cursorIndexOfCode = e.u.a.h(_cursor, "usageByte");
      final int _cursorIndexOfText = e.u.a.h(_cursor, "usageSecond");
      final int _cursorIndexOfExtra = e.u.a.h(_cursor, "status");
      final int _cursorIndexOfToken = e.u.a.h(_cursor, "productType");
      final int _cursorIndexOfRank = e.u.a.h(_cursor, "retryCount");
      final List<ItemDetail> _result = new ArrayList<ItemDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ItemDetail _item;
        _item = new ItemDetail();
        _item.priority = _cursor.getInt(_cursorIndexOfPriority);
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _item.code = null;
        } else {
          _item.code = _cursor.getString(_cursorIndexOfCode);
        }
        if (_cursor.isNull(_cursorIndexOfText)) {
          _item.text = null;
        } else {
          _item.text = _cursor.getString(_cursorIndexOfText);
        }
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _item.extra = null;
        } else {
          _item.extra = _cursor.getString(_cursorIndexOfExtra);
        }
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _item.token = null;
        } else {
          _item.token = _cursor.getString(_cursorIndexOfToken);
        }
        if (_cursor.isNull(_cursorIndexOfRank)) {
          _item.rank = null;
        } else {
          _item.rank = _cursor.getInt(_cursorIndexOfRank);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.k();
    }
  }
}
