/*
 * Writes SyncNode records. A single insertion adapter, built once in the constructor, binds a
 * node's client id and master flag into an insert-or-replace statement, and replace runs it inside
 * a transaction.
 */
package com.mineza.core.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.door.SyncNode;

public final class SyncNodeDao_Impl extends SyncNodeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SyncNode> __insertionAdapterOfSyncNode;

  public SyncNodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that clashes on a unique key is deleted and the new values are
    // written in its place.
    this.__insertionAdapterOfSyncNode = new EntityInsertionAdapter<SyncNode>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SyncNode` (`nodeClientId`,`master`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncNode value) {
        stmt.bindLong(1, value.getNodeClientId());
        final int _tmp;
        // The master flag is stored as 1 or 0.
        _tmp = value.getMaster() ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
  }

  /**
   * Wraps the write in its own transaction, which is committed only if the insert does not throw.
   */
  @Override
  public void replace(SyncNode syncNode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSyncNode.insert(syncNode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
