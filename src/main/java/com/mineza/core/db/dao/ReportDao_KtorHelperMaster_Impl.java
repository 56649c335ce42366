/*
 * Runs fixed SQLite queries against the Report table through the RoomDatabase held in __db and
 * turns each result row into a Report object by copying every column through its setter. Every
 * query wraps its row selection in an outer filter driven by clientId: a clientId of 0 lets all
 * selected rows through, while any other value keeps only rows whose reportMasterChangeSeqNum is
 * above the highest csn recorded in Report_trk for that client and report and whose
 * reportLastChangedBy differs from that client. findByUid is the only suspending query; it binds
 * its statement on the calling thread and then hands the query, mapping and statement release to
 * CoroutinesRoom. The other four methods block: they assert they are not inside a suspending
 * transaction, query, map and then close the cursor and release the statement in a finally block.
 * Each method acquires its own pooled RoomSQLiteQuery, so no statement or cursor is shared between
 * calls.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.Report;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements the abstract query methods of ReportDao_KtorHelperMaster; the only state is the
 * database handle, and each method builds its own statement and cursor from scratch.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReportDao_KtorHelperMaster_Impl extends ReportDao_KtorHelperMaster {
  // Database every query in this class runs against; it is set once in the constructor and never
  // reassigned.
  private final RoomDatabase __db;

  // Stores the handle as given; no query runs and no statement is prepared until one of the find
  // methods is called.
  public ReportDao_KtorHelperMaster_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns one page of non-inactive reports owned by personUid with the given template flag whose
  // title matches searchBit, ordered by priority and optionally by title, after the clientId
  // change filter is applied; it blocks the calling thread and returns an empty list, not null,
  // when nothing matches.
  @Override
  public List<Report> findAllActiveReport(String searchBit, long personUid, int sortOrder,
      boolean isTemplate, int offset, int limit, int clientId) {
    // The inner select filters and orders the rows, and the outer select aliased as Report applies
    // the clientId filter and then LIMIT and OFFSET. Because AND binds tighter than OR, the outer
    // condition reads "? = 0 OR (seq > max csn AND lastChangedBy != ?)". Example with clientId 7:
    // a row with reportMasterChangeSeqNum 15 and Report_trk rows for client 7 and this reportUid
    // with rx set and csn 9 and 12 gives MAX 12, so 15 > 12 holds, and the row is kept unless
    // reportLastChangedBy is 7. With no such tracking rows COALESCE yields 0, so any sequence
    // number above 0 passes.
    final String _sql = "SELECT * FROM (\n"
            + "SELECT * FROM REPORT WHERE NOT reportInactive \n"
            + "        AND reportOwnerUid = ?\n"
            + "        AND isTemplate = ?\n"
            + "        AND reportTitle LIKE ?\n"
            + "        ORDER BY priority, CASE(?)\n"
            + "            WHEN 1 THEN Report.reportTitle\n"
            + "            ELSE ''\n"
            + "        END ASC,\n"
            + "        CASE(?)\n"
            + "            WHEN 2 THEN Report.reportTitle\n"
            + "            ELSE ''\n"
            + "        END DESC\n"
            + "            \n"
            + ") AS Report WHERE (( ? = 0 OR reportMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM Report_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "Report.reportUid \n"
            + "AND rx), 0) \n"
            + "AND reportLastChangedBy != ?)) LIMIT ? OFFSET ?";
    // The statement is created with ten argument slots, one per question mark in _sql; adding or
    // removing a placeholder means changing this count and every bind index after it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);
    // Bind positions follow the order of the question marks in the text: owner, template flag,
    // title pattern, sort order twice, clientId three times, then LIMIT and OFFSET; binding a
    // value to the wrong index silently changes the filter rather than failing.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, personUid);
    _argIndex = 2;
    // The flag is stored as an integer in the isTemplate column, so true is bound as 1 and false
    // as 0 to compare against it.
    final int _tmp = isTemplate ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    // A null pattern is bound as SQL NULL, and reportTitle LIKE NULL evaluates to NULL, which the
    // WHERE clause treats as false, so a null searchBit returns no rows at all.
    if (searchBit == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The pattern is bound exactly as passed, with no wildcards added here, so the caller must
      // supply any % or _ it wants; for example "%sales%" matches a title "Q1 Sales", while
      // "sales" alone matches only a title equal to it under SQLite's LIKE rules.
      _statement.bindString(_argIndex, searchBit);
    }
    // sortOrder fills both CASE expressions in ORDER BY. With 1 the first CASE yields the title
    // and the second yields '', giving title ascending after priority; with 2 the order flips to
    // title descending; any other value makes both CASEs '' so rows are ordered by priority alone.
    _argIndex = 4;
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 5;
    _statement.bindLong(_argIndex, sortOrder);
    // clientId fills all three slots of the outer filter: the "? = 0" switch, the Report_trk
    // clientId match and the reportLastChangedBy comparison, so these three positions must always
    // receive the same value.
    _argIndex = 6;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 7;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 8;
    _statement.bindLong(_argIndex, clientId);
    // LIMIT is bound before OFFSET because that is their order in the SQL, even though offset
    // comes first in the parameter list; for example limit 20 and offset 40 return the 41st to
    // 60th matching rows.
    _argIndex = 9;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 10;
    _statement.bindLong(_argIndex, offset);
    // This method blocks on the calling thread, and Room's assertion throws if it is called from
    // inside a suspending transaction, where a blocking query could not join that transaction.
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor into memory first and without a cancellation
    // signal, so the returned cursor reads directly from the database until it is closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // The finally block closes the cursor and releases the pooled statement even when a column
    // lookup or setter throws, so neither is leaked on failure.
    try {
      // Column positions are looked up once by name before the row loop; getColumnIndexOrThrow
      // throws if a column is absent from the result, so a renamed or dropped column fails here
      // instead of reading the wrong field.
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
      // The list is pre-sized from the cursor's row count, so adding the mapped rows does not grow
      // the backing array.
      final List<Report> _result = new ArrayList<Report>(_cursor.getCount());
      // Each iteration builds a fresh Report for the current row, so the returned objects are
      // independent of one another and of the cursor once it is closed.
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
        // reportInactive is stored as an integer; any non-zero value maps to true and 0 to false.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfReportInactive);
        _tmpReportInactive = _tmp_1 != 0;
        _item.setReportInactive(_tmpReportInactive);
        final boolean _tmpIsTemplate;
        // The isTemplate column is read as an integer and passed to setTemplate, with any non-zero
        // value meaning true.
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
      // When the cursor has no rows the loop never runs and the empty, pre-sized list is returned.
      return _result;
    } finally {
      // The cursor is closed before the statement is released back to the pool, so the pooled
      // statement is not reused while its cursor is still open.
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending lookup of a single report by uid, returning null through the continuation when the
  // uid does not exist or the row is dropped by the clientId change filter; unlike the list
  // queries it applies no reportInactive or isTemplate condition, so an inactive report is still
  // returned.
  @Override
  public Object findByUid(final long entityUid, final int clientId,
      final Continuation<? super Report> continuation) {
    // The inner select narrows to the one reportUid before the outer clientId filter runs; for
    // example with clientId 0 the row is returned whenever it exists, while with clientId 7 it is
    // returned only if its master sequence number is above the highest csn tracked for client 7
    // and the report, and client 7 was not the last to change it.
    final String _sql = "SELECT * FROM (SELECT * FROM Report WHERE reportUid = ?) AS Report WHERE (( ? = 0 OR reportMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM Report_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "Report.reportUid \n"
            + "AND rx), 0) \n"
            + "AND reportLastChangedBy != ?))";
    // Four argument slots: the uid followed by three copies of clientId for the outer filter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // The statement is bound here on the caller's thread before the query is handed off, so the
    // values passed in are fixed at call time.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, entityUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // CoroutinesRoom.execute runs the Callable for this suspend call, with false meaning no
    // transaction is opened around the query, and delivers the Report or null to the continuation;
    // the Object return type is what a suspend function's continuation-passing form requires.
    return CoroutinesRoom.execute(__db, false, new Callable<Report>() {
      @Override
      public Report call() throws Exception {
        // The cursor is opened inside the Callable so the query runs wherever CoroutinesRoom
        // executes it rather than at call time.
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
          // Only the first row is read; since the inner select filters on reportUid, a second row
          // could only come from duplicate uids, and it would be ignored.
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
            // reportInactive is held as an integer in the row; any non-zero value maps to true.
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
            // No row means either the uid is unknown or the row failed the clientId filter; both
            // cases give the same null result.
            _result = null;
          }
          return _result;
        } finally {
          // The Callable owns the statement once it is handed over, so the release happens in its
          // finally block and not in the outer method, which returns before the query has run.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking lookup of a single report by uid that applies the same clientId change filter as
  // findByUid and returns the Report directly, or null when no row passes.
  @Override
  public Report findByUidLive(final long uid, final int clientId) {
    // Same SQL as findByUid; it likewise has no reportInactive or isTemplate condition, so an
    // inactive report with this uid is still returned.
    final String _sql = "SELECT * FROM (SELECT * From Report WHERE  reportUid = ?) AS Report WHERE (( ? = 0 OR reportMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM Report_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "Report.reportUid \n"
            + "AND rx), 0) \n"
            + "AND reportLastChangedBy != ?))";
    // Four argument slots: the uid followed by three copies of clientId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Because this query blocks, the assertion rejects a call made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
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
      // Only the first row is mapped; any further row is ignored.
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
        // reportInactive is held as an integer; any non-zero value maps to true.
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
        // Null is returned both for an unknown uid and for a row the clientId filter removes.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if mapping throws, leaving the pooled
      // statement free for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking query returning every non-inactive report with the given template flag, in ascending
  // priority, after the clientId change filter; it has no owner, title, paging or sort-order
  // inputs, and returns an empty list when nothing matches.
  @Override
  public List<Report> findAllActiveReportLive(boolean isTemplate, int clientId) {
    // The inner select keeps reports that are not inactive and match the template flag, ordered by
    // priority ascending, and the outer select applies the same clientId change filter as the
    // other queries; no LIMIT is applied, so every qualifying row is loaded into memory at once.
    final String _sql = "SELECT * FROM (\n"
            + "SELECT * FROM REPORT WHERE NOT reportInactive \n"
            + "        AND isTemplate = ?\n"
            + "        ORDER BY priority ASC\n"
            + "            \n"
            + ") AS Report WHERE (( ? = 0 OR reportMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM Report_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "Report.reportUid \n"
            + "AND rx), 0) \n"
            + "AND reportLastChangedBy != ?))";
    // Four argument slots: the template flag and three copies of clientId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The boolean is bound as 1 or 0 to match the integer isTemplate column.
    final int _tmp = isTemplate ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // All three clientId slots must carry the same value; binding 0 here turns the outer filter
    // off entirely.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // The query blocks, so the assertion rejects calls from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name; a missing column throws before any row is
      // read.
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
      // Pre-sized from the cursor's row count; stays empty when no report qualifies.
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
        // reportInactive is held as an integer; non-zero maps to true, though the inner filter has
        // already excluded inactive rows.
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
      // Rows are added in cursor order, so the list follows the priority ordering produced by the
      // inner select.
      return _result;
    } finally {
      // The cursor is closed before the statement returns to the pool, on both the normal and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking query with the same SQL, bindings and row mapping as findAllActiveReportLive,
  // returning all non-inactive reports with the given template flag after the clientId change
  // filter; any change to one of these two methods has to be made to the other to keep their
  // results the same.
  @Override
  public List<Report> findAllActiveReportList(boolean isTemplate, int clientId) {
    // No LIMIT or OFFSET is applied, so the whole matching set is read and mapped in one pass.
    final String _sql = "SELECT * FROM (\n"
            + "SELECT * FROM REPORT WHERE NOT reportInactive \n"
            + "        AND isTemplate = ?\n"
            + "        ORDER BY priority ASC\n"
            + "            \n"
            + ") AS Report WHERE (( ? = 0 OR reportMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM Report_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "Report.reportUid \n"
            + "AND rx), 0) \n"
            + "AND reportLastChangedBy != ?))";
    // Four argument slots: the template flag followed by three copies of clientId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Stored as an integer column, so true is bound as 1 and false as 0.
    final int _tmp = isTemplate ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // The three clientId bindings drive the "? = 0" switch, the Report_trk lookup and the
    // last-changed-by check, and must agree.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // This blocking query must not be called from inside a suspending transaction; the assertion
    // throws if it is.
    __db.assertNotSuspendingTransaction();
    // The cursor reads directly from the database and is not copied first, so it stays valid only
    // until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once outside the loop; a missing column throws here.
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
      // Pre-sized from the cursor's row count; an empty result gives an empty list rather than
      // null.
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
        // reportInactive is held as an integer; non-zero maps to true.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfReportInactive);
        _tmpReportInactive = _tmp_1 != 0;
        _item.setReportInactive(_tmpReportInactive);
        final boolean _tmpIsTemplate;
        // The isTemplate column is read as an integer and stored through setTemplate, with
        // non-zero meaning true.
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
      // Rows are returned in the order the cursor yields them, following the priority ordering of
      // the inner select.
      return _result;
    } finally {
      // The finally block closes the cursor and releases the pooled statement whether mapping
      // finished or threw.
      _cursor.close();
      _statement.release();
    }
  }
}
