/*
 * Stores and reads UserProfile2 rows in user_table through Room. The constructor builds three
 * statement adapters once, each pairing fixed SQL with a bind step that copies the object's fields
 * into numbered parameters, and insert, delete and update each run one adapter inside its own
 * transaction. getFirst works the other way, reading the row flagged as current user and copying
 * its columns into a new UserProfile2. Every field but id is null-checked in both directions,
 * while the Boolean isCurrentUser travels as 1 or 0.
 */
package app.database.dao;

import android.database.Cursor;

import app.model.UserProfile2;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.atomic.AtomicBoolean;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserDaoImpl implements ProductDao {
    /**
     * All three adapters are built on this database and every method opens its transactions or
     * queries on it, so the cached statements and the transactions belong to one instance.
     */
    public final RoomDatabase db;

    /**
     * Used only by insert(); Room keeps its compiled statement and reuses it across calls.
     */
    public final EntityInsertionAdapter<UserProfile2> insertionAdapter;

    /**
     * Used only by delete(); binds nothing but the id.
     */
    public final EntityDeletionOrUpdateAdapter<UserProfile2> deletionAdapter;

    /**
     * Used only by update(); binds all 23 columns plus the id for the WHERE clause.
     */
    public final EntityDeletionOrUpdateAdapter<UserProfile2> updateAdapter;

  public UserDaoImpl(final RoomDatabase db) {
    this.db = db;
    // The column order in this SQL and the parameter numbers in bind must stay in step: parameter
    // n fills the n-th listed column, so adding or moving a column means renumbering every later
    // bind call.
    this.insertionAdapter = new EntityInsertionAdapter<UserProfile2>(db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an object left at id 0 lets SQLite pick the
        // key when id is an integer primary key, while a nonzero id is stored as given. OR ABORT
        // makes a constraint clash, such as an id already in the table, throw and undo this
        // statement instead of replacing the row.
        return "INSERT OR ABORT INTO `user_table` (`id`,`userId`,`userName`,`nickName`,`firstName`,`lastName`,`cellphoneNumber`,`email`,`emailUnverified`,`credit`,`profileImageUrl`,`token`,`refreshToken`,`isCurrentUser`,`passLock`,`nationalCode`,`sheba`,`financialLevel`,`birthday`,`birthMonth`,`birthYear`,`address`,`postalCode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final UserProfile2 value) {
        // id is bound with no null check, unlike every field after it, so it never reaches SQL as
        // NULL from the Java side; only the nullif above can make it NULL.
        stmt.bindLong(1, value.id);
        // Each nullable field follows the same shape, bindNull when null and the typed bind
        // otherwise, because unboxing a null Long or passing it to bindLong would throw.
        if (value.userId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.userId);
        }
        if (value.userName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.userName);
        }
        if (value.nickName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.nickName);
        }
        if (value.firstName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.firstName);
        }
        if (value.lastName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.lastName);
        }
        if (value.cellphoneNumber == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.cellphoneNumber);
        }
        if (value.email == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.email);
        }
        if (value.emailUnverified == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.emailUnverified);
        }
        if (value.credit == null) {
          stmt.bindNull(10);
        } else {
          // credit is bound as an integer, as are financialLevel and postalCode further down, and
          // getFirst reads all three back as numbers.
          stmt.bindLong(10, value.credit);
        }
        if (value.profileImageUrl == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.profileImageUrl);
        }
        if (value.token == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.token);
        }
        if (value.refreshToken == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.refreshToken);
        }
        // SQLite has no boolean type, so the Boolean is first mapped to an Integer: true gives 1,
        // false gives 0, and null stays null so the column can tell unset apart from false.
        final Integer _tmp;
        _tmp = value.isCurrentUser == null ? null : (value.isCurrentUser ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp);
        }
        // passLock, nationalCode, sheba, the three birth fields and address are all bound as text,
        // stored exactly as the strings held in the object.
        if (value.passLock == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.passLock);
        }
        if (value.nationalCode == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.nationalCode);
        }
        if (value.sheba == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.sheba);
        }
        if (value.financialLevel == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.financialLevel);
        }
        if (value.birthday == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.birthday);
        }
        if (value.birthMonth == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.birthMonth);
        }
        if (value.birthYear == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.birthYear);
        }
        if (value.address == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.address);
        }
        if (value.postalCode == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.postalCode);
        }
      }
    };
    // handle binds the object and executes this statement once, returning how many rows changed;
    // delete() does not pass that count on.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<UserProfile2>(db) {
      @Override
      public String createQuery() {
        // Only the id picks the row; every other field of the object is ignored, and an id that
        // matches nothing deletes nothing without raising an error.
        return "DELETE FROM `user_table` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final UserProfile2 value) {
        stmt.bindLong(1, value.id);
      }
    };
    // Uses the same numbering as the insertion adapter for parameters 1 to 23, with one extra
    // parameter for the WHERE clause.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<UserProfile2>(db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, so a null field in the object overwrites the stored value
        // with NULL. The id is set to itself, since parameters 1 and 24 carry the same value; OR
        // ABORT throws on a constraint clash and leaves the row unchanged.
        return "UPDATE OR ABORT `user_table` SET `id` = ?,`userId` = ?,`userName` = ?,`nickName` = ?,`firstName` = ?,`lastName` = ?,`cellphoneNumber` = ?,`email` = ?,`emailUnverified` = ?,`credit` = ?,`profileImageUrl` = ?,`token` = ?,`refreshToken` = ?,`isCurrentUser` = ?,`passLock` = ?,`nationalCode` = ?,`sheba` = ?,`financialLevel` = ?,`birthday` = ?,`birthMonth` = ?,`birthYear` = ?,`address` = ?,`postalCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final UserProfile2 value) {
        // This first id binding feeds the SET clause; the same id is bound again as the last
        // parameter to pick the row.
        stmt.bindLong(1, value.id);
        if (value.userId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.userId);
        }
        if (value.userName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.userName);
        }
        if (value.nickName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.nickName);
        }
        if (value.firstName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.firstName);
        }
        if (value.lastName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.lastName);
        }
        if (value.cellphoneNumber == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.cellphoneNumber);
        }
        if (value.email == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.email);
        }
        if (value.emailUnverified == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.emailUnverified);
        }
        if (value.credit == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.credit);
        }
        if (value.profileImageUrl == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.profileImageUrl);
        }
        if (value.token == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.token);
        }
        if (value.refreshToken == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.refreshToken);
        }
        final Integer _tmp;
        // Same 1, 0 or NULL mapping as the insert, so updated and inserted rows decode the same
        // way in getFirst.
        _tmp = value.isCurrentUser == null ? null : (value.isCurrentUser ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp);
        }
        if (value.passLock == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.passLock);
        }
        if (value.nationalCode == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.nationalCode);
        }
        if (value.sheba == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.sheba);
        }
        if (value.financialLevel == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.financialLevel);
        }
        if (value.birthday == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.birthday);
        }
        if (value.birthMonth == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.birthMonth);
        }
        if (value.birthYear == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.birthYear);
        }
        if (value.address == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.address);
        }
        if (value.postalCode == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.postalCode);
        }
        // WHERE `id` = ?
        stmt.bindLong(24, value.id);
      }
    };
    new AtomicBoolean(false);
  }

    @Override
    public void insert(UserProfile2 user) {
        // The first assert throws when this thread has inherited a suspending transaction it does
        // not own; the second throws on the main thread unless main-thread queries are enabled for
        // the database.
        db.assertNotSuspendingTransaction();
        db.assertNotMainThread();
        // setTransactionSuccessful is reached only if the insert returns normally; endTransaction
        // in finally then commits, or, after an exception such as an OR ABORT clash, rolls the
        // work back.
        db.beginTransaction();
        try {
            insertionAdapter.insert(user);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void delete(UserProfile2 user) {
        db.assertNotSuspendingTransaction();
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            // A row is removed only when its id equals user.id; with no match the transaction
            // still commits with nothing changed.
            deletionAdapter.handle(user);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void update(UserProfile2 user) {
        db.assertNotSuspendingTransaction();
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            // When no row has user.id, nothing is updated and no row is inserted, so this cannot
            // stand in for insert(); an exception rolls back in finally just as in insert().
            updateAdapter.handle(user);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public UserProfile2 getFirst() {
        // LIMIT 1 with no ORDER BY: if several rows are flagged current, which of them comes back
        // is left to SQLite.
        final String _sql = "SELECT * FROM user_table WHERE isCurrentUser = 1 LIMIT 1";
        // The query has no placeholders, hence 0 arguments; the object comes from Room's shared
        // pool and must be released, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        // false asks for the live cursor rather than a copied one and null means the query cannot
        // be cancelled; this method opens no transaction of its own.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Columns are found by name because the query uses SELECT *, so nothing depends on
            // column order; a missing column throws IllegalArgumentException before any row is
            // read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfCellphoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cellphoneNumber");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfEmailUnverified = CursorUtil.getColumnIndexOrThrow(_cursor, "emailUnverified");
            final int _cursorIndexOfCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "credit");
            final int _cursorIndexOfProfileImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImageUrl");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
            final int _cursorIndexOfIsCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentUser");
            final int _cursorIndexOfPassLock = CursorUtil.getColumnIndexOrThrow(_cursor, "passLock");
            final int _cursorIndexOfNationalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "nationalCode");
            final int _cursorIndexOfSheba = CursorUtil.getColumnIndexOrThrow(_cursor, "sheba");
            final int _cursorIndexOfFinancialLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "financialLevel");
            final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
            final int _cursorIndexOfBirthMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "birthMonth");
            final int _cursorIndexOfBirthYear = CursorUtil.getColumnIndexOrThrow(_cursor, "birthYear");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
            // Stays null when the table is empty or no row has isCurrentUser = 1, so callers must
            // handle a null result.
            UserProfile2 _result = null;
            if (_cursor.moveToFirst()) {
                _result = new UserProfile2();
                // id is read with getInt and has no NULL branch, mirroring the unconditional bind
                // on the write side.
                _result.id = _cursor.getInt(_cursorIndexOfId);
                // The isNull check comes first because Android's SQLite cursors return 0 from
                // getLong and getInt for a NULL column, which would turn an unset userId into 0;
                // the same shape is kept for the text columns.
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _result.userId = null;
                } else {
                    _result.userId = _cursor.getLong(_cursorIndexOfUserId);
                }
                if (_cursor.isNull(_cursorIndexOfUserName)) {
                    _result.userName = null;
                } else {
                    _result.userName = _cursor.getString(_cursorIndexOfUserName);
                }
                if (_cursor.isNull(_cursorIndexOfNickName)) {
                    _result.nickName = null;
                } else {
                    _result.nickName = _cursor.getString(_cursorIndexOfNickName);
                }
                if (_cursor.isNull(_cursorIndexOfFirstName)) {
                    _result.firstName = null;
                } else {
                    _result.firstName = _cursor.getString(_cursorIndexOfFirstName);
                }
                if (_cursor.isNull(_cursorIndexOfLastName)) {
                    _result.lastName = null;
                } else {
                    _result.lastName = _cursor.getString(_cursorIndexOfLastName);
                }
                if (_cursor.isNull(_cursorIndexOfCellphoneNumber)) {
                    _result.cellphoneNumber = null;
                } else {
                    _result.cellphoneNumber = _cursor.getString(_cursorIndexOfCellphoneNumber);
                }
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _result.email = null;
                } else {
                    _result.email = _cursor.getString(_cursorIndexOfEmail);
                }
                if (_cursor.isNull(_cursorIndexOfEmailUnverified)) {
                    _result.emailUnverified = null;
                } else {
                    _result.emailUnverified = _cursor.getString(_cursorIndexOfEmailUnverified);
                }
                if (_cursor.isNull(_cursorIndexOfCredit)) {
                    _result.credit = null;
                } else {
                    _result.credit = _cursor.getLong(_cursorIndexOfCredit);
                }
                if (_cursor.isNull(_cursorIndexOfProfileImageUrl)) {
                    _result.profileImageUrl = null;
                } else {
                    _result.profileImageUrl = _cursor.getString(_cursorIndexOfProfileImageUrl);
                }
                if (_cursor.isNull(_cursorIndexOfToken)) {
                    _result.token = null;
                } else {
                    _result.token = _cursor.getString(_cursorIndexOfToken);
                }
                if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
                    _result.refreshToken = null;
                } else {
                    _result.refreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
                }
                // The flag is read as a nullable Integer and then decoded: 0 gives false, any
                // other number true, NULL stays null.
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsCurrentUser)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsCurrentUser);
                }
                // Because the WHERE clause only matches rows whose isCurrentUser equals 1, the
                // flag is always true for a returned row.
                _result.isCurrentUser = _tmp == null ? null : _tmp != 0;
                if (_cursor.isNull(_cursorIndexOfPassLock)) {
                    _result.passLock = null;
                } else {
                    _result.passLock = _cursor.getString(_cursorIndexOfPassLock);
                }
                if (_cursor.isNull(_cursorIndexOfNationalCode)) {
                    _result.nationalCode = null;
                } else {
                    _result.nationalCode = _cursor.getString(_cursorIndexOfNationalCode);
                }
                if (_cursor.isNull(_cursorIndexOfSheba)) {
                    _result.sheba = null;
                } else {
                    _result.sheba = _cursor.getString(_cursorIndexOfSheba);
                }
                if (_cursor.isNull(_cursorIndexOfFinancialLevel)) {
                    _result.financialLevel = null;
                } else {
                    _result.financialLevel = _cursor.getInt(_cursorIndexOfFinancialLevel);
                }
                if (_cursor.isNull(_cursorIndexOfBirthday)) {
                    _result.birthday = null;
                } else {
                    _result.birthday = _cursor.getString(_cursorIndexOfBirthday);
                }
                if (_cursor.isNull(_cursorIndexOfBirthMonth)) {
                    _result.birthMonth = null;
                } else {
                    _result.birthMonth = _cursor.getString(_cursorIndexOfBirthMonth);
                }
                if (_cursor.isNull(_cursorIndexOfBirthYear)) {
                    _result.birthYear = null;
                } else {
                    _result.birthYear = _cursor.getString(_cursorIndexOfBirthYear);
                }
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _result.address = null;
                } else {
                    _result.address = _cursor.getString(_cursorIndexOfAddress);
                }
                if (_cursor.isNull(_cursorIndexOfPostalCode)) {
                    _result.postalCode = null;
                } else {
                    _result.postalCode = _cursor.getLong(_cursorIndexOfPostalCode);
                }
            }
            return _result;
        } finally {
            // Runs on success and on any exception: the cursor is closed first, then the query
            // object goes back to Room's pool, after which it must not be touched.
            _cursor.close();
            _statement.release();
        }
    }
}
