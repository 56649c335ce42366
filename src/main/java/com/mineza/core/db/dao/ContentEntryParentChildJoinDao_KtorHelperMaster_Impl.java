/*
 * Reads join rows linking a parent content entry to a child entry, plus root content entries, from
 * a Room SQLite database, for a caller that passes a client id. Each method wraps its own row
 * selection in a subquery aliased back to the table name, then applies the same outer change
 * filter. A client id of 0 lets every selected row through. Any other id keeps only rows whose
 * master change sequence number is above the highest matching `csn` that client has in the tracker
 * table, and that were last changed by someone else. Six methods block the calling thread;
 * `selectTopEntries` runs as a coroutine through `CoroutinesRoom`.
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
 * Concrete query class built on the shared `RoomDatabase`. Every method follows the same steps:
 * acquire a pooled statement, bind arguments, run it, map the cursor columns onto entity objects,
 * then close the cursor and release the statement.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentEntryParentChildJoinDao_KtorHelperMaster_Impl extends ContentEntryParentChildJoinDao_KtorHelperMaster {
  // Database all queries run against. It is set once in the constructor and shared by every
  // method, including the callable that `selectTopEntries` hands to the coroutine executor.
  private final RoomDatabase __db;

  // Stores the database handle and does nothing else. No query runs until a method is called.
  public ContentEntryParentChildJoinDao_KtorHelperMaster_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns the join rows whose parent and child entries both exist and are public, after the
  // change filter for `clientId`. For example, a join whose child entry has `publik` 0 is dropped
  // by the inner query before the filter sees it.
  @Override
  public List<ContentEntryParentChildJoin> publicContentEntryParentChildJoins(final int clientId) {
    // The LEFT JOINs give NULL entry columns when a parent or child row is missing. A NULL
    // `publik` makes the inner WHERE not true, so such joins are excluded just like non-public
    // ones. In the outer clause AND binds tighter than OR, so it reads as "? = 0 OR (newer than
    // tracker AND not last changed by this client)". Worked example for client 5: a row with
    // master seq 12, tracker max `csn` 10 and last changer 3 passes. The same row with last
    // changer 5 fails. With no tracker rows COALESCE yields 0, so any master seq above 0 passes.
    final String _sql = "SELECT * FROM (SELECT ContentEntryParentChildJoin.* FROM ContentEntryParentChildJoin LEFT JOIN ContentEntry parentEntry ON ContentEntryParentChildJoin.cepcjParentContentEntryUid = parentEntry.contentEntryUid LEFT JOIN ContentEntry childEntry ON ContentEntryParentChildJoin.cepcjChildContentEntryUid = childEntry.contentEntryUid WHERE parentEntry.publik AND childEntry.publik) AS ContentEntryParentChildJoin WHERE (( ? = 0 OR cepcjMasterChangeSeqNum > COALESCE((SELECT \n" + 
    "MAX(csn) FROM ContentEntryParentChildJoin_trk  \n" + 
    "WHERE  clientId = ? \n" + 
    "AND epk = \n" + 
    "ContentEntryParentChildJoin.cepcjUid \n" + 
    "AND rx), 0) \n" + 
    "AND cepcjLastChangedBy != ?))";
    // The count 3 must match the number of `?` placeholders in the SQL. All three are the client
    // id here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Placeholders are numbered from 1 in SQL order. The first is the `? = 0` switch, the second
    // is the tracker's `clientId` match, and the third is the last-changed-by exclusion.
    // `clientId` is an int, and binding it as a long widens it without loss.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    // Room check that this blocking query is not issued from inside a suspending transaction. It
    // runs before the query so that a wrong-thread call fails early.
    __db.assertNotSuspendingTransaction();
    // Runs the statement with no cursor copy (`false`) and no cancellation signal (`null`). The
    // cursor is opened before the try block, so if the query itself throws, the finally block
    // never runs.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so every row read is an
      // index access. `getColumnIndexOrThrow` throws if the result set lacks a column, for example
      // after a schema change that renames one.
      final int _cursorIndexOfCepcjUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjUid");
      final int _cursorIndexOfCepcjLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjLocalChangeSeqNum");
      final int _cursorIndexOfCepcjMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjMasterChangeSeqNum");
      final int _cursorIndexOfCepcjLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjLastChangedBy");
      final int _cursorIndexOfCepcjLct = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjLct");
      final int _cursorIndexOfCepcjParentContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjParentContentEntryUid");
      final int _cursorIndexOfCepcjChildContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjChildContentEntryUid");
      final int _cursorIndexOfChildIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "childIndex");
      // The list is presized to the cursor's row count. With no matching rows the method returns
      // an empty list, never null.
      final List<ContentEntryParentChildJoin> _result = new ArrayList<ContentEntryParentChildJoin>(_cursor.getCount());
      // `moveToNext` starts before the first row, so this loop visits each row exactly once, in
      // the order SQLite returns them. No ORDER BY is given.
      while(_cursor.moveToNext()) {
        final ContentEntryParentChildJoin _item;
        final long _tmpCepcjParentContentEntryUid;
        _tmpCepcjParentContentEntryUid = _cursor.getLong(_cursorIndexOfCepcjParentContentEntryUid);
        final long _tmpCepcjChildContentEntryUid;
        _tmpCepcjChildContentEntryUid = _cursor.getLong(_cursorIndexOfCepcjChildContentEntryUid);
        final int _tmpChildIndex;
        _tmpChildIndex = _cursor.getInt(_cursorIndexOfChildIndex);
        // Parent uid, child uid and child index go through the constructor. The remaining columns
        // are copied afterwards through setters, so both steps are needed for a complete object.
        _item = new ContentEntryParentChildJoin(_tmpCepcjParentContentEntryUid,_tmpCepcjChildContentEntryUid,_tmpChildIndex);
        final long _tmpCepcjUid;
        _tmpCepcjUid = _cursor.getLong(_cursorIndexOfCepcjUid);
        // The row's own primary key is applied after construction. Callers that update or delete
        // by uid depend on this value being copied from the cursor.
        _item.setCepcjUid(_tmpCepcjUid);
        final long _tmpCepcjLocalChangeSeqNum;
        _tmpCepcjLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfCepcjLocalChangeSeqNum);
        _item.setCepcjLocalChangeSeqNum(_tmpCepcjLocalChangeSeqNum);
        final long _tmpCepcjMasterChangeSeqNum;
        _tmpCepcjMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfCepcjMasterChangeSeqNum);
        _item.setCepcjMasterChangeSeqNum(_tmpCepcjMasterChangeSeqNum);
        final int _tmpCepcjLastChangedBy;
        // The last-changed-by column is read as an int, matching the int client id the filter
        // compares it with.
        _tmpCepcjLastChangedBy = _cursor.getInt(_cursorIndexOfCepcjLastChangedBy);
        _item.setCepcjLastChangedBy(_tmpCepcjLastChangedBy);
        final long _tmpCepcjLct;
        _tmpCepcjLct = _cursor.getLong(_cursorIndexOfCepcjLct);
        _item.setCepcjLct(_tmpCepcjLct);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement both happen in finally. This holds
      // whether mapping succeeds or a column lookup throws, and the statement must not be used
      // after `release`.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every join row that passes the change filter for `clientId`. The inner query adds no
  // condition of its own, so with client 0 this is the whole table.
  @Override
  public List<ContentEntryParentChildJoin> all(final int clientId) {
    // The outer filter is identical to the one in `publicContentEntryParentChildJoins`. A change
    // to the tracking rules has to be made in every copy of this string in the class.
    final String _sql = "SELECT * FROM (SELECT * FROM ContentEntryParentChildJoin) AS ContentEntryParentChildJoin WHERE (( ? = 0 OR cepcjMasterChangeSeqNum > COALESCE((SELECT \n" + 
    "MAX(csn) FROM ContentEntryParentChildJoin_trk  \n" + 
    "WHERE  clientId = ? \n" + 
    "AND epk = \n" + 
    "ContentEntryParentChildJoin.cepcjUid \n" + 
    "AND rx), 0) \n" + 
    "AND cepcjLastChangedBy != ?))";
    // Three placeholders, all bound to the same client id below. No other argument is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    // Blocking query, so the same suspending-transaction guard applies before the cursor is
    // opened.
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
      // Rows are gathered into a presized list in cursor order. An empty table gives an empty
      // list.
      final List<ContentEntryParentChildJoin> _result = new ArrayList<ContentEntryParentChildJoin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContentEntryParentChildJoin _item;
        final long _tmpCepcjParentContentEntryUid;
        _tmpCepcjParentContentEntryUid = _cursor.getLong(_cursorIndexOfCepcjParentContentEntryUid);
        final long _tmpCepcjChildContentEntryUid;
        _tmpCepcjChildContentEntryUid = _cursor.getLong(_cursorIndexOfCepcjChildContentEntryUid);
        final int _tmpChildIndex;
        _tmpChildIndex = _cursor.getInt(_cursorIndexOfChildIndex);
        // The row is mapped the same way as in the other join queries. Constructor fields come
        // first, then the uid, sequence numbers, last changer and `cepcjLct` are set.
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
      // Cleanup order matches the other methods: the cursor is closed first, then the statement
      // goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one join row whose child is `childEntryContentUid`, or null when none passes. LIMIT 1
  // sits inside the subquery, so only one candidate row reaches the change filter.
  @Override
  public ContentEntryParentChildJoin findParentByChildUuids(final long childEntryContentUid,
      final int clientId) {
    // Placeholder order is the child uid first, then the three client-id slots of the change
    // filter. The parameters are listed in a different order than they are bound, so the binding
    // below follows SQL order, not parameter order.
    final String _sql = "SELECT * FROM (SELECT * FROM ContentEntryParentChildJoin WHERE cepcjChildContentEntryUid = ? LIMIT 1) AS ContentEntryParentChildJoin WHERE (( ? = 0 OR cepcjMasterChangeSeqNum > COALESCE((SELECT \n" + 
    "MAX(csn) FROM ContentEntryParentChildJoin_trk  \n" + 
    "WHERE  clientId = ? \n" + 
    "AND epk = \n" + 
    "ContentEntryParentChildJoin.cepcjUid \n" + 
    "AND rx), 0) \n" + 
    "AND cepcjLastChangedBy != ?))";
    // Four placeholders: one for the child uid and three for the filter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Slot 1 is the child uid from the inner WHERE. Slots 2 to 4 repeat `clientId` for the filter,
    // matching the pattern in the list queries.
    _statement.bindLong(_argIndex, childEntryContentUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Same blocking-query guard as the list methods.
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
      // Holds either the single mapped row or null. It is declared final and assigned in exactly
      // one branch.
      final ContentEntryParentChildJoin _result;
      // `moveToFirst` returns false on an empty result. That happens when no join names this
      // child, or when the chosen row fails the change filter, and then the method returns null.
      if(_cursor.moveToFirst()) {
        final long _tmpCepcjParentContentEntryUid;
        _tmpCepcjParentContentEntryUid = _cursor.getLong(_cursorIndexOfCepcjParentContentEntryUid);
        final long _tmpCepcjChildContentEntryUid;
        _tmpCepcjChildContentEntryUid = _cursor.getLong(_cursorIndexOfCepcjChildContentEntryUid);
        final int _tmpChildIndex;
        _tmpChildIndex = _cursor.getInt(_cursorIndexOfChildIndex);
        // The single row is mapped with the same constructor-then-setters order as the list
        // queries, but it is stored straight into the result instead of being added to a list.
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
        // Null is the only signal for "not found". The method does not throw in that case.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and statement are freed even when the method returns null.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every join row that names `childEntryContentUid` as child and passes the change
  // filter. This is the list form of `findParentByChildUuids`, with no LIMIT.
  @Override
  public List<ContentEntryParentChildJoin> findListOfParentsByChildUuid(
      final long childEntryContentUid, final int clientId) {
    // The inner WHERE restricts rows to one child uid before the outer filter runs. A child linked
    // from several parents yields one row per link.
    final String _sql = "SELECT * FROM (SELECT * FROM ContentEntryParentChildJoin WHERE cepcjChildContentEntryUid = ?) AS ContentEntryParentChildJoin WHERE (( ? = 0 OR cepcjMasterChangeSeqNum > COALESCE((SELECT \n" + 
    "MAX(csn) FROM ContentEntryParentChildJoin_trk  \n" + 
    "WHERE  clientId = ? \n" + 
    "AND epk = \n" + 
    "ContentEntryParentChildJoin.cepcjUid \n" + 
    "AND rx), 0) \n" + 
    "AND cepcjLastChangedBy != ?))";
    // Four placeholders: the child uid, then the client id three times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Bound in SQL order, with the child uid first even though it is also the first parameter.
    // Swapping these bindings would match against the wrong columns without raising any error.
    _statement.bindLong(_argIndex, childEntryContentUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Blocking query, so the guard runs before the cursor opens.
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
      // An empty list, not null, is returned when the child has no links or none pass the filter.
      final List<ContentEntryParentChildJoin> _result = new ArrayList<ContentEntryParentChildJoin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContentEntryParentChildJoin _item;
        final long _tmpCepcjParentContentEntryUid;
        _tmpCepcjParentContentEntryUid = _cursor.getLong(_cursorIndexOfCepcjParentContentEntryUid);
        final long _tmpCepcjChildContentEntryUid;
        _tmpCepcjChildContentEntryUid = _cursor.getLong(_cursorIndexOfCepcjChildContentEntryUid);
        final int _tmpChildIndex;
        _tmpChildIndex = _cursor.getInt(_cursorIndexOfChildIndex);
        // Rows are mapped the same way as in `all`, so each result has its parent uid, child uid
        // and child index set through the constructor.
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
      // Resources are freed in finally, as in every other method.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every join row whose parent is `parentUid` and that passes the change filter, which
  // gives the child links of one parent.
  @Override
  public List<ContentEntryParentChildJoin> findListOfChildsByParentUuid(final long parentUid,
      final int clientId) {
    // Mirrors `findListOfParentsByChildUuid` but filters on the parent column. No ORDER BY is
    // used, so callers that need children in `childIndex` order must sort the result themselves.
    final String _sql = "SELECT * FROM (SELECT * FROM ContentEntryParentChildJoin WHERE cepcjParentContentEntryUid = ?) AS ContentEntryParentChildJoin WHERE (( ? = 0 OR cepcjMasterChangeSeqNum > COALESCE((SELECT \n" + 
    "MAX(csn) FROM ContentEntryParentChildJoin_trk  \n" + 
    "WHERE  clientId = ? \n" + 
    "AND epk = \n" + 
    "ContentEntryParentChildJoin.cepcjUid \n" + 
    "AND rx), 0) \n" + 
    "AND cepcjLastChangedBy != ?))";
    // Four placeholders: the parent uid and three client-id slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Slot 1 is the parent uid, and slots 2 to 4 carry `clientId` for the filter.
    _statement.bindLong(_argIndex, parentUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Same blocking guard before the query.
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
      // The list is presized from the cursor's count. A parent with no children gives an empty
      // list.
      final List<ContentEntryParentChildJoin> _result = new ArrayList<ContentEntryParentChildJoin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContentEntryParentChildJoin _item;
        final long _tmpCepcjParentContentEntryUid;
        _tmpCepcjParentContentEntryUid = _cursor.getLong(_cursorIndexOfCepcjParentContentEntryUid);
        final long _tmpCepcjChildContentEntryUid;
        _tmpCepcjChildContentEntryUid = _cursor.getLong(_cursorIndexOfCepcjChildContentEntryUid);
        final int _tmpChildIndex;
        _tmpChildIndex = _cursor.getInt(_cursorIndexOfChildIndex);
        // The `childIndex` column is read as an int and passed to the constructor together with
        // both uids.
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
      // The cursor is closed, then the statement is released, whatever happens in the loop.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the single join row linking `parentUid` to `childUid` that passes the change filter,
  // or null. LIMIT 1 applies before the filter, just as in `findParentByChildUuids`.
  @Override
  public ContentEntryParentChildJoin findJoinByParentChildUuids(final long parentUid,
      final long childUid, final int clientId) {
    // Both uids must match in the inner query. The outer filter then uses placeholders 3 to 5.
    final String _sql = "SELECT * FROM (SELECT * FROM ContentEntryParentChildJoin WHERE cepcjParentContentEntryUid = ? AND cepcjChildContentEntryUid = ? LIMIT 1) AS ContentEntryParentChildJoin WHERE (( ? = 0 OR cepcjMasterChangeSeqNum > COALESCE((SELECT \n" + 
    "MAX(csn) FROM ContentEntryParentChildJoin_trk  \n" + 
    "WHERE  clientId = ? \n" + 
    "AND epk = \n" + 
    "ContentEntryParentChildJoin.cepcjUid \n" + 
    "AND rx), 0) \n" + 
    "AND cepcjLastChangedBy != ?))";
    // Five placeholders: parent uid, child uid and three client-id slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // Parent uid goes to slot 1 and child uid to slot 2, matching the order of the two conditions
    // in the inner WHERE.
    _statement.bindLong(_argIndex, parentUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, childUid);
    _argIndex = 3;
    // Slots 3 to 5 all take `clientId`: the `? = 0` switch, the tracker match and the
    // last-changed-by exclusion, in that order.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, clientId);
    // Blocking query, so the same guard applies.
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
      // An empty cursor means no such link exists or it was filtered out. Either way the result
      // stays null.
      if(_cursor.moveToFirst()) {
        final long _tmpCepcjParentContentEntryUid;
        _tmpCepcjParentContentEntryUid = _cursor.getLong(_cursorIndexOfCepcjParentContentEntryUid);
        final long _tmpCepcjChildContentEntryUid;
        _tmpCepcjChildContentEntryUid = _cursor.getLong(_cursorIndexOfCepcjChildContentEntryUid);
        final int _tmpChildIndex;
        _tmpChildIndex = _cursor.getInt(_cursorIndexOfChildIndex);
        // Maps the one row with the same constructor and setters as the other single-row lookup.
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
        // Callers must handle null here, because "not found" is not reported by an exception.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup is the same as in the other methods.
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending query that returns content entries which are never a child in any join but are a
  // parent in at least one, after the change filter on the entry tracker. The result arrives
  // through `continuation`, and the returned Object is whatever `CoroutinesRoom.execute` gives
  // back.
  @Override
  public Object selectTopEntries(final int clientId,
      final Continuation<? super List<? extends ContentEntry>> continuation) {
    // Each NOT EXISTS and EXISTS subquery is checked per entry against the join table. The outer
    // filter here uses `contentEntryMasterChangeSeqNum`, `contentEntryLastChangedBy` and
    // `ContentEntry_trk` in place of the join columns. Worked example: if A links to B and B links
    // to C, only A qualifies, because B and C appear as children. An entry with no links at all is
    // excluded by the EXISTS clause.
    final String _sql = "SELECT * FROM (SELECT ContentEntry.* FROM ContentEntry WHERE NOT EXISTS(SELECT cepcjUid FROM ContentEntryParentChildJoin WHERE cepcjChildContentEntryUid = ContentEntry.contentEntryUid) AND EXISTS(SELECT cepcjUid FROM ContentEntryParentChildJoin WHERE cepcjParentContentEntryUid = ContentEntry.contentEntryUid)) AS ContentEntry WHERE (( ? = 0 OR contentEntryMasterChangeSeqNum > COALESCE((SELECT \n" + 
    "MAX(csn) FROM ContentEntry_trk  \n" + 
    "WHERE  clientId = ? \n" + 
    "AND epk = \n" + 
    "ContentEntry.contentEntryUid \n" + 
    "AND rx), 0) \n" + 
    "AND contentEntryLastChangedBy != ?))";
    // Three placeholders, all the client id. Binding happens here, outside the callable, before
    // the query is handed to the coroutine executor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    // `false` asks Room to run the callable outside a transaction. There is no
    // `assertNotSuspendingTransaction` call here because this path is already suspending.
    return CoroutinesRoom.execute(__db, false, new Callable<List<? extends ContentEntry>>() {
      @Override
      public List<? extends ContentEntry> call() throws Exception {
        // The query runs inside the callable, on whatever context `CoroutinesRoom.execute`
        // chooses, not on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All 23 ContentEntry column indices are resolved once before the loop. A missing column
          // throws, and the exception propagates to the continuation.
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
          // Declared as `List<ContentEntry>` but returned as `List<? extends ContentEntry>` to fit
          // the callable's type. An empty result is an empty list.
          final List<ContentEntry> _result = new ArrayList<ContentEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContentEntry _item;
            // ContentEntry is built with its no-argument constructor, and every column is then
            // copied in through a setter.
            _item = new ContentEntry();
            final long _tmpContentEntryUid;
            _tmpContentEntryUid = _cursor.getLong(_cursorIndexOfContentEntryUid);
            _item.setContentEntryUid(_tmpContentEntryUid);
            final String _tmpTitle;
            // String columns are copied with `getString` as they are, with no trimming or
            // defaulting.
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
            // SQLite stores booleans as integers, so any non-zero value maps to true and 0 maps to
            // false. The same rule applies to `publik` and `ceInactive` below.
            final boolean _tmpLeaf;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLeaf);
            _tmpLeaf = _tmp != 0;
            _item.setLeaf(_tmpLeaf);
            final boolean _tmpPublik;
            // Each boolean column uses its own temporary (`_tmp`, `_tmp_1`, `_tmp_2`) so the final
            // locals stay single-assignment.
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
            // `contentTypeFlag` and `contentFlags` are copied as raw ints, with no decoding here.
            _tmpContentTypeFlag = _cursor.getInt(_cursorIndexOfContentTypeFlag);
            _item.setContentTypeFlag(_tmpContentTypeFlag);
            final long _tmpContentEntryLocalChangeSeqNum;
            _tmpContentEntryLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfContentEntryLocalChangeSeqNum);
            _item.setContentEntryLocalChangeSeqNum(_tmpContentEntryLocalChangeSeqNum);
            final long _tmpContentEntryMasterChangeSeqNum;
            _tmpContentEntryMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfContentEntryMasterChangeSeqNum);
            _item.setContentEntryMasterChangeSeqNum(_tmpContentEntryMasterChangeSeqNum);
            // Read as an int, the same type as the client id the outer filter compares against.
            final int _tmpContentEntryLastChangedBy;
            _tmpContentEntryLastChangedBy = _cursor.getInt(_cursorIndexOfContentEntryLastChangedBy);
            _item.setContentEntryLastChangedBy(_tmpContentEntryLastChangedBy);
            final long _tmpContentEntryLct;
            _tmpContentEntryLct = _cursor.getLong(_cursorIndexOfContentEntryLct);
            _item.setContentEntryLct(_tmpContentEntryLct);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released inside the callable's finally block,
          // after the query has finished on the executor's thread.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
