/*
 * Reads EntityRole rows from a Room database and maps each cursor row to an EntityRole, or to an
 * EntityRoleWithNameAndRole that also carries a joined Role and a scope name. Every query also
 * applies a per-client sync filter. Each method follows the same order: build the SQL, acquire a
 * pooled RoomSQLiteQuery sized to the exact placeholder count, bind arguments by position, run it,
 * copy rows into new objects, then close the cursor and release the statement in a finally block.
 * Three methods suspend by handing the cursor work to CoroutinesRoom.execute, and two run on the
 * caller's thread. The database handle is the only state the methods share.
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

/**
 * Implements the abstract queries of EntityRoleDao_KtorHelperLocal. No statement or cursor is kept
 * beyond a single call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EntityRoleDao_KtorHelperLocal_Impl extends EntityRoleDao_KtorHelperLocal {
  // Every query runs against this handle, and it is passed to CoroutinesRoom.execute so the
  // suspending methods use the same database as the blocking ones.
  private final RoomDatabase __db;

  // The handle is stored as given and, being final, is never replaced afterwards.
  public EntityRoleDao_KtorHelperLocal_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Suspending lookup of rows that match all four of table id, entity uid, group uid and role uid,
  // narrowed by the sync filter. It resumes with an empty list, not null, when nothing matches.
  @Override
  public Object findByEntitiyAndPersonGroupAndRole(final int tableId, final long entityUid,
      final long groupUid, final long roleUid, final int clientId,
      final Continuation<? super List<? extends EntityRole>> $completion) {
    // The outer WHERE reads as clientId = 0 OR (erLocalCsn > tracked csn AND erLastChangedBy !=
    // clientId), because AND binds tighter than OR. The tracked csn is the largest
    // EntityRole_trk.csn for this client and row where rx holds, or 0 when there is none. Example
    // with clientId 5, erLocalCsn 12 and erLastChangedBy 3: the row passes when the max csn is 10,
    // fails when it is 12, and passes when there are no tracker rows. With clientId 0, every row
    // from the inner query passes.
    final String _sql = "SELECT * FROM (SELECT * FROM EntityRole WHERE erTableId = ?  AND erEntityUid = ? AND erGroupUid = ?  AND erRoleUid = ? ) AS EntityRole WHERE (( ? = 0 OR erLocalCsn > COALESCE((SELECT \nMAX(csn) FROM EntityRole_trk  \nWHERE  clientId = ? \nAND epk = \nEntityRole.erUid \nAND rx), 0) \nAND erLastChangedBy != ?))";
    // Seven placeholders: four for the inner match, then three for the filter. This count must
    // equal the number of ? in the SQL, or binding goes out of range.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    // The int tableId is widened to long for binding. SQLite compares it with erTableId as an
    // integer either way.
    _statement.bindLong(_argIndex, tableId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, entityUid);
    _argIndex = 3;
    _statement.bindLong(_argIndex, groupUid);
    _argIndex = 4;
    _statement.bindLong(_argIndex, roleUid);
    _argIndex = 5;
    // Positions 5 to 7 all take clientId. The filter tests it against 0, uses it as the tracker
    // clientId, and compares it with erLastChangedBy.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 7;
    _statement.bindLong(_argIndex, clientId);
    // With inTransaction false, no wrapping transaction is opened. The list built in the Callable
    // is what resumes $completion.
    return CoroutinesRoom.execute(__db, false, new Callable<List<? extends EntityRole>>() {
      @Override
      public List<? extends EntityRole> call() throws Exception {
        // The statement is released in the Callable's finally rather than after execute returns,
        // because the query only runs when the Callable runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once by name, not assumed by position. A missing column
          // throws here, before any row is read.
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
          // The list is sized from the row count so it does not grow while filling. Zero rows give
          // an empty list.
          final List<EntityRole> _result = new ArrayList<EntityRole>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            // erLastChangedBy is read as an int, matching the int clientId bound in the filter.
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
            // erActive is stored as an integer. Any nonzero value maps to true, so 2 would also
            // read as active.
            _tmp = _cursor.getInt(_cursorIndexOfErActive);
            _tmpErActive = _tmp != 0;
            _item.setErActive(_tmpErActive);
            // Each row becomes a fresh EntityRole, so the list never shares objects between rows.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement goes back to its pool, and both steps run
          // even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Blocking, paged query that returns the active EntityRoles of one group (erActive cast to 1),
  // each with its Role and a scope name. offset and limit are applied after the sync filter.
  @Override
  public List<EntityRoleWithNameAndRole> filterByPersonWithExtra(final long personGroupUid,
      final int offset, final int limit, final int clientId) {
    // The CASE picks a scope name by erTableId: Clazz.clazzName for 6, first names and last name
    // joined by a space for 9, School.schoolName for 164, and '' for any other id. A missing
    // target row gives NULL, and so does a NULL part of the Person name, since || with NULL is
    // NULL. The LEFT JOIN keeps EntityRoles that have no Role. The outer filter passes a row if
    // either the Role side or the EntityRole side passes. With no Role and a nonzero clientId, the
    // Role side is NULL, so the row survives only through the EntityRole side.
    final String _sql = "SELECT * FROM (\n\n                    SELECT  \n                    (CASE \n                        WHEN EntityRole.erTableId = 6\tTHEN (SELECT Clazz.clazzName FROM Clazz WHERE Clazz.clazzUid = EntityRole.erEntityUid)\n                        WHEN EntityRole.erTableId = 9\tTHEN (SELECT Person.firstNames||' '||Person.lastName FROM Person WHERE Person.personUid = EntityRole.erEntityUid)\n                        WHEN EntityRole.erTableId = 164\tTHEN (SELECT School.schoolName FROM School WHERE School.schoolUid = EntityRole.erEntityUid)\n                        ELSE '' \n                    END) as entityRoleScopeName,\n                    Role.*, EntityRole.* FROM EntityRole\n                    LEFT JOIN Role ON EntityRole.erRoleUid = Role.roleUid \n                    WHERE EntityRole.erGroupUid = ?\n                    AND CAST(EntityRole.erActive AS INTEGER) = 1 \n                \n) AS EntityRoleWithNameAndRole WHERE (( ? = 0 OR roleLocalCsn > COALESCE((SELECT \nMAX(csn) FROM Role_trk  \nWHERE  clientId = ? \nAND epk = \nEntityRoleWithNameAndRole.roleUid \nAND rx), 0) \nAND roleLastChangedBy != ?) OR ( ? = 0 OR erLocalCsn > COALESCE((SELECT \nMAX(csn) FROM EntityRole_trk  \nWHERE  clientId = ? \nAND epk = \nEntityRoleWithNameAndRole.erUid \nAND rx), 0) \nAND erLastChangedBy != ?)) LIMIT ? OFFSET ?";
    // Nine placeholders: group uid, then six clientIds (three for each side of the OR), then limit
    // and offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    // Group uid goes in position 1 because it is the only ? inside the inner subquery, which comes
    // first in the text.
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
    // limit is bound before offset, although the parameters are declared offset first, because
    // positions follow LIMIT ? OFFSET ? in the SQL. Swapping them would return the wrong page.
    // Example: offset 20 and limit 10 bind 10 at position 8 and 20 at position 9, giving rows 21
    // to 30.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 9;
    _statement.bindLong(_argIndex, offset);
    // Room checks that this blocking query is not made while a suspending transaction is open on
    // another thread, and throws instead of running outside it.
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread, and the cursor is read to the end before the
    // method returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEntityRoleScopeName = CursorUtil.getColumnIndexOrThrow(_cursor, "entityRoleScopeName");
      // Role columns come first from Role.* and EntityRole columns after. Their role and er
      // prefixes keep every name distinct, so lookup by name is unambiguous.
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
      // Capacity is at most limit rows, because paging happens in SQL.
      final List<EntityRoleWithNameAndRole> _result = new ArrayList<EntityRoleWithNameAndRole>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Role _tmpEntityRoleRole;
        // All Role columns are null when the LEFT JOIN matched no Role
        if (_cursor.isNull(_cursorIndexOfRoleUid) && _cursor.isNull(_cursorIndexOfRoleName) && _cursor.isNull(_cursorIndexOfRoleActive) && _cursor.isNull(_cursorIndexOfRoleMasterCsn) && _cursor.isNull(_cursorIndexOfRoleLocalCsn) && _cursor.isNull(_cursorIndexOfRoleLastChangedBy) && _cursor.isNull(_cursorIndexOfRoleLct) && _cursor.isNull(_cursorIndexOfRolePermissions)) {
          // A null Role lets callers tell an unmatched role uid apart from a Role whose values are
          // zero.
          _tmpEntityRoleRole = null;
        } else {
          // A Role object is built when at least one Role column is non-null.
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
          // roleActive follows the same integer-to-boolean rule as erActive: nonzero is true.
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
        }
        final EntityRoleWithNameAndRole _item;
        _item = new EntityRoleWithNameAndRole();
        final String _tmpEntityRoleScopeName;
        // Can be '' for an unlisted table id, or null when the looked-up row is absent.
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
        _tmp_1 = _cursor.getInt(_cursorIndexOfErActive);
        _tmpErActive = _tmp_1 != 0;
        _item.setErActive(_tmpErActive);
        // The Role, possibly null, is attached last, so each result pairs one EntityRole row with
        // at most one Role.
        _item.setEntityRoleRole(_tmpEntityRoleRole);
        _result.add(_item);
      }
      // Rows keep the order SQLite produced them in. No sorting happens here.
      return _result;
    } finally {
      // Both cleanup steps run even if a getColumnIndexOrThrow call above throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending, unpaged form of filterByPersonWithExtra. It uses the same SQL without LIMIT and
  // OFFSET, so it returns every matching row of the group.
  @Override
  public Object filterByPersonWithExtraAsList(final long personGroupUid, final int clientId,
      final Continuation<? super List<EntityRoleWithNameAndRole>> $completion) {
    // Apart from the missing LIMIT and OFFSET, this text must stay identical to the paged query
    // for both methods to filter the same way.
    final String _sql = "SELECT * FROM (\n\n                    SELECT  \n                    (CASE \n                        WHEN EntityRole.erTableId = 6\tTHEN (SELECT Clazz.clazzName FROM Clazz WHERE Clazz.clazzUid = EntityRole.erEntityUid)\n                        WHEN EntityRole.erTableId = 9\tTHEN (SELECT Person.firstNames||' '||Person.lastName FROM Person WHERE Person.personUid = EntityRole.erEntityUid)\n                        WHEN EntityRole.erTableId = 164\tTHEN (SELECT School.schoolName FROM School WHERE School.schoolUid = EntityRole.erEntityUid)\n                        ELSE '' \n                    END) as entityRoleScopeName,\n                    Role.*, EntityRole.* FROM EntityRole\n                    LEFT JOIN Role ON EntityRole.erRoleUid = Role.roleUid \n                    WHERE EntityRole.erGroupUid = ?\n                    AND CAST(EntityRole.erActive AS INTEGER) = 1 \n                \n) AS EntityRoleWithNameAndRole WHERE (( ? = 0 OR roleLocalCsn > COALESCE((SELECT \nMAX(csn) FROM Role_trk  \nWHERE  clientId = ? \nAND epk = \nEntityRoleWithNameAndRole.roleUid \nAND rx), 0) \nAND roleLastChangedBy != ?) OR ( ? = 0 OR erLocalCsn > COALESCE((SELECT \nMAX(csn) FROM EntityRole_trk  \nWHERE  clientId = ? \nAND epk = \nEntityRoleWithNameAndRole.erUid \nAND rx), 0) \nAND erLastChangedBy != ?))";
    // Seven placeholders: group uid, then clientId six times, three for the Role filter and three
    // for the EntityRole filter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, personGroupUid);
    _argIndex = 2;
    // Positions 2 to 4 feed the Role_trk side and positions 5 to 7 the EntityRole_trk side. All of
    // them receive the same clientId.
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
    // Mapping matches filterByPersonWithExtra, but it runs inside the Callable, so the cursor and
    // statement are freed when the Callable finishes.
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
          // Rows are not limited, so the list grows with every active EntityRole in the group that
          // passes the filter.
          final List<EntityRoleWithNameAndRole> _result = new ArrayList<EntityRoleWithNameAndRole>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Role _tmpEntityRoleRole;
            // All Role columns are null when the LEFT JOIN matched no Role
            if (_cursor.isNull(_cursorIndexOfRoleUid) && _cursor.isNull(_cursorIndexOfRoleName) && _cursor.isNull(_cursorIndexOfRoleActive) && _cursor.isNull(_cursorIndexOfRoleMasterCsn) && _cursor.isNull(_cursorIndexOfRoleLocalCsn) && _cursor.isNull(_cursorIndexOfRoleLastChangedBy) && _cursor.isNull(_cursorIndexOfRoleLct) && _cursor.isNull(_cursorIndexOfRolePermissions)) {
              // Set when the LEFT JOIN found no Role for erRoleUid.
              _tmpEntityRoleRole = null;
            } else {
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
            }
            final EntityRoleWithNameAndRole _item;
            _item = new EntityRoleWithNameAndRole();
            final String _tmpEntityRoleScopeName;
            // Same scope-name rules as the paged query: '' for other table ids, null when the
            // looked-up row is missing.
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
            _tmp_1 = _cursor.getInt(_cursorIndexOfErActive);
            _tmpErActive = _tmp_1 != 0;
            _item.setErActive(_tmpErActive);
            // Each item gets its own Role object, even when several EntityRoles point to the same
            // role uid.
            _item.setEntityRoleRole(_tmpEntityRoleRole);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending lookup of one EntityRole by erUid. It resumes with null when no row exists or when
  // the row fails the sync filter for this clientId.
  @Override
  public Object findByUidAsync(final long uid, final int clientId,
      final Continuation<? super EntityRole> $completion) {
    // The same filter as the other EntityRole queries. With clientId 0, it reduces to a plain
    // erUid lookup.
    final String _sql = "SELECT * FROM (SELECT * FROM EntityRole WHERE erUid = ?) AS EntityRole WHERE (( ? = 0 OR erLocalCsn > COALESCE((SELECT \nMAX(csn) FROM EntityRole_trk  \nWHERE  clientId = ? \nAND epk = \nEntityRole.erUid \nAND rx), 0) \nAND erLastChangedBy != ?))";
    // Four placeholders: uid, then clientId for the 0 test, for the tracker clientId, and for the
    // erLastChangedBy comparison.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // As in the other suspending methods, the statement stays acquired until the Callable's
    // finally runs.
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
          // Only the first row is mapped, and any further rows are ignored.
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
            _tmp = _cursor.getInt(_cursorIndexOfErActive);
            _tmpErActive = _tmp != 0;
            _result.setErActive(_tmpErActive);
          } else {
            // A missing or filtered-out row gives null, not an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Blocking twin of findByUidAsync with the same SQL, bindings and mapping. It returns a plain
  // EntityRole read once at call time, with no change notification.
  @Override
  public EntityRole findByUidLive(final long uid, final int clientId) {
    // Must match findByUidAsync's SQL so both methods agree on which rows are visible to a client.
    final String _sql = "SELECT * FROM (SELECT * FROM EntityRole WHERE erUid = ?) AS EntityRole WHERE (( ? = 0 OR erLocalCsn > COALESCE((SELECT \nMAX(csn) FROM EntityRole_trk  \nWHERE  clientId = ? \nAND epk = \nEntityRole.erUid \nAND rx), 0) \nAND erLastChangedBy != ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Same guard as filterByPersonWithExtra: it throws rather than block outside an open
    // suspending transaction.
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
      // moveToFirst returns false on an empty cursor, which sends control to the null branch.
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
        _tmp = _cursor.getInt(_cursorIndexOfErActive);
        // Nonzero means active, as in every other boolean column here.
        _tmpErActive = _tmp != 0;
        _result.setErActive(_tmpErActive);
      } else {
        _result = null;
      }
      // null means no row passed both the uid match and the sync filter.
      return _result;
    } finally {
      // Cleanup runs on both the found and not-found paths, so the pooled statement is always
      // returned.
      _cursor.close();
      _statement.release();
    }
  }
}
