/*
 * Reads XLangMapEntry rows from a Room database through three queries. Each query shares one
 * shape: an inner SELECT narrows rows by uid, and an outer filter then keeps them either when the
 * clientId argument is 0 or when the row's statementLangMapLocalCsn is above the highest csn
 * recorded in XLangMapEntry_trk for that client and row and its statementLangMapLcb is not that
 * client. The list query is suspending and runs through CoroutinesRoom with a continuation. The
 * two single-row queries block the calling thread. All three map cursor columns to the
 * XLangMapEntry constructor and then set statementLangMapUid through its setter.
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
 * Holds no state beyond the database handle, so one instance can serve every caller that shares
 * that database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class XLangMapEntryDao_KtorHelperLocal_Impl extends XLangMapEntryDao_KtorHelperLocal {
  // Database every query runs against, used both to open cursors and to pick the coroutine context
  // for the suspending query.
  private final RoomDatabase __db;

  public XLangMapEntryDao_KtorHelperLocal_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Builds the SQL at call time because the IN list needs one placeholder per id; the ids take
  // placeholders 1 to n and clientId takes the next three, so ids [7, 9] give 5 arguments with 7
  // at 1, 9 at 2 and clientId at 3, 4 and 5.
  @Override
  public Object getValuesWithListOfId(final List<Integer> ids, final int clientId,
      final Continuation<? super List<XLangMapEntry>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // The inner subquery is aliased back to XLangMapEntry so the correlated tracker lookup below
    // can name XLangMapEntry.statementLangMapUid and mean the outer row.
    _stringBuilder.append(" FROM (SELECT * FROM XLangMapEntry WHERE objectLangMapUid IN (");
    final int _inputSize = ids.size();
    // With an empty ids list this appends nothing, leaving "IN ()", which SQLite accepts as
    // matching no row, so the result is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // AND binds tighter than OR, so the filter reads "? = 0 OR (csn check AND lcb check)"; a
    // clientId of 0 passes every row from the inner query.
    _stringBuilder.append(")) AS XLangMapEntry WHERE (( ");
    _stringBuilder.append("?");
    // COALESCE turns a missing tracker row into 0, so with no tracking for this client and row any
    // positive local csn passes; only tracker rows whose rx is true count toward the MAX.
    _stringBuilder.append(" = 0 OR statementLangMapLocalCsn > COALESCE((SELECT ");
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
    _stringBuilder.append("AND rx), 0) ");
    _stringBuilder.append("\n");
    _stringBuilder.append("AND statementLangMapLcb != ");
    _stringBuilder.append("?");
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    // The three extra arguments are the same clientId bound three times, once per "?" written
    // after the IN list.
    final int _argCount = _inputSize + 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null id is bound as SQL NULL, which never equals objectLangMapUid, so it adds no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The first copy of clientId feeds the "= 0" switch, the second the tracker's clientId match
    // and the third the statementLangMapLcb comparison; the order must follow the order of the "?"
    // in the built SQL.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 1 + _inputSize + 2;
    _statement.bindLong(_argIndex, clientId);
    // The statement is bound before the callable is handed over, and the callable runs later
    // inside a coroutine context chosen by Room. The list comes back through the continuation,
    // which is why the method's declared return type is Object.
    return CoroutinesRoom.execute(__db, false, new Callable<List<XLangMapEntry>>() {
      @Override
      public List<XLangMapEntry> call() throws Exception {
        // Passing false skips copying the cursor into memory first, and the null leaves the query
        // without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looking up every column by name before reading any row makes a schema mismatch throw
          // at once instead of returning half-filled entries.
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
          // The list is sized to the row count up front; with no matching rows it stays empty and
          // is returned as an empty list, never null.
          final List<XLangMapEntry> _result = new ArrayList<XLangMapEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final XLangMapEntry _item;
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
            // The constructor takes every column except statementLangMapUid, so that key is read
            // afterwards and applied through its setter before the entry is added.
            _item = new XLangMapEntry(_tmpVerbLangMapUid,_tmpObjectLangMapUid,_tmpLanguageLangMapUid,_tmpLanguageVariantLangMapUid,_tmpValueLangMap,_tmpStatementLangMapMasterCsn,_tmpStatementLangMapLocalCsn,_tmpStatementLangMapLcb,_tmpStatementLangMapLct);
            final long _tmpStatementLangMapUid;
            _tmpStatementLangMapUid = _cursor.getLong(_cursorIndexOfStatementLangMapUid);
            _item.setStatementLangMapUid(_tmpStatementLangMapUid);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement happen in finally, so both are freed
          // even when reading a column throws; after release the pooled query object must not be
          // touched.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking lookup by verb and language with a fixed five-placeholder SQL: verbUid binds 1,
  // langMapUid binds 2 and clientId binds 3 to 5. LIMIT 1 sits inside the subquery, so it picks
  // one candidate before the tracking filter; if that candidate fails the filter the method
  // returns null, even when another matching row would pass.
  @Override
  public XLangMapEntry getXLangMapFromVerb(final long verbUid, final long langMapUid,
      final int clientId) {
    final String _sql = "SELECT * FROM (\nSELECT * FROM XLangMapEntry WHERE \n            verbLangMapUid = ? AND languageLangMapUid = ? LIMIT 1\n) AS XLangMapEntry WHERE (( ? = 0 OR statementLangMapLocalCsn > COALESCE((SELECT \nMAX(csn) FROM XLangMapEntry_trk  \nWHERE  clientId = ? \nAND epk = \nXLangMapEntry.statementLangMapUid \nAND rx), 0) \nAND statementLangMapLcb != ?))";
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
    // Room throws here if the call comes from inside a suspending transaction, because a blocking
    // query there could stall the transaction's thread.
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
      // Only the first row is read; when the filtered query yields nothing, moveToFirst is false
      // and the method returns null.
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
        // statementLangMapUid is not a constructor parameter, so it is set here after
        // construction, as in the list query.
        _result.setStatementLangMapUid(_tmpStatementLangMapUid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs whether mapping succeeds or throws, so the cursor and pooled statement are freed on
      // every path.
      _cursor.close();
      _statement.release();
    }
  }

  // Same steps as getXLangMapFromVerb except that the inner subquery matches objectLangMapUid, so
  // objectUid binds placeholder 1. The same LIMIT 1 before the tracking filter applies, and a null
  // result means either no row matched or the single candidate was filtered out.
  @Override
  public XLangMapEntry getXLangMapFromObject(final long objectUid, final long langMapUid,
      final int clientId) {
    final String _sql = "SELECT * FROM (\nSELECT * FROM XLangMapEntry WHERE \n            objectLangMapUid = ? AND languageLangMapUid = ? LIMIT 1\n) AS XLangMapEntry WHERE (( ? = 0 OR statementLangMapLocalCsn > COALESCE((SELECT \nMAX(csn) FROM XLangMapEntry_trk  \nWHERE  clientId = ? \nAND epk = \nXLangMapEntry.statementLangMapUid \nAND rx), 0) \nAND statementLangMapLcb != ?))";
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
    // Room throws here if the call comes from inside a suspending transaction, as for the verb
    // lookup.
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
      // moveToFirst is false when the filter leaves no row, and the method then returns null.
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
        // statementLangMapUid is read last and applied through the setter because the constructor
        // has no slot for it.
        _result.setStatementLangMapUid(_tmpStatementLangMapUid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs whether mapping succeeds or throws, so the cursor and pooled statement are freed on
      // every path.
      _cursor.close();
      _statement.release();
    }
  }
}
