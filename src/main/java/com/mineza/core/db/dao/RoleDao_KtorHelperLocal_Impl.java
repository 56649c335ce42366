/*
 * Reads Role rows from a Room database through nine read-only queries. Each query wraps a base
 * selection in the same filter against Role_trk, and that filter is keyed by clientId. Four
 * methods take a Continuation and pass their work to CoroutinesRoom.execute, which suspends the
 * caller. The other five run on the calling thread after checking that they are not inside a
 * suspending transaction. Every method acquires a pooled RoomSQLiteQuery, binds parameters by
 * 1-based index, opens a cursor, finds each Role column by name, copies rows into new Role
 * objects, then closes the cursor and releases the statement in a finally block.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoleDao_KtorHelperLocal_Impl extends RoleDao_KtorHelperLocal {
  // The only state the methods share; every query and every CoroutinesRoom.execute call runs
  // against this database, which is fixed at construction.
  private final RoomDatabase __db;

  // Keeps the database handle as given; nothing is checked here, so a null handle fails only when
  // a query method first uses it.
  public RoleDao_KtorHelperLocal_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Suspending lookup by exact role name; the Object return and the Continuation parameter are the
  // Java form of a Kotlin suspend function, and the Role, or null, reaches the caller by resuming
  // __cont.
  @Override
  public Object findByName(final String roleName, final int clientId,
      final Continuation<? super Role> __cont) {
    // AND binds tighter than OR, so a row passes when clientId is 0, or when roleLocalCsn exceeds
    // the largest csn in Role_trk for this clientId and roleUid with rx true and roleLastChangedBy
    // differs from clientId. Example: clientId 5 and tracked csn values 10 and 12 give a bound of
    // 12; roleLocalCsn 15 with roleLastChangedBy 3 passes, roleLocalCsn 12 fails, and
    // roleLastChangedBy 5 fails. With no tracked rows MAX is NULL and COALESCE turns it into 0.
    final String _sql = "SELECT * FROM (SELECT * FROM Role WHERE roleName=?) AS Role WHERE (( ? = 0 OR roleLocalCsn > COALESCE((SELECT \nMAX(csn) FROM Role_trk  \nWHERE  clientId = ? \nAND epk = \nRole.roleUid \nAND rx), 0) \nAND roleLastChangedBy != ?))";
    // The argument count, 4, must equal the number of ? placeholders; the statement comes from a
    // shared pool, so it has to be released exactly once, which the finally block inside the
    // Callable does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null name is bound as SQL NULL, and roleName = NULL is never true, so a null argument
    // yields no row and the method resolves to null.
    if (roleName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roleName);
    }
    // Placeholders 2, 3 and 4 all take clientId: one for the ? = 0 bypass, one for the Role_trk
    // clientId match and one for the roleLastChangedBy comparison. Reordering these binds would
    // change the filter silently.
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // The false argument runs the Callable without opening a transaction; CoroutinesRoom.execute
    // moves the work off the caller's thread and resumes __cont with its return value or its
    // exception.
    return CoroutinesRoom.execute(__db, false, new Callable<Role>() {
      @Override
      public Role call() throws Exception {
        // The false flag leaves the cursor uncopied and null passes no cancellation signal, so the
        // cursor must be fully read and closed inside this Callable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query rather than assumed; if the Role
          // table lacks any of these eight columns, getColumnIndexOrThrow throws before any row is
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
          // Only the first row is mapped; if several roles share the name, the rest are ignored,
          // and with no ORDER BY the query does not fix which of them comes first.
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
            // roleActive is read as an integer and any nonzero value becomes true, so 1 and 2 both
            // map to true.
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
            // No row, either because the name matched nothing or because the Role_trk filter
            // removed it, gives null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement goes back to the pool, and both run even
          // when mapping throws, so neither leaks on failure.
          _cursor.close();
          _statement.release();
        }
      }
    }, __cont);
  }

  // Blocking twin of findByName: the same filter and the same first-row mapping, but the query
  // runs on the calling thread and the Role or null is returned directly.
  @Override
  public Role findByNameSync(final String roleName, final int clientId) {
    // Same SQL as findByName apart from spacing around roleName = ?, so both methods return the
    // same row for the same arguments.
    final String _sql = "SELECT * FROM (SELECT * FROM Role WHERE roleName = ?) AS Role WHERE (( ? = 0 OR roleLocalCsn > COALESCE((SELECT \nMAX(csn) FROM Role_trk  \nWHERE  clientId = ? \nAND epk = \nRole.roleUid \nAND rx), 0) \nAND roleLastChangedBy != ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // As in findByName, a null roleName matches nothing, so the method returns null.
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
    // Throws if this thread is inside a suspending transaction, because a blocking query there
    // could wait on the connection that transaction already holds.
    __db.assertNotSuspendingTransaction();
    // The cursor opens on the calling thread; on the main thread this call blocks until SQLite
    // returns.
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
      // First row only; further rows with the same name are read past and discarded.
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

  // Pages through active roles on the calling thread, returning a possibly empty list; the order
  // of the arguments differs from the order of their placeholders.
  @Override
  public List<Role> findAllActiveRoles(final int offset, final int limit,
      final int clientId) {
    // CAST(roleActive AS INTEGER) = 1 keeps only rows whose value casts to exactly 1, while the
    // row mapping treats any nonzero value as active. LIMIT and OFFSET apply after the Role_trk
    // filter, so filtered-out rows do not use up page slots.
    final String _sql = "SELECT * FROM (SELECT * FROM Role WHERE CAST(roleActive AS INTEGER) = 1 ) AS Role WHERE (( ? = 0 OR roleLocalCsn > COALESCE((SELECT \nMAX(csn) FROM Role_trk  \nWHERE  clientId = ? \nAND epk = \nRole.roleUid \nAND rx), 0) \nAND roleLastChangedBy != ?)) LIMIT ? OFFSET ?";
    // Five placeholders: three for clientId, then limit, then offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // Bindings 1 to 3 are clientId for the same three filter positions as in the single-row
    // queries.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    // LIMIT is placeholder 4 and OFFSET is placeholder 5, so limit is bound before offset.
    // Example: offset 20, limit 10 returns filtered rows 21 to 30. In SQLite a negative limit
    // means no upper bound.
    _argIndex = 4;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 5;
    _statement.bindLong(_argIndex, offset);
    // Same guard as the other blocking queries: calling from inside a suspending transaction
    // throws instead of risking a blocked connection.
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
      // getCount sizes the list up front so it does not grow during the loop; an empty result
      // yields an empty list, never null.
      final List<Role> _result = new ArrayList<Role>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext visits every row, including the
      // first, and stops when the rows run out.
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
        // Each row gets its own new Role, so no two list entries share an object.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Searches active roles by name pattern, optionally sorted by name, then applies the Role_trk
  // filter and paging; it runs on the calling thread.
  @Override
  public List<Role> findAllActiveRolesSorted(final int sortOrder, final String searchText,
      final int offset, final int limit, final int clientId) {
    // The inner ORDER BY uses two CASE keys on the bound sortOrder. With 1 the first key is
    // roleName ascending and the second is constant; with 2 the first is constant and the second
    // is roleName descending; any other value leaves both keys as '' and imposes no order. The
    // outer query then filters and applies LIMIT and OFFSET.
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
            + ") AS Role WHERE (( ? = 0 OR roleLocalCsn > COALESCE((SELECT \n"
            + "MAX(csn) FROM Role_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "Role.roleUid \n"
            + "AND rx), 0) \n"
            + "AND roleLastChangedBy != ?)) LIMIT ? OFFSET ?";
    // Eight placeholders: search text, sortOrder twice, clientId three times, then limit and
    // offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    // searchText goes to LIKE as given, so the caller supplies any % or _ wildcards; "%adm%"
    // matches names containing adm. A null binding makes LIKE return NULL, so no rows are
    // returned.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // sortOrder is bound to both CASE expressions; each decides on its own whether its key is
    // roleName or the constant ''.
    _argIndex = 2;
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 3;
    _statement.bindLong(_argIndex, sortOrder);
    // Placeholders 4 to 6 are the three clientId positions of the filter, after the search and
    // sort parameters.
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, clientId);
    // limit is bound before offset to match LIMIT ? OFFSET ?, as in findAllActiveRoles.
    _argIndex = 7;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 8;
    _statement.bindLong(_argIndex, offset);
    // Blocking query, so it refuses to run inside a suspending transaction.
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
      // Rows are copied in the order the cursor returns them, which carries the sort chosen by
      // sortOrder.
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
      // Cleanup runs whether the mapping loop finishes or throws partway through.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every active role that passes the Role_trk filter, with no paging or sorting, as a
  // plain list built synchronously on the calling thread.
  @Override
  public List<Role> findAllActiveRolesLive(final int clientId) {
    // Same base selection as findAllActiveRoles without LIMIT and OFFSET, so the whole filtered
    // set is loaded at once.
    final String _sql = "SELECT * FROM (SELECT * FROM Role WHERE CAST(roleActive AS INTEGER) = 1 ) AS Role WHERE (( ? = 0 OR roleLocalCsn > COALESCE((SELECT \n"
            + "MAX(csn) FROM Role_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "Role.roleUid \n"
            + "AND rx), 0) \n"
            + "AND roleLastChangedBy != ?))";
    // Three placeholders, all clientId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    // Same guard as the other blocking methods against running inside a suspending transaction.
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
      // The list is presized from the cursor's row count; zero matching rows gives an empty list.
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
      // The statement is released only after the list is fully built, since the cursor reads
      // through it until then.
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending lookup of one role by roleUid, with the same Role_trk filter and clientId bypass as
  // the name lookups.
  @Override
  public Object findByUidAsync(final long uid, final int clientId,
      final Continuation<? super Role> __cont) {
    // roleUid is the only extra condition, so at most the rows carrying this uid pass into the
    // filter.
    final String _sql = "SELECT * FROM (SELECT * FROM Role WHERE roleUid = ?) AS Role WHERE (( ? = 0 OR roleLocalCsn > COALESCE((SELECT \nMAX(csn) FROM Role_trk  \nWHERE  clientId = ? \nAND epk = \nRole.roleUid \nAND rx), 0) \nAND roleLastChangedBy != ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // uid is bound as a long in placeholder 1; the filter's three clientId bindings follow in 2 to
    // 4.
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // The Callable runs under CoroutinesRoom.execute without a transaction; its result or
    // exception resumes __cont.
    return CoroutinesRoom.execute(__db, false, new Callable<Role>() {
      @Override
      public Role call() throws Exception {
        // Runs inside the Callable, so the statement is used and then released on the thread that
        // executes it.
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
          // Only the first matching row is mapped; a filtered-out or missing uid gives null.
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
            // Null is a normal result here, covering both an unknown uid and a row excluded by the
            // Role_trk filter.
            _result = null;
          }
          return _result;
        } finally {
          // Both resources are freed inside the Callable, after the Role has been built and before
          // the coroutine resumes.
          _cursor.close();
          _statement.release();
        }
      }
    }, __cont);
  }

  // Same query as findByUidAsync, but every matching row is returned as a list, which is empty
  // when the uid is unknown or filtered out.
  @Override
  public Object findByUidListAsync(final long uid, final int clientId,
      final Continuation<? super List<? extends Role>> __cont) {
    // Identical SQL to findByUidAsync; only the result shape differs.
    final String _sql = "SELECT * FROM (SELECT * FROM Role WHERE roleUid = ?) AS Role WHERE (( ? = 0 OR roleLocalCsn > COALESCE((SELECT \nMAX(csn) FROM Role_trk  \nWHERE  clientId = ? \nAND epk = \nRole.roleUid \nAND rx), 0) \nAND roleLastChangedBy != ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Callable typed to List<? extends Role> to match the continuation; it runs through
    // CoroutinesRoom.execute with no transaction.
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
          // Presized from the row count; zero matches resolve the continuation with an empty list
          // rather than null.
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
          // Cleanup runs inside the Callable whether mapping succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, __cont);
  }

  // Suspending search for roles whose rolePermissions equals the given value and whose roleName
  // equals the given name, after the Role_trk filter.
  @Override
  public Object findByPermissionAndNameAsync(final long permission, final String name,
      final int clientId, final Continuation<? super List<? extends Role>> __cont) {
    // rolePermissions = ? is an exact equality, not a bit test: permission 6 matches a stored 6
    // but not a stored 7. Both conditions must hold.
    final String _sql = "SELECT * FROM (SELECT * FROM Role WHERE rolePermissions = ? AND roleName = ?) AS Role WHERE (( ? = 0 OR roleLocalCsn > COALESCE((SELECT \nMAX(csn) FROM Role_trk  \nWHERE  clientId = ? \nAND epk = \nRole.roleUid \nAND rx), 0) \nAND roleLastChangedBy != ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // permission takes placeholder 1 and name placeholder 2; the three clientId bindings then fill
    // 3 to 5.
    _statement.bindLong(_argIndex, permission);
    _argIndex = 2;
    // A null name binds SQL NULL, and roleName = NULL never holds, so the result is an empty list.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, clientId);
    // Hands the query to CoroutinesRoom.execute without a transaction; the list, or any exception
    // from the Callable, resumes __cont.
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
          // An empty list, never null, when no row passes both the equality conditions and the
          // filter.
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
    }, __cont);
  }

  // Blocking lookup by roleUid that returns a single Role or null directly, using the same SQL and
  // bindings as findByUidAsync.
  @Override
  public Role findByUidLive(final long uid, final int clientId) {
    // Same correlated Role_trk filter as the other queries; passing clientId 0 skips it and
    // returns the role whenever the uid exists.
    final String _sql = "SELECT * FROM (SELECT * FROM Role WHERE roleUid = ?) AS Role WHERE (( ? = 0 OR roleLocalCsn > COALESCE((SELECT \nMAX(csn) FROM Role_trk  \nWHERE  clientId = ? \nAND epk = \nRole.roleUid \nAND rx), 0) \nAND roleLastChangedBy != ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Runs on the calling thread, so it first checks that the thread is not inside a suspending
    // transaction.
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
      // First row only; with uid as the only base condition, any further rows with the same uid
      // are ignored.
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
        // Null when the uid is absent or the Role_trk filter removed the row.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the pooled statement, in finally, holds on every exit
      // path, including an exception during mapping.
      _cursor.close();
      _statement.release();
    }
  }
}
