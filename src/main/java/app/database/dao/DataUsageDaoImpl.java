/*
 * Implements DataUsageDao with Room against data_usage_table, mapping the ItemDetail fields
 * priority, title, code, text, extra, token and rank to the columns id, invoiceId, usageByte,
 * usageSecond, status, productType and retryCount. Whole-object insert and update go through
 * entity adapters. The single-column updates and the delete by id instead use shared statements
 * that are acquired, bound, run in a transaction and released. The two read methods map each
 * matching row into a new ItemDetail in a list. Every member works on the one RoomDatabase given
 * to the constructor.
 */
package app.database.dao;

import android.database.Cursor;

import app.model.ItemDetail;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DataUsageDaoImpl implements DataUsageDao {
  // Database shared by all adapters, shared statements and queries in this class.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ItemDetail> __insertionAdapterOfItemDetail;

  public final EntityDeletionOrUpdateAdapter<ItemDetail> __updateAdapterOfItemDetail;

  // Each SharedSQLiteStatement holds one compiled statement that is reused across calls. A method
  // acquires it, binds, runs and must then release it so that the next call can reuse it.
  public final SharedSQLiteStatement __updateStatusStatement;

  public final SharedSQLiteStatement __updateRetryCountStatement;

  public final SharedSQLiteStatement __updateAllStatusStatement;

  public final SharedSQLiteStatement __updateStatusByProductTypeStatement;

  public final SharedSQLiteStatement __deleteByIdStatement;

  public DataUsageDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) sends a priority of 0 as NULL: priority 0 inserts id NULL and priority 12
    // inserts id 12. Every other column takes its matching field.
    this.__insertionAdapterOfItemDetail = new EntityInsertionAdapter<ItemDetail>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `data_usage_table` (`id`,`invoiceId`,`usageByte`,`usageSecond`,`status`,`productType`,`retryCount`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ItemDetail value) {
        stmt.bindLong(1, value.priority);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.code == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.code);
        }
        if (value.text == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.text);
        }
        if (value.extra == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.extra);
        }
        if (value.token == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.token);
        }
        // rank is a nullable Integer: null binds NULL, otherwise its value is widened to long, so
        // 3 binds 3L.
        if (value.rank == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.rank);
        }
      }
    };
    new AtomicBoolean(false);
    // Rewrites all seven columns from the passed ItemDetail, so a null field overwrites the stored
    // value with NULL.
    this.__updateAdapterOfItemDetail = new EntityDeletionOrUpdateAdapter<ItemDetail>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `data_usage_table` SET `id` = ?,`invoiceId` = ?,`usageByte` = ?,`usageSecond` = ?,`status` = ?,`productType` = ?,`retryCount` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ItemDetail value) {
        stmt.bindLong(1, value.priority);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.code == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.code);
        }
        if (value.text == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.text);
        }
        if (value.extra == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.extra);
        }
        if (value.token == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.token);
        }
        if (value.rank == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.rank);
        }
        // Parameter 8 is the WHERE id and repeats parameter 1, so the row is found by its current
        // id and keeps that id.
        stmt.bindLong(8, value.priority);
      }
    };
    this.__updateStatusStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE data_usage_table SET status=? WHERE id = ?";
        return _query;
      }
    };
    this.__updateRetryCountStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE data_usage_table SET retryCount=? WHERE id = ?";
        return _query;
      }
    };
    // With no WHERE clause, running this statement sets status on every row in the table.
    this.__updateAllStatusStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE data_usage_table SET status=?";
        return _query;
      }
    };
    // Parameter 1 is the new status and parameter 2 the product type to match;
    // updateStatusByProductType binds them in that order.
    this.__updateStatusByProductTypeStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE data_usage_table SET status=?  WHERE productType=?";
        return _query;
      }
    };
    // Deletes by id, so only the id parameter is bound.
    this.__deleteByIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM data_usage_table WHERE id = ?";
        return _query;
      }
    };
    new AtomicBoolean(false);
  }

  @Override
  public void insert(final ItemDetail usage) {
    // Uses the same begin, mark successful, end sequence as the other writes, so a failed insert
    // leaves the table unchanged.
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfItemDetail.insert(usage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ItemDetail usage) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Matches by priority; an ItemDetail whose priority equals no id updates zero rows without
      // raising an error.
      __updateAdapterOfItemDetail.handle(usage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStatus(final String status, final int id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts. It is released in
    // finally, after endTransaction, so it returns to the shared slot on success or failure.
    final SupportSQLiteStatement _stmt = __updateStatusStatement.acquire();
    int _argIndex = 1;
    // Parameter 1 is the new status and parameter 2 the row id, so updateStatus("X", 4) sets
    // status to X on the row whose id is 4.
    _stmt.bindString(_argIndex, status);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateStatusStatement.release(_stmt);
    }
  }

  @Override
  public void deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteByIdStatement.acquire();
    int _argIndex = 1;
    // Deletes the rows whose id equals the argument; an unknown id deletes nothing and raises no
    // error.
    _stmt.bindLong(_argIndex, id);
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteByIdStatement.release(_stmt);
    }
  }

  @Override
  public void updateRetryCount(final String retryCount, final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateRetryCountStatement.acquire();
    int _argIndex = 1;
    // retryCount is passed as a String; null binds NULL, which clears the column for that row.
    if (retryCount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, retryCount);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateRetryCountStatement.release(_stmt);
    }
  }

  @Override
  public List<ItemDetail> getUsagesByProductType(final String productType) {
    final String _sql = "SELECT * FROM data_usage_table WHERE productType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The product type fills the single WHERE parameter.
    _statement.bindString(_argIndex, productType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop, and a missing column throws
      // here.
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceId");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "usageByte");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "usageSecond");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
      // The list is pre-sized to the row count; when nothing matches, the result is an empty list,
      // not null.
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
          // retryCount is read with getInt into the nullable rank, so a NULL column stays null
          // instead of becoming 0.
          _item.rank = _cursor.getInt(_cursorIndexOfRank);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and pooled query are released in finally, even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateAllStatus(final String productType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateAllStatusStatement.acquire();
    int _argIndex = 1;
    // The single argument fills the status parameter for every row; a null argument sets status to
    // NULL across the whole table.
    if (productType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, productType);
    }
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } catch (Throwable t) {
      __db.endTransaction();
      __updateAllStatusStatement.release(_stmt);
      throw t;
    }
    __db.endTransaction();
    __updateAllStatusStatement.release(_stmt);
  }

  @Override
  public void updateStatusByProductType(final String productType, final String newStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateStatusByProductTypeStatement.acquire();
    int _argIndex = 1;
    // newStatus fills SET status and productType fills the WHERE. A null productType binds NULL,
    // and productType=NULL is never true in SQL, so no rows change in that case.
    if (newStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newStatus);
    }
    _argIndex = 2;
    if (productType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, productType);
    }
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } catch (Throwable t) {
      __db.endTransaction();
      __updateStatusByProductTypeStatement.release(_stmt);
      throw t;
    }
    __db.endTransaction();
    __updateStatusByProductTypeStatement.release(_stmt);
  }

  @Override
  public List<ItemDetail> getAll() {
    // Reads every row with the same column mapping as getUsagesByProductType; an empty table gives
    // an empty list.
    final String _sql = "SELECT * FROM data_usage_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceId");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "usageByte");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "usageSecond");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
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
      _statement.release();
    }
  }
}
