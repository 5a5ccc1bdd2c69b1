package app.database.dao;

import android.database.Cursor;

import app.model2.UserProfile2;
import e.w.k_2;
import e.w.m_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * DAO for user_table. The three write adapters are built once in the constructor. getFirst reads
 * back the row flagged as the current user.
 */
public final class UserDaoImpl implements ProductDao {
    public final k_2 db;

    public final e.w.f_2<UserProfile2> insertionAdapter;

    public final e.w.e_2<UserProfile2> deletionAdapter;

    public final e.w.e_2<UserProfile2> updateAdapter;

  public UserDaoImpl(final k_2 db) {
    this.db = db;
    // Each binder number is the 1-based position of a ? in the SQL from c(), in column order: 1 is
    // id, 2 is userId, up to 23 for postalCode. Adding a column means changing the column list,
    // the VALUES list, both binders and getFirst together.
    this.insertionAdapter = new e.w.f_2<UserProfile2>(db) {
      @Override
      public String c() {
        // OR ABORT means a row that breaks a constraint, such as a duplicate id, fails the
        // statement and backs out its changes rather than replacing the existing row. nullif(?, 0)
        // stores an id of 0 as NULL. If id is an INTEGER PRIMARY KEY, SQLite then assigns the next
        // rowid, so a new profile can be written with id left at 0.
        return "INSERT OR ABORT INTO `user_table` (`id`,`userId`,`userName`,`nickName`,`firstName`,`lastName`,`cellphoneNumber`,`email`,`emailUnverified`,`credit`,`profileImageUrl`,`token`,`refreshToken`,`isCurrentUser`,`passLock`,`nationalCode`,`sheba`,`financialLevel`,`birthday`,`birthMonth`,`birthYear`,`address`,`postalCode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void e(final e.y.a.f_2 stmt,
          final UserProfile2 value) {
        // id is bound without a null check because it is read back as a primitive. Every other
        // field is nullable and writes NULL when absent.
        stmt.Q(1, value.id);
        if (value.userId == null) {
          stmt.x(2);
        } else {
          stmt.Q(2, value.userId);
        }
        if (value.userName == null) {
          stmt.x(3);
        } else {
          stmt.p(3, value.userName);
        }
        if (value.nickName == null) {
          stmt.x(4);
        } else {
          stmt.p(4, value.nickName);
        }
        if (value.firstName == null) {
          stmt.x(5);
        } else {
          stmt.p(5, value.firstName);
        }
        if (value.lastName == null) {
          stmt.x(6);
        } else {
          stmt.p(6, value.lastName);
        }
        if (value.cellphoneNumber == null) {
          stmt.x(7);
        } else {
          stmt.p(7, value.cellphoneNumber);
        }
        if (value.email == null) {
          stmt.x(8);
        } else {
          stmt.p(8, value.email);
        }
        if (value.emailUnverified == null) {
          stmt.x(9);
        } else {
          stmt.p(9, value.emailUnverified);
        }
        if (value.credit == null) {
          stmt.x(10);
        } else {
          stmt.Q(10, value.credit);
        }
        if (value.profileImageUrl == null) {
          stmt.x(11);
        } else {
          stmt.p(11, value.profileImageUrl);
        }
        if (value.token == null) {
          stmt.x(12);
        } else {
          stmt.p(12, value.token);
        }
        if (value.refreshToken == null) {
          stmt.x(13);
        } else {
          stmt.p(13, value.refreshToken);
        }
        // isCurrentUser has three states: null is stored as NULL, true as 1 and false as 0. Only 1
        // matches getFirst's filter, so a row saved with null or false is never returned as the
        // current user.
        final Integer _tmp;
        _tmp = value.isCurrentUser == null ? null : (value.isCurrentUser ? 1 : 0);
        if (_tmp == null) {
          stmt.x(14);
        } else {
          stmt.Q(14, _tmp);
        }
        if (value.passLock == null) {
          stmt.x(15);
        } else {
          stmt.p(15, value.passLock);
        }
        if (value.nationalCode == null) {
          stmt.x(16);
        } else {
          stmt.p(16, value.nationalCode);
        }
        if (value.sheba == null) {
          stmt.x(17);
        } else {
          stmt.p(17, value.sheba);
        }
        if (value.financialLevel == null) {
          stmt.x(18);
        } else {
          stmt.Q(18, value.financialLevel);
        }
        if (value.birthday == null) {
          stmt.x(19);
        } else {
          stmt.p(19, value.birthday);
        }
        if (value.birthMonth == null) {
          stmt.x(20);
        } else {
          stmt.p(20, value.birthMonth);
        }
        if (value.birthYear == null) {
          stmt.x(21);
        } else {
          stmt.p(21, value.birthYear);
        }
        if (value.address == null) {
          stmt.x(22);
        } else {
          stmt.p(22, value.address);
        }
        if (value.postalCode == null) {
          stmt.x(23);
        } else {
          stmt.Q(23, value.postalCode);
        }
      }
    };
    // Deletes by id alone and ignores every other field of the passed profile. An id with no
    // matching row removes nothing and raises no error.
    this.deletionAdapter = new e.w.e_2<UserProfile2>(db) {
      @Override
      public String c() {
        return "DELETE FROM `user_table` WHERE `id` = ?";
      }

      @Override
      public void e(final e.y.a.f_2 stmt,
          final UserProfile2 value) {
        stmt.Q(1, value.id);
      }
    };
    this.updateAdapter = new e.w.e_2<UserProfile2>(db) {
      @Override
      public String c() {
        // id is both set and used as the key, so the row keeps the id it is matched by. If no row
        // has that id, nothing changes and nothing is inserted.
        return "UPDATE OR ABORT `user_table` SET `id` = ?,`userId` = ?,`userName` = ?,`nickName` = ?,`firstName` = ?,`lastName` = ?,`cellphoneNumber` = ?,`email` = ?,`emailUnverified` = ?,`credit` = ?,`profileImageUrl` = ?,`token` = ?,`refreshToken` = ?,`isCurrentUser` = ?,`passLock` = ?,`nationalCode` = ?,`sheba` = ?,`financialLevel` = ?,`birthday` = ?,`birthMonth` = ?,`birthYear` = ?,`address` = ?,`postalCode` = ? WHERE `id` = ?";
      }

      @Override
      public void e(final e.y.a.f_2 stmt,
          final UserProfile2 value) {
        // Positions 1 to 23 follow the insert binder exactly. Position 24 is the WHERE id, bound
        // again from the same field.
        stmt.Q(1, value.id);
        if (value.userId == null) {
          stmt.x(2);
        } else {
          stmt.Q(2, value.userId);
        }
        if (value.userName == null) {
          stmt.x(3);
        } else {
          stmt.p(3, value.userName);
        }
        if (value.nickName == null) {
          stmt.x(4);
        } else {
          stmt.p(4, value.nickName);
        }
        if (value.firstName == null) {
          stmt.x(5);
        } else {
          stmt.p(5, value.firstName);
        }
        if (value.lastName == null) {
          stmt.x(6);
        } else {
          stmt.p(6, value.lastName);
        }
        if (value.cellphoneNumber == null) {
          stmt.x(7);
        } else {
          stmt.p(7, value.cellphoneNumber);
        }
        if (value.email == null) {
          stmt.x(8);
        } else {
          stmt.p(8, value.email);
        }
        if (value.emailUnverified == null) {
          stmt.x(9);
        } else {
          stmt.p(9, value.emailUnverified);
        }
        if (value.credit == null) {
          stmt.x(10);
        } else {
          stmt.Q(10, value.credit);
        }
        if (value.profileImageUrl == null) {
          stmt.x(11);
        } else {
          stmt.p(11, value.profileImageUrl);
        }
        if (value.token == null) {
          stmt.x(12);
        } else {
          stmt.p(12, value.token);
        }
        if (value.refreshToken == null) {
          stmt.x(13);
        } else {
          stmt.p(13, value.refreshToken);
        }
        final Integer _tmp;
        _tmp = value.isCurrentUser == null ? null : (value.isCurrentUser ? 1 : 0);
        if (_tmp == null) {
          stmt.x(14);
        } else {
          stmt.Q(14, _tmp);
        }
        if (value.passLock == null) {
          stmt.x(15);
        } else {
          stmt.p(15, value.passLock);
        }
        if (value.nationalCode == null) {
          stmt.x(16);
        } else {
          stmt.p(16, value.nationalCode);
        }
        if (value.sheba == null) {
          stmt.x(17);
        } else {
          stmt.p(17, value.sheba);
        }
        if (value.financialLevel == null) {
          stmt.x(18);
        } else {
          stmt.Q(18, value.financialLevel);
        }
        if (value.birthday == null) {
          stmt.x(19);
        } else {
          stmt.p(19, value.birthday);
        }
        if (value.birthMonth == null) {
          stmt.x(20);
        } else {
          stmt.p(20, value.birthMonth);
        }
        if (value.birthYear == null) {
          stmt.x(21);
        } else {
          stmt.p(21, value.birthYear);
        }
        if (value.address == null) {
          stmt.x(22);
        } else {
          stmt.p(22, value.address);
        }
        if (value.postalCode == null) {
          stmt.x(23);
        } else {
          stmt.Q(23, value.postalCode);
        }
        // WHERE `id` = ?
        stmt.Q(24, value.id);
      }
    };
    new AtomicBoolean(false);
  }

    @Override
    public void insert(UserProfile2 user) {
        db.b();
        db.a();
        db.i();
        // db.m() is reached only when the adapter call returns normally. db.j() runs on every
        // path, including when the write throws. delete and update keep the same order.
        try {
            insertionAdapter.f(user);
            db.m();
        } finally {
            db.j();
        }
    }

    @Override
    public void delete(UserProfile2 user) {
        db.b();
        db.a();
        db.i();
        try {
            deletionAdapter.f(user);
            db.m();
        } finally {
            db.j();
        }
    }

    @Override
    public void update(UserProfile2 user) {
        db.b();
        db.a();
        db.i();
        try {
            updateAdapter.f(user);
            db.m();
        } finally {
            db.j();
        }
    }

    /**
     * Returns the row whose isCurrentUser is 1, or null when there is none. LIMIT 1 has no ORDER
     * BY, so if several rows carry the flag, which one comes back is unspecified. Keeping at most
     * one row flagged makes the result deterministic.
     */
    @Override
    public UserProfile2 getFirst() {
        final String _sql = "SELECT * FROM user_table WHERE isCurrentUser = 1 LIMIT 1";
        final m_2 _statement = m_2.f(_sql, 0);
        db.b();
        final Cursor _cursor = e.w.q.b.a(db, _statement, false, null);
        try {
            final int _cursorIndexOfId = e.u.a.h(_cursor, "id");
            final int _cursorIndexOfUserId = e.u.a.h(_cursor, "userId");
            final int _cursorIndexOfUserName = e.u.a.h(_cursor, "userName");
            final int _cursorIndexOfNickName = e.u.a.h(_cursor, "nickName");
            final int _cursorIndexOfFirstName = e.u.a.h(_cursor, "firstName");
            final int _cursorIndexOfLastName = e.u.a.h(_cursor, "lastName");
            final int _cursorIndexOfCellphoneNumber = e.u.a.h(_cursor, "cellphoneNumber");
            final int _cursorIndexOfEmail = e.u.a.h(_cursor, "email");
            final int _cursorIndexOfEmailUnverified = e.u.a.h(_cursor, "emailUnverified");
            final int _cursorIndexOfCredit = e.u.a.h(_cursor, "credit");
            final int _cursorIndexOfProfileImageUrl = e.u.a.h(_cursor, "profileImageUrl");
            final int _cursorIndexOfToken = e.u.a.h(_cursor, "token");
            final int _cursorIndexOfRefreshToken = e.u.a.h(_cursor, "refreshToken");
            final int _cursorIndexOfIsCurrentUser = e.u.a.h(_cursor, "isCurrentUser");
            final int _cursorIndexOfPassLock = e.u.a.h(_cursor, "passLock");
            final int _cursorIndexOfNationalCode = e.u.a.h(_cursor, "nationalCode");
            final int _cursorIndexOfSheba = e.u.a.h(_cursor, "sheba");
            final int _cursorIndexOfFinancialLevel = e.u.a.h(_cursor, "financialLevel");
            final int _cursorIndexOfBirthday = e.u.a.h(_cursor, "birthday");
            final int _cursorIndexOfBirthMonth = e.u.a.h(_cursor, "birthMonth");
            final int _cursorIndexOfBirthYear = e.u.a.h(_cursor, "birthYear");
            final int _cursorIndexOfAddress = e.u.a.h(_cursor, "address");
            final int _cursorIndexOfPostalCode = e.u.a.h(_cursor, "postalCode");
            UserProfile2 _result = null;
            // An empty result leaves _result null instead of throwing.
            if (_cursor.moveToFirst()) {
                _result = new UserProfile2();
                // id is read without a NULL check into a primitive field. All later columns keep
                // NULL as null rather than 0 or an empty string.
                _result.id = _cursor.getInt(_cursorIndexOfId);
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
                // Any non-zero stored value reads back as true, matching the 1 written for true.
                // NULL stays null.
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsCurrentUser)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsCurrentUser);
                }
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
            // Closed in finally so the cursor is released whether mapping succeeds, finds no row
            // or throws.
            _cursor.close();
            _statement.k();
        }
    }
}
