/*
 * Writes DeviceSession rows through Room using a single insert adapter. insert runs that adapter
 * inside a transaction that commits only if the insert completes without throwing.
 */
package com.mineza.core.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.DeviceSession;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceSessionDao_Impl extends DeviceSessionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeviceSession> __insertionAdapterOfDeviceSession;

  public DeviceSessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceSession = new EntityInsertionAdapter<DeviceSession>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any existing row that conflicts on a key or unique constraint and
        // stores the new one in its place. nullif turns a uid of 0 into NULL, so SQLite assigns
        // the key.
        return "INSERT OR REPLACE INTO `DeviceSession` (`deviceSessionUid`,`dsDeviceId`,`dsPersonUid`,`expires`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceSession value) {
        stmt.bindLong(1, value.getDeviceSessionUid());
        stmt.bindLong(2, value.getDsDeviceId());
        stmt.bindLong(3, value.getDsPersonUid());
        stmt.bindLong(4, value.getExpires());
      }
    };
  }

  @Override
  public void insert(final DeviceSession session) {
    // Blocks use from inside a suspending transaction before starting a blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceSession.insert(session);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
