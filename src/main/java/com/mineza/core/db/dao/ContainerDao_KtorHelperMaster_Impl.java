/*
 * Reads Container rows through Room. Each method builds SQL, binds its arguments into a pooled
 * RoomSQLiteQuery, opens a cursor and copies every column into new Container or
 * ContainerWithContentEntry objects. Every query wraps an inner selection in the same outer client
 * filter: when the bound clientId is 0 all inner rows pass; otherwise a row passes only if its
 * cntMasterCsn is above the largest rx-marked csn in Container_trk for that client and container,
 * and its cntLastModBy differs from clientId. Methods taking a Continuation run the cursor work
 * inside a Callable given to CoroutinesRoom.execute. The others run on the caller's thread after a
 * suspending-transaction check. Each method closes its cursor and releases its statement in a
 * finally block, so a bound statement serves exactly one query.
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
 * Implements the abstract ContainerDao_KtorHelperMaster queries against a single RoomDatabase. The
 * annotation silences unchecked and deprecation warnings for the whole class. No per-call state
 * lives in fields: each call acquires its own statement and cursor and frees both before it
 * returns or resumes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContainerDao_KtorHelperMaster_Impl extends ContainerDao_KtorHelperMaster {
  // Database that every query runs against. It is set once by the constructor and then read by
  // DBUtil.query, CoroutinesRoom.execute and assertNotSuspendingTransaction in the methods below.
  private final RoomDatabase __db;

  // Stores the given database with no check, so any problem with the argument only shows when a
  // query method first uses it.
  public ContainerDao_KtorHelperMaster_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  // Suspending lookup of the newest container of one content entry, kept only if it passes the
  // client filter. Following Kotlin's suspend calling convention, the Object return is either the
  // mapped Container, null, or the coroutine suspension marker while the query is still pending.
  @Override
  public Object getMostRecentDownloadedContainerForContentEntryAsync(final long contentEntry,
      final int clientId, final Continuation<? super Container> continuation) {
    // The inner select keeps one row, the container of this entry with the largest
    // cntLastModified, and only then applies the filter. A newer container that fails the filter
    // therefore hides older ones that would pass. With rows modified at 200 and 100 where only the
    // 100 row passes, the result is null. AND binds tighter than OR, so the filter reads (? = 0)
    // OR (csn test AND author test).
    final String _sql = "SELECT * FROM (Select Container.* FROM Container WHERE Container.containerContentEntryUid = ? ORDER BY Container.cntLastModified DESC LIMIT 1) AS Container WHERE (( ? = 0 OR cntMasterCsn > COALESCE((SELECT \n" +
        "MAX(csn) FROM Container_trk  \n" +
        "WHERE  clientId = ? \n" +
        "AND epk = \n" +
        "Container.containerUid \n" +
        "AND rx), 0) \n" +
        "AND cntLastModBy != ?))";
    // Acquires a pooled query object with room for exactly four arguments. This count must equal
    // the number of ? marks in _sql. The release in the finally block hands the object back to
    // Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Placeholder 1 is the content entry id compared against containerContentEntryUid in the inner
    // select.
    _statement.bindLong(_argIndex, contentEntry);
    _argIndex = 2;
    // Placeholders 2 to 4 all take clientId. Slot 2 drives the "= 0" bypass, slot 3 picks
    // Container_trk rows for this client, and slot 4 excludes rows this client last modified. For
    // example, clientId 0 makes slot 2 true, so the csn and author tests never decide the outcome.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // The false argument means Room does not wrap the read in a transaction. Room runs the
    // Callable and resumes the continuation with its return value or with any exception it throws.
    return CoroutinesRoom.execute(__db, false, new Callable<Container>() {
      @Override
      public Container call() throws Exception {
        // The statement was fully bound before dispatch and is only read here. The false argument
        // asks for no in-memory copy of the cursor, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column position is looked up by name once, before any row is read.
          // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks a column the
          // mapping needs, for instance if cntLct disappeared from Container.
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
          // The variable is final and assigned on both branches, so Java's definite-assignment
          // rule forces every path to set it exactly once before the return.
          final Container _result;
          // moveToFirst is false on an empty cursor. That happens when the entry has no containers
          // or its newest one fails the client filter, and then the method yields null.
          if(_cursor.moveToFirst()) {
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
            // cntLastModBy is read as int, the same width as the clientId it is compared with in
            // the filter.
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
            // mobileOptimized is stored as an integer column and mapped to a boolean below.
            final boolean _tmpMobileOptimized;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMobileOptimized);
            // Any nonzero stored value counts as true: 1 gives true and 0 gives false.
            _tmpMobileOptimized = _tmp != 0;
            _result.setMobileOptimized(_tmpMobileOptimized);
            final int _tmpCntNumEntries;
            _tmpCntNumEntries = _cursor.getInt(_cursorIndexOfCntNumEntries);
            _result.setCntNumEntries(_tmpCntNumEntries);
          } else {
            _result = null;
          }
          // The object is returned to the continuation through CoroutinesRoom.execute, not to the
          // direct caller of the method.
          return _result;
        } finally {
          // Runs even when a column read throws, so a failed mapping still closes the cursor.
          // Closing comes before release so the cursor is done with the statement before the
          // statement goes back to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking form of the newest-container lookup. It uses the same SQL and argument order as the
  // suspending variant, and returns the Container or null directly on the calling thread.
  @Override
  public Container getMostRecentContainerForContentEntry(final long contentEntry,
      final int clientId) {
    // COALESCE turns "no matching tracker row" into 0. With no rx Container_trk rows for this
    // client, any cntMasterCsn above 0 passes the csn test. With a nonzero clientId, a row whose
    // cntMasterCsn is 0 still fails.
    final String _sql = "SELECT * FROM (Select Container.* FROM Container WHERE Container.containerContentEntryUid = ? ORDER BY Container.cntLastModified DESC LIMIT 1) AS Container WHERE (( ? = 0 OR cntMasterCsn > COALESCE((SELECT \n" +
        "MAX(csn) FROM Container_trk  \n" +
        "WHERE  clientId = ? \n" +
        "AND epk = \n" +
        "Container.containerUid \n" +
        "AND rx), 0) \n" +
        "AND cntLastModBy != ?))";
    // Four arguments: the content entry, then clientId three times, in the order the ? marks
    // appear in the text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentEntry);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Throws IllegalStateException if this thread is inside a suspending Room transaction, where a
    // blocking read is not allowed. The check runs after binding but before any cursor opens.
    __db.assertNotSuspendingTransaction();
    // Executes on the caller's thread, which waits until SQLite has produced the cursor.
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
      // Holds the single mapped row or null. The inner LIMIT 1 means the cursor has at most one
      // row anyway.
      final Container _result;
      if(_cursor.moveToFirst()) {
        // A fresh Container is created per call, so callers never share mapped instances between
        // calls.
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
        // No row means either no container for the entry or a newest container that the filter
        // removed.
        _result = null;
      }
      return _result;
    } finally {
      // Frees the cursor and the pooled statement whether mapping finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same blocking query as getMostRecentContainerForContentEntry and returns a plain
  // Container, a single snapshot taken at call time.
  @Override
  public Container getMostRecentContainerForContentEntryLive(final long contentEntry,
      final int clientId) {
    // When two containers of the entry share the largest cntLastModified, LIMIT 1 keeps one of
    // them, and the SQL does not say which. The filter is then applied only to that one row.
    final String _sql = "SELECT * FROM (Select Container.* FROM Container WHERE Container.containerContentEntryUid = ? ORDER BY Container.cntLastModified DESC LIMIT 1) AS Container WHERE (( ? = 0 OR cntMasterCsn > COALESCE((SELECT \n" +
        "MAX(csn) FROM Container_trk  \n" +
        "WHERE  clientId = ? \n" +
        "AND epk = \n" +
        "Container.containerUid \n" +
        "AND rx), 0) \n" +
        "AND cntLastModBy != ?))";
    // Four arguments, bound below in text order: entry id, then clientId for the bypass, tracker
    // and author slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentEntry);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Blocking reads are refused inside a suspending transaction, so this check comes before the
    // query opens.
    __db.assertNotSuspendingTransaction();
    // The false argument keeps the cursor as SQLite returns it. With at most one row, nothing is
    // gained by copying.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved from the outer SELECT *, which exposes every Container column
      // through the subquery alias.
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
      // Only the first row is mapped; an empty cursor leads to the null branch.
      if(_cursor.moveToFirst()) {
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
        // Stored nonzero becomes true, so 1 reads as mobile-optimized and 0 does not.
        _tmpMobileOptimized = _tmp != 0;
        _result.setMobileOptimized(_tmpMobileOptimized);
        final int _tmpCntNumEntries;
        _tmpCntNumEntries = _cursor.getInt(_cursorIndexOfCntNumEntries);
        _result.setCntNumEntries(_tmpCntNumEntries);
      } else {
        _result = null;
      }
      // Returns null when the filter removed the row, so callers must handle a missing result.
      return _result;
    } finally {
      // Cleanup order matches the other methods: cursor first, then statement release.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one container by containerUid under the client filter. The inner select has no LIMIT,
  // but only the first cursor row is mapped, so a uid that is absent or filtered out gives null.
  @Override
  public Container findByUid(final long uid, final int clientId) {
    // Worked filter case with clientId 5 and containerUid 10, where Container_trk has rx rows with
    // csn 3 and 7 for client 5 and epk 10, so the maximum is 7. A row with cntMasterCsn 8 and
    // cntLastModBy 2 is kept. A row with cntMasterCsn 7 is dropped because 7 is not above 7. A row
    // with cntMasterCsn 8 and cntLastModBy 5 is dropped as this client's own change.
    final String _sql = "SELECT * FROM (SELECT * FROM Container WHERE containerUid = ?) AS Container WHERE (( ? = 0 OR cntMasterCsn > COALESCE((SELECT \n" +
        "MAX(csn) FROM Container_trk  \n" +
        "WHERE  clientId = ? \n" +
        "AND epk = \n" +
        "Container.containerUid \n" +
        "AND rx), 0) \n" +
        "AND cntLastModBy != ?))";
    // Four arguments: uid at 1, clientId at 2, 3 and 4.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Binds the primary key the inner select matches against.
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Guards against a blocking read inside a suspending transaction before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    // Opens the cursor on the caller's thread; the finally below is what frees it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are fetched once by name, so the mapping does not depend on column order
      // in the table.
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
      // If several rows matched the uid, only the first would be mapped and the rest ignored.
      if(_cursor.moveToFirst()) {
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
        // Nonzero integers map to true; 0 maps to false.
        _tmpMobileOptimized = _tmp != 0;
        _result.setMobileOptimized(_tmpMobileOptimized);
        final int _tmpCntNumEntries;
        _tmpCntNumEntries = _cursor.getInt(_cursorIndexOfCntNumEntries);
        _result.setCntNumEntries(_tmpCntNumEntries);
      } else {
        _result = null;
      }
      // Null here means no row with this uid passed the filter for this client.
      return _result;
    } finally {
      // Closes the cursor and returns the statement to the pool even on exceptions.
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending query returning, for each listed content entry, its newest containers that pass the
  // client filter. The SQL text is built per call because the number of IN placeholders follows
  // the list size.
  @Override
  public Object findRecentContainerToBeMonitoredWithEntriesUid(final List<Long> contentEntries,
      final int clientId, final Continuation<? super List<? extends Container>> continuation) {
    // Assembled from fragments so the IN list gets exactly one ? per entry. The text after the IN
    // list is the shared client filter, split into pieces.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // A recent row survives the anti-join only if no other container of the same entry has a
    // strictly larger cntLastModified, which is what old.containerUid IS NULL tests. With times
    // 100, 300 and 300, both 300 rows are kept because neither is less than the other.
    _stringBuilder.append(" FROM (SELECT recent.* FROM Container recent LEFT JOIN Container old ON (recent.containerContentEntryUid = old.containerContentEntryUid AND recent.cntLastModified < old.cntLastModified) WHERE old.containerUid IS NULL AND recent.containerContentEntryUid IN (");
    // Read once: it sizes both the placeholder list and the argument count. The list must not
    // change between here and the binding loop, or indexes and placeholders would disagree.
    final int _inputSize = contentEntries.size();
    // Writes n comma-separated ? marks, e.g. ?,?,? for three entries. With an empty list nothing
    // is written, and SQLite treats the empty IN list as matching no rows, so the result is an
    // empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) AS Container WHERE (( ");
    // This ? is the bypass test and takes index n + 1.
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 OR cntMasterCsn > COALESCE((SELECT ");
    _stringBuilder.append("\n");
    _stringBuilder.append("MAX(csn) FROM Container_trk  ");
    _stringBuilder.append("\n");
    _stringBuilder.append("WHERE  clientId = ");
    // Tracker client placeholder at index n + 2.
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
    // Author exclusion placeholder at index n + 3, compared with cntLastModBy.
    _stringBuilder.append("?");
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    // List values plus the three clientId slots; three entries give 6 arguments.
    final int _argCount = _inputSize + 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the entries to indexes 1 to n in list order.
    for (Long _item : contentEntries) {
      if (_item == null) {
        // A null element is bound as SQL NULL. NULL never equals any containerContentEntryUid, so
        // that slot matches nothing rather than failing.
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Indexes are set from _inputSize rather than carried over from the loop counter. With three
    // entries, clientId goes to 4, 5 and 6.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 1 + _inputSize + 2;
    _statement.bindLong(_argIndex, clientId);
    // Room runs the mapping Callable outside any transaction and resumes the continuation with the
    // list or the thrown exception.
    return CoroutinesRoom.execute(__db, false, new Callable<List<? extends Container>>() {
      @Override
      public List<? extends Container> call() throws Exception {
        // Uses the statement bound above; it stays valid until the finally block releases it.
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
          // Capacity is the cursor's row count, so the list does not grow while filling. An empty
          // cursor returns an empty list, never null.
          final List<Container> _result = new ArrayList<Container>(_cursor.getCount());
          // moveToNext starts before the first row, so every row, including the first, is mapped
          // exactly once.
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
            // Any nonzero integer becomes true.
            _tmpMobileOptimized = _tmp != 0;
            _item_1.setMobileOptimized(_tmpMobileOptimized);
            final int _tmpCntNumEntries;
            _tmpCntNumEntries = _cursor.getInt(_cursorIndexOfCntNumEntries);
            _item_1.setCntNumEntries(_tmpCntNumEntries);
            // Rows are appended in cursor order. The query has no ORDER BY, so the list order
            // carries no meaning.
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Cleanup runs even if a row fails to map, freeing both cursor and statement.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending query for all containers of one content entry that pass the client filter, with no
  // row limit.
  @Override
  public Object findFilesByContentEntryUid(final long contentEntryUid, final int clientId,
      final Continuation<? super List<? extends Container>> continuation) {
    // The ORDER BY on cntLastModified sits in the inner select; the outer filtering query adds no
    // ORDER BY of its own. Without a LIMIT, every container of the entry reaches the filter.
    final String _sql = "SELECT * FROM (Select Container.* FROM Container WHERE Container.containerContentEntryUid = ? ORDER BY Container.cntLastModified DESC) AS Container WHERE (( ? = 0 OR cntMasterCsn > COALESCE((SELECT \n" +
        "MAX(csn) FROM Container_trk  \n" +
        "WHERE  clientId = ? \n" +
        "AND epk = \n" +
        "Container.containerUid \n" +
        "AND rx), 0) \n" +
        "AND cntLastModBy != ?))";
    // Four arguments: entry id, then clientId for the bypass, tracker and author slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The content entry uid goes to the single inner placeholder.
    _statement.bindLong(_argIndex, contentEntryUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // The mapping runs inside the Callable, and the list or exception resumes the continuation.
    return CoroutinesRoom.execute(__db, false, new Callable<List<? extends Container>>() {
      @Override
      public List<? extends Container> call() throws Exception {
        // The cursor is read only, never written, while rows are mapped.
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
          // Presized to the row count; no matches gives an empty list.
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
            // Each mapped container is appended in the order the cursor returns rows.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing and releasing here also covers failures thrown during mapping.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking query for containers whose content entry has a true publik column. It takes no row
  // key, so its only arguments are the three clientId slots.
  @Override
  public List<Container> findAllPublikContainers(final int clientId) {
    // Although the join is LEFT, the WHERE on ContentEntry.publik drops containers with no
    // matching entry, because publik is then NULL and not true. Entries with publik 0 are dropped
    // too.
    final String _sql = "SELECT * FROM (SELECT Container.* FROM Container LEFT JOIN ContentEntry ON ContentEntry.contentEntryUid = containerContentEntryUid WHERE ContentEntry.publik) AS Container WHERE (( ? = 0 OR cntMasterCsn > COALESCE((SELECT \n" +
        "MAX(csn) FROM Container_trk  \n" +
        "WHERE  clientId = ? \n" +
        "AND epk = \n" +
        "Container.containerUid \n" +
        "AND rx), 0) \n" +
        "AND cntLastModBy != ?))";
    // Three arguments, not four, because the inner select binds nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Index 1 is the bypass test, 2 the Container_trk client and 3 the cntLastModBy exclusion.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    // Refuses to block inside a suspending transaction before the query starts.
    __db.assertNotSuspendingTransaction();
    // The whole result is read on the calling thread before the method returns.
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
      // Sized to the cursor's count; with no publik containers the list is empty.
      final List<Container> _result = new ArrayList<Container>(_cursor.getCount());
      // Walks every row once, from before-first to past-last.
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
        // Each row becomes its own new Container.
        _result.add(_item);
      }
      // Returns the filled list to the caller directly, not through a continuation.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending primary-key lookup. LIMIT 1 in the inner select caps the result at one row before
  // the filter runs.
  @Override
  public Object findByUidAsync(final long containerUid, final int clientId,
      final Continuation<? super Container> continuation) {
    // Same filter as findByUid, but the inner LIMIT 1 means at most one row is ever tested. If
    // that row fails, the result is null.
    final String _sql = "SELECT * FROM (SELECT * From Container WHERE Container.containerUid = ? LIMIT 1) AS Container WHERE (( ? = 0 OR cntMasterCsn > COALESCE((SELECT \n" +
        "MAX(csn) FROM Container_trk  \n" +
        "WHERE  clientId = ? \n" +
        "AND epk = \n" +
        "Container.containerUid \n" +
        "AND rx), 0) \n" +
        "AND cntLastModBy != ?))";
    // Four arguments: containerUid at 1, clientId at 2 to 4.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The primary key matched by the inner select.
    _statement.bindLong(_argIndex, containerUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // The cursor work is deferred to the Callable that Room runs for the coroutine.
    return CoroutinesRoom.execute(__db, false, new Callable<Container>() {
      @Override
      public Container call() throws Exception {
        // The query object bound on the calling side is read here and released in this Callable's
        // finally.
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
          // An empty cursor, from an unknown uid or a filtered row, leads to the null branch.
          if(_cursor.moveToFirst()) {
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
            // Nonzero stored values map to true.
            _result.setMobileOptimized(_tmpMobileOptimized);
            final int _tmpCntNumEntries;
            _tmpCntNumEntries = _cursor.getInt(_cursorIndexOfCntNumEntries);
            _result.setCntNumEntries(_tmpCntNumEntries);
          } else {
            // The continuation receives null when nothing passes the filter.
            _result = null;
          }
          return _result;
        } finally {
          // Frees the cursor and returns the query object to the pool even on errors.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Same uid selection as findByUid, but returns every matching row as a list, empty rather than
  // null when none pass.
  @Override
  public List<Container> findAllWithId(final long containerUid, final int clientId) {
    // No LIMIT here, so all rows with this containerUid that pass the client filter are returned.
    final String _sql = "SELECT * FROM (SELECT * FROM Container WHERE Container.containerUid = ?) AS Container WHERE (( ? = 0 OR cntMasterCsn > COALESCE((SELECT \n" +
        "MAX(csn) FROM Container_trk  \n" +
        "WHERE  clientId = ? \n" +
        "AND epk = \n" +
        "Container.containerUid \n" +
        "AND rx), 0) \n" +
        "AND cntLastModBy != ?))";
    // Four arguments: the uid, then clientId three times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, containerUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Blocking-read check before opening the cursor.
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
      // An empty cursor yields an empty list.
      final List<Container> _result = new ArrayList<Container>(_cursor.getCount());
      // Maps every row, not just the first as findByUid does.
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
        // Appends each container in cursor order.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs on both normal return and exception.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking query that pairs containers with two ContentEntry columns, entryId and sourceUrl. It
  // keeps only entries whose publisher matches the LIKE pattern and containers whose mimeType is
  // exactly video/mp4.
  @Override
  public List<ContainerWithContentEntry> findKhanContainers(final int clientId) {
    // The subquery alias is ContainerWithContentEntry, so the Container_trk subquery must refer to
    // ContainerWithContentEntry.containerUid; renaming one without the other breaks the
    // correlation. The % on both sides matches the phrase anywhere in publisher, and SQLite's
    // default LIKE ignores ASCII case. The WHERE on publisher also drops containers with no
    // matching entry.
    final String _sql = "SELECT * FROM (SELECT Container.*, ContentEntry.entryId, ContentEntry.sourceUrl FROM Container LEFT JOIN ContentEntry ON Container.containerContentEntryUid = ContentEntry.contentEntryUid WHERE ContentEntry.publisher LIKE '%Khan Academy%' AND Container.mimeType = 'video/mp4') AS ContainerWithContentEntry WHERE (( ? = 0 OR cntMasterCsn > COALESCE((SELECT \n" +
        "MAX(csn) FROM Container_trk  \n" +
        "WHERE  clientId = ? \n" +
        "AND epk = \n" +
        "ContainerWithContentEntry.containerUid \n" +
        "AND rx), 0) \n" +
        "AND cntLastModBy != ?))";
    // Three arguments: every placeholder is in the client filter, since the inner select uses
    // literals only.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Index 1 is the bypass test; indexes 2 and 3 are the tracker client and the author exclusion.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    // Blocking reads are refused inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and yields rows with Container columns followed by the two joined
    // entry columns.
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
      // The two extra lookups for the joined ContentEntry fields throw like the others if the
      // select list stops providing them.
      final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
      final int _cursorIndexOfSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceUrl");
      // Presized to the cursor count; an empty result gives an empty list.
      final List<ContainerWithContentEntry> _result = new ArrayList<ContainerWithContentEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContainerWithContentEntry _item;
        // ContainerWithContentEntry receives the same Container setters as the other methods, plus
        // two more below.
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
        // Nonzero integers become true.
        _tmpMobileOptimized = _tmp != 0;
        _item.setMobileOptimized(_tmpMobileOptimized);
        final int _tmpCntNumEntries;
        _tmpCntNumEntries = _cursor.getInt(_cursorIndexOfCntNumEntries);
        _item.setCntNumEntries(_tmpCntNumEntries);
        final String _tmpEntryId;
        // entryId and sourceUrl are read as strings after the Container fields.
        _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
        _item.setEntryId(_tmpEntryId);
        final String _tmpSourceUrl;
        _tmpSourceUrl = _cursor.getString(_cursorIndexOfSourceUrl);
        _item.setSourceUrl(_tmpSourceUrl);
        // Each combined row is added once, in cursor order.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Frees the cursor and the statement even if a row fails to map.
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending form of getMostRecentContainerForContentEntry, with the same SQL and bindings as
  // getMostRecentDownloadedContainerForContentEntryAsync. It returns the newest container of the
  // entry, or null when the entry has none or that newest one fails the client filter.
  @Override
  public Object getMostRecentContainerForContentEntryAsync(final long contentEntry,
      final int clientId, final Continuation<? super Container> continuation) {
    // LIMIT 1 is applied before the filter, so an older container that would pass is never
    // considered once a newer one exists.
    final String _sql = "SELECT * FROM (Select Container.* FROM Container WHERE Container.containerContentEntryUid = ? ORDER BY Container.cntLastModified DESC LIMIT 1) AS Container WHERE (( ? = 0 OR cntMasterCsn > COALESCE((SELECT \n" +
        "MAX(csn) FROM Container_trk  \n" +
        "WHERE  clientId = ? \n" +
        "AND epk = \n" +
        "Container.containerUid \n" +
        "AND rx), 0) \n" +
        "AND cntLastModBy != ?))";
    // Four arguments matching the four ? marks in the text above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Binds the content entry into the inner select.
    _statement.bindLong(_argIndex, contentEntry);
    _argIndex = 2;
    // clientId fills the bypass, tracker and author slots in that order.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // The Callable runs without a transaction, and its result or exception resumes the
    // continuation.
    return CoroutinesRoom.execute(__db, false, new Callable<Container>() {
      @Override
      public Container call() throws Exception {
        // The statement stays bound until this Callable's finally releases it.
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
          // moveToFirst fails on an empty cursor, producing the null result.
          if(_cursor.moveToFirst()) {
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
            // Any nonzero stored value is treated as true.
            _tmpMobileOptimized = _tmp != 0;
            _result.setMobileOptimized(_tmpMobileOptimized);
            final int _tmpCntNumEntries;
            _tmpCntNumEntries = _cursor.getInt(_cursorIndexOfCntNumEntries);
            _result.setCntNumEntries(_tmpCntNumEntries);
          } else {
            // Null tells the caller that no visible container exists for this client.
            _result = null;
          }
          return _result;
        } finally {
          // Cursor closed first, then the query object returned to the pool, whatever happened
          // above.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
