/*
 * Reads the single Site row for one client, filtered by whether that client still lacks the row's
 * latest change according to Site_trk. Both methods build the same three-placeholder SQL and bind
 * clientId to every placeholder. getSite runs on the calling thread, and getSiteAsync runs through
 * CoroutinesRoom with no transaction. A matching row is mapped to a new Site field by field, and
 * null is returned when the table is empty or the filter rejects the row.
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

@SuppressWarnings("unchecked")
public final class SiteDao_KtorHelperLocal_Impl extends SiteDao_KtorHelperLocal {
  private final RoomDatabase __db;

  public SiteDao_KtorHelperLocal_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Site getSite(final int clientId) {
    // Returns the site only if the given client has not yet received its latest change
    final String _sql = "SELECT * FROM (SELECT * FROM Site LIMIT 1) AS Site WHERE (( ? = 0 OR siteLcsn > COALESCE((SELECT \n"
            + "MAX(csn) FROM Site_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "Site.siteUid \n"
            + "AND rx), 0) \n"
            + "AND siteLcb != ?))";
    // Because AND binds tighter than OR, the filter reads "clientId is 0, OR (siteLcsn exceeds the
    // client's highest received csn AND siteLcb is not the client)". For example, clientId 0
    // returns the row unconditionally. For clientId 5 with siteLcsn 10, the row is returned when
    // Site_trk's max csn for client 5 and this siteUid (with rx true) is 8 and siteLcb is 3. It is
    // not returned if that max is 10 or siteLcb is 5. With no tracking rows, COALESCE gives 0, so
    // any siteLcsn above 0 passes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Placeholders are numbered in order of appearance: 1 is the zero test, 2 the Site_trk
    // clientId match, 3 the siteLcb comparison. All three take the same clientId.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    __db.assertNotSuspendingTransaction();
    // false means no cancellation signal. The cursor is read only on this thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookup by name works on the outer SELECT * because the subquery alias keeps the
      // Site column names.
      final int _cursorIndexOfSiteUid = CursorUtil.getColumnIndexOrThrow(_cursor, "siteUid");
      final int _cursorIndexOfSitePcsn = CursorUtil.getColumnIndexOrThrow(_cursor, "sitePcsn");
      final int _cursorIndexOfSiteLcsn = CursorUtil.getColumnIndexOrThrow(_cursor, "siteLcsn");
      final int _cursorIndexOfSiteLcb = CursorUtil.getColumnIndexOrThrow(_cursor, "siteLcb");
      final int _cursorIndexOfSiteLct = CursorUtil.getColumnIndexOrThrow(_cursor, "siteLct");
      final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "siteName");
      final int _cursorIndexOfGuestLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "guestLogin");
      final int _cursorIndexOfRegistrationAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationAllowed");
      final Site _result;
      // No row means either the table is empty or the client already has the latest change.
      if(_cursor.moveToFirst()) {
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
        // siteLcb is read as an int, the same width as clientId, which the SQL compares it
        // against.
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
        // Any nonzero stored value reads as true.
        _tmpRegistrationAllowed = _tmp_1 != 0;
        _result.setRegistrationAllowed(_tmpRegistrationAllowed);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closed and released in finally so the pooled statement returns even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getSiteAsync(final int clientId, final Continuation<? super Site> continuation) {
    // Must stay identical to the SQL in getSite so that both entry points apply the same filter.
    final String _sql = "SELECT * FROM (SELECT * FROM Site LIMIT 1) AS Site WHERE (( ? = 0 OR siteLcsn > COALESCE((SELECT \n"
            + "MAX(csn) FROM Site_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "Site.siteUid \n"
            + "AND rx), 0) \n"
            + "AND siteLcb != ?))";
    // Arguments are bound before the Callable is created, so the lambda only runs the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    // false runs the read outside a transaction on the coroutine dispatcher that CoroutinesRoom
    // picks.
    return CoroutinesRoom.execute(__db, false, new Callable<Site>() {
      @Override
      public Site call() throws Exception {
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
          if(_cursor.moveToFirst()) {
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
          // The statement acquired outside call is released here, after the query has run.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
