/*
 * Reads class-work content links, and the content entries they point to, from a Room database, and
 * filters each result by a change check tied to a client id. Every method follows one path. It
 * builds a fixed SQL string, acquires a pooled statement sized to its placeholders, binds values
 * in the order the placeholders appear, runs the query, copies cursor columns into entity objects,
 * and finally closes the cursor and releases the statement. Two methods are Kotlin suspend
 * functions run through CoroutinesRoom; the third blocks on the caller's thread and pages with
 * LIMIT and OFFSET. The only state the methods share is the database handle given to the
 * constructor.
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
 * Implements the abstract queries of its parent class. Each call acquires its own statement and
 * cursor and frees them before returning, so no per-call state is kept in fields between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClazzWorkContentJoinDao_KtorHelperMaster_Impl extends ClazzWorkContentJoinDao_KtorHelperMaster {
  // Database that all three queries run against. It is final and set once in the constructor, and
  // every call hands it to CoroutinesRoom or DBUtil.
  private final RoomDatabase __db;

  // Stores the handle exactly as given; nothing is checked here.
  public ClazzWorkContentJoinDao_KtorHelperMaster_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Looks up one link row by its uid and resumes the continuation with it. The result is null when
  // the row is missing, inactive, or fails the change check for clientId. As with any suspend
  // function seen from Java, the returned Object is either the row or the suspension marker, and
  // the continuation receives the actual row.
  @Override
  public Object findByUidAsync(final long clazzWorkContentJoinUid, final int clientId,
      final Continuation<? super ClazzWorkContentJoin> continuation) {
    // The inner select keeps the row with this uid whose inactive flag casts to 0. In the outer
    // filter AND binds tighter than OR, so it reads as: clientId = 0, OR (MCSN is above the
    // highest csn in ClazzWorkContentJoin_trk for this client and uid with rx set, defaulting to
    // 0, AND LCB differs from clientId). Example with clientId 5 and a tracked maximum of 10: MCSN
    // 12 with LCB 3 passes, MCSN 10 fails, and LCB 5 fails. With clientId 0 the test is skipped.
    final String _sql = "SELECT * FROM (SELECT * FROM ClazzWorkContentJoin WHERE clazzWorkContentJoinUid = ? AND CAST(clazzWorkContentJoinInactive AS INTEGER) = 0) AS ClazzWorkContentJoin WHERE (( ? = 0 OR clazzWorkContentJoinMCSN > COALESCE((SELECT \n" + 
            "MAX(csn) FROM ClazzWorkContentJoin_trk  \n" + 
            "WHERE  clientId = ? \n" + 
            "AND epk = \n" + 
            "ClazzWorkContentJoin.clazzWorkContentJoinUid \n" + 
            "AND rx), 0) \n" + 
            "AND clazzWorkContentJoinLCB != ?))";
    // The count 4 must equal the number of ? marks: one for the uid and three for clientId. Adding
    // or removing a placeholder means changing this count and the bind sequence below together.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Position 1 is the uid in the inner WHERE. Positions follow the order in which the ? marks
    // appear in the SQL text, not the order of the method's parameters.
    _statement.bindLong(_argIndex, clazzWorkContentJoinUid);
    _argIndex = 2;
    // Positions 2 to 4 all take clientId: the ? = 0 switch, the clientId in the _trk lookup, and
    // the LCB comparison. The int widens to long without loss.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // The false flag runs the query outside a transaction. CoroutinesRoom runs the Callable away
    // from the calling coroutine and resumes the continuation with its return value or its
    // exception.
    return CoroutinesRoom.execute(__db, false, new Callable<ClazzWorkContentJoin>() {
      @Override
      public ClazzWorkContentJoin call() throws Exception {
        // Runs the bound statement. The false asks for no copied cursor, and the null supplies no
        // cancellation signal for the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name once, before any value is read.
          // getColumnIndexOrThrow throws if a name is absent, so a column renamed on one side only
          // fails here rather than giving shifted data.
          final int _cursorIndexOfClazzWorkContentJoinUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkContentJoinUid");
          final int _cursorIndexOfClazzWorkContentJoinContentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkContentJoinContentUid");
          final int _cursorIndexOfClazzWorkContentJoinClazzWorkUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkContentJoinClazzWorkUid");
          final int _cursorIndexOfClazzWorkContentJoinInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkContentJoinInactive");
          final int _cursorIndexOfClazzWorkContentJoinDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkContentJoinDateAdded");
          // MCSN and LCB are the two columns the SQL compared against the _trk maximum and against
          // clientId; here they are copied into the object as read.
          final int _cursorIndexOfClazzWorkContentJoinMCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkContentJoinMCSN");
          final int _cursorIndexOfClazzWorkContentJoinLCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkContentJoinLCSN");
          final int _cursorIndexOfClazzWorkContentJoinLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkContentJoinLCB");
          final int _cursorIndexOfClazzWorkContentJoinLct = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkContentJoinLct");
          final ClazzWorkContentJoin _result;
          // Only the first row is read and any further rows are ignored. An empty cursor leads to
          // the null branch.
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
            // The inactive flag is stored as an integer, and any nonzero value maps to true.
            _tmp = _cursor.getInt(_cursorIndexOfClazzWorkContentJoinInactive);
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
            // LCB is read as an int while the sequence numbers and times are longs, matching the
            // setter types. The SQL compares it with clientId, which is also an int.
            _tmpClazzWorkContentJoinLCB = _cursor.getInt(_cursorIndexOfClazzWorkContentJoinLCB);
            _result.setClazzWorkContentJoinLCB(_tmpClazzWorkContentJoinLCB);
            final long _tmpClazzWorkContentJoinLct;
            _tmpClazzWorkContentJoinLct = _cursor.getLong(_cursorIndexOfClazzWorkContentJoinLct);
            _result.setClazzWorkContentJoinLct(_tmpClazzWorkContentJoinLct);
          } else {
            // Null covers three cases alike: no row with this uid, an inactive row, or a row
            // rejected by the change check. Callers cannot tell them apart.
            _result = null;
          }
          return _result;
        } finally {
          // On every exit, including a throw from a missing column, the cursor is closed and the
          // statement is returned to Room's pool. The statement must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Lists the content entries linked to one class work and resumes the continuation with the list.
  // Each entry comes with its optional status, parent-child link, newest container, and the given
  // person's active progress. personUid selects the progress rows and, when nonzero, also lets
  // non-public entries through. A row survives only if clientId is 0 or at least one of its four
  // change checks passes. When nothing matches, an empty list comes back.
  @Override
  public Object findAllContentByClazzWorkUidAsync(final long clazzWorkUid, final long personUid,
      final int clientId,
      final Continuation<? super List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>> continuation) {
    // ClazzWorkContentJoin rows for the class work are left-joined to their entry, then to
    // progress, the parent-child join, status, and the single newest Container. NOT
    // ContentEntry.ceInactive is NULL when no entry matched, so links without an entry are
    // dropped, just as with an inner join. An entry with two parent-child rows yields two result
    // rows. The Container subquery takes the container with the latest cntLastModified; the ORDER
    // BY leaves ties unresolved. The outer WHERE ORs four checks, each shaped like the one in
    // findByUidAsync.
    final String _sql = "SELECT * FROM (\n" + 
            "SELECT ContentEntry.*, ContentEntryStatus.*, ContentEntryParentChildJoin.*, \n" + 
            "            Container.*, ContentEntryProgress.*\n" + 
            "            FROM ClazzWorkContentJoin\n" + 
            "            LEFT JOIN ContentEntry ON ContentEntry.contentEntryUid = clazzWorkContentJoinContentUid \n" + 
            "            LEFT JOIN ContentEntryProgress ON ContentEntryProgress.contentEntryProgressContentEntryUid = ContentEntry.contentEntryUid \n" + 
            "                 AND ContentEntryProgress.contentEntryProgressPersonUid = ? AND ContentEntryProgress.contentEntryProgressActive \n" + 
            "            LEFT JOIN ContentEntryParentChildJoin ON \n" + 
            "                ContentEntryParentChildJoin.cepcjChildContentEntryUid = ContentEntry.contentEntryUid \n" + 
            "            LEFT JOIN ContentEntryStatus ON ContentEntryStatus.cesUid = ContentEntry.contentEntryUid\n" + 
            "            LEFT JOIN Container ON Container.containerUid = (SELECT containerUid FROM Container \n" + 
            "                WHERE containerContentEntryUid =  ContentEntry.contentEntryUid \n" + 
            "                ORDER BY cntLastModified DESC LIMIT 1)\n" + 
            "            WHERE \n" + 
            "                ClazzWorkContentJoin.clazzWorkContentJoinClazzWorkUid = ?\n" + 
            "                AND CAST(clazzWorkContentJoinInactive AS INTEGER) = 0\n" + 
            "                AND NOT ContentEntry.ceInactive\n" + 
            "                AND (ContentEntry.publik OR ? != 0)\n" + 
            "            ORDER BY ContentEntry.title ASC , \n" + 
            "                    ContentEntryParentChildJoin.childIndex, ContentEntry.contentEntryUid\n" + 
            ") AS ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer WHERE (( ? = 0 OR cntMasterCsn > COALESCE((SELECT \n" + 
            "MAX(csn) FROM Container_trk  \n" + 
            "WHERE  clientId = ? \n" + 
            "AND epk = \n" + 
            "ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer.containerUid \n" + 
            "AND rx), 0) \n" + 
            "AND cntLastModBy != ?) OR ( ? = 0 OR cepcjMasterChangeSeqNum > COALESCE((SELECT \n" + 
            "MAX(csn) FROM ContentEntryParentChildJoin_trk  \n" + 
            "WHERE  clientId = ? \n" + 
            "AND epk = \n" + 
            "ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer.cepcjUid \n" + 
            "AND rx), 0) \n" + 
            "AND cepcjLastChangedBy != ?) OR ( ? = 0 OR contentEntryProgressMasterChangeSeqNum > COALESCE((SELECT \n" + 
            "MAX(csn) FROM ContentEntryProgress_trk  \n" + 
            "WHERE  clientId = ? \n" + 
            "AND epk = \n" + 
            "ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer.contentEntryProgressUid \n" + 
            "AND rx), 0) \n" + 
            "AND contentEntryProgressLastChangedBy != ?) OR ( ? = 0 OR contentEntryMasterChangeSeqNum > COALESCE((SELECT \n" + 
            "MAX(csn) FROM ContentEntry_trk  \n" + 
            "WHERE  clientId = ? \n" + 
            "AND epk = \n" + 
            "ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer.contentEntryUid \n" + 
            "AND rx), 0) \n" + 
            "AND contentEntryLastChangedBy != ?))";
    // There are fifteen placeholders. The inner query has three: person, class work, then person
    // again. The outer part has three clientId slots for each of its four change checks, which is
    // 12, plus 3 makes 15.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 15);
    int _argIndex = 1;
    // Position 1 limits the progress join to this person's rows. It comes before the class-work
    // uid because the JOIN text precedes the WHERE.
    _statement.bindLong(_argIndex, personUid);
    _argIndex = 2;
    // Position 2 is the class-work uid, matched against clazzWorkContentJoinClazzWorkUid.
    _statement.bindLong(_argIndex, clazzWorkUid);
    _argIndex = 3;
    // Position 3 reuses personUid in (publik OR ? != 0). With personUid 0 only public entries are
    // kept; with personUid 42 every active entry is kept, public or not.
    _statement.bindLong(_argIndex, personUid);
    _argIndex = 4;
    // Positions 4 to 15 all carry clientId. They come in groups of three for the Container,
    // parent-child join, progress, and entry checks, in that order. Each group holds the ? = 0
    // switch, the _trk clientId, and the last-changed-by comparison.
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
    // With clientId nonzero, a check whose joined row is missing compares NULL and fails. Such a
    // row can still pass through another group; for example, an entry with no container can pass
    // on its entry check.
    _statement.bindLong(_argIndex, clientId);
    // Runs outside a transaction, as findByUidAsync does. The whole list is built inside the
    // Callable, so the cursor never leaves it.
    return CoroutinesRoom.execute(__db, false, new Callable<List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>>() {
      @Override
      public List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> call() throws Exception {
        // The query returns one flat row per joined combination. The loop below splits each row
        // back into an entry and up to four nested objects.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column of the five tables is located by name. Most names carry a table prefix
          // such as ces, cepcj, cnt or contentEntryProgress, and a lookup finds the intended
          // column only as long as no two tables share a column name.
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
          // Sized to the row count, so adding every row needs no resize.
          final List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> _result = new ArrayList<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>(_cursor.getCount());
          // moveToNext starts before the first row, so every row is visited, including the first.
          // An empty cursor skips the loop and returns an empty list, never null.
          while(_cursor.moveToNext()) {
            final ContentEntryStatus _tmpContentEntryStatus;
            // A status object is built only if at least one of its eight columns is non-null. When
            // the left join found no status row, all eight are NULL, and the entry gets null
            // instead of an object full of zeros.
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
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfLocallyAvailable);
              // Status flags are stored as integers, and nonzero reads as true. invalidated and
              // cesLeaf below use the same conversion.
              _tmpLocallyAvailable = _tmp != 0;
              _tmpContentEntryStatus.setLocallyAvailable(_tmpLocallyAvailable);
              final int _tmpDownloadSpeed;
              _tmpDownloadSpeed = _cursor.getInt(_cursorIndexOfDownloadSpeed);
              _tmpContentEntryStatus.setDownloadSpeed(_tmpDownloadSpeed);
              final boolean _tmpInvalidated;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfInvalidated);
              _tmpInvalidated = _tmp_1 != 0;
              _tmpContentEntryStatus.setInvalidated(_tmpInvalidated);
              final boolean _tmpCesLeaf;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfCesLeaf);
              _tmpCesLeaf = _tmp_2 != 0;
              _tmpContentEntryStatus.setCesLeaf(_tmpCesLeaf);
            }  else  {
              _tmpContentEntryStatus = null;
            }
            final ContentEntryParentChildJoin _tmpContentEntryParentChildJoin;
            // The same all-null test applies to the parent-child join. Because that join matches
            // on the child uid, an entry with no parent row gets null here.
            if (! (_cursor.isNull(_cursorIndexOfCepcjUid) && _cursor.isNull(_cursorIndexOfCepcjLocalChangeSeqNum) && _cursor.isNull(_cursorIndexOfCepcjMasterChangeSeqNum) && _cursor.isNull(_cursorIndexOfCepcjLastChangedBy) && _cursor.isNull(_cursorIndexOfCepcjLct) && _cursor.isNull(_cursorIndexOfCepcjParentContentEntryUid) && _cursor.isNull(_cursorIndexOfCepcjChildContentEntryUid) && _cursor.isNull(_cursorIndexOfChildIndex))) {
              final long _tmpCepcjParentContentEntryUid;
              _tmpCepcjParentContentEntryUid = _cursor.getLong(_cursorIndexOfCepcjParentContentEntryUid);
              final long _tmpCepcjChildContentEntryUid;
              _tmpCepcjChildContentEntryUid = _cursor.getLong(_cursorIndexOfCepcjChildContentEntryUid);
              final int _tmpChildIndex;
              _tmpChildIndex = _cursor.getInt(_cursorIndexOfChildIndex);
              // The join object takes parent, child and index through its constructor, so those
              // three are read first. Its uid, change numbers, last-changed-by and lct are set
              // afterwards.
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
            final Container _tmpMostRecentContainer;
            // Twelve container columns are tested. Since the join targets only the newest
            // container, an entry with no container at all lands in the null branch.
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
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfMobileOptimized);
              _tmpMobileOptimized = _tmp_3 != 0;
              _tmpMostRecentContainer.setMobileOptimized(_tmpMobileOptimized);
              final int _tmpCntNumEntries;
              _tmpCntNumEntries = _cursor.getInt(_cursorIndexOfCntNumEntries);
              _tmpMostRecentContainer.setCntNumEntries(_tmpCntNumEntries);
            }  else  {
              _tmpMostRecentContainer = null;
            }
            final ContentEntryProgress _tmpContentEntryProgress;
            // Progress is attached only when a row matched the join, which already limited it to
            // personUid and an active flag. Without such a row the entry's progress is null.
            if (! (_cursor.isNull(_cursorIndexOfContentEntryProgressUid) && _cursor.isNull(_cursorIndexOfContentEntryProgressActive) && _cursor.isNull(_cursorIndexOfContentEntryProgressContentEntryUid) && _cursor.isNull(_cursorIndexOfContentEntryProgressPersonUid) && _cursor.isNull(_cursorIndexOfContentEntryProgressProgress) && _cursor.isNull(_cursorIndexOfContentEntryProgressStatusFlag) && _cursor.isNull(_cursorIndexOfContentEntryProgressLocalChangeSeqNum) && _cursor.isNull(_cursorIndexOfContentEntryProgressMasterChangeSeqNum) && _cursor.isNull(_cursorIndexOfContentEntryProgressLastChangedBy) && _cursor.isNull(_cursorIndexOfContentEntryProgressLct))) {
              _tmpContentEntryProgress = new ContentEntryProgress();
              final long _tmpContentEntryProgressUid;
              _tmpContentEntryProgressUid = _cursor.getLong(_cursorIndexOfContentEntryProgressUid);
              _tmpContentEntryProgress.setContentEntryProgressUid(_tmpContentEntryProgressUid);
              final boolean _tmpContentEntryProgressActive;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfContentEntryProgressActive);
              _tmpContentEntryProgressActive = _tmp_4 != 0;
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
            // The outer object is the entry itself with its own columns copied in; the four nested
            // values are attached at the end.
            final ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer _item = new ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer();
            final long _tmpContentEntryUid;
            // Entry columns are read with no null test, because the NOT ceInactive condition has
            // already removed rows without a matched ContentEntry.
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
            final int _tmp_5;
            // leaf, publik and ceInactive use the same nonzero-is-true rule. publik can come back
            // false only when personUid was nonzero, because otherwise the visibility condition
            // required it.
            _tmp_5 = _cursor.getInt(_cursorIndexOfLeaf);
            _tmpLeaf = _tmp_5 != 0;
            _item.setLeaf(_tmpLeaf);
            final boolean _tmpPublik;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfPublik);
            _tmpPublik = _tmp_6 != 0;
            _item.setPublik(_tmpPublik);
            final boolean _tmpCeInactive;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfCeInactive);
            _tmpCeInactive = _tmp_7 != 0;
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
            // The nested values are set after the entry's own columns. Each may be null on its
            // own, as decided by the all-null tests above.
            _item.setContentEntryStatus(_tmpContentEntryStatus);
            _item.setContentEntryParentChildJoin(_tmpContentEntryParentChildJoin);
            _item.setMostRecentContainer(_tmpMostRecentContainer);
            _item.setContentEntryProgress(_tmpContentEntryProgress);
            // Items are appended in cursor order; no sorting happens in Java.
            _result.add(_item);
          }
          // The filled list becomes the continuation's value.
          return _result;
        } finally {
          // Closing inside the Callable ties the statement's release to the query having run. The
          // returned list holds plain objects and no cursor.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking, paged form of findAllContentByClazzWorkUidAsync, with the same joins, visibility
  // rule and change checks. LIMIT and OFFSET apply to the rows left after the checks. Offset
  // precedes limit in the parameter list, while the SQL binds limit first. The query runs and maps
  // on the calling thread, and the list is returned directly.
  @Override
  public List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> findAllContentByClazzWorkUidDF(
      final long clazzWorkUid, final long personUid, final int offset, final int limit,
      final int clientId) {
    // The text matches the asynchronous query except for the trailing LIMIT ? OFFSET ?, which
    // comes after the outer filter, so a page counts only rows that passed a change check.
    // Example: limit 10 and offset 20 return the 21st to 30th such rows, or fewer near the end. In
    // SQLite a negative limit means no upper bound.
    final String _sql = "SELECT * FROM (\n" + 
            "SELECT ContentEntry.*, ContentEntryStatus.*, ContentEntryParentChildJoin.*, \n" + 
            "            Container.*, ContentEntryProgress.*\n" + 
            "            FROM ClazzWorkContentJoin\n" + 
            "            LEFT JOIN ContentEntry ON ContentEntry.contentEntryUid = clazzWorkContentJoinContentUid \n" + 
            "            LEFT JOIN ContentEntryProgress ON ContentEntryProgress.contentEntryProgressContentEntryUid = ContentEntry.contentEntryUid \n" + 
            "                 AND ContentEntryProgress.contentEntryProgressPersonUid = ? AND ContentEntryProgress.contentEntryProgressActive \n" + 
            "            LEFT JOIN ContentEntryParentChildJoin ON \n" + 
            "                ContentEntryParentChildJoin.cepcjChildContentEntryUid = ContentEntry.contentEntryUid \n" + 
            "            LEFT JOIN ContentEntryStatus ON ContentEntryStatus.cesUid = ContentEntry.contentEntryUid\n" + 
            "            LEFT JOIN Container ON Container.containerUid = (SELECT containerUid FROM Container \n" + 
            "                WHERE containerContentEntryUid =  ContentEntry.contentEntryUid \n" + 
            "                ORDER BY cntLastModified DESC LIMIT 1)\n" + 
            "            WHERE \n" + 
            "                ClazzWorkContentJoin.clazzWorkContentJoinClazzWorkUid = ?\n" + 
            "                AND CAST(clazzWorkContentJoinInactive AS INTEGER) = 0\n" + 
            "                AND NOT ContentEntry.ceInactive\n" + 
            "                AND (ContentEntry.publik OR ? != 0)\n" + 
            "            ORDER BY ContentEntry.title ASC , \n" + 
            "                    ContentEntryParentChildJoin.childIndex, ContentEntry.contentEntryUid\n" + 
            ") AS ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer WHERE (( ? = 0 OR cntMasterCsn > COALESCE((SELECT \n" + 
            "MAX(csn) FROM Container_trk  \n" + 
            "WHERE  clientId = ? \n" + 
            "AND epk = \n" + 
            "ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer.containerUid \n" + 
            "AND rx), 0) \n" + 
            "AND cntLastModBy != ?) OR ( ? = 0 OR cepcjMasterChangeSeqNum > COALESCE((SELECT \n" + 
            "MAX(csn) FROM ContentEntryParentChildJoin_trk  \n" + 
            "WHERE  clientId = ? \n" + 
            "AND epk = \n" + 
            "ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer.cepcjUid \n" + 
            "AND rx), 0) \n" + 
            "AND cepcjLastChangedBy != ?) OR ( ? = 0 OR contentEntryProgressMasterChangeSeqNum > COALESCE((SELECT \n" + 
            "MAX(csn) FROM ContentEntryProgress_trk  \n" + 
            "WHERE  clientId = ? \n" + 
            "AND epk = \n" + 
            "ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer.contentEntryProgressUid \n" + 
            "AND rx), 0) \n" + 
            "AND contentEntryProgressLastChangedBy != ?) OR ( ? = 0 OR contentEntryMasterChangeSeqNum > COALESCE((SELECT \n" + 
            "MAX(csn) FROM ContentEntry_trk  \n" + 
            "WHERE  clientId = ? \n" + 
            "AND epk = \n" + 
            "ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer.contentEntryUid \n" + 
            "AND rx), 0) \n" + 
            "AND contentEntryLastChangedBy != ?)) LIMIT ? OFFSET ?";
    // Seventeen placeholders: the fifteen of the asynchronous query plus limit and offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 17);
    int _argIndex = 1;
    // Positions 1 to 3 are person, class work and person, with the same roles as in the
    // asynchronous query.
    _statement.bindLong(_argIndex, personUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clazzWorkUid);
    _argIndex = 3;
    _statement.bindLong(_argIndex, personUid);
    _argIndex = 4;
    // Positions 4 to 15 are the four groups of three clientId values, in the same order as the
    // asynchronous query.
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
    // Position 16 is limit and position 17 is offset, following the SQL text. Swapping these two
    // binds would swap the page size and the starting row.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 17;
    _statement.bindLong(_argIndex, offset);
    // Room throws here when this is called from within a suspending transaction, where a blocking
    // query on this thread is not allowed. Otherwise the check has no effect.
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the calling thread, unlike the two Callable-based methods; no
    // continuation is involved.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookup is repeated on every call. A missing name throws before any row is read, and
      // the finally block still closes the cursor.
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
      // Sized from the cursor, which holds at most limit rows when limit is non-negative.
      final List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> _result = new ArrayList<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>(_cursor.getCount());
      // Each row becomes one item, built by the same rules as in the asynchronous loop.
      while(_cursor.moveToNext()) {
        final ContentEntryStatus _tmpContentEntryStatus;
        // If the entry has no status row, all eight status columns are NULL and the item gets a
        // null status.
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
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfLocallyAvailable);
          _tmpLocallyAvailable = _tmp != 0;
          _tmpContentEntryStatus.setLocallyAvailable(_tmpLocallyAvailable);
          final int _tmpDownloadSpeed;
          _tmpDownloadSpeed = _cursor.getInt(_cursorIndexOfDownloadSpeed);
          _tmpContentEntryStatus.setDownloadSpeed(_tmpDownloadSpeed);
          final boolean _tmpInvalidated;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfInvalidated);
          _tmpInvalidated = _tmp_1 != 0;
          _tmpContentEntryStatus.setInvalidated(_tmpInvalidated);
          final boolean _tmpCesLeaf;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfCesLeaf);
          _tmpCesLeaf = _tmp_2 != 0;
          _tmpContentEntryStatus.setCesLeaf(_tmpCesLeaf);
        }  else  {
          _tmpContentEntryStatus = null;
        }
        final ContentEntryParentChildJoin _tmpContentEntryParentChildJoin;
        // The parent-child join can repeat an entry across rows, once per parent, so one page can
        // hold the same entry uid more than once.
        if (! (_cursor.isNull(_cursorIndexOfCepcjUid) && _cursor.isNull(_cursorIndexOfCepcjLocalChangeSeqNum) && _cursor.isNull(_cursorIndexOfCepcjMasterChangeSeqNum) && _cursor.isNull(_cursorIndexOfCepcjLastChangedBy) && _cursor.isNull(_cursorIndexOfCepcjLct) && _cursor.isNull(_cursorIndexOfCepcjParentContentEntryUid) && _cursor.isNull(_cursorIndexOfCepcjChildContentEntryUid) && _cursor.isNull(_cursorIndexOfChildIndex))) {
          final long _tmpCepcjParentContentEntryUid;
          _tmpCepcjParentContentEntryUid = _cursor.getLong(_cursorIndexOfCepcjParentContentEntryUid);
          final long _tmpCepcjChildContentEntryUid;
          _tmpCepcjChildContentEntryUid = _cursor.getLong(_cursorIndexOfCepcjChildContentEntryUid);
          final int _tmpChildIndex;
          _tmpChildIndex = _cursor.getInt(_cursorIndexOfChildIndex);
          // Constructor arguments come first; the remaining join fields are then set one by one.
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
        final Container _tmpMostRecentContainer;
        // Because of the newest-container subquery, each row carries at most one container. The
        // value is null when the entry has none.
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
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfMobileOptimized);
          _tmpMobileOptimized = _tmp_3 != 0;
          _tmpMostRecentContainer.setMobileOptimized(_tmpMobileOptimized);
          final int _tmpCntNumEntries;
          _tmpCntNumEntries = _cursor.getInt(_cursorIndexOfCntNumEntries);
          _tmpMostRecentContainer.setCntNumEntries(_tmpCntNumEntries);
        }  else  {
          _tmpMostRecentContainer = null;
        }
        final ContentEntryProgress _tmpContentEntryProgress;
        // Progress belonging to another person, or an inactive progress row, never reaches here
        // because those conditions sit in the join's ON clause. Such entries keep their row with
        // null progress rather than being dropped.
        if (! (_cursor.isNull(_cursorIndexOfContentEntryProgressUid) && _cursor.isNull(_cursorIndexOfContentEntryProgressActive) && _cursor.isNull(_cursorIndexOfContentEntryProgressContentEntryUid) && _cursor.isNull(_cursorIndexOfContentEntryProgressPersonUid) && _cursor.isNull(_cursorIndexOfContentEntryProgressProgress) && _cursor.isNull(_cursorIndexOfContentEntryProgressStatusFlag) && _cursor.isNull(_cursorIndexOfContentEntryProgressLocalChangeSeqNum) && _cursor.isNull(_cursorIndexOfContentEntryProgressMasterChangeSeqNum) && _cursor.isNull(_cursorIndexOfContentEntryProgressLastChangedBy) && _cursor.isNull(_cursorIndexOfContentEntryProgressLct))) {
          _tmpContentEntryProgress = new ContentEntryProgress();
          final long _tmpContentEntryProgressUid;
          _tmpContentEntryProgressUid = _cursor.getLong(_cursorIndexOfContentEntryProgressUid);
          _tmpContentEntryProgress.setContentEntryProgressUid(_tmpContentEntryProgressUid);
          final boolean _tmpContentEntryProgressActive;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfContentEntryProgressActive);
          _tmpContentEntryProgressActive = _tmp_4 != 0;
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
        // Entry fields are copied without null checks for the same reason as in the asynchronous
        // method: rows with no matching entry were removed by NOT ceInactive.
        final ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer _item = new ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer();
        final long _tmpContentEntryUid;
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
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfLeaf);
        _tmpLeaf = _tmp_5 != 0;
        _item.setLeaf(_tmpLeaf);
        final boolean _tmpPublik;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfPublik);
        _tmpPublik = _tmp_6 != 0;
        _item.setPublik(_tmpPublik);
        final boolean _tmpCeInactive;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfCeInactive);
        _tmpCeInactive = _tmp_7 != 0;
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
        // The four optional parts are attached last. A null among them marks a joined row that was
        // missing for this entry.
        _item.setContentEntryStatus(_tmpContentEntryStatus);
        _item.setContentEntryParentChildJoin(_tmpContentEntryParentChildJoin);
        _item.setMostRecentContainer(_tmpMostRecentContainer);
        _item.setContentEntryProgress(_tmpContentEntryProgress);
        _result.add(_item);
      }
      // Returns the page as built, possibly empty but never null.
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released whether mapping finished or threw.
      _cursor.close();
      _statement.release();
    }
  }
}
