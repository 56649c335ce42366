/*
 * Reads XLangMapEntry rows through a Room database handle and returns only rows that pass a
 * per-client change filter. Each query wraps its base selection in a subquery. It then keeps a row
 * when the bound client id is 0, or when the row's statementLangMapMasterCsn is above the highest
 * csn in XLangMapEntry_trk for that client and row (with rx set) and its statementLangMapLcb
 * differs from the client id. The list lookup builds its SQL at run time to fit the id count and
 * runs as a coroutine through CoroutinesRoom. The two single-row lookups use fixed SQL and block
 * the calling thread.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.mineza.lib.db.entities.XLangMapEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Concrete DAO whose three methods all share the same column-to-entity mapping, so a column added
 * to XLangMapEntry has to be read in every method.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class XLangMapEntryDao_KtorHelperMaster_Impl extends XLangMapEntryDao_KtorHelperMaster {
  // Single database handle used for every query; it is set once in the constructor and never
  // replaced.
  private final RoomDatabase __db;

  // Room passes in the database that owns this DAO; nothing is queried until a method is called.
  public XLangMapEntryDao_KtorHelperMaster_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Suspending lookup of every entry whose objectLangMapUid is in ids, passed through the client
  // filter; the result list keeps cursor order and is empty, not null, when no row matches.
  @Override
  public Object getValuesWithListOfId(final List<Integer> ids, final int clientId,
      final Continuation<? super List<XLangMapEntry>> continuation) {
    // The SQL is assembled piece by piece because the number of IN placeholders depends on
    // ids.size() and cannot be fixed in a constant.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM (SELECT * FROM XLangMapEntry WHERE objectLangMapUid IN (");
    final int _inputSize = ids.size();
    // Writes one comma-separated placeholder per id. With an empty list nothing is written here
    // and only the three client-id arguments remain.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The first placeholder after the IN list is the "client id is 0" switch; when it is 0 the
    // whole filter is true and every row from the subquery is returned.
    _stringBuilder.append(")) AS XLangMapEntry WHERE (( ");
    _stringBuilder.append("?");
    // In SQL, AND binds tighter than OR, so the csn comparison and the Lcb check below form one
    // branch that is only consulted when the client id is not 0.
    _stringBuilder.append(" = 0 OR statementLangMapMasterCsn > COALESCE((SELECT ");
    _stringBuilder.append("\n");
    _stringBuilder.append("MAX(csn) FROM XLangMapEntry_trk  ");
    _stringBuilder.append("\n");
    _stringBuilder.append("WHERE  clientId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append("\n");
    _stringBuilder.append("AND epk = ");
    _stringBuilder.append("\n");
    _stringBuilder.append("XLangMapEntry.statementLangMapUid ");
    _stringBuilder.append("\n");
    // COALESCE turns "no tracking row yet" into 0, so any positive master csn passes the
    // comparison for an entity this client has never received.
    _stringBuilder.append("AND rx), 0) ");
    _stringBuilder.append("\n");
    // Excludes rows whose last-changed-by value equals the requesting client id.
    _stringBuilder.append("AND statementLangMapLcb != ");
    _stringBuilder.append("?");
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    // Placeholders are ids first, then three for the client id. For ids of size 2 the ids bind to
    // 1 and 2, the client id to 3, 4 and 5, and the count is 5.
    final int _argCount = 3 + _inputSize;
    // The statement comes from Room's pool; it is released inside the callable's finally block, so
    // it must not be touched after execute returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null id binds SQL NULL, which never equals any value under IN, so that slot matches no
      // row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Indexes are set explicitly from the list size rather than continuing the loop counter, which
    // keeps them correct whatever the loop left behind.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, clientId);
    // The false flag runs the query without wrapping it in a transaction; CoroutinesRoom moves the
    // blocking Callable off the caller and resumes the continuation with the list.
    return CoroutinesRoom.execute(__db, false, new Callable<List<XLangMapEntry>>() {
      @Override
      public List<XLangMapEntry> call() throws Exception {
        // Column positions are looked up by name below, so the order of columns produced by SELECT
        // * does not matter, but a missing column throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStatementLangMapUid = CursorUtil.getColumnIndexOrThrow(_cursor, "statementLangMapUid");
          final int _cursorIndexOfVerbLangMapUid = CursorUtil.getColumnIndexOrThrow(_cursor, "verbLangMapUid");
          final int _cursorIndexOfObjectLangMapUid = CursorUtil.getColumnIndexOrThrow(_cursor, "objectLangMapUid");
          final int _cursorIndexOfLanguageLangMapUid = CursorUtil.getColumnIndexOrThrow(_cursor, "languageLangMapUid");
          final int _cursorIndexOfLanguageVariantLangMapUid = CursorUtil.getColumnIndexOrThrow(_cursor, "languageVariantLangMapUid");
          final int _cursorIndexOfValueLangMap = CursorUtil.getColumnIndexOrThrow(_cursor, "valueLangMap");
          final int _cursorIndexOfStatementLangMapMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "statementLangMapMasterCsn");
          final int _cursorIndexOfStatementLangMapLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "statementLangMapLocalCsn");
          final int _cursorIndexOfStatementLangMapLcb = CursorUtil.getColumnIndexOrThrow(_cursor, "statementLangMapLcb");
          final int _cursorIndexOfStatementLangMapLct = CursorUtil.getColumnIndexOrThrow(_cursor, "statementLangMapLct");
          // getCount() only pre-sizes the list; rows are still added one by one as the cursor
          // advances.
          final List<XLangMapEntry> _result = new ArrayList<XLangMapEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final XLangMapEntry _item_1;
            final long _tmpVerbLangMapUid;
            _tmpVerbLangMapUid = _cursor.getLong(_cursorIndexOfVerbLangMapUid);
            final long _tmpObjectLangMapUid;
            _tmpObjectLangMapUid = _cursor.getLong(_cursorIndexOfObjectLangMapUid);
            final long _tmpLanguageLangMapUid;
            _tmpLanguageLangMapUid = _cursor.getLong(_cursorIndexOfLanguageLangMapUid);
            final long _tmpLanguageVariantLangMapUid;
            _tmpLanguageVariantLangMapUid = _cursor.getLong(_cursorIndexOfLanguageVariantLangMapUid);
            final String _tmpValueLangMap;
            _tmpValueLangMap = _cursor.getString(_cursorIndexOfValueLangMap);
            final int _tmpStatementLangMapMasterCsn;
            // Both csn columns and the Lcb column are read as int while the uid and Lct columns
            // are read as long, matching the constructor's parameter types.
            _tmpStatementLangMapMasterCsn = _cursor.getInt(_cursorIndexOfStatementLangMapMasterCsn);
            final int _tmpStatementLangMapLocalCsn;
            _tmpStatementLangMapLocalCsn = _cursor.getInt(_cursorIndexOfStatementLangMapLocalCsn);
            final int _tmpStatementLangMapLcb;
            _tmpStatementLangMapLcb = _cursor.getInt(_cursorIndexOfStatementLangMapLcb);
            final long _tmpStatementLangMapLct;
            _tmpStatementLangMapLct = _cursor.getLong(_cursorIndexOfStatementLangMapLct);
            // statementLangMapUid is not a constructor argument, so it is read and applied through
            // the setter right after construction.
            _item_1 = new XLangMapEntry(_tmpVerbLangMapUid,_tmpObjectLangMapUid,_tmpLanguageLangMapUid,_tmpLanguageVariantLangMapUid,_tmpValueLangMap,_tmpStatementLangMapMasterCsn,_tmpStatementLangMapLocalCsn,_tmpStatementLangMapLcb,_tmpStatementLangMapLct);
            final long _tmpStatementLangMapUid;
            _tmpStatementLangMapUid = _cursor.getLong(_cursorIndexOfStatementLangMapUid);
            _item_1.setStatementLangMapUid(_tmpStatementLangMapUid);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Closing the cursor before releasing the statement returns both resources even when
          // mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking lookup of one entry for a verb and language map. It returns null when the subquery
  // finds nothing or when its single row fails the client filter.
  @Override
  public XLangMapEntry getXLangMapFromVerb(final long verbUid, final long langMapUid,
      final int clientId) {
    // LIMIT 1 sits inside the subquery, so the client filter sees at most one candidate. If that
    // row is filtered out, the result is null even when another row for the same verb and language
    // would pass.
    final String _sql = "SELECT * FROM (\nSELECT * FROM XLangMapEntry WHERE \n            verbLangMapUid = ? AND languageLangMapUid = ? LIMIT 1\n) AS XLangMapEntry WHERE (( ? = 0 OR statementLangMapMasterCsn > COALESCE((SELECT \nMAX(csn) FROM XLangMapEntry_trk  \nWHERE  clientId = ? \nAND epk = \nXLangMapEntry.statementLangMapUid \nAND rx), 0) \nAND statementLangMapLcb != ?))";
    // Five placeholders are used: verbUid, langMapUid, then the same client id three times for the
    // switch, the tracking lookup and the Lcb check.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, verbUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, langMapUid);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, clientId);
    // Room rejects this synchronous call while a suspending transaction is open, because running
    // it then could block that transaction's thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStatementLangMapUid = CursorUtil.getColumnIndexOrThrow(_cursor, "statementLangMapUid");
      final int _cursorIndexOfVerbLangMapUid = CursorUtil.getColumnIndexOrThrow(_cursor, "verbLangMapUid");
      final int _cursorIndexOfObjectLangMapUid = CursorUtil.getColumnIndexOrThrow(_cursor, "objectLangMapUid");
      final int _cursorIndexOfLanguageLangMapUid = CursorUtil.getColumnIndexOrThrow(_cursor, "languageLangMapUid");
      final int _cursorIndexOfLanguageVariantLangMapUid = CursorUtil.getColumnIndexOrThrow(_cursor, "languageVariantLangMapUid");
      final int _cursorIndexOfValueLangMap = CursorUtil.getColumnIndexOrThrow(_cursor, "valueLangMap");
      final int _cursorIndexOfStatementLangMapMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "statementLangMapMasterCsn");
      final int _cursorIndexOfStatementLangMapLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "statementLangMapLocalCsn");
      final int _cursorIndexOfStatementLangMapLcb = CursorUtil.getColumnIndexOrThrow(_cursor, "statementLangMapLcb");
      final int _cursorIndexOfStatementLangMapLct = CursorUtil.getColumnIndexOrThrow(_cursor, "statementLangMapLct");
      final XLangMapEntry _result;
      // Only the first row is read. The inner LIMIT 1 means there is at most one anyway.
      if(_cursor.moveToFirst()) {
        final long _tmpVerbLangMapUid;
        _tmpVerbLangMapUid = _cursor.getLong(_cursorIndexOfVerbLangMapUid);
        final long _tmpObjectLangMapUid;
        _tmpObjectLangMapUid = _cursor.getLong(_cursorIndexOfObjectLangMapUid);
        final long _tmpLanguageLangMapUid;
        _tmpLanguageLangMapUid = _cursor.getLong(_cursorIndexOfLanguageLangMapUid);
        final long _tmpLanguageVariantLangMapUid;
        _tmpLanguageVariantLangMapUid = _cursor.getLong(_cursorIndexOfLanguageVariantLangMapUid);
        final String _tmpValueLangMap;
        _tmpValueLangMap = _cursor.getString(_cursorIndexOfValueLangMap);
        final int _tmpStatementLangMapMasterCsn;
        _tmpStatementLangMapMasterCsn = _cursor.getInt(_cursorIndexOfStatementLangMapMasterCsn);
        final int _tmpStatementLangMapLocalCsn;
        _tmpStatementLangMapLocalCsn = _cursor.getInt(_cursorIndexOfStatementLangMapLocalCsn);
        final int _tmpStatementLangMapLcb;
        _tmpStatementLangMapLcb = _cursor.getInt(_cursorIndexOfStatementLangMapLcb);
        final long _tmpStatementLangMapLct;
        _tmpStatementLangMapLct = _cursor.getLong(_cursorIndexOfStatementLangMapLct);
        _result = new XLangMapEntry(_tmpVerbLangMapUid,_tmpObjectLangMapUid,_tmpLanguageLangMapUid,_tmpLanguageVariantLangMapUid,_tmpValueLangMap,_tmpStatementLangMapMasterCsn,_tmpStatementLangMapLocalCsn,_tmpStatementLangMapLcb,_tmpStatementLangMapLct);
        final long _tmpStatementLangMapUid;
        _tmpStatementLangMapUid = _cursor.getLong(_cursorIndexOfStatementLangMapUid);
        _result.setStatementLangMapUid(_tmpStatementLangMapUid);
      } else {
        // No matching or passing row yields null rather than an exception, so callers must handle
        // absence.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, including the null result and any exception from column lookup.
      _cursor.close();
      _statement.release();
    }
  }

  // Same as the verb lookup but keyed on objectLangMapUid. It has the same null result, blocking
  // call and single-candidate filtering.
  @Override
  public XLangMapEntry getXLangMapFromObject(final long objectUid, final long langMapUid,
      final int clientId) {
    // Differs from the verb query only in the first column compared; the client-filter text and
    // placeholder order are identical.
    final String _sql = "SELECT * FROM (\nSELECT * FROM XLangMapEntry WHERE \n            objectLangMapUid = ? AND languageLangMapUid = ? LIMIT 1\n) AS XLangMapEntry WHERE (( ? = 0 OR statementLangMapMasterCsn > COALESCE((SELECT \nMAX(csn) FROM XLangMapEntry_trk  \nWHERE  clientId = ? \nAND epk = \nXLangMapEntry.statementLangMapUid \nAND rx), 0) \nAND statementLangMapLcb != ?))";
    // Binds objectUid to 1 and langMapUid to 2, with the client id again at 3, 4 and 5.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, langMapUid);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, clientId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStatementLangMapUid = CursorUtil.getColumnIndexOrThrow(_cursor, "statementLangMapUid");
      final int _cursorIndexOfVerbLangMapUid = CursorUtil.getColumnIndexOrThrow(_cursor, "verbLangMapUid");
      final int _cursorIndexOfObjectLangMapUid = CursorUtil.getColumnIndexOrThrow(_cursor, "objectLangMapUid");
      final int _cursorIndexOfLanguageLangMapUid = CursorUtil.getColumnIndexOrThrow(_cursor, "languageLangMapUid");
      final int _cursorIndexOfLanguageVariantLangMapUid = CursorUtil.getColumnIndexOrThrow(_cursor, "languageVariantLangMapUid");
      final int _cursorIndexOfValueLangMap = CursorUtil.getColumnIndexOrThrow(_cursor, "valueLangMap");
      final int _cursorIndexOfStatementLangMapMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "statementLangMapMasterCsn");
      final int _cursorIndexOfStatementLangMapLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "statementLangMapLocalCsn");
      final int _cursorIndexOfStatementLangMapLcb = CursorUtil.getColumnIndexOrThrow(_cursor, "statementLangMapLcb");
      final int _cursorIndexOfStatementLangMapLct = CursorUtil.getColumnIndexOrThrow(_cursor, "statementLangMapLct");
      final XLangMapEntry _result;
      // The mapping here repeats the verb method field for field, and statementLangMapUid again
      // goes through the setter.
      if(_cursor.moveToFirst()) {
        final long _tmpVerbLangMapUid;
        _tmpVerbLangMapUid = _cursor.getLong(_cursorIndexOfVerbLangMapUid);
        final long _tmpObjectLangMapUid;
        _tmpObjectLangMapUid = _cursor.getLong(_cursorIndexOfObjectLangMapUid);
        final long _tmpLanguageLangMapUid;
        _tmpLanguageLangMapUid = _cursor.getLong(_cursorIndexOfLanguageLangMapUid);
        final long _tmpLanguageVariantLangMapUid;
        _tmpLanguageVariantLangMapUid = _cursor.getLong(_cursorIndexOfLanguageVariantLangMapUid);
        final String _tmpValueLangMap;
        _tmpValueLangMap = _cursor.getString(_cursorIndexOfValueLangMap);
        final int _tmpStatementLangMapMasterCsn;
        _tmpStatementLangMapMasterCsn = _cursor.getInt(_cursorIndexOfStatementLangMapMasterCsn);
        final int _tmpStatementLangMapLocalCsn;
        _tmpStatementLangMapLocalCsn = _cursor.getInt(_cursorIndexOfStatementLangMapLocalCsn);
        final int _tmpStatementLangMapLcb;
        _tmpStatementLangMapLcb = _cursor.getInt(_cursorIndexOfStatementLangMapLcb);
        final long _tmpStatementLangMapLct;
        _tmpStatementLangMapLct = _cursor.getLong(_cursorIndexOfStatementLangMapLct);
        _result = new XLangMapEntry(_tmpVerbLangMapUid,_tmpObjectLangMapUid,_tmpLanguageLangMapUid,_tmpLanguageVariantLangMapUid,_tmpValueLangMap,_tmpStatementLangMapMasterCsn,_tmpStatementLangMapLocalCsn,_tmpStatementLangMapLcb,_tmpStatementLangMapLct);
        final long _tmpStatementLangMapUid;
        _tmpStatementLangMapUid = _cursor.getLong(_cursorIndexOfStatementLangMapUid);
        _result.setStatementLangMapUid(_tmpStatementLangMapUid);
      } else {
        // Null covers both an empty subquery and a row removed by the client filter; the two cases
        // cannot be told apart from the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and pooled statement are released before the result leaves the method, so the
      // returned entity holds no database resources.
      _cursor.close();
      _statement.release();
    }
  }
}
