/*
 * Reads one Site row through Room, either blocking on the calling thread or as a suspending call
 * whose cursor work runs on Room's executor. Both methods share the same SQL, the same three
 * bindings of clientId and the same column-to-setter mapping, so a change to one has to be
 * mirrored in the other. The query picks one Site row and keeps it only when clientId is 0, or
 * when its sitePcsn is newer than anything rx-flagged in Site_trk for that client and its siteLcb
 * is not that client. An empty table or a filtered-out row gives null.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.Site;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Holds only the database handle; each call acquires its own pooled statement and releases it in a
 * finally block, so no query state lives in the instance between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SiteDao_KtorHelperMaster_Impl extends SiteDao_KtorHelperMaster {
  private final RoomDatabase __db;

  public SiteDao_KtorHelperMaster_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Site getSite(final int clientId) {
    // AND binds tighter than OR, so the filter reads as (clientId = 0) OR (sitePcsn > latest rx
    // csn AND siteLcb != clientId), with COALESCE turning "no Site_trk rows" into 0. The LIMIT 1
    // runs first and has no ORDER BY, so only one row is ever tested, and if it fails no other row
    // is tried. For clientId 5, sitePcsn 12, a highest matching csn of 10 and siteLcb 3, the row
    // is returned; with siteLcb 5, or with sitePcsn 10, the result is null.
    final String _sql = "SELECT * FROM (SELECT * FROM Site LIMIT 1) AS Site WHERE (( ? = 0 OR sitePcsn > COALESCE((SELECT \n" + 
            "MAX(csn) FROM Site_trk  \n" + 
            "WHERE  clientId = ? \n" + 
            "AND epk = \n" + 
            "Site.siteUid \n" + 
            "AND rx), 0) \n" + 
            "AND siteLcb != ?))";
    // The three placeholders are bound in SQL order: the zero bypass, the Site_trk clientId match
    // and the siteLcb comparison, each taking clientId.
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    // Room's guard that this blocking read is not issued from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name rather than position, and a missing column throws, which
      // surfaces entity and schema drift at the first read.
      final int _cursorIndexOfSiteUid = CursorUtil.getColumnIndexOrThrow(_cursor, "siteUid");
      final int _cursorIndexOfSitePcsn = CursorUtil.getColumnIndexOrThrow(_cursor, "sitePcsn");
      final int _cursorIndexOfSiteLcsn = CursorUtil.getColumnIndexOrThrow(_cursor, "siteLcsn");
      final int _cursorIndexOfSiteLcb = CursorUtil.getColumnIndexOrThrow(_cursor, "siteLcb");
      final int _cursorIndexOfSiteLct = CursorUtil.getColumnIndexOrThrow(_cursor, "siteLct");
      final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "siteName");
      final int _cursorIndexOfGuestLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "guestLogin");
      final int _cursorIndexOfRegistrationAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationAllowed");
      final Site _result;
      // With LIMIT 1 there is at most one row, so moveToFirst decides between a filled Site and
      // null.
      if (_cursor.moveToFirst()) {
        _result = new Site();
        final long _tmpSiteUid;
        _tmpSiteUid = _cursor.getLong(_cursorIndexOfSiteUid);
        _result.setSiteUid(_tmpSiteUid);
        final long _tmpSitePcsn;
        _tmpSitePcsn = _cursor.getLong(_cursorIndexOfSitePcsn);
        _result.setSitePcsn(_tmpSitePcsn);
        final long _tmpSiteLcsn;
        _tmpSiteLcsn = _cursor.getLong(_cursorIndexOfSiteLcsn);
        _result.setSiteLcsn(_tmpSiteLcsn);
        final int _tmpSiteLcb;
        _tmpSiteLcb = _cursor.getInt(_cursorIndexOfSiteLcb);
        _result.setSiteLcb(_tmpSiteLcb);
        final long _tmpSiteLct;
        _tmpSiteLct = _cursor.getLong(_cursorIndexOfSiteLct);
        _result.setSiteLct(_tmpSiteLct);
        final String _tmpSiteName;
        _tmpSiteName = _cursor.getString(_cursorIndexOfSiteName);
        _result.setSiteName(_tmpSiteName);
        final boolean _tmpGuestLogin;
        final int _tmp;
        // SQLite has no boolean type, so any nonzero integer maps to true and 0 maps to false.
        _tmp = _cursor.getInt(_cursorIndexOfGuestLogin);
        _tmpGuestLogin = _tmp != 0;
        _result.setGuestLogin(_tmpGuestLogin);
        final boolean _tmpRegistrationAllowed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRegistrationAllowed);
        _tmpRegistrationAllowed = _tmp_1 != 0;
        _result.setRegistrationAllowed(_tmpRegistrationAllowed);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement returns the statement to Room's pool;
      // it must not be touched after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getSiteAsync(final int clientId, final Continuation<? super Site> continuation) {
    // Same SQL and bindings as getSite.
    final String _sql = "SELECT * FROM (SELECT * FROM Site LIMIT 1) AS Site WHERE (( ? = 0 OR sitePcsn > COALESCE((SELECT \n" + 
            "MAX(csn) FROM Site_trk  \n" + 
            "WHERE  clientId = ? \n" + 
            "AND epk = \n" + 
            "Site.siteUid \n" + 
            "AND rx), 0) \n" + 
            "AND siteLcb != ?))";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    // The statement is bound on the caller's thread, and the Callable then runs the query outside
    // a transaction (false). The Object return follows Kotlin's suspend convention of either the
    // Site or a suspension marker.
    return CoroutinesRoom.execute(__db, false, new Callable<Site>() {
      @Override
      public Site call() throws Exception {
        // No assertNotSuspendingTransaction here, since this path is the suspending one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSiteUid = CursorUtil.getColumnIndexOrThrow(_cursor, "siteUid");
          final int _cursorIndexOfSitePcsn = CursorUtil.getColumnIndexOrThrow(_cursor, "sitePcsn");
          final int _cursorIndexOfSiteLcsn = CursorUtil.getColumnIndexOrThrow(_cursor, "siteLcsn");
          final int _cursorIndexOfSiteLcb = CursorUtil.getColumnIndexOrThrow(_cursor, "siteLcb");
          final int _cursorIndexOfSiteLct = CursorUtil.getColumnIndexOrThrow(_cursor, "siteLct");
          final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "siteName");
          final int _cursorIndexOfGuestLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "guestLogin");
          final int _cursorIndexOfRegistrationAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationAllowed");
          final Site _result;
          if (_cursor.moveToFirst()) {
            _result = new Site();
            final long _tmpSiteUid;
            _tmpSiteUid = _cursor.getLong(_cursorIndexOfSiteUid);
            _result.setSiteUid(_tmpSiteUid);
            final long _tmpSitePcsn;
            _tmpSitePcsn = _cursor.getLong(_cursorIndexOfSitePcsn);
            _result.setSitePcsn(_tmpSitePcsn);
            final long _tmpSiteLcsn;
            _tmpSiteLcsn = _cursor.getLong(_cursorIndexOfSiteLcsn);
            _result.setSiteLcsn(_tmpSiteLcsn);
            final int _tmpSiteLcb;
            _tmpSiteLcb = _cursor.getInt(_cursorIndexOfSiteLcb);
            _result.setSiteLcb(_tmpSiteLcb);
            final long _tmpSiteLct;
            _tmpSiteLct = _cursor.getLong(_cursorIndexOfSiteLct);
            _result.setSiteLct(_tmpSiteLct);
            final String _tmpSiteName;
            _tmpSiteName = _cursor.getString(_cursorIndexOfSiteName);
            _result.setSiteName(_tmpSiteName);
            final boolean _tmpGuestLogin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfGuestLogin);
            _tmpGuestLogin = _tmp != 0;
            _result.setGuestLogin(_tmpGuestLogin);
            final boolean _tmpRegistrationAllowed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRegistrationAllowed);
            _tmpRegistrationAllowed = _tmp_1 != 0;
            _result.setRegistrationAllowed(_tmpRegistrationAllowed);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The Callable owns the statement once execute is called, so the release happens here
          // rather than in the outer method.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
