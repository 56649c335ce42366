/*
 * Runs read queries on the EntityRole table, some of them left-joined with Role, through the Room
 * database given to the constructor, and turns each cursor row into EntityRole or
 * EntityRoleWithNameAndRole objects. Every query wraps its own filter in an outer clause keyed on
 * clientId. When clientId is 0 all matching rows come back; otherwise a row comes back only if its
 * master csn is above the highest csn the matching _trk table holds for that client and row with
 * rx set, and it was last changed by another client. Three methods suspend and hand a Callable to
 * CoroutinesRoom.execute; the other two query on the caller's thread. Each method acquires a
 * pooled statement, binds by position, reads columns by name, and closes the cursor and releases
 * the statement in a finally block.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.EntityRole;
import com.mineza.lib.db.entities.EntityRoleWithNameAndRole;
import com.mineza.lib.db.entities.Role;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EntityRoleDao_KtorHelperMaster_Impl extends EntityRoleDao_KtorHelperMaster {
  // Every query here runs on this database. The same instance is captured by the Callables passed
  // to CoroutinesRoom.execute.
  private final RoomDatabase __db;

  public EntityRoleDao_KtorHelperMaster_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Suspending lookup of the EntityRole rows matching all four of tableId, entityUid, groupUid and
  // roleUid, narrowed by the clientId clause. The list reaches the caller through the
  // continuation; it is empty, not null, when nothing matches.
  @Override
  public Object findByEntitiyAndPersonGroupAndRole(final int tableId, final long entityUid,
      final long groupUid, final long roleUid, final int clientId,
      final Continuation<? super List<? extends EntityRole>> arg5) {
    // The inner SELECT picks rows by the four keys, and the outer WHERE is read as "? = 0 OR
    // (newer AND not own change)", because AND binds tighter than OR. For example, with clientId
    // 5, a tracker maximum csn of 10 and erLastChangedBy 3, a row with erMasterCsn 12 passes, a
    // row with erMasterCsn 10 fails, and any row with erLastChangedBy 5 fails. If there is no
    // tracker row, COALESCE makes the bar 0.
    final String _sql = "SELECT * FROM (SELECT * FROM EntityRole WHERE erTableId = ?  AND erEntityUid = ? AND erGroupUid = ?  AND erRoleUid = ? ) AS EntityRole WHERE (( ? = 0 OR erMasterCsn > COALESCE((SELECT \n" + 
        "MAX(csn) FROM EntityRole_trk  \n" + 
        "WHERE  clientId = ? \n" + 
        "AND epk = \n" + 
        "EntityRole.erUid \n" + 
        "AND rx), 0) \n" + 
        "AND erLastChangedBy != ?))";
    // The count 7 must equal the number of ? marks in the SQL. Adding or removing a placeholder
    // means changing this number and the bind sequence below together.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    // Placeholders are filled strictly left to right: the four inner keys first, then clientId for
    // the "? = 0" test, for the tracker's clientId, and for the erLastChangedBy comparison.
    _statement.bindLong(_argIndex, tableId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, entityUid);
    _argIndex = 3;
    _statement.bindLong(_argIndex, groupUid);
    _argIndex = 4;
    _statement.bindLong(_argIndex, roleUid);
    _argIndex = 5;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 7;
    _statement.bindLong(_argIndex, clientId);
    // The false flag runs the Callable outside a transaction. The continuation passed last
    // receives the list once the Callable finishes, or the exception it throws.
    return CoroutinesRoom.execute(__db, false, new Callable<List<? extends EntityRole>>() {
      @Override
      public List<? extends EntityRole> call() throws Exception {
        // The query runs only when the Callable runs, not when this method builds the statement.
        // Passing false and null means the cursor is not copied and no cancellation signal is
        // given.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so their order in SELECT * does not matter. A column
          // renamed in the table makes getColumnIndexOrThrow throw before any row is read.
          final int _cursorIndexOfErUid = CursorUtil.getColumnIndexOrThrow(_cursor, "erUid");
          final int _cursorIndexOfErMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "erMasterCsn");
          final int _cursorIndexOfErLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "erLocalCsn");
          final int _cursorIndexOfErLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "erLastChangedBy");
          final int _cursorIndexOfErLct = CursorUtil.getColumnIndexOrThrow(_cursor, "erLct");
          final int _cursorIndexOfErTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "erTableId");
          final int _cursorIndexOfErEntityUid = CursorUtil.getColumnIndexOrThrow(_cursor, "erEntityUid");
          final int _cursorIndexOfErGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "erGroupUid");
          final int _cursorIndexOfErRoleUid = CursorUtil.getColumnIndexOrThrow(_cursor, "erRoleUid");
          final int _cursorIndexOfErActive = CursorUtil.getColumnIndexOrThrow(_cursor, "erActive");
          // Sizing the list from getCount avoids regrowth. A cursor with no rows gives an empty
          // list.
          final List<EntityRole> _result = new ArrayList<EntityRole>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EntityRole _item;
            _item = new EntityRole();
            final long _tmpErUid;
            _tmpErUid = _cursor.getLong(_cursorIndexOfErUid);
            _item.setErUid(_tmpErUid);
            final long _tmpErMasterCsn;
            _tmpErMasterCsn = _cursor.getLong(_cursorIndexOfErMasterCsn);
            _item.setErMasterCsn(_tmpErMasterCsn);
            final long _tmpErLocalCsn;
            _tmpErLocalCsn = _cursor.getLong(_cursorIndexOfErLocalCsn);
            _item.setErLocalCsn(_tmpErLocalCsn);
            final int _tmpErLastChangedBy;
            _tmpErLastChangedBy = _cursor.getInt(_cursorIndexOfErLastChangedBy);
            _item.setErLastChangedBy(_tmpErLastChangedBy);
            final long _tmpErLct;
            _tmpErLct = _cursor.getLong(_cursorIndexOfErLct);
            _item.setErLct(_tmpErLct);
            final int _tmpErTableId;
            _tmpErTableId = _cursor.getInt(_cursorIndexOfErTableId);
            _item.setErTableId(_tmpErTableId);
            final long _tmpErEntityUid;
            _tmpErEntityUid = _cursor.getLong(_cursorIndexOfErEntityUid);
            _item.setErEntityUid(_tmpErEntityUid);
            final long _tmpErGroupUid;
            _tmpErGroupUid = _cursor.getLong(_cursorIndexOfErGroupUid);
            _item.setErGroupUid(_tmpErGroupUid);
            final long _tmpErRoleUid;
            _tmpErRoleUid = _cursor.getLong(_cursorIndexOfErRoleUid);
            _item.setErRoleUid(_tmpErRoleUid);
            final boolean _tmpErActive;
            final int _tmp;
            // erActive is stored as an integer, and any nonzero value is read as true. For
            // example, 1 gives true and 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfErActive);
            _tmpErActive = _tmp != 0;
            _item.setErActive(_tmpErActive);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg5);
  }

  // Blocking, paged list of the active role assignments for one group, each with a display name
  // for its scope and the joined Role. The clientId clause is applied in the outer query.
  @Override
  public List<EntityRoleWithNameAndRole> filterByPersonWithExtra(final long personGroupUid,
      final int offset, final int limit, final int clientId) {
    // entityRoleScopeName is chosen by erTableId: 6 takes Clazz.clazzName, 9 joins Person first
    // and last names with a space, 164 takes School.schoolName, and anything else gives an empty
    // string. A scope row that does not exist yields NULL. The outer WHERE ORs a Role_trk test
    // with an EntityRole_trk test, so a row passes if either part is newer for this client. If the
    // LEFT JOIN finds no Role, the Role test is NULL and the EntityRole test alone decides.
    final String _sql = "SELECT * FROM (\n" + 
        "\n" + 
        "                    SELECT  \n" + 
        "                    (CASE \n" + 
        "                        WHEN EntityRole.erTableId = 6\tTHEN (SELECT Clazz.clazzName FROM Clazz WHERE Clazz.clazzUid = EntityRole.erEntityUid)\n" + 
        "                        WHEN EntityRole.erTableId = 9\tTHEN (SELECT Person.firstNames||' '||Person.lastName FROM Person WHERE Person.personUid = EntityRole.erEntityUid)\n" + 
        "                        WHEN EntityRole.erTableId = 164\tTHEN (SELECT School.schoolName FROM School WHERE School.schoolUid = EntityRole.erEntityUid)\n" + 
        "                        ELSE '' \n" + 
        "                    END) as entityRoleScopeName,\n" + 
        "                    Role.*, EntityRole.* FROM EntityRole\n" + 
        "                    LEFT JOIN Role ON EntityRole.erRoleUid = Role.roleUid \n" + 
        "                    WHERE EntityRole.erGroupUid = ?\n" + 
        "                    AND CAST(EntityRole.erActive AS INTEGER) = 1 \n" + 
        "                \n" + 
        ") AS EntityRoleWithNameAndRole WHERE (( ? = 0 OR roleMasterCsn > COALESCE((SELECT \n" + 
        "MAX(csn) FROM Role_trk  \n" + 
        "WHERE  clientId = ? \n" + 
        "AND epk = \n" + 
        "EntityRoleWithNameAndRole.roleUid \n" + 
        "AND rx), 0) \n" + 
        "AND roleLastChangedBy != ?) OR ( ? = 0 OR erMasterCsn > COALESCE((SELECT \n" + 
        "MAX(csn) FROM EntityRole_trk  \n" + 
        "WHERE  clientId = ? \n" + 
        "AND epk = \n" + 
        "EntityRoleWithNameAndRole.erUid \n" + 
        "AND rx), 0) \n" + 
        "AND erLastChangedBy != ?)) LIMIT ? OFFSET ?";
    // There are nine placeholders: the group uid, six uses of clientId across the two tracker
    // tests, then LIMIT and OFFSET.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    // The group uid fills the inner WHERE. Slots 2 to 7 take clientId for the Role test and then
    // the EntityRole test, in that order.
    _statement.bindLong(_argIndex, personGroupUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 7;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 8;
    // LIMIT comes before OFFSET in the SQL, so limit is bound to slot 8 and offset to slot 9, the
    // reverse of the parameter order. For example, offset 20 and limit 10 return rows 21 to 30 of
    // the filtered result.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 9;
    _statement.bindLong(_argIndex, offset);
    // Because this query blocks the calling thread, Room first checks that it is not being issued
    // from a coroutine context carried over from a suspending transaction outside that
    // transaction. In that case Room throws IllegalStateException instead of querying.
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the caller's thread, with no copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Role and EntityRole columns use distinct prefixes (role..., er...), so both tables can be
      // selected with * and each column still found by name.
      final int _cursorIndexOfEntityRoleScopeName = CursorUtil.getColumnIndexOrThrow(_cursor, "entityRoleScopeName");
      final int _cursorIndexOfRoleUid = CursorUtil.getColumnIndexOrThrow(_cursor, "roleUid");
      final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "roleName");
      final int _cursorIndexOfRoleActive = CursorUtil.getColumnIndexOrThrow(_cursor, "roleActive");
      final int _cursorIndexOfRoleMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "roleMasterCsn");
      final int _cursorIndexOfRoleLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "roleLocalCsn");
      final int _cursorIndexOfRoleLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "roleLastChangedBy");
      final int _cursorIndexOfRoleLct = CursorUtil.getColumnIndexOrThrow(_cursor, "roleLct");
      final int _cursorIndexOfRolePermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "rolePermissions");
      final int _cursorIndexOfErUid = CursorUtil.getColumnIndexOrThrow(_cursor, "erUid");
      final int _cursorIndexOfErMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "erMasterCsn");
      final int _cursorIndexOfErLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "erLocalCsn");
      final int _cursorIndexOfErLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "erLastChangedBy");
      final int _cursorIndexOfErLct = CursorUtil.getColumnIndexOrThrow(_cursor, "erLct");
      final int _cursorIndexOfErTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "erTableId");
      final int _cursorIndexOfErEntityUid = CursorUtil.getColumnIndexOrThrow(_cursor, "erEntityUid");
      final int _cursorIndexOfErGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "erGroupUid");
      final int _cursorIndexOfErRoleUid = CursorUtil.getColumnIndexOrThrow(_cursor, "erRoleUid");
      final int _cursorIndexOfErActive = CursorUtil.getColumnIndexOrThrow(_cursor, "erActive");
      final List<EntityRoleWithNameAndRole> _result = new ArrayList<EntityRoleWithNameAndRole>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EntityRoleWithNameAndRole _item;
        final Role _tmpEntityRoleRole;
        // A missing Role from the LEFT JOIN shows up as all eight Role columns being NULL, and
        // only that case leaves the Role null. A row where just some of those columns are NULL
        // still builds a Role from whatever the cursor getters return.
        if (! ((_cursor.isNull(_cursorIndexOfRoleUid) && _cursor.isNull(_cursorIndexOfRoleName) && _cursor.isNull(_cursorIndexOfRoleActive) && _cursor.isNull(_cursorIndexOfRoleMasterCsn) && _cursor.isNull(_cursorIndexOfRoleLocalCsn) && _cursor.isNull(_cursorIndexOfRoleLastChangedBy) && _cursor.isNull(_cursorIndexOfRoleLct) && _cursor.isNull(_cursorIndexOfRolePermissions)))) {
          _tmpEntityRoleRole = new Role();
          final long _tmpRoleUid;
          _tmpRoleUid = _cursor.getLong(_cursorIndexOfRoleUid);
          _tmpEntityRoleRole.setRoleUid(_tmpRoleUid);
          final String _tmpRoleName;
          _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
          _tmpEntityRoleRole.setRoleName(_tmpRoleName);
          final boolean _tmpRoleActive;
          final int _tmp;
          // roleActive is an integer column, and any nonzero value becomes true.
          _tmp = _cursor.getInt(_cursorIndexOfRoleActive);
          _tmpRoleActive = _tmp != 0;
          _tmpEntityRoleRole.setRoleActive(_tmpRoleActive);
          final long _tmpRoleMasterCsn;
          _tmpRoleMasterCsn = _cursor.getLong(_cursorIndexOfRoleMasterCsn);
          _tmpEntityRoleRole.setRoleMasterCsn(_tmpRoleMasterCsn);
          final long _tmpRoleLocalCsn;
          _tmpRoleLocalCsn = _cursor.getLong(_cursorIndexOfRoleLocalCsn);
          _tmpEntityRoleRole.setRoleLocalCsn(_tmpRoleLocalCsn);
          final int _tmpRoleLastChangedBy;
          _tmpRoleLastChangedBy = _cursor.getInt(_cursorIndexOfRoleLastChangedBy);
          _tmpEntityRoleRole.setRoleLastChangedBy(_tmpRoleLastChangedBy);
          final long _tmpRoleLct;
          _tmpRoleLct = _cursor.getLong(_cursorIndexOfRoleLct);
          _tmpEntityRoleRole.setRoleLct(_tmpRoleLct);
          final long _tmpRolePermissions;
          _tmpRolePermissions = _cursor.getLong(_cursorIndexOfRolePermissions);
          _tmpEntityRoleRole.setRolePermissions(_tmpRolePermissions);
        }  else  {
          _tmpEntityRoleRole = null;
        }
        _item = new EntityRoleWithNameAndRole();
        final String _tmpEntityRoleScopeName;
        // May be null when the CASE subquery finds no scope row, or when a Person name part is
        // NULL, since || with NULL gives NULL in SQLite. Unmatched table ids give an empty string
        // instead.
        _tmpEntityRoleScopeName = _cursor.getString(_cursorIndexOfEntityRoleScopeName);
        _item.setEntityRoleScopeName(_tmpEntityRoleScopeName);
        final long _tmpErUid;
        _tmpErUid = _cursor.getLong(_cursorIndexOfErUid);
        _item.setErUid(_tmpErUid);
        final long _tmpErMasterCsn;
        _tmpErMasterCsn = _cursor.getLong(_cursorIndexOfErMasterCsn);
        _item.setErMasterCsn(_tmpErMasterCsn);
        final long _tmpErLocalCsn;
        _tmpErLocalCsn = _cursor.getLong(_cursorIndexOfErLocalCsn);
        _item.setErLocalCsn(_tmpErLocalCsn);
        final int _tmpErLastChangedBy;
        _tmpErLastChangedBy = _cursor.getInt(_cursorIndexOfErLastChangedBy);
        _item.setErLastChangedBy(_tmpErLastChangedBy);
        final long _tmpErLct;
        _tmpErLct = _cursor.getLong(_cursorIndexOfErLct);
        _item.setErLct(_tmpErLct);
        final int _tmpErTableId;
        _tmpErTableId = _cursor.getInt(_cursorIndexOfErTableId);
        _item.setErTableId(_tmpErTableId);
        final long _tmpErEntityUid;
        _tmpErEntityUid = _cursor.getLong(_cursorIndexOfErEntityUid);
        _item.setErEntityUid(_tmpErEntityUid);
        final long _tmpErGroupUid;
        _tmpErGroupUid = _cursor.getLong(_cursorIndexOfErGroupUid);
        _item.setErGroupUid(_tmpErGroupUid);
        final long _tmpErRoleUid;
        _tmpErRoleUid = _cursor.getLong(_cursorIndexOfErRoleUid);
        _item.setErRoleUid(_tmpErRoleUid);
        final boolean _tmpErActive;
        final int _tmp_1;
        // A separate temporary is used because _tmp may already be declared inside the Role
        // branch. erActive is read the same way: nonzero means true.
        _tmp_1 = _cursor.getInt(_cursorIndexOfErActive);
        _tmpErActive = _tmp_1 != 0;
        _item.setErActive(_tmpErActive);
        // The Role is attached last, and it may be null as decided above. The EntityRole fields
        // are set directly on the result object.
        _item.setEntityRoleRole(_tmpEntityRoleRole);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The statement goes back to the pool only after the cursor is closed, and this happens on
      // both normal and exceptional exit.
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending, unpaged form of filterByPersonWithExtra. It uses the same SQL without LIMIT and
  // OFFSET and the same row mapping, and delivers the whole filtered list through the
  // continuation.
  @Override
  public Object filterByPersonWithExtraAsList(final long personGroupUid, final int clientId,
      final Continuation<? super List<EntityRoleWithNameAndRole>> arg2) {
    // The SQL matches the paged query up to its final clause, so the scope-name rules and the OR
    // of the two tracker tests apply here unchanged. A change to one query's filter has to be made
    // in the other to keep them consistent.
    final String _sql = "SELECT * FROM (\n" + 
        "\n" + 
        "                    SELECT  \n" + 
        "                    (CASE \n" + 
        "                        WHEN EntityRole.erTableId = 6\tTHEN (SELECT Clazz.clazzName FROM Clazz WHERE Clazz.clazzUid = EntityRole.erEntityUid)\n" + 
        "                        WHEN EntityRole.erTableId = 9\tTHEN (SELECT Person.firstNames||' '||Person.lastName FROM Person WHERE Person.personUid = EntityRole.erEntityUid)\n" + 
        "                        WHEN EntityRole.erTableId = 164\tTHEN (SELECT School.schoolName FROM School WHERE School.schoolUid = EntityRole.erEntityUid)\n" + 
        "                        ELSE '' \n" + 
        "                    END) as entityRoleScopeName,\n" + 
        "                    Role.*, EntityRole.* FROM EntityRole\n" + 
        "                    LEFT JOIN Role ON EntityRole.erRoleUid = Role.roleUid \n" + 
        "                    WHERE EntityRole.erGroupUid = ?\n" + 
        "                    AND CAST(EntityRole.erActive AS INTEGER) = 1 \n" + 
        "                \n" + 
        ") AS EntityRoleWithNameAndRole WHERE (( ? = 0 OR roleMasterCsn > COALESCE((SELECT \n" + 
        "MAX(csn) FROM Role_trk  \n" + 
        "WHERE  clientId = ? \n" + 
        "AND epk = \n" + 
        "EntityRoleWithNameAndRole.roleUid \n" + 
        "AND rx), 0) \n" + 
        "AND roleLastChangedBy != ?) OR ( ? = 0 OR erMasterCsn > COALESCE((SELECT \n" + 
        "MAX(csn) FROM EntityRole_trk  \n" + 
        "WHERE  clientId = ? \n" + 
        "AND epk = \n" + 
        "EntityRoleWithNameAndRole.erUid \n" + 
        "AND rx), 0) \n" + 
        "AND erLastChangedBy != ?))";
    // There are seven placeholders: the group uid and then six clientId slots. Without paging,
    // nothing follows them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, personGroupUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 7;
    _statement.bindLong(_argIndex, clientId);
    // Executed outside a transaction, and the list is handed to the continuation when the Callable
    // completes. The statement stays bound until then.
    return CoroutinesRoom.execute(__db, false, new Callable<List<EntityRoleWithNameAndRole>>() {
      @Override
      public List<EntityRoleWithNameAndRole> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEntityRoleScopeName = CursorUtil.getColumnIndexOrThrow(_cursor, "entityRoleScopeName");
          final int _cursorIndexOfRoleUid = CursorUtil.getColumnIndexOrThrow(_cursor, "roleUid");
          final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "roleName");
          final int _cursorIndexOfRoleActive = CursorUtil.getColumnIndexOrThrow(_cursor, "roleActive");
          final int _cursorIndexOfRoleMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "roleMasterCsn");
          final int _cursorIndexOfRoleLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "roleLocalCsn");
          final int _cursorIndexOfRoleLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "roleLastChangedBy");
          final int _cursorIndexOfRoleLct = CursorUtil.getColumnIndexOrThrow(_cursor, "roleLct");
          final int _cursorIndexOfRolePermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "rolePermissions");
          final int _cursorIndexOfErUid = CursorUtil.getColumnIndexOrThrow(_cursor, "erUid");
          final int _cursorIndexOfErMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "erMasterCsn");
          final int _cursorIndexOfErLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "erLocalCsn");
          final int _cursorIndexOfErLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "erLastChangedBy");
          final int _cursorIndexOfErLct = CursorUtil.getColumnIndexOrThrow(_cursor, "erLct");
          final int _cursorIndexOfErTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "erTableId");
          final int _cursorIndexOfErEntityUid = CursorUtil.getColumnIndexOrThrow(_cursor, "erEntityUid");
          final int _cursorIndexOfErGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "erGroupUid");
          final int _cursorIndexOfErRoleUid = CursorUtil.getColumnIndexOrThrow(_cursor, "erRoleUid");
          final int _cursorIndexOfErActive = CursorUtil.getColumnIndexOrThrow(_cursor, "erActive");
          final List<EntityRoleWithNameAndRole> _result = new ArrayList<EntityRoleWithNameAndRole>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EntityRoleWithNameAndRole _item;
            final Role _tmpEntityRoleRole;
            // The Role is left null only when every Role column is NULL, which is how an unmatched
            // LEFT JOIN appears.
            if (! ((_cursor.isNull(_cursorIndexOfRoleUid) && _cursor.isNull(_cursorIndexOfRoleName) && _cursor.isNull(_cursorIndexOfRoleActive) && _cursor.isNull(_cursorIndexOfRoleMasterCsn) && _cursor.isNull(_cursorIndexOfRoleLocalCsn) && _cursor.isNull(_cursorIndexOfRoleLastChangedBy) && _cursor.isNull(_cursorIndexOfRoleLct) && _cursor.isNull(_cursorIndexOfRolePermissions)))) {
              _tmpEntityRoleRole = new Role();
              final long _tmpRoleUid;
              _tmpRoleUid = _cursor.getLong(_cursorIndexOfRoleUid);
              _tmpEntityRoleRole.setRoleUid(_tmpRoleUid);
              final String _tmpRoleName;
              _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
              _tmpEntityRoleRole.setRoleName(_tmpRoleName);
              final boolean _tmpRoleActive;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfRoleActive);
              _tmpRoleActive = _tmp != 0;
              _tmpEntityRoleRole.setRoleActive(_tmpRoleActive);
              final long _tmpRoleMasterCsn;
              _tmpRoleMasterCsn = _cursor.getLong(_cursorIndexOfRoleMasterCsn);
              _tmpEntityRoleRole.setRoleMasterCsn(_tmpRoleMasterCsn);
              final long _tmpRoleLocalCsn;
              _tmpRoleLocalCsn = _cursor.getLong(_cursorIndexOfRoleLocalCsn);
              _tmpEntityRoleRole.setRoleLocalCsn(_tmpRoleLocalCsn);
              final int _tmpRoleLastChangedBy;
              _tmpRoleLastChangedBy = _cursor.getInt(_cursorIndexOfRoleLastChangedBy);
              _tmpEntityRoleRole.setRoleLastChangedBy(_tmpRoleLastChangedBy);
              final long _tmpRoleLct;
              _tmpRoleLct = _cursor.getLong(_cursorIndexOfRoleLct);
              _tmpEntityRoleRole.setRoleLct(_tmpRoleLct);
              final long _tmpRolePermissions;
              _tmpRolePermissions = _cursor.getLong(_cursorIndexOfRolePermissions);
              _tmpEntityRoleRole.setRolePermissions(_tmpRolePermissions);
            }  else  {
              _tmpEntityRoleRole = null;
            }
            _item = new EntityRoleWithNameAndRole();
            final String _tmpEntityRoleScopeName;
            _tmpEntityRoleScopeName = _cursor.getString(_cursorIndexOfEntityRoleScopeName);
            _item.setEntityRoleScopeName(_tmpEntityRoleScopeName);
            final long _tmpErUid;
            _tmpErUid = _cursor.getLong(_cursorIndexOfErUid);
            _item.setErUid(_tmpErUid);
            final long _tmpErMasterCsn;
            _tmpErMasterCsn = _cursor.getLong(_cursorIndexOfErMasterCsn);
            _item.setErMasterCsn(_tmpErMasterCsn);
            final long _tmpErLocalCsn;
            _tmpErLocalCsn = _cursor.getLong(_cursorIndexOfErLocalCsn);
            _item.setErLocalCsn(_tmpErLocalCsn);
            final int _tmpErLastChangedBy;
            _tmpErLastChangedBy = _cursor.getInt(_cursorIndexOfErLastChangedBy);
            _item.setErLastChangedBy(_tmpErLastChangedBy);
            final long _tmpErLct;
            _tmpErLct = _cursor.getLong(_cursorIndexOfErLct);
            _item.setErLct(_tmpErLct);
            final int _tmpErTableId;
            _tmpErTableId = _cursor.getInt(_cursorIndexOfErTableId);
            _item.setErTableId(_tmpErTableId);
            final long _tmpErEntityUid;
            _tmpErEntityUid = _cursor.getLong(_cursorIndexOfErEntityUid);
            _item.setErEntityUid(_tmpErEntityUid);
            final long _tmpErGroupUid;
            _tmpErGroupUid = _cursor.getLong(_cursorIndexOfErGroupUid);
            _item.setErGroupUid(_tmpErGroupUid);
            final long _tmpErRoleUid;
            _tmpErRoleUid = _cursor.getLong(_cursorIndexOfErRoleUid);
            _item.setErRoleUid(_tmpErRoleUid);
            final boolean _tmpErActive;
            final int _tmp_1;
            // erActive becomes true for any nonzero stored value.
            _tmp_1 = _cursor.getInt(_cursorIndexOfErActive);
            _tmpErActive = _tmp_1 != 0;
            _item.setErActive(_tmpErActive);
            // The entity role always gets its Role slot set, even when it is null, so callers must
            // handle a missing Role.
            _item.setEntityRoleRole(_tmpEntityRoleRole);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cleanup runs inside the Callable so that it happens after the rows are read, whatever
          // the outcome.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  // Suspending lookup of a single EntityRole by erUid, with the clientId clause applied. It yields
  // null both when no row has that uid and when the row exists but the clientId clause filters it
  // out.
  @Override
  public Object findByUidAsync(final long uid, final int clientId,
      final Continuation<? super EntityRole> arg3) {
    // The inner query matches on erUid alone. The outer clause is the same as in
    // findByEntitiyAndPersonGroupAndRole, so with clientId 0 the row is returned unconditionally.
    final String _sql = "SELECT * FROM (SELECT * FROM EntityRole WHERE erUid = ?) AS EntityRole WHERE (( ? = 0 OR erMasterCsn > COALESCE((SELECT \n" + 
        "MAX(csn) FROM EntityRole_trk  \n" + 
        "WHERE  clientId = ? \n" + 
        "AND epk = \n" + 
        "EntityRole.erUid \n" + 
        "AND rx), 0) \n" + 
        "AND erLastChangedBy != ?))";
    // There are four placeholders: the uid, then clientId for the zero test, the tracker lookup
    // and the erLastChangedBy comparison.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Runs the read off the caller through CoroutinesRoom, outside a transaction. The single
    // result, possibly null, goes to the continuation.
    return CoroutinesRoom.execute(__db, false, new Callable<EntityRole>() {
      @Override
      public EntityRole call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfErUid = CursorUtil.getColumnIndexOrThrow(_cursor, "erUid");
          final int _cursorIndexOfErMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "erMasterCsn");
          final int _cursorIndexOfErLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "erLocalCsn");
          final int _cursorIndexOfErLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "erLastChangedBy");
          final int _cursorIndexOfErLct = CursorUtil.getColumnIndexOrThrow(_cursor, "erLct");
          final int _cursorIndexOfErTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "erTableId");
          final int _cursorIndexOfErEntityUid = CursorUtil.getColumnIndexOrThrow(_cursor, "erEntityUid");
          final int _cursorIndexOfErGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "erGroupUid");
          final int _cursorIndexOfErRoleUid = CursorUtil.getColumnIndexOrThrow(_cursor, "erRoleUid");
          final int _cursorIndexOfErActive = CursorUtil.getColumnIndexOrThrow(_cursor, "erActive");
          final EntityRole _result;
          // Only the first row is mapped. Since erUid is matched exactly, at most one row is
          // expected, and an empty cursor gives null.
          if(_cursor.moveToFirst()) {
            _result = new EntityRole();
            final long _tmpErUid;
            _tmpErUid = _cursor.getLong(_cursorIndexOfErUid);
            _result.setErUid(_tmpErUid);
            final long _tmpErMasterCsn;
            _tmpErMasterCsn = _cursor.getLong(_cursorIndexOfErMasterCsn);
            _result.setErMasterCsn(_tmpErMasterCsn);
            final long _tmpErLocalCsn;
            _tmpErLocalCsn = _cursor.getLong(_cursorIndexOfErLocalCsn);
            _result.setErLocalCsn(_tmpErLocalCsn);
            final int _tmpErLastChangedBy;
            _tmpErLastChangedBy = _cursor.getInt(_cursorIndexOfErLastChangedBy);
            _result.setErLastChangedBy(_tmpErLastChangedBy);
            final long _tmpErLct;
            _tmpErLct = _cursor.getLong(_cursorIndexOfErLct);
            _result.setErLct(_tmpErLct);
            final int _tmpErTableId;
            _tmpErTableId = _cursor.getInt(_cursorIndexOfErTableId);
            _result.setErTableId(_tmpErTableId);
            final long _tmpErEntityUid;
            _tmpErEntityUid = _cursor.getLong(_cursorIndexOfErEntityUid);
            _result.setErEntityUid(_tmpErEntityUid);
            final long _tmpErGroupUid;
            _tmpErGroupUid = _cursor.getLong(_cursorIndexOfErGroupUid);
            _result.setErGroupUid(_tmpErGroupUid);
            final long _tmpErRoleUid;
            _tmpErRoleUid = _cursor.getLong(_cursorIndexOfErRoleUid);
            _result.setErRoleUid(_tmpErRoleUid);
            final boolean _tmpErActive;
            final int _tmp;
            // A nonzero stored value becomes true.
            _tmp = _cursor.getInt(_cursorIndexOfErActive);
            _tmpErActive = _tmp != 0;
            _result.setErActive(_tmpErActive);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and statement are freed on both the found and the not-found paths.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg3);
  }

  // Blocking counterpart of findByUidAsync. It uses the same SQL, bindings and mapping, runs on
  // the caller's thread and returns the EntityRole directly, or null when none passes.
  @Override
  public EntityRole findByUidLive(final long uid, final int clientId) {
    final String _sql = "SELECT * FROM (SELECT * FROM EntityRole WHERE erUid = ?) AS EntityRole WHERE (( ? = 0 OR erMasterCsn > COALESCE((SELECT \n" + 
        "MAX(csn) FROM EntityRole_trk  \n" + 
        "WHERE  clientId = ? \n" + 
        "AND epk = \n" + 
        "EntityRole.erUid \n" + 
        "AND rx), 0) \n" + 
        "AND erLastChangedBy != ?))";
    // Four placeholders, bound in the same order as in findByUidAsync: the uid, then clientId
    // three times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Room checks that this blocking query is not being made from a context inherited from a
    // suspending transaction, and throws IllegalStateException if it is.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfErUid = CursorUtil.getColumnIndexOrThrow(_cursor, "erUid");
      final int _cursorIndexOfErMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "erMasterCsn");
      final int _cursorIndexOfErLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "erLocalCsn");
      final int _cursorIndexOfErLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "erLastChangedBy");
      final int _cursorIndexOfErLct = CursorUtil.getColumnIndexOrThrow(_cursor, "erLct");
      final int _cursorIndexOfErTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "erTableId");
      final int _cursorIndexOfErEntityUid = CursorUtil.getColumnIndexOrThrow(_cursor, "erEntityUid");
      final int _cursorIndexOfErGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "erGroupUid");
      final int _cursorIndexOfErRoleUid = CursorUtil.getColumnIndexOrThrow(_cursor, "erRoleUid");
      final int _cursorIndexOfErActive = CursorUtil.getColumnIndexOrThrow(_cursor, "erActive");
      final EntityRole _result;
      // A cursor with no rows, whether because the uid does not exist or because the clientId
      // clause excludes it, leads to the null branch below.
      if(_cursor.moveToFirst()) {
        _result = new EntityRole();
        final long _tmpErUid;
        _tmpErUid = _cursor.getLong(_cursorIndexOfErUid);
        _result.setErUid(_tmpErUid);
        final long _tmpErMasterCsn;
        _tmpErMasterCsn = _cursor.getLong(_cursorIndexOfErMasterCsn);
        _result.setErMasterCsn(_tmpErMasterCsn);
        final long _tmpErLocalCsn;
        _tmpErLocalCsn = _cursor.getLong(_cursorIndexOfErLocalCsn);
        _result.setErLocalCsn(_tmpErLocalCsn);
        final int _tmpErLastChangedBy;
        _tmpErLastChangedBy = _cursor.getInt(_cursorIndexOfErLastChangedBy);
        _result.setErLastChangedBy(_tmpErLastChangedBy);
        final long _tmpErLct;
        _tmpErLct = _cursor.getLong(_cursorIndexOfErLct);
        _result.setErLct(_tmpErLct);
        final int _tmpErTableId;
        _tmpErTableId = _cursor.getInt(_cursorIndexOfErTableId);
        _result.setErTableId(_tmpErTableId);
        final long _tmpErEntityUid;
        _tmpErEntityUid = _cursor.getLong(_cursorIndexOfErEntityUid);
        _result.setErEntityUid(_tmpErEntityUid);
        final long _tmpErGroupUid;
        _tmpErGroupUid = _cursor.getLong(_cursorIndexOfErGroupUid);
        _result.setErGroupUid(_tmpErGroupUid);
        final long _tmpErRoleUid;
        _tmpErRoleUid = _cursor.getLong(_cursorIndexOfErRoleUid);
        _result.setErRoleUid(_tmpErRoleUid);
        final boolean _tmpErActive;
        final int _tmp;
        // erActive is read as an integer and is true when nonzero.
        _tmp = _cursor.getInt(_cursorIndexOfErActive);
        _tmpErActive = _tmp != 0;
        _result.setErActive(_tmpErActive);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup happens in finally so that a failed column lookup still closes the cursor and
      // releases the statement.
      _cursor.close();
      _statement.release();
    }
  }
}
