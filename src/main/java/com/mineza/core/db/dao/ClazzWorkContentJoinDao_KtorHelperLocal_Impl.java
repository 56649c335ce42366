/*
 * Reads ClazzWorkContentJoin rows, and the content entries they link to, from a Room database, and
 * narrows each query with a per-client filter built on the *_trk tables. All three queries use the
 * one RoomDatabase passed to the constructor. The two Async methods hand a Callable to
 * CoroutinesRoom, so the database work runs on Room's coroutine executor; the paged method blocks
 * on the caller's thread. Each method builds its SQL, binds every placeholder by position, maps
 * cursor rows to entity objects one column at a time, and then closes the cursor and releases the
 * pooled statement. A clientId of 0 switches the tracker filter off.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.ClazzWorkContentJoin;
import com.mineza.lib.db.entities.Container;
import com.mineza.lib.db.entities.ContentEntryParentChildJoin;
import com.mineza.lib.db.entities.ContentEntryProgress;
import com.mineza.lib.db.entities.ContentEntryStatus;
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements the parent type's queries against a RoomDatabase. The class keeps no state except the
 * database handle, so one instance can serve calls from several threads; each call acquires its
 * own statement and cursor. The unchecked and deprecation warnings are silenced for the whole
 * class, including the raw Continuation plumbing in the Async methods.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClazzWorkContentJoinDao_KtorHelperLocal_Impl extends ClazzWorkContentJoinDao_KtorHelperLocal {
  // The database that every query in this class runs against. It is set once in the constructor
  // and never replaced, so all three methods see the same open database and the same statement
  // pool.
  private final RoomDatabase __db;

  // Only stores the handle; no query runs and nothing is validated here. Opening and closing the
  // database stays with whoever passed it in, so it must still be open when any method below is
  // called.
  public ClazzWorkContentJoinDao_KtorHelperLocal_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Takes a Continuation and returns Object, which is how a Kotlin suspend function looks when
  // called or implemented from Java. The Object is either the ClazzWorkContentJoin (or null) or
  // the coroutine suspension marker. Kotlin callers simply await a nullable ClazzWorkContentJoin.
  @Override
  public Object findByUidAsync(final long clazzWorkContentJoinUid, final int clientId,
      final Continuation<? super ClazzWorkContentJoin> continuation) {
    // The inner SELECT keeps the row with the given uid only while its inactive flag, cast to
    // INTEGER, is 0. In the outer WHERE, AND binds tighter than OR, so the test reads "clientId =
    // 0 OR (LCSN > tracked max AND LCB != clientId)". For example, with clientId 7, LCSN 15, a
    // highest rx csn of 12 for client 7 in ClazzWorkContentJoin_trk, and LCB 3, the row is
    // returned. If the highest csn were 15, or LCB were 7, it would be filtered out. COALESCE
    // turns "no tracker rows" into 0.
    final String _sql = "SELECT * FROM (SELECT * FROM ClazzWorkContentJoin WHERE clazzWorkContentJoinUid = ? AND CAST(clazzWorkContentJoinInactive AS INTEGER) = 0) AS ClazzWorkContentJoin WHERE (( ? = 0 OR clazzWorkContentJoinLCSN > COALESCE((SELECT \nMAX(csn) FROM ClazzWorkContentJoin_trk  \nWHERE  clientId = ? \nAND epk = \nClazzWorkContentJoin.clazzWorkContentJoinUid \nAND rx), 0) \nAND clazzWorkContentJoinLCB != ?))";
    // The statement comes from Room's pool and is sized for 4 arguments. This count must equal the
    // number of ? marks in _sql. Bind indexes start at 1, so the slots run from 1 to 4. The
    // statement stays owned by this call until the Callable's finally block releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Slot 1 is the only ? inside the inner SELECT, so it must be bound to the join's uid and not
    // to clientId.
    _statement.bindLong(_argIndex, clazzWorkContentJoinUid);
    _argIndex = 2;
    // Slot 2 is the "? = 0" switch. When clientId is 0 this is true, and the row is returned
    // whenever it exists and is active, whatever its LCSN or LCB values are.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    // Slot 3 selects which client's rows of ClazzWorkContentJoin_trk feed MAX(csn). Only tracker
    // rows whose epk equals this join's uid and whose rx column is true are counted.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    // Slot 4 is compared with clazzWorkContentJoinLCB. A row whose LCB equals the caller's
    // clientId is held back even when its LCSN is above the tracked maximum.
    _statement.bindLong(_argIndex, clientId);
    // The false flag means the query is not wrapped in a new transaction. The Callable runs
    // through Room's coroutine support, so the calling coroutine can suspend instead of blocking
    // while SQLite works. Anything the Callable throws, such as a missing column, reaches the
    // caller through the continuation.
    return CoroutinesRoom.execute(__db, false, new Callable<ClazzWorkContentJoin>() {
      @Override
      public ClazzWorkContentJoin call() throws Exception {
        // The false argument asks DBUtil not to copy the cursor, so rows are read from the live
        // SQLite cursor. The null argument means no cancellation signal, so the query cannot be
        // cancelled part way through.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read.
          // getColumnIndexOrThrow throws IllegalArgumentException if a name is absent, so renaming
          // an entity column without updating these strings makes every call fail.
          final int _cursorIndexOfClazzWorkContentJoinUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkContentJoinUid");
          final int _cursorIndexOfClazzWorkContentJoinContentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkContentJoinContentUid");
          final int _cursorIndexOfClazzWorkContentJoinClazzWorkUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkContentJoinClazzWorkUid");
          final int _cursorIndexOfClazzWorkContentJoinInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkContentJoinInactive");
          final int _cursorIndexOfClazzWorkContentJoinDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkContentJoinDateAdded");
          final int _cursorIndexOfClazzWorkContentJoinMCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkContentJoinMCSN");
          final int _cursorIndexOfClazzWorkContentJoinLCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkContentJoinLCSN");
          final int _cursorIndexOfClazzWorkContentJoinLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkContentJoinLCB");
          final int _cursorIndexOfClazzWorkContentJoinLct = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkContentJoinLct");
          // Declared final and assigned on exactly one branch below, so the compiler guarantees
          // the result is set to either an entity or null before it is returned.
          final ClazzWorkContentJoin _result;
          // Only the first row is used. Rows are filtered to a single clazzWorkContentJoinUid, so
          // a second row could appear only if that uid were stored more than once; any such extra
          // row is ignored.
          if(_cursor.moveToFirst()) {
            _result = new ClazzWorkContentJoin();
            final long _tmpClazzWorkContentJoinUid;
            _tmpClazzWorkContentJoinUid = _cursor.getLong(_cursorIndexOfClazzWorkContentJoinUid);
            _result.setClazzWorkContentJoinUid(_tmpClazzWorkContentJoinUid);
            final long _tmpClazzWorkContentJoinContentUid;
            _tmpClazzWorkContentJoinContentUid = _cursor.getLong(_cursorIndexOfClazzWorkContentJoinContentUid);
            _result.setClazzWorkContentJoinContentUid(_tmpClazzWorkContentJoinContentUid);
            final long _tmpClazzWorkContentJoinClazzWorkUid;
            _tmpClazzWorkContentJoinClazzWorkUid = _cursor.getLong(_cursorIndexOfClazzWorkContentJoinClazzWorkUid);
            _result.setClazzWorkContentJoinClazzWorkUid(_tmpClazzWorkContentJoinClazzWorkUid);
            final boolean _tmpClazzWorkContentJoinInactive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfClazzWorkContentJoinInactive);
            // SQLite has no boolean type, so the flag is stored as an integer. Any non-zero value,
            // not just 1, maps to true. In practice this is always false here, because the SQL
            // already required the cast value to be 0.
            _tmpClazzWorkContentJoinInactive = _tmp != 0;
            _result.setClazzWorkContentJoinInactive(_tmpClazzWorkContentJoinInactive);
            final long _tmpClazzWorkContentJoinDateAdded;
            _tmpClazzWorkContentJoinDateAdded = _cursor.getLong(_cursorIndexOfClazzWorkContentJoinDateAdded);
            _result.setClazzWorkContentJoinDateAdded(_tmpClazzWorkContentJoinDateAdded);
            final long _tmpClazzWorkContentJoinMCSN;
            _tmpClazzWorkContentJoinMCSN = _cursor.getLong(_cursorIndexOfClazzWorkContentJoinMCSN);
            _result.setClazzWorkContentJoinMCSN(_tmpClazzWorkContentJoinMCSN);
            final long _tmpClazzWorkContentJoinLCSN;
            _tmpClazzWorkContentJoinLCSN = _cursor.getLong(_cursorIndexOfClazzWorkContentJoinLCSN);
            _result.setClazzWorkContentJoinLCSN(_tmpClazzWorkContentJoinLCSN);
            final int _tmpClazzWorkContentJoinLCB;
            // LCB is read as an int; it is the value the SQL compared against the bound clientId.
            _tmpClazzWorkContentJoinLCB = _cursor.getInt(_cursorIndexOfClazzWorkContentJoinLCB);
            _result.setClazzWorkContentJoinLCB(_tmpClazzWorkContentJoinLCB);
            final long _tmpClazzWorkContentJoinLct;
            _tmpClazzWorkContentJoinLct = _cursor.getLong(_cursorIndexOfClazzWorkContentJoinLct);
            _result.setClazzWorkContentJoinLct(_tmpClazzWorkContentJoinLct);
          } else {
            // Null covers three cases that the caller cannot tell apart: no row with that uid, a
            // row marked inactive, or a row removed by the client tracker filter.
            _result = null;
          }
          return _result;
        } finally {
          // The finally block runs whether mapping succeeds or throws. The cursor is closed first,
          // then the statement goes back to Room's pool. Using _statement after release would
          // touch a statement another query may already have acquired.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspend-style list query that returns every active content entry linked to one clazzWorkUid,
  // together with its status, parent-child join, newest container and the given person's active
  // progress. personUid does two jobs: it picks the progress rows, and it decides whether
  // non-public entries are visible. The result list is empty, never null, when nothing matches.
  @Override
  public Object findAllContentByClazzWorkUidAsync(final long clazzWorkUid, final long personUid,
      final int clientId,
      final Continuation<? super List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>> continuation) {
    // ContentEntry is LEFT JOINed, but the WHERE clause tests "NOT ContentEntry.ceInactive". When
    // the join finds no entry, that test evaluates to NULL, so join rows without a content entry
    // drop out. The Container join takes the containerUid of the newest row by cntLastModified.
    // ContentEntryParentChildJoin and ContentEntryProgress can match several rows, so an entry
    // with two parent joins appears twice in the result, once per childIndex. The ORDER BY (title,
    // then childIndex, then contentEntryUid) sits inside the subquery; the outer query adds no
    // ordering of its own.
    final String _sql = "SELECT * FROM (\n"
            + "SELECT ContentEntry.*, ContentEntryStatus.*, ContentEntryParentChildJoin.*, \n"
            + "            Container.*, ContentEntryProgress.*\n"
            + "            FROM ClazzWorkContentJoin\n"
            + "            LEFT JOIN ContentEntry ON ContentEntry.contentEntryUid = clazzWorkContentJoinContentUid \n"
            + "            LEFT JOIN ContentEntryProgress ON ContentEntryProgress.contentEntryProgressContentEntryUid = ContentEntry.contentEntryUid \n"
            + "                 AND ContentEntryProgress.contentEntryProgressPersonUid = ? AND ContentEntryProgress.contentEntryProgressActive \n"
            + "            LEFT JOIN ContentEntryParentChildJoin ON \n"
            + "                ContentEntryParentChildJoin.cepcjChildContentEntryUid = ContentEntry.contentEntryUid \n"
            + "            LEFT JOIN ContentEntryStatus ON ContentEntryStatus.cesUid = ContentEntry.contentEntryUid\n"
            + "            LEFT JOIN Container ON Container.containerUid = (SELECT containerUid FROM Container \n"
            + "                WHERE containerContentEntryUid =  ContentEntry.contentEntryUid \n"
            + "                ORDER BY cntLastModified DESC LIMIT 1)\n"
            + "            WHERE \n"
            + "                ClazzWorkContentJoin.clazzWorkContentJoinClazzWorkUid = ?\n"
            + "                AND CAST(clazzWorkContentJoinInactive AS INTEGER) = 0\n"
            + "                AND NOT ContentEntry.ceInactive\n"
            + "                AND (ContentEntry.publik OR ? != 0)\n"
            + "            ORDER BY ContentEntry.title ASC , \n"
            + "                    ContentEntryParentChildJoin.childIndex, ContentEntry.contentEntryUid\n"
            + ") AS ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer WHERE (( ? = 0 OR cntLocalCsn > COALESCE((SELECT \n"
            + "MAX(csn) FROM Container_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer.containerUid \n"
            + "AND rx), 0) \n"
            + "AND cntLastModBy != ?) OR ( ? = 0 OR cepcjLocalChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM ContentEntryParentChildJoin_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer.cepcjUid \n"
            + "AND rx), 0) \n"
            + "AND cepcjLastChangedBy != ?) OR ( ? = 0 OR contentEntryProgressLocalChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM ContentEntryProgress_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer.contentEntryProgressUid \n"
            + "AND rx), 0) \n"
            + "AND contentEntryProgressLastChangedBy != ?) OR ( ? = 0 OR contentEntryLocalChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM ContentEntry_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer.contentEntryUid \n"
            + "AND rx), 0) \n"
            + "AND contentEntryLastChangedBy != ?))";
    // There are 15 placeholders: three in the inner query, then twelve in the outer filter, three
    // for each of four tracked tables in the order Container, ContentEntryParentChildJoin,
    // ContentEntryProgress, ContentEntry. The four clauses are joined by OR, so a row is kept if
    // any one clause holds. When a LEFT JOIN found nothing, that clause's csn comparison is NULL
    // and counts as not true, so the other three clauses decide.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 15);
    int _argIndex = 1;
    // Slot 1 limits the ContentEntryProgress join to this person's rows, and only to those flagged
    // active. Other people's progress never reaches the result.
    _statement.bindLong(_argIndex, personUid);
    _argIndex = 2;
    // Slot 2 is the only filter on ClazzWorkContentJoin itself; an unknown clazzWorkUid gives an
    // empty list.
    _statement.bindLong(_argIndex, clazzWorkUid);
    _argIndex = 3;
    // Slot 3 feeds "publik OR ? != 0". With personUid 0 only entries with publik set are returned;
    // with any non-zero personUid, say 42, private entries appear as well. The value is only
    // tested for being non-zero here.
    _statement.bindLong(_argIndex, personUid);
    _argIndex = 4;
    // Slots 4 to 15 all take clientId. In each group of three, the first is the "? = 0" switch,
    // the second selects rows in that table's _trk table, and the third is compared with the
    // table's last-changed-by column. With clientId 0, every group's switch is true and nothing is
    // filtered.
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
    _statement.bindLong(_argIndex, clientId);
    // As in the single-row query, the Callable runs through Room's coroutine support without
    // opening a transaction. The statement bound above is captured by the Callable, which becomes
    // responsible for releasing it.
    return CoroutinesRoom.execute(__db, false, new Callable<List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>>() {
      @Override
      public List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> call(
          ) throws Exception {
        // The cursor is opened inside the Callable, so the query itself runs on Room's executor
        // and not on the calling thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The SELECT * spans five tables, so every name looked up here must stay unique across
          // ContentEntry, ContentEntryStatus, ContentEntryParentChildJoin, Container and
          // ContentEntryProgress. If two tables shared a column name, one lookup could pick up the
          // wrong table's value.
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
          final int _cursorIndexOfCesUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cesUid");
          final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
          final int _cursorIndexOfBytesDownloadSoFar = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesDownloadSoFar");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfLocallyAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "locallyAvailable");
          final int _cursorIndexOfDownloadSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSpeed");
          final int _cursorIndexOfInvalidated = CursorUtil.getColumnIndexOrThrow(_cursor, "invalidated");
          final int _cursorIndexOfCesLeaf = CursorUtil.getColumnIndexOrThrow(_cursor, "cesLeaf");
          final int _cursorIndexOfCepcjUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjUid");
          final int _cursorIndexOfCepcjLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjLocalChangeSeqNum");
          final int _cursorIndexOfCepcjMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjMasterChangeSeqNum");
          final int _cursorIndexOfCepcjLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjLastChangedBy");
          final int _cursorIndexOfCepcjLct = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjLct");
          final int _cursorIndexOfCepcjParentContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjParentContentEntryUid");
          final int _cursorIndexOfCepcjChildContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjChildContentEntryUid");
          final int _cursorIndexOfChildIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "childIndex");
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
          final int _cursorIndexOfContentEntryProgressUid = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressUid");
          final int _cursorIndexOfContentEntryProgressActive = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressActive");
          final int _cursorIndexOfContentEntryProgressContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressContentEntryUid");
          final int _cursorIndexOfContentEntryProgressPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressPersonUid");
          final int _cursorIndexOfContentEntryProgressProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressProgress");
          final int _cursorIndexOfContentEntryProgressStatusFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressStatusFlag");
          final int _cursorIndexOfContentEntryProgressLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressLocalChangeSeqNum");
          final int _cursorIndexOfContentEntryProgressMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressMasterChangeSeqNum");
          final int _cursorIndexOfContentEntryProgressLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressLastChangedBy");
          final int _cursorIndexOfContentEntryProgressLct = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressLct");
          // getCount is used only as the initial capacity. The list starts empty and grows one
          // item per row, so zero rows give an empty list and not null.
          final List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> _result = new ArrayList<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>(_cursor.getCount());
          // Items are added in cursor order, so the list keeps whatever row order SQLite returns
          // from the ordered subquery.
          while(_cursor.moveToNext()) {
            final ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer _item;
            _item = new ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer();
            final long _tmpContentEntryUid;
            // The ContentEntry columns are read into the top-level object without any all-null
            // test, unlike the four embedded objects below, which may each come out null.
            _tmpContentEntryUid = _cursor.getLong(_cursorIndexOfContentEntryUid);
            _item.setContentEntryUid(_tmpContentEntryUid);
            final String _tmpTitle;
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
            // The leaf, publik and ceInactive flags use the same integer-to-boolean rule as
            // elsewhere: non-zero means true. ceInactive is always false in returned rows, because
            // the SQL excluded inactive entries.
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
            _item.setContentEntryLct(_tmpContentEntryLct);
            final ContentEntryStatus _tmpContentEntryStatus;
            // A ContentEntryStatus is built only when at least one of its eight columns is
            // non-null. When the LEFT JOIN found no status row, all eight are NULL and the field
            // is set to null rather than to an object full of zeros. For example, a status row
            // with cesUid 12 and downloadStatus NULL still yields an object.
            if (! (_cursor.isNull(_cursorIndexOfCesUid) && _cursor.isNull(_cursorIndexOfTotalSize) && _cursor.isNull(_cursorIndexOfBytesDownloadSoFar) && _cursor.isNull(_cursorIndexOfDownloadStatus) && _cursor.isNull(_cursorIndexOfLocallyAvailable) && _cursor.isNull(_cursorIndexOfDownloadSpeed) && _cursor.isNull(_cursorIndexOfInvalidated) && _cursor.isNull(_cursorIndexOfCesLeaf))) {
              _tmpContentEntryStatus = new ContentEntryStatus();
              final long _tmpCesUid;
              _tmpCesUid = _cursor.getLong(_cursorIndexOfCesUid);
              _tmpContentEntryStatus.setCesUid(_tmpCesUid);
              final long _tmpTotalSize;
              _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
              _tmpContentEntryStatus.setTotalSize(_tmpTotalSize);
              final long _tmpBytesDownloadSoFar;
              _tmpBytesDownloadSoFar = _cursor.getLong(_cursorIndexOfBytesDownloadSoFar);
              _tmpContentEntryStatus.setBytesDownloadSoFar(_tmpBytesDownloadSoFar);
              final int _tmpDownloadStatus;
              _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
              _tmpContentEntryStatus.setDownloadStatus(_tmpDownloadStatus);
              final boolean _tmpLocallyAvailable;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfLocallyAvailable);
              _tmpLocallyAvailable = _tmp_3 != 0;
              _tmpContentEntryStatus.setLocallyAvailable(_tmpLocallyAvailable);
              final int _tmpDownloadSpeed;
              _tmpDownloadSpeed = _cursor.getInt(_cursorIndexOfDownloadSpeed);
              _tmpContentEntryStatus.setDownloadSpeed(_tmpDownloadSpeed);
              final boolean _tmpInvalidated;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfInvalidated);
              _tmpInvalidated = _tmp_4 != 0;
              _tmpContentEntryStatus.setInvalidated(_tmpInvalidated);
              final boolean _tmpCesLeaf;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfCesLeaf);
              _tmpCesLeaf = _tmp_5 != 0;
              _tmpContentEntryStatus.setCesLeaf(_tmpCesLeaf);
            }  else  {
              _tmpContentEntryStatus = null;
            }
            _item.setContentEntryStatus(_tmpContentEntryStatus);
            final ContentEntryParentChildJoin _tmpContentEntryParentChildJoin;
            // The same all-null rule applies to ContentEntryParentChildJoin. An entry with no
            // parent join gets null here, while an entry with two parent joins arrives as two
            // items, each carrying one join.
            if (! (_cursor.isNull(_cursorIndexOfCepcjUid) && _cursor.isNull(_cursorIndexOfCepcjLocalChangeSeqNum) && _cursor.isNull(_cursorIndexOfCepcjMasterChangeSeqNum) && _cursor.isNull(_cursorIndexOfCepcjLastChangedBy) && _cursor.isNull(_cursorIndexOfCepcjLct) && _cursor.isNull(_cursorIndexOfCepcjParentContentEntryUid) && _cursor.isNull(_cursorIndexOfCepcjChildContentEntryUid) && _cursor.isNull(_cursorIndexOfChildIndex))) {
              final long _tmpCepcjParentContentEntryUid;
              _tmpCepcjParentContentEntryUid = _cursor.getLong(_cursorIndexOfCepcjParentContentEntryUid);
              final long _tmpCepcjChildContentEntryUid;
              _tmpCepcjChildContentEntryUid = _cursor.getLong(_cursorIndexOfCepcjChildContentEntryUid);
              final int _tmpChildIndex;
              _tmpChildIndex = _cursor.getInt(_cursorIndexOfChildIndex);
              // This entity is built through its three-argument constructor (parent uid, child
              // uid, child index), so those three columns must be read before it is created. The
              // remaining fields are then applied with setters.
              _tmpContentEntryParentChildJoin = new ContentEntryParentChildJoin(_tmpCepcjParentContentEntryUid,_tmpCepcjChildContentEntryUid,_tmpChildIndex);
              final long _tmpCepcjUid;
              _tmpCepcjUid = _cursor.getLong(_cursorIndexOfCepcjUid);
              _tmpContentEntryParentChildJoin.setCepcjUid(_tmpCepcjUid);
              final long _tmpCepcjLocalChangeSeqNum;
              _tmpCepcjLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfCepcjLocalChangeSeqNum);
              _tmpContentEntryParentChildJoin.setCepcjLocalChangeSeqNum(_tmpCepcjLocalChangeSeqNum);
              final long _tmpCepcjMasterChangeSeqNum;
              _tmpCepcjMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfCepcjMasterChangeSeqNum);
              _tmpContentEntryParentChildJoin.setCepcjMasterChangeSeqNum(_tmpCepcjMasterChangeSeqNum);
              final int _tmpCepcjLastChangedBy;
              _tmpCepcjLastChangedBy = _cursor.getInt(_cursorIndexOfCepcjLastChangedBy);
              _tmpContentEntryParentChildJoin.setCepcjLastChangedBy(_tmpCepcjLastChangedBy);
              final long _tmpCepcjLct;
              _tmpCepcjLct = _cursor.getLong(_cursorIndexOfCepcjLct);
              _tmpContentEntryParentChildJoin.setCepcjLct(_tmpCepcjLct);
            }  else  {
              _tmpContentEntryParentChildJoin = null;
            }
            _item.setContentEntryParentChildJoin(_tmpContentEntryParentChildJoin);
            final Container _tmpMostRecentContainer;
            // Container needs all twelve of its columns to be NULL before it is treated as absent.
            // Because the join matches only the single newest containerUid for the entry, each
            // item carries at most that one container, or null when the entry has none.
            if (! (_cursor.isNull(_cursorIndexOfContainerUid) && _cursor.isNull(_cursorIndexOfCntLocalCsn) && _cursor.isNull(_cursorIndexOfCntMasterCsn) && _cursor.isNull(_cursorIndexOfCntLastModBy) && _cursor.isNull(_cursorIndexOfCntLct) && _cursor.isNull(_cursorIndexOfFileSize) && _cursor.isNull(_cursorIndexOfContainerContentEntryUid) && _cursor.isNull(_cursorIndexOfCntLastModified) && _cursor.isNull(_cursorIndexOfMimeType) && _cursor.isNull(_cursorIndexOfRemarks) && _cursor.isNull(_cursorIndexOfMobileOptimized) && _cursor.isNull(_cursorIndexOfCntNumEntries))) {
              _tmpMostRecentContainer = new Container();
              final long _tmpContainerUid;
              _tmpContainerUid = _cursor.getLong(_cursorIndexOfContainerUid);
              _tmpMostRecentContainer.setContainerUid(_tmpContainerUid);
              final long _tmpCntLocalCsn;
              _tmpCntLocalCsn = _cursor.getLong(_cursorIndexOfCntLocalCsn);
              _tmpMostRecentContainer.setCntLocalCsn(_tmpCntLocalCsn);
              final long _tmpCntMasterCsn;
              _tmpCntMasterCsn = _cursor.getLong(_cursorIndexOfCntMasterCsn);
              _tmpMostRecentContainer.setCntMasterCsn(_tmpCntMasterCsn);
              final int _tmpCntLastModBy;
              _tmpCntLastModBy = _cursor.getInt(_cursorIndexOfCntLastModBy);
              _tmpMostRecentContainer.setCntLastModBy(_tmpCntLastModBy);
              final long _tmpCntLct;
              _tmpCntLct = _cursor.getLong(_cursorIndexOfCntLct);
              _tmpMostRecentContainer.setCntLct(_tmpCntLct);
              final long _tmpFileSize;
              _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
              _tmpMostRecentContainer.setFileSize(_tmpFileSize);
              final long _tmpContainerContentEntryUid;
              _tmpContainerContentEntryUid = _cursor.getLong(_cursorIndexOfContainerContentEntryUid);
              _tmpMostRecentContainer.setContainerContentEntryUid(_tmpContainerContentEntryUid);
              final long _tmpCntLastModified;
              _tmpCntLastModified = _cursor.getLong(_cursorIndexOfCntLastModified);
              _tmpMostRecentContainer.setCntLastModified(_tmpCntLastModified);
              final String _tmpMimeType;
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
              _tmpMostRecentContainer.setMimeType(_tmpMimeType);
              final String _tmpRemarks;
              _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
              _tmpMostRecentContainer.setRemarks(_tmpRemarks);
              final boolean _tmpMobileOptimized;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfMobileOptimized);
              _tmpMobileOptimized = _tmp_6 != 0;
              _tmpMostRecentContainer.setMobileOptimized(_tmpMobileOptimized);
              final int _tmpCntNumEntries;
              _tmpCntNumEntries = _cursor.getInt(_cursorIndexOfCntNumEntries);
              _tmpMostRecentContainer.setCntNumEntries(_tmpCntNumEntries);
            }  else  {
              _tmpMostRecentContainer = null;
            }
            _item.setMostRecentContainer(_tmpMostRecentContainer);
            final ContentEntryProgress _tmpContentEntryProgress;
            // Progress is null both when the person has no progress row for this entry and when
            // their only rows are inactive, because the active test sits in the join condition and
            // not in WHERE.
            if (! (_cursor.isNull(_cursorIndexOfContentEntryProgressUid) && _cursor.isNull(_cursorIndexOfContentEntryProgressActive) && _cursor.isNull(_cursorIndexOfContentEntryProgressContentEntryUid) && _cursor.isNull(_cursorIndexOfContentEntryProgressPersonUid) && _cursor.isNull(_cursorIndexOfContentEntryProgressProgress) && _cursor.isNull(_cursorIndexOfContentEntryProgressStatusFlag) && _cursor.isNull(_cursorIndexOfContentEntryProgressLocalChangeSeqNum) && _cursor.isNull(_cursorIndexOfContentEntryProgressMasterChangeSeqNum) && _cursor.isNull(_cursorIndexOfContentEntryProgressLastChangedBy) && _cursor.isNull(_cursorIndexOfContentEntryProgressLct))) {
              _tmpContentEntryProgress = new ContentEntryProgress();
              final long _tmpContentEntryProgressUid;
              _tmpContentEntryProgressUid = _cursor.getLong(_cursorIndexOfContentEntryProgressUid);
              _tmpContentEntryProgress.setContentEntryProgressUid(_tmpContentEntryProgressUid);
              final boolean _tmpContentEntryProgressActive;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfContentEntryProgressActive);
              _tmpContentEntryProgressActive = _tmp_7 != 0;
              _tmpContentEntryProgress.setContentEntryProgressActive(_tmpContentEntryProgressActive);
              final long _tmpContentEntryProgressContentEntryUid;
              _tmpContentEntryProgressContentEntryUid = _cursor.getLong(_cursorIndexOfContentEntryProgressContentEntryUid);
              _tmpContentEntryProgress.setContentEntryProgressContentEntryUid(_tmpContentEntryProgressContentEntryUid);
              final long _tmpContentEntryProgressPersonUid;
              _tmpContentEntryProgressPersonUid = _cursor.getLong(_cursorIndexOfContentEntryProgressPersonUid);
              _tmpContentEntryProgress.setContentEntryProgressPersonUid(_tmpContentEntryProgressPersonUid);
              final int _tmpContentEntryProgressProgress;
              _tmpContentEntryProgressProgress = _cursor.getInt(_cursorIndexOfContentEntryProgressProgress);
              _tmpContentEntryProgress.setContentEntryProgressProgress(_tmpContentEntryProgressProgress);
              final int _tmpContentEntryProgressStatusFlag;
              _tmpContentEntryProgressStatusFlag = _cursor.getInt(_cursorIndexOfContentEntryProgressStatusFlag);
              _tmpContentEntryProgress.setContentEntryProgressStatusFlag(_tmpContentEntryProgressStatusFlag);
              final long _tmpContentEntryProgressLocalChangeSeqNum;
              _tmpContentEntryProgressLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfContentEntryProgressLocalChangeSeqNum);
              _tmpContentEntryProgress.setContentEntryProgressLocalChangeSeqNum(_tmpContentEntryProgressLocalChangeSeqNum);
              final long _tmpContentEntryProgressMasterChangeSeqNum;
              _tmpContentEntryProgressMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfContentEntryProgressMasterChangeSeqNum);
              _tmpContentEntryProgress.setContentEntryProgressMasterChangeSeqNum(_tmpContentEntryProgressMasterChangeSeqNum);
              final int _tmpContentEntryProgressLastChangedBy;
              _tmpContentEntryProgressLastChangedBy = _cursor.getInt(_cursorIndexOfContentEntryProgressLastChangedBy);
              _tmpContentEntryProgress.setContentEntryProgressLastChangedBy(_tmpContentEntryProgressLastChangedBy);
              final long _tmpContentEntryProgressLct;
              _tmpContentEntryProgressLct = _cursor.getLong(_cursorIndexOfContentEntryProgressLct);
              _tmpContentEntryProgress.setContentEntryProgressLct(_tmpContentEntryProgressLct);
            }  else  {
              _tmpContentEntryProgress = null;
            }
            _item.setContentEntryProgress(_tmpContentEntryProgress);
            // Each item is complete before it is added; nothing is changed after it enters the
            // list.
            _result.add(_item);
          }
          // The list is returned from inside the try block, so the finally block still closes the
          // cursor and releases the statement before the caller receives the list.
          return _result;
        } finally {
          // Closing the cursor first and then releasing the statement returns both resources even
          // when a column lookup or a read throws partway through the loop.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking, paged form of the same content query. It runs the identical SQL with LIMIT and
  // OFFSET appended, then maps rows on the calling thread. The parameter order (offset before
  // limit) differs from the SQL order (LIMIT before OFFSET), and the bind slots below follow the
  // SQL.
  @Override
  public List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> findAllContentByClazzWorkUidDF(
      final long clazzWorkUid, final long personUid, final int offset, final int limit,
      final int clientId) {
    // LIMIT and OFFSET apply after the outer client-tracker filter, so the pages count only rows
    // that pass it. The ORDER BY is in the inner subquery, and the outer query adds none before
    // paging. In SQLite, a negative LIMIT means no upper bound.
    final String _sql = "SELECT * FROM (\n"
            + "SELECT ContentEntry.*, ContentEntryStatus.*, ContentEntryParentChildJoin.*, \n"
            + "            Container.*, ContentEntryProgress.*\n"
            + "            FROM ClazzWorkContentJoin\n"
            + "            LEFT JOIN ContentEntry ON ContentEntry.contentEntryUid = clazzWorkContentJoinContentUid \n"
            + "            LEFT JOIN ContentEntryProgress ON ContentEntryProgress.contentEntryProgressContentEntryUid = ContentEntry.contentEntryUid \n"
            + "                 AND ContentEntryProgress.contentEntryProgressPersonUid = ? AND ContentEntryProgress.contentEntryProgressActive \n"
            + "            LEFT JOIN ContentEntryParentChildJoin ON \n"
            + "                ContentEntryParentChildJoin.cepcjChildContentEntryUid = ContentEntry.contentEntryUid \n"
            + "            LEFT JOIN ContentEntryStatus ON ContentEntryStatus.cesUid = ContentEntry.contentEntryUid\n"
            + "            LEFT JOIN Container ON Container.containerUid = (SELECT containerUid FROM Container \n"
            + "                WHERE containerContentEntryUid =  ContentEntry.contentEntryUid \n"
            + "                ORDER BY cntLastModified DESC LIMIT 1)\n"
            + "            WHERE \n"
            + "                ClazzWorkContentJoin.clazzWorkContentJoinClazzWorkUid = ?\n"
            + "                AND CAST(clazzWorkContentJoinInactive AS INTEGER) = 0\n"
            + "                AND NOT ContentEntry.ceInactive\n"
            + "                AND (ContentEntry.publik OR ? != 0)\n"
            + "            ORDER BY ContentEntry.title ASC , \n"
            + "                    ContentEntryParentChildJoin.childIndex, ContentEntry.contentEntryUid\n"
            + ") AS ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer WHERE (( ? = 0 OR cntLocalCsn > COALESCE((SELECT \n"
            + "MAX(csn) FROM Container_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer.containerUid \n"
            + "AND rx), 0) \n"
            + "AND cntLastModBy != ?) OR ( ? = 0 OR cepcjLocalChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM ContentEntryParentChildJoin_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer.cepcjUid \n"
            + "AND rx), 0) \n"
            + "AND cepcjLastChangedBy != ?) OR ( ? = 0 OR contentEntryProgressLocalChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM ContentEntryProgress_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer.contentEntryProgressUid \n"
            + "AND rx), 0) \n"
            + "AND contentEntryProgressLastChangedBy != ?) OR ( ? = 0 OR contentEntryLocalChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM ContentEntry_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer.contentEntryUid \n"
            + "AND rx), 0) \n"
            + "AND contentEntryLastChangedBy != ?)) LIMIT ? OFFSET ?";
    // There are 17 placeholders: the same 15 as the unpaged query, followed by slot 16 for LIMIT
    // and slot 17 for OFFSET.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 17);
    int _argIndex = 1;
    // Slots 1 to 3 match the unpaged query: personUid for the progress join, clazzWorkUid, then
    // personUid again for the publik test.
    _statement.bindLong(_argIndex, personUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clazzWorkUid);
    _argIndex = 3;
    _statement.bindLong(_argIndex, personUid);
    _argIndex = 4;
    // Slots 4 to 15 carry clientId in four groups of three, for Container,
    // ContentEntryParentChildJoin, ContentEntryProgress and ContentEntry in that order. A clientId
    // of 0 disables all four tracker clauses at once.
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
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 16;
    // limit is bound before offset because LIMIT appears first in the SQL. With offset 20 and
    // limit 10, SQLite skips the first 20 rows that pass the filter and returns at most the next
    // 10. Swapping the two binds would turn that into a request for 20 rows starting after row 10.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 17;
    _statement.bindLong(_argIndex, offset);
    // This Room check throws if the method is called inside a coroutine-based transaction, where a
    // blocking query on the current thread is not allowed. It must run before the query is opened.
    __db.assertNotSuspendingTransaction();
    // Unlike the Async methods, the query runs right here on the caller's thread with no coroutine
    // hand-off. Calling it from the Android main thread blocks that thread until the cursor is
    // fully read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These indexes are the same name lookups as in the Async method, and they throw in the same
      // way if a column is missing.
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
      final int _cursorIndexOfCesUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cesUid");
      final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
      final int _cursorIndexOfBytesDownloadSoFar = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesDownloadSoFar");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
      final int _cursorIndexOfLocallyAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "locallyAvailable");
      final int _cursorIndexOfDownloadSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSpeed");
      final int _cursorIndexOfInvalidated = CursorUtil.getColumnIndexOrThrow(_cursor, "invalidated");
      final int _cursorIndexOfCesLeaf = CursorUtil.getColumnIndexOrThrow(_cursor, "cesLeaf");
      final int _cursorIndexOfCepcjUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjUid");
      final int _cursorIndexOfCepcjLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjLocalChangeSeqNum");
      final int _cursorIndexOfCepcjMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjMasterChangeSeqNum");
      final int _cursorIndexOfCepcjLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjLastChangedBy");
      final int _cursorIndexOfCepcjLct = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjLct");
      final int _cursorIndexOfCepcjParentContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjParentContentEntryUid");
      final int _cursorIndexOfCepcjChildContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjChildContentEntryUid");
      final int _cursorIndexOfChildIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "childIndex");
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
      final int _cursorIndexOfContentEntryProgressUid = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressUid");
      final int _cursorIndexOfContentEntryProgressActive = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressActive");
      final int _cursorIndexOfContentEntryProgressContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressContentEntryUid");
      final int _cursorIndexOfContentEntryProgressPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressPersonUid");
      final int _cursorIndexOfContentEntryProgressProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressProgress");
      final int _cursorIndexOfContentEntryProgressStatusFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressStatusFlag");
      final int _cursorIndexOfContentEntryProgressLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressLocalChangeSeqNum");
      final int _cursorIndexOfContentEntryProgressMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressMasterChangeSeqNum");
      final int _cursorIndexOfContentEntryProgressLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressLastChangedBy");
      final int _cursorIndexOfContentEntryProgressLct = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressLct");
      // The capacity hint is at most limit when limit is non-negative, since SQLite returns no
      // more rows than that.
      final List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> _result = new ArrayList<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>(_cursor.getCount());
      // Each pass maps one joined row into a new item. As in the unpaged query, duplicate
      // contentEntryUid values appear when an entry has several parent joins or several active
      // progress rows for the person.
      while(_cursor.moveToNext()) {
        final ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer _item;
        _item = new ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer();
        final long _tmpContentEntryUid;
        // The top-level content entry fields are copied with no null test, exactly as in the Async
        // method.
        _tmpContentEntryUid = _cursor.getLong(_cursorIndexOfContentEntryUid);
        _item.setContentEntryUid(_tmpContentEntryUid);
        final String _tmpTitle;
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
        _item.setContentEntryLct(_tmpContentEntryLct);
        final ContentEntryStatus _tmpContentEntryStatus;
        // Status is null only when every one of its eight columns is NULL. A single non-null
        // column, such as totalSize, is enough for an object to be created.
        if (! (_cursor.isNull(_cursorIndexOfCesUid) && _cursor.isNull(_cursorIndexOfTotalSize) && _cursor.isNull(_cursorIndexOfBytesDownloadSoFar) && _cursor.isNull(_cursorIndexOfDownloadStatus) && _cursor.isNull(_cursorIndexOfLocallyAvailable) && _cursor.isNull(_cursorIndexOfDownloadSpeed) && _cursor.isNull(_cursorIndexOfInvalidated) && _cursor.isNull(_cursorIndexOfCesLeaf))) {
          _tmpContentEntryStatus = new ContentEntryStatus();
          final long _tmpCesUid;
          _tmpCesUid = _cursor.getLong(_cursorIndexOfCesUid);
          _tmpContentEntryStatus.setCesUid(_tmpCesUid);
          final long _tmpTotalSize;
          _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
          _tmpContentEntryStatus.setTotalSize(_tmpTotalSize);
          final long _tmpBytesDownloadSoFar;
          _tmpBytesDownloadSoFar = _cursor.getLong(_cursorIndexOfBytesDownloadSoFar);
          _tmpContentEntryStatus.setBytesDownloadSoFar(_tmpBytesDownloadSoFar);
          final int _tmpDownloadStatus;
          _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
          _tmpContentEntryStatus.setDownloadStatus(_tmpDownloadStatus);
          final boolean _tmpLocallyAvailable;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfLocallyAvailable);
          _tmpLocallyAvailable = _tmp_3 != 0;
          _tmpContentEntryStatus.setLocallyAvailable(_tmpLocallyAvailable);
          final int _tmpDownloadSpeed;
          _tmpDownloadSpeed = _cursor.getInt(_cursorIndexOfDownloadSpeed);
          _tmpContentEntryStatus.setDownloadSpeed(_tmpDownloadSpeed);
          final boolean _tmpInvalidated;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfInvalidated);
          _tmpInvalidated = _tmp_4 != 0;
          _tmpContentEntryStatus.setInvalidated(_tmpInvalidated);
          final boolean _tmpCesLeaf;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfCesLeaf);
          _tmpCesLeaf = _tmp_5 != 0;
          _tmpContentEntryStatus.setCesLeaf(_tmpCesLeaf);
        }  else  {
          _tmpContentEntryStatus = null;
        }
        _item.setContentEntryStatus(_tmpContentEntryStatus);
        final ContentEntryParentChildJoin _tmpContentEntryParentChildJoin;
        // Parent-child join detection uses all eight cepcj and childIndex columns; childIndex
        // alone being NULL does not make the join null.
        if (! (_cursor.isNull(_cursorIndexOfCepcjUid) && _cursor.isNull(_cursorIndexOfCepcjLocalChangeSeqNum) && _cursor.isNull(_cursorIndexOfCepcjMasterChangeSeqNum) && _cursor.isNull(_cursorIndexOfCepcjLastChangedBy) && _cursor.isNull(_cursorIndexOfCepcjLct) && _cursor.isNull(_cursorIndexOfCepcjParentContentEntryUid) && _cursor.isNull(_cursorIndexOfCepcjChildContentEntryUid) && _cursor.isNull(_cursorIndexOfChildIndex))) {
          final long _tmpCepcjParentContentEntryUid;
          _tmpCepcjParentContentEntryUid = _cursor.getLong(_cursorIndexOfCepcjParentContentEntryUid);
          final long _tmpCepcjChildContentEntryUid;
          _tmpCepcjChildContentEntryUid = _cursor.getLong(_cursorIndexOfCepcjChildContentEntryUid);
          final int _tmpChildIndex;
          _tmpChildIndex = _cursor.getInt(_cursorIndexOfChildIndex);
          // The constructor arguments must stay in parent, child, index order, because they are
          // passed by position.
          _tmpContentEntryParentChildJoin = new ContentEntryParentChildJoin(_tmpCepcjParentContentEntryUid,_tmpCepcjChildContentEntryUid,_tmpChildIndex);
          final long _tmpCepcjUid;
          _tmpCepcjUid = _cursor.getLong(_cursorIndexOfCepcjUid);
          _tmpContentEntryParentChildJoin.setCepcjUid(_tmpCepcjUid);
          final long _tmpCepcjLocalChangeSeqNum;
          _tmpCepcjLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfCepcjLocalChangeSeqNum);
          _tmpContentEntryParentChildJoin.setCepcjLocalChangeSeqNum(_tmpCepcjLocalChangeSeqNum);
          final long _tmpCepcjMasterChangeSeqNum;
          _tmpCepcjMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfCepcjMasterChangeSeqNum);
          _tmpContentEntryParentChildJoin.setCepcjMasterChangeSeqNum(_tmpCepcjMasterChangeSeqNum);
          final int _tmpCepcjLastChangedBy;
          _tmpCepcjLastChangedBy = _cursor.getInt(_cursorIndexOfCepcjLastChangedBy);
          _tmpContentEntryParentChildJoin.setCepcjLastChangedBy(_tmpCepcjLastChangedBy);
          final long _tmpCepcjLct;
          _tmpCepcjLct = _cursor.getLong(_cursorIndexOfCepcjLct);
          _tmpContentEntryParentChildJoin.setCepcjLct(_tmpCepcjLct);
        }  else  {
          _tmpContentEntryParentChildJoin = null;
        }
        _item.setContentEntryParentChildJoin(_tmpContentEntryParentChildJoin);
        final Container _tmpMostRecentContainer;
        // Container presence is decided over twelve columns. containerUid on its own being NULL
        // still yields an object if, for example, mimeType is set.
        if (! (_cursor.isNull(_cursorIndexOfContainerUid) && _cursor.isNull(_cursorIndexOfCntLocalCsn) && _cursor.isNull(_cursorIndexOfCntMasterCsn) && _cursor.isNull(_cursorIndexOfCntLastModBy) && _cursor.isNull(_cursorIndexOfCntLct) && _cursor.isNull(_cursorIndexOfFileSize) && _cursor.isNull(_cursorIndexOfContainerContentEntryUid) && _cursor.isNull(_cursorIndexOfCntLastModified) && _cursor.isNull(_cursorIndexOfMimeType) && _cursor.isNull(_cursorIndexOfRemarks) && _cursor.isNull(_cursorIndexOfMobileOptimized) && _cursor.isNull(_cursorIndexOfCntNumEntries))) {
          _tmpMostRecentContainer = new Container();
          final long _tmpContainerUid;
          _tmpContainerUid = _cursor.getLong(_cursorIndexOfContainerUid);
          _tmpMostRecentContainer.setContainerUid(_tmpContainerUid);
          final long _tmpCntLocalCsn;
          _tmpCntLocalCsn = _cursor.getLong(_cursorIndexOfCntLocalCsn);
          _tmpMostRecentContainer.setCntLocalCsn(_tmpCntLocalCsn);
          final long _tmpCntMasterCsn;
          _tmpCntMasterCsn = _cursor.getLong(_cursorIndexOfCntMasterCsn);
          _tmpMostRecentContainer.setCntMasterCsn(_tmpCntMasterCsn);
          final int _tmpCntLastModBy;
          _tmpCntLastModBy = _cursor.getInt(_cursorIndexOfCntLastModBy);
          _tmpMostRecentContainer.setCntLastModBy(_tmpCntLastModBy);
          final long _tmpCntLct;
          _tmpCntLct = _cursor.getLong(_cursorIndexOfCntLct);
          _tmpMostRecentContainer.setCntLct(_tmpCntLct);
          final long _tmpFileSize;
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
          _tmpMostRecentContainer.setFileSize(_tmpFileSize);
          final long _tmpContainerContentEntryUid;
          _tmpContainerContentEntryUid = _cursor.getLong(_cursorIndexOfContainerContentEntryUid);
          _tmpMostRecentContainer.setContainerContentEntryUid(_tmpContainerContentEntryUid);
          final long _tmpCntLastModified;
          _tmpCntLastModified = _cursor.getLong(_cursorIndexOfCntLastModified);
          _tmpMostRecentContainer.setCntLastModified(_tmpCntLastModified);
          final String _tmpMimeType;
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
          _tmpMostRecentContainer.setMimeType(_tmpMimeType);
          final String _tmpRemarks;
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
          _tmpMostRecentContainer.setRemarks(_tmpRemarks);
          final boolean _tmpMobileOptimized;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfMobileOptimized);
          _tmpMobileOptimized = _tmp_6 != 0;
          _tmpMostRecentContainer.setMobileOptimized(_tmpMobileOptimized);
          final int _tmpCntNumEntries;
          _tmpCntNumEntries = _cursor.getInt(_cursorIndexOfCntNumEntries);
          _tmpMostRecentContainer.setCntNumEntries(_tmpCntNumEntries);
        }  else  {
          _tmpMostRecentContainer = null;
        }
        _item.setMostRecentContainer(_tmpMostRecentContainer);
        final ContentEntryProgress _tmpContentEntryProgress;
        // Progress columns are tested for NULL as a group. When no active progress row exists for
        // this person and entry, the item's progress stays null.
        if (! (_cursor.isNull(_cursorIndexOfContentEntryProgressUid) && _cursor.isNull(_cursorIndexOfContentEntryProgressActive) && _cursor.isNull(_cursorIndexOfContentEntryProgressContentEntryUid) && _cursor.isNull(_cursorIndexOfContentEntryProgressPersonUid) && _cursor.isNull(_cursorIndexOfContentEntryProgressProgress) && _cursor.isNull(_cursorIndexOfContentEntryProgressStatusFlag) && _cursor.isNull(_cursorIndexOfContentEntryProgressLocalChangeSeqNum) && _cursor.isNull(_cursorIndexOfContentEntryProgressMasterChangeSeqNum) && _cursor.isNull(_cursorIndexOfContentEntryProgressLastChangedBy) && _cursor.isNull(_cursorIndexOfContentEntryProgressLct))) {
          _tmpContentEntryProgress = new ContentEntryProgress();
          final long _tmpContentEntryProgressUid;
          _tmpContentEntryProgressUid = _cursor.getLong(_cursorIndexOfContentEntryProgressUid);
          _tmpContentEntryProgress.setContentEntryProgressUid(_tmpContentEntryProgressUid);
          final boolean _tmpContentEntryProgressActive;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfContentEntryProgressActive);
          _tmpContentEntryProgressActive = _tmp_7 != 0;
          _tmpContentEntryProgress.setContentEntryProgressActive(_tmpContentEntryProgressActive);
          final long _tmpContentEntryProgressContentEntryUid;
          _tmpContentEntryProgressContentEntryUid = _cursor.getLong(_cursorIndexOfContentEntryProgressContentEntryUid);
          _tmpContentEntryProgress.setContentEntryProgressContentEntryUid(_tmpContentEntryProgressContentEntryUid);
          final long _tmpContentEntryProgressPersonUid;
          _tmpContentEntryProgressPersonUid = _cursor.getLong(_cursorIndexOfContentEntryProgressPersonUid);
          _tmpContentEntryProgress.setContentEntryProgressPersonUid(_tmpContentEntryProgressPersonUid);
          final int _tmpContentEntryProgressProgress;
          _tmpContentEntryProgressProgress = _cursor.getInt(_cursorIndexOfContentEntryProgressProgress);
          _tmpContentEntryProgress.setContentEntryProgressProgress(_tmpContentEntryProgressProgress);
          final int _tmpContentEntryProgressStatusFlag;
          _tmpContentEntryProgressStatusFlag = _cursor.getInt(_cursorIndexOfContentEntryProgressStatusFlag);
          _tmpContentEntryProgress.setContentEntryProgressStatusFlag(_tmpContentEntryProgressStatusFlag);
          final long _tmpContentEntryProgressLocalChangeSeqNum;
          _tmpContentEntryProgressLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfContentEntryProgressLocalChangeSeqNum);
          _tmpContentEntryProgress.setContentEntryProgressLocalChangeSeqNum(_tmpContentEntryProgressLocalChangeSeqNum);
          final long _tmpContentEntryProgressMasterChangeSeqNum;
          _tmpContentEntryProgressMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfContentEntryProgressMasterChangeSeqNum);
          _tmpContentEntryProgress.setContentEntryProgressMasterChangeSeqNum(_tmpContentEntryProgressMasterChangeSeqNum);
          final int _tmpContentEntryProgressLastChangedBy;
          _tmpContentEntryProgressLastChangedBy = _cursor.getInt(_cursorIndexOfContentEntryProgressLastChangedBy);
          _tmpContentEntryProgress.setContentEntryProgressLastChangedBy(_tmpContentEntryProgressLastChangedBy);
          final long _tmpContentEntryProgressLct;
          _tmpContentEntryProgressLct = _cursor.getLong(_cursorIndexOfContentEntryProgressLct);
          _tmpContentEntryProgress.setContentEntryProgressLct(_tmpContentEntryProgressLct);
        }  else  {
          _tmpContentEntryProgress = null;
        }
        _item.setContentEntryProgress(_tmpContentEntryProgress);
        // The item is appended in cursor order, so page order matches the order SQLite produced
        // for this LIMIT/OFFSET window.
        _result.add(_item);
      }
      // An empty list is returned when the offset runs past the last filtered row.
      return _result;
    } finally {
      // Cleanup happens on the caller's thread, just as the query did. The statement is released
      // after the cursor closes, even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
