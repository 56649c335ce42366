/*
 * Stores and reads ClazzWorkContentJoin rows, each linking a content entry uid to a clazz work uid
 * with an inactive flag and sync bookkeeping columns, through a single RoomDatabase. Writes go
 * through one insertion adapter, one update adapter and two shared UPDATE statements, and each
 * write wraps its statement in beginTransaction, setTransactionSuccessful and endTransaction so a
 * failure rolls the whole call back. The blocking variants first assert they are not inside a
 * suspending transaction, while the Continuation-taking variants hand the same work to
 * CoroutinesRoom.execute. Reads either return one active join by uid or expand the active joins of
 * a clazz work into content entries with their status, parent link, newest container and one
 * person's progress, as a list or as a paged DataSource.Factory.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.ClazzWorkContentJoin;
import com.mineza.lib.db.entities.Container;
import com.mineza.lib.db.entities.ContentEntryParentChildJoin;
import com.mineza.lib.db.entities.ContentEntryProgress;
import com.mineza.lib.db.entities.ContentEntryStatus;
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every public method here overrides one declared on ClazzWorkContentJoinDao, and all of them
 * share the database, adapters and statements held in the fields below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClazzWorkContentJoinDao_Impl extends ClazzWorkContentJoinDao {
  // The database every method runs against; all transactions begin and end on it, and the adapters
  // and shared statements are bound to it in the constructor, so one instance of this class serves
  // exactly one database.
  private final RoomDatabase __db;

  // Inserts whole ClazzWorkContentJoin objects; insert, insertAsync, insertList and
  // insertListAsync all use it, so its bind method is the single place whose column order must
  // stay in step with its INSERT text.
  private final EntityInsertionAdapter<ClazzWorkContentJoin> __insertionAdapterOfClazzWorkContentJoin;

  // Updates the row keyed on clazzWorkContentJoinUid with every column of the given object;
  // update, updateList and updateListAsync all go through it.
  private final EntityDeletionOrUpdateAdapter<ClazzWorkContentJoin> __updateAdapterOfClazzWorkContentJoin;

  // Reusable compiled statement behind deactivateJoin; each call acquires it before binding and
  // releases it afterwards so the library can hand the same compiled statement to the next caller.
  private final SharedSQLiteStatement __preparedStmtOfDeactivateJoin;

  // Reusable compiled statement behind updateInActiveByClazzWorkQuestionUid, with the same
  // acquire, bind, execute and release cycle as the one above.
  private final SharedSQLiteStatement __preparedStmtOfUpdateInActiveByClazzWorkQuestionUid;

  // Only wires the adapters and statements to the database; no SQL is prepared or run until one of
  // the methods below first uses them.
  public ClazzWorkContentJoinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClazzWorkContentJoin = new EntityInsertionAdapter<ClazzWorkContentJoin>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL, so an object carrying uid 0 lets SQLite assign
        // the key if the column is an integer primary key, while a nonzero uid is stored as given.
        // OR ABORT makes a constraint failure, such as a uid that already exists, throw and undo
        // this statement; the caller's transaction then ends without its success mark.
        return "INSERT OR ABORT INTO `ClazzWorkContentJoin` (`clazzWorkContentJoinUid`,`clazzWorkContentJoinContentUid`,`clazzWorkContentJoinClazzWorkUid`,`clazzWorkContentJoinInactive`,`clazzWorkContentJoinDateAdded`,`clazzWorkContentJoinMCSN`,`clazzWorkContentJoinLCSN`,`clazzWorkContentJoinLCB`,`clazzWorkContentJoinLct`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClazzWorkContentJoin value) {
        // Parameters 1 to 9 follow the INSERT column list in order; adding or reordering a column
        // means changing both the text above and these indexes together, or values land in the
        // wrong columns.
        stmt.bindLong(1, value.getClazzWorkContentJoinUid());
        stmt.bindLong(2, value.getClazzWorkContentJoinContentUid());
        stmt.bindLong(3, value.getClazzWorkContentJoinClazzWorkUid());
        final int _tmp;
        // The flag is stored as an integer, 1 for inactive and 0 for active; readers below turn
        // any nonzero value back into true.
        _tmp = value.getClazzWorkContentJoinInactive() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getClazzWorkContentJoinDateAdded());
        stmt.bindLong(6, value.getClazzWorkContentJoinMCSN());
        stmt.bindLong(7, value.getClazzWorkContentJoinLCSN());
        // LCB is bound through bindLong here, while the read path in findByUidAsync fetches the
        // same column as an int.
        stmt.bindLong(8, value.getClazzWorkContentJoinLCB());
        stmt.bindLong(9, value.getClazzWorkContentJoinLct());
      }
    };
    this.__updateAdapterOfClazzWorkContentJoin = new EntityDeletionOrUpdateAdapter<ClazzWorkContentJoin>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all nine columns, including the uid itself, on the row whose uid equals the
        // object's uid; since both come from the same getter the key never changes, and an object
        // whose uid matches no row updates nothing without raising an error.
        return "UPDATE OR ABORT `ClazzWorkContentJoin` SET `clazzWorkContentJoinUid` = ?,`clazzWorkContentJoinContentUid` = ?,`clazzWorkContentJoinClazzWorkUid` = ?,`clazzWorkContentJoinInactive` = ?,`clazzWorkContentJoinDateAdded` = ?,`clazzWorkContentJoinMCSN` = ?,`clazzWorkContentJoinLCSN` = ?,`clazzWorkContentJoinLCB` = ?,`clazzWorkContentJoinLct` = ? WHERE `clazzWorkContentJoinUid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClazzWorkContentJoin value) {
        // Parameters 1 to 9 mirror the insert binding exactly; only parameter 10 is new.
        stmt.bindLong(1, value.getClazzWorkContentJoinUid());
        stmt.bindLong(2, value.getClazzWorkContentJoinContentUid());
        stmt.bindLong(3, value.getClazzWorkContentJoinClazzWorkUid());
        final int _tmp;
        _tmp = value.getClazzWorkContentJoinInactive() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getClazzWorkContentJoinDateAdded());
        stmt.bindLong(6, value.getClazzWorkContentJoinMCSN());
        stmt.bindLong(7, value.getClazzWorkContentJoinLCSN());
        stmt.bindLong(8, value.getClazzWorkContentJoinLCB());
        stmt.bindLong(9, value.getClazzWorkContentJoinLct());
        // Parameter 10 feeds the WHERE clause; it repeats the uid bound at parameter 1, which
        // keeps the matched key and the written key the same value.
        stmt.bindLong(10, value.getClazzWorkContentJoinUid());
      }
    };
    this.__preparedStmtOfDeactivateJoin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Soft-deletes one join: the row stays, its inactive column becomes 1, and
        // clazzWorkContentJoinLCB takes the nodeClientId of whichever SyncNode row SQLite returns
        // first; with no SyncNode rows the subquery yields NULL and NULL is written. The only
        // parameter is the join uid.
        final String _query = "UPDATE ClazzWorkContentJoin SET clazzWorkContentJoinInactive = 1,\n"
                + "        clazzWorkContentJoinLCB = (SELECT nodeClientId FROM SyncNode LIMIT 1) \n"
                + "        WHERE clazzWorkContentJoinUid = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateInActiveByClazzWorkQuestionUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is written straight into the inactive column and parameter 2 selects the row
        // by clazzWorkContentJoinUid; like the deactivate statement it also stamps LCB from the
        // first SyncNode row.
        final String _query = "UPDATE ClazzWorkContentJoin SET clazzWorkContentJoinInactive = ?,\n"
                + "            clazzWorkContentJoinLCB = (SELECT nodeClientId FROM SyncNode LIMIT 1) \n"
                + "            WHERE clazzWorkContentJoinUid = ? ";
        return _query;
      }
    };
  }

  // Suspending form of insertList: Kotlin callers pass a continuation, and the returned Object is
  // either Unit once done or the coroutine suspension marker.
  @Override
  public Object insertListAsync(final List<? extends ClazzWorkContentJoin> entityList,
      final Continuation<? super Unit> arg1) {
    // Passing true runs the callable on Room's transaction dispatcher rather than on the calling
    // thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction makes the list all-or-nothing: if any element fails, the exception skips
        // setTransactionSuccessful and endTransaction in the finally block rolls back the rows
        // already inserted. For example, with three objects where the second has a uid already
        // present, OR ABORT throws on the second and the first is undone too.
        __db.beginTransaction();
        try {
          // insert(list) runs the INSERT once per element in list order with the same compiled
          // statement and stops at the first element that throws.
          __insertionAdapterOfClazzWorkContentJoin.insert(entityList);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the Kotlin unit value the continuation expects for a function with no
          // result.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Blocking insert of one object; returns the row id SQLite reports for the new row, and an
  // insert that breaks a constraint throws instead of returning.
  @Override
  public long insert(final ClazzWorkContentJoin entity) {
    // Throws if this blocking call is made from within a suspending transaction opened through
    // Room's coroutine API, where blocking database access is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId executes the INSERT and gives back the id SQLite reports for the
      // inserted row.
      long _result = __insertionAdapterOfClazzWorkContentJoin.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending single insert; the continuation receives the Long row id produced the same way as
  // in insert, and a constraint failure reaches the caller as the thrown exception.
  @Override
  public Object insertAsync(final ClazzWorkContentJoin entity, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfClazzWorkContentJoin.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          // Returning inside try still runs the finally block, so the transaction is ended and
          // committed before the id reaches the caller.
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Blocking list insert with the same all-or-nothing rule as insertListAsync; an empty list
  // simply commits an empty transaction.
  @Override
  public void insertList(final List<? extends ClazzWorkContentJoin> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Elements are inserted in list order, so when element n aborts, the earlier n-1 are rolled
      // back because the success mark is never set.
      __insertionAdapterOfClazzWorkContentJoin.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending form of updateList; runs through the transaction dispatcher and completes with Unit
  // whether or not any row matched.
  @Override
  public Object updateListAsync(final List<? extends ClazzWorkContentJoin> entityList,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple binds and executes the UPDATE once per element; elements whose uid has
          // no row change nothing, and the count of changed rows it returns is not passed on.
          __updateAdapterOfClazzWorkContentJoin.handleMultiple(entityList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Blocking list update; a failure on any element, such as a constraint broken under OR ABORT,
  // rolls back every element updated earlier in the same call.
  @Override
  public void updateList(final List<? extends ClazzWorkContentJoin> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is matched by its own uid; order matters only when two elements carry the
      // same uid, and then the later element's values are the ones left in the row.
      __updateAdapterOfClazzWorkContentJoin.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking update of one object by its uid; the caller is not told whether a row actually
  // matched.
  @Override
  public void update(final ClazzWorkContentJoin entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle executes the UPDATE once for this object; its changed-row count is dropped.
      __updateAdapterOfClazzWorkContentJoin.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Marks one join inactive and returns, through the continuation, the count of rows whose uid
  // matched: 0 means no such join, and a row that was already inactive is still counted because
  // SQLite counts every row the WHERE selects.
  @Override
  public Object deactivateJoin(final long clazzWorkContentJoinUid,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is taken from the shared holder and bound before the transaction begins;
        // it must go back through release in the finally block, otherwise the holder keeps it
        // marked in use and later calls compile a fresh statement each time.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeactivateJoin.acquire();
        int _argIndex = 1;
        // The uid is the only argument; index 1 matches the single placeholder in the deactivate
        // text.
        _stmt.bindLong(_argIndex, clazzWorkContentJoinUid);
        __db.beginTransaction();
        try {
          // executeUpdateDelete runs the UPDATE and yields the affected row count, boxed into
          // Integer for the callable.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Release sits in the same finally as endTransaction, so it runs even when the update
          // throws.
          __preparedStmtOfDeactivateJoin.release(_stmt);
        }
      }
    }, continuation);
  }

  // Sets the inactive column of the join whose clazzWorkContentJoinUid equals uid, storing the
  // boolean named active there: passing true stores 1 and the row then fails the inactive filter
  // of the reads below, while false stores 0 and lets them see it again.
  @Override
  public Object updateInActiveByClazzWorkQuestionUid(final long uid, final boolean active,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before binding so both arguments go onto the statement this call holds until
        // release.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInActiveByClazzWorkQuestionUid.acquire();
        int _argIndex = 1;
        final int _tmp;
        // Example: active = true binds 1 at parameter 1, active = false binds 0.
        _tmp = active ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        // Parameter 2 is the row selector from the WHERE clause.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, uid);
        __db.beginTransaction();
        try {
          // The affected row count is discarded, so a uid that matches nothing completes normally
          // with Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released even when the update throws, for the same reason as in deactivateJoin.
          __preparedStmtOfUpdateInActiveByClazzWorkQuestionUid.release(_stmt);
        }
      }
    }, arg2);
  }

  // Looks up one join by uid, returning null through the continuation both when no row has that
  // uid and when the row exists but is inactive.
  @Override
  public Object findByUidAsync(final long clazzWorkContentJoinUid,
      final Continuation<? super ClazzWorkContentJoin> continuation) {
    // The CAST to INTEGER makes the inactive test numeric, so only rows whose stored flag converts
    // to 0 are returned.
    final String _sql = "SELECT * FROM ClazzWorkContentJoin WHERE clazzWorkContentJoinUid = ? AND CAST(clazzWorkContentJoinInactive AS INTEGER) = 0";
    // The query and its single argument are prepared on the caller's thread before dispatch; the
    // callable below owns the statement from then on and releases it after reading.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the uid to the single placeholder; an unknown uid is not an error, it just yields no
    // rows.
    _statement.bindLong(_argIndex, clazzWorkContentJoinUid);
    // false means a plain read: it runs on Room's query dispatcher without opening a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<ClazzWorkContentJoin>() {
      @Override
      public ClazzWorkContentJoin call() throws Exception {
        // DBUtil.query runs the statement on the database; the false and null arguments mean the
        // cursor is not copied into memory first and no cancellation signal is attached.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before any row is read;
          // getColumnIndexOrThrow throws if the result lacks a column, so a schema mismatch
          // surfaces at once instead of as misread values.
          final int _cursorIndexOfClazzWorkContentJoinUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkContentJoinUid");
          final int _cursorIndexOfClazzWorkContentJoinContentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkContentJoinContentUid");
          final int _cursorIndexOfClazzWorkContentJoinClazzWorkUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkContentJoinClazzWorkUid");
          final int _cursorIndexOfClazzWorkContentJoinInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkContentJoinInactive");
          final int _cursorIndexOfClazzWorkContentJoinDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkContentJoinDateAdded");
          final int _cursorIndexOfClazzWorkContentJoinMCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkContentJoinMCSN");
          final int _cursorIndexOfClazzWorkContentJoinLCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkContentJoinLCSN");
          final int _cursorIndexOfClazzWorkContentJoinLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkContentJoinLCB");
          final int _cursorIndexOfClazzWorkContentJoinLct = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkContentJoinLct");
          final ClazzWorkContentJoin _result;
          // Only the first row is mapped; if the uid matches nothing the cursor is empty and the
          // result is null.
          if(_cursor.moveToFirst()) {
            _result = new ClazzWorkContentJoin();
            final long _tmpClazzWorkContentJoinUid;
            // Each column is read with the getter matching the entity field type, then copied with
            // its setter.
            _tmpClazzWorkContentJoinUid = _cursor.getLong(_cursorIndexOfClazzWorkContentJoinUid);
            _result.setClazzWorkContentJoinUid(_tmpClazzWorkContentJoinUid);
            final long _tmpClazzWorkContentJoinContentUid;
            _tmpClazzWorkContentJoinContentUid = _cursor.getLong(_cursorIndexOfClazzWorkContentJoinContentUid);
            _result.setClazzWorkContentJoinContentUid(_tmpClazzWorkContentJoinContentUid);
            final long _tmpClazzWorkContentJoinClazzWorkUid;
            _tmpClazzWorkContentJoinClazzWorkUid = _cursor.getLong(_cursorIndexOfClazzWorkContentJoinClazzWorkUid);
            _result.setClazzWorkContentJoinClazzWorkUid(_tmpClazzWorkContentJoinClazzWorkUid);
            final boolean _tmpClazzWorkContentJoinInactive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfClazzWorkContentJoinInactive);
            // Any nonzero stored value reads as true; given the WHERE clause, a row reaching here
            // has a flag that casts to 0, so this comes out false.
            _tmpClazzWorkContentJoinInactive = _tmp != 0;
            _result.setClazzWorkContentJoinInactive(_tmpClazzWorkContentJoinInactive);
            final long _tmpClazzWorkContentJoinDateAdded;
            _tmpClazzWorkContentJoinDateAdded = _cursor.getLong(_cursorIndexOfClazzWorkContentJoinDateAdded);
            _result.setClazzWorkContentJoinDateAdded(_tmpClazzWorkContentJoinDateAdded);
            final long _tmpClazzWorkContentJoinMCSN;
            _tmpClazzWorkContentJoinMCSN = _cursor.getLong(_cursorIndexOfClazzWorkContentJoinMCSN);
            _result.setClazzWorkContentJoinMCSN(_tmpClazzWorkContentJoinMCSN);
            final long _tmpClazzWorkContentJoinLCSN;
            _tmpClazzWorkContentJoinLCSN = _cursor.getLong(_cursorIndexOfClazzWorkContentJoinLCSN);
            _result.setClazzWorkContentJoinLCSN(_tmpClazzWorkContentJoinLCSN);
            final int _tmpClazzWorkContentJoinLCB;
            // LCB is read as an int, matching its setter, while the other numeric columns are read
            // as long.
            _tmpClazzWorkContentJoinLCB = _cursor.getInt(_cursorIndexOfClazzWorkContentJoinLCB);
            _result.setClazzWorkContentJoinLCB(_tmpClazzWorkContentJoinLCB);
            final long _tmpClazzWorkContentJoinLct;
            _tmpClazzWorkContentJoinLct = _cursor.getLong(_cursorIndexOfClazzWorkContentJoinLct);
            _result.setClazzWorkContentJoinLct(_tmpClazzWorkContentJoinLct);
          } else {
            _result = null;
          }
          // Returned from inside try, so the finally block still closes the cursor and releases
          // the statement before the value leaves.
          return _result;
        } finally {
          _cursor.close();
          // Release returns the query object to Room's shared pool, so it must not be used after
          // this point.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Lists the content entries attached to a clazz work, each with its download status, one
  // parent-child link, newest container and the given person's active progress; the list is
  // ordered by title and can hold the same entry more than once, as traced in the query comment.
  @Override
  public Object findAllContentByClazzWorkUidAsync(final long clazzWorkUid, final long personUid,
      final Continuation<? super List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>> arg2) {
    // Starts from the ClazzWorkContentJoin rows of the clazz work and left-joins the entry, its
    // progress for one person, its parent links, its status and its newest container. Because
    // WHERE then tests ContentEntry.ceInactive, a join whose entry row is missing gives NULL there
    // and is dropped, so only existing, active entries come back. An entry with two parent links,
    // or two active progress rows for the person, yields one row per combination. Ties in title
    // are broken by childIndex, then by entry uid.
    final String _sql = "SELECT ContentEntry.*, ContentEntryStatus.*, ContentEntryParentChildJoin.*, \n"
            + "            Container.*, ContentEntryProgress.*\n"
            + "            FROM ClazzWorkContentJoin\n"
            + "            LEFT JOIN ContentEntry ON ContentEntry.contentEntryUid = clazzWorkContentJoinContentUid \n"
            + "            LEFT JOIN ContentEntryProgress ON ContentEntryProgress.contentEntryProgressContentEntryUid = ContentEntry.contentEntryUid \n"
            + "                 AND ContentEntryProgress.contentEntryProgressPersonUid = ? AND ContentEntryProgress.contentEntryProgressActive \n"
            + "            LEFT JOIN ContentEntryParentChildJoin ON \n"
            + "                ContentEntryParentChildJoin.cepcjChildContentEntryUid = ContentEntry.contentEntryUid \n"
            + "            LEFT JOIN ContentEntryStatus ON ContentEntryStatus.cesUid = ContentEntry.contentEntryUid\n"
            + "            LEFT JOIN Container ON Container.containerUid = (SELECT containerUid FROM Container \n"
            + "                WHERE containerContentEntryUid =  ContentEntry.contentEntryUid \n"
            + "                ORDER BY cntLastModified DESC LIMIT 1)\n"
            + "            WHERE \n"
            + "                ClazzWorkContentJoin.clazzWorkContentJoinClazzWorkUid = ?\n"
            + "                AND CAST(clazzWorkContentJoinInactive AS INTEGER) = 0\n"
            + "                AND NOT ContentEntry.ceInactive\n"
            + "                AND (ContentEntry.publik OR ? != 0)\n"
            + "            ORDER BY ContentEntry.title ASC , \n"
            + "                    ContentEntryParentChildJoin.childIndex, ContentEntry.contentEntryUid";
    // The correlated subquery in the Container join picks, per entry, the container with the
    // greatest cntLastModified, and entries with no container get all-NULL container columns.
    // Three placeholders are declared and must match the three question marks in the text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Placeholder 1 sits in the progress join, limiting progress rows to this person and to those
    // whose active column is true.
    _statement.bindLong(_argIndex, personUid);
    _argIndex = 2;
    // Placeholder 2 selects the clazz work whose joins are listed.
    _statement.bindLong(_argIndex, clazzWorkUid);
    _argIndex = 3;
    // Placeholder 3 reuses personUid in (ContentEntry.publik OR ? != 0): personUid 0 keeps only
    // public entries, while any nonzero personUid, say 42, makes the test true and lets non-public
    // entries through as well.
    _statement.bindLong(_argIndex, personUid);
    // Read-only, so no transaction is opened around the query.
    return CoroutinesRoom.execute(__db, false, new Callable<List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>>() {
      @Override
      public List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> call() throws Exception {
        // Same cursor options as findByUidAsync: no in-memory copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column the mapping needs is resolved by bare name before the loop; a name absent
          // from the result throws at once rather than midway through building the list.
          final int _cursorIndexOfContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryUid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
          final int _cursorIndexOfLicenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseType");
          final int _cursorIndexOfLicenseName = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseName");
          final int _cursorIndexOfLicenseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseUrl");
          final int _cursorIndexOfSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceUrl");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
          final int _cursorIndexOfPrimaryLanguageUid = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLanguageUid");
          final int _cursorIndexOfLanguageVariantUid = CursorUtil.getColumnIndexOrThrow(_cursor, "languageVariantUid");
          final int _cursorIndexOfContentFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "contentFlags");
          final int _cursorIndexOfLeaf = CursorUtil.getColumnIndexOrThrow(_cursor, "leaf");
          final int _cursorIndexOfPublik = CursorUtil.getColumnIndexOrThrow(_cursor, "publik");
          final int _cursorIndexOfCeInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "ceInactive");
          final int _cursorIndexOfContentTypeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "contentTypeFlag");
          final int _cursorIndexOfContentEntryLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryLocalChangeSeqNum");
          final int _cursorIndexOfContentEntryMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryMasterChangeSeqNum");
          final int _cursorIndexOfContentEntryLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryLastChangedBy");
          final int _cursorIndexOfContentEntryLct = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryLct");
          final int _cursorIndexOfCesUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cesUid");
          final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
          final int _cursorIndexOfBytesDownloadSoFar = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesDownloadSoFar");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfLocallyAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "locallyAvailable");
          final int _cursorIndexOfDownloadSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSpeed");
          final int _cursorIndexOfInvalidated = CursorUtil.getColumnIndexOrThrow(_cursor, "invalidated");
          final int _cursorIndexOfCesLeaf = CursorUtil.getColumnIndexOrThrow(_cursor, "cesLeaf");
          final int _cursorIndexOfCepcjUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjUid");
          final int _cursorIndexOfCepcjLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjLocalChangeSeqNum");
          final int _cursorIndexOfCepcjMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjMasterChangeSeqNum");
          final int _cursorIndexOfCepcjLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjLastChangedBy");
          final int _cursorIndexOfCepcjLct = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjLct");
          final int _cursorIndexOfCepcjParentContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjParentContentEntryUid");
          final int _cursorIndexOfCepcjChildContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "cepcjChildContentEntryUid");
          final int _cursorIndexOfChildIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "childIndex");
          final int _cursorIndexOfContainerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "containerUid");
          final int _cursorIndexOfCntLocalCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLocalCsn");
          final int _cursorIndexOfCntMasterCsn = CursorUtil.getColumnIndexOrThrow(_cursor, "cntMasterCsn");
          final int _cursorIndexOfCntLastModBy = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLastModBy");
          final int _cursorIndexOfCntLct = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLct");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfContainerContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "containerContentEntryUid");
          final int _cursorIndexOfCntLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "cntLastModified");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfMobileOptimized = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileOptimized");
          final int _cursorIndexOfCntNumEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "cntNumEntries");
          final int _cursorIndexOfContentEntryProgressUid = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressUid");
          final int _cursorIndexOfContentEntryProgressActive = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressActive");
          final int _cursorIndexOfContentEntryProgressContentEntryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressContentEntryUid");
          final int _cursorIndexOfContentEntryProgressPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressPersonUid");
          final int _cursorIndexOfContentEntryProgressProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressProgress");
          final int _cursorIndexOfContentEntryProgressStatusFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressStatusFlag");
          final int _cursorIndexOfContentEntryProgressLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressLocalChangeSeqNum");
          final int _cursorIndexOfContentEntryProgressMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressMasterChangeSeqNum");
          final int _cursorIndexOfContentEntryProgressLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressLastChangedBy");
          final int _cursorIndexOfContentEntryProgressLct = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEntryProgressLct");
          // Sized from the cursor's row count so the list does not grow while filling; a clazz
          // work with no active entries gives an empty list, never null.
          final List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> _result = new ArrayList<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>(_cursor.getCount());
          // Each row becomes one result item; the four nested objects are built first and attached
          // after the entry's own fields.
          while(_cursor.moveToNext()) {
            final ContentEntryStatus _tmpContentEntryStatus;
            // A LEFT JOIN that finds no status leaves every status column NULL, and only then is
            // the nested status null. If at least one of the eight columns has a value the object
            // is built and every column is read through the cursor's normal getters.
            if (!(_cursor.isNull(_cursorIndexOfCesUid) && _cursor.isNull(_cursorIndexOfTotalSize) && _cursor.isNull(_cursorIndexOfBytesDownloadSoFar) && _cursor.isNull(_cursorIndexOfDownloadStatus) && _cursor.isNull(_cursorIndexOfLocallyAvailable) && _cursor.isNull(_cursorIndexOfDownloadSpeed) && _cursor.isNull(_cursorIndexOfInvalidated) && _cursor.isNull(_cursorIndexOfCesLeaf))) {
              _tmpContentEntryStatus = new ContentEntryStatus();
              final long _tmpCesUid;
              // When a status exists, each of its columns is copied with the getter matching its
              // field type.
              _tmpCesUid = _cursor.getLong(_cursorIndexOfCesUid);
              _tmpContentEntryStatus.setCesUid(_tmpCesUid);
              final long _tmpTotalSize;
              _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
              _tmpContentEntryStatus.setTotalSize(_tmpTotalSize);
              final long _tmpBytesDownloadSoFar;
              _tmpBytesDownloadSoFar = _cursor.getLong(_cursorIndexOfBytesDownloadSoFar);
              _tmpContentEntryStatus.setBytesDownloadSoFar(_tmpBytesDownloadSoFar);
              final int _tmpDownloadStatus;
              _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
              _tmpContentEntryStatus.setDownloadStatus(_tmpDownloadStatus);
              final boolean _tmpLocallyAvailable;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfLocallyAvailable);
              // Stored flags come back as integers; nonzero means true, so 1 sets locally
              // available and 0 clears it.
              _tmpLocallyAvailable = _tmp != 0;
              _tmpContentEntryStatus.setLocallyAvailable(_tmpLocallyAvailable);
              final int _tmpDownloadSpeed;
              _tmpDownloadSpeed = _cursor.getInt(_cursorIndexOfDownloadSpeed);
              _tmpContentEntryStatus.setDownloadSpeed(_tmpDownloadSpeed);
              final boolean _tmpInvalidated;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfInvalidated);
              _tmpInvalidated = _tmp_1 != 0;
              _tmpContentEntryStatus.setInvalidated(_tmpInvalidated);
              final boolean _tmpCesLeaf;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfCesLeaf);
              _tmpCesLeaf = _tmp_2 != 0;
              _tmpContentEntryStatus.setCesLeaf(_tmpCesLeaf);
            }
            else {
              _tmpContentEntryStatus = null;
            }
            final ContentEntryParentChildJoin _tmpContentEntryParentChildJoin;
            // Same all-NULL test for the parent-child link: an entry with no parent row gets null
            // here, while an entry with parents gets the link from the row being read, one link
            // per row.
            if (!(_cursor.isNull(_cursorIndexOfCepcjUid) && _cursor.isNull(_cursorIndexOfCepcjLocalChangeSeqNum) && _cursor.isNull(_cursorIndexOfCepcjMasterChangeSeqNum) && _cursor.isNull(_cursorIndexOfCepcjLastChangedBy) && _cursor.isNull(_cursorIndexOfCepcjLct) && _cursor.isNull(_cursorIndexOfCepcjParentContentEntryUid) && _cursor.isNull(_cursorIndexOfCepcjChildContentEntryUid) && _cursor.isNull(_cursorIndexOfChildIndex))) {
              final long _tmpCepcjParentContentEntryUid;
              _tmpCepcjParentContentEntryUid = _cursor.getLong(_cursorIndexOfCepcjParentContentEntryUid);
              final long _tmpCepcjChildContentEntryUid;
              _tmpCepcjChildContentEntryUid = _cursor.getLong(_cursorIndexOfCepcjChildContentEntryUid);
              final int _tmpChildIndex;
              _tmpChildIndex = _cursor.getInt(_cursorIndexOfChildIndex);
              // Parent uid, child uid and child index go through the constructor; the uid and sync
              // columns are set afterwards with setters.
              _tmpContentEntryParentChildJoin = new ContentEntryParentChildJoin(_tmpCepcjParentContentEntryUid,_tmpCepcjChildContentEntryUid,_tmpChildIndex);
              final long _tmpCepcjUid;
              _tmpCepcjUid = _cursor.getLong(_cursorIndexOfCepcjUid);
              _tmpContentEntryParentChildJoin.setCepcjUid(_tmpCepcjUid);
              final long _tmpCepcjLocalChangeSeqNum;
              _tmpCepcjLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfCepcjLocalChangeSeqNum);
              _tmpContentEntryParentChildJoin.setCepcjLocalChangeSeqNum(_tmpCepcjLocalChangeSeqNum);
              final long _tmpCepcjMasterChangeSeqNum;
              _tmpCepcjMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfCepcjMasterChangeSeqNum);
              _tmpContentEntryParentChildJoin.setCepcjMasterChangeSeqNum(_tmpCepcjMasterChangeSeqNum);
              final int _tmpCepcjLastChangedBy;
              _tmpCepcjLastChangedBy = _cursor.getInt(_cursorIndexOfCepcjLastChangedBy);
              _tmpContentEntryParentChildJoin.setCepcjLastChangedBy(_tmpCepcjLastChangedBy);
              final long _tmpCepcjLct;
              _tmpCepcjLct = _cursor.getLong(_cursorIndexOfCepcjLct);
              _tmpContentEntryParentChildJoin.setCepcjLct(_tmpCepcjLct);
            }
            else {
              _tmpContentEntryParentChildJoin = null;
            }
            final Container _tmpMostRecentContainer;
            // The container is null only when all twelve container columns are NULL, which is what
            // happens when the subquery finds no container for the entry.
            if (!(_cursor.isNull(_cursorIndexOfContainerUid) && _cursor.isNull(_cursorIndexOfCntLocalCsn) && _cursor.isNull(_cursorIndexOfCntMasterCsn) && _cursor.isNull(_cursorIndexOfCntLastModBy) && _cursor.isNull(_cursorIndexOfCntLct) && _cursor.isNull(_cursorIndexOfFileSize) && _cursor.isNull(_cursorIndexOfContainerContentEntryUid) && _cursor.isNull(_cursorIndexOfCntLastModified) && _cursor.isNull(_cursorIndexOfMimeType) && _cursor.isNull(_cursorIndexOfRemarks) && _cursor.isNull(_cursorIndexOfMobileOptimized) && _cursor.isNull(_cursorIndexOfCntNumEntries))) {
              _tmpMostRecentContainer = new Container();
              final long _tmpContainerUid;
              _tmpContainerUid = _cursor.getLong(_cursorIndexOfContainerUid);
              _tmpMostRecentContainer.setContainerUid(_tmpContainerUid);
              final long _tmpCntLocalCsn;
              _tmpCntLocalCsn = _cursor.getLong(_cursorIndexOfCntLocalCsn);
              _tmpMostRecentContainer.setCntLocalCsn(_tmpCntLocalCsn);
              final long _tmpCntMasterCsn;
              _tmpCntMasterCsn = _cursor.getLong(_cursorIndexOfCntMasterCsn);
              _tmpMostRecentContainer.setCntMasterCsn(_tmpCntMasterCsn);
              final int _tmpCntLastModBy;
              _tmpCntLastModBy = _cursor.getInt(_cursorIndexOfCntLastModBy);
              _tmpMostRecentContainer.setCntLastModBy(_tmpCntLastModBy);
              final long _tmpCntLct;
              _tmpCntLct = _cursor.getLong(_cursorIndexOfCntLct);
              _tmpMostRecentContainer.setCntLct(_tmpCntLct);
              final long _tmpFileSize;
              _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
              _tmpMostRecentContainer.setFileSize(_tmpFileSize);
              final long _tmpContainerContentEntryUid;
              _tmpContainerContentEntryUid = _cursor.getLong(_cursorIndexOfContainerContentEntryUid);
              _tmpMostRecentContainer.setContainerContentEntryUid(_tmpContainerContentEntryUid);
              final long _tmpCntLastModified;
              _tmpCntLastModified = _cursor.getLong(_cursorIndexOfCntLastModified);
              _tmpMostRecentContainer.setCntLastModified(_tmpCntLastModified);
              final String _tmpMimeType;
              // Text columns are passed through as returned, so a NULL mime type or remarks stays
              // null on the container.
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
              _tmpMostRecentContainer.setMimeType(_tmpMimeType);
              final String _tmpRemarks;
              _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
              _tmpMostRecentContainer.setRemarks(_tmpRemarks);
              final boolean _tmpMobileOptimized;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfMobileOptimized);
              _tmpMobileOptimized = _tmp_3 != 0;
              _tmpMostRecentContainer.setMobileOptimized(_tmpMobileOptimized);
              final int _tmpCntNumEntries;
              _tmpCntNumEntries = _cursor.getInt(_cursorIndexOfCntNumEntries);
              _tmpMostRecentContainer.setCntNumEntries(_tmpCntNumEntries);
            }
            else {
              _tmpMostRecentContainer = null;
            }
            final ContentEntryProgress _tmpContentEntryProgress;
            // Progress is null when the person has no active progress row for this entry, since
            // the join then leaves all ten progress columns NULL.
            if (!(_cursor.isNull(_cursorIndexOfContentEntryProgressUid) && _cursor.isNull(_cursorIndexOfContentEntryProgressActive) && _cursor.isNull(_cursorIndexOfContentEntryProgressContentEntryUid) && _cursor.isNull(_cursorIndexOfContentEntryProgressPersonUid) && _cursor.isNull(_cursorIndexOfContentEntryProgressProgress) && _cursor.isNull(_cursorIndexOfContentEntryProgressStatusFlag) && _cursor.isNull(_cursorIndexOfContentEntryProgressLocalChangeSeqNum) && _cursor.isNull(_cursorIndexOfContentEntryProgressMasterChangeSeqNum) && _cursor.isNull(_cursorIndexOfContentEntryProgressLastChangedBy) && _cursor.isNull(_cursorIndexOfContentEntryProgressLct))) {
              _tmpContentEntryProgress = new ContentEntryProgress();
              final long _tmpContentEntryProgressUid;
              _tmpContentEntryProgressUid = _cursor.getLong(_cursorIndexOfContentEntryProgressUid);
              _tmpContentEntryProgress.setContentEntryProgressUid(_tmpContentEntryProgressUid);
              final boolean _tmpContentEntryProgressActive;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfContentEntryProgressActive);
              // Read back as true only for a nonzero stored value; the join condition already
              // required the active flag, so rows reaching here carry true.
              _tmpContentEntryProgressActive = _tmp_4 != 0;
              _tmpContentEntryProgress.setContentEntryProgressActive(_tmpContentEntryProgressActive);
              final long _tmpContentEntryProgressContentEntryUid;
              _tmpContentEntryProgressContentEntryUid = _cursor.getLong(_cursorIndexOfContentEntryProgressContentEntryUid);
              _tmpContentEntryProgress.setContentEntryProgressContentEntryUid(_tmpContentEntryProgressContentEntryUid);
              final long _tmpContentEntryProgressPersonUid;
              _tmpContentEntryProgressPersonUid = _cursor.getLong(_cursorIndexOfContentEntryProgressPersonUid);
              _tmpContentEntryProgress.setContentEntryProgressPersonUid(_tmpContentEntryProgressPersonUid);
              final int _tmpContentEntryProgressProgress;
              _tmpContentEntryProgressProgress = _cursor.getInt(_cursorIndexOfContentEntryProgressProgress);
              _tmpContentEntryProgress.setContentEntryProgressProgress(_tmpContentEntryProgressProgress);
              final int _tmpContentEntryProgressStatusFlag;
              _tmpContentEntryProgressStatusFlag = _cursor.getInt(_cursorIndexOfContentEntryProgressStatusFlag);
              _tmpContentEntryProgress.setContentEntryProgressStatusFlag(_tmpContentEntryProgressStatusFlag);
              final long _tmpContentEntryProgressLocalChangeSeqNum;
              _tmpContentEntryProgressLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfContentEntryProgressLocalChangeSeqNum);
              _tmpContentEntryProgress.setContentEntryProgressLocalChangeSeqNum(_tmpContentEntryProgressLocalChangeSeqNum);
              final long _tmpContentEntryProgressMasterChangeSeqNum;
              _tmpContentEntryProgressMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfContentEntryProgressMasterChangeSeqNum);
              _tmpContentEntryProgress.setContentEntryProgressMasterChangeSeqNum(_tmpContentEntryProgressMasterChangeSeqNum);
              final int _tmpContentEntryProgressLastChangedBy;
              _tmpContentEntryProgressLastChangedBy = _cursor.getInt(_cursorIndexOfContentEntryProgressLastChangedBy);
              _tmpContentEntryProgress.setContentEntryProgressLastChangedBy(_tmpContentEntryProgressLastChangedBy);
              final long _tmpContentEntryProgressLct;
              _tmpContentEntryProgressLct = _cursor.getLong(_cursorIndexOfContentEntryProgressLct);
              _tmpContentEntryProgress.setContentEntryProgressLct(_tmpContentEntryProgressLct);
            }
            else {
              _tmpContentEntryProgress = null;
            }
            // The entry's own columns are copied onto the item itself; since the WHERE clause
            // requires an existing ContentEntry row, these come from a real entry rather than from
            // NULLs.
            final ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer _item = new ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer();
            final long _tmpContentEntryUid;
            _tmpContentEntryUid = _cursor.getLong(_cursorIndexOfContentEntryUid);
            // contentEntryUid comes from ContentEntry.* and equals the join's
            // clazzWorkContentJoinContentUid because of the ON clause.
            _item.setContentEntryUid(_tmpContentEntryUid);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpEntryId;
            _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            _item.setEntryId(_tmpEntryId);
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            _item.setAuthor(_tmpAuthor);
            final String _tmpPublisher;
            _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
            _item.setPublisher(_tmpPublisher);
            final int _tmpLicenseType;
            _tmpLicenseType = _cursor.getInt(_cursorIndexOfLicenseType);
            _item.setLicenseType(_tmpLicenseType);
            final String _tmpLicenseName;
            _tmpLicenseName = _cursor.getString(_cursorIndexOfLicenseName);
            _item.setLicenseName(_tmpLicenseName);
            final String _tmpLicenseUrl;
            _tmpLicenseUrl = _cursor.getString(_cursorIndexOfLicenseUrl);
            _item.setLicenseUrl(_tmpLicenseUrl);
            final String _tmpSourceUrl;
            _tmpSourceUrl = _cursor.getString(_cursorIndexOfSourceUrl);
            _item.setSourceUrl(_tmpSourceUrl);
            final String _tmpThumbnailUrl;
            _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            _item.setThumbnailUrl(_tmpThumbnailUrl);
            final long _tmpLastModified;
            _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
            _item.setLastModified(_tmpLastModified);
            final long _tmpPrimaryLanguageUid;
            _tmpPrimaryLanguageUid = _cursor.getLong(_cursorIndexOfPrimaryLanguageUid);
            _item.setPrimaryLanguageUid(_tmpPrimaryLanguageUid);
            final long _tmpLanguageVariantUid;
            _tmpLanguageVariantUid = _cursor.getLong(_cursorIndexOfLanguageVariantUid);
            _item.setLanguageVariantUid(_tmpLanguageVariantUid);
            final int _tmpContentFlags;
            _tmpContentFlags = _cursor.getInt(_cursorIndexOfContentFlags);
            // contentFlags, like licenseType and contentTypeFlag, is passed through as a raw int
            // with no decoding here.
            _item.setContentFlags(_tmpContentFlags);
            final boolean _tmpLeaf;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfLeaf);
            // leaf, publik and ceInactive are stored as integers and mapped to booleans by the
            // nonzero rule; ceInactive comes out false on these rows, since the WHERE clause only
            // passes entries whose flag is false.
            _tmpLeaf = _tmp_5 != 0;
            _item.setLeaf(_tmpLeaf);
            final boolean _tmpPublik;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfPublik);
            _tmpPublik = _tmp_6 != 0;
            _item.setPublik(_tmpPublik);
            final boolean _tmpCeInactive;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfCeInactive);
            _tmpCeInactive = _tmp_7 != 0;
            _item.setCeInactive(_tmpCeInactive);
            final int _tmpContentTypeFlag;
            _tmpContentTypeFlag = _cursor.getInt(_cursorIndexOfContentTypeFlag);
            _item.setContentTypeFlag(_tmpContentTypeFlag);
            final long _tmpContentEntryLocalChangeSeqNum;
            // The sync sequence numbers and last-changed fields are copied unchanged; nothing in
            // this read alters them.
            _tmpContentEntryLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfContentEntryLocalChangeSeqNum);
            _item.setContentEntryLocalChangeSeqNum(_tmpContentEntryLocalChangeSeqNum);
            final long _tmpContentEntryMasterChangeSeqNum;
            _tmpContentEntryMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfContentEntryMasterChangeSeqNum);
            _item.setContentEntryMasterChangeSeqNum(_tmpContentEntryMasterChangeSeqNum);
            final int _tmpContentEntryLastChangedBy;
            _tmpContentEntryLastChangedBy = _cursor.getInt(_cursorIndexOfContentEntryLastChangedBy);
            _item.setContentEntryLastChangedBy(_tmpContentEntryLastChangedBy);
            final long _tmpContentEntryLct;
            _tmpContentEntryLct = _cursor.getLong(_cursorIndexOfContentEntryLct);
            _item.setContentEntryLct(_tmpContentEntryLct);
            // The nested objects built above are attached last; any of them may be null, so code
            // using the item must check each before use.
            _item.setContentEntryStatus(_tmpContentEntryStatus);
            _item.setContentEntryParentChildJoin(_tmpContentEntryParentChildJoin);
            _item.setMostRecentContainer(_tmpMostRecentContainer);
            _item.setContentEntryProgress(_tmpContentEntryProgress);
            _result.add(_item);
          }
          // Returned inside try; the finally block then closes the cursor and releases the
          // statement, and the next call acquires and binds a new one.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  // Same query as findAllContentByClazzWorkUidAsync, exposed as a paging factory: nothing runs
  // now, and each data source the factory creates loads pages of the result on demand.
  @Override
  public DataSource.Factory<Integer, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> findAllContentByClazzWorkUidDF(
      final long clazzWorkUid, final long personUid) {
    // Must stay identical to the text in findAllContentByClazzWorkUidAsync for the two methods to
    // return the same rows; placeholder order and meaning are the same.
    final String _sql = "SELECT ContentEntry.*, ContentEntryStatus.*, ContentEntryParentChildJoin.*, \n"
            + "            Container.*, ContentEntryProgress.*\n"
            + "            FROM ClazzWorkContentJoin\n"
            + "            LEFT JOIN ContentEntry ON ContentEntry.contentEntryUid = clazzWorkContentJoinContentUid \n"
            + "            LEFT JOIN ContentEntryProgress ON ContentEntryProgress.contentEntryProgressContentEntryUid = ContentEntry.contentEntryUid \n"
            + "                 AND ContentEntryProgress.contentEntryProgressPersonUid = ? AND ContentEntryProgress.contentEntryProgressActive \n"
            + "            LEFT JOIN ContentEntryParentChildJoin ON \n"
            + "                ContentEntryParentChildJoin.cepcjChildContentEntryUid = ContentEntry.contentEntryUid \n"
            + "            LEFT JOIN ContentEntryStatus ON ContentEntryStatus.cesUid = ContentEntry.contentEntryUid\n"
            + "            LEFT JOIN Container ON Container.containerUid = (SELECT containerUid FROM Container \n"
            + "                WHERE containerContentEntryUid =  ContentEntry.contentEntryUid \n"
            + "                ORDER BY cntLastModified DESC LIMIT 1)\n"
            + "            WHERE \n"
            + "                ClazzWorkContentJoin.clazzWorkContentJoinClazzWorkUid = ?\n"
            + "                AND CAST(clazzWorkContentJoinInactive AS INTEGER) = 0\n"
            + "                AND NOT ContentEntry.ceInactive\n"
            + "                AND (ContentEntry.publik OR ? != 0)\n"
            + "            ORDER BY ContentEntry.title ASC , \n"
            + "                    ContentEntryParentChildJoin.childIndex, ContentEntry.contentEntryUid";
    // Bound once when the factory is made; every data source created from this factory reuses this
    // statement with these argument values, so a different person or clazz work needs a new
    // factory.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, personUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clazzWorkUid);
    _argIndex = 3;
    // As in the async method, personUid fills both placeholder 1 in the progress join and
    // placeholder 3 in the publik test.
    _statement.bindLong(_argIndex, personUid);
    // create is called by the paging library each time it needs a fresh source, for instance after
    // the previous one was invalidated.
    return new DataSource.Factory<Integer, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>() {
      @Override
      public LimitOffsetDataSource<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> create(
          ) {
        // The table names register an invalidation observer: a write to any of these six tables
        // invalidates the data source so the pager builds a new one and reloads. false means page
        // queries do not run in a transaction.
        return new LimitOffsetDataSource<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>(__db, _statement, false, "ClazzWorkContentJoin","ContentEntry","ContentEntryProgress","ContentEntryParentChildJoin","ContentEntryStatus","Container") {
          @Override
          protected List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> convertRows(
              Cursor cursor) {
            // convertRows maps one page: the data source wraps the query with LIMIT and OFFSET and
            // passes the cursor here, so the column lookups are repeated for every page.
            final int _cursorIndexOfContentEntryUid = CursorUtil.getColumnIndexOrThrow(cursor, "contentEntryUid");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(cursor, "entryId");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(cursor, "author");
            final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(cursor, "publisher");
            final int _cursorIndexOfLicenseType = CursorUtil.getColumnIndexOrThrow(cursor, "licenseType");
            final int _cursorIndexOfLicenseName = CursorUtil.getColumnIndexOrThrow(cursor, "licenseName");
            final int _cursorIndexOfLicenseUrl = CursorUtil.getColumnIndexOrThrow(cursor, "licenseUrl");
            final int _cursorIndexOfSourceUrl = CursorUtil.getColumnIndexOrThrow(cursor, "sourceUrl");
            final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailUrl");
            final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
            final int _cursorIndexOfPrimaryLanguageUid = CursorUtil.getColumnIndexOrThrow(cursor, "primaryLanguageUid");
            final int _cursorIndexOfLanguageVariantUid = CursorUtil.getColumnIndexOrThrow(cursor, "languageVariantUid");
            final int _cursorIndexOfContentFlags = CursorUtil.getColumnIndexOrThrow(cursor, "contentFlags");
            final int _cursorIndexOfLeaf = CursorUtil.getColumnIndexOrThrow(cursor, "leaf");
            final int _cursorIndexOfPublik = CursorUtil.getColumnIndexOrThrow(cursor, "publik");
            final int _cursorIndexOfCeInactive = CursorUtil.getColumnIndexOrThrow(cursor, "ceInactive");
            final int _cursorIndexOfContentTypeFlag = CursorUtil.getColumnIndexOrThrow(cursor, "contentTypeFlag");
            final int _cursorIndexOfContentEntryLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(cursor, "contentEntryLocalChangeSeqNum");
            final int _cursorIndexOfContentEntryMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(cursor, "contentEntryMasterChangeSeqNum");
            final int _cursorIndexOfContentEntryLastChangedBy = CursorUtil.getColumnIndexOrThrow(cursor, "contentEntryLastChangedBy");
            final int _cursorIndexOfContentEntryLct = CursorUtil.getColumnIndexOrThrow(cursor, "contentEntryLct");
            final int _cursorIndexOfCesUid = CursorUtil.getColumnIndexOrThrow(cursor, "cesUid");
            final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(cursor, "totalSize");
            final int _cursorIndexOfBytesDownloadSoFar = CursorUtil.getColumnIndexOrThrow(cursor, "bytesDownloadSoFar");
            final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(cursor, "downloadStatus");
            final int _cursorIndexOfLocallyAvailable = CursorUtil.getColumnIndexOrThrow(cursor, "locallyAvailable");
            final int _cursorIndexOfDownloadSpeed = CursorUtil.getColumnIndexOrThrow(cursor, "downloadSpeed");
            final int _cursorIndexOfInvalidated = CursorUtil.getColumnIndexOrThrow(cursor, "invalidated");
            final int _cursorIndexOfCesLeaf = CursorUtil.getColumnIndexOrThrow(cursor, "cesLeaf");
            final int _cursorIndexOfCepcjUid = CursorUtil.getColumnIndexOrThrow(cursor, "cepcjUid");
            final int _cursorIndexOfCepcjLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(cursor, "cepcjLocalChangeSeqNum");
            final int _cursorIndexOfCepcjMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(cursor, "cepcjMasterChangeSeqNum");
            final int _cursorIndexOfCepcjLastChangedBy = CursorUtil.getColumnIndexOrThrow(cursor, "cepcjLastChangedBy");
            final int _cursorIndexOfCepcjLct = CursorUtil.getColumnIndexOrThrow(cursor, "cepcjLct");
            final int _cursorIndexOfCepcjParentContentEntryUid = CursorUtil.getColumnIndexOrThrow(cursor, "cepcjParentContentEntryUid");
            final int _cursorIndexOfCepcjChildContentEntryUid = CursorUtil.getColumnIndexOrThrow(cursor, "cepcjChildContentEntryUid");
            final int _cursorIndexOfChildIndex = CursorUtil.getColumnIndexOrThrow(cursor, "childIndex");
            final int _cursorIndexOfContainerUid = CursorUtil.getColumnIndexOrThrow(cursor, "containerUid");
            final int _cursorIndexOfCntLocalCsn = CursorUtil.getColumnIndexOrThrow(cursor, "cntLocalCsn");
            final int _cursorIndexOfCntMasterCsn = CursorUtil.getColumnIndexOrThrow(cursor, "cntMasterCsn");
            final int _cursorIndexOfCntLastModBy = CursorUtil.getColumnIndexOrThrow(cursor, "cntLastModBy");
            final int _cursorIndexOfCntLct = CursorUtil.getColumnIndexOrThrow(cursor, "cntLct");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
            final int _cursorIndexOfContainerContentEntryUid = CursorUtil.getColumnIndexOrThrow(cursor, "containerContentEntryUid");
            final int _cursorIndexOfCntLastModified = CursorUtil.getColumnIndexOrThrow(cursor, "cntLastModified");
            final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(cursor, "mimeType");
            final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(cursor, "remarks");
            final int _cursorIndexOfMobileOptimized = CursorUtil.getColumnIndexOrThrow(cursor, "mobileOptimized");
            final int _cursorIndexOfCntNumEntries = CursorUtil.getColumnIndexOrThrow(cursor, "cntNumEntries");
            final int _cursorIndexOfContentEntryProgressUid = CursorUtil.getColumnIndexOrThrow(cursor, "contentEntryProgressUid");
            final int _cursorIndexOfContentEntryProgressActive = CursorUtil.getColumnIndexOrThrow(cursor, "contentEntryProgressActive");
            final int _cursorIndexOfContentEntryProgressContentEntryUid = CursorUtil.getColumnIndexOrThrow(cursor, "contentEntryProgressContentEntryUid");
            final int _cursorIndexOfContentEntryProgressPersonUid = CursorUtil.getColumnIndexOrThrow(cursor, "contentEntryProgressPersonUid");
            final int _cursorIndexOfContentEntryProgressProgress = CursorUtil.getColumnIndexOrThrow(cursor, "contentEntryProgressProgress");
            final int _cursorIndexOfContentEntryProgressStatusFlag = CursorUtil.getColumnIndexOrThrow(cursor, "contentEntryProgressStatusFlag");
            final int _cursorIndexOfContentEntryProgressLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(cursor, "contentEntryProgressLocalChangeSeqNum");
            final int _cursorIndexOfContentEntryProgressMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(cursor, "contentEntryProgressMasterChangeSeqNum");
            final int _cursorIndexOfContentEntryProgressLastChangedBy = CursorUtil.getColumnIndexOrThrow(cursor, "contentEntryProgressLastChangedBy");
            final int _cursorIndexOfContentEntryProgressLct = CursorUtil.getColumnIndexOrThrow(cursor, "contentEntryProgressLct");
            // One item per row in this page; an empty page gives an empty list.
            final List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> _res = new ArrayList<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ContentEntryStatus _tmpContentEntryStatus;
              // From here to the end the row mapping repeats the async method step for step,
              // including the all-NULL checks that turn unmatched LEFT JOINs into null nested
              // objects; a change to the column set must be made in both places.
              if (!(cursor.isNull(_cursorIndexOfCesUid) && cursor.isNull(_cursorIndexOfTotalSize) && cursor.isNull(_cursorIndexOfBytesDownloadSoFar) && cursor.isNull(_cursorIndexOfDownloadStatus) && cursor.isNull(_cursorIndexOfLocallyAvailable) && cursor.isNull(_cursorIndexOfDownloadSpeed) && cursor.isNull(_cursorIndexOfInvalidated) && cursor.isNull(_cursorIndexOfCesLeaf))) {
                _tmpContentEntryStatus = new ContentEntryStatus();
                final long _tmpCesUid;
                // The status is read exactly as in the list method, one getter per column.
                _tmpCesUid = cursor.getLong(_cursorIndexOfCesUid);
                _tmpContentEntryStatus.setCesUid(_tmpCesUid);
                final long _tmpTotalSize;
                _tmpTotalSize = cursor.getLong(_cursorIndexOfTotalSize);
                _tmpContentEntryStatus.setTotalSize(_tmpTotalSize);
                final long _tmpBytesDownloadSoFar;
                _tmpBytesDownloadSoFar = cursor.getLong(_cursorIndexOfBytesDownloadSoFar);
                _tmpContentEntryStatus.setBytesDownloadSoFar(_tmpBytesDownloadSoFar);
                final int _tmpDownloadStatus;
                _tmpDownloadStatus = cursor.getInt(_cursorIndexOfDownloadStatus);
                _tmpContentEntryStatus.setDownloadStatus(_tmpDownloadStatus);
                final boolean _tmpLocallyAvailable;
                final int _tmp;
                _tmp = cursor.getInt(_cursorIndexOfLocallyAvailable);
                _tmpLocallyAvailable = _tmp != 0;
                _tmpContentEntryStatus.setLocallyAvailable(_tmpLocallyAvailable);
                final int _tmpDownloadSpeed;
                _tmpDownloadSpeed = cursor.getInt(_cursorIndexOfDownloadSpeed);
                _tmpContentEntryStatus.setDownloadSpeed(_tmpDownloadSpeed);
                final boolean _tmpInvalidated;
                final int _tmp_1;
                _tmp_1 = cursor.getInt(_cursorIndexOfInvalidated);
                _tmpInvalidated = _tmp_1 != 0;
                _tmpContentEntryStatus.setInvalidated(_tmpInvalidated);
                final boolean _tmpCesLeaf;
                final int _tmp_2;
                _tmp_2 = cursor.getInt(_cursorIndexOfCesLeaf);
                _tmpCesLeaf = _tmp_2 != 0;
                _tmpContentEntryStatus.setCesLeaf(_tmpCesLeaf);
              }
              else {
                _tmpContentEntryStatus = null;
              }
              final ContentEntryParentChildJoin _tmpContentEntryParentChildJoin;
              // No parent link for the entry means all eight link columns are NULL and the nested
              // link is null.
              if (!(cursor.isNull(_cursorIndexOfCepcjUid) && cursor.isNull(_cursorIndexOfCepcjLocalChangeSeqNum) && cursor.isNull(_cursorIndexOfCepcjMasterChangeSeqNum) && cursor.isNull(_cursorIndexOfCepcjLastChangedBy) && cursor.isNull(_cursorIndexOfCepcjLct) && cursor.isNull(_cursorIndexOfCepcjParentContentEntryUid) && cursor.isNull(_cursorIndexOfCepcjChildContentEntryUid) && cursor.isNull(_cursorIndexOfChildIndex))) {
                final long _tmpCepcjParentContentEntryUid;
                _tmpCepcjParentContentEntryUid = cursor.getLong(_cursorIndexOfCepcjParentContentEntryUid);
                final long _tmpCepcjChildContentEntryUid;
                _tmpCepcjChildContentEntryUid = cursor.getLong(_cursorIndexOfCepcjChildContentEntryUid);
                final int _tmpChildIndex;
                _tmpChildIndex = cursor.getInt(_cursorIndexOfChildIndex);
                // Built with the three-argument constructor as in the list method; the remaining
                // fields are set after construction.
                _tmpContentEntryParentChildJoin = new ContentEntryParentChildJoin(_tmpCepcjParentContentEntryUid,_tmpCepcjChildContentEntryUid,_tmpChildIndex);
                final long _tmpCepcjUid;
                _tmpCepcjUid = cursor.getLong(_cursorIndexOfCepcjUid);
                _tmpContentEntryParentChildJoin.setCepcjUid(_tmpCepcjUid);
                final long _tmpCepcjLocalChangeSeqNum;
                _tmpCepcjLocalChangeSeqNum = cursor.getLong(_cursorIndexOfCepcjLocalChangeSeqNum);
                _tmpContentEntryParentChildJoin.setCepcjLocalChangeSeqNum(_tmpCepcjLocalChangeSeqNum);
                final long _tmpCepcjMasterChangeSeqNum;
                _tmpCepcjMasterChangeSeqNum = cursor.getLong(_cursorIndexOfCepcjMasterChangeSeqNum);
                _tmpContentEntryParentChildJoin.setCepcjMasterChangeSeqNum(_tmpCepcjMasterChangeSeqNum);
                final int _tmpCepcjLastChangedBy;
                _tmpCepcjLastChangedBy = cursor.getInt(_cursorIndexOfCepcjLastChangedBy);
                _tmpContentEntryParentChildJoin.setCepcjLastChangedBy(_tmpCepcjLastChangedBy);
                final long _tmpCepcjLct;
                _tmpCepcjLct = cursor.getLong(_cursorIndexOfCepcjLct);
                _tmpContentEntryParentChildJoin.setCepcjLct(_tmpCepcjLct);
              }
              else {
                _tmpContentEntryParentChildJoin = null;
              }
              final Container _tmpMostRecentContainer;
              // A container is created only when the subquery matched one, leaving at least one
              // container column non-NULL.
              if (!(cursor.isNull(_cursorIndexOfContainerUid) && cursor.isNull(_cursorIndexOfCntLocalCsn) && cursor.isNull(_cursorIndexOfCntMasterCsn) && cursor.isNull(_cursorIndexOfCntLastModBy) && cursor.isNull(_cursorIndexOfCntLct) && cursor.isNull(_cursorIndexOfFileSize) && cursor.isNull(_cursorIndexOfContainerContentEntryUid) && cursor.isNull(_cursorIndexOfCntLastModified) && cursor.isNull(_cursorIndexOfMimeType) && cursor.isNull(_cursorIndexOfRemarks) && cursor.isNull(_cursorIndexOfMobileOptimized) && cursor.isNull(_cursorIndexOfCntNumEntries))) {
                _tmpMostRecentContainer = new Container();
                final long _tmpContainerUid;
                _tmpContainerUid = cursor.getLong(_cursorIndexOfContainerUid);
                _tmpMostRecentContainer.setContainerUid(_tmpContainerUid);
                final long _tmpCntLocalCsn;
                _tmpCntLocalCsn = cursor.getLong(_cursorIndexOfCntLocalCsn);
                _tmpMostRecentContainer.setCntLocalCsn(_tmpCntLocalCsn);
                final long _tmpCntMasterCsn;
                _tmpCntMasterCsn = cursor.getLong(_cursorIndexOfCntMasterCsn);
                _tmpMostRecentContainer.setCntMasterCsn(_tmpCntMasterCsn);
                final int _tmpCntLastModBy;
                _tmpCntLastModBy = cursor.getInt(_cursorIndexOfCntLastModBy);
                _tmpMostRecentContainer.setCntLastModBy(_tmpCntLastModBy);
                final long _tmpCntLct;
                _tmpCntLct = cursor.getLong(_cursorIndexOfCntLct);
                _tmpMostRecentContainer.setCntLct(_tmpCntLct);
                final long _tmpFileSize;
                _tmpFileSize = cursor.getLong(_cursorIndexOfFileSize);
                _tmpMostRecentContainer.setFileSize(_tmpFileSize);
                final long _tmpContainerContentEntryUid;
                _tmpContainerContentEntryUid = cursor.getLong(_cursorIndexOfContainerContentEntryUid);
                _tmpMostRecentContainer.setContainerContentEntryUid(_tmpContainerContentEntryUid);
                final long _tmpCntLastModified;
                _tmpCntLastModified = cursor.getLong(_cursorIndexOfCntLastModified);
                _tmpMostRecentContainer.setCntLastModified(_tmpCntLastModified);
                final String _tmpMimeType;
                _tmpMimeType = cursor.getString(_cursorIndexOfMimeType);
                _tmpMostRecentContainer.setMimeType(_tmpMimeType);
                final String _tmpRemarks;
                _tmpRemarks = cursor.getString(_cursorIndexOfRemarks);
                _tmpMostRecentContainer.setRemarks(_tmpRemarks);
                final boolean _tmpMobileOptimized;
                final int _tmp_3;
                _tmp_3 = cursor.getInt(_cursorIndexOfMobileOptimized);
                _tmpMobileOptimized = _tmp_3 != 0;
                _tmpMostRecentContainer.setMobileOptimized(_tmpMobileOptimized);
                final int _tmpCntNumEntries;
                _tmpCntNumEntries = cursor.getInt(_cursorIndexOfCntNumEntries);
                _tmpMostRecentContainer.setCntNumEntries(_tmpCntNumEntries);
              }
              else {
                _tmpMostRecentContainer = null;
              }
              final ContentEntryProgress _tmpContentEntryProgress;
              // Progress stays null unless the person has an active progress row for the entry.
              if (!(cursor.isNull(_cursorIndexOfContentEntryProgressUid) && cursor.isNull(_cursorIndexOfContentEntryProgressActive) && cursor.isNull(_cursorIndexOfContentEntryProgressContentEntryUid) && cursor.isNull(_cursorIndexOfContentEntryProgressPersonUid) && cursor.isNull(_cursorIndexOfContentEntryProgressProgress) && cursor.isNull(_cursorIndexOfContentEntryProgressStatusFlag) && cursor.isNull(_cursorIndexOfContentEntryProgressLocalChangeSeqNum) && cursor.isNull(_cursorIndexOfContentEntryProgressMasterChangeSeqNum) && cursor.isNull(_cursorIndexOfContentEntryProgressLastChangedBy) && cursor.isNull(_cursorIndexOfContentEntryProgressLct))) {
                _tmpContentEntryProgress = new ContentEntryProgress();
                final long _tmpContentEntryProgressUid;
                // Same field-by-field progress copy as the list method.
                _tmpContentEntryProgressUid = cursor.getLong(_cursorIndexOfContentEntryProgressUid);
                _tmpContentEntryProgress.setContentEntryProgressUid(_tmpContentEntryProgressUid);
                final boolean _tmpContentEntryProgressActive;
                final int _tmp_4;
                _tmp_4 = cursor.getInt(_cursorIndexOfContentEntryProgressActive);
                _tmpContentEntryProgressActive = _tmp_4 != 0;
                _tmpContentEntryProgress.setContentEntryProgressActive(_tmpContentEntryProgressActive);
                final long _tmpContentEntryProgressContentEntryUid;
                _tmpContentEntryProgressContentEntryUid = cursor.getLong(_cursorIndexOfContentEntryProgressContentEntryUid);
                _tmpContentEntryProgress.setContentEntryProgressContentEntryUid(_tmpContentEntryProgressContentEntryUid);
                final long _tmpContentEntryProgressPersonUid;
                _tmpContentEntryProgressPersonUid = cursor.getLong(_cursorIndexOfContentEntryProgressPersonUid);
                _tmpContentEntryProgress.setContentEntryProgressPersonUid(_tmpContentEntryProgressPersonUid);
                final int _tmpContentEntryProgressProgress;
                _tmpContentEntryProgressProgress = cursor.getInt(_cursorIndexOfContentEntryProgressProgress);
                _tmpContentEntryProgress.setContentEntryProgressProgress(_tmpContentEntryProgressProgress);
                final int _tmpContentEntryProgressStatusFlag;
                _tmpContentEntryProgressStatusFlag = cursor.getInt(_cursorIndexOfContentEntryProgressStatusFlag);
                _tmpContentEntryProgress.setContentEntryProgressStatusFlag(_tmpContentEntryProgressStatusFlag);
                final long _tmpContentEntryProgressLocalChangeSeqNum;
                _tmpContentEntryProgressLocalChangeSeqNum = cursor.getLong(_cursorIndexOfContentEntryProgressLocalChangeSeqNum);
                _tmpContentEntryProgress.setContentEntryProgressLocalChangeSeqNum(_tmpContentEntryProgressLocalChangeSeqNum);
                final long _tmpContentEntryProgressMasterChangeSeqNum;
                _tmpContentEntryProgressMasterChangeSeqNum = cursor.getLong(_cursorIndexOfContentEntryProgressMasterChangeSeqNum);
                _tmpContentEntryProgress.setContentEntryProgressMasterChangeSeqNum(_tmpContentEntryProgressMasterChangeSeqNum);
                final int _tmpContentEntryProgressLastChangedBy;
                _tmpContentEntryProgressLastChangedBy = cursor.getInt(_cursorIndexOfContentEntryProgressLastChangedBy);
                _tmpContentEntryProgress.setContentEntryProgressLastChangedBy(_tmpContentEntryProgressLastChangedBy);
                final long _tmpContentEntryProgressLct;
                _tmpContentEntryProgressLct = cursor.getLong(_cursorIndexOfContentEntryProgressLct);
                _tmpContentEntryProgress.setContentEntryProgressLct(_tmpContentEntryProgressLct);
              }
              else {
                _tmpContentEntryProgress = null;
              }
              // Entry fields come first, then the four nested objects; all values go through
              // setters on a new instance.
              final ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer _item = new ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer();
              final long _tmpContentEntryUid;
              // The item's own entry fields start here, read from the ContentEntry.* columns of
              // the row.
              _tmpContentEntryUid = cursor.getLong(_cursorIndexOfContentEntryUid);
              _item.setContentEntryUid(_tmpContentEntryUid);
              final String _tmpTitle;
              _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              _item.setTitle(_tmpTitle);
              final String _tmpDescription;
              _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              _item.setDescription(_tmpDescription);
              final String _tmpEntryId;
              _tmpEntryId = cursor.getString(_cursorIndexOfEntryId);
              _item.setEntryId(_tmpEntryId);
              final String _tmpAuthor;
              _tmpAuthor = cursor.getString(_cursorIndexOfAuthor);
              _item.setAuthor(_tmpAuthor);
              final String _tmpPublisher;
              _tmpPublisher = cursor.getString(_cursorIndexOfPublisher);
              _item.setPublisher(_tmpPublisher);
              final int _tmpLicenseType;
              _tmpLicenseType = cursor.getInt(_cursorIndexOfLicenseType);
              _item.setLicenseType(_tmpLicenseType);
              final String _tmpLicenseName;
              _tmpLicenseName = cursor.getString(_cursorIndexOfLicenseName);
              _item.setLicenseName(_tmpLicenseName);
              final String _tmpLicenseUrl;
              _tmpLicenseUrl = cursor.getString(_cursorIndexOfLicenseUrl);
              _item.setLicenseUrl(_tmpLicenseUrl);
              final String _tmpSourceUrl;
              _tmpSourceUrl = cursor.getString(_cursorIndexOfSourceUrl);
              _item.setSourceUrl(_tmpSourceUrl);
              final String _tmpThumbnailUrl;
              _tmpThumbnailUrl = cursor.getString(_cursorIndexOfThumbnailUrl);
              _item.setThumbnailUrl(_tmpThumbnailUrl);
              final long _tmpLastModified;
              _tmpLastModified = cursor.getLong(_cursorIndexOfLastModified);
              _item.setLastModified(_tmpLastModified);
              final long _tmpPrimaryLanguageUid;
              _tmpPrimaryLanguageUid = cursor.getLong(_cursorIndexOfPrimaryLanguageUid);
              _item.setPrimaryLanguageUid(_tmpPrimaryLanguageUid);
              final long _tmpLanguageVariantUid;
              _tmpLanguageVariantUid = cursor.getLong(_cursorIndexOfLanguageVariantUid);
              _item.setLanguageVariantUid(_tmpLanguageVariantUid);
              final int _tmpContentFlags;
              // Raw int flag passed through as stored.
              _tmpContentFlags = cursor.getInt(_cursorIndexOfContentFlags);
              _item.setContentFlags(_tmpContentFlags);
              final boolean _tmpLeaf;
              final int _tmp_5;
              _tmp_5 = cursor.getInt(_cursorIndexOfLeaf);
              _tmpLeaf = _tmp_5 != 0;
              _item.setLeaf(_tmpLeaf);
              final boolean _tmpPublik;
              final int _tmp_6;
              _tmp_6 = cursor.getInt(_cursorIndexOfPublik);
              _tmpPublik = _tmp_6 != 0;
              _item.setPublik(_tmpPublik);
              final boolean _tmpCeInactive;
              final int _tmp_7;
              _tmp_7 = cursor.getInt(_cursorIndexOfCeInactive);
              _tmpCeInactive = _tmp_7 != 0;
              _item.setCeInactive(_tmpCeInactive);
              final int _tmpContentTypeFlag;
              _tmpContentTypeFlag = cursor.getInt(_cursorIndexOfContentTypeFlag);
              _item.setContentTypeFlag(_tmpContentTypeFlag);
              final long _tmpContentEntryLocalChangeSeqNum;
              _tmpContentEntryLocalChangeSeqNum = cursor.getLong(_cursorIndexOfContentEntryLocalChangeSeqNum);
              _item.setContentEntryLocalChangeSeqNum(_tmpContentEntryLocalChangeSeqNum);
              final long _tmpContentEntryMasterChangeSeqNum;
              _tmpContentEntryMasterChangeSeqNum = cursor.getLong(_cursorIndexOfContentEntryMasterChangeSeqNum);
              _item.setContentEntryMasterChangeSeqNum(_tmpContentEntryMasterChangeSeqNum);
              final int _tmpContentEntryLastChangedBy;
              _tmpContentEntryLastChangedBy = cursor.getInt(_cursorIndexOfContentEntryLastChangedBy);
              _item.setContentEntryLastChangedBy(_tmpContentEntryLastChangedBy);
              final long _tmpContentEntryLct;
              _tmpContentEntryLct = cursor.getLong(_cursorIndexOfContentEntryLct);
              _item.setContentEntryLct(_tmpContentEntryLct);
              // Nested objects may be null, as in the list method.
              _item.setContentEntryStatus(_tmpContentEntryStatus);
              _item.setContentEntryParentChildJoin(_tmpContentEntryParentChildJoin);
              _item.setMostRecentContainer(_tmpMostRecentContainer);
              _item.setContentEntryProgress(_tmpContentEntryProgress);
              _res.add(_item);
            }
            // Returns the page's items to the data source for delivery to the pager.
            return _res;
          }
        };
      }
    };
  }
}
