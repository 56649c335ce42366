/*
 * Reads Container rows from a Room database for a set of lookups by content entry, container uid,
 * publisher or publik flag, and maps each row column by column into a Container or
 * ContainerWithContentEntry. Every query wraps an inner selection in the same outer client filter:
 * a client id of 0 lets every inner row through, while any other id keeps only rows whose
 * cntLocalCsn exceeds that client's highest Container_trk csn with rx set, and which that client
 * did not last modify. The suspending methods hand a Callable to CoroutinesRoom.execute and
 * complete through the Continuation. The blocking methods first assert they are not inside a
 * suspending transaction and then query on the caller's thread. Each method acquires a pooled
 * RoomSQLiteQuery, binds it by position, and releases it together with the cursor in a finally
 * block. The only state the methods share is the RoomDatabase given to the constructor.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.mineza.lib.db.entities.Container;
import com.mineza.lib.db.entities.ContainerWithContentEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements the abstract lookups of ContainerDao_KtorHelperLocal against one RoomDatabase. No
 * method caches a result, so each call runs a fresh query and builds new entity objects from the
 * cursor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContainerDao_KtorHelperLocal_Impl extends ContainerDao_KtorHelperLocal {
  // Database that every query runs against. It is set once in the constructor and read both by the
  // blocking methods and by the Callables that CoroutinesRoom runs later.
  private final RoomDatabase __db;

  // The database is stored without a check. A null here is not rejected; the blocking methods
  // would fail on their first call to assertNotSuspendingTransaction on it.
  public ContainerDao_KtorHelperLocal_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Suspending lookup of the newest container for a content entry, or null. Its SQL and bindings
  // are identical to getMostRecentContainerForContentEntryAsync, so both return the same row for
  // the same arguments. Because LIMIT 1 runs inside the subquery before the outer filter, an older
  // container that would pass is never considered. With containers at cntLastModified 100 and 200,
  // client 5, and the 200 row last modified by client 5, the result is null, not the 100 row.
  @Override
  public Object getMostRecentDownloadedContainerForContentEntryAsync(final long contentEntry,
      final int clientId, final Continuation<? super Container> continuation) {
    // AND binds tighter than OR, so the outer condition reads ? = 0 OR (cntLocalCsn > threshold
    // AND cntLastModBy != ?). The threshold is the largest Container_trk csn for this client and
    // container among rows with rx set, and COALESCE makes it 0 when no such row exists. With
    // client 5 and tracker csn values 3 and 6, the threshold is 6: cntLocalCsn 7 passes and 6 does
    // not. The alias Container is what the correlated Container.containerUid refers to.
    final String _sql = "SELECT * FROM (Select Container.* FROM Container WHERE Container.containerContentEntryUid = ? ORDER BY Container.cntLastModified DESC LIMIT 1) AS Container WHERE (( ? = 0 OR cntLocalCsn > COALESCE((SELECT \n" + 
            "MAX(csn) FROM Container_trk  \n" + 
            "WHERE  clientId = ? \n" + 
            "AND epk = \n" + 
            "Container.containerUid \n" + 
            "AND rx), 0) \n" + 
            "AND cntLastModBy != ?))";
    // Four placeholders are acquired: the content entry, then three for the client filter in
    // textual order. The count must match the ? marks in _sql or the bind indexes below would not
    // line up.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Position 1 feeds the inner WHERE on containerContentEntryUid.
    _statement.bindLong(_argIndex, contentEntry);
    _argIndex = 2;
    // Positions 2, 3 and 4 all receive clientId: the zero test, the Container_trk clientId match,
    // and the cntLastModBy exclusion, in that order.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // The false argument runs the Callable outside a transaction. CoroutinesRoom completes the
    // continuation with the Callable's return value or its exception. The returned Object is what
    // a Kotlin caller sees as the suspend result.
    return CoroutinesRoom.execute(__db, false, new Callable<Container>() {
      @Override
      public Container call() throws Exception {
        // Runs on the thread CoroutinesRoom chooses, not the caller's. No CancellationSignal is
        // passed, so cancelling the coroutine does not interrupt a query that is already running.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before any row is read.
          // getColumnIndexOrThrow throws when a name is absent, so a renamed Container column
          // shows up as a runtime failure of this query.
          final int _cursorIndexOfContainerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "containerUid");
          final int _cursorIndexOfCntLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLocalCsn");
          final int _cursorIndexOfCntMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "cntMasterCsn");
          final int _cursorIndexOfCntLastModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLastModBy");
          final int _cursorIndexOfCntLct = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLct");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfContainerContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "containerContentEntryUid");
          final int _cursorIndexOfCntLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLastModified");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfMobileOptimized = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileOptimized");
          final int _cursorIndexOfCntNumEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "cntNumEntries");
          final Container _result;
          // Only the first row is mapped. When moveToFirst fails, because the entry has no
          // container or its newest one was filtered out, the method yields null.
          if (_cursor.moveToFirst()) {
            _result = new Container();
            final long _tmpContainerUid;
            _tmpContainerUid = _cursor.getLong(_cursorIndexOfContainerUid);
            _result.setContainerUid(_tmpContainerUid);
            final long _tmpCntLocalCsn;
            _tmpCntLocalCsn = _cursor.getLong(_cursorIndexOfCntLocalCsn);
            _result.setCntLocalCsn(_tmpCntLocalCsn);
            final long _tmpCntMasterCsn;
            _tmpCntMasterCsn = _cursor.getLong(_cursorIndexOfCntMasterCsn);
            _result.setCntMasterCsn(_tmpCntMasterCsn);
            final int _tmpCntLastModBy;
            _tmpCntLastModBy = _cursor.getInt(_cursorIndexOfCntLastModBy);
            _result.setCntLastModBy(_tmpCntLastModBy);
            final long _tmpCntLct;
            _tmpCntLct = _cursor.getLong(_cursorIndexOfCntLct);
            _result.setCntLct(_tmpCntLct);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            _result.setFileSize(_tmpFileSize);
            final long _tmpContainerContentEntryUid;
            _tmpContainerContentEntryUid = _cursor.getLong(_cursorIndexOfContainerContentEntryUid);
            _result.setContainerContentEntryUid(_tmpContainerContentEntryUid);
            final long _tmpCntLastModified;
            _tmpCntLastModified = _cursor.getLong(_cursorIndexOfCntLastModified);
            _result.setCntLastModified(_tmpCntLastModified);
            final String _tmpMimeType;
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            _result.setMimeType(_tmpMimeType);
            final String _tmpRemarks;
            _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            _result.setRemarks(_tmpRemarks);
            final boolean _tmpMobileOptimized;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMobileOptimized);
            // mobileOptimized is stored as an integer: 0 maps to false and any other value to
            // true, so 2 or -1 also read as true.
            _tmpMobileOptimized = _tmp != 0;
            _result.setMobileOptimized(_tmpMobileOptimized);
            final int _tmpCntNumEntries;
            _tmpCntNumEntries = _cursor.getInt(_cursorIndexOfCntNumEntries);
            _result.setCntNumEntries(_tmpCntNumEntries);
          } else {
            // The null result reaches the caller as a null Container through the continuation, not
            // as an exception.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally happens even when a mapping
          // step throws. The release sits inside the Callable because the query runs only after
          // execute schedules it; releasing after execute returned could free the statement before
          // use.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking list of containers with mimeType exactly video/mp4 whose ContentEntry publisher
  // matches the LIKE pattern in the query, each carrying that entry's entryId and sourceUrl.
  // Although the join is a LEFT JOIN, the WHERE on ContentEntry.publisher drops containers with no
  // matching entry, because NULL LIKE never holds. SQLite's default LIKE ignores ASCII case, while
  // the mimeType comparison is exact.
  @Override
  public List<ContainerWithContentEntry> findKhanContainers(final int clientId) {
    // The subquery alias ContainerWithContentEntry is the name the Container_trk correlation uses.
    // Renaming the alias also requires changing epk = ContainerWithContentEntry.containerUid, or
    // the inner reference no longer resolves.
    final String _sql = "SELECT * FROM (SELECT Container.*, ContentEntry.entryId, ContentEntry.sourceUrl FROM Container LEFT JOIN ContentEntry ON Container.containerContentEntryUid = ContentEntry.contentEntryUid WHERE ContentEntry.publisher LIKE '%Khan Academy%' AND Container.mimeType = 'video/mp4') AS ContainerWithContentEntry WHERE (( ? = 0 OR cntLocalCsn > COALESCE((SELECT \n" + 
            "MAX(csn) FROM Container_trk  \n" + 
            "WHERE  clientId = ? \n" + 
            "AND epk = \n" + 
            "ContainerWithContentEntry.containerUid \n" + 
            "AND rx), 0) \n" + 
            "AND cntLastModBy != ?))";
    // Three placeholders, all for the client filter; this query takes no other input.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Positions 1 to 3 each take clientId, in the order they appear in the outer condition.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    // Room's guard against blocking queries made while a suspending transaction is open on this
    // thread. It throws before any cursor is opened, so nothing needs releasing, although the
    // statement acquired above is not released on that path.
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the caller's thread, unlike the suspending methods, which hand the
    // same kind of work to CoroutinesRoom.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContainerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "containerUid");
      final int _cursorIndexOfCntLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLocalCsn");
      final int _cursorIndexOfCntMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "cntMasterCsn");
      final int _cursorIndexOfCntLastModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLastModBy");
      final int _cursorIndexOfCntLct = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLct");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfContainerContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "containerContentEntryUid");
      final int _cursorIndexOfCntLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLastModified");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfMobileOptimized = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileOptimized");
      final int _cursorIndexOfCntNumEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "cntNumEntries");
      // entryId and sourceUrl come from the ContentEntry side of the join. They are the only
      // columns read here that Container's own lookups do not read.
      final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
      final int _cursorIndexOfSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceUrl");
      // getCount sizes the list to the row count before the loop. An empty result gives an empty
      // list, never null.
      final List<ContainerWithContentEntry> _result = new ArrayList<ContainerWithContentEntry>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row, the first
      // included, once each.
      while(_cursor.moveToNext()) {
        final ContainerWithContentEntry _item;
        _item = new ContainerWithContentEntry();
        final long _tmpContainerUid;
        _tmpContainerUid = _cursor.getLong(_cursorIndexOfContainerUid);
        _item.setContainerUid(_tmpContainerUid);
        final long _tmpCntLocalCsn;
        _tmpCntLocalCsn = _cursor.getLong(_cursorIndexOfCntLocalCsn);
        _item.setCntLocalCsn(_tmpCntLocalCsn);
        final long _tmpCntMasterCsn;
        _tmpCntMasterCsn = _cursor.getLong(_cursorIndexOfCntMasterCsn);
        _item.setCntMasterCsn(_tmpCntMasterCsn);
        final int _tmpCntLastModBy;
        _tmpCntLastModBy = _cursor.getInt(_cursorIndexOfCntLastModBy);
        _item.setCntLastModBy(_tmpCntLastModBy);
        final long _tmpCntLct;
        _tmpCntLct = _cursor.getLong(_cursorIndexOfCntLct);
        _item.setCntLct(_tmpCntLct);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _item.setFileSize(_tmpFileSize);
        final long _tmpContainerContentEntryUid;
        _tmpContainerContentEntryUid = _cursor.getLong(_cursorIndexOfContainerContentEntryUid);
        _item.setContainerContentEntryUid(_tmpContainerContentEntryUid);
        final long _tmpCntLastModified;
        _tmpCntLastModified = _cursor.getLong(_cursorIndexOfCntLastModified);
        _item.setCntLastModified(_tmpCntLastModified);
        final String _tmpMimeType;
        _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        _item.setMimeType(_tmpMimeType);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _item.setRemarks(_tmpRemarks);
        final boolean _tmpMobileOptimized;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMobileOptimized);
        // As in the single-row lookups, any nonzero stored value becomes true.
        _tmpMobileOptimized = _tmp != 0;
        _item.setMobileOptimized(_tmpMobileOptimized);
        final int _tmpCntNumEntries;
        _tmpCntNumEntries = _cursor.getInt(_cursorIndexOfCntNumEntries);
        _item.setCntNumEntries(_tmpCntNumEntries);
        final String _tmpEntryId;
        _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
        _item.setEntryId(_tmpEntryId);
        final String _tmpSourceUrl;
        _tmpSourceUrl = _cursor.getString(_cursorIndexOfSourceUrl);
        _item.setSourceUrl(_tmpSourceUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and statement are released on every path, including a getColumnIndexOrThrow
      // failure partway through the index lookups.
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending form of the newest-container lookup, with SQL identical to
  // getMostRecentContainerForContentEntry. The subquery's ORDER BY cntLastModified DESC LIMIT 1
  // picks a single row. When two containers share the highest cntLastModified, SQLite decides
  // which one is picked.
  @Override
  public Object getMostRecentContainerForContentEntryAsync(final long contentEntry,
      final int clientId, final Continuation<? super Container> continuation) {
    final String _sql = "SELECT * FROM (Select Container.* FROM Container WHERE Container.containerContentEntryUid = ? ORDER BY Container.cntLastModified DESC LIMIT 1) AS Container WHERE (( ? = 0 OR cntLocalCsn > COALESCE((SELECT \n" + 
            "MAX(csn) FROM Container_trk  \n" + 
            "WHERE  clientId = ? \n" + 
            "AND epk = \n" + 
            "Container.containerUid \n" + 
            "AND rx), 0) \n" + 
            "AND cntLastModBy != ?))";
    // Four placeholders: the content entry uid, then clientId three times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Position 1 is the content entry; swapping it with a clientId position would filter on the
    // wrong column without any error.
    _statement.bindLong(_argIndex, contentEntry);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // The Callable captures _statement, so the statement stays acquired until the query has run on
    // Room's executor.
    return CoroutinesRoom.execute(__db, false, new Callable<Container>() {
      @Override
      public Container call() throws Exception {
        // A closed database or a malformed query surfaces as an exception from the Callable, which
        // CoroutinesRoom passes to the continuation.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfContainerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "containerUid");
          final int _cursorIndexOfCntLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLocalCsn");
          final int _cursorIndexOfCntMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "cntMasterCsn");
          final int _cursorIndexOfCntLastModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLastModBy");
          final int _cursorIndexOfCntLct = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLct");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfContainerContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "containerContentEntryUid");
          final int _cursorIndexOfCntLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLastModified");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfMobileOptimized = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileOptimized");
          final int _cursorIndexOfCntNumEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "cntNumEntries");
          final Container _result;
          // A miss, meaning no container for the entry or the newest one filtered out by the
          // client test, gives null.
          if (_cursor.moveToFirst()) {
            _result = new Container();
            final long _tmpContainerUid;
            _tmpContainerUid = _cursor.getLong(_cursorIndexOfContainerUid);
            _result.setContainerUid(_tmpContainerUid);
            final long _tmpCntLocalCsn;
            _tmpCntLocalCsn = _cursor.getLong(_cursorIndexOfCntLocalCsn);
            _result.setCntLocalCsn(_tmpCntLocalCsn);
            final long _tmpCntMasterCsn;
            _tmpCntMasterCsn = _cursor.getLong(_cursorIndexOfCntMasterCsn);
            _result.setCntMasterCsn(_tmpCntMasterCsn);
            final int _tmpCntLastModBy;
            _tmpCntLastModBy = _cursor.getInt(_cursorIndexOfCntLastModBy);
            _result.setCntLastModBy(_tmpCntLastModBy);
            final long _tmpCntLct;
            _tmpCntLct = _cursor.getLong(_cursorIndexOfCntLct);
            _result.setCntLct(_tmpCntLct);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            _result.setFileSize(_tmpFileSize);
            final long _tmpContainerContentEntryUid;
            _tmpContainerContentEntryUid = _cursor.getLong(_cursorIndexOfContainerContentEntryUid);
            _result.setContainerContentEntryUid(_tmpContainerContentEntryUid);
            final long _tmpCntLastModified;
            _tmpCntLastModified = _cursor.getLong(_cursorIndexOfCntLastModified);
            _result.setCntLastModified(_tmpCntLastModified);
            final String _tmpMimeType;
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            _result.setMimeType(_tmpMimeType);
            final String _tmpRemarks;
            _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            _result.setRemarks(_tmpRemarks);
            final boolean _tmpMobileOptimized;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMobileOptimized);
            _tmpMobileOptimized = _tmp != 0;
            _result.setMobileOptimized(_tmpMobileOptimized);
            final int _tmpCntNumEntries;
            _tmpCntNumEntries = _cursor.getInt(_cursorIndexOfCntNumEntries);
            _result.setCntNumEntries(_tmpCntNumEntries);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Released inside the Callable for the same reason as in the other suspending lookups:
          // the query runs after the outer method has already returned its Object.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking form of the newest-container lookup. It queries on the calling thread and returns the
  // Container directly, or null when there is none or the newest row fails the client filter.
  @Override
  public Container getMostRecentContainerForContentEntry(final long contentEntry,
      final int clientId) {
    final String _sql = "SELECT * FROM (Select Container.* FROM Container WHERE Container.containerContentEntryUid = ? ORDER BY Container.cntLastModified DESC LIMIT 1) AS Container WHERE (( ? = 0 OR cntLocalCsn > COALESCE((SELECT \n" + 
            "MAX(csn) FROM Container_trk  \n" + 
            "WHERE  clientId = ? \n" + 
            "AND epk = \n" + 
            "Container.containerUid \n" + 
            "AND rx), 0) \n" + 
            "AND cntLastModBy != ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentEntry);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Throws if the calling thread is inside a suspending Room transaction, so coroutine code has
    // to use getMostRecentContainerForContentEntryAsync instead.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContainerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "containerUid");
      final int _cursorIndexOfCntLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLocalCsn");
      final int _cursorIndexOfCntMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "cntMasterCsn");
      final int _cursorIndexOfCntLastModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLastModBy");
      final int _cursorIndexOfCntLct = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLct");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfContainerContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "containerContentEntryUid");
      final int _cursorIndexOfCntLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLastModified");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfMobileOptimized = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileOptimized");
      final int _cursorIndexOfCntNumEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "cntNumEntries");
      final Container _result;
      // A single row is mapped. The inner LIMIT 1 means at most one row can arrive here.
      if (_cursor.moveToFirst()) {
        _result = new Container();
        final long _tmpContainerUid;
        _tmpContainerUid = _cursor.getLong(_cursorIndexOfContainerUid);
        _result.setContainerUid(_tmpContainerUid);
        final long _tmpCntLocalCsn;
        _tmpCntLocalCsn = _cursor.getLong(_cursorIndexOfCntLocalCsn);
        _result.setCntLocalCsn(_tmpCntLocalCsn);
        final long _tmpCntMasterCsn;
        _tmpCntMasterCsn = _cursor.getLong(_cursorIndexOfCntMasterCsn);
        _result.setCntMasterCsn(_tmpCntMasterCsn);
        final int _tmpCntLastModBy;
        _tmpCntLastModBy = _cursor.getInt(_cursorIndexOfCntLastModBy);
        _result.setCntLastModBy(_tmpCntLastModBy);
        final long _tmpCntLct;
        _tmpCntLct = _cursor.getLong(_cursorIndexOfCntLct);
        _result.setCntLct(_tmpCntLct);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _result.setFileSize(_tmpFileSize);
        final long _tmpContainerContentEntryUid;
        _tmpContainerContentEntryUid = _cursor.getLong(_cursorIndexOfContainerContentEntryUid);
        _result.setContainerContentEntryUid(_tmpContainerContentEntryUid);
        final long _tmpCntLastModified;
        _tmpCntLastModified = _cursor.getLong(_cursorIndexOfCntLastModified);
        _result.setCntLastModified(_tmpCntLastModified);
        final String _tmpMimeType;
        _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        _result.setMimeType(_tmpMimeType);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _result.setRemarks(_tmpRemarks);
        final boolean _tmpMobileOptimized;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMobileOptimized);
        _tmpMobileOptimized = _tmp != 0;
        _result.setMobileOptimized(_tmpMobileOptimized);
        final int _tmpCntNumEntries;
        _tmpCntNumEntries = _cursor.getInt(_cursorIndexOfCntNumEntries);
        _result.setCntNumEntries(_tmpCntNumEntries);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and statement are released whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs one blocking query and returns a plain Container, with SQL, bindings and mapping
  // identical to getMostRecentContainerForContentEntry. No observer is registered, so later
  // changes to Container or Container_trk do not reach the caller.
  @Override
  public Container getMostRecentContainerForContentEntryLive(final long contentEntry,
      final int clientId) {
    final String _sql = "SELECT * FROM (Select Container.* FROM Container WHERE Container.containerContentEntryUid = ? ORDER BY Container.cntLastModified DESC LIMIT 1) AS Container WHERE (( ? = 0 OR cntLocalCsn > COALESCE((SELECT \n" + 
            "MAX(csn) FROM Container_trk  \n" + 
            "WHERE  clientId = ? \n" + 
            "AND epk = \n" + 
            "Container.containerUid \n" + 
            "AND rx), 0) \n" + 
            "AND cntLastModBy != ?))";
    // Same four-placeholder layout as the other newest-container lookups: entry uid first, then
    // clientId for each client placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentEntry);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Same guard as the other blocking methods: it rejects a call made from within a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContainerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "containerUid");
      final int _cursorIndexOfCntLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLocalCsn");
      final int _cursorIndexOfCntMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "cntMasterCsn");
      final int _cursorIndexOfCntLastModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLastModBy");
      final int _cursorIndexOfCntLct = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLct");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfContainerContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "containerContentEntryUid");
      final int _cursorIndexOfCntLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLastModified");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfMobileOptimized = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileOptimized");
      final int _cursorIndexOfCntNumEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "cntNumEntries");
      final Container _result;
      // Returns null on an empty cursor; with rows present only the first is used.
      if (_cursor.moveToFirst()) {
        _result = new Container();
        final long _tmpContainerUid;
        _tmpContainerUid = _cursor.getLong(_cursorIndexOfContainerUid);
        _result.setContainerUid(_tmpContainerUid);
        final long _tmpCntLocalCsn;
        _tmpCntLocalCsn = _cursor.getLong(_cursorIndexOfCntLocalCsn);
        _result.setCntLocalCsn(_tmpCntLocalCsn);
        final long _tmpCntMasterCsn;
        _tmpCntMasterCsn = _cursor.getLong(_cursorIndexOfCntMasterCsn);
        _result.setCntMasterCsn(_tmpCntMasterCsn);
        final int _tmpCntLastModBy;
        _tmpCntLastModBy = _cursor.getInt(_cursorIndexOfCntLastModBy);
        _result.setCntLastModBy(_tmpCntLastModBy);
        final long _tmpCntLct;
        _tmpCntLct = _cursor.getLong(_cursorIndexOfCntLct);
        _result.setCntLct(_tmpCntLct);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _result.setFileSize(_tmpFileSize);
        final long _tmpContainerContentEntryUid;
        _tmpContainerContentEntryUid = _cursor.getLong(_cursorIndexOfContainerContentEntryUid);
        _result.setContainerContentEntryUid(_tmpContainerContentEntryUid);
        final long _tmpCntLastModified;
        _tmpCntLastModified = _cursor.getLong(_cursorIndexOfCntLastModified);
        _result.setCntLastModified(_tmpCntLastModified);
        final String _tmpMimeType;
        _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        _result.setMimeType(_tmpMimeType);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _result.setRemarks(_tmpRemarks);
        final boolean _tmpMobileOptimized;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMobileOptimized);
        // Nonzero stored values read as true and 0 as false.
        _tmpMobileOptimized = _tmp != 0;
        _result.setMobileOptimized(_tmpMobileOptimized);
        final int _tmpCntNumEntries;
        _tmpCntNumEntries = _cursor.getInt(_cursorIndexOfCntNumEntries);
        _result.setCntNumEntries(_tmpCntNumEntries);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both resources are freed before the result or exception leaves the method.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking lookup of one container by containerUid, or null when no row has that uid or the row
  // fails the client filter. If several rows share the uid, only the first row the cursor yields
  // is mapped.
  @Override
  public Container findByUid(final long uid, final int clientId) {
    // Unlike findByUidAsync, the inner query has no LIMIT. The outer filter runs on every row with
    // the uid, and the Java side keeps only the first survivor.
    final String _sql = "SELECT * FROM (SELECT * FROM Container WHERE containerUid = ?) AS Container WHERE (( ? = 0 OR cntLocalCsn > COALESCE((SELECT \n" + 
            "MAX(csn) FROM Container_trk  \n" + 
            "WHERE  clientId = ? \n" + 
            "AND epk = \n" + 
            "Container.containerUid \n" + 
            "AND rx), 0) \n" + 
            "AND cntLastModBy != ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Position 1 is the container uid. Positions 2 to 4 repeat clientId for the filter.
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Blocking guard against use inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContainerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "containerUid");
      final int _cursorIndexOfCntLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLocalCsn");
      final int _cursorIndexOfCntMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "cntMasterCsn");
      final int _cursorIndexOfCntLastModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLastModBy");
      final int _cursorIndexOfCntLct = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLct");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfContainerContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "containerContentEntryUid");
      final int _cursorIndexOfCntLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLastModified");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfMobileOptimized = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileOptimized");
      final int _cursorIndexOfCntNumEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "cntNumEntries");
      final Container _result;
      // moveToFirst fails when the uid is unknown or filtered out, and the method then returns
      // null.
      if (_cursor.moveToFirst()) {
        _result = new Container();
        final long _tmpContainerUid;
        _tmpContainerUid = _cursor.getLong(_cursorIndexOfContainerUid);
        _result.setContainerUid(_tmpContainerUid);
        final long _tmpCntLocalCsn;
        _tmpCntLocalCsn = _cursor.getLong(_cursorIndexOfCntLocalCsn);
        _result.setCntLocalCsn(_tmpCntLocalCsn);
        final long _tmpCntMasterCsn;
        _tmpCntMasterCsn = _cursor.getLong(_cursorIndexOfCntMasterCsn);
        _result.setCntMasterCsn(_tmpCntMasterCsn);
        final int _tmpCntLastModBy;
        _tmpCntLastModBy = _cursor.getInt(_cursorIndexOfCntLastModBy);
        _result.setCntLastModBy(_tmpCntLastModBy);
        final long _tmpCntLct;
        _tmpCntLct = _cursor.getLong(_cursorIndexOfCntLct);
        _result.setCntLct(_tmpCntLct);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _result.setFileSize(_tmpFileSize);
        final long _tmpContainerContentEntryUid;
        _tmpContainerContentEntryUid = _cursor.getLong(_cursorIndexOfContainerContentEntryUid);
        _result.setContainerContentEntryUid(_tmpContainerContentEntryUid);
        final long _tmpCntLastModified;
        _tmpCntLastModified = _cursor.getLong(_cursorIndexOfCntLastModified);
        _result.setCntLastModified(_tmpCntLastModified);
        final String _tmpMimeType;
        _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        _result.setMimeType(_tmpMimeType);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _result.setRemarks(_tmpRemarks);
        final boolean _tmpMobileOptimized;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMobileOptimized);
        _tmpMobileOptimized = _tmp != 0;
        _result.setMobileOptimized(_tmpMobileOptimized);
        final int _tmpCntNumEntries;
        _tmpCntNumEntries = _cursor.getInt(_cursorIndexOfCntNumEntries);
        _result.setCntNumEntries(_tmpCntNumEntries);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The finally block keeps the pooled statement from leaking when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending lookup of the latest container for each content entry uid in the list. The self
  // join pairs each row (recent) with any row of the same entry modified strictly later (old).
  // Keeping only rows where old.containerUid IS NULL leaves the rows with no later sibling. For
  // entry 9 with containers at cntLastModified 10, 20 and 20, both 20 rows come back, because
  // neither is strictly older than the other.
  @Override
  public Object findRecentContainerToBeMonitoredWithEntriesUid(final List<Long> contentEntries,
      final int clientId, final Continuation<? super List<? extends Container>> continuation) {
    // The SQL is built at call time because the IN clause needs one placeholder per element of
    // contentEntries, so the statement text varies with the list length.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM (SELECT recent.* FROM Container recent LEFT JOIN Container old ON (recent.containerContentEntryUid = old.containerContentEntryUid AND recent.cntLastModified < old.cntLastModified) WHERE old.containerUid IS NULL AND recent.containerContentEntryUid IN (");
    // The list size fixes the placeholder count and, with it, where the client placeholders land.
    // The binding loop below must see the same number of elements.
    final int _inputSize = contentEntries.size();
    // Appends _inputSize comma-separated question marks; for three entries the clause becomes IN
    // (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The three client placeholders follow the IN list, so their bind positions shift with its
    // length.
    _stringBuilder.append(")) AS Container WHERE (( ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 OR cntLocalCsn > COALESCE((SELECT ");
    // These newline and spacing appends give the same whitespace as the fixed-text queries, so the
    // client filter reads the same as in every other method.
    _stringBuilder.append("\n");
    _stringBuilder.append("MAX(csn) FROM Container_trk  ");
    _stringBuilder.append("\n");
    _stringBuilder.append("WHERE  clientId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append("\n");
    _stringBuilder.append("AND epk = ");
    _stringBuilder.append("\n");
    _stringBuilder.append("Container.containerUid ");
    _stringBuilder.append("\n");
    _stringBuilder.append("AND rx), 0) ");
    _stringBuilder.append("\n");
    _stringBuilder.append("AND cntLastModBy != ");
    _stringBuilder.append("?");
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    // Three client placeholders plus one per entry. With two entries _argCount is 5, the entries
    // bind at 1 and 2, and clientId binds at 3, 4 and 5. An empty list gives 3 and an IN clause
    // with no placeholders.
    final int _argCount = _inputSize + 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Elements are bound in list order starting at position 1. Duplicate uids only repeat a value
    // in the IN list and do not duplicate result rows.
    for (Long _item : contentEntries) {
      if (_item == null) {
        // A null element is bound as SQL NULL. NULL never equals a uid, so it adds no rows to the
        // result.
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The position is recomputed from _inputSize rather than taken from the loop counter. After a
    // full pass over the list both give the same value.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, clientId);
    // The Callable's type matches the continuation's List<? extends Container>, and the concrete
    // list built inside is an ArrayList<Container>.
    return CoroutinesRoom.execute(__db, false, new Callable<List<? extends Container>>() {
      @Override
      public List<? extends Container> call() throws Exception {
        // Executes the assembled SQL on Room's executor with no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfContainerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "containerUid");
          final int _cursorIndexOfCntLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLocalCsn");
          final int _cursorIndexOfCntMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "cntMasterCsn");
          final int _cursorIndexOfCntLastModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLastModBy");
          final int _cursorIndexOfCntLct = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLct");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfContainerContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "containerContentEntryUid");
          final int _cursorIndexOfCntLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLastModified");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfMobileOptimized = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileOptimized");
          final int _cursorIndexOfCntNumEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "cntNumEntries");
          // Sized from getCount. An empty input list or a fully filtered result gives an empty
          // list.
          final List<Container> _result = new ArrayList<Container>(_cursor.getCount());
          // Each row that survives the join and the client filter becomes one Container.
          while(_cursor.moveToNext()) {
            final Container _item_1;
            _item_1 = new Container();
            final long _tmpContainerUid;
            _tmpContainerUid = _cursor.getLong(_cursorIndexOfContainerUid);
            _item_1.setContainerUid(_tmpContainerUid);
            final long _tmpCntLocalCsn;
            _tmpCntLocalCsn = _cursor.getLong(_cursorIndexOfCntLocalCsn);
            _item_1.setCntLocalCsn(_tmpCntLocalCsn);
            final long _tmpCntMasterCsn;
            _tmpCntMasterCsn = _cursor.getLong(_cursorIndexOfCntMasterCsn);
            _item_1.setCntMasterCsn(_tmpCntMasterCsn);
            final int _tmpCntLastModBy;
            _tmpCntLastModBy = _cursor.getInt(_cursorIndexOfCntLastModBy);
            _item_1.setCntLastModBy(_tmpCntLastModBy);
            final long _tmpCntLct;
            _tmpCntLct = _cursor.getLong(_cursorIndexOfCntLct);
            _item_1.setCntLct(_tmpCntLct);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            _item_1.setFileSize(_tmpFileSize);
            final long _tmpContainerContentEntryUid;
            _tmpContainerContentEntryUid = _cursor.getLong(_cursorIndexOfContainerContentEntryUid);
            _item_1.setContainerContentEntryUid(_tmpContainerContentEntryUid);
            final long _tmpCntLastModified;
            _tmpCntLastModified = _cursor.getLong(_cursorIndexOfCntLastModified);
            _item_1.setCntLastModified(_tmpCntLastModified);
            final String _tmpMimeType;
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            _item_1.setMimeType(_tmpMimeType);
            final String _tmpRemarks;
            _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            _item_1.setRemarks(_tmpRemarks);
            final boolean _tmpMobileOptimized;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMobileOptimized);
            // Nonzero stored values become true.
            _tmpMobileOptimized = _tmp != 0;
            _item_1.setMobileOptimized(_tmpMobileOptimized);
            final int _tmpCntNumEntries;
            _tmpCntNumEntries = _cursor.getInt(_cursorIndexOfCntNumEntries);
            _item_1.setCntNumEntries(_tmpCntNumEntries);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The statement is released here, after the query it belongs to has run, on success and
          // on failure alike.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending list of every container of one content entry that passes the client filter, not
  // just the newest. The subquery orders by cntLastModified descending with no LIMIT, so older
  // versions of the entry are also candidates.
  @Override
  public Object findFilesByContentEntryUid(final long contentEntryUid, final int clientId,
      final Continuation<? super List<? extends Container>> continuation) {
    final String _sql = "SELECT * FROM (Select Container.* FROM Container WHERE Container.containerContentEntryUid = ? ORDER BY Container.cntLastModified DESC) AS Container WHERE (( ? = 0 OR cntLocalCsn > COALESCE((SELECT \n" + 
            "MAX(csn) FROM Container_trk  \n" + 
            "WHERE  clientId = ? \n" + 
            "AND epk = \n" + 
            "Container.containerUid \n" + 
            "AND rx), 0) \n" + 
            "AND cntLastModBy != ?))";
    // Four placeholders: the entry uid, then clientId three times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Position 1 is the content entry uid. The remaining positions all repeat the same clientId.
    _statement.bindLong(_argIndex, contentEntryUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Deferred to CoroutinesRoom without a transaction, like the other suspending lookups.
    return CoroutinesRoom.execute(__db, false, new Callable<List<? extends Container>>() {
      @Override
      public List<? extends Container> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfContainerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "containerUid");
          final int _cursorIndexOfCntLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLocalCsn");
          final int _cursorIndexOfCntMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "cntMasterCsn");
          final int _cursorIndexOfCntLastModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLastModBy");
          final int _cursorIndexOfCntLct = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLct");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfContainerContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "containerContentEntryUid");
          final int _cursorIndexOfCntLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLastModified");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfMobileOptimized = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileOptimized");
          final int _cursorIndexOfCntNumEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "cntNumEntries");
          // Pre-sized from the row count. No matching container gives an empty list rather than
          // null.
          final List<Container> _result = new ArrayList<Container>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Container _item;
            _item = new Container();
            final long _tmpContainerUid;
            _tmpContainerUid = _cursor.getLong(_cursorIndexOfContainerUid);
            _item.setContainerUid(_tmpContainerUid);
            final long _tmpCntLocalCsn;
            _tmpCntLocalCsn = _cursor.getLong(_cursorIndexOfCntLocalCsn);
            _item.setCntLocalCsn(_tmpCntLocalCsn);
            final long _tmpCntMasterCsn;
            _tmpCntMasterCsn = _cursor.getLong(_cursorIndexOfCntMasterCsn);
            _item.setCntMasterCsn(_tmpCntMasterCsn);
            final int _tmpCntLastModBy;
            _tmpCntLastModBy = _cursor.getInt(_cursorIndexOfCntLastModBy);
            _item.setCntLastModBy(_tmpCntLastModBy);
            final long _tmpCntLct;
            _tmpCntLct = _cursor.getLong(_cursorIndexOfCntLct);
            _item.setCntLct(_tmpCntLct);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            _item.setFileSize(_tmpFileSize);
            final long _tmpContainerContentEntryUid;
            _tmpContainerContentEntryUid = _cursor.getLong(_cursorIndexOfContainerContentEntryUid);
            _item.setContainerContentEntryUid(_tmpContainerContentEntryUid);
            final long _tmpCntLastModified;
            _tmpCntLastModified = _cursor.getLong(_cursorIndexOfCntLastModified);
            _item.setCntLastModified(_tmpCntLastModified);
            final String _tmpMimeType;
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            _item.setMimeType(_tmpMimeType);
            final String _tmpRemarks;
            _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            _item.setRemarks(_tmpRemarks);
            final boolean _tmpMobileOptimized;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMobileOptimized);
            // Any nonzero integer reads as true.
            _tmpMobileOptimized = _tmp != 0;
            _item.setMobileOptimized(_tmpMobileOptimized);
            final int _tmpCntNumEntries;
            _tmpCntNumEntries = _cursor.getInt(_cursorIndexOfCntNumEntries);
            _item.setCntNumEntries(_tmpCntNumEntries);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Freed inside the Callable so the statement outlives the outer method until the query
          // has actually run.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking list of containers whose ContentEntry has a true publik column. Used alone in WHERE,
  // ContentEntry.publik counts any nonzero value as true. Containers with no matching entry get
  // NULL from the LEFT JOIN and are left out.
  @Override
  public List<Container> findAllPublikContainers(final int clientId) {
    final String _sql = "SELECT * FROM (SELECT Container.* FROM Container LEFT JOIN ContentEntry ON ContentEntry.contentEntryUid = containerContentEntryUid WHERE ContentEntry.publik) AS Container WHERE (( ? = 0 OR cntLocalCsn > COALESCE((SELECT \n" + 
            "MAX(csn) FROM Container_trk  \n" + 
            "WHERE  clientId = ? \n" + 
            "AND epk = \n" + 
            "Container.containerUid \n" + 
            "AND rx), 0) \n" + 
            "AND cntLastModBy != ?))";
    // Three placeholders, all bound to clientId; the publik condition is fixed in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    // Rejects a call made from inside a suspending transaction before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContainerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "containerUid");
      final int _cursorIndexOfCntLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLocalCsn");
      final int _cursorIndexOfCntMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "cntMasterCsn");
      final int _cursorIndexOfCntLastModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLastModBy");
      final int _cursorIndexOfCntLct = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLct");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfContainerContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "containerContentEntryUid");
      final int _cursorIndexOfCntLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLastModified");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfMobileOptimized = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileOptimized");
      final int _cursorIndexOfCntNumEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "cntNumEntries");
      // An empty list results when no content entry is publik or when every candidate fails the
      // client filter.
      final List<Container> _result = new ArrayList<Container>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Container _item;
        _item = new Container();
        final long _tmpContainerUid;
        _tmpContainerUid = _cursor.getLong(_cursorIndexOfContainerUid);
        _item.setContainerUid(_tmpContainerUid);
        final long _tmpCntLocalCsn;
        _tmpCntLocalCsn = _cursor.getLong(_cursorIndexOfCntLocalCsn);
        _item.setCntLocalCsn(_tmpCntLocalCsn);
        final long _tmpCntMasterCsn;
        _tmpCntMasterCsn = _cursor.getLong(_cursorIndexOfCntMasterCsn);
        _item.setCntMasterCsn(_tmpCntMasterCsn);
        final int _tmpCntLastModBy;
        _tmpCntLastModBy = _cursor.getInt(_cursorIndexOfCntLastModBy);
        _item.setCntLastModBy(_tmpCntLastModBy);
        final long _tmpCntLct;
        _tmpCntLct = _cursor.getLong(_cursorIndexOfCntLct);
        _item.setCntLct(_tmpCntLct);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _item.setFileSize(_tmpFileSize);
        final long _tmpContainerContentEntryUid;
        _tmpContainerContentEntryUid = _cursor.getLong(_cursorIndexOfContainerContentEntryUid);
        _item.setContainerContentEntryUid(_tmpContainerContentEntryUid);
        final long _tmpCntLastModified;
        _tmpCntLastModified = _cursor.getLong(_cursorIndexOfCntLastModified);
        _item.setCntLastModified(_tmpCntLastModified);
        final String _tmpMimeType;
        _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        _item.setMimeType(_tmpMimeType);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _item.setRemarks(_tmpRemarks);
        final boolean _tmpMobileOptimized;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMobileOptimized);
        _tmpMobileOptimized = _tmp != 0;
        _item.setMobileOptimized(_tmpMobileOptimized);
        final int _tmpCntNumEntries;
        _tmpCntNumEntries = _cursor.getInt(_cursorIndexOfCntNumEntries);
        _item.setCntNumEntries(_tmpCntNumEntries);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and statement are released regardless of how the mapping loop ends.
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending counterpart of findByUid. Its inner LIMIT 1 keeps at most one row with the uid
  // before the client filter is applied, so a filtered row yields null even if another row has the
  // same uid.
  @Override
  public Object findByUidAsync(final long containerUid, final int clientId,
      final Continuation<? super Container> continuation) {
    final String _sql = "SELECT * FROM (SELECT * From Container WHERE Container.containerUid = ? LIMIT 1) AS Container WHERE (( ? = 0 OR cntLocalCsn > COALESCE((SELECT \n" + 
            "MAX(csn) FROM Container_trk  \n" + 
            "WHERE  clientId = ? \n" + 
            "AND epk = \n" + 
            "Container.containerUid \n" + 
            "AND rx), 0) \n" + 
            "AND cntLastModBy != ?))";
    // Four placeholders: the container uid, then clientId for each client-filter mark.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, containerUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Non-transactional execution; the continuation receives the mapped Container or null.
    return CoroutinesRoom.execute(__db, false, new Callable<Container>() {
      @Override
      public Container call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfContainerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "containerUid");
          final int _cursorIndexOfCntLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLocalCsn");
          final int _cursorIndexOfCntMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "cntMasterCsn");
          final int _cursorIndexOfCntLastModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLastModBy");
          final int _cursorIndexOfCntLct = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLct");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfContainerContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "containerContentEntryUid");
          final int _cursorIndexOfCntLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLastModified");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfMobileOptimized = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileOptimized");
          final int _cursorIndexOfCntNumEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "cntNumEntries");
          final Container _result;
          // A missing uid or a filtered-out row produces null rather than an exception.
          if (_cursor.moveToFirst()) {
            _result = new Container();
            final long _tmpContainerUid;
            _tmpContainerUid = _cursor.getLong(_cursorIndexOfContainerUid);
            _result.setContainerUid(_tmpContainerUid);
            final long _tmpCntLocalCsn;
            _tmpCntLocalCsn = _cursor.getLong(_cursorIndexOfCntLocalCsn);
            _result.setCntLocalCsn(_tmpCntLocalCsn);
            final long _tmpCntMasterCsn;
            _tmpCntMasterCsn = _cursor.getLong(_cursorIndexOfCntMasterCsn);
            _result.setCntMasterCsn(_tmpCntMasterCsn);
            final int _tmpCntLastModBy;
            _tmpCntLastModBy = _cursor.getInt(_cursorIndexOfCntLastModBy);
            _result.setCntLastModBy(_tmpCntLastModBy);
            final long _tmpCntLct;
            _tmpCntLct = _cursor.getLong(_cursorIndexOfCntLct);
            _result.setCntLct(_tmpCntLct);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            _result.setFileSize(_tmpFileSize);
            final long _tmpContainerContentEntryUid;
            _tmpContainerContentEntryUid = _cursor.getLong(_cursorIndexOfContainerContentEntryUid);
            _result.setContainerContentEntryUid(_tmpContainerContentEntryUid);
            final long _tmpCntLastModified;
            _tmpCntLastModified = _cursor.getLong(_cursorIndexOfCntLastModified);
            _result.setCntLastModified(_tmpCntLastModified);
            final String _tmpMimeType;
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            _result.setMimeType(_tmpMimeType);
            final String _tmpRemarks;
            _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            _result.setRemarks(_tmpRemarks);
            final boolean _tmpMobileOptimized;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMobileOptimized);
            _tmpMobileOptimized = _tmp != 0;
            _result.setMobileOptimized(_tmpMobileOptimized);
            final int _tmpCntNumEntries;
            _tmpCntNumEntries = _cursor.getInt(_cursorIndexOfCntNumEntries);
            _result.setCntNumEntries(_tmpCntNumEntries);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Released inside the Callable, after the deferred query has run.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking query returning every row with the given containerUid that passes the client filter.
  // It returns a list rather than a single Container, so an unknown uid gives an empty list
  // instead of null.
  @Override
  public List<Container> findAllWithId(final long containerUid, final int clientId) {
    final String _sql = "SELECT * FROM (SELECT * FROM Container WHERE Container.containerUid = ?) AS Container WHERE (( ? = 0 OR cntLocalCsn > COALESCE((SELECT \n" + 
            "MAX(csn) FROM Container_trk  \n" + 
            "WHERE  clientId = ? \n" + 
            "AND epk = \n" + 
            "Container.containerUid \n" + 
            "AND rx), 0) \n" + 
            "AND cntLastModBy != ?))";
    // Four placeholders: the uid at position 1 and clientId at positions 2 to 4.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, containerUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Throws if called inside a suspending transaction; coroutine callers need findByUidAsync
    // instead.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContainerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "containerUid");
      final int _cursorIndexOfCntLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLocalCsn");
      final int _cursorIndexOfCntMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "cntMasterCsn");
      final int _cursorIndexOfCntLastModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLastModBy");
      final int _cursorIndexOfCntLct = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLct");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfContainerContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "containerContentEntryUid");
      final int _cursorIndexOfCntLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLastModified");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfMobileOptimized = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileOptimized");
      final int _cursorIndexOfCntNumEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "cntNumEntries");
      // Sized from getCount before mapping, so the list never has to grow during the loop.
      final List<Container> _result = new ArrayList<Container>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Container _item;
        _item = new Container();
        final long _tmpContainerUid;
        _tmpContainerUid = _cursor.getLong(_cursorIndexOfContainerUid);
        _item.setContainerUid(_tmpContainerUid);
        final long _tmpCntLocalCsn;
        _tmpCntLocalCsn = _cursor.getLong(_cursorIndexOfCntLocalCsn);
        _item.setCntLocalCsn(_tmpCntLocalCsn);
        final long _tmpCntMasterCsn;
        _tmpCntMasterCsn = _cursor.getLong(_cursorIndexOfCntMasterCsn);
        _item.setCntMasterCsn(_tmpCntMasterCsn);
        final int _tmpCntLastModBy;
        _tmpCntLastModBy = _cursor.getInt(_cursorIndexOfCntLastModBy);
        _item.setCntLastModBy(_tmpCntLastModBy);
        final long _tmpCntLct;
        _tmpCntLct = _cursor.getLong(_cursorIndexOfCntLct);
        _item.setCntLct(_tmpCntLct);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _item.setFileSize(_tmpFileSize);
        final long _tmpContainerContentEntryUid;
        _tmpContainerContentEntryUid = _cursor.getLong(_cursorIndexOfContainerContentEntryUid);
        _item.setContainerContentEntryUid(_tmpContainerContentEntryUid);
        final long _tmpCntLastModified;
        _tmpCntLastModified = _cursor.getLong(_cursorIndexOfCntLastModified);
        _item.setCntLastModified(_tmpCntLastModified);
        final String _tmpMimeType;
        _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        _item.setMimeType(_tmpMimeType);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _item.setRemarks(_tmpRemarks);
        final boolean _tmpMobileOptimized;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMobileOptimized);
        _tmpMobileOptimized = _tmp != 0;
        _item.setMobileOptimized(_tmpMobileOptimized);
        final int _tmpCntNumEntries;
        _tmpCntNumEntries = _cursor.getInt(_cursorIndexOfCntNumEntries);
        _item.setCntNumEntries(_tmpCntNumEntries);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block runs for the empty, full and failing cases alike, returning the
      // statement to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }
}
