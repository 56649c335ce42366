/*
 * Stores and reads ClazzWorkQuestionResponse rows in SQLite through Room. The constructor builds
 * two statement adapters once, and each holds the INSERT or UPDATE SQL and copies an entity's
 * fields into positional parameters. Every write method wraps one adapter call in a transaction on
 * the shared database handle, which commits only when that call returns normally. The async
 * variants hand the same work to CoroutinesRoom and suspend. findByUidAsync runs a query on the
 * caller's thread and maps at most one active row back into a new entity.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ClazzWorkQuestionResponse;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClazzWorkQuestionResponseDao_Impl extends ClazzWorkQuestionResponseDao {
  // Shared by both adapters and every method; all transactions and queries in this class go
  // through this one handle.
  private final RoomDatabase __db;

  // Used by insert, insertAsync and insertList; its bind order must match the column list in its
  // SQL.
  private final EntityInsertionAdapter<ClazzWorkQuestionResponse> __insertionAdapterOfClazzWorkQuestionResponse;

  // Used by update, updateAsync and updateList; it binds thirteen parameters, the last being the
  // key of the row to change.
  private final EntityDeletionOrUpdateAdapter<ClazzWorkQuestionResponse> __updateAdapterOfClazzWorkQuestionResponse;

  public ClazzWorkQuestionResponseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClazzWorkQuestionResponse = new EntityInsertionAdapter<ClazzWorkQuestionResponse>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash, such as an existing uid, fail the statement with an
        // exception instead of replacing the row. nullif(?, 0) stores NULL when the bound uid is
        // 0; any other uid is written as given.
        return "INSERT OR ABORT INTO `ClazzWorkQuestionResponse` (`clazzWorkQuestionResponseUid`,`clazzWorkQuestionResponseClazzWorkUid`,`clazzWorkQuestionResponseQuestionUid`,`clazzWorkQuestionResponseText`,`clazzWorkQuestionResponseOptionSelected`,`clazzWorkQuestionResponsePersonUid`,`clazzWorkQuestionResponseInactive`,`clazzWorkQuestionResponseDateResponded`,`clazzWorkQuestionResponseMCSN`,`clazzWorkQuestionResponseLCSN`,`clazzWorkQuestionResponseLCB`,`clazzWorkQuestionResponseLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClazzWorkQuestionResponse value) {
        // Parameter positions 1 to 12 follow the column order in createQuery, so adding or
        // reordering a column means changing both together.
        stmt.bindLong(1, value.getClazzWorkQuestionResponseUid());
        stmt.bindLong(2, value.getClazzWorkQuestionResponseClazzWorkUid());
        stmt.bindLong(3, value.getClazzWorkQuestionResponseQuestionUid());
        // Text is the only field bound with a null check; bindString does not accept null, so a
        // missing text is bound as SQL NULL.
        if (value.getClazzWorkQuestionResponseText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClazzWorkQuestionResponseText());
        }
        stmt.bindLong(5, value.getClazzWorkQuestionResponseOptionSelected());
        stmt.bindLong(6, value.getClazzWorkQuestionResponsePersonUid());
        final int _tmp;
        // The boolean is stored as an integer, with true as 1 and false as 0, which is the value
        // findByUidAsync compares against.
        _tmp = value.getClazzWorkQuestionResponseInactive() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getClazzWorkQuestionResponseDateResponded());
        stmt.bindLong(9, value.getClazzWorkQuestionResponseMCSN());
        stmt.bindLong(10, value.getClazzWorkQuestionResponseLCSN());
        stmt.bindLong(11, value.getClazzWorkQuestionResponseLCB());
        stmt.bindLong(12, value.getClazzWorkQuestionResponseLct());
      }
    };

    this.__updateAdapterOfClazzWorkQuestionResponse = new EntityDeletionOrUpdateAdapter<ClazzWorkQuestionResponse>(__db) {
      @Override
      public String createQuery() {
        // Every column, the uid included, is rewritten from the entity, and the WHERE key comes
        // from the same uid, so an update never moves a row to a new key; a uid that matches no
        // row changes nothing and raises no error.
        return "UPDATE OR ABORT `ClazzWorkQuestionResponse` SET `clazzWorkQuestionResponseUid` = ?,`clazzWorkQuestionResponseClazzWorkUid` = ?,`clazzWorkQuestionResponseQuestionUid` = ?,`clazzWorkQuestionResponseText` = ?,`clazzWorkQuestionResponseOptionSelected` = ?,`clazzWorkQuestionResponsePersonUid` = ?,`clazzWorkQuestionResponseInactive` = ?,`clazzWorkQuestionResponseDateResponded` = ?,`clazzWorkQuestionResponseMCSN` = ?,`clazzWorkQuestionResponseLCSN` = ?,`clazzWorkQuestionResponseLCB` = ?,`clazzWorkQuestionResponseLct` = ? WHERE `clazzWorkQuestionResponseUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClazzWorkQuestionResponse value) {
        stmt.bindLong(1, value.getClazzWorkQuestionResponseUid());
        stmt.bindLong(2, value.getClazzWorkQuestionResponseClazzWorkUid());
        stmt.bindLong(3, value.getClazzWorkQuestionResponseQuestionUid());
        if (value.getClazzWorkQuestionResponseText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClazzWorkQuestionResponseText());
        }
        stmt.bindLong(5, value.getClazzWorkQuestionResponseOptionSelected());
        stmt.bindLong(6, value.getClazzWorkQuestionResponsePersonUid());
        final int _tmp;
        _tmp = value.getClazzWorkQuestionResponseInactive() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getClazzWorkQuestionResponseDateResponded());
        stmt.bindLong(9, value.getClazzWorkQuestionResponseMCSN());
        stmt.bindLong(10, value.getClazzWorkQuestionResponseLCSN());
        stmt.bindLong(11, value.getClazzWorkQuestionResponseLCB());
        stmt.bindLong(12, value.getClazzWorkQuestionResponseLct());
        // Parameter 13 fills the WHERE clause: with a uid of 42, the statement rewrites the row
        // whose uid is 42.
        stmt.bindLong(13, value.getClazzWorkQuestionResponseUid());
      }
    };
  }

  @Override
  public long insert(final ClazzWorkQuestionResponse entity) {
    // Throws if the calling thread is inside a suspending Room transaction, since this method
    // opens a blocking transaction of its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the new row; if the insert aborts, the exception skips
      // setTransactionSuccessful and endTransaction rolls back.
      long _result = __insertionAdapterOfClazzWorkQuestionResponse.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Commits only when setTransactionSuccessful ran, so any failure above leaves the table
      // unchanged.
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final ClazzWorkQuestionResponse entity,
      final Continuation<? super Long> continuation) {
    // Object is the Java shape of a suspend function: the new id reaches the caller through the
    // continuation, and true asks CoroutinesRoom to run the callable in a transaction context.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Uses the same begin, commit and end sequence as insert, so a failed insert is rolled
        // back before the exception reaches the coroutine.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfClazzWorkQuestionResponse.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insertList(final List<? extends ClazzWorkQuestionResponse> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is inserted inside this single transaction, so one aborted row rolls back
      // those inserted before it; an empty list commits an empty transaction.
      __insertionAdapterOfClazzWorkQuestionResponse.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateList(final List<? extends ClazzWorkQuestionResponse> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the count of changed rows, which this method drops, so callers
      // cannot tell whether any uid matched.
      __updateAdapterOfClazzWorkQuestionResponse.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ClazzWorkQuestionResponse entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count from handle is discarded here; updateAsync is the variant that
      // returns it.
      __updateAdapterOfClazzWorkQuestionResponse.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateAsync(final ClazzWorkQuestionResponse entity,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // _total ends as the number of rows changed by this one entity, which is 0 when no row
          // has its uid.
          _total +=__updateAdapterOfClazzWorkQuestionResponse.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public ClazzWorkQuestionResponse findByUidAsync(final long uid) {
    // Rows whose inactive flag is nonzero are excluded, so an inactive response reads the same as
    // a missing one; CAST makes the comparison numeric for the 1 or 0 the adapters write.
    final String _sql = "SELECT * FROM ClazzWorkQuestionResponse WHERE clazzWorkQuestionResponseUid = ?  AND CAST(clazzWorkQuestionResponseInactive AS INTEGER) = 0";
    // Takes a pooled statement sized for one argument; it must be handed back with release once
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread; false skips copying the cursor and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, so a renamed column fails here with an
      // exception before any row is read.
      final int _cursorIndexOfClazzWorkQuestionResponseUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionResponseUid");
      final int _cursorIndexOfClazzWorkQuestionResponseClazzWorkUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionResponseClazzWorkUid");
      final int _cursorIndexOfClazzWorkQuestionResponseQuestionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionResponseQuestionUid");
      final int _cursorIndexOfClazzWorkQuestionResponseText = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionResponseText");
      final int _cursorIndexOfClazzWorkQuestionResponseOptionSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionResponseOptionSelected");
      final int _cursorIndexOfClazzWorkQuestionResponsePersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionResponsePersonUid");
      final int _cursorIndexOfClazzWorkQuestionResponseInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionResponseInactive");
      final int _cursorIndexOfClazzWorkQuestionResponseDateResponded = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionResponseDateResponded");
      final int _cursorIndexOfClazzWorkQuestionResponseMCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionResponseMCSN");
      final int _cursorIndexOfClazzWorkQuestionResponseLCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionResponseLCSN");
      final int _cursorIndexOfClazzWorkQuestionResponseLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionResponseLCB");
      final int _cursorIndexOfClazzWorkQuestionResponseLct = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkQuestionResponseLct");
      final ClazzWorkQuestionResponse _result;
      // Only the first row is read; when no active row matches, the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new ClazzWorkQuestionResponse();
        final long _tmpClazzWorkQuestionResponseUid;
        _tmpClazzWorkQuestionResponseUid = _cursor.getLong(_cursorIndexOfClazzWorkQuestionResponseUid);
        _result.setClazzWorkQuestionResponseUid(_tmpClazzWorkQuestionResponseUid);
        final long _tmpClazzWorkQuestionResponseClazzWorkUid;
        _tmpClazzWorkQuestionResponseClazzWorkUid = _cursor.getLong(_cursorIndexOfClazzWorkQuestionResponseClazzWorkUid);
        _result.setClazzWorkQuestionResponseClazzWorkUid(_tmpClazzWorkQuestionResponseClazzWorkUid);
        final long _tmpClazzWorkQuestionResponseQuestionUid;
        _tmpClazzWorkQuestionResponseQuestionUid = _cursor.getLong(_cursorIndexOfClazzWorkQuestionResponseQuestionUid);
        _result.setClazzWorkQuestionResponseQuestionUid(_tmpClazzWorkQuestionResponseQuestionUid);
        final String _tmpClazzWorkQuestionResponseText;
        // getString yields null for a NULL text column, mirroring the null binding on write.
        _tmpClazzWorkQuestionResponseText = _cursor.getString(_cursorIndexOfClazzWorkQuestionResponseText);
        _result.setClazzWorkQuestionResponseText(_tmpClazzWorkQuestionResponseText);
        final long _tmpClazzWorkQuestionResponseOptionSelected;
        _tmpClazzWorkQuestionResponseOptionSelected = _cursor.getLong(_cursorIndexOfClazzWorkQuestionResponseOptionSelected);
        _result.setClazzWorkQuestionResponseOptionSelected(_tmpClazzWorkQuestionResponseOptionSelected);
        final long _tmpClazzWorkQuestionResponsePersonUid;
        _tmpClazzWorkQuestionResponsePersonUid = _cursor.getLong(_cursorIndexOfClazzWorkQuestionResponsePersonUid);
        _result.setClazzWorkQuestionResponsePersonUid(_tmpClazzWorkQuestionResponsePersonUid);
        final boolean _tmpClazzWorkQuestionResponseInactive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfClazzWorkQuestionResponseInactive);
        // Any nonzero stored value reads as true, and the adapters only ever write 1 or 0.
        _tmpClazzWorkQuestionResponseInactive = _tmp != 0;
        _result.setClazzWorkQuestionResponseInactive(_tmpClazzWorkQuestionResponseInactive);
        final long _tmpClazzWorkQuestionResponseDateResponded;
        _tmpClazzWorkQuestionResponseDateResponded = _cursor.getLong(_cursorIndexOfClazzWorkQuestionResponseDateResponded);
        _result.setClazzWorkQuestionResponseDateResponded(_tmpClazzWorkQuestionResponseDateResponded);
        final long _tmpClazzWorkQuestionResponseMCSN;
        _tmpClazzWorkQuestionResponseMCSN = _cursor.getLong(_cursorIndexOfClazzWorkQuestionResponseMCSN);
        _result.setClazzWorkQuestionResponseMCSN(_tmpClazzWorkQuestionResponseMCSN);
        final long _tmpClazzWorkQuestionResponseLCSN;
        _tmpClazzWorkQuestionResponseLCSN = _cursor.getLong(_cursorIndexOfClazzWorkQuestionResponseLCSN);
        _result.setClazzWorkQuestionResponseLCSN(_tmpClazzWorkQuestionResponseLCSN);
        final int _tmpClazzWorkQuestionResponseLCB;
        // LCB is read as an int, unlike the other numeric fields, which are read as long.
        _tmpClazzWorkQuestionResponseLCB = _cursor.getInt(_cursorIndexOfClazzWorkQuestionResponseLCB);
        _result.setClazzWorkQuestionResponseLCB(_tmpClazzWorkQuestionResponseLCB);
        final long _tmpClazzWorkQuestionResponseLct;
        _tmpClazzWorkQuestionResponseLct = _cursor.getLong(_cursorIndexOfClazzWorkQuestionResponseLct);
        _result.setClazzWorkQuestionResponseLct(_tmpClazzWorkQuestionResponseLct);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both steps run even
      // when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
