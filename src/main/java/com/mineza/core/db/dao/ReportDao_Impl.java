/*
 * Maps rows of the Report table to Report objects and back through Room on SQLite, implementing
 * the abstract ReportDao. The constructor builds four reusable write helpers over one shared
 * RoomDatabase: an insert that aborts on a key clash, an insert that replaces, a full-row update
 * keyed on reportUid, and one cached statement that sets the inactive flag. Blocking writes wrap
 * their helper in begin, mark-successful and end transaction calls, and the suspending variants
 * hand the same work to CoroutinesRoom.execute. Observable reads rerun through the invalidation
 * tracker after writes to the table. Every reader rebuilds a Report by copying 22 columns, with
 * booleans stored as 0 or 1.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.Report;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation", "SpellCheckingInspection", "UnnecessaryLocalVariable", "Convert2Diamond"})
public final class ReportDao_Impl extends ReportDao {
  // Database that every query and transaction here runs against; all four helpers built in the
  // constructor are bound to it.
  private final RoomDatabase __db;

  // Insert helper with the ABORT conflict policy, shared by insert, insertAsync and insertList.
  private final EntityInsertionAdapter<Report> __insertionAdapterOfReport;

  // Insert helper with the REPLACE conflict policy; replaceList is its only user.
  private final EntityInsertionAdapter<Report> __insertionAdapterOfReport_1;

  // Full-row update that picks its target by reportUid, shared by update, updateAsync and
  // updateList.
  private final EntityDeletionOrUpdateAdapter<Report> __updateAdapterOfReport;

  // Cached statement behind updateReportInactive; each use acquires it and releases it afterwards,
  // so the compiled SQL can be reused.
  private final SharedSQLiteStatement __preparedStmtOfUpdateReportInactive;

  // Only stores the database and creates the helpers; no SQL runs here, and each helper compiles
  // the text from its createQuery when it is first used.
  public ReportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReport = new EntityInsertionAdapter<Report>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the meaning of every bind index below, so adding or moving a
        // column means renumbering each bind call to match. nullif(?, 0) turns a reportUid of 0
        // into NULL, so SQLite chooses the key for a new Report, while any nonzero uid is stored
        // as given. OR ABORT makes a clash with an existing key throw instead of overwriting the
        // stored row.
        return "INSERT OR ABORT INTO `Report` (`reportUid`,`reportOwnerUid`,`xAxis`,`reportDateRangeSelection`,`fromDate`,`fromRelTo`,`fromRelOffSet`,`fromRelUnit`,`toDate`,`toRelTo`,`toRelOffSet`,`toRelUnit`,`reportTitle`,`reportDescription`,`reportSeries`,`reportInactive`,`isTemplate`,`priority`,`reportMasterChangeSeqNum`,`reportLocalChangeSeqNum`,`reportLastChangedBy`,`reportLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Report value) {
        // Index 1 feeds the nullif above, so a uid of 0 bound here is what asks SQLite for an
        // assigned key.
        stmt.bindLong(1, value.getReportUid());
        stmt.bindLong(2, value.getReportOwnerUid());
        stmt.bindLong(3, value.getXAxis());
        stmt.bindLong(4, value.getReportDateRangeSelection());
        stmt.bindLong(5, value.getFromDate());
        stmt.bindLong(6, value.getFromRelTo());
        stmt.bindLong(7, value.getFromRelOffSet());
        stmt.bindLong(8, value.getFromRelUnit());
        stmt.bindLong(9, value.getToDate());
        stmt.bindLong(10, value.getToRelTo());
        stmt.bindLong(11, value.getToRelOffSet());
        stmt.bindLong(12, value.getToRelUnit());
        // The three text columns are the only values bound with a null check; a null getter result
        // is written as SQL NULL.
        if (value.getReportTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReportTitle());
        }
        if (value.getReportDescription() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getReportDescription());
        }
        if (value.getReportSeries() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getReportSeries());
        }
        // Booleans are stored as integers, true as 1 and false as 0; every reader below turns any
        // nonzero value back into true.
        final int _tmp;
        _tmp = value.getReportInactive() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isTemplate() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        stmt.bindLong(18, value.getPriority());
        stmt.bindLong(19, value.getReportMasterChangeSeqNum());
        stmt.bindLong(20, value.getReportLocalChangeSeqNum());
        stmt.bindLong(21, value.getReportLastChangedBy());
        stmt.bindLong(22, value.getReportLct());
      }
    };
    this.__insertionAdapterOfReport_1 = new EntityInsertionAdapter<Report>(__db) {
      @Override
      public String createQuery() {
        // Same column list and binding as the ABORT insert; only the conflict clause differs. With
        // OR REPLACE a row that already has this reportUid is removed and the new one inserted, so
        // every column comes from the given object. A uid of 0 still passes through nullif and
        // gets a fresh key instead of replacing anything.
        return "INSERT OR REPLACE INTO `Report` (`reportUid`,`reportOwnerUid`,`xAxis`,`reportDateRangeSelection`,`fromDate`,`fromRelTo`,`fromRelOffSet`,`fromRelUnit`,`toDate`,`toRelTo`,`toRelOffSet`,`toRelUnit`,`reportTitle`,`reportDescription`,`reportSeries`,`reportInactive`,`isTemplate`,`priority`,`reportMasterChangeSeqNum`,`reportLocalChangeSeqNum`,`reportLastChangedBy`,`reportLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Report value) {
        // Indexes 1 to 22 must stay in step with the column list in createQuery, exactly as in the
        // ABORT insert.
        stmt.bindLong(1, value.getReportUid());
        stmt.bindLong(2, value.getReportOwnerUid());
        stmt.bindLong(3, value.getXAxis());
        stmt.bindLong(4, value.getReportDateRangeSelection());
        stmt.bindLong(5, value.getFromDate());
        stmt.bindLong(6, value.getFromRelTo());
        stmt.bindLong(7, value.getFromRelOffSet());
        stmt.bindLong(8, value.getFromRelUnit());
        stmt.bindLong(9, value.getToDate());
        stmt.bindLong(10, value.getToRelTo());
        stmt.bindLong(11, value.getToRelOffSet());
        stmt.bindLong(12, value.getToRelUnit());
        if (value.getReportTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReportTitle());
        }
        if (value.getReportDescription() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getReportDescription());
        }
        if (value.getReportSeries() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getReportSeries());
        }
        final int _tmp;
        _tmp = value.getReportInactive() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isTemplate() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        stmt.bindLong(18, value.getPriority());
        stmt.bindLong(19, value.getReportMasterChangeSeqNum());
        stmt.bindLong(20, value.getReportLocalChangeSeqNum());
        stmt.bindLong(21, value.getReportLastChangedBy());
        stmt.bindLong(22, value.getReportLct());
      }
    };
    this.__updateAdapterOfReport = new EntityDeletionOrUpdateAdapter<Report>(__db) {
      @Override
      public String createQuery() {
        // Every column, reportUid included, is rewritten; parameter 23 in the WHERE clause picks
        // the row. A Report whose uid matches no row changes nothing and raises no error. OR ABORT
        // makes a constraint failure throw, undoing this statement.
        return "UPDATE OR ABORT `Report` SET `reportUid` = ?,`reportOwnerUid` = ?,`xAxis` = ?,`reportDateRangeSelection` = ?,`fromDate` = ?,`fromRelTo` = ?,`fromRelOffSet` = ?,`fromRelUnit` = ?,`toDate` = ?,`toRelTo` = ?,`toRelOffSet` = ?,`toRelUnit` = ?,`reportTitle` = ?,`reportDescription` = ?,`reportSeries` = ?,`reportInactive` = ?,`isTemplate` = ?,`priority` = ?,`reportMasterChangeSeqNum` = ?,`reportLocalChangeSeqNum` = ?,`reportLastChangedBy` = ?,`reportLct` = ? WHERE `reportUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Report value) {
        stmt.bindLong(1, value.getReportUid());
        stmt.bindLong(2, value.getReportOwnerUid());
        stmt.bindLong(3, value.getXAxis());
        stmt.bindLong(4, value.getReportDateRangeSelection());
        stmt.bindLong(5, value.getFromDate());
        stmt.bindLong(6, value.getFromRelTo());
        stmt.bindLong(7, value.getFromRelOffSet());
        stmt.bindLong(8, value.getFromRelUnit());
        stmt.bindLong(9, value.getToDate());
        stmt.bindLong(10, value.getToRelTo());
        stmt.bindLong(11, value.getToRelOffSet());
        stmt.bindLong(12, value.getToRelUnit());
        if (value.getReportTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReportTitle());
        }
        if (value.getReportDescription() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getReportDescription());
        }
        if (value.getReportSeries() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getReportSeries());
        }
        final int _tmp;
        _tmp = value.getReportInactive() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isTemplate() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        stmt.bindLong(18, value.getPriority());
        stmt.bindLong(19, value.getReportMasterChangeSeqNum());
        stmt.bindLong(20, value.getReportLocalChangeSeqNum());
        stmt.bindLong(21, value.getReportLastChangedBy());
        stmt.bindLong(22, value.getReportLct());
        // Binding for the WHERE clause; it repeats the uid bound at index 1, so the key is written
        // back unchanged.
        stmt.bindLong(23, value.getReportUid());
      }
    };
    this.__preparedStmtOfUpdateReportInactive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new flag and parameter 2 the uid. reportLastChangedBy is taken from
        // nodeClientId of the first SyncNode row; without ORDER BY that is whichever row SQLite
        // returns first, and an empty SyncNode table makes the subquery, and so the column, NULL.
        String _query = "UPDATE Report SET reportInactive = ?,\n                reportLastChangedBy = (SELECT nodeClientId FROM SyncNode LIMIT 1) \n                WHERE reportUid = ?";
        return _query;
      }
    };
  }

  // Blocking insert of one Report in its own transaction. Returns the rowid SQLite gives the new
  // row, so a Report passed with uid 0 reports its assigned key here.
  @Override
  public long insert(final Report entity) {
    // Fails fast when blocking work is attempted while a suspending Room transaction is open on
    // this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A key clash throws out of this call, which skips setTransactionSuccessful, so
      // endTransaction in finally rolls back.
      long _result = __insertionAdapterOfReport.insertAndReturnId(entity);
      // Reached only when the insert did not throw; without it, endTransaction would roll the
      // insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending form of insert. CoroutinesRoom.execute with true runs the callable on Room's
  // transaction executor, and the caller resumes with the Long rowid; the returned Object is what
  // the coroutine machinery hands back to the suspending caller.
  @Override
  public Object insertAsync(final Report entity, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The callable opens its own transaction, so the insert commits or rolls back as one unit
        // even though it runs on another thread.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfReport.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts the Reports in list order inside one transaction. If any element clashes with a stored
  // key, ABORT throws and the rows already inserted in this call are rolled back along with the
  // rest. An empty list commits an empty transaction.
  @Override
  public void insertList(final List<? extends Report> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and runs the shared insert once per element; the assigned rowids are not returned.
      __insertionAdapterOfReport.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Batch upsert: elements whose uid already has a row replace it whole and the others are
  // inserted, all in one transaction. Replacement removes the stored row first, so no stored
  // column survives the write.
  @Override
  public void replaceList(final List<? extends Report> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the REPLACE helper, which is the only difference from insertList.
      __insertionAdapterOfReport_1.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the keyed update once per element in one transaction; elements whose uid has no row are
  // skipped silently.
  @Override
  public void updateList(final List<? extends Report> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the total of changed rows, which is discarded, so callers cannot
      // tell how many elements matched.
      __updateAdapterOfReport.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking single-row update by uid, run in its own transaction.
  @Override
  public void update(final Report entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count from handle is dropped, so a missing row and an updated row look the
      // same to the caller.
      __updateAdapterOfReport.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending form of update, run on Room's transaction executor; it resumes with Unit because
  // there is no result to return.
  @Override
  public Object updateAsync(final Report entity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfReport.handle(entity);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value a suspending function with no result gives back.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Sets or clears reportInactive on one row and stamps reportLastChangedBy from SyncNode without
  // loading the Report. Both parameters are bound before the transaction starts.
  @Override
  public void updateReportInactive(final boolean inactive, final long uid) {
    __db.assertNotSuspendingTransaction();
    // Acquiring takes the shared compiled statement; it has to be released afterwards or later
    // calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReportInactive.acquire();
    int _argIndex = 1;
    final int _tmp;
    // true becomes 1 and false 0, matching how the insert and update helpers store the flag.
    _tmp = inactive ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, uid);
    __db.beginTransaction();
    try {
      // The changed-row count returned here is discarded; an unknown uid updates nothing without
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the statement goes back for reuse even when the update throws.
      __preparedStmtOfUpdateReportInactive.release(_stmt);
    }
  }

  // Returns a paged, self-refreshing list of one owner's active reports, filtered by the template
  // flag and a title pattern and sorted by priority then by sortOrder.
  @Override
  public DataSource.Factory<Integer, Report> findAllActiveReport(final String searchBit,
      final long personUid, final int sortOrder, final boolean isTemplate) {
    // A row passes when it is active, owned by personUid, has the matching template flag and a
    // title LIKE searchBit; searchBit is bound unchanged, so the caller supplies any % wildcards.
    // Priority always sorts first, then sortOrder picks the tie-break: with 1 the first CASE
    // yields the title, so equal priorities go A to Z; with 2 the second CASE yields it, going Z
    // to A; any other value makes both CASEs yield '' and leaves priority alone.
    final String _sql = "SELECT * FROM REPORT WHERE NOT reportInactive \n        AND reportOwnerUid = ?\n        AND isTemplate = ?\n        AND reportTitle LIKE ?\n        ORDER BY priority, CASE(?)\n            WHEN 1 THEN Report.reportTitle\n            ELSE ''\n        END ASC,\n        CASE(?)\n            WHEN 2 THEN Report.reportTitle\n            ELSE ''\n        END DESC\n            ";
    // Five parameters: owner, template flag, search pattern, and sortOrder twice, once for each
    // CASE.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, personUid);
    _argIndex = 2;
    final int _tmp;
    _tmp = isTemplate ? 1 : 0;
    // The template flag is compared as 0 or 1, the same encoding the writers use.
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    // A null searchBit binds SQL NULL; LIKE against NULL is never true, so no row matches.
    if (searchBit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchBit);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 5;
    // sortOrder is bound a second time because each placeholder takes its own value, even when
    // both hold the same number.
    _statement.bindLong(_argIndex, sortOrder);
    // Returns a factory rather than rows: each create gives a fresh source over the same bound
    // statement, and the paging library reads it page by page using LIMIT and OFFSET.
    return new DataSource.Factory<Integer, Report>() {
      @Override
      public LimitOffsetDataSource<Report> create() {
        // The third argument keeps each page load outside a transaction, and REPORT names the
        // table whose writes invalidate the source so the paged list is rebuilt.
        return new LimitOffsetDataSource<Report>(__db, _statement, false, "REPORT") {
          @Override
          protected List<Report> convertRows(Cursor cursor) {
            // Column positions are looked up by name for each page; getColumnIndexOrThrow throws
            // if SELECT * stops returning one of these columns, for example after a rename that
            // this reader does not follow.
            final int _cursorIndexOfReportUid = CursorUtil.getColumnIndexOrThrow(cursor, "reportUid");
            final int _cursorIndexOfReportOwnerUid = CursorUtil.getColumnIndexOrThrow(cursor, "reportOwnerUid");
            final int _cursorIndexOfXAxis = CursorUtil.getColumnIndexOrThrow(cursor, "xAxis");
            final int _cursorIndexOfReportDateRangeSelection = CursorUtil.getColumnIndexOrThrow(cursor, "reportDateRangeSelection");
            final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(cursor, "fromDate");
            final int _cursorIndexOfFromRelTo = CursorUtil.getColumnIndexOrThrow(cursor, "fromRelTo");
            final int _cursorIndexOfFromRelOffSet = CursorUtil.getColumnIndexOrThrow(cursor, "fromRelOffSet");
            final int _cursorIndexOfFromRelUnit = CursorUtil.getColumnIndexOrThrow(cursor, "fromRelUnit");
            final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(cursor, "toDate");
            final int _cursorIndexOfToRelTo = CursorUtil.getColumnIndexOrThrow(cursor, "toRelTo");
            final int _cursorIndexOfToRelOffSet = CursorUtil.getColumnIndexOrThrow(cursor, "toRelOffSet");
            final int _cursorIndexOfToRelUnit = CursorUtil.getColumnIndexOrThrow(cursor, "toRelUnit");
            final int _cursorIndexOfReportTitle = CursorUtil.getColumnIndexOrThrow(cursor, "reportTitle");
            final int _cursorIndexOfReportDescription = CursorUtil.getColumnIndexOrThrow(cursor, "reportDescription");
            final int _cursorIndexOfReportSeries = CursorUtil.getColumnIndexOrThrow(cursor, "reportSeries");
            final int _cursorIndexOfReportInactive = CursorUtil.getColumnIndexOrThrow(cursor, "reportInactive");
            final int _cursorIndexOfIsTemplate = CursorUtil.getColumnIndexOrThrow(cursor, "isTemplate");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
            final int _cursorIndexOfReportMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(cursor, "reportMasterChangeSeqNum");
            final int _cursorIndexOfReportLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(cursor, "reportLocalChangeSeqNum");
            final int _cursorIndexOfReportLastChangedBy = CursorUtil.getColumnIndexOrThrow(cursor, "reportLastChangedBy");
            final int _cursorIndexOfReportLct = CursorUtil.getColumnIndexOrThrow(cursor, "reportLct");
            // Sized to the page's row count so adding rows never has to grow the list.
            final List<Report> _res = new ArrayList<Report>(cursor.getCount());
            // The cursor starts before its first row, so moveToNext visits each row once, and each
            // row becomes a new Report filled through its setters.
            while(cursor.moveToNext()) {
              final Report _item;
              _item = new Report();
              final long _tmpReportUid;
              _tmpReportUid = cursor.getLong(_cursorIndexOfReportUid);
              _item.setReportUid(_tmpReportUid);
              final long _tmpReportOwnerUid;
              _tmpReportOwnerUid = cursor.getLong(_cursorIndexOfReportOwnerUid);
              _item.setReportOwnerUid(_tmpReportOwnerUid);
              final int _tmpXAxis;
              _tmpXAxis = cursor.getInt(_cursorIndexOfXAxis);
              _item.setXAxis(_tmpXAxis);
              final int _tmpReportDateRangeSelection;
              _tmpReportDateRangeSelection = cursor.getInt(_cursorIndexOfReportDateRangeSelection);
              _item.setReportDateRangeSelection(_tmpReportDateRangeSelection);
              final long _tmpFromDate;
              _tmpFromDate = cursor.getLong(_cursorIndexOfFromDate);
              _item.setFromDate(_tmpFromDate);
              final int _tmpFromRelTo;
              _tmpFromRelTo = cursor.getInt(_cursorIndexOfFromRelTo);
              _item.setFromRelTo(_tmpFromRelTo);
              final int _tmpFromRelOffSet;
              _tmpFromRelOffSet = cursor.getInt(_cursorIndexOfFromRelOffSet);
              _item.setFromRelOffSet(_tmpFromRelOffSet);
              final int _tmpFromRelUnit;
              _tmpFromRelUnit = cursor.getInt(_cursorIndexOfFromRelUnit);
              _item.setFromRelUnit(_tmpFromRelUnit);
              final long _tmpToDate;
              _tmpToDate = cursor.getLong(_cursorIndexOfToDate);
              _item.setToDate(_tmpToDate);
              final int _tmpToRelTo;
              _tmpToRelTo = cursor.getInt(_cursorIndexOfToRelTo);
              _item.setToRelTo(_tmpToRelTo);
              final int _tmpToRelOffSet;
              _tmpToRelOffSet = cursor.getInt(_cursorIndexOfToRelOffSet);
              _item.setToRelOffSet(_tmpToRelOffSet);
              final int _tmpToRelUnit;
              _tmpToRelUnit = cursor.getInt(_cursorIndexOfToRelUnit);
              _item.setToRelUnit(_tmpToRelUnit);
              final String _tmpReportTitle;
              _tmpReportTitle = cursor.getString(_cursorIndexOfReportTitle);
              _item.setReportTitle(_tmpReportTitle);
              final String _tmpReportDescription;
              _tmpReportDescription = cursor.getString(_cursorIndexOfReportDescription);
              _item.setReportDescription(_tmpReportDescription);
              final String _tmpReportSeries;
              _tmpReportSeries = cursor.getString(_cursorIndexOfReportSeries);
              _item.setReportSeries(_tmpReportSeries);
              final boolean _tmpReportInactive;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfReportInactive);
              // Any nonzero value reads as true, so a stored 1 or 2 both give an inactive report
              // and only 0 gives an active one.
              _tmpReportInactive = _tmp != 0;
              _item.setReportInactive(_tmpReportInactive);
              final boolean _tmpIsTemplate;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsTemplate);
              _tmpIsTemplate = _tmp_1 != 0;
              _item.setTemplate(_tmpIsTemplate);
              final int _tmpPriority;
              _tmpPriority = cursor.getInt(_cursorIndexOfPriority);
              _item.setPriority(_tmpPriority);
              final long _tmpReportMasterChangeSeqNum;
              _tmpReportMasterChangeSeqNum = cursor.getLong(_cursorIndexOfReportMasterChangeSeqNum);
              _item.setReportMasterChangeSeqNum(_tmpReportMasterChangeSeqNum);
              final long _tmpReportLocalChangeSeqNum;
              _tmpReportLocalChangeSeqNum = cursor.getLong(_cursorIndexOfReportLocalChangeSeqNum);
              _item.setReportLocalChangeSeqNum(_tmpReportLocalChangeSeqNum);
              final int _tmpReportLastChangedBy;
              _tmpReportLastChangedBy = cursor.getInt(_cursorIndexOfReportLastChangedBy);
              _item.setReportLastChangedBy(_tmpReportLastChangedBy);
              final long _tmpReportLct;
              _tmpReportLct = cursor.getLong(_cursorIndexOfReportLct);
              _item.setReportLct(_tmpReportLct);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // Suspending lookup of one Report by reportUid that resolves to null when no row matches. The
  // false flag runs the callable on Room's query executor instead of its transaction executor.
  @Override
  public Object findByUid(final long entityUid, final Continuation<? super Report> continuation) {
    final String _sql = "SELECT * FROM Report WHERE reportUid = ?";
    // One parameter, the uid; the query object comes from Room's shared pool and goes back there
    // in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, entityUid);
    return CoroutinesRoom.execute(__db, false, new Callable<Report>() {
      @Override
      public Report call() throws Exception {
        // The false argument asks for no copy of the cursor and the null for no cancellation
        // signal; the cursor is closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfReportUid = CursorUtil.getColumnIndexOrThrow(_cursor, "reportUid");
          final int _cursorIndexOfReportOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "reportOwnerUid");
          final int _cursorIndexOfXAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "xAxis");
          final int _cursorIndexOfReportDateRangeSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "reportDateRangeSelection");
          final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDate");
          final int _cursorIndexOfFromRelTo = CursorUtil.getColumnIndexOrThrow(_cursor, "fromRelTo");
          final int _cursorIndexOfFromRelOffSet = CursorUtil.getColumnIndexOrThrow(_cursor, "fromRelOffSet");
          final int _cursorIndexOfFromRelUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "fromRelUnit");
          final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "toDate");
          final int _cursorIndexOfToRelTo = CursorUtil.getColumnIndexOrThrow(_cursor, "toRelTo");
          final int _cursorIndexOfToRelOffSet = CursorUtil.getColumnIndexOrThrow(_cursor, "toRelOffSet");
          final int _cursorIndexOfToRelUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "toRelUnit");
          final int _cursorIndexOfReportTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "reportTitle");
          final int _cursorIndexOfReportDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "reportDescription");
          final int _cursorIndexOfReportSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "reportSeries");
          final int _cursorIndexOfReportInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "reportInactive");
          final int _cursorIndexOfIsTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemplate");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfReportMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "reportMasterChangeSeqNum");
          final int _cursorIndexOfReportLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "reportLocalChangeSeqNum");
          final int _cursorIndexOfReportLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "reportLastChangedBy");
          final int _cursorIndexOfReportLct = CursorUtil.getColumnIndexOrThrow(_cursor, "reportLct");
          final Report _result;
          // Only the first row is read, so any further rows with the same uid would be ignored; an
          // empty cursor gives null.
          if(_cursor.moveToFirst()) {
            _result = new Report();
            final long _tmpReportUid;
            _tmpReportUid = _cursor.getLong(_cursorIndexOfReportUid);
            _result.setReportUid(_tmpReportUid);
            final long _tmpReportOwnerUid;
            _tmpReportOwnerUid = _cursor.getLong(_cursorIndexOfReportOwnerUid);
            _result.setReportOwnerUid(_tmpReportOwnerUid);
            final int _tmpXAxis;
            _tmpXAxis = _cursor.getInt(_cursorIndexOfXAxis);
            _result.setXAxis(_tmpXAxis);
            final int _tmpReportDateRangeSelection;
            _tmpReportDateRangeSelection = _cursor.getInt(_cursorIndexOfReportDateRangeSelection);
            _result.setReportDateRangeSelection(_tmpReportDateRangeSelection);
            final long _tmpFromDate;
            _tmpFromDate = _cursor.getLong(_cursorIndexOfFromDate);
            _result.setFromDate(_tmpFromDate);
            final int _tmpFromRelTo;
            _tmpFromRelTo = _cursor.getInt(_cursorIndexOfFromRelTo);
            _result.setFromRelTo(_tmpFromRelTo);
            final int _tmpFromRelOffSet;
            _tmpFromRelOffSet = _cursor.getInt(_cursorIndexOfFromRelOffSet);
            _result.setFromRelOffSet(_tmpFromRelOffSet);
            final int _tmpFromRelUnit;
            _tmpFromRelUnit = _cursor.getInt(_cursorIndexOfFromRelUnit);
            _result.setFromRelUnit(_tmpFromRelUnit);
            final long _tmpToDate;
            _tmpToDate = _cursor.getLong(_cursorIndexOfToDate);
            _result.setToDate(_tmpToDate);
            final int _tmpToRelTo;
            _tmpToRelTo = _cursor.getInt(_cursorIndexOfToRelTo);
            _result.setToRelTo(_tmpToRelTo);
            final int _tmpToRelOffSet;
            _tmpToRelOffSet = _cursor.getInt(_cursorIndexOfToRelOffSet);
            _result.setToRelOffSet(_tmpToRelOffSet);
            final int _tmpToRelUnit;
            _tmpToRelUnit = _cursor.getInt(_cursorIndexOfToRelUnit);
            _result.setToRelUnit(_tmpToRelUnit);
            final String _tmpReportTitle;
            _tmpReportTitle = _cursor.getString(_cursorIndexOfReportTitle);
            _result.setReportTitle(_tmpReportTitle);
            final String _tmpReportDescription;
            _tmpReportDescription = _cursor.getString(_cursorIndexOfReportDescription);
            _result.setReportDescription(_tmpReportDescription);
            final String _tmpReportSeries;
            _tmpReportSeries = _cursor.getString(_cursorIndexOfReportSeries);
            _result.setReportSeries(_tmpReportSeries);
            final boolean _tmpReportInactive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfReportInactive);
            _tmpReportInactive = _tmp != 0;
            _result.setReportInactive(_tmpReportInactive);
            final boolean _tmpIsTemplate;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsTemplate);
            _tmpIsTemplate = _tmp_1 != 0;
            _result.setTemplate(_tmpIsTemplate);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            _result.setPriority(_tmpPriority);
            final long _tmpReportMasterChangeSeqNum;
            _tmpReportMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfReportMasterChangeSeqNum);
            _result.setReportMasterChangeSeqNum(_tmpReportMasterChangeSeqNum);
            final long _tmpReportLocalChangeSeqNum;
            _tmpReportLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfReportLocalChangeSeqNum);
            _result.setReportLocalChangeSeqNum(_tmpReportLocalChangeSeqNum);
            final int _tmpReportLastChangedBy;
            _tmpReportLastChangedBy = _cursor.getInt(_cursorIndexOfReportLastChangedBy);
            _result.setReportLastChangedBy(_tmpReportLastChangedBy);
            final long _tmpReportLct;
            _tmpReportLct = _cursor.getLong(_cursorIndexOfReportLct);
            _result.setReportLct(_tmpReportLct);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing returns the query object to the pool, so nothing may use _statement after
          // this call.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Observable lookup of one Report: the LiveData reruns the callable whenever the invalidation
  // tracker reports a write to Report, and emits null while no row has that uid.
  @Override
  public LiveData<Report> findByUidLive(final long uid) {
    final String _sql = "SELECT * From Report WHERE  reportUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    // The string array names the tables to watch; false keeps each rerun outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Report"}, false, new Callable<Report>() {
      @Override
      public Report call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfReportUid = CursorUtil.getColumnIndexOrThrow(_cursor, "reportUid");
          final int _cursorIndexOfReportOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "reportOwnerUid");
          final int _cursorIndexOfXAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "xAxis");
          final int _cursorIndexOfReportDateRangeSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "reportDateRangeSelection");
          final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDate");
          final int _cursorIndexOfFromRelTo = CursorUtil.getColumnIndexOrThrow(_cursor, "fromRelTo");
          final int _cursorIndexOfFromRelOffSet = CursorUtil.getColumnIndexOrThrow(_cursor, "fromRelOffSet");
          final int _cursorIndexOfFromRelUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "fromRelUnit");
          final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "toDate");
          final int _cursorIndexOfToRelTo = CursorUtil.getColumnIndexOrThrow(_cursor, "toRelTo");
          final int _cursorIndexOfToRelOffSet = CursorUtil.getColumnIndexOrThrow(_cursor, "toRelOffSet");
          final int _cursorIndexOfToRelUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "toRelUnit");
          final int _cursorIndexOfReportTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "reportTitle");
          final int _cursorIndexOfReportDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "reportDescription");
          final int _cursorIndexOfReportSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "reportSeries");
          final int _cursorIndexOfReportInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "reportInactive");
          final int _cursorIndexOfIsTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemplate");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfReportMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "reportMasterChangeSeqNum");
          final int _cursorIndexOfReportLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "reportLocalChangeSeqNum");
          final int _cursorIndexOfReportLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "reportLastChangedBy");
          final int _cursorIndexOfReportLct = CursorUtil.getColumnIndexOrThrow(_cursor, "reportLct");
          final Report _result;
          // As in findByUid, only the first row is turned into a Report and an empty result emits
          // null.
          if(_cursor.moveToFirst()) {
            _result = new Report();
            final long _tmpReportUid;
            _tmpReportUid = _cursor.getLong(_cursorIndexOfReportUid);
            _result.setReportUid(_tmpReportUid);
            final long _tmpReportOwnerUid;
            _tmpReportOwnerUid = _cursor.getLong(_cursorIndexOfReportOwnerUid);
            _result.setReportOwnerUid(_tmpReportOwnerUid);
            final int _tmpXAxis;
            _tmpXAxis = _cursor.getInt(_cursorIndexOfXAxis);
            _result.setXAxis(_tmpXAxis);
            final int _tmpReportDateRangeSelection;
            _tmpReportDateRangeSelection = _cursor.getInt(_cursorIndexOfReportDateRangeSelection);
            _result.setReportDateRangeSelection(_tmpReportDateRangeSelection);
            final long _tmpFromDate;
            _tmpFromDate = _cursor.getLong(_cursorIndexOfFromDate);
            _result.setFromDate(_tmpFromDate);
            final int _tmpFromRelTo;
            _tmpFromRelTo = _cursor.getInt(_cursorIndexOfFromRelTo);
            _result.setFromRelTo(_tmpFromRelTo);
            final int _tmpFromRelOffSet;
            _tmpFromRelOffSet = _cursor.getInt(_cursorIndexOfFromRelOffSet);
            _result.setFromRelOffSet(_tmpFromRelOffSet);
            final int _tmpFromRelUnit;
            _tmpFromRelUnit = _cursor.getInt(_cursorIndexOfFromRelUnit);
            _result.setFromRelUnit(_tmpFromRelUnit);
            final long _tmpToDate;
            _tmpToDate = _cursor.getLong(_cursorIndexOfToDate);
            _result.setToDate(_tmpToDate);
            final int _tmpToRelTo;
            _tmpToRelTo = _cursor.getInt(_cursorIndexOfToRelTo);
            _result.setToRelTo(_tmpToRelTo);
            final int _tmpToRelOffSet;
            _tmpToRelOffSet = _cursor.getInt(_cursorIndexOfToRelOffSet);
            _result.setToRelOffSet(_tmpToRelOffSet);
            final int _tmpToRelUnit;
            _tmpToRelUnit = _cursor.getInt(_cursorIndexOfToRelUnit);
            _result.setToRelUnit(_tmpToRelUnit);
            final String _tmpReportTitle;
            _tmpReportTitle = _cursor.getString(_cursorIndexOfReportTitle);
            _result.setReportTitle(_tmpReportTitle);
            final String _tmpReportDescription;
            _tmpReportDescription = _cursor.getString(_cursorIndexOfReportDescription);
            _result.setReportDescription(_tmpReportDescription);
            final String _tmpReportSeries;
            _tmpReportSeries = _cursor.getString(_cursorIndexOfReportSeries);
            _result.setReportSeries(_tmpReportSeries);
            final boolean _tmpReportInactive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfReportInactive);
            _tmpReportInactive = _tmp != 0;
            _result.setReportInactive(_tmpReportInactive);
            final boolean _tmpIsTemplate;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsTemplate);
            _tmpIsTemplate = _tmp_1 != 0;
            _result.setTemplate(_tmpIsTemplate);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            _result.setPriority(_tmpPriority);
            final long _tmpReportMasterChangeSeqNum;
            _tmpReportMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfReportMasterChangeSeqNum);
            _result.setReportMasterChangeSeqNum(_tmpReportMasterChangeSeqNum);
            final long _tmpReportLocalChangeSeqNum;
            _tmpReportLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfReportLocalChangeSeqNum);
            _result.setReportLocalChangeSeqNum(_tmpReportLocalChangeSeqNum);
            final int _tmpReportLastChangedBy;
            _tmpReportLastChangedBy = _cursor.getInt(_cursorIndexOfReportLastChangedBy);
            _result.setReportLastChangedBy(_tmpReportLastChangedBy);
            final long _tmpReportLct;
            _tmpReportLct = _cursor.getLong(_cursorIndexOfReportLct);
            _result.setReportLct(_tmpReportLct);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the bound statement has to outlive this run because
          // the LiveData calls back again after each invalidation.
          _cursor.close();
        }
      }

      // The statement goes back to the pool only when this callable is garbage collected, after
      // the LiveData that owns it is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live list of every active report with the given template flag, across all owners, ordered by
  // priority; after each write to the watched table the whole list is read and emitted again.
  @Override
  public LiveData<List<Report>> findAllActiveReportLive(final boolean isTemplate) {
    // Unlike findAllActiveReport there is no owner, title or sortOrder filter, so rows with equal
    // priority come back in whatever order SQLite produces.
    final String _sql = "SELECT * FROM REPORT WHERE NOT reportInactive \n        AND isTemplate = ?\n        ORDER BY priority ASC\n            ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isTemplate ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // REPORT is the table watched for changes; the bound statement is reused across reruns and
    // released in finalize.
    return __db.getInvalidationTracker().createLiveData(new String[]{"REPORT"}, false, new Callable<List<Report>>() {
      @Override
      public List<Report> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfReportUid = CursorUtil.getColumnIndexOrThrow(_cursor, "reportUid");
          final int _cursorIndexOfReportOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "reportOwnerUid");
          final int _cursorIndexOfXAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "xAxis");
          final int _cursorIndexOfReportDateRangeSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "reportDateRangeSelection");
          final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDate");
          final int _cursorIndexOfFromRelTo = CursorUtil.getColumnIndexOrThrow(_cursor, "fromRelTo");
          final int _cursorIndexOfFromRelOffSet = CursorUtil.getColumnIndexOrThrow(_cursor, "fromRelOffSet");
          final int _cursorIndexOfFromRelUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "fromRelUnit");
          final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "toDate");
          final int _cursorIndexOfToRelTo = CursorUtil.getColumnIndexOrThrow(_cursor, "toRelTo");
          final int _cursorIndexOfToRelOffSet = CursorUtil.getColumnIndexOrThrow(_cursor, "toRelOffSet");
          final int _cursorIndexOfToRelUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "toRelUnit");
          final int _cursorIndexOfReportTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "reportTitle");
          final int _cursorIndexOfReportDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "reportDescription");
          final int _cursorIndexOfReportSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "reportSeries");
          final int _cursorIndexOfReportInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "reportInactive");
          final int _cursorIndexOfIsTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemplate");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfReportMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "reportMasterChangeSeqNum");
          final int _cursorIndexOfReportLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "reportLocalChangeSeqNum");
          final int _cursorIndexOfReportLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "reportLastChangedBy");
          final int _cursorIndexOfReportLct = CursorUtil.getColumnIndexOrThrow(_cursor, "reportLct");
          // Sized from the row count before reading, so the list is filled without regrowing.
          final List<Report> _result = new ArrayList<Report>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Report _item;
            _item = new Report();
            final long _tmpReportUid;
            _tmpReportUid = _cursor.getLong(_cursorIndexOfReportUid);
            _item.setReportUid(_tmpReportUid);
            final long _tmpReportOwnerUid;
            _tmpReportOwnerUid = _cursor.getLong(_cursorIndexOfReportOwnerUid);
            _item.setReportOwnerUid(_tmpReportOwnerUid);
            final int _tmpXAxis;
            _tmpXAxis = _cursor.getInt(_cursorIndexOfXAxis);
            _item.setXAxis(_tmpXAxis);
            final int _tmpReportDateRangeSelection;
            _tmpReportDateRangeSelection = _cursor.getInt(_cursorIndexOfReportDateRangeSelection);
            _item.setReportDateRangeSelection(_tmpReportDateRangeSelection);
            final long _tmpFromDate;
            _tmpFromDate = _cursor.getLong(_cursorIndexOfFromDate);
            _item.setFromDate(_tmpFromDate);
            final int _tmpFromRelTo;
            _tmpFromRelTo = _cursor.getInt(_cursorIndexOfFromRelTo);
            _item.setFromRelTo(_tmpFromRelTo);
            final int _tmpFromRelOffSet;
            _tmpFromRelOffSet = _cursor.getInt(_cursorIndexOfFromRelOffSet);
            _item.setFromRelOffSet(_tmpFromRelOffSet);
            final int _tmpFromRelUnit;
            _tmpFromRelUnit = _cursor.getInt(_cursorIndexOfFromRelUnit);
            _item.setFromRelUnit(_tmpFromRelUnit);
            final long _tmpToDate;
            _tmpToDate = _cursor.getLong(_cursorIndexOfToDate);
            _item.setToDate(_tmpToDate);
            final int _tmpToRelTo;
            _tmpToRelTo = _cursor.getInt(_cursorIndexOfToRelTo);
            _item.setToRelTo(_tmpToRelTo);
            final int _tmpToRelOffSet;
            _tmpToRelOffSet = _cursor.getInt(_cursorIndexOfToRelOffSet);
            _item.setToRelOffSet(_tmpToRelOffSet);
            final int _tmpToRelUnit;
            _tmpToRelUnit = _cursor.getInt(_cursorIndexOfToRelUnit);
            _item.setToRelUnit(_tmpToRelUnit);
            final String _tmpReportTitle;
            _tmpReportTitle = _cursor.getString(_cursorIndexOfReportTitle);
            _item.setReportTitle(_tmpReportTitle);
            final String _tmpReportDescription;
            _tmpReportDescription = _cursor.getString(_cursorIndexOfReportDescription);
            _item.setReportDescription(_tmpReportDescription);
            final String _tmpReportSeries;
            _tmpReportSeries = _cursor.getString(_cursorIndexOfReportSeries);
            _item.setReportSeries(_tmpReportSeries);
            final boolean _tmpReportInactive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfReportInactive);
            // Nonzero means inactive, the same reading as in the other row readers.
            _tmpReportInactive = _tmp_1 != 0;
            _item.setReportInactive(_tmpReportInactive);
            final boolean _tmpIsTemplate;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsTemplate);
            _tmpIsTemplate = _tmp_2 != 0;
            _item.setTemplate(_tmpIsTemplate);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            _item.setPriority(_tmpPriority);
            final long _tmpReportMasterChangeSeqNum;
            _tmpReportMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfReportMasterChangeSeqNum);
            _item.setReportMasterChangeSeqNum(_tmpReportMasterChangeSeqNum);
            final long _tmpReportLocalChangeSeqNum;
            _tmpReportLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfReportLocalChangeSeqNum);
            _item.setReportLocalChangeSeqNum(_tmpReportLocalChangeSeqNum);
            final int _tmpReportLastChangedBy;
            _tmpReportLastChangedBy = _cursor.getInt(_cursorIndexOfReportLastChangedBy);
            _item.setReportLastChangedBy(_tmpReportLastChangedBy);
            final long _tmpReportLct;
            _tmpReportLct = _cursor.getLong(_cursorIndexOfReportLct);
            _item.setReportLct(_tmpReportLct);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking, one-shot form of findAllActiveReportLive with the same SQL and ordering; it runs on
  // the calling thread, which Room rejects on the main thread unless main-thread queries were
  // allowed when the database was built.
  @Override
  public List<Report> findAllActiveReportList(final boolean isTemplate) {
    final String _sql = "SELECT * FROM REPORT WHERE NOT reportInactive \n        AND isTemplate = ?\n        ORDER BY priority ASC\n            ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isTemplate ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    // The cursor is read fully and closed before returning, so the returned list does not track
    // later writes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfReportUid = CursorUtil.getColumnIndexOrThrow(_cursor, "reportUid");
      final int _cursorIndexOfReportOwnerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "reportOwnerUid");
      final int _cursorIndexOfXAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "xAxis");
      final int _cursorIndexOfReportDateRangeSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "reportDateRangeSelection");
      final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDate");
      final int _cursorIndexOfFromRelTo = CursorUtil.getColumnIndexOrThrow(_cursor, "fromRelTo");
      final int _cursorIndexOfFromRelOffSet = CursorUtil.getColumnIndexOrThrow(_cursor, "fromRelOffSet");
      final int _cursorIndexOfFromRelUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "fromRelUnit");
      final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "toDate");
      final int _cursorIndexOfToRelTo = CursorUtil.getColumnIndexOrThrow(_cursor, "toRelTo");
      final int _cursorIndexOfToRelOffSet = CursorUtil.getColumnIndexOrThrow(_cursor, "toRelOffSet");
      final int _cursorIndexOfToRelUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "toRelUnit");
      final int _cursorIndexOfReportTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "reportTitle");
      final int _cursorIndexOfReportDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "reportDescription");
      final int _cursorIndexOfReportSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "reportSeries");
      final int _cursorIndexOfReportInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "reportInactive");
      final int _cursorIndexOfIsTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemplate");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfReportMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "reportMasterChangeSeqNum");
      final int _cursorIndexOfReportLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "reportLocalChangeSeqNum");
      final int _cursorIndexOfReportLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "reportLastChangedBy");
      final int _cursorIndexOfReportLct = CursorUtil.getColumnIndexOrThrow(_cursor, "reportLct");
      final List<Report> _result = new ArrayList<Report>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Report _item;
        _item = new Report();
        final long _tmpReportUid;
        _tmpReportUid = _cursor.getLong(_cursorIndexOfReportUid);
        _item.setReportUid(_tmpReportUid);
        final long _tmpReportOwnerUid;
        _tmpReportOwnerUid = _cursor.getLong(_cursorIndexOfReportOwnerUid);
        _item.setReportOwnerUid(_tmpReportOwnerUid);
        final int _tmpXAxis;
        _tmpXAxis = _cursor.getInt(_cursorIndexOfXAxis);
        _item.setXAxis(_tmpXAxis);
        final int _tmpReportDateRangeSelection;
        _tmpReportDateRangeSelection = _cursor.getInt(_cursorIndexOfReportDateRangeSelection);
        _item.setReportDateRangeSelection(_tmpReportDateRangeSelection);
        final long _tmpFromDate;
        _tmpFromDate = _cursor.getLong(_cursorIndexOfFromDate);
        _item.setFromDate(_tmpFromDate);
        final int _tmpFromRelTo;
        _tmpFromRelTo = _cursor.getInt(_cursorIndexOfFromRelTo);
        _item.setFromRelTo(_tmpFromRelTo);
        final int _tmpFromRelOffSet;
        _tmpFromRelOffSet = _cursor.getInt(_cursorIndexOfFromRelOffSet);
        _item.setFromRelOffSet(_tmpFromRelOffSet);
        final int _tmpFromRelUnit;
        _tmpFromRelUnit = _cursor.getInt(_cursorIndexOfFromRelUnit);
        _item.setFromRelUnit(_tmpFromRelUnit);
        final long _tmpToDate;
        _tmpToDate = _cursor.getLong(_cursorIndexOfToDate);
        _item.setToDate(_tmpToDate);
        final int _tmpToRelTo;
        _tmpToRelTo = _cursor.getInt(_cursorIndexOfToRelTo);
        _item.setToRelTo(_tmpToRelTo);
        final int _tmpToRelOffSet;
        _tmpToRelOffSet = _cursor.getInt(_cursorIndexOfToRelOffSet);
        _item.setToRelOffSet(_tmpToRelOffSet);
        final int _tmpToRelUnit;
        _tmpToRelUnit = _cursor.getInt(_cursorIndexOfToRelUnit);
        _item.setToRelUnit(_tmpToRelUnit);
        final String _tmpReportTitle;
        _tmpReportTitle = _cursor.getString(_cursorIndexOfReportTitle);
        _item.setReportTitle(_tmpReportTitle);
        final String _tmpReportDescription;
        _tmpReportDescription = _cursor.getString(_cursorIndexOfReportDescription);
        _item.setReportDescription(_tmpReportDescription);
        final String _tmpReportSeries;
        _tmpReportSeries = _cursor.getString(_cursorIndexOfReportSeries);
        _item.setReportSeries(_tmpReportSeries);
        final boolean _tmpReportInactive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfReportInactive);
        _tmpReportInactive = _tmp_1 != 0;
        _item.setReportInactive(_tmpReportInactive);
        final boolean _tmpIsTemplate;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsTemplate);
        _tmpIsTemplate = _tmp_2 != 0;
        _item.setTemplate(_tmpIsTemplate);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final long _tmpReportMasterChangeSeqNum;
        _tmpReportMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfReportMasterChangeSeqNum);
        _item.setReportMasterChangeSeqNum(_tmpReportMasterChangeSeqNum);
        final long _tmpReportLocalChangeSeqNum;
        _tmpReportLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfReportLocalChangeSeqNum);
        _item.setReportLocalChangeSeqNum(_tmpReportLocalChangeSeqNum);
        final int _tmpReportLastChangedBy;
        _tmpReportLastChangedBy = _cursor.getInt(_cursorIndexOfReportLastChangedBy);
        _item.setReportLastChangedBy(_tmpReportLastChangedBy);
        final long _tmpReportLct;
        _tmpReportLct = _cursor.getLong(_cursorIndexOfReportLct);
        _item.setReportLct(_tmpReportLct);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed, returning the query object to the shared pool.
      _statement.release();
    }
  }

  // Reports which of the given uids exist as rows: for example, [5, 7, 9] with only 5 and 9 stored
  // yields 5 and 9. Output order follows SQLite rather than the input, and a uid listed twice
  // still matches its row only once.
  @Override
  public List<Long> findByUidList(final List<Long> uidList) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT reportUid FROM Report WHERE reportUid IN (");
    final int _inputSize = uidList.size();
    // One ? per element, so three uids give IN (?,?,?); each uid takes a bound parameter, so
    // SQLite's parameter limit caps the list length.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The placeholder count equals the list size because there are no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are filled in list order from index 1; a null element binds SQL NULL, which
    // matches no row under IN.
    for (Long _item : uidList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item_1;
        // A NULL in the selected column becomes a null Long in the result rather than 0.
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getLong(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Sets reportInactive on every listed report in one statement and stamps reportLastChangedBy as
  // updateReportInactive does. toggleVisibility true writes 1, which drops those rows from the
  // active queries above, and false writes 0, which restores them. Because the number of
  // placeholders depends on the list size, the SQL is built and compiled on every call instead of
  // using a cached statement.
  @Override
  public Object toggleVisibilityReportItems(final boolean toggleVisibility,
      final List<Long> selectedItem, final Continuation<? super Unit> continuation) {
    // Runs on Room's transaction executor and resumes the caller with Unit when the update has
    // committed.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE Report SET reportInactive = ");
        _stringBuilder.append("?");
        _stringBuilder.append(", ");
        _stringBuilder.append("\n");
        _stringBuilder.append("                reportLastChangedBy = (SELECT nodeClientId FROM SyncNode LIMIT 1) ");
        _stringBuilder.append("\n");
        // Parameter 1 is the flag, so uid placeholders start at index 2; two uids, for example,
        // give IN (?,?) bound at indexes 2 and 3.
        _stringBuilder.append("                WHERE reportUid IN (");
        final int _inputSize = selectedItem.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        final int _tmp;
        _tmp = toggleVisibility ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // A null element binds SQL NULL, which matches no row, so it is effectively skipped.
        for (Long _item : selectedItem) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex ++;
        }
        // The statement is compiled and bound before the transaction starts; only its execution is
        // inside it.
        __db.beginTransaction();
        try {
          // The changed-row count is discarded; uids with no row are passed over without error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs a query built by the caller and maps each row through the lenient converter below, so
  // projections with only some Report columns still work. The caller owns the query object, so
  // only the cursor is closed here. Nothing is observed, so the result does not update after
  // writes.
  @Override
  public List<Report> getResults(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    __db.assertNotSuspendingTransaction();
    // This query also goes through Room's main-thread check, like the other blocking reads.
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final List<Report> _result = new ArrayList<Report>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Report _item;
        // The converter reads the row the cursor is on, so it is called only after moveToNext has
        // succeeded.
        _item = __entityCursorConverter_comMinezaLibDbEntitiesReport(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Unlike the other readers, looks columns up with getColumnIndex, which yields -1 for an absent
  // column instead of throwing, and sets each field only when its column is present. Indexes are
  // recomputed for every row because getResults calls this once per row.
  private Report __entityCursorConverter_comMinezaLibDbEntitiesReport(Cursor cursor) {
    final int _cursorIndexOfReportUid = cursor.getColumnIndex("reportUid");
    final int _cursorIndexOfReportOwnerUid = cursor.getColumnIndex("reportOwnerUid");
    final int _cursorIndexOfXAxis = cursor.getColumnIndex("xAxis");
    final int _cursorIndexOfReportDateRangeSelection = cursor.getColumnIndex("reportDateRangeSelection");
    final int _cursorIndexOfFromDate = cursor.getColumnIndex("fromDate");
    final int _cursorIndexOfFromRelTo = cursor.getColumnIndex("fromRelTo");
    final int _cursorIndexOfFromRelOffSet = cursor.getColumnIndex("fromRelOffSet");
    final int _cursorIndexOfFromRelUnit = cursor.getColumnIndex("fromRelUnit");
    final int _cursorIndexOfToDate = cursor.getColumnIndex("toDate");
    final int _cursorIndexOfToRelTo = cursor.getColumnIndex("toRelTo");
    final int _cursorIndexOfToRelOffSet = cursor.getColumnIndex("toRelOffSet");
    final int _cursorIndexOfToRelUnit = cursor.getColumnIndex("toRelUnit");
    final int _cursorIndexOfReportTitle = cursor.getColumnIndex("reportTitle");
    final int _cursorIndexOfReportDescription = cursor.getColumnIndex("reportDescription");
    final int _cursorIndexOfReportSeries = cursor.getColumnIndex("reportSeries");
    final int _cursorIndexOfReportInactive = cursor.getColumnIndex("reportInactive");
    final int _cursorIndexOfIsTemplate = cursor.getColumnIndex("isTemplate");
    final int _cursorIndexOfPriority = cursor.getColumnIndex("priority");
    final int _cursorIndexOfReportMasterChangeSeqNum = cursor.getColumnIndex("reportMasterChangeSeqNum");
    final int _cursorIndexOfReportLocalChangeSeqNum = cursor.getColumnIndex("reportLocalChangeSeqNum");
    final int _cursorIndexOfReportLastChangedBy = cursor.getColumnIndex("reportLastChangedBy");
    final int _cursorIndexOfReportLct = cursor.getColumnIndex("reportLct");
    final Report _entity;
    _entity = new Report();
    // -1 means the query did not select this column; the Report keeps the value its constructor
    // gave it.
    if (_cursorIndexOfReportUid != -1) {
      final long _tmpReportUid;
      _tmpReportUid = cursor.getLong(_cursorIndexOfReportUid);
      _entity.setReportUid(_tmpReportUid);
    }
    if (_cursorIndexOfReportOwnerUid != -1) {
      final long _tmpReportOwnerUid;
      _tmpReportOwnerUid = cursor.getLong(_cursorIndexOfReportOwnerUid);
      _entity.setReportOwnerUid(_tmpReportOwnerUid);
    }
    if (_cursorIndexOfXAxis != -1) {
      final int _tmpXAxis;
      _tmpXAxis = cursor.getInt(_cursorIndexOfXAxis);
      _entity.setXAxis(_tmpXAxis);
    }
    if (_cursorIndexOfReportDateRangeSelection != -1) {
      final int _tmpReportDateRangeSelection;
      _tmpReportDateRangeSelection = cursor.getInt(_cursorIndexOfReportDateRangeSelection);
      _entity.setReportDateRangeSelection(_tmpReportDateRangeSelection);
    }
    if (_cursorIndexOfFromDate != -1) {
      final long _tmpFromDate;
      _tmpFromDate = cursor.getLong(_cursorIndexOfFromDate);
      _entity.setFromDate(_tmpFromDate);
    }
    if (_cursorIndexOfFromRelTo != -1) {
      final int _tmpFromRelTo;
      _tmpFromRelTo = cursor.getInt(_cursorIndexOfFromRelTo);
      _entity.setFromRelTo(_tmpFromRelTo);
    }
    if (_cursorIndexOfFromRelOffSet != -1) {
      final int _tmpFromRelOffSet;
      _tmpFromRelOffSet = cursor.getInt(_cursorIndexOfFromRelOffSet);
      _entity.setFromRelOffSet(_tmpFromRelOffSet);
    }
    if (_cursorIndexOfFromRelUnit != -1) {
      final int _tmpFromRelUnit;
      _tmpFromRelUnit = cursor.getInt(_cursorIndexOfFromRelUnit);
      _entity.setFromRelUnit(_tmpFromRelUnit);
    }
    if (_cursorIndexOfToDate != -1) {
      final long _tmpToDate;
      _tmpToDate = cursor.getLong(_cursorIndexOfToDate);
      _entity.setToDate(_tmpToDate);
    }
    if (_cursorIndexOfToRelTo != -1) {
      final int _tmpToRelTo;
      _tmpToRelTo = cursor.getInt(_cursorIndexOfToRelTo);
      _entity.setToRelTo(_tmpToRelTo);
    }
    if (_cursorIndexOfToRelOffSet != -1) {
      final int _tmpToRelOffSet;
      _tmpToRelOffSet = cursor.getInt(_cursorIndexOfToRelOffSet);
      _entity.setToRelOffSet(_tmpToRelOffSet);
    }
    if (_cursorIndexOfToRelUnit != -1) {
      final int _tmpToRelUnit;
      _tmpToRelUnit = cursor.getInt(_cursorIndexOfToRelUnit);
      _entity.setToRelUnit(_tmpToRelUnit);
    }
    if (_cursorIndexOfReportTitle != -1) {
      final String _tmpReportTitle;
      _tmpReportTitle = cursor.getString(_cursorIndexOfReportTitle);
      _entity.setReportTitle(_tmpReportTitle);
    }
    if (_cursorIndexOfReportDescription != -1) {
      final String _tmpReportDescription;
      _tmpReportDescription = cursor.getString(_cursorIndexOfReportDescription);
      _entity.setReportDescription(_tmpReportDescription);
    }
    if (_cursorIndexOfReportSeries != -1) {
      final String _tmpReportSeries;
      _tmpReportSeries = cursor.getString(_cursorIndexOfReportSeries);
      _entity.setReportSeries(_tmpReportSeries);
    }
    if (_cursorIndexOfReportInactive != -1) {
      final boolean _tmpReportInactive;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfReportInactive);
      // Nonzero means true, the same boolean reading as the other readers.
      _tmpReportInactive = _tmp != 0;
      _entity.setReportInactive(_tmpReportInactive);
    }
    if (_cursorIndexOfIsTemplate != -1) {
      final boolean _tmpIsTemplate;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsTemplate);
      _tmpIsTemplate = _tmp_1 != 0;
      // The isTemplate column is written through setTemplate, the same setter the other readers
      // use.
      _entity.setTemplate(_tmpIsTemplate);
    }
    if (_cursorIndexOfPriority != -1) {
      final int _tmpPriority;
      _tmpPriority = cursor.getInt(_cursorIndexOfPriority);
      _entity.setPriority(_tmpPriority);
    }
    if (_cursorIndexOfReportMasterChangeSeqNum != -1) {
      final long _tmpReportMasterChangeSeqNum;
      _tmpReportMasterChangeSeqNum = cursor.getLong(_cursorIndexOfReportMasterChangeSeqNum);
      _entity.setReportMasterChangeSeqNum(_tmpReportMasterChangeSeqNum);
    }
    if (_cursorIndexOfReportLocalChangeSeqNum != -1) {
      final long _tmpReportLocalChangeSeqNum;
      _tmpReportLocalChangeSeqNum = cursor.getLong(_cursorIndexOfReportLocalChangeSeqNum);
      _entity.setReportLocalChangeSeqNum(_tmpReportLocalChangeSeqNum);
    }
    if (_cursorIndexOfReportLastChangedBy != -1) {
      final int _tmpReportLastChangedBy;
      _tmpReportLastChangedBy = cursor.getInt(_cursorIndexOfReportLastChangedBy);
      _entity.setReportLastChangedBy(_tmpReportLastChangedBy);
    }
    if (_cursorIndexOfReportLct != -1) {
      final long _tmpReportLct;
      _tmpReportLct = cursor.getLong(_cursorIndexOfReportLct);
      _entity.setReportLct(_tmpReportLct);
    }
    // Even a row with none of these columns yields a Report, carrying only its constructor
    // defaults.
    return _entity;
  }
}
