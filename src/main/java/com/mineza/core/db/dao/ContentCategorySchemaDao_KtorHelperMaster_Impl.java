/*
 * Reads ContentCategorySchema rows through Room for one client, judging change by the master
 * change sequence number rather than the local one. A row is returned when the client id is 0, or
 * when its master number exceeds the highest csn in ContentCategorySchema_trk for that client and
 * row and another client made the last change. One method returns all such rows as a list; the
 * other returns the first such row with a given schemaUrl, or null. Each call binds a pooled
 * statement, maps columns by name onto a new entity, and closes the cursor and releases the
 * statement in a finally block.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.ContentCategorySchema;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentCategorySchemaDao_KtorHelperMaster_Impl extends ContentCategorySchemaDao_KtorHelperMaster {
  // The RoomDatabase supplied at construction; every query in this class runs on it.
  private final RoomDatabase __db;

  public ContentCategorySchemaDao_KtorHelperMaster_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Builds a new list of all rows that pass the master-number filter. It returns an empty list
  // when nothing passes, and returns every row when the client id is 0.
  @Override
  public List<ContentCategorySchema> publicContentCategorySchemas(final int clientId) {
    // Same shape as the local variant, but it compares contentCategorySchemaMasterChangeSeqNum.
    // Example: client 4, tracker rows for uid 9 with rx true and csn 6 and 8 give a threshold of
    // 8. A row with master number 9 last changed by 2 passes; master number 8 fails, and so does
    // last changer 4. COALESCE makes the threshold 0 when no tracker row matches.
    final String _sql = "SELECT * FROM (SELECT ContentCategorySchema.* FROM ContentCategorySchema) AS ContentCategorySchema WHERE (( ? = 0 OR contentCategorySchemaMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM ContentCategorySchema_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ContentCategorySchema.contentCategorySchemaUid \n"
            + "AND rx), 0) \n"
            + "AND contentCategorySchemaLastChangedBy != ?))";
    // Placeholder count 3 must equal the number of question marks, or binding fails. The statement
    // is borrowed from Room's pool until it is released.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The one client id fills each slot in order: the zero switch, the tracker clientId, and the
    // last-changed-by exclusion.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    // Room check that stops this blocking call from running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The query runs without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolved once per query by column name; a column absent from the result throws before the
      // loop starts.
      final int _cursorIndexOfContentCategorySchemaUid = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCategorySchemaUid");
      final int _cursorIndexOfSchemaName = CursorUtil.getColumnIndexOrThrow(_cursor, "schemaName");
      final int _cursorIndexOfSchemaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "schemaUrl");
      final int _cursorIndexOfContentCategorySchemaLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCategorySchemaLocalChangeSeqNum");
      final int _cursorIndexOfContentCategorySchemaMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCategorySchemaMasterChangeSeqNum");
      final int _cursorIndexOfContentCategorySchemaLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCategorySchemaLastChangedBy");
      final int _cursorIndexOfContentCategorySchemaLct = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCategorySchemaLct");
      // The initial capacity equals the cursor's row count, so the list never grows during the
      // loop.
      final List<ContentCategorySchema> _result = new ArrayList<ContentCategorySchema>(_cursor.getCount());
      // Every column is read into a new entity, including the local number, even though only the
      // master number drives the filter.
      while(_cursor.moveToNext()) {
        final ContentCategorySchema _item;
        _item = new ContentCategorySchema();
        final long _tmpContentCategorySchemaUid;
        _tmpContentCategorySchemaUid = _cursor.getLong(_cursorIndexOfContentCategorySchemaUid);
        _item.setContentCategorySchemaUid(_tmpContentCategorySchemaUid);
        final String _tmpSchemaName;
        _tmpSchemaName = _cursor.getString(_cursorIndexOfSchemaName);
        _item.setSchemaName(_tmpSchemaName);
        final String _tmpSchemaUrl;
        _tmpSchemaUrl = _cursor.getString(_cursorIndexOfSchemaUrl);
        _item.setSchemaUrl(_tmpSchemaUrl);
        final long _tmpContentCategorySchemaLocalChangeSeqNum;
        _tmpContentCategorySchemaLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfContentCategorySchemaLocalChangeSeqNum);
        _item.setContentCategorySchemaLocalChangeSeqNum(_tmpContentCategorySchemaLocalChangeSeqNum);
        final long _tmpContentCategorySchemaMasterChangeSeqNum;
        _tmpContentCategorySchemaMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfContentCategorySchemaMasterChangeSeqNum);
        _item.setContentCategorySchemaMasterChangeSeqNum(_tmpContentCategorySchemaMasterChangeSeqNum);
        final int _tmpContentCategorySchemaLastChangedBy;
        _tmpContentCategorySchemaLastChangedBy = _cursor.getInt(_cursorIndexOfContentCategorySchemaLastChangedBy);
        _item.setContentCategorySchemaLastChangedBy(_tmpContentCategorySchemaLastChangedBy);
        final long _tmpContentCategorySchemaLct;
        _tmpContentCategorySchemaLct = _cursor.getLong(_cursorIndexOfContentCategorySchemaLct);
        _item.setContentCategorySchemaLct(_tmpContentCategorySchemaLct);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on normal return and on exceptions alike. The cursor must be closed and the statement
      // released so that neither stays held after the method ends.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one schema by its URL under the master-number filter. It returns null if no row
  // matches, and SQLite's first match if several do.
  @Override
  public ContentCategorySchema findBySchemaUrl(final String schemaUrl, final int clientId) {
    // The inner SELECT narrows to the given URL before the outer change filter runs. The client id
    // fills placeholders 2, 3 and 4.
    final String _sql = "SELECT * FROM (SELECT * FROM ContentCategorySchema WHERE schemaUrl = ?) AS ContentCategorySchema WHERE (( ? = 0 OR contentCategorySchemaMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM ContentCategorySchema_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "ContentCategorySchema.contentCategorySchemaUid \n"
            + "AND rx), 0) \n"
            + "AND contentCategorySchemaLastChangedBy != ?))";
    // Four placeholders: one for the URL and three for the client id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null URL becomes SQL NULL, which equals nothing, so the result is always empty and null is
    // returned.
    if (schemaUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schemaUrl);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContentCategorySchemaUid = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCategorySchemaUid");
      final int _cursorIndexOfSchemaName = CursorUtil.getColumnIndexOrThrow(_cursor, "schemaName");
      final int _cursorIndexOfSchemaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "schemaUrl");
      final int _cursorIndexOfContentCategorySchemaLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCategorySchemaLocalChangeSeqNum");
      final int _cursorIndexOfContentCategorySchemaMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCategorySchemaMasterChangeSeqNum");
      final int _cursorIndexOfContentCategorySchemaLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCategorySchemaLastChangedBy");
      final int _cursorIndexOfContentCategorySchemaLct = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCategorySchemaLct");
      final ContentCategorySchema _result;
      // moveToFirst is false for an empty result. Otherwise only that first row is mapped.
      if (_cursor.moveToFirst()) {
        _result = new ContentCategorySchema();
        final long _tmpContentCategorySchemaUid;
        _tmpContentCategorySchemaUid = _cursor.getLong(_cursorIndexOfContentCategorySchemaUid);
        _result.setContentCategorySchemaUid(_tmpContentCategorySchemaUid);
        final String _tmpSchemaName;
        _tmpSchemaName = _cursor.getString(_cursorIndexOfSchemaName);
        _result.setSchemaName(_tmpSchemaName);
        final String _tmpSchemaUrl;
        _tmpSchemaUrl = _cursor.getString(_cursorIndexOfSchemaUrl);
        _result.setSchemaUrl(_tmpSchemaUrl);
        final long _tmpContentCategorySchemaLocalChangeSeqNum;
        _tmpContentCategorySchemaLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfContentCategorySchemaLocalChangeSeqNum);
        _result.setContentCategorySchemaLocalChangeSeqNum(_tmpContentCategorySchemaLocalChangeSeqNum);
        final long _tmpContentCategorySchemaMasterChangeSeqNum;
        _tmpContentCategorySchemaMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfContentCategorySchemaMasterChangeSeqNum);
        _result.setContentCategorySchemaMasterChangeSeqNum(_tmpContentCategorySchemaMasterChangeSeqNum);
        final int _tmpContentCategorySchemaLastChangedBy;
        _tmpContentCategorySchemaLastChangedBy = _cursor.getInt(_cursorIndexOfContentCategorySchemaLastChangedBy);
        _result.setContentCategorySchemaLastChangedBy(_tmpContentCategorySchemaLastChangedBy);
        final long _tmpContentCategorySchemaLct;
        _tmpContentCategorySchemaLct = _cursor.getLong(_cursorIndexOfContentCategorySchemaLct);
        _result.setContentCategorySchemaLct(_tmpContentCategorySchemaLct);
      } else {
        // No row with that URL passed the master-number filter for this client.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
