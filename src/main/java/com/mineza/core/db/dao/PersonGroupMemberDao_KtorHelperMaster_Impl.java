/*
 * Provides the same two membership lookups on PersonGroupMember as the Local variant, but gates
 * the change filter on groupMemberMasterCsn instead of groupMemberLocalCsn. Each method binds its
 * arguments to a pooled RoomSQLiteQuery and runs a Callable through CoroutinesRoom.execute so the
 * caller suspends. The Callable maps each cursor row onto a new PersonGroupMember and finally
 * closes the cursor and releases the statement. Passing clientId 0 disables the csn and
 * last-changed checks, so every active match is returned.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.PersonGroupMember;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonGroupMemberDao_KtorHelperMaster_Impl extends PersonGroupMemberDao_KtorHelperMaster {
  // The single database handle supplied at construction and captured by each Callable below.
  private final RoomDatabase __db;

  public PersonGroupMemberDao_KtorHelperMaster_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns, through continuation, every active row for personUid that passes the master csn
  // filter for clientId. If nothing matches, the list is empty.
  @Override
  public Object findAllGroupWherePersonIsIn(final long personUid, final int clientId,
      final Continuation<? super List<PersonGroupMember>> continuation) {
    // The filter evaluates as "? = 0 OR (groupMemberMasterCsn > maxTrk AND
    // groupMemberLastChangedBy != ?)". Example with clientId 4: a row with master csn 20 and a trk
    // maximum of 25 for client 4 with rx set gives 20 > 25, which is false, so the row is skipped.
    // With no matching trk rows, maxTrk becomes 0 and the row's lastChangedBy decides.
    final String _sql = "SELECT * FROM (SELECT * FROM PersonGroupMember WHERE groupMemberPersonUid = ? AND PersonGroupMember.groupMemberActive) AS PersonGroupMember WHERE (( ? = 0 OR groupMemberMasterCsn > COALESCE((SELECT \nMAX(csn) FROM PersonGroupMember_trk  \nWHERE  clientId = ? \nAND epk = \nPersonGroupMember.groupMemberUid \nAND rx), 0) \nAND groupMemberLastChangedBy != ?))";
    // The argument count 4 must equal the number of ? marks. A mismatch would leave a placeholder
    // unbound or fail the bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Bind order follows placeholder order in the SQL text: personUid first, then clientId for the
    // zero test, the trk clientId and the lastChangedBy exclusion.
    _statement.bindLong(_argIndex, personUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // With false, no transaction wraps the read. The method returns immediately with Room's
    // coroutine result object while the query runs.
    return CoroutinesRoom.execute(__db, false, new Callable<List<PersonGroupMember>>() {
      @Override
      public List<PersonGroupMember> call() throws Exception {
        // The cursor is not copied into memory and has no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looking up indexes by name means the SELECT * column order does not matter, but a
          // renamed or dropped column fails with an exception before any row is read.
          final int _cursorIndexOfGroupMemberUid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMemberUid");
          final int _cursorIndexOfGroupMemberActive = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMemberActive");
          final int _cursorIndexOfGroupMemberPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMemberPersonUid");
          final int _cursorIndexOfGroupMemberGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMemberGroupUid");
          final int _cursorIndexOfGroupMemberMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMemberMasterCsn");
          final int _cursorIndexOfGroupMemberLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMemberLocalCsn");
          final int _cursorIndexOfGroupMemberLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMemberLastChangedBy");
          final int _cursorIndexOfGroupMemberLct = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMemberLct");
          // Initial capacity comes from the row count. Zero rows yields an empty list.
          final List<PersonGroupMember> _result = new ArrayList<PersonGroupMember>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PersonGroupMember _item;
            _item = new PersonGroupMember();
            final long _tmpGroupMemberUid;
            _tmpGroupMemberUid = _cursor.getLong(_cursorIndexOfGroupMemberUid);
            _item.setGroupMemberUid(_tmpGroupMemberUid);
            final boolean _tmpGroupMemberActive;
            final int _tmp;
            // A stored 0 becomes false and anything else becomes true.
            _tmp = _cursor.getInt(_cursorIndexOfGroupMemberActive);
            _tmpGroupMemberActive = _tmp != 0;
            _item.setGroupMemberActive(_tmpGroupMemberActive);
            final long _tmpGroupMemberPersonUid;
            _tmpGroupMemberPersonUid = _cursor.getLong(_cursorIndexOfGroupMemberPersonUid);
            _item.setGroupMemberPersonUid(_tmpGroupMemberPersonUid);
            final long _tmpGroupMemberGroupUid;
            _tmpGroupMemberGroupUid = _cursor.getLong(_cursorIndexOfGroupMemberGroupUid);
            _item.setGroupMemberGroupUid(_tmpGroupMemberGroupUid);
            final long _tmpGroupMemberMasterCsn;
            _tmpGroupMemberMasterCsn = _cursor.getLong(_cursorIndexOfGroupMemberMasterCsn);
            _item.setGroupMemberMasterCsn(_tmpGroupMemberMasterCsn);
            final long _tmpGroupMemberLocalCsn;
            _tmpGroupMemberLocalCsn = _cursor.getLong(_cursorIndexOfGroupMemberLocalCsn);
            _item.setGroupMemberLocalCsn(_tmpGroupMemberLocalCsn);
            final int _tmpGroupMemberLastChangedBy;
            _tmpGroupMemberLastChangedBy = _cursor.getInt(_cursorIndexOfGroupMemberLastChangedBy);
            _item.setGroupMemberLastChangedBy(_tmpGroupMemberLastChangedBy);
            final long _tmpGroupMemberLct;
            _tmpGroupMemberLct = _cursor.getLong(_cursorIndexOfGroupMemberLct);
            _item.setGroupMemberLct(_tmpGroupMemberLct);
            _result.add(_item);
          }
          // The result list is fully built before the cursor is closed, so callers never touch the
          // cursor.
          return _result;
        } finally {
          // This runs even on exceptions, so the cursor is closed and the pooled statement is
          // returned in every path.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Checks one personUid and groupUid pair. An empty result means no active membership passes the
  // master csn filter for clientId.
  @Override
  public Object checkPersonBelongsToGroup(final long groupUid, final long personUid,
      final int clientId, final Continuation<? super List<PersonGroupMember>> continuation) {
    // The inner SELECT filters on group, person and active state. The outer clause is the same
    // master csn test as in findAllGroupWherePersonIsIn, with groupMemberMasterCsn compared
    // against the highest trk csn with rx for clientId.
    final String _sql = "SELECT * FROM (\nSELECT * FROM PersonGroupMember WHERE groupMemberGroupUid = ? \n             AND groupMemberPersonUid = ? AND PersonGroupMember.groupMemberActive\n) AS PersonGroupMember WHERE (( ? = 0 OR groupMemberMasterCsn > COALESCE((SELECT \nMAX(csn) FROM PersonGroupMember_trk  \nWHERE  clientId = ? \nAND epk = \nPersonGroupMember.groupMemberUid \nAND rx), 0) \nAND groupMemberLastChangedBy != ?))";
    // Five slots must be bound: groupUid, personUid, and clientId three times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, personUid);
    _argIndex = 3;
    // Slot 3 is the "? = 0" switch, slot 4 is the trk clientId match, and slot 5 is the
    // lastChangedBy exclusion.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, clientId);
    // Same suspend execution outside a transaction as the first method, with the list delivered
    // through continuation.
    return CoroutinesRoom.execute(__db, false, new Callable<List<PersonGroupMember>>() {
      @Override
      public List<PersonGroupMember> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupMemberUid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMemberUid");
          final int _cursorIndexOfGroupMemberActive = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMemberActive");
          final int _cursorIndexOfGroupMemberPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMemberPersonUid");
          final int _cursorIndexOfGroupMemberGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMemberGroupUid");
          final int _cursorIndexOfGroupMemberMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMemberMasterCsn");
          final int _cursorIndexOfGroupMemberLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMemberLocalCsn");
          final int _cursorIndexOfGroupMemberLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMemberLastChangedBy");
          final int _cursorIndexOfGroupMemberLct = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMemberLct");
          // The list may hold several rows if the table has more than one active row for the same
          // pair.
          final List<PersonGroupMember> _result = new ArrayList<PersonGroupMember>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PersonGroupMember _item;
            _item = new PersonGroupMember();
            final long _tmpGroupMemberUid;
            _tmpGroupMemberUid = _cursor.getLong(_cursorIndexOfGroupMemberUid);
            _item.setGroupMemberUid(_tmpGroupMemberUid);
            final boolean _tmpGroupMemberActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfGroupMemberActive);
            _tmpGroupMemberActive = _tmp != 0;
            _item.setGroupMemberActive(_tmpGroupMemberActive);
            final long _tmpGroupMemberPersonUid;
            _tmpGroupMemberPersonUid = _cursor.getLong(_cursorIndexOfGroupMemberPersonUid);
            _item.setGroupMemberPersonUid(_tmpGroupMemberPersonUid);
            final long _tmpGroupMemberGroupUid;
            _tmpGroupMemberGroupUid = _cursor.getLong(_cursorIndexOfGroupMemberGroupUid);
            _item.setGroupMemberGroupUid(_tmpGroupMemberGroupUid);
            final long _tmpGroupMemberMasterCsn;
            _tmpGroupMemberMasterCsn = _cursor.getLong(_cursorIndexOfGroupMemberMasterCsn);
            _item.setGroupMemberMasterCsn(_tmpGroupMemberMasterCsn);
            final long _tmpGroupMemberLocalCsn;
            _tmpGroupMemberLocalCsn = _cursor.getLong(_cursorIndexOfGroupMemberLocalCsn);
            _item.setGroupMemberLocalCsn(_tmpGroupMemberLocalCsn);
            final int _tmpGroupMemberLastChangedBy;
            _tmpGroupMemberLastChangedBy = _cursor.getInt(_cursorIndexOfGroupMemberLastChangedBy);
            _item.setGroupMemberLastChangedBy(_tmpGroupMemberLastChangedBy);
            final long _tmpGroupMemberLct;
            _tmpGroupMemberLct = _cursor.getLong(_cursorIndexOfGroupMemberLct);
            _item.setGroupMemberLct(_tmpGroupMemberLct);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement goes back to Room's pool, on both normal and
          // failing exits.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
