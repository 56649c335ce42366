/*
 * Looks up one XObjectEntity row, either by objectId or by xObjectUid, through the RoomDatabase
 * passed to the constructor. For a nonzero clientId a row comes back only if its
 * xObjectocalChangeSeqNum is above that client's highest csn in XObjectEntity_trk and that client
 * was not the last to change it. Both finders take the same steps: acquire a pooled statement,
 * bind the key and then clientId three times, run the query on the calling thread, and copy the
 * first row into a new entity field by field. Each one closes the cursor and releases the
 * statement in a finally block. A clientId of 0 turns the filter off, so the plain key lookup
 * decides the result.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.XObjectEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class XObjectDao_KtorHelperLocal_Impl extends XObjectDao_KtorHelperLocal {
  // The database that both finder methods query; it is set once in the constructor and never
  // reassigned.
  private final RoomDatabase __db;

  public XObjectDao_KtorHelperLocal_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns the first row whose objectId equals id and that passes the clientId filter, or null if
  // there is none. Example: clientId 5, xObjectocalChangeSeqNum 10, highest matching csn 7 and
  // xObjectLastChangedBy 3 give 10 > 7 and 3 != 5, so the row is returned. The same row with
  // xObjectLastChangedBy 5 gives null.
  @Override
  public XObjectEntity findByObjectId(String id, int clientId) {
    // AND binds tighter than OR, so the outer filter reads "? = 0 OR (sequence check AND
    // last-changed check)". COALESCE turns a NULL MAX(csn), which happens when no tracking row
    // matches, into 0, so any positive sequence number passes that half. The inner select is
    // aliased XObjectEntity so that the correlated subquery's XObjectEntity.xObjectUid refers to
    // the row being filtered.
    final String _sql = "SELECT * FROM (SELECT * from XObjectEntity WHERE objectId = ?) AS XObjectEntity WHERE (( ? = 0 OR xObjectocalChangeSeqNum > COALESCE((SELECT \n" + 
            "MAX(csn) FROM XObjectEntity_trk  \n" + 
            "WHERE  clientId = ? \n" + 
            "AND epk = \n" + 
            "XObjectEntity.xObjectUid \n" + 
            "AND rx), 0) \n" + 
            "AND xObjectLastChangedBy != ?))";
    // The 4 is the count of ? placeholders in _sql. The bind indexes below are 1-based and must
    // follow the placeholders' order in the text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // In SQL, equality with NULL is never true, so a null id matches no row and the method returns
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Slots 2 to 4 all receive clientId: the zero test, the clientId in the tracking subquery, and
    // the comparison against xObjectLastChangedBy.
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Room's check that this blocking call is not made inside a suspending transaction; it throws
    // if it is.
    __db.assertNotSuspendingTransaction();
    // Passing false uses the cursor directly without copying it into memory, and null means the
    // query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once before any row is read, so a column missing
      // from the result throws here rather than yielding wrong values.
      final int _cursorIndexOfXObjectUid = CursorUtil.getColumnIndexOrThrow(_cursor, "xObjectUid");
      final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfDefinitionType = CursorUtil.getColumnIndexOrThrow(_cursor, "definitionType");
      final int _cursorIndexOfInteractionType = CursorUtil.getColumnIndexOrThrow(_cursor, "interactionType");
      final int _cursorIndexOfCorrectResponsePattern = CursorUtil.getColumnIndexOrThrow(_cursor, "correctResponsePattern");
      final int _cursorIndexOfObjectContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "objectContentEntryUid");
      final int _cursorIndexOfXObjectMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "xObjectMasterChangeSeqNum");
      final int _cursorIndexOfXObjectocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "xObjectocalChangeSeqNum");
      final int _cursorIndexOfXObjectLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "xObjectLastChangedBy");
      final int _cursorIndexOfXObjectLct = CursorUtil.getColumnIndexOrThrow(_cursor, "xObjectLct");
      // Declared final and assigned on exactly one branch, so every path sets it once before the
      // return.
      final XObjectEntity _result;
      // Only the first row is mapped, and any further rows that match the key are ignored.
      if(_cursor.moveToFirst()) {
        _result = new XObjectEntity();
        final long _tmpXObjectUid;
        _tmpXObjectUid = _cursor.getLong(_cursorIndexOfXObjectUid);
        _result.setXObjectUid(_tmpXObjectUid);
        final String _tmpObjectType;
        _tmpObjectType = _cursor.getString(_cursorIndexOfObjectType);
        _result.setObjectType(_tmpObjectType);
        final String _tmpObjectId;
        _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        _result.setObjectId(_tmpObjectId);
        final String _tmpDefinitionType;
        _tmpDefinitionType = _cursor.getString(_cursorIndexOfDefinitionType);
        _result.setDefinitionType(_tmpDefinitionType);
        final String _tmpInteractionType;
        _tmpInteractionType = _cursor.getString(_cursorIndexOfInteractionType);
        _result.setInteractionType(_tmpInteractionType);
        final String _tmpCorrectResponsePattern;
        _tmpCorrectResponsePattern = _cursor.getString(_cursorIndexOfCorrectResponsePattern);
        _result.setCorrectResponsePattern(_tmpCorrectResponsePattern);
        final long _tmpObjectContentEntryUid;
        _tmpObjectContentEntryUid = _cursor.getLong(_cursorIndexOfObjectContentEntryUid);
        _result.setObjectContentEntryUid(_tmpObjectContentEntryUid);
        final long _tmpXObjectMasterChangeSeqNum;
        _tmpXObjectMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfXObjectMasterChangeSeqNum);
        _result.setXObjectMasterChangeSeqNum(_tmpXObjectMasterChangeSeqNum);
        final long _tmpXObjectocalChangeSeqNum;
        _tmpXObjectocalChangeSeqNum = _cursor.getLong(_cursorIndexOfXObjectocalChangeSeqNum);
        _result.setXObjectocalChangeSeqNum(_tmpXObjectocalChangeSeqNum);
        // The only column read as int, the same type as the clientId it is compared with in the
        // query; the other numeric columns are read as long.
        final int _tmpXObjectLastChangedBy;
        _tmpXObjectLastChangedBy = _cursor.getInt(_cursorIndexOfXObjectLastChangedBy);
        _result.setXObjectLastChangedBy(_tmpXObjectLastChangedBy);
        final long _tmpXObjectLct;
        _tmpXObjectLct = _cursor.getLong(_cursorIndexOfXObjectLct);
        _result.setXObjectLct(_tmpXObjectLct);
      } else {
        // Reached when the key matches nothing or the clientId filter rejects the row.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same filter and mapping as findByObjectId but matches on xObjectUid. Because that
  // argument is a primitive long, it is always bound with bindLong and there is no null branch.
  @Override
  public XObjectEntity findByXobjectUid(long xObjectUid, int clientId) {
    // This text differs from findByObjectId's only in the column of the inner WHERE.
    final String _sql = "SELECT * FROM (SELECT * from XObjectEntity WHERE xObjectUid = ?) AS XObjectEntity WHERE (( ? = 0 OR xObjectocalChangeSeqNum > COALESCE((SELECT \n" + 
            "MAX(csn) FROM XObjectEntity_trk  \n" + 
            "WHERE  clientId = ? \n" + 
            "AND epk = \n" + 
            "XObjectEntity.xObjectUid \n" + 
            "AND rx), 0) \n" + 
            "AND xObjectLastChangedBy != ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Slot 1 always gets a value here; any long, including 0, is matched literally against
    // xObjectUid.
    _statement.bindLong(_argIndex, xObjectUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    __db.assertNotSuspendingTransaction();
    // The query runs synchronously on the caller's thread with the same cursor options as the
    // objectId lookup.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfXObjectUid = CursorUtil.getColumnIndexOrThrow(_cursor, "xObjectUid");
      final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfDefinitionType = CursorUtil.getColumnIndexOrThrow(_cursor, "definitionType");
      final int _cursorIndexOfInteractionType = CursorUtil.getColumnIndexOrThrow(_cursor, "interactionType");
      final int _cursorIndexOfCorrectResponsePattern = CursorUtil.getColumnIndexOrThrow(_cursor, "correctResponsePattern");
      final int _cursorIndexOfObjectContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "objectContentEntryUid");
      final int _cursorIndexOfXObjectMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "xObjectMasterChangeSeqNum");
      final int _cursorIndexOfXObjectocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "xObjectocalChangeSeqNum");
      final int _cursorIndexOfXObjectLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "xObjectLastChangedBy");
      final int _cursorIndexOfXObjectLct = CursorUtil.getColumnIndexOrThrow(_cursor, "xObjectLct");
      final XObjectEntity _result;
      // With no first row the result stays null, so callers must handle a missing or filtered-out
      // entity.
      if(_cursor.moveToFirst()) {
        _result = new XObjectEntity();
        final long _tmpXObjectUid;
        _tmpXObjectUid = _cursor.getLong(_cursorIndexOfXObjectUid);
        _result.setXObjectUid(_tmpXObjectUid);
        final String _tmpObjectType;
        _tmpObjectType = _cursor.getString(_cursorIndexOfObjectType);
        _result.setObjectType(_tmpObjectType);
        final String _tmpObjectId;
        _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        _result.setObjectId(_tmpObjectId);
        final String _tmpDefinitionType;
        _tmpDefinitionType = _cursor.getString(_cursorIndexOfDefinitionType);
        _result.setDefinitionType(_tmpDefinitionType);
        final String _tmpInteractionType;
        _tmpInteractionType = _cursor.getString(_cursorIndexOfInteractionType);
        _result.setInteractionType(_tmpInteractionType);
        final String _tmpCorrectResponsePattern;
        _tmpCorrectResponsePattern = _cursor.getString(_cursorIndexOfCorrectResponsePattern);
        _result.setCorrectResponsePattern(_tmpCorrectResponsePattern);
        final long _tmpObjectContentEntryUid;
        _tmpObjectContentEntryUid = _cursor.getLong(_cursorIndexOfObjectContentEntryUid);
        _result.setObjectContentEntryUid(_tmpObjectContentEntryUid);
        final long _tmpXObjectMasterChangeSeqNum;
        _tmpXObjectMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfXObjectMasterChangeSeqNum);
        _result.setXObjectMasterChangeSeqNum(_tmpXObjectMasterChangeSeqNum);
        final long _tmpXObjectocalChangeSeqNum;
        _tmpXObjectocalChangeSeqNum = _cursor.getLong(_cursorIndexOfXObjectocalChangeSeqNum);
        _result.setXObjectocalChangeSeqNum(_tmpXObjectocalChangeSeqNum);
        final int _tmpXObjectLastChangedBy;
        _tmpXObjectLastChangedBy = _cursor.getInt(_cursorIndexOfXObjectLastChangedBy);
        _result.setXObjectLastChangedBy(_tmpXObjectLastChangedBy);
        final long _tmpXObjectLct;
        _tmpXObjectLct = _cursor.getLong(_cursorIndexOfXObjectLct);
        _result.setXObjectLct(_tmpXObjectLct);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing and releasing in this order keeps the pooled statement from being reused while its
      // cursor is still open.
      _cursor.close();
      _statement.release();
    }
  }
}
