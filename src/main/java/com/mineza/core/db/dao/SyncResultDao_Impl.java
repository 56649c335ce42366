/*
 * Stores and reads SyncResult records. Two adapters, built once per DAO, hold the insert and
 * update statements with their column-binding order. The blocking methods each run in their own
 * transaction. insertAsync and getLatestTimeStamp hand their work to Room's coroutine support,
 * which calls the given Callable off the caller and resumes the continuation with its result.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.door.SyncResult;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncResultDao_Impl extends SyncResultDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SyncResult> __insertionAdapterOfSyncResult;

  private final EntityDeletionOrUpdateAdapter<SyncResult> __updateAdapterOfSyncResult;

  public SyncResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSyncResult = new EntityInsertionAdapter<SyncResult>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an srUid of 0 as NULL, so an entity that has no key yet is not
        // written with the literal 0. OR ABORT makes a conflicting row abort the statement and
        // throw.
        return "INSERT OR ABORT INTO `SyncResult` (`srUid`,`tableId`,`status`,`localCsn`,`remoteCsn`,`syncType`,`timestamp`,`sent`,`received`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncResult value) {
        stmt.bindLong(1, value.getSrUid());
        stmt.bindLong(2, value.getTableId());
        stmt.bindLong(3, value.getStatus());
        stmt.bindLong(4, value.getLocalCsn());
        stmt.bindLong(5, value.getRemoteCsn());
        stmt.bindLong(6, value.getSyncType());
        stmt.bindLong(7, value.getTimestamp());
        stmt.bindLong(8, value.getSent());
        stmt.bindLong(9, value.getReceived());
      }
    };
    // The update statement sets every column, then matches the row by srUid.
    this.__updateAdapterOfSyncResult = new EntityDeletionOrUpdateAdapter<SyncResult>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `SyncResult` SET `srUid` = ?,`tableId` = ?,`status` = ?,`localCsn` = ?,`remoteCsn` = ?,`syncType` = ?,`timestamp` = ?,`sent` = ?,`received` = ? WHERE `srUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncResult value) {
        stmt.bindLong(1, value.getSrUid());
        stmt.bindLong(2, value.getTableId());
        stmt.bindLong(3, value.getStatus());
        stmt.bindLong(4, value.getLocalCsn());
        stmt.bindLong(5, value.getRemoteCsn());
        stmt.bindLong(6, value.getSyncType());
        stmt.bindLong(7, value.getTimestamp());
        stmt.bindLong(8, value.getSent());
        stmt.bindLong(9, value.getReceived());
        // srUid is bound a second time for the WHERE clause; entities whose srUid matches no row
        // change nothing.
        stmt.bindLong(10, value.getSrUid());
      }
    };
  }

  @Override
  public long insert(SyncResult entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that the insert produced.
      long _result = __insertionAdapterOfSyncResult.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAsync(final SyncResult entity, Continuation<? super Long> continuation) {
    // The `true` flag asks Room to run the Callable in a transaction context; the Callable also
    // opens its own transaction around the insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfSyncResult.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts every element in one transaction, so a failure on any element rolls back the whole
  // list.
  @Override
  public void insertList(List<? extends SyncResult> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSyncResult.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateList(List<? extends SyncResult> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates each element by its srUid inside a single transaction.
      __updateAdapterOfSyncResult.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(SyncResult entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSyncResult.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Resolves to the newest SyncResult timestamp, or null when the table is empty or that timestamp
  // is NULL.
  @Override
  public Object getLatestTimeStamp(Continuation<? super Long> continuation) {
    final String _sql = "SELECT timestamp from SyncResult ORDER BY timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            // Checks for NULL before reading the column, because getLong cannot express a missing
            // value.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          }
          else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released inside the Callable, after the query has run, not when this
          // method returns.
          _statement.release();
        }
      }
    }, continuation);
  }
}
