/*
 * Reads school membership rows from a local SQLite database through Room and returns plain
 * SchoolMember objects, or SchoolMemberWithPerson objects that carry a nested Person. Each method
 * builds one SQL string, binds its arguments by position into a pooled RoomSQLiteQuery, runs it,
 * maps cursor columns onto entity setters by column name, then closes the cursor and hands the
 * statement back to the pool. Two methods block the calling thread. The other two pass a Callable
 * to CoroutinesRoom, so the query runs as a suspending call and the result reaches the
 * Continuation. Each query wraps its core SELECT in an outer filter keyed on a client id. For a
 * non-zero client id, that filter keeps only rows whose master change sequence number is newer
 * than that client's highest tracked csn and that the client did not last change.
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
 * Implements the abstract queries of SchoolMemberDao_KtorHelperMaster against a single
 * RoomDatabase. Its only state is that final database reference, so one instance can serve
 * concurrent callers; each call acquires and releases its own statement.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SchoolMemberDao_KtorHelperMaster_Impl extends SchoolMemberDao_KtorHelperMaster {
  // The database every query runs against. It is used directly for the blocking queries and passed
  // to CoroutinesRoom for the suspending ones.
  private final RoomDatabase __db;

  // Only stores the database. Nothing is opened or queried here, and the argument is not checked.
  public SchoolMemberDao_KtorHelperMaster_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Looks up one active SchoolMember by uid on the calling thread and returns the entity directly
  // instead of through a Continuation. It returns null when the uid is absent, the row is
  // inactive, or the client tracking check filters it out.
  @Override
  public SchoolMember findByUidAsync(long schoolMemberUid_, int clientId_) {
    // The inner SELECT picks the row by uid and requires schoolMemberActive cast to exactly 1. AND
    // binds tighter than OR, so the outer clause reads as ? = 0 OR (seq > COALESCE(...) AND
    // lastChangedBy != ?). Example with clientId_ 5, where the largest csn in SchoolMember_trk for
    // clientId 5, this uid and a true rx is 10: a row with master seq 12 and lastChangedBy 3
    // passes; seq 10 fails; lastChangedBy 5 fails. With no tracking rows, COALESCE gives 0, so any
    // positive seq passes.
    final String _sql = "SELECT * FROM (SELECT * FROM SchoolMember WHERE schoolMemberUid = ?  AND CAST(schoolMemberActive AS INTEGER) = 1) AS SchoolMember WHERE (( ? = 0 OR schoolMemberMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM SchoolMember_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "SchoolMember.schoolMemberUid \n"
            + "AND rx), 0) \n"
            + "AND schoolMemberLastChangedBy != ?))";
    // Four placeholders, in text order: the uid, then clientId_ three times, for the zero test,
    // the trk clientId match and the lastChangedBy comparison. The count given to acquire must
    // equal the number of ? marks in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schoolMemberUid_);
    _argIndex = 2;
    // Indices are 1-based, as SQLite expects. The int clientId_ is widened to long for each of its
    // three binds.
    _statement.bindLong(_argIndex, clientId_);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId_);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId_);
    // This is a blocking query, so the library rejects it when the current thread is inside a
    // suspending transaction, where it could deadlock.
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor into memory and without a cancellation signal. The
    // cursor stays open until the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read. A missing column
      // throws IllegalArgumentException, so renaming a SchoolMember column without updating these
      // strings fails here instead of returning wrong data.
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
      // Java's definite-assignment rule, with this final local, makes both branches below set the
      // result exactly once.
      final SchoolMember _result;
      // Only the first row is mapped, and any further rows are ignored. An empty result takes the
      // else branch.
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
        // SQLite has no boolean type, so the flag is stored as an integer and any non-zero value
        // reads as true. For example, 1 and 2 both become true and 0 becomes false.
        _tmp = _cursor.getInt(_cursorIndexOfSchoolMemberActive);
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
        // A missing or filtered-out member yields null rather than an exception, so callers must
        // handle null.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement run whether mapping succeeds or throws.
      // Release returns the statement to a shared pool, so it must not be used afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending lookup of every SchoolMember row that matches the school, person and role. It has
  // no test on schoolMemberActive, so inactive memberships are included. The Object return carries
  // either the finished list or the coroutine suspension marker that the Continuation later
  // resumes from.
  @Override
  public Object findBySchoolAndPersonAndRole(final long schoolUid, final long personUid,
      final int role, final int clientId_, final Continuation<? super List<? extends SchoolMember>> continuation) {
    // Applies the same client tracking filter as findByUidAsync, but to every matching row rather
    // than one. Three placeholders serve the inner match and three serve clientId_.
    final String _sql = "SELECT * FROM (\n"
            + "\n"
            + "        SELECT * FROM SchoolMember WHERE schoolMemberSchoolUid = ?\n"
            + "        AND schoolMemberPersonUid = ?\n"
            + "        AND schoolMemberRole = ?\n"
            + "    \n"
            + ") AS SchoolMember WHERE (( ? = 0 OR schoolMemberMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM SchoolMember_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "SchoolMember.schoolMemberUid \n"
            + "AND rx), 0) \n"
            + "AND schoolMemberLastChangedBy != ?))";
    // All six values are bound on the caller's thread before the query is scheduled, so the
    // statement is complete by the time the Callable runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schoolUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, personUid);
    _argIndex = 3;
    // role is an int widened to long, and SQLite compares it as an integer against
    // schoolMemberRole.
    _statement.bindLong(_argIndex, role);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId_);
    _argIndex = 5;
    _statement.bindLong(_argIndex, clientId_);
    _argIndex = 6;
    _statement.bindLong(_argIndex, clientId_);
    // The false argument means the Callable is not wrapped in a transaction. CoroutinesRoom runs
    // it off the caller's thread and resumes the continuation with the list, or with the exception
    // the Callable threw.
    return CoroutinesRoom.execute(__db, false, new Callable<List<? extends SchoolMember>>() {
      @Override
      public List<? extends SchoolMember> call() throws Exception {
        // The statement is released inside this Callable, so each call to the method needs its own
        // freshly acquired statement, and the Callable cannot be run a second time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookups happen here, after the query has run on the background thread, not when
          // the method is called.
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
          // Capacity is presized to the row count, so the list does not grow while it is filled.
          // No rows gives an empty list, never null.
          final List<SchoolMember> _result = new ArrayList<SchoolMember>(_cursor.getCount());
          // The cursor starts before the first row, so this loop visits each row exactly once, in
          // the order the query returned them.
          while(_cursor.moveToNext()) {
            final SchoolMember _item;
            // A fresh SchoolMember is built for each row. Values are copied through setters, so
            // the items stay usable after the cursor closes.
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
          // Cleanup runs even if mapping throws. The exception then reaches the suspended caller
          // through the Continuation.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking, paged search for active members of one school with one role, limited to people the
  // account person may see. Each result row carries its Person.
  @Override
  public List<SchoolMemberWithPerson> findAllActiveMembersBySchoolAndRoleUid(final long schoolUid,
      final int role, final int sortOrder, final String searchQuery, final long accountPersonUid,
      final int offset, final int limit, final int clientId_) {
    // Rows start from the account person's PersonGroupMember rows, and Person is joined on a
    // visibility test. The test passes when the account person is admin, is that person, or holds
    // a role whose rolePermissions has bit 64 set and whose EntityRole scope matches: erTableId 9
    // on personUid, 6 through an active ClazzEnrolment, or 164 through a SchoolMember row or a
    // Clazz the person is enrolled in. GROUP BY Person.personUid gives one row per person when
    // several roles or groups grant access.
    final String _sql = "SELECT * FROM (\n"
            + "SELECT SchoolMember.*, Person.*\n"
            + "         \n"
            + "            FROM\n"
            + "             PersonGroupMember\n"
            + "             LEFT JOIN EntityRole ON EntityRole.erGroupUid = PersonGroupMember.groupMemberGroupUid\n"
            + "             LEFT JOIN Role ON EntityRole.erRoleUid = Role.roleUid \n"
            + "             LEFT JOIN Person ON\n"
            + "             CAST((SELECT admin FROM Person Person_Admin WHERE Person_Admin.personUid = ?) AS INTEGER) = 1\n"
            + "                 OR (Person.personUid = ?)\n"
            + "             OR ((Role.rolePermissions &  64 ) > 0\n"
            + "                 AND ((EntityRole.erTableId= 9 AND EntityRole.erEntityUid = Person.personUid)\n"
            + "                 OR (EntityRole.erTableId = 6 AND EntityRole.erEntityUid IN (SELECT DISTINCT clazzEnrolmentClazzUid FROM ClazzEnrolment WHERE clazzEnrolmentPersonUid = Person.personUid AND ClazzEnrolment.clazzEnrolmentActive))\n"
            + "                 OR (EntityRole.erTableId = 164 AND EntityRole.erEntityUid IN (SELECT DISTINCT schoolMemberSchoolUid FROM SchoolMember WHERE schoolMemberPersonUid = Person.personUid)) OR\n"
            + "                 (EntityRole.erTableId = 164 AND EntityRole.erEntityUid IN (\n"
            + "                 SELECT DISTINCT Clazz.clazzSchoolUid \n"
            + "                 FROM Clazz\n"
            + "                 JOIN ClazzEnrolment ON ClazzEnrolment.clazzEnrolmentClazzUid = Clazz.clazzUid AND ClazzEnrolment.clazzEnrolmentPersonUid = Person.personUid\n"
            + "                 )))) \n"
            + "          LEFT JOIN SchoolMember ON Person.personUid = SchoolMember.schoolMemberPersonUid \n"
            + "         WHERE PersonGroupMember.groupMemberPersonUid = ? \n"
            + "         AND PersonGroupMember.groupMemberActive  \n"
            + "        AND SchoolMember.schoolMemberActive\n"
            + "        AND SchoolMember.schoolMemberSchoolUid = ? \n"
            + "        AND SchoolMember.schoolMemberRole = ?\n"
            + "        AND Person.active\n"
            + "        AND (Person.firstNames || ' ' || Person.lastName) LIKE ?\n"
            + "        GROUP BY Person.personUid\n"
            + "         ORDER BY CASE(?)\n"
            + "                WHEN 1 THEN Person.firstNames\n"
            + "                WHEN 3 THEN Person.lastName\n"
            + "                ELSE ''\n"
            + "            END ASC,\n"
            + "            CASE(?)\n"
            + "                WHEN 2 THEN Person.firstNames\n"
            + "                WHEN 4 THEN Person.lastName\n"
            + "                ELSE ''\n"
            + "            END DESC\n"
            + "            \n"
            + ") AS SchoolMemberWithPerson WHERE (( ? = 0 OR personMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM Person_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "SchoolMemberWithPerson.personUid \n"
            + "AND rx), 0) \n"
            + "AND personLastChangedBy != ?) OR ( ? = 0 OR schoolMemberMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM SchoolMember_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "SchoolMemberWithPerson.schoolMemberUid \n"
            + "AND rx), 0) \n"
            + "AND schoolMemberLastChangedBy != ?)) LIMIT ? OFFSET ?";
    // Sixteen placeholders, bound strictly in text order. Adding a ? anywhere in the SQL shifts
    // every later index, and the 16 must change with it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 16);
    int _argIndex = 1;
    // accountPersonUid fills three slots: the admin subquery, the self match Person.personUid = ?,
    // and PersonGroupMember.groupMemberPersonUid. The whole result is therefore scoped to groups
    // that person actively belongs to. If that person is admin, the join condition holds for every
    // Person row; if no such person exists, the subquery is NULL and only the other tests apply.
    _statement.bindLong(_argIndex, accountPersonUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountPersonUid);
    _argIndex = 3;
    _statement.bindLong(_argIndex, accountPersonUid);
    _argIndex = 4;
    // The WHERE clause tests SchoolMember and Person columns directly. Rows where either LEFT JOIN
    // found nothing therefore never survive, so both joins act as inner joins here.
    _statement.bindLong(_argIndex, schoolUid);
    _argIndex = 5;
    _statement.bindLong(_argIndex, role);
    _argIndex = 6;
    // searchQuery is a LIKE pattern on firstNames, a space and lastName, so callers supply their
    // own wildcards. For example, '%ab%' matches any full name containing ab, case-insensitively
    // for ASCII letters. A null binds NULL, and LIKE NULL is never true, so a null query returns
    // an empty list.
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    _argIndex = 7;
    // sortOrder fills both CASE expressions. 1 sorts firstNames ascending, 3 lastName ascending, 2
    // firstNames descending and 4 lastName descending. The CASE that does not match yields '' for
    // every row, so it does not reorder. Any other value turns both keys into '', leaving no
    // ordering at all.
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 8;
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 9;
    // clientId_ fills six slots: the zero test, the trk clientId match and the lastChangedBy
    // comparison for Person_trk, then the same three for SchoolMember_trk. The two halves are
    // joined by OR, so a row is kept if either its Person or its SchoolMember passes. With
    // clientId_ 0, both pass and every row is kept.
    _statement.bindLong(_argIndex, clientId_);
    _argIndex = 10;
    _statement.bindLong(_argIndex, clientId_);
    _argIndex = 11;
    _statement.bindLong(_argIndex, clientId_);
    _argIndex = 12;
    _statement.bindLong(_argIndex, clientId_);
    _argIndex = 13;
    _statement.bindLong(_argIndex, clientId_);
    _argIndex = 14;
    _statement.bindLong(_argIndex, clientId_);
    _argIndex = 15;
    // limit is bound before offset because the SQL reads LIMIT ? OFFSET ?, and both apply after
    // the tracking filter. For example, limit 20 with offset 40 returns filtered rows 41 to 60. In
    // SQLite a negative limit means no upper bound.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 16;
    _statement.bindLong(_argIndex, offset);
    // This blocking query is rejected inside a suspending transaction before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices for both entities are read from one joined row. The SchoolMember and Person column
      // names looked up here do not overlap, so each name finds the intended table's column.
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
      // Person columns start here. Their order in the SELECT does not matter, since each index
      // comes from its name.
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
        // The nested Person is built only when at least one of its columns is non-null. A row
        // where every Person column is NULL, as a LEFT JOIN produces when nothing matches, gets a
        // null Person instead of one filled with zeros and nulls.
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
          // active and admin are integer columns read as booleans, with non-zero meaning true. The
          // _tmp, _tmp_1 and _tmp_2 locals keep the three conversions in this loop body apart.
          _tmp = _cursor.getInt(_cursorIndexOfActive);
          _tmpActive = _tmp != 0;
          _tmpPerson.setActive(_tmpActive);
          final boolean _tmpAdmin;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfAdmin);
          _tmpAdmin = _tmp_1 != 0;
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
          // dateOfBirth is read as a plain long, and this code applies no time conversion to it.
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
        // The membership fields come from the same cursor row as the Person, so each item pairs a
        // membership with the person joined to it.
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
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSchoolMemberActive);
        _tmpSchoolMemberActive = _tmp_2 != 0;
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
        // The Person may be null here, as decided by the all-NULL check above. The membership
        // fields are set either way.
        _item.setPerson(_tmpPerson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending, unpaged list of active members of one school and role, each with their Person,
  // matched by a name pattern. Unlike findAllActiveMembersBySchoolAndRoleUid, it has no group or
  // permission checks and takes no sort option.
  @Override
  public Object findAllTest(final long schoolUid, final int role, final String searchQuery,
      final int clientId_, final Continuation<? super List<SchoolMemberWithPerson>> continuation) {
    // Both active flags are compared with CAST(... AS INTEGER) = 1, so only a stored 1 counts,
    // unlike the bare truth tests in the paged query, where any non-zero value passes. The
    // Person.active test also drops memberships whose LEFT JOIN found no person. Results are
    // ordered by firstNames descending inside the subquery, and the outer tracking filter adds no
    // ORDER BY.
    final String _sql = "SELECT * FROM (\n"
            + "SELECT SchoolMember.*, Person.* FROM SchoolMember\n"
            + "        LEFT JOIN Person ON Person.personUid = SchoolMember.schoolMemberPersonUid\n"
            + "        WHERE CAST(SchoolMember.schoolMemberActive AS INTEGER) = 1\n"
            + "        AND SchoolMember.schoolMemberSchoolUid = ? \n"
            + "        AND SchoolMember.schoolMemberRole = ?\n"
            + "        AND CAST(Person.active AS INTEGER) = 1\n"
            + "        AND (Person.firstNames || ' ' || Person.lastName) LIKE ?\n"
            + "        ORDER BY Person.firstNames DESC\n"
            + ") AS SchoolMemberWithPerson WHERE (( ? = 0 OR personMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM Person_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "SchoolMemberWithPerson.personUid \n"
            + "AND rx), 0) \n"
            + "AND personLastChangedBy != ?) OR ( ? = 0 OR schoolMemberMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM SchoolMember_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "SchoolMemberWithPerson.schoolMemberUid \n"
            + "AND rx), 0) \n"
            + "AND schoolMemberLastChangedBy != ?))";
    // Nine placeholders: schoolUid, role and searchQuery, then clientId_ six times for the Person
    // and SchoolMember tracking halves, which are joined by OR.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schoolUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, role);
    _argIndex = 3;
    // Null handling matches the paged query: NULL as a pattern matches nothing, so the list comes
    // back empty.
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId_);
    _argIndex = 5;
    _statement.bindLong(_argIndex, clientId_);
    _argIndex = 6;
    _statement.bindLong(_argIndex, clientId_);
    _argIndex = 7;
    _statement.bindLong(_argIndex, clientId_);
    _argIndex = 8;
    _statement.bindLong(_argIndex, clientId_);
    _argIndex = 9;
    _statement.bindLong(_argIndex, clientId_);
    // Binding is already finished on the calling thread, so the Callable only reads. The false
    // argument keeps that read outside a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<List<SchoolMemberWithPerson>>() {
      @Override
      public List<SchoolMemberWithPerson> call() throws Exception {
        // The cursor is opened on the thread CoroutinesRoom chose. It is closed, and the statement
        // released, in the finally block below.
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
            // The WHERE clause already requires Person.active to equal 1, but the mapping still
            // tests every Person column for NULL and would attach a null Person if all of them
            // were NULL.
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
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfAdmin);
              _tmpAdmin = _tmp_1 != 0;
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
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSchoolMemberActive);
            _tmpSchoolMemberActive = _tmp_2 != 0;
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
            // The mapped Person, or null, is attached only after all membership fields have been
            // copied.
            _item.setPerson(_tmpPerson);
            _result.add(_item);
          }
          // This list is what the Continuation receives. It is empty, never null, when nothing
          // matches.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
