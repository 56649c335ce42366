/*
 * Reads Report rows from a Room database with hand-bound SQL and builds a Report object from each
 * row by calling its setters one column at a time. Every query nests its base selection in a
 * subquery and then applies the same clientId filter. When clientId is 0, every row passes.
 * Otherwise a row passes only if its reportLocalChangeSeqNum is above the largest csn in
 * Report_trk for that clientId and report with rx set, and it was not last changed by that
 * clientId. Each method acquires a pooled statement, binds arguments by 1-based position, maps the
 * cursor, and then closes the cursor and releases the statement in a finally block.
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
 * Concrete subclass of ReportDao_KtorHelperLocal whose only state is the database handle. Nothing
 * is cached, so every call issues a fresh query and builds new Report objects. Four methods block
 * the calling thread. findByUid instead hands its query to Room's coroutine executor and completes
 * through the supplied continuation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReportDao_KtorHelperLocal_Impl extends ReportDao_KtorHelperLocal {
  // Database that every query here runs against. It is set once in the constructor and never
  // replaced, and all statements, cursors and coroutine execution go through it.
  private final RoomDatabase __db;

  // Only stores the handle; no query runs until one of the find methods is called.
  public ReportDao_KtorHelperLocal_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns one page of reports that are not inactive, are owned by personUid, have the requested
  // template flag and have a title matching the LIKE pattern searchBit. Rows are ordered by
  // priority and then optionally by title, after the clientId filter. LIMIT and OFFSET sit on the
  // outer query, so the filter is applied before paging. Runs on the calling thread and returns an
  // empty list when nothing matches.
  @Override
  public List<Report> findAllActiveReport(final String searchBit, final long personUid,
      final int sortOrder, final boolean isTemplate, final int offset, final int limit,
      final int clientId) {
    // sortOrder feeds both CASE expressions. With 1, the first CASE yields reportTitle and the
    // second yields the constant '', so ties in priority are broken by title from A to Z. With 2,
    // the roles swap and titles run from Z to A. With any other value, both yield '' and only
    // priority decides the order. searchBit is used as the whole pattern, so any % wildcards must
    // already be in it.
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
            + ") AS Report WHERE (( ? = 0 OR reportLocalChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM Report_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "Report.reportUid \n"
            + "AND rx), 0) \n"
            + "AND reportLastChangedBy != ?)) LIMIT ? OFFSET ?";
    // Acquires a pooled statement with ten argument slots, one per '?' in the SQL. This count and
    // the bind positions below must change together whenever a placeholder is added to or removed
    // from the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, personUid);
    _argIndex = 2;
    // The flag is bound as 1 or 0, the same integer form the row mapping below reads back with a
    // nonzero test.
    final int _tmp = isTemplate ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    // A null searchBit is bound as SQL NULL. Because 'reportTitle LIKE NULL' is never true, the
    // method then returns an empty list.
    if (searchBit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchBit);
    }
    // sortOrder is bound twice, once for each CASE in the ORDER BY, so both CASEs test the same
    // value.
    _argIndex = 4;
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 5;
    _statement.bindLong(_argIndex, sortOrder);
    // Positions 6, 7 and 8 all take clientId: the '? = 0' switch, the Report_trk clientId match
    // and the reportLastChangedBy comparison. Example with clientId 5: Report_trk holds rows with
    // rx set and csn 10 and 12 for a report, so MAX gives 12. A row with reportLocalChangeSeqNum
    // 13 and reportLastChangedBy 7 is returned. A row with 12, or one last changed by 5, is not.
    // With no tracking rows, COALESCE gives 0.
    _argIndex = 6;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 7;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 8;
    _statement.bindLong(_argIndex, clientId);
    // LIMIT comes before OFFSET in the SQL, so limit goes to position 9 and offset to position 10,
    // the reverse of their order in the signature. Example: offset 20 and limit 10 return the 21st
    // to 30th filtered rows.
    _argIndex = 9;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 10;
    _statement.bindLong(_argIndex, offset);
    // This query blocks the thread, so Room throws here if the calling thread is inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Runs the statement without copying the cursor and without a cancellation signal. The cursor
    // stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read, so the mapping does
      // not depend on the column order that SELECT * returns. If a column is missing, CursorUtil
      // throws before the loop starts.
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
      // The list is sized to the cursor's row count up front, so it never has to grow while rows
      // are added.
      final List<Report> _result = new ArrayList<Report>(_cursor.getCount());
      // Each row yields a new Report filled field by field. Integer columns are read with getInt,
      // 64-bit columns with getLong, and text with getString, which gives null for a NULL column.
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
        // Any nonzero stored value maps to true. The SQL already drops inactive rows, so this is
        // false for every report in this list.
        _tmpReportInactive = _tmp_1 != 0;
        _item.setReportInactive(_tmpReportInactive);
        final boolean _tmpIsTemplate;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsTemplate);
        // Read back with the same nonzero test used for reportInactive. Every returned row matched
        // the bound 1 or 0, so this equals the isTemplate argument.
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
      _statement.release();
    }
  }

  // Suspending lookup of one report by reportUid, subject to the same clientId filter. The
  // Continuation parameter and Object return type are how a Kotlin suspend function appears from
  // Java. The value it completes with is the Report, or null.
  @Override
  public Object findByUid(final long entityUid, final int clientId,
      final Continuation<? super Report> continuation) {
    // Only reportUid narrows the inner query, with no inactive or template condition. An inactive
    // report is still returned as long as the clientId filter lets it through.
    final String _sql = "SELECT * FROM (SELECT * FROM Report WHERE reportUid = ?) AS Report WHERE (( ? = 0 OR reportLocalChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM Report_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "Report.reportUid \n"
            + "AND rx), 0) \n"
            + "AND reportLastChangedBy != ?))";
    // Four slots: the uid, then clientId three times for the switch, the Report_trk match and the
    // last-changed check.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, entityUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Arguments are bound on the caller's thread, but the query and mapping run inside the
    // Callable that Room executes from a coroutine. The false flag means no transaction is opened
    // around it. Unlike the blocking methods, this method makes no assertNotSuspendingTransaction
    // call.
    return CoroutinesRoom.execute(__db, false, new Callable<Report>() {
      @Override
      public Report call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved inside the Callable because the cursor exists only there.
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
          // Only the first row is mapped; any further rows the cursor holds are ignored.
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
            // reportInactive can be true here, since this lookup does not filter on it.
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
            // No row means either that no report has this uid or that the clientId filter hid it.
            // Both cases come back as null.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released inside the Callable, right after the
          // one query they serve.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking form of the single-report lookup in findByUid, with the same filter and mapping. It
  // runs on the calling thread and returns the Report directly, or null.
  @Override
  public Report findByUidLive(final long uid, final int clientId) {
    // Same SQL as findByUid apart from letter case and spacing, so both return the same row for
    // the same arguments and database state.
    final String _sql = "SELECT * FROM (SELECT * From Report WHERE  reportUid = ?) AS Report WHERE (( ? = 0 OR reportLocalChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM Report_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "Report.reportUid \n"
            + "AND rx), 0) \n"
            + "AND reportLastChangedBy != ?))";
    // Positions follow findByUid: uid first, then clientId for each of its three uses.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Because this lookup blocks, the thread must not be inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // Cursor and statement are freed in the finally block whether mapping succeeds or throws.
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
      // Maps at most the first row into a new Report.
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
        // As in findByUid, the flag may be true here, because inactive reports are not excluded.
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
        // A null result covers both an unknown uid and a row hidden by the clientId filter.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs on every exit, and the statement goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every report that is not inactive and has the given template flag, ordered by
  // ascending priority, after the clientId filter. There is no owner, title or paging condition.
  // Runs synchronously and returns a list built once, so later changes to the table are not
  // reflected in it.
  @Override
  public List<Report> findAllActiveReportLive(final boolean isTemplate, final int clientId) {
    // Unlike findAllActiveReport, there is no title or owner condition and no LIMIT, so all
    // matching rows are loaded into memory in one call.
    final String _sql = "SELECT * FROM (\n"
            + "SELECT * FROM REPORT WHERE NOT reportInactive \n"
            + "        AND isTemplate = ?\n"
            + "        ORDER BY priority ASC\n"
            + "            \n"
            + ") AS Report WHERE (( ? = 0 OR reportLocalChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM Report_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "Report.reportUid \n"
            + "AND rx), 0) \n"
            + "AND reportLastChangedBy != ?))";
    // Four slots: the template flag, then clientId three times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // True binds 1 and false binds 0, so only rows whose isTemplate holds exactly that integer
    // match.
    final int _tmp = isTemplate ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // This query blocks, so Room first checks that the thread is not inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once by column name and then reused for every row in the loop.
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
      // The row count sizes the list up front.
      final List<Report> _result = new ArrayList<Report>(_cursor.getCount());
      // Every surviving row becomes a new Report in cursor order, so the priority order from the
      // inner query carries through.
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
        // Always false for returned rows, since the SQL keeps only rows where NOT reportInactive
        // holds.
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
      // The cursor is closed and the statement returned to the pool even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same SQL, bindings and mapping as findAllActiveReportLive, so both return equal lists
  // for equal arguments and database state. It also blocks the calling thread.
  @Override
  public List<Report> findAllActiveReportList(final boolean isTemplate, final int clientId) {
    // Example: with isTemplate false and clientId 0, the four bindings are all 0. The '? = 0' test
    // is then true, the Report_trk subquery restricts nothing, and every active non-template
    // report is returned in priority order.
    final String _sql = "SELECT * FROM (\n"
            + "SELECT * FROM REPORT WHERE NOT reportInactive \n"
            + "        AND isTemplate = ?\n"
            + "        ORDER BY priority ASC\n"
            + "            \n"
            + ") AS Report WHERE (( ? = 0 OR reportLocalChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM Report_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "Report.reportUid \n"
            + "AND rx), 0) \n"
            + "AND reportLastChangedBy != ?))";
    // Ten slots would not fit this SQL; exactly four placeholders are bound here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The flag is bound as an integer so it compares with the stored isTemplate value.
    final int _tmp = isTemplate ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Room throws here if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing column makes CursorUtil throw here, before any Report is built.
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
      // The list is pre-sized from the cursor's row count.
      final List<Report> _result = new ArrayList<Report>(_cursor.getCount());
      // One new Report per row; text columns may come back null, while numeric columns are read as
      // primitives.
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
        // Matches the bound flag for every row returned.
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
      // Cleanup happens on every exit path, and the statement must not be reused after release.
      _cursor.close();
      _statement.release();
    }
  }
}
