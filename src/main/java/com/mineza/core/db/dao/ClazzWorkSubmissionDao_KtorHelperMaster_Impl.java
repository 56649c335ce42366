/*
 * Reads ClazzWorkSubmission rows from a Room database through three SQL queries: one looks up a
 * single submission by uid and blocks the calling thread, and the other two list submissions for a
 * clazzWorkUid as suspending calls through CoroutinesRoom. Each query wraps its base SELECT in an
 * outer filter that binds the same clientId three times. Unless that clientId is 0, the filter
 * keeps only rows whose clazzWorkSubmissionMCSN exceeds the highest matching csn in
 * ClazzWorkSubmission_trk and whose clazzWorkSubmissionLCB differs from the clientId. Each method
 * binds its parameters, runs the query and copies every column of each cursor row into a new
 * ClazzWorkSubmission through its setters. It then closes the cursor and releases the pooled
 * statement. The only shared state is the RoomDatabase given to the constructor.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.ClazzWorkSubmission;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Supplies the query bodies for the abstract methods of ClazzWorkSubmissionDao_KtorHelperMaster.
 * Apart from the final database reference, it keeps no state of its own between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClazzWorkSubmissionDao_KtorHelperMaster_Impl extends ClazzWorkSubmissionDao_KtorHelperMaster {
    // Database that every query runs against. It is set once in the constructor and never
    // reassigned, so all three methods read from the same database.
    private final RoomDatabase __db;

    // Stores the database reference only; nothing is opened or queried until one of the find
    // methods is called.
    public ClazzWorkSubmissionDao_KtorHelperMaster_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    // Despite the Async in its name, this runs the query on the caller's thread and blocks until
    // the row is read. It returns a mapped entity for the first matching row, or null when the uid
    // is absent, the row is inactive, or the outer clientId filter drops it.
    @Override
    public ClazzWorkSubmission findByUidAsync(final long clazzWorkSubmissionUid, final int clientId) {
        // The inner SELECT picks the row by uid among rows whose inactive flag casts to 0. Because
        // AND binds tighter than OR, the outer WHERE reads as ? = 0 OR (MCSN > COALESCE(...) AND
        // LCB != ?). Example with clientId 5: if the highest csn in ClazzWorkSubmission_trk for
        // clientId 5, epk equal to this uid and rx true is 10, then a row with MCSN 12 and LCB 3
        // is kept, MCSN 10 is dropped, and LCB 5 is dropped. With no such tracker rows, COALESCE
        // yields 0 and any MCSN above 0 passes.
        final String _sql = "SELECT * FROM (SELECT * FROM ClazzWorkSubmission WHERE clazzWorkSubmissionUid = ?  AND CAST(clazzWorkSubmissionInactive AS INTEGER) = 0) AS ClazzWorkSubmission WHERE (( ? = 0 OR clazzWorkSubmissionMCSN > COALESCE((SELECT \n" + 
        "MAX(csn) FROM ClazzWorkSubmission_trk  \n" + 
        "WHERE  clientId = ? \n" + 
        "AND epk = \n" + 
        "ClazzWorkSubmission.clazzWorkSubmissionUid \n" + 
        "AND rx), 0) \n" + 
        "AND clazzWorkSubmissionLCB != ?))";
        // The count 4 must equal the number of ? placeholders in the SQL. acquire takes a
        // statement from Room's shared pool, which is why the finally block below hands it back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        // Placeholders are bound in text order. Index 1 is the uid in the inner query. Indexes 2
        // to 4 all receive clientId, for the zero test, the tracker lookup and the LCB comparison,
        // so reordering the placeholders in the SQL means reordering these bindings too.
        _statement.bindLong(_argIndex, clazzWorkSubmissionUid);
        _argIndex = 2;
        _statement.bindLong(_argIndex, clientId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, clientId);
        _argIndex = 4;
        _statement.bindLong(_argIndex, clientId);
        // Room's check that this blocking query is not issued from inside a suspending
        // transaction; it throws instead of running the query in that state.
        __db.assertNotSuspendingTransaction();
        // Runs the query with no cancellation signal (null) and without copying the cursor
        // (false), so the cursor has to be read before it is closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before any row is read. A missing
            // column makes getColumnIndexOrThrow throw, and the finally block still closes the
            // cursor and releases the statement.
            final int _cursorIndexOfClazzWorkSubmissionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionUid");
            final int _cursorIndexOfClazzWorkSubmissionClazzWorkUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionClazzWorkUid");
            final int _cursorIndexOfClazzWorkSubmissionMarkerPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionMarkerPersonUid");
            final int _cursorIndexOfClazzWorkSubmissionPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionPersonUid");
            final int _cursorIndexOfClazzWorkSubmissionInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionInactive");
            final int _cursorIndexOfClazzWorkSubmissionDateTimeStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionDateTimeStarted");
            final int _cursorIndexOfClazzWorkSubmissionDateTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionDateTimeUpdated");
            final int _cursorIndexOfClazzWorkSubmissionDateTimeFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionDateTimeFinished");
            final int _cursorIndexOfClazzWorkSubmissionDateTimeMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionDateTimeMarked");
            final int _cursorIndexOfClazzWorkSubmissionText = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionText");
            final int _cursorIndexOfClazzWorkSubmissionScore = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionScore");
            final int _cursorIndexOfClazzWorkSubmissionMCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionMCSN");
            final int _cursorIndexOfClazzWorkSubmissionLCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionLCSN");
            final int _cursorIndexOfClazzWorkSubmissionLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionLCB");
            final int _cursorIndexOfClazzWorkSubmissionLct = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionLct");
            // Declared final and assigned on both branches, so the method returns exactly one
            // value: a filled entity or null.
            final ClazzWorkSubmission _result;
            // Only the first row is read; any further rows the query returns are ignored.
            if(_cursor.moveToFirst()) {
                _result = new ClazzWorkSubmission();
                final long _tmpClazzWorkSubmissionUid;
                _tmpClazzWorkSubmissionUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionUid);
                _result.setClazzWorkSubmissionUid(_tmpClazzWorkSubmissionUid);
                final long _tmpClazzWorkSubmissionClazzWorkUid;
                _tmpClazzWorkSubmissionClazzWorkUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionClazzWorkUid);
                _result.setClazzWorkSubmissionClazzWorkUid(_tmpClazzWorkSubmissionClazzWorkUid);
                final long _tmpClazzWorkSubmissionMarkerPersonUid;
                _tmpClazzWorkSubmissionMarkerPersonUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionMarkerPersonUid);
                _result.setClazzWorkSubmissionMarkerPersonUid(_tmpClazzWorkSubmissionMarkerPersonUid);
                final long _tmpClazzWorkSubmissionPersonUid;
                _tmpClazzWorkSubmissionPersonUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionPersonUid);
                _result.setClazzWorkSubmissionPersonUid(_tmpClazzWorkSubmissionPersonUid);
                final boolean _tmpClazzWorkSubmissionInactive;
                // The inactive column is read as an int and mapped to a boolean that is true for
                // any nonzero value, so 0 becomes false while 1 or 2 become true.
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionInactive);
                _tmpClazzWorkSubmissionInactive = _tmp != 0;
                _result.setClazzWorkSubmissionInactive(_tmpClazzWorkSubmissionInactive);
                final long _tmpClazzWorkSubmissionDateTimeStarted;
                _tmpClazzWorkSubmissionDateTimeStarted = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeStarted);
                _result.setClazzWorkSubmissionDateTimeStarted(_tmpClazzWorkSubmissionDateTimeStarted);
                final long _tmpClazzWorkSubmissionDateTimeUpdated;
                _tmpClazzWorkSubmissionDateTimeUpdated = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeUpdated);
                _result.setClazzWorkSubmissionDateTimeUpdated(_tmpClazzWorkSubmissionDateTimeUpdated);
                final long _tmpClazzWorkSubmissionDateTimeFinished;
                _tmpClazzWorkSubmissionDateTimeFinished = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeFinished);
                _result.setClazzWorkSubmissionDateTimeFinished(_tmpClazzWorkSubmissionDateTimeFinished);
                final long _tmpClazzWorkSubmissionDateTimeMarked;
                _tmpClazzWorkSubmissionDateTimeMarked = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeMarked);
                _result.setClazzWorkSubmissionDateTimeMarked(_tmpClazzWorkSubmissionDateTimeMarked);
                final String _tmpClazzWorkSubmissionText;
                _tmpClazzWorkSubmissionText = _cursor.getString(_cursorIndexOfClazzWorkSubmissionText);
                _result.setClazzWorkSubmissionText(_tmpClazzWorkSubmissionText);
                final int _tmpClazzWorkSubmissionScore;
                // The score is read with getInt, so the setter receives an int whatever numeric
                // form the column stores.
                _tmpClazzWorkSubmissionScore = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionScore);
                _result.setClazzWorkSubmissionScore(_tmpClazzWorkSubmissionScore);
                final long _tmpClazzWorkSubmissionMCSN;
                _tmpClazzWorkSubmissionMCSN = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionMCSN);
                _result.setClazzWorkSubmissionMCSN(_tmpClazzWorkSubmissionMCSN);
                final long _tmpClazzWorkSubmissionLCSN;
                _tmpClazzWorkSubmissionLCSN = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionLCSN);
                _result.setClazzWorkSubmissionLCSN(_tmpClazzWorkSubmissionLCSN);
                // LCB is read as an int, the same type as the clientId it is compared with in the
                // outer filter.
                final int _tmpClazzWorkSubmissionLCB;
                _tmpClazzWorkSubmissionLCB = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionLCB);
                _result.setClazzWorkSubmissionLCB(_tmpClazzWorkSubmissionLCB);
                final long _tmpClazzWorkSubmissionLct;
                _tmpClazzWorkSubmissionLct = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionLct);
                _result.setClazzWorkSubmissionLct(_tmpClazzWorkSubmissionLct);
            } else {
                // When no row survives the filters, the result is null, so callers must check for
                // null before using it.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, on both the success path and
            // the exception path. The statement goes back to the pool and must not be touched
            // after this point.
            _cursor.close();
            _statement.release();
        }
    }

    // Suspending lookup of every submission for one clazzWorkUid that is not inactive and that
    // survives the clientId filter. Parameters are bound here on the caller's side, and the query
    // itself runs later inside the Callable through CoroutinesRoom. The Object return follows
    // Kotlin's convention for suspend functions seen from Java: it carries either the result or a
    // suspension marker, and the list is then delivered through continuation.
    @Override
    public Object findByClazzWorkUidAsync(final long clazzWorkUid, final int clientId,
            final Continuation<? super List<? extends ClazzWorkSubmission>> continuation) {
        // Uses the same outer filter as the single-row query, but the inner SELECT matches on
        // clazzWorkSubmissionClazzWorkUid, so one bound value can yield many rows. With clientId 0
        // the filter is skipped and every active row of that clazzWork comes back.
        final String _sql = "SELECT * FROM (\n" + 
        "\n" + 
        "            SELECT * FROM ClazzWorkSubmission WHERE clazzWorkSubmissionClazzWorkUid = ?\n" + 
        "            AND CAST(clazzWorkSubmissionInactive AS INTEGER) = 0\n" + 
        "        \n" + 
        ") AS ClazzWorkSubmission WHERE (( ? = 0 OR clazzWorkSubmissionMCSN > COALESCE((SELECT \n" + 
        "MAX(csn) FROM ClazzWorkSubmission_trk  \n" + 
        "WHERE  clientId = ? \n" + 
        "AND epk = \n" + 
        "ClazzWorkSubmission.clazzWorkSubmissionUid \n" + 
        "AND rx), 0) \n" + 
        "AND clazzWorkSubmissionLCB != ?))";
        // Bound once before execution. The Callable below reuses this statement and releases it
        // itself, so it must not be released or rebound here.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        // Index 1 is the clazzWorkUid. Indexes 2 to 4 repeat clientId for the three clientId
        // placeholders of the outer filter.
        _statement.bindLong(_argIndex, clazzWorkUid);
        _argIndex = 2;
        _statement.bindLong(_argIndex, clientId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, clientId);
        _argIndex = 4;
        _statement.bindLong(_argIndex, clientId);
        // The false argument runs the query outside a transaction. CoroutinesRoom runs the
        // Callable and resumes continuation with either its list or the exception it throws.
        return CoroutinesRoom.execute(__db, false, new Callable<List<? extends ClazzWorkSubmission>>() {
            @Override
            public List<? extends ClazzWorkSubmission> call() throws Exception {
                // The cursor is opened only when the Callable runs, not when this method is
                // entered.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfClazzWorkSubmissionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionUid");
                    final int _cursorIndexOfClazzWorkSubmissionClazzWorkUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionClazzWorkUid");
                    final int _cursorIndexOfClazzWorkSubmissionMarkerPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionMarkerPersonUid");
                    final int _cursorIndexOfClazzWorkSubmissionPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionPersonUid");
                    final int _cursorIndexOfClazzWorkSubmissionInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionInactive");
                    final int _cursorIndexOfClazzWorkSubmissionDateTimeStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionDateTimeStarted");
                    final int _cursorIndexOfClazzWorkSubmissionDateTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionDateTimeUpdated");
                    final int _cursorIndexOfClazzWorkSubmissionDateTimeFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionDateTimeFinished");
                    final int _cursorIndexOfClazzWorkSubmissionDateTimeMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionDateTimeMarked");
                    final int _cursorIndexOfClazzWorkSubmissionText = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionText");
                    final int _cursorIndexOfClazzWorkSubmissionScore = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionScore");
                    final int _cursorIndexOfClazzWorkSubmissionMCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionMCSN");
                    final int _cursorIndexOfClazzWorkSubmissionLCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionLCSN");
                    final int _cursorIndexOfClazzWorkSubmissionLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionLCB");
                    final int _cursorIndexOfClazzWorkSubmissionLct = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionLct");
                    // Sizing the list to the cursor's row count avoids regrowth. An empty result
                    // gives an empty list, never null.
                    final List<ClazzWorkSubmission> _result = new ArrayList<ClazzWorkSubmission>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row
                    // exactly once in cursor order, and each row produces a new
                    // ClazzWorkSubmission.
                    while(_cursor.moveToNext()) {
                        final ClazzWorkSubmission _item;
                        _item = new ClazzWorkSubmission();
                        final long _tmpClazzWorkSubmissionUid;
                        _tmpClazzWorkSubmissionUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionUid);
                        _item.setClazzWorkSubmissionUid(_tmpClazzWorkSubmissionUid);
                        final long _tmpClazzWorkSubmissionClazzWorkUid;
                        _tmpClazzWorkSubmissionClazzWorkUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionClazzWorkUid);
                        _item.setClazzWorkSubmissionClazzWorkUid(_tmpClazzWorkSubmissionClazzWorkUid);
                        final long _tmpClazzWorkSubmissionMarkerPersonUid;
                        _tmpClazzWorkSubmissionMarkerPersonUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionMarkerPersonUid);
                        _item.setClazzWorkSubmissionMarkerPersonUid(_tmpClazzWorkSubmissionMarkerPersonUid);
                        final long _tmpClazzWorkSubmissionPersonUid;
                        _tmpClazzWorkSubmissionPersonUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionPersonUid);
                        _item.setClazzWorkSubmissionPersonUid(_tmpClazzWorkSubmissionPersonUid);
                        final boolean _tmpClazzWorkSubmissionInactive;
                        final int _tmp;
                        // Uses the same int-to-boolean mapping as the single-row lookup: any
                        // nonzero value becomes true.
                        _tmp = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionInactive);
                        _tmpClazzWorkSubmissionInactive = _tmp != 0;
                        _item.setClazzWorkSubmissionInactive(_tmpClazzWorkSubmissionInactive);
                        final long _tmpClazzWorkSubmissionDateTimeStarted;
                        _tmpClazzWorkSubmissionDateTimeStarted = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeStarted);
                        _item.setClazzWorkSubmissionDateTimeStarted(_tmpClazzWorkSubmissionDateTimeStarted);
                        final long _tmpClazzWorkSubmissionDateTimeUpdated;
                        _tmpClazzWorkSubmissionDateTimeUpdated = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeUpdated);
                        _item.setClazzWorkSubmissionDateTimeUpdated(_tmpClazzWorkSubmissionDateTimeUpdated);
                        final long _tmpClazzWorkSubmissionDateTimeFinished;
                        _tmpClazzWorkSubmissionDateTimeFinished = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeFinished);
                        _item.setClazzWorkSubmissionDateTimeFinished(_tmpClazzWorkSubmissionDateTimeFinished);
                        final long _tmpClazzWorkSubmissionDateTimeMarked;
                        _tmpClazzWorkSubmissionDateTimeMarked = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeMarked);
                        _item.setClazzWorkSubmissionDateTimeMarked(_tmpClazzWorkSubmissionDateTimeMarked);
                        final String _tmpClazzWorkSubmissionText;
                        _tmpClazzWorkSubmissionText = _cursor.getString(_cursorIndexOfClazzWorkSubmissionText);
                        _item.setClazzWorkSubmissionText(_tmpClazzWorkSubmissionText);
                        final int _tmpClazzWorkSubmissionScore;
                        _tmpClazzWorkSubmissionScore = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionScore);
                        _item.setClazzWorkSubmissionScore(_tmpClazzWorkSubmissionScore);
                        final long _tmpClazzWorkSubmissionMCSN;
                        _tmpClazzWorkSubmissionMCSN = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionMCSN);
                        _item.setClazzWorkSubmissionMCSN(_tmpClazzWorkSubmissionMCSN);
                        final long _tmpClazzWorkSubmissionLCSN;
                        _tmpClazzWorkSubmissionLCSN = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionLCSN);
                        _item.setClazzWorkSubmissionLCSN(_tmpClazzWorkSubmissionLCSN);
                        final int _tmpClazzWorkSubmissionLCB;
                        _tmpClazzWorkSubmissionLCB = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionLCB);
                        _item.setClazzWorkSubmissionLCB(_tmpClazzWorkSubmissionLCB);
                        final long _tmpClazzWorkSubmissionLct;
                        _tmpClazzWorkSubmissionLct = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionLct);
                        _item.setClazzWorkSubmissionLct(_tmpClazzWorkSubmissionLct);
                        // An entity is added only after all fifteen columns are set, so the list
                        // never holds a partly filled entity.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Cleanup runs inside the Callable after the rows are read. It returns the
                    // statement to Room's pool whether reading succeeded or threw.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    // Suspending list of active submissions for one clazzWorkUid whose
    // clazzWorkSubmissionDateTimeMarked is 0. Rows pass through the same clientId filter as the
    // other queries, and the binding and row mapping match findByClazzWorkUidAsync.
    @Override
    public Object findCompletedUnMarkedSubmissionsByClazzWorkUid(final long clazzWorkUid,
            final int clientId,
            final Continuation<? super List<? extends ClazzWorkSubmission>> continuation) {
        // The inner SELECT adds the marked-time test and orders by
        // clazzWorkSubmissionDateTimeFinished descending. That ORDER BY sits inside the subquery,
        // and the outer query adds none of its own. A row with marked time 0 and finished time 0
        // still passes, because only the marked time is tested.
        final String _sql = "SELECT * FROM (\n" + 
        "\n" + 
        "                    SELECT * FROM ClazzWorkSubmission WHERE \n" + 
        "                    ClazzWorkSubmission.clazzWorkSubmissionClazzWorkUid = ? \n" + 
        "                    AND CAST(clazzWorkSubmissionInactive AS INTEGER) = 0\n" + 
        "                    AND ClazzWorkSubmission.clazzWorkSubmissionDateTimeMarked = 0\n" + 
        "                    ORDER BY clazzWorkSubmissionDateTimeFinished DESC\n" + 
        "                \n" + 
        ") AS ClazzWorkSubmission WHERE (( ? = 0 OR clazzWorkSubmissionMCSN > COALESCE((SELECT \n" + 
        "MAX(csn) FROM ClazzWorkSubmission_trk  \n" + 
        "WHERE  clientId = ? \n" + 
        "AND epk = \n" + 
        "ClazzWorkSubmission.clazzWorkSubmissionUid \n" + 
        "AND rx), 0) \n" + 
        "AND clazzWorkSubmissionLCB != ?))";
        // Four placeholders again: index 1 is clazzWorkUid, and indexes 2 to 4 are clientId.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, clazzWorkUid);
        _argIndex = 2;
        _statement.bindLong(_argIndex, clientId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, clientId);
        _argIndex = 4;
        _statement.bindLong(_argIndex, clientId);
        // As in the other list query, the statement is bound before this call and is consumed and
        // released by the Callable.
        return CoroutinesRoom.execute(__db, false, new Callable<List<? extends ClazzWorkSubmission>>() {
            @Override
            public List<? extends ClazzWorkSubmission> call() throws Exception {
                // The query runs only when the Callable runs, so the bindings made above are the
                // ones it sees.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfClazzWorkSubmissionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionUid");
                    final int _cursorIndexOfClazzWorkSubmissionClazzWorkUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionClazzWorkUid");
                    final int _cursorIndexOfClazzWorkSubmissionMarkerPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionMarkerPersonUid");
                    final int _cursorIndexOfClazzWorkSubmissionPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionPersonUid");
                    final int _cursorIndexOfClazzWorkSubmissionInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionInactive");
                    final int _cursorIndexOfClazzWorkSubmissionDateTimeStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionDateTimeStarted");
                    final int _cursorIndexOfClazzWorkSubmissionDateTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionDateTimeUpdated");
                    final int _cursorIndexOfClazzWorkSubmissionDateTimeFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionDateTimeFinished");
                    final int _cursorIndexOfClazzWorkSubmissionDateTimeMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionDateTimeMarked");
                    final int _cursorIndexOfClazzWorkSubmissionText = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionText");
                    final int _cursorIndexOfClazzWorkSubmissionScore = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionScore");
                    final int _cursorIndexOfClazzWorkSubmissionMCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionMCSN");
                    final int _cursorIndexOfClazzWorkSubmissionLCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionLCSN");
                    final int _cursorIndexOfClazzWorkSubmissionLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionLCB");
                    final int _cursorIndexOfClazzWorkSubmissionLct = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionLct");
                    // Empty list, not null, when no unmarked row passes the filters.
                    final List<ClazzWorkSubmission> _result = new ArrayList<ClazzWorkSubmission>(_cursor.getCount());
                    // Rows are appended in the order the cursor yields them; no sorting happens in
                    // Java.
                    while(_cursor.moveToNext()) {
                        final ClazzWorkSubmission _item;
                        _item = new ClazzWorkSubmission();
                        final long _tmpClazzWorkSubmissionUid;
                        _tmpClazzWorkSubmissionUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionUid);
                        _item.setClazzWorkSubmissionUid(_tmpClazzWorkSubmissionUid);
                        final long _tmpClazzWorkSubmissionClazzWorkUid;
                        _tmpClazzWorkSubmissionClazzWorkUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionClazzWorkUid);
                        _item.setClazzWorkSubmissionClazzWorkUid(_tmpClazzWorkSubmissionClazzWorkUid);
                        final long _tmpClazzWorkSubmissionMarkerPersonUid;
                        _tmpClazzWorkSubmissionMarkerPersonUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionMarkerPersonUid);
                        _item.setClazzWorkSubmissionMarkerPersonUid(_tmpClazzWorkSubmissionMarkerPersonUid);
                        final long _tmpClazzWorkSubmissionPersonUid;
                        _tmpClazzWorkSubmissionPersonUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionPersonUid);
                        _item.setClazzWorkSubmissionPersonUid(_tmpClazzWorkSubmissionPersonUid);
                        final boolean _tmpClazzWorkSubmissionInactive;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionInactive);
                        _tmpClazzWorkSubmissionInactive = _tmp != 0;
                        _item.setClazzWorkSubmissionInactive(_tmpClazzWorkSubmissionInactive);
                        final long _tmpClazzWorkSubmissionDateTimeStarted;
                        _tmpClazzWorkSubmissionDateTimeStarted = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeStarted);
                        _item.setClazzWorkSubmissionDateTimeStarted(_tmpClazzWorkSubmissionDateTimeStarted);
                        final long _tmpClazzWorkSubmissionDateTimeUpdated;
                        _tmpClazzWorkSubmissionDateTimeUpdated = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeUpdated);
                        _item.setClazzWorkSubmissionDateTimeUpdated(_tmpClazzWorkSubmissionDateTimeUpdated);
                        final long _tmpClazzWorkSubmissionDateTimeFinished;
                        _tmpClazzWorkSubmissionDateTimeFinished = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeFinished);
                        _item.setClazzWorkSubmissionDateTimeFinished(_tmpClazzWorkSubmissionDateTimeFinished);
                        final long _tmpClazzWorkSubmissionDateTimeMarked;
                        _tmpClazzWorkSubmissionDateTimeMarked = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeMarked);
                        _item.setClazzWorkSubmissionDateTimeMarked(_tmpClazzWorkSubmissionDateTimeMarked);
                        final String _tmpClazzWorkSubmissionText;
                        _tmpClazzWorkSubmissionText = _cursor.getString(_cursorIndexOfClazzWorkSubmissionText);
                        _item.setClazzWorkSubmissionText(_tmpClazzWorkSubmissionText);
                        final int _tmpClazzWorkSubmissionScore;
                        _tmpClazzWorkSubmissionScore = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionScore);
                        _item.setClazzWorkSubmissionScore(_tmpClazzWorkSubmissionScore);
                        final long _tmpClazzWorkSubmissionMCSN;
                        _tmpClazzWorkSubmissionMCSN = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionMCSN);
                        _item.setClazzWorkSubmissionMCSN(_tmpClazzWorkSubmissionMCSN);
                        final long _tmpClazzWorkSubmissionLCSN;
                        _tmpClazzWorkSubmissionLCSN = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionLCSN);
                        _item.setClazzWorkSubmissionLCSN(_tmpClazzWorkSubmissionLCSN);
                        final int _tmpClazzWorkSubmissionLCB;
                        _tmpClazzWorkSubmissionLCB = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionLCB);
                        _item.setClazzWorkSubmissionLCB(_tmpClazzWorkSubmissionLCB);
                        final long _tmpClazzWorkSubmissionLct;
                        _tmpClazzWorkSubmissionLct = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionLct);
                        _item.setClazzWorkSubmissionLct(_tmpClazzWorkSubmissionLct);
                        _result.add(_item);
                    }
                    // The returned list is a new ArrayList built in this call, holding new entity
                    // objects that are not shared with any other call.
                    return _result;
                } finally {
                    // Closing and releasing happen here even when a column lookup or read throws,
                    // so a failed read still returns the statement to the pool.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
