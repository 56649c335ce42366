/*
 * Reads Role rows from the Room database and turns each cursor row into a Role object, either as
 * one Role (or null) or as a list. Every query wraps a base selection on Role in the same outer
 * filter: a row passes when the bound clientId is 0, or when its roleMasterCsn is above the
 * largest csn in Role_trk for that clientId and role (epk = roleUid, rx set; 0 if none) and
 * roleLastChangedBy differs from clientId. The methods taking a Continuation run through
 * CoroutinesRoom and suspend the caller; the others query on the calling thread. All eight methods
 * share the one RoomDatabase passed to the constructor and copy columns into Role with the same
 * mapping.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.Role;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements the abstract RoleDao_KtorHelperMaster against a live RoomDatabase; it holds no state
 * besides the database, so one instance can serve any number of calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoleDao_KtorHelperMaster_Impl extends RoleDao_KtorHelperMaster {
  // Every query and coroutine dispatch goes through this database; it is set once in the
  // constructor and never replaced.
  private final RoomDatabase __db;

  // The caller supplies the database; no query runs here, so the schema is first touched when a
  // query method is called.
  public RoleDao_KtorHelperMaster_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Suspending lookup of one Role by exact name; the query runs in a Callable handed to
  // CoroutinesRoom, and the Continuation receives the Role, or null when no row passes both the
  // name match and the client filter.
  @Override
  public Object findByName(final String roleName, final int clientId,
      final Continuation<? super Role> continuation) {
    // The inner SELECT matches roleName; the outer WHERE reads as "? = 0 OR (csn test AND
    // roleLastChangedBy != ?)" because AND binds tighter than OR. Example with clientId 5,
    // Role_trk max csn 10 for this roleUid: roleMasterCsn 12 and roleLastChangedBy 3 pass;
    // roleLastChangedBy 5 fails; roleMasterCsn 10 fails since the test is strict.
    final String _sql = "SELECT * FROM (SELECT * FROM Role WHERE roleName=?) AS Role WHERE (( ? = 0 OR roleMasterCsn > COALESCE((SELECT \n"
            + "MAX(csn) FROM Role_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "Role.roleUid \n"
            + "AND rx), 0) \n"
            + "AND roleLastChangedBy != ?))";
    // The argument count 4 must equal the number of ? placeholders in _sql; the statement comes
    // from Room's pool and must be released after use, which the finally block inside call() does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null name binds SQL NULL, and "roleName = NULL" is never true, so a null name always
    // yields a null result rather than matching roles without a name.
    if (roleName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roleName);
    }
    // The same clientId fills placeholders 2, 3 and 4: the "? = 0" switch, the Role_trk clientId
    // match and the roleLastChangedBy comparison, so a single value controls the whole filter.
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // The false argument runs the Callable outside a transaction; CoroutinesRoom moves it off the
    // caller's thread and resumes the continuation with its return value or its exception.
    return CoroutinesRoom.execute(__db, false, new Callable<Role>() {
      @Override
      public Role call() throws Exception {
        // No copy of the cursor is made and no cancellation signal is passed, so the cursor stays
        // open until the finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name from the SELECT * result, so the order of
          // columns in the table does not matter, but a missing column throws before any row is
          // read.
          final int _cursorIndexOfRoleUid = CursorUtil.getColumnIndexOrThrow(_cursor, "roleUid");
          final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "roleName");
          final int _cursorIndexOfRoleActive = CursorUtil.getColumnIndexOrThrow(_cursor, "roleActive");
          final int _cursorIndexOfRoleMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "roleMasterCsn");
          final int _cursorIndexOfRoleLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "roleLocalCsn");
          final int _cursorIndexOfRoleLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "roleLastChangedBy");
          final int _cursorIndexOfRoleLct = CursorUtil.getColumnIndexOrThrow(_cursor, "roleLct");
          final int _cursorIndexOfRolePermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "rolePermissions");
          final Role _result;
          // Only the first row is read; if several rows pass the filter the rest are ignored, and
          // an empty result leaves _result null.
          if(_cursor.moveToFirst()) {
            _result = new Role();
            final long _tmpRoleUid;
            _tmpRoleUid = _cursor.getLong(_cursorIndexOfRoleUid);
            _result.setRoleUid(_tmpRoleUid);
            final String _tmpRoleName;
            _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
            _result.setRoleName(_tmpRoleName);
            final boolean _tmpRoleActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRoleActive);
            // roleActive is stored as an integer; any non-zero value becomes true, so 1 and 2 both
            // read as active.
            _tmpRoleActive = _tmp != 0;
            _result.setRoleActive(_tmpRoleActive);
            final long _tmpRoleMasterCsn;
            _tmpRoleMasterCsn = _cursor.getLong(_cursorIndexOfRoleMasterCsn);
            _result.setRoleMasterCsn(_tmpRoleMasterCsn);
            final long _tmpRoleLocalCsn;
            _tmpRoleLocalCsn = _cursor.getLong(_cursorIndexOfRoleLocalCsn);
            _result.setRoleLocalCsn(_tmpRoleLocalCsn);
            final int _tmpRoleLastChangedBy;
            _tmpRoleLastChangedBy = _cursor.getInt(_cursorIndexOfRoleLastChangedBy);
            _result.setRoleLastChangedBy(_tmpRoleLastChangedBy);
            final long _tmpRoleLct;
            _tmpRoleLct = _cursor.getLong(_cursorIndexOfRoleLct);
            _result.setRoleLct(_tmpRoleLct);
            final long _tmpRolePermissions;
            _tmpRolePermissions = _cursor.getLong(_cursorIndexOfRolePermissions);
            _result.setRolePermissions(_tmpRolePermissions);
          } else {
            // No match is reported as null, not as an exception, so callers must check the result.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and returning the statement to the pool run even when a column
          // lookup or getter throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking twin of findByName with the same SQL and bindings; it runs on the calling thread and
  // returns the first matching Role or null.
  @Override
  public Role findByNameSync(final String roleName, final int clientId) {
    final String _sql = "SELECT * FROM (SELECT * FROM Role WHERE roleName = ?) AS Role WHERE (( ? = 0 OR roleMasterCsn > COALESCE((SELECT \n"
            + "MAX(csn) FROM Role_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "Role.roleUid \n"
            + "AND rx), 0) \n"
            + "AND roleLastChangedBy != ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (roleName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roleName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Room throws here if the thread is inside a suspending transaction, since a blocking query
    // there could deadlock against the transaction's own dispatcher.
    __db.assertNotSuspendingTransaction();
    // The statement was bound before the query, so the four arguments are fixed for this single
    // execution.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoleUid = CursorUtil.getColumnIndexOrThrow(_cursor, "roleUid");
      final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "roleName");
      final int _cursorIndexOfRoleActive = CursorUtil.getColumnIndexOrThrow(_cursor, "roleActive");
      final int _cursorIndexOfRoleMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "roleMasterCsn");
      final int _cursorIndexOfRoleLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "roleLocalCsn");
      final int _cursorIndexOfRoleLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "roleLastChangedBy");
      final int _cursorIndexOfRoleLct = CursorUtil.getColumnIndexOrThrow(_cursor, "roleLct");
      final int _cursorIndexOfRolePermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "rolePermissions");
      final Role _result;
      // Same first-row rule as findByName: extra matches are dropped, none gives null.
      if(_cursor.moveToFirst()) {
        _result = new Role();
        final long _tmpRoleUid;
        _tmpRoleUid = _cursor.getLong(_cursorIndexOfRoleUid);
        _result.setRoleUid(_tmpRoleUid);
        final String _tmpRoleName;
        _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
        _result.setRoleName(_tmpRoleName);
        final boolean _tmpRoleActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRoleActive);
        _tmpRoleActive = _tmp != 0;
        _result.setRoleActive(_tmpRoleActive);
        final long _tmpRoleMasterCsn;
        _tmpRoleMasterCsn = _cursor.getLong(_cursorIndexOfRoleMasterCsn);
        _result.setRoleMasterCsn(_tmpRoleMasterCsn);
        final long _tmpRoleLocalCsn;
        _tmpRoleLocalCsn = _cursor.getLong(_cursorIndexOfRoleLocalCsn);
        _result.setRoleLocalCsn(_tmpRoleLocalCsn);
        final int _tmpRoleLastChangedBy;
        _tmpRoleLastChangedBy = _cursor.getInt(_cursorIndexOfRoleLastChangedBy);
        _result.setRoleLastChangedBy(_tmpRoleLastChangedBy);
        final long _tmpRoleLct;
        _tmpRoleLct = _cursor.getLong(_cursorIndexOfRoleLct);
        _result.setRoleLct(_tmpRoleLct);
        final long _tmpRolePermissions;
        _tmpRolePermissions = _cursor.getLong(_cursorIndexOfRolePermissions);
        _result.setRolePermissions(_tmpRolePermissions);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The statement goes back to Room's pool only after the cursor is closed; reusing it later
      // needs fresh bindings, which acquire provides.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one page of active roles that pass the client filter; rows are read in whatever order
  // SQLite returns them since the query has no ORDER BY.
  @Override
  public List<Role> findAllActiveRoles(final int offset, final int limit, final int clientId) {
    // CAST(roleActive AS INTEGER) = 1 keeps only rows storing exactly 1, so values like 2 are
    // excluded here even though the mapping below would read them as true. LIMIT and OFFSET apply
    // after the client filter, so a page counts only rows that passed it.
    final String _sql = "SELECT * FROM (SELECT * FROM Role WHERE CAST(roleActive AS INTEGER) = 1 ) AS Role WHERE (( ? = 0 OR roleMasterCsn > COALESCE((SELECT \n"
            + "MAX(csn) FROM Role_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "Role.roleUid \n"
            + "AND rx), 0) \n"
            + "AND roleLastChangedBy != ?)) LIMIT ? OFFSET ?";
    // Five placeholders: three for clientId, then LIMIT, then OFFSET, in that order in the SQL
    // text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    // limit goes to placeholder 4 and offset to 5 even though offset comes first in the parameter
    // list. Example: offset 20, limit 10 returns rows 21 to 30 of the filtered set; a negative
    // limit means no limit in SQLite.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 5;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoleUid = CursorUtil.getColumnIndexOrThrow(_cursor, "roleUid");
      final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "roleName");
      final int _cursorIndexOfRoleActive = CursorUtil.getColumnIndexOrThrow(_cursor, "roleActive");
      final int _cursorIndexOfRoleMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "roleMasterCsn");
      final int _cursorIndexOfRoleLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "roleLocalCsn");
      final int _cursorIndexOfRoleLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "roleLastChangedBy");
      final int _cursorIndexOfRoleLct = CursorUtil.getColumnIndexOrThrow(_cursor, "roleLct");
      final int _cursorIndexOfRolePermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "rolePermissions");
      // getCount sizes the list up front so it does not grow while rows are added; an empty cursor
      // gives an empty list, never null.
      final List<Role> _result = new ArrayList<Role>(_cursor.getCount());
      // moveToNext starts before the first row, so every row including the first is visited
      // exactly once.
      while(_cursor.moveToNext()) {
        final Role _item;
        _item = new Role();
        final long _tmpRoleUid;
        _tmpRoleUid = _cursor.getLong(_cursorIndexOfRoleUid);
        _item.setRoleUid(_tmpRoleUid);
        final String _tmpRoleName;
        _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
        _item.setRoleName(_tmpRoleName);
        final boolean _tmpRoleActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRoleActive);
        _tmpRoleActive = _tmp != 0;
        _item.setRoleActive(_tmpRoleActive);
        final long _tmpRoleMasterCsn;
        _tmpRoleMasterCsn = _cursor.getLong(_cursorIndexOfRoleMasterCsn);
        _item.setRoleMasterCsn(_tmpRoleMasterCsn);
        final long _tmpRoleLocalCsn;
        _tmpRoleLocalCsn = _cursor.getLong(_cursorIndexOfRoleLocalCsn);
        _item.setRoleLocalCsn(_tmpRoleLocalCsn);
        final int _tmpRoleLastChangedBy;
        _tmpRoleLastChangedBy = _cursor.getInt(_cursorIndexOfRoleLastChangedBy);
        _item.setRoleLastChangedBy(_tmpRoleLastChangedBy);
        final long _tmpRoleLct;
        _tmpRoleLct = _cursor.getLong(_cursorIndexOfRoleLct);
        _item.setRoleLct(_tmpRoleLct);
        final long _tmpRolePermissions;
        _tmpRolePermissions = _cursor.getLong(_cursorIndexOfRolePermissions);
        _item.setRolePermissions(_tmpRolePermissions);
        _result.add(_item);
      }
      // The list is a new ArrayList owned by the caller; changing it does not touch the database.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a page of active roles whose name matches searchText with LIKE, ordered by name
  // according to sortOrder, after the same client filter.
  @Override
  public List<Role> findAllActiveRolesSorted(final int sortOrder, final String searchText,
      final int offset, final int limit, final int clientId) {
    // searchText is used as the LIKE pattern as given, so callers supply their own % or _
    // wildcards. sortOrder 1 makes the first CASE the name and the second a constant, sorting
    // ascending; 2 does the reverse, sorting descending; any other value makes both keys '' and
    // adds no ordering. The ORDER BY sits in the inner query; the outer query has none of its own.
    final String _sql = "SELECT * FROM (\n"
            + "SELECT * FROM Role \n"
            + "        WHERE CAST(roleActive AS INTEGER) = 1\n"
            + "         AND Role.roleName LIKE ?\n"
            + "        ORDER BY CASE(?)\n"
            + "                WHEN 1 THEN Role.roleName\n"
            + "                ELSE ''\n"
            + "            END ASC,\n"
            + "            CASE(?)\n"
            + "                WHEN 2 THEN Role.roleName\n"
            + "                ELSE ''\n"
            + "            END DESC\n"
            + "    \n"
            + ") AS Role WHERE (( ? = 0 OR roleMasterCsn > COALESCE((SELECT \n"
            + "MAX(csn) FROM Role_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "Role.roleUid \n"
            + "AND rx), 0) \n"
            + "AND roleLastChangedBy != ?)) LIMIT ? OFFSET ?";
    // Eight placeholders in text order: the LIKE pattern, sortOrder twice, clientId three times,
    // then LIMIT and OFFSET.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    // A null searchText binds NULL, and LIKE NULL is never true, so no rows come back.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 2;
    // sortOrder fills both CASE expressions so that one value selects ascending or descending
    // order.
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 3;
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 4;
    // Placeholders 4 to 6 carry clientId into the outer filter exactly as in the other queries.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 7;
    // limit then offset, matching "LIMIT ? OFFSET ?" at the end of the SQL; the page is cut after
    // filtering.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 8;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoleUid = CursorUtil.getColumnIndexOrThrow(_cursor, "roleUid");
      final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "roleName");
      final int _cursorIndexOfRoleActive = CursorUtil.getColumnIndexOrThrow(_cursor, "roleActive");
      final int _cursorIndexOfRoleMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "roleMasterCsn");
      final int _cursorIndexOfRoleLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "roleLocalCsn");
      final int _cursorIndexOfRoleLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "roleLastChangedBy");
      final int _cursorIndexOfRoleLct = CursorUtil.getColumnIndexOrThrow(_cursor, "roleLct");
      final int _cursorIndexOfRolePermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "rolePermissions");
      // Rows are appended in cursor order, so the list keeps whatever order SQLite returns.
      final List<Role> _result = new ArrayList<Role>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Role _item;
        _item = new Role();
        final long _tmpRoleUid;
        _tmpRoleUid = _cursor.getLong(_cursorIndexOfRoleUid);
        _item.setRoleUid(_tmpRoleUid);
        final String _tmpRoleName;
        _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
        _item.setRoleName(_tmpRoleName);
        final boolean _tmpRoleActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRoleActive);
        _tmpRoleActive = _tmp != 0;
        _item.setRoleActive(_tmpRoleActive);
        final long _tmpRoleMasterCsn;
        _tmpRoleMasterCsn = _cursor.getLong(_cursorIndexOfRoleMasterCsn);
        _item.setRoleMasterCsn(_tmpRoleMasterCsn);
        final long _tmpRoleLocalCsn;
        _tmpRoleLocalCsn = _cursor.getLong(_cursorIndexOfRoleLocalCsn);
        _item.setRoleLocalCsn(_tmpRoleLocalCsn);
        final int _tmpRoleLastChangedBy;
        _tmpRoleLastChangedBy = _cursor.getInt(_cursorIndexOfRoleLastChangedBy);
        _item.setRoleLastChangedBy(_tmpRoleLastChangedBy);
        final long _tmpRoleLct;
        _tmpRoleLct = _cursor.getLong(_cursorIndexOfRoleLct);
        _item.setRoleLct(_tmpRoleLct);
        final long _tmpRolePermissions;
        _tmpRolePermissions = _cursor.getLong(_cursorIndexOfRolePermissions);
        _item.setRolePermissions(_tmpRolePermissions);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Despite the name, this is a one-shot blocking query returning every active role that passes
  // the client filter, with no paging and no change notification.
  @Override
  public List<Role> findAllActiveRolesLive(final int clientId) {
    // Same active-role and client filter as findAllActiveRoles, but without LIMIT or OFFSET, so
    // the whole filtered set is loaded into memory.
    final String _sql = "SELECT * FROM (SELECT * FROM Role WHERE CAST(roleActive AS INTEGER) = 1 ) AS Role WHERE (( ? = 0 OR roleMasterCsn > COALESCE((SELECT \n"
            + "MAX(csn) FROM Role_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "Role.roleUid \n"
            + "AND rx), 0) \n"
            + "AND roleLastChangedBy != ?))";
    // Only the three clientId placeholders remain because paging was dropped.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoleUid = CursorUtil.getColumnIndexOrThrow(_cursor, "roleUid");
      final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "roleName");
      final int _cursorIndexOfRoleActive = CursorUtil.getColumnIndexOrThrow(_cursor, "roleActive");
      final int _cursorIndexOfRoleMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "roleMasterCsn");
      final int _cursorIndexOfRoleLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "roleLocalCsn");
      final int _cursorIndexOfRoleLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "roleLastChangedBy");
      final int _cursorIndexOfRoleLct = CursorUtil.getColumnIndexOrThrow(_cursor, "roleLct");
      final int _cursorIndexOfRolePermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "rolePermissions");
      // The full result is materialised at once; a large Role table produces a correspondingly
      // large list.
      final List<Role> _result = new ArrayList<Role>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Role _item;
        _item = new Role();
        final long _tmpRoleUid;
        _tmpRoleUid = _cursor.getLong(_cursorIndexOfRoleUid);
        _item.setRoleUid(_tmpRoleUid);
        final String _tmpRoleName;
        _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
        _item.setRoleName(_tmpRoleName);
        final boolean _tmpRoleActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRoleActive);
        _tmpRoleActive = _tmp != 0;
        _item.setRoleActive(_tmpRoleActive);
        final long _tmpRoleMasterCsn;
        _tmpRoleMasterCsn = _cursor.getLong(_cursorIndexOfRoleMasterCsn);
        _item.setRoleMasterCsn(_tmpRoleMasterCsn);
        final long _tmpRoleLocalCsn;
        _tmpRoleLocalCsn = _cursor.getLong(_cursorIndexOfRoleLocalCsn);
        _item.setRoleLocalCsn(_tmpRoleLocalCsn);
        final int _tmpRoleLastChangedBy;
        _tmpRoleLastChangedBy = _cursor.getInt(_cursorIndexOfRoleLastChangedBy);
        _item.setRoleLastChangedBy(_tmpRoleLastChangedBy);
        final long _tmpRoleLct;
        _tmpRoleLct = _cursor.getLong(_cursorIndexOfRoleLct);
        _item.setRoleLct(_tmpRoleLct);
        final long _tmpRolePermissions;
        _tmpRolePermissions = _cursor.getLong(_cursorIndexOfRolePermissions);
        _item.setRolePermissions(_tmpRolePermissions);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending lookup by roleUid that resumes the continuation with the first row passing the
  // client filter, or null.
  @Override
  public Object findByUidAsync(final long uid, final int clientId,
      final Continuation<? super Role> continuation) {
    // The inner query matches roleUid exactly; the client filter may still drop the row, so null
    // can mean either no such role or a role filtered out for this clientId.
    final String _sql = "SELECT * FROM (SELECT * FROM Role WHERE roleUid = ?) AS Role WHERE (( ? = 0 OR roleMasterCsn > COALESCE((SELECT \n"
            + "MAX(csn) FROM Role_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "Role.roleUid \n"
            + "AND rx), 0) \n"
            + "AND roleLastChangedBy != ?))";
    // The uid is bound as a long to placeholder 1, then clientId to the three filter placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // As in findByName, the callable runs outside a transaction and releases the statement in its
    // own finally, so the statement stays checked out until the query has actually run.
    return CoroutinesRoom.execute(__db, false, new Callable<Role>() {
      @Override
      public Role call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRoleUid = CursorUtil.getColumnIndexOrThrow(_cursor, "roleUid");
          final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "roleName");
          final int _cursorIndexOfRoleActive = CursorUtil.getColumnIndexOrThrow(_cursor, "roleActive");
          final int _cursorIndexOfRoleMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "roleMasterCsn");
          final int _cursorIndexOfRoleLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "roleLocalCsn");
          final int _cursorIndexOfRoleLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "roleLastChangedBy");
          final int _cursorIndexOfRoleLct = CursorUtil.getColumnIndexOrThrow(_cursor, "roleLct");
          final int _cursorIndexOfRolePermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "rolePermissions");
          final Role _result;
          // Only the first row is mapped; the method never reports how many rows matched.
          if(_cursor.moveToFirst()) {
            _result = new Role();
            final long _tmpRoleUid;
            _tmpRoleUid = _cursor.getLong(_cursorIndexOfRoleUid);
            _result.setRoleUid(_tmpRoleUid);
            final String _tmpRoleName;
            _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
            _result.setRoleName(_tmpRoleName);
            final boolean _tmpRoleActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRoleActive);
            _tmpRoleActive = _tmp != 0;
            _result.setRoleActive(_tmpRoleActive);
            final long _tmpRoleMasterCsn;
            _tmpRoleMasterCsn = _cursor.getLong(_cursorIndexOfRoleMasterCsn);
            _result.setRoleMasterCsn(_tmpRoleMasterCsn);
            final long _tmpRoleLocalCsn;
            _tmpRoleLocalCsn = _cursor.getLong(_cursorIndexOfRoleLocalCsn);
            _result.setRoleLocalCsn(_tmpRoleLocalCsn);
            final int _tmpRoleLastChangedBy;
            _tmpRoleLastChangedBy = _cursor.getInt(_cursorIndexOfRoleLastChangedBy);
            _result.setRoleLastChangedBy(_tmpRoleLastChangedBy);
            final long _tmpRoleLct;
            _tmpRoleLct = _cursor.getLong(_cursorIndexOfRoleLct);
            _result.setRoleLct(_tmpRoleLct);
            final long _tmpRolePermissions;
            _tmpRolePermissions = _cursor.getLong(_cursorIndexOfRolePermissions);
            _result.setRolePermissions(_tmpRolePermissions);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Same query and bindings as findByUidAsync, but every passing row is returned as a list; the
  // result is empty rather than null when nothing matches.
  @Override
  public Object findByUidListAsync(final long uid, final int clientId,
      final Continuation<? super List<? extends Role>> continuation) {
    final String _sql = "SELECT * FROM (SELECT * FROM Role WHERE roleUid = ?) AS Role WHERE (( ? = 0 OR roleMasterCsn > COALESCE((SELECT \n"
            + "MAX(csn) FROM Role_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "Role.roleUid \n"
            + "AND rx), 0) \n"
            + "AND roleLastChangedBy != ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // The Callable's type matches the Continuation's List<? extends Role>, so the ArrayList built
    // inside is handed straight to the caller.
    return CoroutinesRoom.execute(__db, false, new Callable<List<? extends Role>>() {
      @Override
      public List<? extends Role> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRoleUid = CursorUtil.getColumnIndexOrThrow(_cursor, "roleUid");
          final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "roleName");
          final int _cursorIndexOfRoleActive = CursorUtil.getColumnIndexOrThrow(_cursor, "roleActive");
          final int _cursorIndexOfRoleMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "roleMasterCsn");
          final int _cursorIndexOfRoleLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "roleLocalCsn");
          final int _cursorIndexOfRoleLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "roleLastChangedBy");
          final int _cursorIndexOfRoleLct = CursorUtil.getColumnIndexOrThrow(_cursor, "roleLct");
          final int _cursorIndexOfRolePermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "rolePermissions");
          // An empty cursor gives an empty list, letting callers test size instead of null.
          final List<Role> _result = new ArrayList<Role>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Role _item;
            _item = new Role();
            final long _tmpRoleUid;
            _tmpRoleUid = _cursor.getLong(_cursorIndexOfRoleUid);
            _item.setRoleUid(_tmpRoleUid);
            final String _tmpRoleName;
            _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
            _item.setRoleName(_tmpRoleName);
            final boolean _tmpRoleActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRoleActive);
            _tmpRoleActive = _tmp != 0;
            _item.setRoleActive(_tmpRoleActive);
            final long _tmpRoleMasterCsn;
            _tmpRoleMasterCsn = _cursor.getLong(_cursorIndexOfRoleMasterCsn);
            _item.setRoleMasterCsn(_tmpRoleMasterCsn);
            final long _tmpRoleLocalCsn;
            _tmpRoleLocalCsn = _cursor.getLong(_cursorIndexOfRoleLocalCsn);
            _item.setRoleLocalCsn(_tmpRoleLocalCsn);
            final int _tmpRoleLastChangedBy;
            _tmpRoleLastChangedBy = _cursor.getInt(_cursorIndexOfRoleLastChangedBy);
            _item.setRoleLastChangedBy(_tmpRoleLastChangedBy);
            final long _tmpRoleLct;
            _tmpRoleLct = _cursor.getLong(_cursorIndexOfRoleLct);
            _item.setRoleLct(_tmpRoleLct);
            final long _tmpRolePermissions;
            _tmpRolePermissions = _cursor.getLong(_cursorIndexOfRolePermissions);
            _item.setRolePermissions(_tmpRolePermissions);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending search for roles whose rolePermissions equals permission exactly and whose roleName
  // equals name, after the client filter.
  @Override
  public Object findByPermissionAndNameAsync(final long permission, final String name,
      final int clientId, final Continuation<? super List<? extends Role>> continuation) {
    // rolePermissions is compared with = as a whole value, not as a bit mask, so a role holding
    // extra permission bits does not match.
    final String _sql = "SELECT * FROM (SELECT * FROM Role WHERE rolePermissions = ? AND roleName = ?) AS Role WHERE (( ? = 0 OR roleMasterCsn > COALESCE((SELECT \n"
            + "MAX(csn) FROM Role_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "Role.roleUid \n"
            + "AND rx), 0) \n"
            + "AND roleLastChangedBy != ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // permission fills placeholder 1 and name placeholder 2, following their order in the inner
    // WHERE.
    _statement.bindLong(_argIndex, permission);
    _argIndex = 2;
    // A null name binds NULL, which "roleName = ?" never matches, so the list comes back empty.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    // clientId fills the last three placeholders for the shared filter.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, clientId);
    // Runs outside a transaction through CoroutinesRoom; the list, possibly empty, is delivered
    // through the continuation.
    return CoroutinesRoom.execute(__db, false, new Callable<List<? extends Role>>() {
      @Override
      public List<? extends Role> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRoleUid = CursorUtil.getColumnIndexOrThrow(_cursor, "roleUid");
          final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "roleName");
          final int _cursorIndexOfRoleActive = CursorUtil.getColumnIndexOrThrow(_cursor, "roleActive");
          final int _cursorIndexOfRoleMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "roleMasterCsn");
          final int _cursorIndexOfRoleLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "roleLocalCsn");
          final int _cursorIndexOfRoleLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "roleLastChangedBy");
          final int _cursorIndexOfRoleLct = CursorUtil.getColumnIndexOrThrow(_cursor, "roleLct");
          final int _cursorIndexOfRolePermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "rolePermissions");
          final List<Role> _result = new ArrayList<Role>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Role _item;
            _item = new Role();
            final long _tmpRoleUid;
            _tmpRoleUid = _cursor.getLong(_cursorIndexOfRoleUid);
            _item.setRoleUid(_tmpRoleUid);
            final String _tmpRoleName;
            _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
            _item.setRoleName(_tmpRoleName);
            final boolean _tmpRoleActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRoleActive);
            _tmpRoleActive = _tmp != 0;
            _item.setRoleActive(_tmpRoleActive);
            final long _tmpRoleMasterCsn;
            _tmpRoleMasterCsn = _cursor.getLong(_cursorIndexOfRoleMasterCsn);
            _item.setRoleMasterCsn(_tmpRoleMasterCsn);
            final long _tmpRoleLocalCsn;
            _tmpRoleLocalCsn = _cursor.getLong(_cursorIndexOfRoleLocalCsn);
            _item.setRoleLocalCsn(_tmpRoleLocalCsn);
            final int _tmpRoleLastChangedBy;
            _tmpRoleLastChangedBy = _cursor.getInt(_cursorIndexOfRoleLastChangedBy);
            _item.setRoleLastChangedBy(_tmpRoleLastChangedBy);
            final long _tmpRoleLct;
            _tmpRoleLct = _cursor.getLong(_cursorIndexOfRoleLct);
            _item.setRoleLct(_tmpRoleLct);
            final long _tmpRolePermissions;
            _tmpRolePermissions = _cursor.getLong(_cursorIndexOfRolePermissions);
            _item.setRolePermissions(_tmpRolePermissions);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking lookup by roleUid on the calling thread with the same SQL as findByUidAsync; despite
  // the name it returns a single snapshot, not an observable value.
  @Override
  public Role findByUidLive(final long uid, final int clientId) {
    final String _sql = "SELECT * FROM (SELECT * FROM Role WHERE roleUid = ?) AS Role WHERE (( ? = 0 OR roleMasterCsn > COALESCE((SELECT \n"
            + "MAX(csn) FROM Role_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "Role.roleUid \n"
            + "AND rx), 0) \n"
            + "AND roleLastChangedBy != ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Throws when called from inside a suspending transaction on this thread, like the other
    // blocking methods.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoleUid = CursorUtil.getColumnIndexOrThrow(_cursor, "roleUid");
      final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "roleName");
      final int _cursorIndexOfRoleActive = CursorUtil.getColumnIndexOrThrow(_cursor, "roleActive");
      final int _cursorIndexOfRoleMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "roleMasterCsn");
      final int _cursorIndexOfRoleLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "roleLocalCsn");
      final int _cursorIndexOfRoleLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "roleLastChangedBy");
      final int _cursorIndexOfRoleLct = CursorUtil.getColumnIndexOrThrow(_cursor, "roleLct");
      final int _cursorIndexOfRolePermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "rolePermissions");
      final Role _result;
      // First passing row only; none gives null.
      if(_cursor.moveToFirst()) {
        _result = new Role();
        final long _tmpRoleUid;
        _tmpRoleUid = _cursor.getLong(_cursorIndexOfRoleUid);
        _result.setRoleUid(_tmpRoleUid);
        final String _tmpRoleName;
        _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
        _result.setRoleName(_tmpRoleName);
        final boolean _tmpRoleActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRoleActive);
        _tmpRoleActive = _tmp != 0;
        _result.setRoleActive(_tmpRoleActive);
        final long _tmpRoleMasterCsn;
        _tmpRoleMasterCsn = _cursor.getLong(_cursorIndexOfRoleMasterCsn);
        _result.setRoleMasterCsn(_tmpRoleMasterCsn);
        final long _tmpRoleLocalCsn;
        _tmpRoleLocalCsn = _cursor.getLong(_cursorIndexOfRoleLocalCsn);
        _result.setRoleLocalCsn(_tmpRoleLocalCsn);
        final int _tmpRoleLastChangedBy;
        _tmpRoleLastChangedBy = _cursor.getInt(_cursorIndexOfRoleLastChangedBy);
        _result.setRoleLastChangedBy(_tmpRoleLastChangedBy);
        final long _tmpRoleLct;
        _tmpRoleLct = _cursor.getLong(_cursorIndexOfRoleLct);
        _result.setRoleLct(_tmpRoleLct);
        final long _tmpRolePermissions;
        _tmpRolePermissions = _cursor.getLong(_cursorIndexOfRolePermissions);
        _result.setRolePermissions(_tmpRolePermissions);
      } else {
        _result = null;
      }
      // The Role is built from this one cursor read and is not linked to the database afterwards.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
