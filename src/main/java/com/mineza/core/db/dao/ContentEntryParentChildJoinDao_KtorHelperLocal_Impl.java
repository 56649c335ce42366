/*
 * Reads ContentEntryParentChildJoin rows, and in one method ContentEntry rows, from a Room
 * database, always through the same clientId filter that checks each row against a matching _trk
 * table. Each method fills a pooled RoomSQLiteQuery with positional arguments, runs it on the
 * shared __db, finds the column indexes by name once, and copies every cursor row into a new
 * entity through its constructor and setters. Cursor and statement are closed and released in a
 * finally block, so they are freed even when mapping throws. The blocking methods first assert
 * that no suspending transaction is open; selectTopEntries runs the same steps in a Callable
 * through CoroutinesRoom.execute and hands its list to the Continuation. List methods return an
 * empty list when nothing matches; the single-row methods return null.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.ContentEntry;
import com.mineza.lib.db.entities.ContentEntryParentChildJoin;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements the abstract queries of ContentEntryParentChildJoinDao_KtorHelperLocal against one
 * RoomDatabase; besides __db it keeps no state, since every statement, cursor and result list is
 * local to one call.
 */
@SuppressWarnings("unchecked")
public final class ContentEntryParentChildJoinDao_KtorHelperLocal_Impl extends ContentEntryParentChildJoinDao_KtorHelperLocal {
  /**
   * Database handle shared by every query below; it is set once in the constructor and never
   * replaced.
   */
  private final RoomDatabase __db;

  /**
   * Stores the database only; nothing is opened or queried until a method is called.
   */
  public ContentEntryParentChildJoinDao_KtorHelperLocal_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns only joins whose parent and child ContentEntry both have a true publik value, after
   * the clientId filter. Because the WHERE clause tests publik on both LEFT JOINed entries, a join
   * whose parent or child entry row is absent gets NULL there and is dropped as well.
   */
  @Override
  public List<ContentEntryParentChildJoin> publicContentEntryParentChildJoins(final int clientId) {
    // AND binds tighter than OR, so the outer test reads "? = 0 OR (seq > last tracked csn AND
    // lastChangedBy != ?)". With clientId 0 every public join passes. Otherwise, for clientId 5
    // and a join with cepcjUid 10 and cepcjLocalChangeSeqNum 7, if _trk holds rows for clientId 5
    // and epk 10 with csn 4 (rx true) and csn 9 (rx false), MAX covers only the rx row, giving 4;
    // 7 > 4 keeps the row unless cepcjLastChangedBy is 5. With no matching _trk rows COALESCE
    // yields 0, so any positive sequence number passes.
    final String _sql = "SELECT * FROM (SELECT ContentEntryParentChildJoin.* FROM ContentEntryParentChildJoin LEFT JOIN ContentEntry parentEntry ON ContentEntryParentChildJoin.cepcjParentContentEntryUid = parentEntry.contentEntryUid LEFT JOIN ContentEntry childEntry ON ContentEntryParentChildJoin.cepcjChildContentEntryUid = childEntry.contentEntryUid WHERE parentEntry.publik AND childEntry.publik) AS ContentEntryParentChildJoin WHERE (( ? = 0 OR cepcjLocalChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM ContentEntryParentChildJoin_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ContentEntryParentChildJoin.cepcjUid \n"
            + "AND rx), 0) \n"
            + "AND cepcjLastChangedBy != ?))";
    // The slot count must equal the number of ? marks in _sql, three here; a mismatch leaves a
    // slot unbound or fails the bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The same clientId fills all three slots: the first is the "= 0" switch, the second selects
    // this client's _trk rows, the third is compared with cepcjLastChangedBy.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    // Room throws here if the calling thread is inside a suspending (coroutine) transaction, where
    // this blocking query must not run.
    __db.assertNotSuspendingTransaction();
    // Runs the bound statement on __db without copying the cursor and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once, before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if the SELECT no longer returns one of these columns.
      final int _cursorIndexOfCepcjUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjUid");
      final int _cursorIndexOfCepcjLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjLocalChangeSeqNum");
      final int _cursorIndexOfCepcjMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjMasterChangeSeqNum");
      final int _cursorIndexOfCepcjLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjLastChangedBy");
      final int _cursorIndexOfCepcjLct = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjLct");
      final int _cursorIndexOfCepcjParentContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjParentContentEntryUid");
      final int _cursorIndexOfCepcjChildContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjChildContentEntryUid");
      final int _cursorIndexOfChildIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "childIndex");
      // Sized from the cursor's row count so the list need not grow while rows are added; zero
      // rows gives an empty list, never null.
      final List<ContentEntryParentChildJoin> _result = new ArrayList<ContentEntryParentChildJoin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContentEntryParentChildJoin _item;
        final long _tmpCepcjParentContentEntryUid;
        _tmpCepcjParentContentEntryUid = _cursor.getLong(_cursorIndexOfCepcjParentContentEntryUid);
        final long _tmpCepcjChildContentEntryUid;
        _tmpCepcjChildContentEntryUid = _cursor.getLong(_cursorIndexOfCepcjChildContentEntryUid);
        final int _tmpChildIndex;
        _tmpChildIndex = _cursor.getInt(_cursorIndexOfChildIndex);
        // The entity is built from parent uid, child uid and childIndex; the remaining five
        // columns are set afterwards through setters.
        _item = new ContentEntryParentChildJoin(_tmpCepcjParentContentEntryUid,_tmpCepcjChildContentEntryUid,_tmpChildIndex);
        final long _tmpCepcjUid;
        _tmpCepcjUid = _cursor.getLong(_cursorIndexOfCepcjUid);
        _item.setCepcjUid(_tmpCepcjUid);
        final long _tmpCepcjLocalChangeSeqNum;
        _tmpCepcjLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfCepcjLocalChangeSeqNum);
        _item.setCepcjLocalChangeSeqNum(_tmpCepcjLocalChangeSeqNum);
        final long _tmpCepcjMasterChangeSeqNum;
        _tmpCepcjMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfCepcjMasterChangeSeqNum);
        _item.setCepcjMasterChangeSeqNum(_tmpCepcjMasterChangeSeqNum);
        final int _tmpCepcjLastChangedBy;
        // Read as int, the same width as the clientId it is compared with in the SQL.
        _tmpCepcjLastChangedBy = _cursor.getInt(_cursorIndexOfCepcjLastChangedBy);
        _item.setCepcjLastChangedBy(_tmpCepcjLastChangedBy);
        final long _tmpCepcjLct;
        _tmpCepcjLct = _cursor.getLong(_cursorIndexOfCepcjLct);
        _item.setCepcjLct(_tmpCepcjLct);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before release matters: release hands the statement back to Room's
      // shared pool, where another query may reuse it.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every join row, narrowed only by the clientId filter; with clientId 0 that is the
   * whole table.
   */
  @Override
  public List<ContentEntryParentChildJoin> all(final int clientId) {
    // The inner SELECT is plain "SELECT *" and aliased to the table name so the correlated
    // subquery can still refer to ContentEntryParentChildJoin.cepcjUid.
    final String _sql = "SELECT * FROM (SELECT * FROM ContentEntryParentChildJoin) AS ContentEntryParentChildJoin WHERE (( ? = 0 OR cepcjLocalChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM ContentEntryParentChildJoin_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ContentEntryParentChildJoin.cepcjUid \n"
            + "AND rx), 0) \n"
            + "AND cepcjLastChangedBy != ?))";
    // Three ? marks again, all taking clientId, in the same order as in
    // publicContentEntryParentChildJoins.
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
      final int _cursorIndexOfCepcjUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjUid");
      final int _cursorIndexOfCepcjLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjLocalChangeSeqNum");
      final int _cursorIndexOfCepcjMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjMasterChangeSeqNum");
      final int _cursorIndexOfCepcjLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjLastChangedBy");
      final int _cursorIndexOfCepcjLct = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjLct");
      final int _cursorIndexOfCepcjParentContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjParentContentEntryUid");
      final int _cursorIndexOfCepcjChildContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjChildContentEntryUid");
      final int _cursorIndexOfChildIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "childIndex");
      final List<ContentEntryParentChildJoin> _result = new ArrayList<ContentEntryParentChildJoin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContentEntryParentChildJoin _item;
        final long _tmpCepcjParentContentEntryUid;
        _tmpCepcjParentContentEntryUid = _cursor.getLong(_cursorIndexOfCepcjParentContentEntryUid);
        final long _tmpCepcjChildContentEntryUid;
        _tmpCepcjChildContentEntryUid = _cursor.getLong(_cursorIndexOfCepcjChildContentEntryUid);
        final int _tmpChildIndex;
        _tmpChildIndex = _cursor.getInt(_cursorIndexOfChildIndex);
        _item = new ContentEntryParentChildJoin(_tmpCepcjParentContentEntryUid,_tmpCepcjChildContentEntryUid,_tmpChildIndex);
        final long _tmpCepcjUid;
        _tmpCepcjUid = _cursor.getLong(_cursorIndexOfCepcjUid);
        _item.setCepcjUid(_tmpCepcjUid);
        final long _tmpCepcjLocalChangeSeqNum;
        _tmpCepcjLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfCepcjLocalChangeSeqNum);
        _item.setCepcjLocalChangeSeqNum(_tmpCepcjLocalChangeSeqNum);
        final long _tmpCepcjMasterChangeSeqNum;
        _tmpCepcjMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfCepcjMasterChangeSeqNum);
        _item.setCepcjMasterChangeSeqNum(_tmpCepcjMasterChangeSeqNum);
        final int _tmpCepcjLastChangedBy;
        _tmpCepcjLastChangedBy = _cursor.getInt(_cursorIndexOfCepcjLastChangedBy);
        _item.setCepcjLastChangedBy(_tmpCepcjLastChangedBy);
        final long _tmpCepcjLct;
        _tmpCepcjLct = _cursor.getLong(_cursorIndexOfCepcjLct);
        _item.setCepcjLct(_tmpCepcjLct);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one join whose child is childEntryContentUid, or null when none survives the clientId
   * filter.
   */
  @Override
  public ContentEntryParentChildJoin findParentByChildUuids(final long childEntryContentUid,
      final int clientId) {
    // LIMIT 1 sits inside the subquery, so one row is picked before the clientId filter runs. If
    // that row fails the filter the result is null, even when another row with the same child
    // would pass. No ORDER BY fixes which row LIMIT 1 keeps.
    final String _sql = "SELECT * FROM (SELECT * FROM ContentEntryParentChildJoin WHERE cepcjChildContentEntryUid = ? LIMIT 1) AS ContentEntryParentChildJoin WHERE (( ? = 0 OR cepcjLocalChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM ContentEntryParentChildJoin_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ContentEntryParentChildJoin.cepcjUid \n"
            + "AND rx), 0) \n"
            + "AND cepcjLastChangedBy != ?))";
    // Four slots: the child uid first, then clientId for the three filter marks.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Slot order follows the ? order in _sql, so the child uid must come before the clientId
    // values.
    _statement.bindLong(_argIndex, childEntryContentUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Same blocking-query guard as in the other non-suspending methods.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCepcjUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjUid");
      final int _cursorIndexOfCepcjLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjLocalChangeSeqNum");
      final int _cursorIndexOfCepcjMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjMasterChangeSeqNum");
      final int _cursorIndexOfCepcjLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjLastChangedBy");
      final int _cursorIndexOfCepcjLct = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjLct");
      final int _cursorIndexOfCepcjParentContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjParentContentEntryUid");
      final int _cursorIndexOfCepcjChildContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjChildContentEntryUid");
      final int _cursorIndexOfChildIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "childIndex");
      final ContentEntryParentChildJoin _result;
      // moveToFirst returns false on an empty cursor, which leads to the null branch; at most one
      // row can arrive because of LIMIT 1.
      if(_cursor.moveToFirst()) {
        final long _tmpCepcjParentContentEntryUid;
        _tmpCepcjParentContentEntryUid = _cursor.getLong(_cursorIndexOfCepcjParentContentEntryUid);
        final long _tmpCepcjChildContentEntryUid;
        _tmpCepcjChildContentEntryUid = _cursor.getLong(_cursorIndexOfCepcjChildContentEntryUid);
        final int _tmpChildIndex;
        _tmpChildIndex = _cursor.getInt(_cursorIndexOfChildIndex);
        _result = new ContentEntryParentChildJoin(_tmpCepcjParentContentEntryUid,_tmpCepcjChildContentEntryUid,_tmpChildIndex);
        final long _tmpCepcjUid;
        _tmpCepcjUid = _cursor.getLong(_cursorIndexOfCepcjUid);
        _result.setCepcjUid(_tmpCepcjUid);
        final long _tmpCepcjLocalChangeSeqNum;
        _tmpCepcjLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfCepcjLocalChangeSeqNum);
        _result.setCepcjLocalChangeSeqNum(_tmpCepcjLocalChangeSeqNum);
        final long _tmpCepcjMasterChangeSeqNum;
        _tmpCepcjMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfCepcjMasterChangeSeqNum);
        _result.setCepcjMasterChangeSeqNum(_tmpCepcjMasterChangeSeqNum);
        final int _tmpCepcjLastChangedBy;
        _tmpCepcjLastChangedBy = _cursor.getInt(_cursorIndexOfCepcjLastChangedBy);
        _result.setCepcjLastChangedBy(_tmpCepcjLastChangedBy);
        final long _tmpCepcjLct;
        _tmpCepcjLct = _cursor.getLong(_cursorIndexOfCepcjLct);
        _result.setCepcjLct(_tmpCepcjLct);
      } else {
        // A null result means either no join has this child or the single picked join was filtered
        // out; callers cannot tell which from the return value.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both the found and the null path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Unlike findParentByChildUuids, returns every join with this child that passes the clientId
   * filter, so a child with several parents yields several rows.
   */
  @Override
  public List<ContentEntryParentChildJoin> findListOfParentsByChildUuid(
      final long childEntryContentUid, final int clientId) {
    // Without LIMIT the filter is applied to each candidate; for clientId 5, of two joins for the
    // same child with cepcjLastChangedBy 5 and 3, only the second can be returned.
    final String _sql = "SELECT * FROM (SELECT * FROM ContentEntryParentChildJoin WHERE cepcjChildContentEntryUid = ?) AS ContentEntryParentChildJoin WHERE (( ? = 0 OR cepcjLocalChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM ContentEntryParentChildJoin_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ContentEntryParentChildJoin.cepcjUid \n"
            + "AND rx), 0) \n"
            + "AND cepcjLastChangedBy != ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Child uid goes in slot 1, clientId in slots 2 to 4.
    _statement.bindLong(_argIndex, childEntryContentUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCepcjUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjUid");
      final int _cursorIndexOfCepcjLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjLocalChangeSeqNum");
      final int _cursorIndexOfCepcjMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjMasterChangeSeqNum");
      final int _cursorIndexOfCepcjLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjLastChangedBy");
      final int _cursorIndexOfCepcjLct = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjLct");
      final int _cursorIndexOfCepcjParentContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjParentContentEntryUid");
      final int _cursorIndexOfCepcjChildContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjChildContentEntryUid");
      final int _cursorIndexOfChildIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "childIndex");
      // An empty list, not null, is returned when the child has no joins.
      final List<ContentEntryParentChildJoin> _result = new ArrayList<ContentEntryParentChildJoin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContentEntryParentChildJoin _item;
        final long _tmpCepcjParentContentEntryUid;
        _tmpCepcjParentContentEntryUid = _cursor.getLong(_cursorIndexOfCepcjParentContentEntryUid);
        final long _tmpCepcjChildContentEntryUid;
        _tmpCepcjChildContentEntryUid = _cursor.getLong(_cursorIndexOfCepcjChildContentEntryUid);
        final int _tmpChildIndex;
        _tmpChildIndex = _cursor.getInt(_cursorIndexOfChildIndex);
        _item = new ContentEntryParentChildJoin(_tmpCepcjParentContentEntryUid,_tmpCepcjChildContentEntryUid,_tmpChildIndex);
        final long _tmpCepcjUid;
        _tmpCepcjUid = _cursor.getLong(_cursorIndexOfCepcjUid);
        _item.setCepcjUid(_tmpCepcjUid);
        final long _tmpCepcjLocalChangeSeqNum;
        _tmpCepcjLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfCepcjLocalChangeSeqNum);
        _item.setCepcjLocalChangeSeqNum(_tmpCepcjLocalChangeSeqNum);
        final long _tmpCepcjMasterChangeSeqNum;
        _tmpCepcjMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfCepcjMasterChangeSeqNum);
        _item.setCepcjMasterChangeSeqNum(_tmpCepcjMasterChangeSeqNum);
        final int _tmpCepcjLastChangedBy;
        _tmpCepcjLastChangedBy = _cursor.getInt(_cursorIndexOfCepcjLastChangedBy);
        _item.setCepcjLastChangedBy(_tmpCepcjLastChangedBy);
        final long _tmpCepcjLct;
        _tmpCepcjLct = _cursor.getLong(_cursorIndexOfCepcjLct);
        _item.setCepcjLct(_tmpCepcjLct);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the joins whose parent is parentUid, after the clientId filter, in whatever order
   * SQLite yields, since the SQL has no ORDER BY.
   */
  @Override
  public List<ContentEntryParentChildJoin> findListOfChildsByParentUuid(final long parentUid,
      final int clientId) {
    // Same shape as findListOfParentsByChildUuid with the parent column in the inner WHERE.
    final String _sql = "SELECT * FROM (SELECT * FROM ContentEntryParentChildJoin WHERE cepcjParentContentEntryUid = ?) AS ContentEntryParentChildJoin WHERE (( ? = 0 OR cepcjLocalChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM ContentEntryParentChildJoin_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ContentEntryParentChildJoin.cepcjUid \n"
            + "AND rx), 0) \n"
            + "AND cepcjLastChangedBy != ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // parentUid fills slot 1; the three filter slots follow.
    _statement.bindLong(_argIndex, parentUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCepcjUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjUid");
      final int _cursorIndexOfCepcjLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjLocalChangeSeqNum");
      final int _cursorIndexOfCepcjMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjMasterChangeSeqNum");
      final int _cursorIndexOfCepcjLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjLastChangedBy");
      final int _cursorIndexOfCepcjLct = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjLct");
      final int _cursorIndexOfCepcjParentContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjParentContentEntryUid");
      final int _cursorIndexOfCepcjChildContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjChildContentEntryUid");
      final int _cursorIndexOfChildIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "childIndex");
      // childIndex is read into each item but the list is not sorted by it.
      final List<ContentEntryParentChildJoin> _result = new ArrayList<ContentEntryParentChildJoin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContentEntryParentChildJoin _item;
        final long _tmpCepcjParentContentEntryUid;
        _tmpCepcjParentContentEntryUid = _cursor.getLong(_cursorIndexOfCepcjParentContentEntryUid);
        final long _tmpCepcjChildContentEntryUid;
        _tmpCepcjChildContentEntryUid = _cursor.getLong(_cursorIndexOfCepcjChildContentEntryUid);
        final int _tmpChildIndex;
        _tmpChildIndex = _cursor.getInt(_cursorIndexOfChildIndex);
        // Same mapping as in the other join readers: constructor for the three relation values,
        // setters for the rest.
        _item = new ContentEntryParentChildJoin(_tmpCepcjParentContentEntryUid,_tmpCepcjChildContentEntryUid,_tmpChildIndex);
        final long _tmpCepcjUid;
        _tmpCepcjUid = _cursor.getLong(_cursorIndexOfCepcjUid);
        _item.setCepcjUid(_tmpCepcjUid);
        final long _tmpCepcjLocalChangeSeqNum;
        _tmpCepcjLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfCepcjLocalChangeSeqNum);
        _item.setCepcjLocalChangeSeqNum(_tmpCepcjLocalChangeSeqNum);
        final long _tmpCepcjMasterChangeSeqNum;
        _tmpCepcjMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfCepcjMasterChangeSeqNum);
        _item.setCepcjMasterChangeSeqNum(_tmpCepcjMasterChangeSeqNum);
        final int _tmpCepcjLastChangedBy;
        _tmpCepcjLastChangedBy = _cursor.getInt(_cursorIndexOfCepcjLastChangedBy);
        _item.setCepcjLastChangedBy(_tmpCepcjLastChangedBy);
        final long _tmpCepcjLct;
        _tmpCepcjLct = _cursor.getLong(_cursorIndexOfCepcjLct);
        _item.setCepcjLct(_tmpCepcjLct);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up the single join between parentUid and childUid, or null when it is absent or filtered
   * out.
   */
  @Override
  public ContentEntryParentChildJoin findJoinByParentChildUuids(final long parentUid,
      final long childUid, final int clientId) {
    // As in findParentByChildUuids, LIMIT 1 is applied before the clientId filter, so duplicates
    // of the same pair are reduced to one row first.
    final String _sql = "SELECT * FROM (SELECT * FROM ContentEntryParentChildJoin WHERE cepcjParentContentEntryUid = ? AND cepcjChildContentEntryUid = ? LIMIT 1) AS ContentEntryParentChildJoin WHERE (( ? = 0 OR cepcjLocalChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM ContentEntryParentChildJoin_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ContentEntryParentChildJoin.cepcjUid \n"
            + "AND rx), 0) \n"
            + "AND cepcjLastChangedBy != ?))";
    // Five slots: parent uid, child uid, then clientId three times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // Parent and child must stay in this order to match the two ? marks in the inner WHERE.
    _statement.bindLong(_argIndex, parentUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, childUid);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, clientId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCepcjUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjUid");
      final int _cursorIndexOfCepcjLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjLocalChangeSeqNum");
      final int _cursorIndexOfCepcjMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjMasterChangeSeqNum");
      final int _cursorIndexOfCepcjLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjLastChangedBy");
      final int _cursorIndexOfCepcjLct = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjLct");
      final int _cursorIndexOfCepcjParentContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjParentContentEntryUid");
      final int _cursorIndexOfCepcjChildContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjChildContentEntryUid");
      final int _cursorIndexOfChildIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "childIndex");
      final ContentEntryParentChildJoin _result;
      // Reaches the mapping only when the filtered single row exists.
      if(_cursor.moveToFirst()) {
        final long _tmpCepcjParentContentEntryUid;
        _tmpCepcjParentContentEntryUid = _cursor.getLong(_cursorIndexOfCepcjParentContentEntryUid);
        final long _tmpCepcjChildContentEntryUid;
        _tmpCepcjChildContentEntryUid = _cursor.getLong(_cursorIndexOfCepcjChildContentEntryUid);
        final int _tmpChildIndex;
        _tmpChildIndex = _cursor.getInt(_cursorIndexOfChildIndex);
        _result = new ContentEntryParentChildJoin(_tmpCepcjParentContentEntryUid,_tmpCepcjChildContentEntryUid,_tmpChildIndex);
        final long _tmpCepcjUid;
        _tmpCepcjUid = _cursor.getLong(_cursorIndexOfCepcjUid);
        _result.setCepcjUid(_tmpCepcjUid);
        final long _tmpCepcjLocalChangeSeqNum;
        _tmpCepcjLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfCepcjLocalChangeSeqNum);
        _result.setCepcjLocalChangeSeqNum(_tmpCepcjLocalChangeSeqNum);
        final long _tmpCepcjMasterChangeSeqNum;
        _tmpCepcjMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfCepcjMasterChangeSeqNum);
        _result.setCepcjMasterChangeSeqNum(_tmpCepcjMasterChangeSeqNum);
        final int _tmpCepcjLastChangedBy;
        _tmpCepcjLastChangedBy = _cursor.getInt(_cursorIndexOfCepcjLastChangedBy);
        _result.setCepcjLastChangedBy(_tmpCepcjLastChangedBy);
        final long _tmpCepcjLct;
        _tmpCepcjLct = _cursor.getLong(_cursorIndexOfCepcjLct);
        _result.setCepcjLct(_tmpCepcjLct);
      } else {
        // Null covers both a missing pair and a pair rejected by the clientId filter.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspending query: returns whatever CoroutinesRoom.execute returns for the Continuation, and
   * the list of ContentEntry rows arrives through that Continuation when the query finishes.
   */
  @Override
  public Object selectTopEntries(final int clientId,
      final Continuation<? super List<? extends ContentEntry>> continuation) {
    // Selects entries that appear as a parent in at least one join but never as a child, that is,
    // the roots of the parent-child graph. An entry with joins only as a child, or with no joins
    // at all, is left out. The outer filter then uses ContentEntry_trk and the contentEntry
    // columns in the same way as the join queries.
    final String _sql = "SELECT * FROM (SELECT ContentEntry.* FROM ContentEntry WHERE NOT EXISTS(SELECT cepcjUid FROM ContentEntryParentChildJoin WHERE cepcjChildContentEntryUid = ContentEntry.contentEntryUid) AND EXISTS(SELECT cepcjUid FROM ContentEntryParentChildJoin WHERE cepcjParentContentEntryUid = ContentEntry.contentEntryUid)) AS ContentEntry WHERE (( ? = 0 OR contentEntryLocalChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM ContentEntry_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ContentEntry.contentEntryUid \n"
            + "AND rx), 0) \n"
            + "AND contentEntryLastChangedBy != ?))";
    // The statement is acquired and bound on the calling thread; the Callable only runs it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // All three slots take clientId, with the same meaning as in the join queries.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    // With inTransaction false the Callable runs without opening a transaction; Room resumes the
    // Continuation with its result or with the exception it throws.
    return CoroutinesRoom.execute(__db, false, new Callable<List<? extends ContentEntry>>() {
      @Override
      public List<? extends ContentEntry> call() throws Exception {
        // Runs inside the Callable, so the cursor lives on the thread Room chooses, not on the
        // caller's.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Twenty-three columns are resolved by name once; a missing one throws before any row is
          // read.
          final int _cursorIndexOfContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryUid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
          final int _cursorIndexOfLicenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseType");
          final int _cursorIndexOfLicenseName = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseName");
          final int _cursorIndexOfLicenseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseUrl");
          final int _cursorIndexOfSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceUrl");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
          final int _cursorIndexOfPrimaryLanguageUid = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLanguageUid");
          final int _cursorIndexOfLanguageVariantUid = CursorUtil.getColumnIndexOrThrow(_cursor, "languageVariantUid");
          final int _cursorIndexOfContentFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "contentFlags");
          final int _cursorIndexOfLeaf = CursorUtil.getColumnIndexOrThrow(_cursor, "leaf");
          final int _cursorIndexOfPublik = CursorUtil.getColumnIndexOrThrow(_cursor, "publik");
          final int _cursorIndexOfCeInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "ceInactive");
          final int _cursorIndexOfContentTypeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "contentTypeFlag");
          final int _cursorIndexOfContentEntryLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryLocalChangeSeqNum");
          final int _cursorIndexOfContentEntryMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryMasterChangeSeqNum");
          final int _cursorIndexOfContentEntryLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryLastChangedBy");
          final int _cursorIndexOfContentEntryLct = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryLct");
          // Built as List<ContentEntry> and returned as List<? extends ContentEntry>, which that
          // type accepts directly.
          final List<ContentEntry> _result = new ArrayList<ContentEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContentEntry _item;
            // ContentEntry has a no-argument constructor, so every column, including the uid, is
            // applied through a setter.
            _item = new ContentEntry();
            final long _tmpContentEntryUid;
            _tmpContentEntryUid = _cursor.getLong(_cursorIndexOfContentEntryUid);
            _item.setContentEntryUid(_tmpContentEntryUid);
            final String _tmpTitle;
            // Text columns are read with getString, so a NULL title or other text column reaches
            // the entity as null.
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpEntryId;
            _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            _item.setEntryId(_tmpEntryId);
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            _item.setAuthor(_tmpAuthor);
            final String _tmpPublisher;
            _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
            _item.setPublisher(_tmpPublisher);
            final int _tmpLicenseType;
            _tmpLicenseType = _cursor.getInt(_cursorIndexOfLicenseType);
            _item.setLicenseType(_tmpLicenseType);
            final String _tmpLicenseName;
            _tmpLicenseName = _cursor.getString(_cursorIndexOfLicenseName);
            _item.setLicenseName(_tmpLicenseName);
            final String _tmpLicenseUrl;
            _tmpLicenseUrl = _cursor.getString(_cursorIndexOfLicenseUrl);
            _item.setLicenseUrl(_tmpLicenseUrl);
            final String _tmpSourceUrl;
            _tmpSourceUrl = _cursor.getString(_cursorIndexOfSourceUrl);
            _item.setSourceUrl(_tmpSourceUrl);
            final String _tmpThumbnailUrl;
            _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            _item.setThumbnailUrl(_tmpThumbnailUrl);
            final long _tmpLastModified;
            _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
            _item.setLastModified(_tmpLastModified);
            final long _tmpPrimaryLanguageUid;
            _tmpPrimaryLanguageUid = _cursor.getLong(_cursorIndexOfPrimaryLanguageUid);
            _item.setPrimaryLanguageUid(_tmpPrimaryLanguageUid);
            final long _tmpLanguageVariantUid;
            _tmpLanguageVariantUid = _cursor.getLong(_cursorIndexOfLanguageVariantUid);
            _item.setLanguageVariantUid(_tmpLanguageVariantUid);
            final int _tmpContentFlags;
            _tmpContentFlags = _cursor.getInt(_cursorIndexOfContentFlags);
            _item.setContentFlags(_tmpContentFlags);
            final boolean _tmpLeaf;
            final int _tmp;
            // SQLite has no boolean type; leaf, publik and ceInactive are stored as integers and
            // any nonzero value maps to true, so 0 gives false and 1 or 2 give true.
            _tmp = _cursor.getInt(_cursorIndexOfLeaf);
            _tmpLeaf = _tmp != 0;
            _item.setLeaf(_tmpLeaf);
            final boolean _tmpPublik;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPublik);
            _tmpPublik = _tmp_1 != 0;
            _item.setPublik(_tmpPublik);
            final boolean _tmpCeInactive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCeInactive);
            _tmpCeInactive = _tmp_2 != 0;
            _item.setCeInactive(_tmpCeInactive);
            final int _tmpContentTypeFlag;
            // contentTypeFlag and contentFlags stay raw ints; no bit is decoded here.
            _tmpContentTypeFlag = _cursor.getInt(_cursorIndexOfContentTypeFlag);
            _item.setContentTypeFlag(_tmpContentTypeFlag);
            final long _tmpContentEntryLocalChangeSeqNum;
            _tmpContentEntryLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfContentEntryLocalChangeSeqNum);
            _item.setContentEntryLocalChangeSeqNum(_tmpContentEntryLocalChangeSeqNum);
            final long _tmpContentEntryMasterChangeSeqNum;
            _tmpContentEntryMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfContentEntryMasterChangeSeqNum);
            _item.setContentEntryMasterChangeSeqNum(_tmpContentEntryMasterChangeSeqNum);
            final int _tmpContentEntryLastChangedBy;
            _tmpContentEntryLastChangedBy = _cursor.getInt(_cursorIndexOfContentEntryLastChangedBy);
            _item.setContentEntryLastChangedBy(_tmpContentEntryLastChangedBy);
            final long _tmpContentEntryLct;
            _tmpContentEntryLct = _cursor.getLong(_cursorIndexOfContentEntryLct);
            // Last column copied; the item is complete before it is added to the result.
            _item.setContentEntryLct(_tmpContentEntryLct);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor and statement are freed inside the Callable, after the rows are copied, because
          // the statement was handed over to it rather than released by the caller.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
