/*
 * Reads school membership rows from a Room database, either alone or joined with their person, for
 * a helper DAO that respects change tracking. Each of the four queries wraps its real select in an
 * outer select. Unless clientId is 0, that outer select keeps only rows whose local change
 * sequence number is above the highest rx-marked csn logged for that client in the matching _trk
 * table, and which that client did not change last. Two methods block on the caller's thread, and
 * two resume a Continuation through CoroutinesRoom. Every method binds to a pooled
 * RoomSQLiteQuery, maps columns by name through setters, then closes the cursor and releases the
 * statement.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.Person;
import com.mineza.lib.db.entities.SchoolMember;
import com.mineza.lib.db.entities.SchoolMemberWithPerson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Concrete Room implementation of the abstract SchoolMemberDao_KtorHelperLocal; it keeps no state
 * besides the database handle, and each query builds its own statement per call.
 */
public final class SchoolMemberDao_KtorHelperLocal_Impl extends SchoolMemberDao_KtorHelperLocal {
  /**
   * Database every statement runs against; the suspending methods also pass it to
   * CoroutinesRoom.execute, which decides where the query work runs.
   */
  private final RoomDatabase __db;

  /**
   * Only stores the handle; nothing is prepared or opened here, so construction cannot fail on
   * database state.
   */
  public SchoolMemberDao_KtorHelperLocal_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Blocking lookup of one active member by uid, despite the Async name: it runs on the caller's
   * thread and returns the first row, or null when the uid is unknown, the row is inactive, or the
   * tracking filter drops it. Example with clientId 7: a row with local sequence 15 and a highest
   * rx-marked csn of 12 for client 7 is returned if client 7 was not its last changer; with csn 15
   * it is dropped; with clientId 0 the active row is always returned.
   */
  @Override
  public SchoolMember findByUidAsync(final long schoolMemberUid, final int clientId) {
    // The inner result is aliased back to SchoolMember, so SchoolMember.schoolMemberUid in the
    // correlated subquery refers to the outer row. Because AND binds tighter than OR, the filter
    // reads "? = 0 OR (seq > maxCsn AND lastChangedBy != ?)". COALESCE turns an absent tracking
    // row into 0, so a row never logged for this client passes whenever its sequence number is
    // positive. The CAST test counts a row as active only when the stored value casts to 1, while
    // the mapper below treats any nonzero value as true.
    final String _sql = "SELECT * FROM (SELECT * FROM SchoolMember WHERE schoolMemberUid = ?  AND CAST(schoolMemberActive AS INTEGER) = 1) AS SchoolMember WHERE (( ? = 0 OR schoolMemberLocalChangeSeqNum > COALESCE((SELECT \nMAX(csn) FROM SchoolMember_trk  \nWHERE  clientId = ? \nAND epk = \nSchoolMember.schoolMemberUid \nAND rx), 0) \nAND schoolMemberLastChangedBy != ?))";
    // Room sizes the pooled statement's argument slots from this count, so it has to equal the
    // number of ? in the SQL: the uid plus three clientId slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schoolMemberUid);
    // Placeholders are bound in textual order; the same clientId fills the zero check, the
    // clientId match in SchoolMember_trk and the lastChangedBy comparison.
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Room throws here if this thread is inside a suspending, coroutine-run transaction, where
    // blocking queries are not allowed.
    __db.assertNotSuspendingTransaction();
    // false returns the live cursor instead of an in-memory copy, and the null cancellation signal
    // means the query cannot be cancelled midway.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, by name, before any row is read;
      // getColumnIndexOrThrow throws when a name is absent, so a renamed column fails here instead
      // of being read from the wrong position.
      final int _cursorIndexOfSchoolMemberUid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberUid");
      final int _cursorIndexOfSchoolMemberPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberPersonUid");
      final int _cursorIndexOfSchoolMemberSchoolUid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberSchoolUid");
      final int _cursorIndexOfSchoolMemberJoinDate = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberJoinDate");
      final int _cursorIndexOfSchoolMemberLeftDate = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberLeftDate");
      final int _cursorIndexOfSchoolMemberRole = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberRole");
      final int _cursorIndexOfSchoolMemberActive = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberActive");
      final int _cursorIndexOfSchoolMemberLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberLocalChangeSeqNum");
      final int _cursorIndexOfSchoolMemberMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberMasterChangeSeqNum");
      final int _cursorIndexOfSchoolMemberLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberLastChangedBy");
      final int _cursorIndexOfSchoolMemberLct = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberLct");
      final SchoolMember _result;
      // Only the first row is mapped; any further rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new SchoolMember();
        final long _tmpSchoolMemberUid;
        _tmpSchoolMemberUid = _cursor.getLong(_cursorIndexOfSchoolMemberUid);
        _result.setSchoolMemberUid(_tmpSchoolMemberUid);
        final long _tmpSchoolMemberPersonUid;
        _tmpSchoolMemberPersonUid = _cursor.getLong(_cursorIndexOfSchoolMemberPersonUid);
        _result.setSchoolMemberPersonUid(_tmpSchoolMemberPersonUid);
        final long _tmpSchoolMemberSchoolUid;
        _tmpSchoolMemberSchoolUid = _cursor.getLong(_cursorIndexOfSchoolMemberSchoolUid);
        _result.setSchoolMemberSchoolUid(_tmpSchoolMemberSchoolUid);
        final long _tmpSchoolMemberJoinDate;
        _tmpSchoolMemberJoinDate = _cursor.getLong(_cursorIndexOfSchoolMemberJoinDate);
        _result.setSchoolMemberJoinDate(_tmpSchoolMemberJoinDate);
        final long _tmpSchoolMemberLeftDate;
        _tmpSchoolMemberLeftDate = _cursor.getLong(_cursorIndexOfSchoolMemberLeftDate);
        _result.setSchoolMemberLeftDate(_tmpSchoolMemberLeftDate);
        final int _tmpSchoolMemberRole;
        _tmpSchoolMemberRole = _cursor.getInt(_cursorIndexOfSchoolMemberRole);
        _result.setSchoolMemberRole(_tmpSchoolMemberRole);
        final boolean _tmpSchoolMemberActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSchoolMemberActive);
        // Booleans are stored as integers: 0 maps to false and any other value to true.
        _tmpSchoolMemberActive = _tmp != 0;
        _result.setSchoolMemberActive(_tmpSchoolMemberActive);
        final long _tmpSchoolMemberLocalChangeSeqNum;
        _tmpSchoolMemberLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfSchoolMemberLocalChangeSeqNum);
        _result.setSchoolMemberLocalChangeSeqNum(_tmpSchoolMemberLocalChangeSeqNum);
        final long _tmpSchoolMemberMasterChangeSeqNum;
        _tmpSchoolMemberMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfSchoolMemberMasterChangeSeqNum);
        _result.setSchoolMemberMasterChangeSeqNum(_tmpSchoolMemberMasterChangeSeqNum);
        final int _tmpSchoolMemberLastChangedBy;
        _tmpSchoolMemberLastChangedBy = _cursor.getInt(_cursorIndexOfSchoolMemberLastChangedBy);
        _result.setSchoolMemberLastChangedBy(_tmpSchoolMemberLastChangedBy);
        final long _tmpSchoolMemberLct;
        _tmpSchoolMemberLct = _cursor.getLong(_cursorIndexOfSchoolMemberLct);
        _result.setSchoolMemberLct(_tmpSchoolMemberLct);
      } else {
        // No row means a null result, which callers have to handle.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on normal return and on exceptions alike: the cursor is closed first, then the
      // statement goes back to Room's pool and must not be touched again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspending lookup of every member row that links one person to one school in one role,
   * delivered through the Continuation. Unlike findByUidAsync it has no active filter, so inactive
   * rows come back too, and no match gives an empty list, not null.
   */
  @Override
  public Object findBySchoolAndPersonAndRole(final long schoolUid, final long personUid,
      final int role, final int clientId, final Continuation<? super List<? extends SchoolMember>> $completion) {
    // Same tracking wrapper and alias trick as findByUidAsync; its three placeholders follow the
    // school, person and role placeholders of the inner select.
    final String _sql = "SELECT * FROM (\n\n        SELECT * FROM SchoolMember WHERE schoolMemberSchoolUid = ?\n        AND schoolMemberPersonUid = ?\n        AND schoolMemberRole = ?\n    \n) AS SchoolMember WHERE (( ? = 0 OR schoolMemberLocalChangeSeqNum > COALESCE((SELECT \nMAX(csn) FROM SchoolMember_trk  \nWHERE  clientId = ? \nAND epk = \nSchoolMember.schoolMemberUid \nAND rx), 0) \nAND schoolMemberLastChangedBy != ?))";
    // Six arguments: schoolUid, personUid, role, then clientId once for each tracking placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schoolUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, personUid);
    _argIndex = 3;
    // role is an int, widened to long because the statement only binds integers as long.
    _statement.bindLong(_argIndex, role);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, clientId);
    // false means no transaction wraps the query. The statement is filled before this call and
    // captured by the Callable, which is also responsible for releasing it.
    return CoroutinesRoom.execute(__db, false, new Callable<List<? extends SchoolMember>>() {
      @Override
      public List<? extends SchoolMember> call() throws Exception {
        // Querying happens inside call(), so the cursor is opened and closed entirely within the
        // work CoroutinesRoom schedules.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSchoolMemberUid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberUid");
          final int _cursorIndexOfSchoolMemberPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberPersonUid");
          final int _cursorIndexOfSchoolMemberSchoolUid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberSchoolUid");
          final int _cursorIndexOfSchoolMemberJoinDate = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberJoinDate");
          final int _cursorIndexOfSchoolMemberLeftDate = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberLeftDate");
          final int _cursorIndexOfSchoolMemberRole = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberRole");
          final int _cursorIndexOfSchoolMemberActive = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberActive");
          final int _cursorIndexOfSchoolMemberLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberLocalChangeSeqNum");
          final int _cursorIndexOfSchoolMemberMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberMasterChangeSeqNum");
          final int _cursorIndexOfSchoolMemberLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberLastChangedBy");
          final int _cursorIndexOfSchoolMemberLct = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberLct");
          // Presized from the cursor's row count; an empty result still yields an empty list.
          final List<SchoolMember> _result = new ArrayList<SchoolMember>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once,
          // the first included.
          while(_cursor.moveToNext()) {
            final SchoolMember _item;
            _item = new SchoolMember();
            final long _tmpSchoolMemberUid;
            _tmpSchoolMemberUid = _cursor.getLong(_cursorIndexOfSchoolMemberUid);
            _item.setSchoolMemberUid(_tmpSchoolMemberUid);
            final long _tmpSchoolMemberPersonUid;
            _tmpSchoolMemberPersonUid = _cursor.getLong(_cursorIndexOfSchoolMemberPersonUid);
            _item.setSchoolMemberPersonUid(_tmpSchoolMemberPersonUid);
            final long _tmpSchoolMemberSchoolUid;
            _tmpSchoolMemberSchoolUid = _cursor.getLong(_cursorIndexOfSchoolMemberSchoolUid);
            _item.setSchoolMemberSchoolUid(_tmpSchoolMemberSchoolUid);
            final long _tmpSchoolMemberJoinDate;
            _tmpSchoolMemberJoinDate = _cursor.getLong(_cursorIndexOfSchoolMemberJoinDate);
            _item.setSchoolMemberJoinDate(_tmpSchoolMemberJoinDate);
            final long _tmpSchoolMemberLeftDate;
            _tmpSchoolMemberLeftDate = _cursor.getLong(_cursorIndexOfSchoolMemberLeftDate);
            _item.setSchoolMemberLeftDate(_tmpSchoolMemberLeftDate);
            final int _tmpSchoolMemberRole;
            _tmpSchoolMemberRole = _cursor.getInt(_cursorIndexOfSchoolMemberRole);
            _item.setSchoolMemberRole(_tmpSchoolMemberRole);
            final boolean _tmpSchoolMemberActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSchoolMemberActive);
            _tmpSchoolMemberActive = _tmp != 0;
            _item.setSchoolMemberActive(_tmpSchoolMemberActive);
            final long _tmpSchoolMemberLocalChangeSeqNum;
            _tmpSchoolMemberLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfSchoolMemberLocalChangeSeqNum);
            _item.setSchoolMemberLocalChangeSeqNum(_tmpSchoolMemberLocalChangeSeqNum);
            final long _tmpSchoolMemberMasterChangeSeqNum;
            _tmpSchoolMemberMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfSchoolMemberMasterChangeSeqNum);
            _item.setSchoolMemberMasterChangeSeqNum(_tmpSchoolMemberMasterChangeSeqNum);
            final int _tmpSchoolMemberLastChangedBy;
            _tmpSchoolMemberLastChangedBy = _cursor.getInt(_cursorIndexOfSchoolMemberLastChangedBy);
            _item.setSchoolMemberLastChangedBy(_tmpSchoolMemberLastChangedBy);
            final long _tmpSchoolMemberLct;
            _tmpSchoolMemberLct = _cursor.getLong(_cursorIndexOfSchoolMemberLct);
            _item.setSchoolMemberLct(_tmpSchoolMemberLct);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released inside the Callable after the cursor is done, because the statement belongs
          // to Room's pool once released and must not be read again.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Blocking, paged search for active members of one school in one role, each paired with its
   * person, limited to people the account person may see. A person is visible when the account
   * person is flagged admin, is that person, or belongs to an active group whose entity role
   * carries a role with bit 64 set for an entity tied to that person. Rows are grouped per person,
   * sorted by sortOrder, passed through the tracking filter, then cut to limit rows after offset.
   */
  @Override
  public List<SchoolMemberWithPerson> findAllActiveMembersBySchoolAndRoleUid(final long schoolUid,
      final int role, final int sortOrder, final String searchQuery,
      final long accountPersonUid, final int offset, final int limit, final int clientId) {
    // Rows start from the account person's active PersonGroupMember rows, so an account in no
    // active group gets nothing, even as admin. Person is joined on a visibility condition, not a
    // key, so one group row can match many people and one person can appear via several groups or
    // roles; GROUP BY Person.personUid leaves one row per person, and if several member rows
    // qualify SQLite keeps one of them. The entity-role branches compare erTableId with fixed ids
    // 9, 6 and 164 and match erEntityUid to the person, an actively enrolled Clazz, a member
    // school, or an enrolled Clazz's school.
    final String _sql = "SELECT * FROM (\nSELECT SchoolMember.*, Person.*\n         \n            FROM\n             PersonGroupMember\n             LEFT JOIN EntityRole ON EntityRole.erGroupUid = PersonGroupMember.groupMemberGroupUid\n             LEFT JOIN Role ON EntityRole.erRoleUid = Role.roleUid \n             LEFT JOIN Person ON\n             CAST((SELECT admin FROM Person Person_Admin WHERE Person_Admin.personUid = ?) AS INTEGER) = 1\n                 OR (Person.personUid = ?)\n             OR ((Role.rolePermissions &  64 ) > 0\n                 AND ((EntityRole.erTableId= 9 AND EntityRole.erEntityUid = Person.personUid)\n                 OR (EntityRole.erTableId = 6 AND EntityRole.erEntityUid IN (SELECT DISTINCT clazzEnrolmentClazzUid FROM ClazzEnrolment WHERE clazzEnrolmentPersonUid = Person.personUid AND ClazzEnrolment.clazzEnrolmentActive))\n                 OR (EntityRole.erTableId = 164 AND EntityRole.erEntityUid IN (SELECT DISTINCT schoolMemberSchoolUid FROM SchoolMember WHERE schoolMemberPersonUid = Person.personUid)) OR\n                 (EntityRole.erTableId = 164 AND EntityRole.erEntityUid IN (\n                 SELECT DISTINCT Clazz.clazzSchoolUid \n                 FROM Clazz\n                 JOIN ClazzEnrolment ON ClazzEnrolment.clazzEnrolmentClazzUid = Clazz.clazzUid AND ClazzEnrolment.clazzEnrolmentPersonUid = Person.personUid\n                 )))) \n          LEFT JOIN SchoolMember ON Person.personUid = SchoolMember.schoolMemberPersonUid \n         WHERE PersonGroupMember.groupMemberPersonUid = ? \n         AND PersonGroupMember.groupMemberActive  \n        AND SchoolMember.schoolMemberActive\n        AND SchoolMember.schoolMemberSchoolUid = ? \n        AND SchoolMember.schoolMemberRole = ?\n        AND Person.active\n        AND (Person.firstNames || ' ' || Person.lastName) LIKE ?\n        GROUP BY Person.personUid\n         ORDER BY CASE(?)\n                WHEN 1 THEN Person.firstNames\n                WHEN 3 THEN Person.lastName\n                ELSE ''\n            END ASC,\n            CASE(?)\n                WHEN 2 THEN Person.firstNames\n                WHEN 4 THEN Person.lastName\n                ELSE ''\n            END DESC\n            \n) AS SchoolMemberWithPerson WHERE (( ? = 0 OR personLocalChangeSeqNum > COALESCE((SELECT \nMAX(csn) FROM Person_trk  \nWHERE  clientId = ? \nAND epk = \nSchoolMemberWithPerson.personUid \nAND rx), 0) \nAND personLastChangedBy != ?) OR ( ? = 0 OR schoolMemberLocalChangeSeqNum > COALESCE((SELECT \nMAX(csn) FROM SchoolMember_trk  \nWHERE  clientId = ? \nAND epk = \nSchoolMemberWithPerson.schoolMemberUid \nAND rx), 0) \nAND schoolMemberLastChangedBy != ?)) LIMIT ? OFFSET ?";
    // Sixteen placeholders in SQL order: accountPersonUid three times, schoolUid, role,
    // searchQuery, sortOrder twice, clientId six times, then limit and offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 16);
    int _argIndex = 1;
    // The first two accountPersonUid bindings feed the admin subquery and the self-match inside
    // the Person join; the third restricts PersonGroupMember to the account's own groups.
    _statement.bindLong(_argIndex, accountPersonUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountPersonUid);
    _argIndex = 3;
    _statement.bindLong(_argIndex, accountPersonUid);
    _argIndex = 4;
    _statement.bindLong(_argIndex, schoolUid);
    _argIndex = 5;
    _statement.bindLong(_argIndex, role);
    _argIndex = 6;
    // A null search binds SQL NULL, and LIKE NULL is never true, so the query returns no rows. The
    // pattern is used exactly as passed, so any % wildcards come from the caller. It is matched
    // against first names, a space and last name joined, so "Ann Lee" matches "%n L%"; SQLite's
    // LIKE ignores ASCII case by default.
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    _argIndex = 7;
    // sortOrder drives both CASE keys: 1 sorts by first names ascending, 3 by last name ascending,
    // 2 by first names descending, 4 by last name descending. For 1 or 3 the descending key is ''
    // for every row and changes nothing. Any other value makes both keys '', leaving row order
    // undefined.
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 8;
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 9;
    // clientId fills three slots in the Person_trk test and three in the SchoolMember_trk test.
    // The tests are joined by OR, so a row survives when either its person or its member record
    // passes, and clientId 0 keeps every row.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 10;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 11;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 12;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 13;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 14;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 15;
    // LIMIT precedes OFFSET in the SQL, so limit is bound to the fifteenth placeholder and offset
    // to the sixteenth, though the parameters are declared offset first. Example: offset 20 and
    // limit 10 return rows 21 to 30 of the sorted set; a negative limit means no upper bound in
    // SQLite.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 16;
    _statement.bindLong(_argIndex, offset);
    // Blocking like findByUidAsync, so the same suspending-transaction guard applies.
    __db.assertNotSuspendingTransaction();
    // Same live, non-cancellable cursor as the other blocking query; it stays open until the
    // finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSchoolMemberUid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberUid");
      final int _cursorIndexOfSchoolMemberPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberPersonUid");
      final int _cursorIndexOfSchoolMemberSchoolUid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberSchoolUid");
      final int _cursorIndexOfSchoolMemberJoinDate = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberJoinDate");
      final int _cursorIndexOfSchoolMemberLeftDate = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberLeftDate");
      final int _cursorIndexOfSchoolMemberRole = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberRole");
      final int _cursorIndexOfSchoolMemberActive = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberActive");
      final int _cursorIndexOfSchoolMemberLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberLocalChangeSeqNum");
      final int _cursorIndexOfSchoolMemberMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberMasterChangeSeqNum");
      final int _cursorIndexOfSchoolMemberLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberLastChangedBy");
      final int _cursorIndexOfSchoolMemberLct = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberLct");
      // Person columns come from the same merged cursor. Lookup by name relies on each mapped
      // Person column name differing from every SchoolMember column name, since a shared name
      // would make the found position ambiguous.
      final int _cursorIndexOfPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "personUid");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfFirstNames = CursorUtil.getColumnIndexOrThrow(_cursor, "firstNames");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfEmailAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddr");
      final int _cursorIndexOfPhoneNum = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNum");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
      final int _cursorIndexOfPersonNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "personNotes");
      final int _cursorIndexOfFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherName");
      final int _cursorIndexOfFatherNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherNumber");
      final int _cursorIndexOfMotherName = CursorUtil.getColumnIndexOrThrow(_cursor, "motherName");
      final int _cursorIndexOfMotherNum = CursorUtil.getColumnIndexOrThrow(_cursor, "motherNum");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
      final int _cursorIndexOfPersonAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "personAddress");
      final int _cursorIndexOfPersonOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "personOrgId");
      final int _cursorIndexOfPersonGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "personGroupUid");
      final int _cursorIndexOfPersonMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "personMasterChangeSeqNum");
      final int _cursorIndexOfPersonLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "personLocalChangeSeqNum");
      final int _cursorIndexOfPersonLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "personLastChangedBy");
      final int _cursorIndexOfPersonLct = CursorUtil.getColumnIndexOrThrow(_cursor, "personLct");
      final int _cursorIndexOfPersonCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "personCountry");
      // getCount reports rows after LIMIT and OFFSET are applied, so the list is sized for exactly
      // this page.
      final List<SchoolMemberWithPerson> _result = new ArrayList<SchoolMemberWithPerson>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Person _tmpPerson;
        // A Person is built only if at least one of its columns is non-NULL; when every Person
        // column is NULL, the item's person stays null.
        if (! (_cursor.isNull(_cursorIndexOfPersonUid) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfFirstNames) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmailAddr) && _cursor.isNull(_cursorIndexOfPhoneNum) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfAdmin) && _cursor.isNull(_cursorIndexOfPersonNotes) && _cursor.isNull(_cursorIndexOfFatherName) && _cursor.isNull(_cursorIndexOfFatherNumber) && _cursor.isNull(_cursorIndexOfMotherName) && _cursor.isNull(_cursorIndexOfMotherNum) && _cursor.isNull(_cursorIndexOfDateOfBirth) && _cursor.isNull(_cursorIndexOfPersonAddress) && _cursor.isNull(_cursorIndexOfPersonOrgId) && _cursor.isNull(_cursorIndexOfPersonGroupUid) && _cursor.isNull(_cursorIndexOfPersonMasterChangeSeqNum) && _cursor.isNull(_cursorIndexOfPersonLocalChangeSeqNum) && _cursor.isNull(_cursorIndexOfPersonLastChangedBy) && _cursor.isNull(_cursorIndexOfPersonLct) && _cursor.isNull(_cursorIndexOfPersonCountry))) {
          _tmpPerson = new Person();
          final long _tmpPersonUid;
          _tmpPersonUid = _cursor.getLong(_cursorIndexOfPersonUid);
          _tmpPerson.setPersonUid(_tmpPersonUid);
          final String _tmpUsername;
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
          _tmpPerson.setUsername(_tmpUsername);
          final String _tmpFirstNames;
          _tmpFirstNames = _cursor.getString(_cursorIndexOfFirstNames);
          _tmpPerson.setFirstNames(_tmpFirstNames);
          final String _tmpLastName;
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          _tmpPerson.setLastName(_tmpLastName);
          final String _tmpEmailAddr;
          _tmpEmailAddr = _cursor.getString(_cursorIndexOfEmailAddr);
          _tmpPerson.setEmailAddr(_tmpEmailAddr);
          final String _tmpPhoneNum;
          _tmpPhoneNum = _cursor.getString(_cursorIndexOfPhoneNum);
          _tmpPerson.setPhoneNum(_tmpPhoneNum);
          final int _tmpGender;
          _tmpGender = _cursor.getInt(_cursorIndexOfGender);
          _tmpPerson.setGender(_tmpGender);
          final boolean _tmpActive;
          final int _tmp;
          // active and admin follow the same rule as schoolMemberActive: 0 is false, anything else
          // true.
          _tmp = _cursor.getInt(_cursorIndexOfActive);
          _tmpActive = _tmp != 0;
          _tmpPerson.setActive(_tmpActive);
          final boolean _tmpAdmin;
          final int _tmpAdminInt;
          _tmpAdminInt = _cursor.getInt(_cursorIndexOfAdmin);
          _tmpAdmin = _tmpAdminInt != 0;
          _tmpPerson.setAdmin(_tmpAdmin);
          final String _tmpPersonNotes;
          _tmpPersonNotes = _cursor.getString(_cursorIndexOfPersonNotes);
          _tmpPerson.setPersonNotes(_tmpPersonNotes);
          final String _tmpFatherName;
          _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
          _tmpPerson.setFatherName(_tmpFatherName);
          final String _tmpFatherNumber;
          _tmpFatherNumber = _cursor.getString(_cursorIndexOfFatherNumber);
          _tmpPerson.setFatherNumber(_tmpFatherNumber);
          final String _tmpMotherName;
          _tmpMotherName = _cursor.getString(_cursorIndexOfMotherName);
          _tmpPerson.setMotherName(_tmpMotherName);
          final String _tmpMotherNum;
          _tmpMotherNum = _cursor.getString(_cursorIndexOfMotherNum);
          _tmpPerson.setMotherNum(_tmpMotherNum);
          final long _tmpDateOfBirth;
          _tmpDateOfBirth = _cursor.getLong(_cursorIndexOfDateOfBirth);
          _tmpPerson.setDateOfBirth(_tmpDateOfBirth);
          final String _tmpPersonAddress;
          _tmpPersonAddress = _cursor.getString(_cursorIndexOfPersonAddress);
          _tmpPerson.setPersonAddress(_tmpPersonAddress);
          final String _tmpPersonOrgId;
          _tmpPersonOrgId = _cursor.getString(_cursorIndexOfPersonOrgId);
          _tmpPerson.setPersonOrgId(_tmpPersonOrgId);
          final long _tmpPersonGroupUid;
          _tmpPersonGroupUid = _cursor.getLong(_cursorIndexOfPersonGroupUid);
          _tmpPerson.setPersonGroupUid(_tmpPersonGroupUid);
          final long _tmpPersonMasterChangeSeqNum;
          _tmpPersonMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfPersonMasterChangeSeqNum);
          _tmpPerson.setPersonMasterChangeSeqNum(_tmpPersonMasterChangeSeqNum);
          final long _tmpPersonLocalChangeSeqNum;
          _tmpPersonLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfPersonLocalChangeSeqNum);
          _tmpPerson.setPersonLocalChangeSeqNum(_tmpPersonLocalChangeSeqNum);
          final int _tmpPersonLastChangedBy;
          _tmpPersonLastChangedBy = _cursor.getInt(_cursorIndexOfPersonLastChangedBy);
          _tmpPerson.setPersonLastChangedBy(_tmpPersonLastChangedBy);
          final long _tmpPersonLct;
          _tmpPersonLct = _cursor.getLong(_cursorIndexOfPersonLct);
          _tmpPerson.setPersonLct(_tmpPersonLct);
          final String _tmpPersonCountry;
          _tmpPersonCountry = _cursor.getString(_cursorIndexOfPersonCountry);
          _tmpPerson.setPersonCountry(_tmpPersonCountry);
        }  else  {
          _tmpPerson = null;
        }
        final SchoolMemberWithPerson _item;
        // The member columns are copied onto SchoolMemberWithPerson itself, which holds them
        // directly and nests the person as a separate object.
        _item = new SchoolMemberWithPerson();
        final long _tmpSchoolMemberUid;
        _tmpSchoolMemberUid = _cursor.getLong(_cursorIndexOfSchoolMemberUid);
        _item.setSchoolMemberUid(_tmpSchoolMemberUid);
        final long _tmpSchoolMemberPersonUid;
        _tmpSchoolMemberPersonUid = _cursor.getLong(_cursorIndexOfSchoolMemberPersonUid);
        _item.setSchoolMemberPersonUid(_tmpSchoolMemberPersonUid);
        final long _tmpSchoolMemberSchoolUid;
        _tmpSchoolMemberSchoolUid = _cursor.getLong(_cursorIndexOfSchoolMemberSchoolUid);
        _item.setSchoolMemberSchoolUid(_tmpSchoolMemberSchoolUid);
        final long _tmpSchoolMemberJoinDate;
        _tmpSchoolMemberJoinDate = _cursor.getLong(_cursorIndexOfSchoolMemberJoinDate);
        _item.setSchoolMemberJoinDate(_tmpSchoolMemberJoinDate);
        final long _tmpSchoolMemberLeftDate;
        _tmpSchoolMemberLeftDate = _cursor.getLong(_cursorIndexOfSchoolMemberLeftDate);
        _item.setSchoolMemberLeftDate(_tmpSchoolMemberLeftDate);
        final int _tmpSchoolMemberRole;
        _tmpSchoolMemberRole = _cursor.getInt(_cursorIndexOfSchoolMemberRole);
        _item.setSchoolMemberRole(_tmpSchoolMemberRole);
        final boolean _tmpSchoolMemberActive;
        final int _tmpActiveInt;
        _tmpActiveInt = _cursor.getInt(_cursorIndexOfSchoolMemberActive);
        _tmpSchoolMemberActive = _tmpActiveInt != 0;
        _item.setSchoolMemberActive(_tmpSchoolMemberActive);
        final long _tmpSchoolMemberLocalChangeSeqNum;
        _tmpSchoolMemberLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfSchoolMemberLocalChangeSeqNum);
        _item.setSchoolMemberLocalChangeSeqNum(_tmpSchoolMemberLocalChangeSeqNum);
        final long _tmpSchoolMemberMasterChangeSeqNum;
        _tmpSchoolMemberMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfSchoolMemberMasterChangeSeqNum);
        _item.setSchoolMemberMasterChangeSeqNum(_tmpSchoolMemberMasterChangeSeqNum);
        final int _tmpSchoolMemberLastChangedBy;
        _tmpSchoolMemberLastChangedBy = _cursor.getInt(_cursorIndexOfSchoolMemberLastChangedBy);
        _item.setSchoolMemberLastChangedBy(_tmpSchoolMemberLastChangedBy);
        final long _tmpSchoolMemberLct;
        _tmpSchoolMemberLct = _cursor.getLong(_cursorIndexOfSchoolMemberLct);
        _item.setSchoolMemberLct(_tmpSchoolMemberLct);
        // Attached last; null whenever the all-NULL check above found no person columns.
        _item.setPerson(_tmpPerson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement returns to the pool only after the cursor is closed, on every exit from the
      // try.
      _statement.release();
    }
  }

  /**
   * Suspending search for active members of one school in one role whose active person's full name
   * matches searchQuery, ordered by first names descending. It has none of the account-based
   * visibility, grouping or paging of findAllActiveMembersBySchoolAndRoleUid, so every matching
   * row is returned, and no match gives an empty list.
   */
  @Override
  public Object findAllTest(final long schoolUid, final int role, final String searchQuery,
      final int clientId,
      final Continuation<? super List<SchoolMemberWithPerson>> $completion) {
    // Person is LEFT JOINed, but the WHERE tests on Person.active and the name pattern need a
    // matching person, so rows without one are dropped. The CAST comparisons count something as
    // active only when its stored value casts to 1. The outer wrapper ORs the Person_trk and
    // SchoolMember_trk tests as in the paged search, so clientId 0 keeps every row.
    final String _sql = "SELECT * FROM (\nSELECT SchoolMember.*, Person.* FROM SchoolMember\n        LEFT JOIN Person ON Person.personUid = SchoolMember.schoolMemberPersonUid\n        WHERE CAST(SchoolMember.schoolMemberActive AS INTEGER) = 1\n        AND SchoolMember.schoolMemberSchoolUid = ? \n        AND SchoolMember.schoolMemberRole = ?\n        AND CAST(Person.active AS INTEGER) = 1\n        AND (Person.firstNames || ' ' || Person.lastName) LIKE ?\n        ORDER BY Person.firstNames DESC\n) AS SchoolMemberWithPerson WHERE (( ? = 0 OR personLocalChangeSeqNum > COALESCE((SELECT \nMAX(csn) FROM Person_trk  \nWHERE  clientId = ? \nAND epk = \nSchoolMemberWithPerson.personUid \nAND rx), 0) \nAND personLastChangedBy != ?) OR ( ? = 0 OR schoolMemberLocalChangeSeqNum > COALESCE((SELECT \nMAX(csn) FROM SchoolMember_trk  \nWHERE  clientId = ? \nAND epk = \nSchoolMemberWithPerson.schoolMemberUid \nAND rx), 0) \nAND schoolMemberLastChangedBy != ?))";
    // Nine arguments: schoolUid, role, searchQuery, then clientId six times for the two tracking
    // tests.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schoolUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, role);
    _argIndex = 3;
    // A null search binds NULL, and LIKE NULL matches nothing, as in the paged search.
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    _argIndex = 4;
    // All six clientId slots get the same value, so both tracking tests judge rows for the same
    // client.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 7;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 8;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 9;
    _statement.bindLong(_argIndex, clientId);
    // No transaction is opened; the statement filled above is captured and later released by the
    // Callable.
    return CoroutinesRoom.execute(__db, false, new Callable<List<SchoolMemberWithPerson>>() {
      @Override
      public List<SchoolMemberWithPerson> call() throws Exception {
        // Query and mapping run inside call(), wherever CoroutinesRoom schedules the work, not on
        // the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSchoolMemberUid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberUid");
          final int _cursorIndexOfSchoolMemberPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberPersonUid");
          final int _cursorIndexOfSchoolMemberSchoolUid = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberSchoolUid");
          final int _cursorIndexOfSchoolMemberJoinDate = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberJoinDate");
          final int _cursorIndexOfSchoolMemberLeftDate = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberLeftDate");
          final int _cursorIndexOfSchoolMemberRole = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberRole");
          final int _cursorIndexOfSchoolMemberActive = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberActive");
          final int _cursorIndexOfSchoolMemberLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberLocalChangeSeqNum");
          final int _cursorIndexOfSchoolMemberMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberMasterChangeSeqNum");
          final int _cursorIndexOfSchoolMemberLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberLastChangedBy");
          final int _cursorIndexOfSchoolMemberLct = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolMemberLct");
          final int _cursorIndexOfPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "personUid");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfFirstNames = CursorUtil.getColumnIndexOrThrow(_cursor, "firstNames");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfEmailAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddr");
          final int _cursorIndexOfPhoneNum = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNum");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
          final int _cursorIndexOfPersonNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "personNotes");
          final int _cursorIndexOfFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherName");
          final int _cursorIndexOfFatherNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherNumber");
          final int _cursorIndexOfMotherName = CursorUtil.getColumnIndexOrThrow(_cursor, "motherName");
          final int _cursorIndexOfMotherNum = CursorUtil.getColumnIndexOrThrow(_cursor, "motherNum");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
          final int _cursorIndexOfPersonAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "personAddress");
          final int _cursorIndexOfPersonOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "personOrgId");
          final int _cursorIndexOfPersonGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "personGroupUid");
          final int _cursorIndexOfPersonMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "personMasterChangeSeqNum");
          final int _cursorIndexOfPersonLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "personLocalChangeSeqNum");
          final int _cursorIndexOfPersonLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "personLastChangedBy");
          final int _cursorIndexOfPersonLct = CursorUtil.getColumnIndexOrThrow(_cursor, "personLct");
          final int _cursorIndexOfPersonCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "personCountry");
          final List<SchoolMemberWithPerson> _result = new ArrayList<SchoolMemberWithPerson>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Person _tmpPerson;
            // The same all-NULL test as the paged search decides whether a Person is attached to
            // the item.
            if (! (_cursor.isNull(_cursorIndexOfPersonUid) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfFirstNames) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmailAddr) && _cursor.isNull(_cursorIndexOfPhoneNum) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfAdmin) && _cursor.isNull(_cursorIndexOfPersonNotes) && _cursor.isNull(_cursorIndexOfFatherName) && _cursor.isNull(_cursorIndexOfFatherNumber) && _cursor.isNull(_cursorIndexOfMotherName) && _cursor.isNull(_cursorIndexOfMotherNum) && _cursor.isNull(_cursorIndexOfDateOfBirth) && _cursor.isNull(_cursorIndexOfPersonAddress) && _cursor.isNull(_cursorIndexOfPersonOrgId) && _cursor.isNull(_cursorIndexOfPersonGroupUid) && _cursor.isNull(_cursorIndexOfPersonMasterChangeSeqNum) && _cursor.isNull(_cursorIndexOfPersonLocalChangeSeqNum) && _cursor.isNull(_cursorIndexOfPersonLastChangedBy) && _cursor.isNull(_cursorIndexOfPersonLct) && _cursor.isNull(_cursorIndexOfPersonCountry))) {
              _tmpPerson = new Person();
              final long _tmpPersonUid;
              _tmpPersonUid = _cursor.getLong(_cursorIndexOfPersonUid);
              _tmpPerson.setPersonUid(_tmpPersonUid);
              final String _tmpUsername;
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
              _tmpPerson.setUsername(_tmpUsername);
              final String _tmpFirstNames;
              _tmpFirstNames = _cursor.getString(_cursorIndexOfFirstNames);
              _tmpPerson.setFirstNames(_tmpFirstNames);
              final String _tmpLastName;
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              _tmpPerson.setLastName(_tmpLastName);
              final String _tmpEmailAddr;
              _tmpEmailAddr = _cursor.getString(_cursorIndexOfEmailAddr);
              _tmpPerson.setEmailAddr(_tmpEmailAddr);
              final String _tmpPhoneNum;
              _tmpPhoneNum = _cursor.getString(_cursorIndexOfPhoneNum);
              _tmpPerson.setPhoneNum(_tmpPhoneNum);
              final int _tmpGender;
              _tmpGender = _cursor.getInt(_cursorIndexOfGender);
              _tmpPerson.setGender(_tmpGender);
              final boolean _tmpActive;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfActive);
              _tmpActive = _tmp != 0;
              _tmpPerson.setActive(_tmpActive);
              final boolean _tmpAdmin;
              final int _tmpAdminInt;
              _tmpAdminInt = _cursor.getInt(_cursorIndexOfAdmin);
              _tmpAdmin = _tmpAdminInt != 0;
              _tmpPerson.setAdmin(_tmpAdmin);
              final String _tmpPersonNotes;
              _tmpPersonNotes = _cursor.getString(_cursorIndexOfPersonNotes);
              _tmpPerson.setPersonNotes(_tmpPersonNotes);
              final String _tmpFatherName;
              _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
              _tmpPerson.setFatherName(_tmpFatherName);
              final String _tmpFatherNumber;
              _tmpFatherNumber = _cursor.getString(_cursorIndexOfFatherNumber);
              _tmpPerson.setFatherNumber(_tmpFatherNumber);
              final String _tmpMotherName;
              _tmpMotherName = _cursor.getString(_cursorIndexOfMotherName);
              _tmpPerson.setMotherName(_tmpMotherName);
              final String _tmpMotherNum;
              _tmpMotherNum = _cursor.getString(_cursorIndexOfMotherNum);
              _tmpPerson.setMotherNum(_tmpMotherNum);
              final long _tmpDateOfBirth;
              _tmpDateOfBirth = _cursor.getLong(_cursorIndexOfDateOfBirth);
              _tmpPerson.setDateOfBirth(_tmpDateOfBirth);
              final String _tmpPersonAddress;
              _tmpPersonAddress = _cursor.getString(_cursorIndexOfPersonAddress);
              _tmpPerson.setPersonAddress(_tmpPersonAddress);
              final String _tmpPersonOrgId;
              _tmpPersonOrgId = _cursor.getString(_cursorIndexOfPersonOrgId);
              _tmpPerson.setPersonOrgId(_tmpPersonOrgId);
              final long _tmpPersonGroupUid;
              _tmpPersonGroupUid = _cursor.getLong(_cursorIndexOfPersonGroupUid);
              _tmpPerson.setPersonGroupUid(_tmpPersonGroupUid);
              final long _tmpPersonMasterChangeSeqNum;
              _tmpPersonMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfPersonMasterChangeSeqNum);
              _tmpPerson.setPersonMasterChangeSeqNum(_tmpPersonMasterChangeSeqNum);
              final long _tmpPersonLocalChangeSeqNum;
              _tmpPersonLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfPersonLocalChangeSeqNum);
              _tmpPerson.setPersonLocalChangeSeqNum(_tmpPersonLocalChangeSeqNum);
              final int _tmpPersonLastChangedBy;
              _tmpPersonLastChangedBy = _cursor.getInt(_cursorIndexOfPersonLastChangedBy);
              _tmpPerson.setPersonLastChangedBy(_tmpPersonLastChangedBy);
              final long _tmpPersonLct;
              _tmpPersonLct = _cursor.getLong(_cursorIndexOfPersonLct);
              _tmpPerson.setPersonLct(_tmpPersonLct);
              final String _tmpPersonCountry;
              _tmpPersonCountry = _cursor.getString(_cursorIndexOfPersonCountry);
              _tmpPerson.setPersonCountry(_tmpPersonCountry);
            }  else  {
              _tmpPerson = null;
            }
            final SchoolMemberWithPerson _item;
            _item = new SchoolMemberWithPerson();
            final long _tmpSchoolMemberUid;
            _tmpSchoolMemberUid = _cursor.getLong(_cursorIndexOfSchoolMemberUid);
            _item.setSchoolMemberUid(_tmpSchoolMemberUid);
            final long _tmpSchoolMemberPersonUid;
            _tmpSchoolMemberPersonUid = _cursor.getLong(_cursorIndexOfSchoolMemberPersonUid);
            _item.setSchoolMemberPersonUid(_tmpSchoolMemberPersonUid);
            final long _tmpSchoolMemberSchoolUid;
            _tmpSchoolMemberSchoolUid = _cursor.getLong(_cursorIndexOfSchoolMemberSchoolUid);
            _item.setSchoolMemberSchoolUid(_tmpSchoolMemberSchoolUid);
            final long _tmpSchoolMemberJoinDate;
            _tmpSchoolMemberJoinDate = _cursor.getLong(_cursorIndexOfSchoolMemberJoinDate);
            _item.setSchoolMemberJoinDate(_tmpSchoolMemberJoinDate);
            final long _tmpSchoolMemberLeftDate;
            _tmpSchoolMemberLeftDate = _cursor.getLong(_cursorIndexOfSchoolMemberLeftDate);
            _item.setSchoolMemberLeftDate(_tmpSchoolMemberLeftDate);
            final int _tmpSchoolMemberRole;
            _tmpSchoolMemberRole = _cursor.getInt(_cursorIndexOfSchoolMemberRole);
            _item.setSchoolMemberRole(_tmpSchoolMemberRole);
            final boolean _tmpSchoolMemberActive;
            final int _tmpActiveInt;
            _tmpActiveInt = _cursor.getInt(_cursorIndexOfSchoolMemberActive);
            _tmpSchoolMemberActive = _tmpActiveInt != 0;
            _item.setSchoolMemberActive(_tmpSchoolMemberActive);
            final long _tmpSchoolMemberLocalChangeSeqNum;
            _tmpSchoolMemberLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfSchoolMemberLocalChangeSeqNum);
            _item.setSchoolMemberLocalChangeSeqNum(_tmpSchoolMemberLocalChangeSeqNum);
            final long _tmpSchoolMemberMasterChangeSeqNum;
            _tmpSchoolMemberMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfSchoolMemberMasterChangeSeqNum);
            _item.setSchoolMemberMasterChangeSeqNum(_tmpSchoolMemberMasterChangeSeqNum);
            final int _tmpSchoolMemberLastChangedBy;
            _tmpSchoolMemberLastChangedBy = _cursor.getInt(_cursorIndexOfSchoolMemberLastChangedBy);
            _item.setSchoolMemberLastChangedBy(_tmpSchoolMemberLastChangedBy);
            final long _tmpSchoolMemberLct;
            _tmpSchoolMemberLct = _cursor.getLong(_cursorIndexOfSchoolMemberLct);
            _item.setSchoolMemberLct(_tmpSchoolMemberLct);
            // The person may be null only when every Person column in the row was NULL.
            _item.setPerson(_tmpPerson);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the cursor closes, inside the Callable, so the pooled statement is not
          // reused while this query still needs it.
          _statement.release();
        }
      }
    }, $completion);
  }
}
