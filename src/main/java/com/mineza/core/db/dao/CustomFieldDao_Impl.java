/*
 * Maps CustomField objects to and from the CustomField table through Room, with blocking and
 * coroutine inserts and updates plus lookups by uid. The constructor builds two statement
 * adapters, one for INSERT OR ABORT and one for UPDATE OR ABORT keyed on customFieldUid, and both
 * bind the sixteen columns in one fixed order. Every write method wraps its adapter call in a
 * transaction that is committed only when the call returns normally. The two lookups run the same
 * single-parameter SELECT and turn the first row back into a CustomField, either as LiveData that
 * re-queries when the table changes or as a suspending call.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.CustomField;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class CustomFieldDao_Impl extends CustomFieldDao {
  /**
   * Database that every method here opens transactions on, runs queries against and registers
   * table observers with.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled insert statement and rebinds it for each entity, so one adapter serves
   * single and list inserts.
   */
  private final EntityInsertionAdapter<CustomField> __insertionAdapterOfCustomField;

  /**
   * Update adapter shared by the single, list and coroutine update methods; it matches rows by
   * customFieldUid.
   */
  private final EntityDeletionOrUpdateAdapter<CustomField> __updateAdapterOfCustomField;

  /**
   * Both adapters are created once here against the same database, so a CustomFieldDao_Impl must
   * not outlive the database it was given.
   */
  public CustomFieldDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomField = new EntityInsertionAdapter<CustomField>(__db) {
      @Override
      public String createQuery() {
        // The column list order fixes the parameter positions used in bind below. nullif(?, 0)
        // turns a uid of 0 into NULL, which lets SQLite pick the key when the column is an integer
        // primary key. For example, an entity with uid 0 is stored under a fresh id, and that id
        // is what insertAndReturnId hands back. OR ABORT makes a constraint clash, such as a
        // duplicate uid, fail the statement with an exception.
        return "INSERT OR ABORT INTO `CustomField` (`customFieldUid`,`customFieldName`,`customFieldNameAlt`,`customFieldLabelMessageID`,`customFieldIcon`,`customFieldIconId`,`actionOnClick`,`customFieldType`,`customFieldEntityType`,`customFieldActive`,`customFieldDefaultValue`,`customFieldMCSN`,`customFieldLCSN`,`customFieldLCB`,`customFieldLct`,`customFieldInputType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomField value) {
        // Positions here must follow the column list in createQuery one for one. Nullable String
        // getters are checked first because bindString does not take null, so a missing name is
        // stored as SQL NULL.
        stmt.bindLong(1, value.getCustomFieldUid());
        if (value.getCustomFieldName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomFieldName());
        }
        if (value.getCustomFieldNameAlt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomFieldNameAlt());
        }
        stmt.bindLong(4, value.getCustomFieldLabelMessageID());
        if (value.getCustomFieldIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCustomFieldIcon());
        }
        stmt.bindLong(6, value.getCustomFieldIconId());
        if (value.getActionOnClick() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getActionOnClick());
        }
        stmt.bindLong(8, value.getCustomFieldType());
        stmt.bindLong(9, value.getCustomFieldEntityType());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // lookups below read any non-zero value back as true.
        stmt.bindLong(10, value.getCustomFieldActive() ? 1L : 0L);
        if (value.getCustomFieldDefaultValue() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCustomFieldDefaultValue());
        }
        // The remaining numeric values are bound as longs; the int getters widen without loss.
        stmt.bindLong(12, value.getCustomFieldMCSN());
        stmt.bindLong(13, value.getCustomFieldLCSN());
        stmt.bindLong(14, value.getCustomFieldLCB());
        stmt.bindLong(15, value.getCustomFieldLct());
        stmt.bindLong(16, value.getCustomFieldInputType());
      }
    };
    this.__updateAdapterOfCustomField = new EntityDeletionOrUpdateAdapter<CustomField>(__db) {
      @Override
      public String createQuery() {
        // The uid appears twice: once in SET, which rewrites it with the same value, and once in
        // WHERE to pick the row. An entity whose uid matches no row changes nothing and raises no
        // error.
        return "UPDATE OR ABORT `CustomField` SET `customFieldUid` = ?,`customFieldName` = ?,`customFieldNameAlt` = ?,`customFieldLabelMessageID` = ?,`customFieldIcon` = ?,`customFieldIconId` = ?,`actionOnClick` = ?,`customFieldType` = ?,`customFieldEntityType` = ?,`customFieldActive` = ?,`customFieldDefaultValue` = ?,`customFieldMCSN` = ?,`customFieldLCSN` = ?,`customFieldLCB` = ?,`customFieldLct` = ?,`customFieldInputType` = ? WHERE `customFieldUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomField value) {
        // Positions 1 to 16 repeat the insert binding exactly; only position 17 is added, for the
        // WHERE clause.
        stmt.bindLong(1, value.getCustomFieldUid());
        if (value.getCustomFieldName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomFieldName());
        }
        if (value.getCustomFieldNameAlt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomFieldNameAlt());
        }
        stmt.bindLong(4, value.getCustomFieldLabelMessageID());
        if (value.getCustomFieldIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCustomFieldIcon());
        }
        stmt.bindLong(6, value.getCustomFieldIconId());
        if (value.getActionOnClick() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getActionOnClick());
        }
        stmt.bindLong(8, value.getCustomFieldType());
        stmt.bindLong(9, value.getCustomFieldEntityType());
        stmt.bindLong(10, value.getCustomFieldActive() ? 1L : 0L);
        if (value.getCustomFieldDefaultValue() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCustomFieldDefaultValue());
        }
        stmt.bindLong(12, value.getCustomFieldMCSN());
        stmt.bindLong(13, value.getCustomFieldLCSN());
        stmt.bindLong(14, value.getCustomFieldLCB());
        stmt.bindLong(15, value.getCustomFieldLct());
        stmt.bindLong(16, value.getCustomFieldInputType());
        // Binds the WHERE parameter. Because the same uid also feeds SET, this update can never
        // move a row to a new uid.
        stmt.bindLong(17, value.getCustomFieldUid());
      }
    };
  }

  /**
   * Blocking insert that returns the new row id. Any exception skips setTransactionSuccessful, so
   * endTransaction rolls the insert back and the exception reaches the caller.
   */
  @Override
  public long insert(final CustomField entity) {
    // Throws when the calling thread is already inside a coroutine-based Room transaction, where
    // running this blocking call could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCustomField.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending insert. The true flag tells CoroutinesRoom to run the callable on Room's
   * transaction executor, off the caller's thread, and to resume the continuation with the new row
   * id.
   */
  @Override
  public Object insertAsync(final CustomField entity, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The callable opens its own transaction, so a failure rolls back and surfaces through the
        // coroutine as an exception.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfCustomField.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts every entity inside one transaction, so the whole list is atomic. If the third of five
   * rows hits a constraint abort, the exception stops the loop before setTransactionSuccessful,
   * and the first two rows are rolled back too. An empty list commits an empty transaction.
   */
  @Override
  public void insertList(final List<? extends CustomField> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomField.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates every entity in one transaction, each matched by its own uid. Entities with no
   * matching row are skipped silently, and any exception rolls back every earlier update in the
   * list.
   */
  @Override
  public void updateList(final List<? extends CustomField> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCustomField.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking single update. It succeeds without error even when no row has the entity's uid.
   */
  @Override
  public void update(final CustomField entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCustomField.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending update that resumes with the number of rows changed. Because customFieldUid is the
   * WHERE key, the result is 1 when the row exists and 0 when it does not, assuming uids are
   * unique.
   */
  @Override
  public Object updateAsync(final CustomField entity, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Starts at zero so that a run where handle matches nothing still reports 0 rather than
        // failing.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfCustomField.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns a LiveData that runs the query when it becomes active and again each time Room's
   * invalidation tracker sees a write to CustomField. It emits null when no row has the uid. The
   * bound statement is kept for the LiveData's whole lifetime instead of being released after each
   * run.
   */
  @Override
  public LiveData<CustomField> findByUidLive(final long uid) {
    final String _sql = "SELECT * FROM CustomField WHERE customFieldUid = ?";
    // Takes a statement with one argument slot from Room's shared pool; it has to go back through
    // release once it is no longer needed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    // The table array says which writes trigger a re-query. The false flag means each run is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CustomField"}, false, new Callable<CustomField>() {
      @Override
      public CustomField call() throws Exception {
        // The flags mean the cursor is not copied into memory first and no cancellation signal is
        // passed; the finally block must close it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name so the mapping does not depend on SELECT * column
          // order. A renamed or missing column makes this throw rather than read the wrong column.
          final int _cursorIndexOfCustomFieldUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldUid");
          final int _cursorIndexOfCustomFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldName");
          final int _cursorIndexOfCustomFieldNameAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldNameAlt");
          final int _cursorIndexOfCustomFieldLabelMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldLabelMessageID");
          final int _cursorIndexOfCustomFieldIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldIcon");
          final int _cursorIndexOfCustomFieldIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldIconId");
          final int _cursorIndexOfActionOnClick = CursorUtil.getColumnIndexOrThrow(_cursor, "actionOnClick");
          final int _cursorIndexOfCustomFieldType = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldType");
          final int _cursorIndexOfCustomFieldEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldEntityType");
          final int _cursorIndexOfCustomFieldActive = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldActive");
          final int _cursorIndexOfCustomFieldDefaultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldDefaultValue");
          final int _cursorIndexOfCustomFieldMCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldMCSN");
          final int _cursorIndexOfCustomFieldLCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldLCSN");
          final int _cursorIndexOfCustomFieldLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldLCB");
          final int _cursorIndexOfCustomFieldLct = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldLct");
          final int _cursorIndexOfCustomFieldInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldInputType");
          final CustomField _result;
          // Only the first row is used; uid equality is expected to give at most one. An empty
          // cursor leads to null.
          if(_cursor.moveToFirst()) {
            final long _tmpCustomFieldUid;
            _tmpCustomFieldUid = _cursor.getLong(_cursorIndexOfCustomFieldUid);
            final String _tmpCustomFieldName;
            // A NULL column comes back from getString as null, matching the nullable String fields
            // that bind writes as NULL.
            _tmpCustomFieldName = _cursor.getString(_cursorIndexOfCustomFieldName);
            final String _tmpCustomFieldNameAlt;
            _tmpCustomFieldNameAlt = _cursor.getString(_cursorIndexOfCustomFieldNameAlt);
            final int _tmpCustomFieldLabelMessageID;
            _tmpCustomFieldLabelMessageID = _cursor.getInt(_cursorIndexOfCustomFieldLabelMessageID);
            final String _tmpCustomFieldIcon;
            _tmpCustomFieldIcon = _cursor.getString(_cursorIndexOfCustomFieldIcon);
            final int _tmpCustomFieldIconId;
            _tmpCustomFieldIconId = _cursor.getInt(_cursorIndexOfCustomFieldIconId);
            final String _tmpActionOnClick;
            _tmpActionOnClick = _cursor.getString(_cursorIndexOfActionOnClick);
            final int _tmpCustomFieldType;
            _tmpCustomFieldType = _cursor.getInt(_cursorIndexOfCustomFieldType);
            final int _tmpCustomFieldEntityType;
            _tmpCustomFieldEntityType = _cursor.getInt(_cursorIndexOfCustomFieldEntityType);
            final boolean _tmpCustomFieldActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCustomFieldActive);
            // Reverses the 1/0 boolean encoding: a stored 0 gives false, while 1, or any other
            // non-zero value such as 5, gives true.
            _tmpCustomFieldActive = _tmp != 0;
            final String _tmpCustomFieldDefaultValue;
            _tmpCustomFieldDefaultValue = _cursor.getString(_cursorIndexOfCustomFieldDefaultValue);
            final long _tmpCustomFieldMCSN;
            _tmpCustomFieldMCSN = _cursor.getLong(_cursorIndexOfCustomFieldMCSN);
            final long _tmpCustomFieldLCSN;
            _tmpCustomFieldLCSN = _cursor.getLong(_cursorIndexOfCustomFieldLCSN);
            final int _tmpCustomFieldLCB;
            _tmpCustomFieldLCB = _cursor.getInt(_cursorIndexOfCustomFieldLCB);
            final long _tmpCustomFieldLct;
            _tmpCustomFieldLct = _cursor.getLong(_cursorIndexOfCustomFieldLct);
            final int _tmpCustomFieldInputType;
            _tmpCustomFieldInputType = _cursor.getInt(_cursorIndexOfCustomFieldInputType);
            // Arguments must follow the CustomField constructor's parameter order. Several
            // neighbours share a type, so swapping two of them would still compile yet mix up
            // fields.
            _result = new CustomField(_tmpCustomFieldUid,_tmpCustomFieldName,_tmpCustomFieldNameAlt,_tmpCustomFieldLabelMessageID,_tmpCustomFieldIcon,_tmpCustomFieldIconId,_tmpActionOnClick,_tmpCustomFieldType,_tmpCustomFieldEntityType,_tmpCustomFieldActive,_tmpCustomFieldDefaultValue,_tmpCustomFieldMCSN,_tmpCustomFieldLCSN,_tmpCustomFieldLCB,_tmpCustomFieldLct,_tmpCustomFieldInputType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is used for every re-query, so it is returned to the pool only once this
      // callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspending lookup that resumes with the matching CustomField, or null when no row has the uid.
   * The false flag runs it on Room's query executor without a transaction.
   */
  @Override
  public Object findByUidAsync(final long uid, Continuation<? super CustomField> continuation) {
    final String _sql = "SELECT * FROM CustomField WHERE customFieldUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    return CoroutinesRoom.execute(__db, false, new Callable<CustomField>() {
      @Override
      public CustomField call() throws Exception {
        // The cursor is read and closed before the callable returns, so the coroutine receives a
        // complete object and never an open cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomFieldUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldUid");
          final int _cursorIndexOfCustomFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldName");
          final int _cursorIndexOfCustomFieldNameAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldNameAlt");
          final int _cursorIndexOfCustomFieldLabelMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldLabelMessageID");
          final int _cursorIndexOfCustomFieldIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldIcon");
          final int _cursorIndexOfCustomFieldIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldIconId");
          final int _cursorIndexOfActionOnClick = CursorUtil.getColumnIndexOrThrow(_cursor, "actionOnClick");
          final int _cursorIndexOfCustomFieldType = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldType");
          final int _cursorIndexOfCustomFieldEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldEntityType");
          final int _cursorIndexOfCustomFieldActive = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldActive");
          final int _cursorIndexOfCustomFieldDefaultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldDefaultValue");
          final int _cursorIndexOfCustomFieldMCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldMCSN");
          final int _cursorIndexOfCustomFieldLCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldLCSN");
          final int _cursorIndexOfCustomFieldLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldLCB");
          final int _cursorIndexOfCustomFieldLct = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldLct");
          final int _cursorIndexOfCustomFieldInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "customFieldInputType");
          final CustomField _result;
          // As in the LiveData version, extra rows with the same uid would be ignored and an empty
          // result yields null.
          if(_cursor.moveToFirst()) {
            final long _tmpCustomFieldUid;
            _tmpCustomFieldUid = _cursor.getLong(_cursorIndexOfCustomFieldUid);
            final String _tmpCustomFieldName;
            _tmpCustomFieldName = _cursor.getString(_cursorIndexOfCustomFieldName);
            final String _tmpCustomFieldNameAlt;
            _tmpCustomFieldNameAlt = _cursor.getString(_cursorIndexOfCustomFieldNameAlt);
            final int _tmpCustomFieldLabelMessageID;
            _tmpCustomFieldLabelMessageID = _cursor.getInt(_cursorIndexOfCustomFieldLabelMessageID);
            final String _tmpCustomFieldIcon;
            _tmpCustomFieldIcon = _cursor.getString(_cursorIndexOfCustomFieldIcon);
            final int _tmpCustomFieldIconId;
            _tmpCustomFieldIconId = _cursor.getInt(_cursorIndexOfCustomFieldIconId);
            final String _tmpActionOnClick;
            _tmpActionOnClick = _cursor.getString(_cursorIndexOfActionOnClick);
            final int _tmpCustomFieldType;
            _tmpCustomFieldType = _cursor.getInt(_cursorIndexOfCustomFieldType);
            final int _tmpCustomFieldEntityType;
            _tmpCustomFieldEntityType = _cursor.getInt(_cursorIndexOfCustomFieldEntityType);
            final boolean _tmpCustomFieldActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCustomFieldActive);
            // Non-zero means active, so the flag reads the same here as in the LiveData lookup.
            _tmpCustomFieldActive = _tmp != 0;
            final String _tmpCustomFieldDefaultValue;
            _tmpCustomFieldDefaultValue = _cursor.getString(_cursorIndexOfCustomFieldDefaultValue);
            final long _tmpCustomFieldMCSN;
            _tmpCustomFieldMCSN = _cursor.getLong(_cursorIndexOfCustomFieldMCSN);
            final long _tmpCustomFieldLCSN;
            _tmpCustomFieldLCSN = _cursor.getLong(_cursorIndexOfCustomFieldLCSN);
            final int _tmpCustomFieldLCB;
            _tmpCustomFieldLCB = _cursor.getInt(_cursorIndexOfCustomFieldLCB);
            final long _tmpCustomFieldLct;
            _tmpCustomFieldLct = _cursor.getLong(_cursorIndexOfCustomFieldLct);
            final int _tmpCustomFieldInputType;
            _tmpCustomFieldInputType = _cursor.getInt(_cursorIndexOfCustomFieldInputType);
            // Same field order as the LiveData mapping above; a change to one should be made in
            // both.
            _result = new CustomField(_tmpCustomFieldUid,_tmpCustomFieldName,_tmpCustomFieldNameAlt,_tmpCustomFieldLabelMessageID,_tmpCustomFieldIcon,_tmpCustomFieldIconId,_tmpActionOnClick,_tmpCustomFieldType,_tmpCustomFieldEntityType,_tmpCustomFieldActive,_tmpCustomFieldDefaultValue,_tmpCustomFieldMCSN,_tmpCustomFieldLCSN,_tmpCustomFieldLCB,_tmpCustomFieldLct,_tmpCustomFieldInputType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the LiveData version, the statement runs only once here, so it goes back to the
          // pool right after the read, even when the read throws.
          _statement.release();
        }
      }
    }, continuation);
  }
}
