/*
 * Runs two read-only membership lookups against the PersonGroupMember table through Room and
 * returns each matching row as a PersonGroupMember object. Both methods follow the same path:
 * build a fixed SQL string, bind the arguments to a pooled RoomSQLiteQuery, then hand a Callable
 * to CoroutinesRoom.execute, which reads the cursor into a list and closes the cursor and releases
 * the statement when done. The clientId argument switches a change filter on and off: zero returns
 * every active match, while any other value keeps only rows whose groupMemberLocalCsn is above the
 * highest csn recorded for that client in PersonGroupMember_trk.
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
public final class PersonGroupMemberDao_KtorHelperLocal_Impl extends PersonGroupMemberDao_KtorHelperLocal {
  // Database that every query in this class is compiled and run against, set once by the
  // constructor.
  private final RoomDatabase __db;

  public PersonGroupMemberDao_KtorHelperLocal_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Suspends until the query runs, then resumes continuation with a list, possibly empty, of every
  // active membership row for personUid that passes the clientId filter.
  @Override
  public Object findAllGroupWherePersonIsIn(final long personUid, final int clientId,
      final Continuation<? super List<PersonGroupMember>> continuation) {
    // AND binds tighter than OR, so the outer filter reads "? = 0 OR (csn test AND
    // groupMemberLastChangedBy != ?)". Example: clientId 7, a row with groupMemberLocalCsn 12 and
    // groupMemberLastChangedBy 3, and a highest PersonGroupMember_trk csn of 10 for client 7 with
    // rx set. Since 12 > 10 and 3 != 7, the row is kept. If groupMemberLastChangedBy were 7, it
    // would be dropped. COALESCE turns "no trk rows" into 0, so any positive csn passes.
    final String _sql = "SELECT * FROM (SELECT * FROM PersonGroupMember WHERE groupMemberPersonUid = ? AND PersonGroupMember.groupMemberActive) AS PersonGroupMember WHERE (( ? = 0 OR groupMemberLocalCsn > COALESCE((SELECT \nMAX(csn) FROM PersonGroupMember_trk  \nWHERE  clientId = ? \nAND epk = \nPersonGroupMember.groupMemberUid \nAND rx), 0) \nAND groupMemberLastChangedBy != ?))";
    // The count of 4 must match the number of ? placeholders. The statement comes from Room's
    // shared pool and is handed back by release() in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Placeholders bind left to right: personUid goes to the inner WHERE, then clientId goes to
    // the three outer slots.
    _statement.bindLong(_argIndex, personUid);
    _argIndex = 2;
    // Binding clientId three times keeps the zero test, the trk clientId match and the
    // lastChangedBy exclusion all on the same value.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Passing false runs the read outside a transaction. The returned Object is either the
    // finished list or Kotlin's suspended marker, and the real result arrives through
    // continuation.
    return CoroutinesRoom.execute(__db, false, new Callable<List<PersonGroupMember>>() {
      @Override
      public List<PersonGroupMember> call() throws Exception {
        // Passing false skips copying the cursor into memory, and the null means no cancellation
        // signal is attached.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is resolved once before the loop, and a missing column throws here
          // rather than producing a half-filled object.
          final int _cursorIndexOfGroupMemberUid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMemberUid");
          final int _cursorIndexOfGroupMemberActive = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMemberActive");
          final int _cursorIndexOfGroupMemberPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMemberPersonUid");
          final int _cursorIndexOfGroupMemberGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMemberGroupUid");
          final int _cursorIndexOfGroupMemberMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMemberMasterCsn");
          final int _cursorIndexOfGroupMemberLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMemberLocalCsn");
          final int _cursorIndexOfGroupMemberLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMemberLastChangedBy");
          final int _cursorIndexOfGroupMemberLct = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMemberLct");
          // Sizing the list from getCount avoids regrowth. An empty cursor gives an empty list,
          // not null.
          final List<PersonGroupMember> _result = new ArrayList<PersonGroupMember>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PersonGroupMember _item;
            _item = new PersonGroupMember();
            final long _tmpGroupMemberUid;
            _tmpGroupMemberUid = _cursor.getLong(_cursorIndexOfGroupMemberUid);
            _item.setGroupMemberUid(_tmpGroupMemberUid);
            final boolean _tmpGroupMemberActive;
            final int _tmp;
            // The active flag is stored as an integer: 0 maps to false and any other value, such
            // as 1, maps to true.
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
            // groupMemberLastChangedBy is read as an int to match the int clientId it is compared
            // against in the SQL.
            _tmpGroupMemberLastChangedBy = _cursor.getInt(_cursorIndexOfGroupMemberLastChangedBy);
            _item.setGroupMemberLastChangedBy(_tmpGroupMemberLastChangedBy);
            final long _tmpGroupMemberLct;
            _tmpGroupMemberLct = _cursor.getLong(_cursorIndexOfGroupMemberLct);
            _item.setGroupMemberLct(_tmpGroupMemberLct);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and then releasing the pooled statement happens even when column
          // lookup or reading throws, so the statement is never left out of the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Same result shape as findAllGroupWherePersonIsIn, narrowed to one group. A non-empty list
  // means personUid has an active membership in groupUid that survives the clientId filter.
  @Override
  public Object checkPersonBelongsToGroup(final long groupUid, final long personUid,
      final int clientId, final Continuation<? super List<PersonGroupMember>> continuation) {
    // The inner SELECT adds groupMemberGroupUid ahead of the person test. The aliased subquery
    // keeps the name PersonGroupMember so that the correlated trk lookup still resolves
    // groupMemberUid against the filtered rows.
    final String _sql = "SELECT * FROM (\nSELECT * FROM PersonGroupMember WHERE groupMemberGroupUid = ? \n             AND groupMemberPersonUid = ? AND PersonGroupMember.groupMemberActive\n) AS PersonGroupMember WHERE (( ? = 0 OR groupMemberLocalCsn > COALESCE((SELECT \nMAX(csn) FROM PersonGroupMember_trk  \nWHERE  clientId = ? \nAND epk = \nPersonGroupMember.groupMemberUid \nAND rx), 0) \nAND groupMemberLastChangedBy != ?))";
    // There are five placeholders: groupUid, personUid, and clientId three times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, personUid);
    _argIndex = 3;
    // Slots 3 to 5 all carry clientId for the same reasons as in the person-only query above.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, clientId);
    // Same non-transactional suspend execution as above. The list may hold more than one row if
    // duplicate active memberships exist for the pair.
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
          // The cleanup order matches the first method: the cursor is closed first, then the
          // statement is returned to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
