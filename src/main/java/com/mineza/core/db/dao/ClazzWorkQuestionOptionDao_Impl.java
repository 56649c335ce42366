/*
 * Implements the question-option data access operations on a Room database: single and list
 * inserts, full-row updates matched by uid, and an update of just the active flag. Each operation
 * opens its own transaction on the shared database and marks it successful only after the write
 * finishes, so an exception rolls it back. Blocking variants first check they are not inside a
 * suspending transaction. Variants that take a Continuation wrap the same steps in a Callable for
 * CoroutinesRoom.execute, which completes the coroutine with the Callable's result. The two
 * adapters and the shared statement are built once in the constructor and reused by every call.
 */
package com.mineza.core.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ClazzWorkQuestionOption;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class ClazzWorkQuestionOptionDao_Impl extends ClazzWorkQuestionOptionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ClazzWorkQuestionOption> __insertionAdapterOfClazzWorkQuestionOption;

  private final EntityDeletionOrUpdateAdapter<ClazzWorkQuestionOption> __updateAdapterOfClazzWorkQuestionOption;

  private final SharedSQLiteStatement __preparedStmtOfUpdateActiveByQuestionOptionUid;

  public ClazzWorkQuestionOptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClazzWorkQuestionOption = new EntityInsertionAdapter<ClazzWorkQuestionOption>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `ClazzWorkQuestionOption` (`clazzWorkQuestionOptionUid`,`clazzWorkQuestionOptionText`,`clazzWorkQuestionOptionQuestionUid`,`clazzWorkQuestionOptionMasterChangeSeqNum`,`clazzWorkQuestionOptionLocalChangeSeqNum`,`clazzWorkQuestionOptionLastChangedBy`,`clazzWorkQuestionOptionLct`,`clazzWorkQuestionOptionActive`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClazzWorkQuestionOption value) {
        stmt.bindLong(1, value.getClazzWorkQuestionOptionUid());
        // Text is the only column here that can be null, and it needs bindNull rather than
        // bindString.
        if (value.getClazzWorkQuestionOptionText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClazzWorkQuestionOptionText());
        }
        stmt.bindLong(3, value.getClazzWorkQuestionOptionQuestionUid());
        stmt.bindLong(4, value.getClazzWorkQuestionOptionMasterChangeSeqNum());
        stmt.bindLong(5, value.getClazzWorkQuestionOptionLocalChangeSeqNum());
        stmt.bindLong(6, value.getClazzWorkQuestionOptionLastChangedBy());
        stmt.bindLong(7, value.getClazzWorkQuestionOptionLct());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        final int _tmp;
        _tmp = value.getClazzWorkQuestionOptionActive() ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    // Overwrites all eight columns of the row whose uid equals the entity's uid; if no row has
    // that uid, nothing changes and no error is raised.
    this.__updateAdapterOfClazzWorkQuestionOption = new EntityDeletionOrUpdateAdapter<ClazzWorkQuestionOption>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ClazzWorkQuestionOption` SET `clazzWorkQuestionOptionUid` = ?,`clazzWorkQuestionOptionText` = ?,`clazzWorkQuestionOptionQuestionUid` = ?,`clazzWorkQuestionOptionMasterChangeSeqNum` = ?,`clazzWorkQuestionOptionLocalChangeSeqNum` = ?,`clazzWorkQuestionOptionLastChangedBy` = ?,`clazzWorkQuestionOptionLct` = ?,`clazzWorkQuestionOptionActive` = ? WHERE `clazzWorkQuestionOptionUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClazzWorkQuestionOption value) {
        stmt.bindLong(1, value.getClazzWorkQuestionOptionUid());
        if (value.getClazzWorkQuestionOptionText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClazzWorkQuestionOptionText());
        }
        stmt.bindLong(3, value.getClazzWorkQuestionOptionQuestionUid());
        stmt.bindLong(4, value.getClazzWorkQuestionOptionMasterChangeSeqNum());
        stmt.bindLong(5, value.getClazzWorkQuestionOptionLocalChangeSeqNum());
        stmt.bindLong(6, value.getClazzWorkQuestionOptionLastChangedBy());
        stmt.bindLong(7, value.getClazzWorkQuestionOptionLct());
        final int _tmp;
        _tmp = value.getClazzWorkQuestionOptionActive() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // Slot 9 feeds the WHERE clause and repeats the uid from slot 1, so an update finds its
        // row by uid and leaves the key unchanged.
        stmt.bindLong(9, value.getClazzWorkQuestionOptionUid());
      }
    };
    // One compiled statement shared across calls; updateActiveByQuestionOptionUid acquires it,
    // binds it, runs it, then releases it.
    this.__preparedStmtOfUpdateActiveByQuestionOptionUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE ClazzWorkQuestionOption SET clazzWorkQuestionOptionActive = ?  WHERE clazzWorkQuestionOptionUid = ? ";
        return _query;
      }
    };
  }

  @Override
  public Object insertListAsync(final List<? extends ClazzWorkQuestionOption> entityList,
      Continuation<? super Unit> p1) {
    // The explicit begin/end inside the Callable covers the whole list, so a failure on one entity
    // rolls back every row inserted before it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfClazzWorkQuestionOption.insert(entityList);
          // Reached only if every insert succeeded; an exception skips it, and endTransaction then
          // rolls the batch back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public long insert(final ClazzWorkQuestionOption entity) {
    // Fails fast if called from inside a suspending Room transaction, where a blocking call must
    // not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the new row's rowid; with a uid of 0 bound as NULL, this is how
      // the caller learns the assigned key.
      final long _result = __insertionAdapterOfClazzWorkQuestionOption.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final ClazzWorkQuestionOption entity,
      Continuation<? super Long> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfClazzWorkQuestionOption.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public void insertList(final List<? extends ClazzWorkQuestionOption> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list inserts nothing and commits an empty transaction.
      __insertionAdapterOfClazzWorkQuestionOption.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateListAsync(final List<? extends ClazzWorkQuestionOption> entityList,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the update once per entity in list order; the changed-row count is
          // discarded here.
          __updateAdapterOfClazzWorkQuestionOption.handleMultiple(entityList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public void updateList(final List<? extends ClazzWorkQuestionOption> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfClazzWorkQuestionOption.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ClazzWorkQuestionOption entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which this blocking variant ignores; a uid
      // matching no row changes 0 rows.
      __updateAdapterOfClazzWorkQuestionOption.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateAsync(final ClazzWorkQuestionOption entity,
      Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // _total is the count of rows whose uid matched, 0 when none did, and becomes the
          // coroutine's result.
          int _total = __updateAdapterOfClazzWorkQuestionOption.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object updateActiveByQuestionOptionUid(final long clazzWorkQuestionOptionUid,
      final boolean active, Continuation<? super Unit> p2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction begins and released in the finally block, so the shared
        // statement is handed back even when executeUpdateDelete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateActiveByQuestionOptionUid.acquire();
        int _argIndex = 1;
        final int _tmp;
        // Uses the same 1/0 encoding as the insert and update adapters, so the flag compares
        // consistently across all writers.
        _tmp = active ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // Bind order follows the query text: active fills the first placeholder in SET, and the
        // uid fills the second in WHERE.
        _stmt.bindLong(_argIndex, clazzWorkQuestionOptionUid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released only after endTransaction, so the statement stays bound until the write is
          // committed or rolled back.
          __preparedStmtOfUpdateActiveByQuestionOptionUid.release(_stmt);
        }
      }
    }, p2);
  }
}
