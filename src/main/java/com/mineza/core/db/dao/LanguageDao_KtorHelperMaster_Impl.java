/*
 * Reads rows of the Language table from a Room database and maps each result row onto a Language
 * object through setters, using nine query methods that share one RoomDatabase. Each method builds
 * a fixed SQL string and acquires a RoomSQLiteQuery. It binds arguments by one-based index in the
 * order the ? marks appear, runs the query, looks up columns by name, copies each row into a
 * Language, and then closes the cursor and releases the statement. Seven methods run on the
 * calling thread and first assert they are not inside a suspending transaction. The two Async
 * methods bind on the caller and hand the cursor work to CoroutinesRoom, which resumes the
 * continuation with the result. Every query wraps its base selection in the same outer filter,
 * which compares each row against the Language_trk table by clientId.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.Language;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Unless clientId is 0, each query only returns rows whose master change sequence number is newer than
 * the latest one the client has received and which were not last changed by that client.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LanguageDao_KtorHelperMaster_Impl extends LanguageDao_KtorHelperMaster {
  // Database that every query in this class runs against. It is assigned once by the constructor
  // and never replaced, so all methods read through the same instance.
  private final RoomDatabase __db;

  // Only stores the database; no query runs here, so the object can be used as soon as it is
  // built.
  public LanguageDao_KtorHelperMaster_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Pages through languages whose name matches a LIKE pattern, in an order picked by sortOrder,
  // keeping only rows that pass the clientId filter. The search text is bound exactly as given, so
  // the caller supplies any % or _ wildcards: "%en%" matches any name containing en, while "en"
  // matches only a name equal to it, ignoring ASCII case as SQLite LIKE does by default. A null
  // searchText makes the test name LIKE NULL, which is never true, so the list comes back empty.
  @Override
  public List<Language> findLanguagesAsSource(final int sortOrder, final String searchText,
      final int offset, final int limit, final int clientId) {
    // sortOrder selects one of two CASE expressions. The odd codes 1, 3 and 5 sort by name,
    // iso_639_1_standard or iso_639_2_standard ascending, and the even codes 2, 4 and 6 sort the
    // same columns descending. The CASE that is not chosen yields '' for every row and so ties
    // everywhere. For example, sortOrder 4 gives '' in the first CASE and iso_639_1_standard in
    // the second, so rows come out by that code in descending order. Any other value, such as 0,
    // leaves both CASEs at '' and the order unspecified. LIMIT and OFFSET apply to the outer
    // query, after the change filter.
    final String _sql = "SELECT * FROM (\n"
            + "\n"
            + "        SELECT Language.* \n"
            + "        FROM Language\n"
            + "        WHERE name LIKE ?\n"
            + "        ORDER BY CASE(?)\n"
            + "            WHEN 1 THEN Language.name \n"
            + "            WHEN 3 THEN Language.iso_639_1_standard \n"
            + "            WHEN 5 THEN Language.iso_639_2_standard \n"
            + "            ELSE ''\n"
            + "        END ASC,\n"
            + "        CASE(?)\n"
            + "            WHEN 2 THEN Language.name \n"
            + "            WHEN 4 THEN Language.iso_639_1_standard \n"
            + "            WHEN 6 THEN Language.iso_639_2_standard \n"
            + "            ELSE ''\n"
            + "        END DESC\n"
            + "    \n"
            + ") AS Language WHERE (( ? = 0 OR langMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM Language_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "Language.langUid \n"
            + "AND rx), 0) \n"
            + "AND langLastChangedBy != ?)) LIMIT ? OFFSET ?";
    // The count of eight must equal the number of ? marks. In text order they are the search
    // pattern, sortOrder twice, clientId three times, and then limit and offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    // A null search text is bound as SQL NULL rather than skipped, so every later index stays in
    // its place.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // Each CASE(?) has its own placeholder, so the same sortOrder value is bound at both index 2
    // and index 3.
    _argIndex = 2;
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 3;
    _statement.bindLong(_argIndex, sortOrder);
    // The three clientId bindings at 4, 5 and 6 feed, in order, the ? = 0 bypass test, the
    // Language_trk clientId match and the langLastChangedBy exclusion.
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, clientId);
    // limit goes to index 7 and offset to index 8 because the SQL ends with LIMIT ? OFFSET ?;
    // swapping them would swap the page size and the start. Example: limit 10 and offset 20 return
    // the 21st to 30th filtered rows.
    _argIndex = 7;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 8;
    _statement.bindLong(_argIndex, offset);
    // Room rejects this blocking call when it is made from within a suspending transaction; such
    // callers need a suspending method instead.
    __db.assertNotSuspendingTransaction();
    // Runs the query synchronously with no cancellation signal; the finally block below must close
    // the returned cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop, not once per row. A missing
      // column throws IllegalArgumentException, so a renamed Language column fails here instead of
      // yielding misplaced values.
      final int _cursorIndexOfLangUid = CursorUtil.getColumnIndexOrThrow(_cursor, "langUid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIso6391Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_1_standard");
      final int _cursorIndexOfIso6392Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_2_standard");
      final int _cursorIndexOfIso6393Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_3_standard");
      final int _cursorIndexOfLanguageType = CursorUtil.getColumnIndexOrThrow(_cursor, "Language_Type");
      final int _cursorIndexOfLanguageActive = CursorUtil.getColumnIndexOrThrow(_cursor, "languageActive");
      final int _cursorIndexOfLangLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "langLocalChangeSeqNum");
      final int _cursorIndexOfLangMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "langMasterChangeSeqNum");
      final int _cursorIndexOfLangLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "langLastChangedBy");
      final int _cursorIndexOfLangLct = CursorUtil.getColumnIndexOrThrow(_cursor, "langLct");
      // The list is pre-sized to the row count. An empty result yields an empty list, never null.
      final List<Language> _result = new ArrayList<Language>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row, the first
      // included, exactly once and in cursor order.
      while (_cursor.moveToNext()) {
        final Language _item;
        _item = new Language();
        final long _tmpLangUid;
        _tmpLangUid = _cursor.getLong(_cursorIndexOfLangUid);
        _item.setLangUid(_tmpLangUid);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpIso_639_1_standard;
        _tmpIso_639_1_standard = _cursor.getString(_cursorIndexOfIso6391Standard);
        _item.setIso_639_1_standard(_tmpIso_639_1_standard);
        final String _tmpIso_639_2_standard;
        _tmpIso_639_2_standard = _cursor.getString(_cursorIndexOfIso6392Standard);
        _item.setIso_639_2_standard(_tmpIso_639_2_standard);
        final String _tmpIso_639_3_standard;
        _tmpIso_639_3_standard = _cursor.getString(_cursorIndexOfIso6393Standard);
        _item.setIso_639_3_standard(_tmpIso_639_3_standard);
        final String _tmpLanguage_Type;
        _tmpLanguage_Type = _cursor.getString(_cursorIndexOfLanguageType);
        _item.setLanguage_Type(_tmpLanguage_Type);
        final boolean _tmpLanguageActive;
        final int _tmp;
        // languageActive is stored as an integer and read back as a boolean: 0 becomes false, and
        // any other value, such as 1, becomes true.
        _tmp = _cursor.getInt(_cursorIndexOfLanguageActive);
        _tmpLanguageActive = _tmp != 0;
        _item.setLanguageActive(_tmpLanguageActive);
        final long _tmpLangLocalChangeSeqNum;
        _tmpLangLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfLangLocalChangeSeqNum);
        _item.setLangLocalChangeSeqNum(_tmpLangLocalChangeSeqNum);
        final long _tmpLangMasterChangeSeqNum;
        _tmpLangMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfLangMasterChangeSeqNum);
        _item.setLangMasterChangeSeqNum(_tmpLangMasterChangeSeqNum);
        final int _tmpLangLastChangedBy;
        // langLastChangedBy is read as an int, matching the int clientId it is compared with in
        // the filter.
        _tmpLangLastChangedBy = _cursor.getInt(_cursorIndexOfLangLastChangedBy);
        _item.setLangLastChangedBy(_tmpLangLastChangedBy);
        final long _tmpLangLct;
        _tmpLangLct = _cursor.getLong(_cursorIndexOfLangLct);
        _item.setLangLct(_tmpLangLct);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and then releases the statement back to Room's pool. Both steps run even
      // when mapping throws, so a failed read does not leave the cursor open.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every Language row that passes the clientId change filter, with no search, ordering or
  // paging; with clientId 0 that is the whole table. Worked case: clientId 7, and a row with
  // langUid 42, langMasterChangeSeqNum 15 and langLastChangedBy 3. Language_trk holds rows for
  // clientId 7 and epk 42 with rx set, with csn values 10 and 12. MAX gives 12, 15 > 12 and 3 !=
  // 7, so the row is returned. If the latest csn were 15 or more, or langLastChangedBy were 7, the
  // row would be dropped.
  @Override
  public List<Language> findLanguagesList(final int clientId) {
    // The inner SELECT only passes rows through, so the outer WHERE can refer to them as Language.
    // MAX over no tracker rows is NULL, and COALESCE turns that into 0. A row with no matching
    // Language_trk entry therefore passes whenever its langMasterChangeSeqNum is above 0.
    final String _sql = "SELECT * FROM (SELECT * FROM Language) AS Language WHERE (( ? = 0 OR langMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM Language_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "Language.langUid \n"
            + "AND rx), 0) \n"
            + "AND langLastChangedBy != ?))";
    // All three placeholders take clientId, in the order bypass test, tracker match,
    // last-changed-by exclusion.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    // Same guard as in the paged query: this blocking read is refused inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLangUid = CursorUtil.getColumnIndexOrThrow(_cursor, "langUid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIso6391Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_1_standard");
      final int _cursorIndexOfIso6392Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_2_standard");
      final int _cursorIndexOfIso6393Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_3_standard");
      final int _cursorIndexOfLanguageType = CursorUtil.getColumnIndexOrThrow(_cursor, "Language_Type");
      final int _cursorIndexOfLanguageActive = CursorUtil.getColumnIndexOrThrow(_cursor, "languageActive");
      final int _cursorIndexOfLangLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "langLocalChangeSeqNum");
      final int _cursorIndexOfLangMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "langMasterChangeSeqNum");
      final int _cursorIndexOfLangLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "langLastChangedBy");
      final int _cursorIndexOfLangLct = CursorUtil.getColumnIndexOrThrow(_cursor, "langLct");
      // A new Language is created for each row, so no two list entries share an object.
      final List<Language> _result = new ArrayList<Language>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Language _item;
        _item = new Language();
        final long _tmpLangUid;
        _tmpLangUid = _cursor.getLong(_cursorIndexOfLangUid);
        _item.setLangUid(_tmpLangUid);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpIso_639_1_standard;
        _tmpIso_639_1_standard = _cursor.getString(_cursorIndexOfIso6391Standard);
        _item.setIso_639_1_standard(_tmpIso_639_1_standard);
        final String _tmpIso_639_2_standard;
        _tmpIso_639_2_standard = _cursor.getString(_cursorIndexOfIso6392Standard);
        _item.setIso_639_2_standard(_tmpIso_639_2_standard);
        final String _tmpIso_639_3_standard;
        _tmpIso_639_3_standard = _cursor.getString(_cursorIndexOfIso6393Standard);
        _item.setIso_639_3_standard(_tmpIso_639_3_standard);
        final String _tmpLanguage_Type;
        _tmpLanguage_Type = _cursor.getString(_cursorIndexOfLanguageType);
        _item.setLanguage_Type(_tmpLanguage_Type);
        final boolean _tmpLanguageActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLanguageActive);
        _tmpLanguageActive = _tmp != 0;
        _item.setLanguageActive(_tmpLanguageActive);
        final long _tmpLangLocalChangeSeqNum;
        _tmpLangLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfLangLocalChangeSeqNum);
        _item.setLangLocalChangeSeqNum(_tmpLangLocalChangeSeqNum);
        final long _tmpLangMasterChangeSeqNum;
        _tmpLangMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfLangMasterChangeSeqNum);
        _item.setLangMasterChangeSeqNum(_tmpLangMasterChangeSeqNum);
        final int _tmpLangLastChangedBy;
        _tmpLangLastChangedBy = _cursor.getInt(_cursorIndexOfLangLastChangedBy);
        _item.setLangLastChangedBy(_tmpLangLastChangedBy);
        final long _tmpLangLct;
        _tmpLangLct = _cursor.getLong(_cursorIndexOfLangLct);
        _item.setLangLct(_tmpLangLct);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every exit path, including an exception from getColumnIndexOrThrow before any row
      // is read.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one language by exact name and returns it only if it also passes the clientId change
  // filter; otherwise it returns null. LIMIT 1 sits inside the subquery, so the filter sees only
  // the first matching row. If two rows share the name and that first row is filtered out, null is
  // returned even though the second row would pass. A null name compares as name = NULL, which is
  // never true, so the result is null.
  @Override
  public Language findByName(final String name, final int clientId) {
    // = is an exact match, case-sensitive under SQLite's default BINARY collation, unlike the LIKE
    // used by findLanguagesAsSource. Under that collation "english" does not find "English".
    final String _sql = "SELECT * FROM (SELECT * FROM Language WHERE name = ? LIMIT 1) AS Language WHERE (( ? = 0 OR langMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM Language_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "Language.langUid \n"
            + "AND rx), 0) \n"
            + "AND langLastChangedBy != ?))";
    // Four placeholders: the name first, then clientId three times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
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
      final int _cursorIndexOfLangUid = CursorUtil.getColumnIndexOrThrow(_cursor, "langUid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIso6391Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_1_standard");
      final int _cursorIndexOfIso6392Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_2_standard");
      final int _cursorIndexOfIso6393Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_3_standard");
      final int _cursorIndexOfLanguageType = CursorUtil.getColumnIndexOrThrow(_cursor, "Language_Type");
      final int _cursorIndexOfLanguageActive = CursorUtil.getColumnIndexOrThrow(_cursor, "languageActive");
      final int _cursorIndexOfLangLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "langLocalChangeSeqNum");
      final int _cursorIndexOfLangMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "langMasterChangeSeqNum");
      final int _cursorIndexOfLangLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "langLastChangedBy");
      final int _cursorIndexOfLangLct = CursorUtil.getColumnIndexOrThrow(_cursor, "langLct");
      final Language _result;
      // moveToFirst returns false for an empty cursor, which is how a missing or filtered-out row
      // becomes a null return. LIMIT 1 allows at most one row.
      if (_cursor.moveToFirst()) {
        _result = new Language();
        final long _tmpLangUid;
        _tmpLangUid = _cursor.getLong(_cursorIndexOfLangUid);
        _result.setLangUid(_tmpLangUid);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpIso_639_1_standard;
        _tmpIso_639_1_standard = _cursor.getString(_cursorIndexOfIso6391Standard);
        _result.setIso_639_1_standard(_tmpIso_639_1_standard);
        final String _tmpIso_639_2_standard;
        _tmpIso_639_2_standard = _cursor.getString(_cursorIndexOfIso6392Standard);
        _result.setIso_639_2_standard(_tmpIso_639_2_standard);
        final String _tmpIso_639_3_standard;
        _tmpIso_639_3_standard = _cursor.getString(_cursorIndexOfIso6393Standard);
        _result.setIso_639_3_standard(_tmpIso_639_3_standard);
        final String _tmpLanguage_Type;
        _tmpLanguage_Type = _cursor.getString(_cursorIndexOfLanguageType);
        _result.setLanguage_Type(_tmpLanguage_Type);
        final boolean _tmpLanguageActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLanguageActive);
        _tmpLanguageActive = _tmp != 0;
        _result.setLanguageActive(_tmpLanguageActive);
        final long _tmpLangLocalChangeSeqNum;
        _tmpLangLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfLangLocalChangeSeqNum);
        _result.setLangLocalChangeSeqNum(_tmpLangLocalChangeSeqNum);
        final long _tmpLangMasterChangeSeqNum;
        _tmpLangMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfLangMasterChangeSeqNum);
        _result.setLangMasterChangeSeqNum(_tmpLangMasterChangeSeqNum);
        final int _tmpLangLastChangedBy;
        _tmpLangLastChangedBy = _cursor.getInt(_cursorIndexOfLangLastChangedBy);
        _result.setLangLastChangedBy(_tmpLangLastChangedBy);
        final long _tmpLangLct;
        _tmpLangLct = _cursor.getLong(_cursorIndexOfLangLct);
        _result.setLangLct(_tmpLangLct);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds a language by its iso_639_1_standard value, in the same one-row-then-filter shape as
  // findByName. The first row holding the code is fetched and kept only if it passes the clientId
  // filter. Returns null when no row has the code, when langCode is null, or when the row is
  // filtered out. No case folding is done, so "en" and "EN" are different keys under the default
  // collation.
  @Override
  public Language findByTwoCode(final String langCode, final int clientId) {
    final String _sql = "SELECT * FROM (SELECT * FROM Language WHERE iso_639_1_standard = ? LIMIT 1) AS Language WHERE (( ? = 0 OR langMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM Language_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "Language.langUid \n"
            + "AND rx), 0) \n"
            + "AND langLastChangedBy != ?))";
    // langCode is bound at index 1 and clientId at indexes 2, 3 and 4.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (langCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langCode);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Runs on the calling thread. findByTwoCodeAsync uses the same SQL and bindings in suspending
    // form.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLangUid = CursorUtil.getColumnIndexOrThrow(_cursor, "langUid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIso6391Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_1_standard");
      final int _cursorIndexOfIso6392Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_2_standard");
      final int _cursorIndexOfIso6393Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_3_standard");
      final int _cursorIndexOfLanguageType = CursorUtil.getColumnIndexOrThrow(_cursor, "Language_Type");
      final int _cursorIndexOfLanguageActive = CursorUtil.getColumnIndexOrThrow(_cursor, "languageActive");
      final int _cursorIndexOfLangLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "langLocalChangeSeqNum");
      final int _cursorIndexOfLangMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "langMasterChangeSeqNum");
      final int _cursorIndexOfLangLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "langLastChangedBy");
      final int _cursorIndexOfLangLct = CursorUtil.getColumnIndexOrThrow(_cursor, "langLct");
      final Language _result;
      // Only the first cursor row is read; LIMIT 1 leaves no second row to read.
      if (_cursor.moveToFirst()) {
        _result = new Language();
        final long _tmpLangUid;
        _tmpLangUid = _cursor.getLong(_cursorIndexOfLangUid);
        _result.setLangUid(_tmpLangUid);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpIso_639_1_standard;
        _tmpIso_639_1_standard = _cursor.getString(_cursorIndexOfIso6391Standard);
        _result.setIso_639_1_standard(_tmpIso_639_1_standard);
        final String _tmpIso_639_2_standard;
        _tmpIso_639_2_standard = _cursor.getString(_cursorIndexOfIso6392Standard);
        _result.setIso_639_2_standard(_tmpIso_639_2_standard);
        final String _tmpIso_639_3_standard;
        _tmpIso_639_3_standard = _cursor.getString(_cursorIndexOfIso6393Standard);
        _result.setIso_639_3_standard(_tmpIso_639_3_standard);
        final String _tmpLanguage_Type;
        _tmpLanguage_Type = _cursor.getString(_cursorIndexOfLanguageType);
        _result.setLanguage_Type(_tmpLanguage_Type);
        final boolean _tmpLanguageActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLanguageActive);
        _tmpLanguageActive = _tmp != 0;
        _result.setLanguageActive(_tmpLanguageActive);
        final long _tmpLangLocalChangeSeqNum;
        _tmpLangLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfLangLocalChangeSeqNum);
        _result.setLangLocalChangeSeqNum(_tmpLangLocalChangeSeqNum);
        final long _tmpLangMasterChangeSeqNum;
        _tmpLangMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfLangMasterChangeSeqNum);
        _result.setLangMasterChangeSeqNum(_tmpLangMasterChangeSeqNum);
        final int _tmpLangLastChangedBy;
        _tmpLangLastChangedBy = _cursor.getInt(_cursorIndexOfLangLastChangedBy);
        _result.setLangLastChangedBy(_tmpLangLastChangedBy);
        final long _tmpLangLct;
        _tmpLangLct = _cursor.getLong(_cursorIndexOfLangLct);
        _result.setLangLct(_tmpLangLct);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending form of findByTwoCode, with the same SQL, the same bindings and the same
  // null-when-absent rule. The cursor work runs inside CoroutinesRoom.execute. The returned Object
  // is the Kotlin suspend result: either the Language or null, or the coroutine suspension marker
  // when the call suspends.
  @Override
  public Object findByTwoCodeAsync(final String langCode, final int clientId,
      final Continuation<? super Language> continuation) {
    // This text is the same as the query in findByTwoCode. A change to one must be mirrored in the
    // other, or the two forms can return different rows for the same code.
    final String _sql = "SELECT * FROM (SELECT * FROM Language WHERE iso_639_1_standard = ? LIMIT 1) AS Language WHERE (( ? = 0 OR langMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM Language_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "Language.langUid \n"
            + "AND rx), 0) \n"
            + "AND langLastChangedBy != ?))";
    // The statement is acquired and bound here, on the caller's side, and then handed to the
    // Callable, which owns it from that point on.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (langCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langCode);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // false means the query is not wrapped in a transaction. No assertNotSuspendingTransaction
    // check is made because this path suspends instead of blocking the caller.
    return CoroutinesRoom.execute(__db, false, new Callable<Language>() {
      @Override
      public Language call() throws Exception {
        // Runs on the executor that CoroutinesRoom selects, so the cursor is opened, read and
        // closed on that thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLangUid = CursorUtil.getColumnIndexOrThrow(_cursor, "langUid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIso6391Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_1_standard");
          final int _cursorIndexOfIso6392Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_2_standard");
          final int _cursorIndexOfIso6393Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_3_standard");
          final int _cursorIndexOfLanguageType = CursorUtil.getColumnIndexOrThrow(_cursor, "Language_Type");
          final int _cursorIndexOfLanguageActive = CursorUtil.getColumnIndexOrThrow(_cursor, "languageActive");
          final int _cursorIndexOfLangLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "langLocalChangeSeqNum");
          final int _cursorIndexOfLangMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "langMasterChangeSeqNum");
          final int _cursorIndexOfLangLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "langLastChangedBy");
          final int _cursorIndexOfLangLct = CursorUtil.getColumnIndexOrThrow(_cursor, "langLct");
          final Language _result;
          // An empty cursor produces null, so the continuation is resumed with null rather than
          // with an exception.
          if (_cursor.moveToFirst()) {
            _result = new Language();
            final long _tmpLangUid;
            _tmpLangUid = _cursor.getLong(_cursorIndexOfLangUid);
            _result.setLangUid(_tmpLangUid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpIso_639_1_standard;
            _tmpIso_639_1_standard = _cursor.getString(_cursorIndexOfIso6391Standard);
            _result.setIso_639_1_standard(_tmpIso_639_1_standard);
            final String _tmpIso_639_2_standard;
            _tmpIso_639_2_standard = _cursor.getString(_cursorIndexOfIso6392Standard);
            _result.setIso_639_2_standard(_tmpIso_639_2_standard);
            final String _tmpIso_639_3_standard;
            _tmpIso_639_3_standard = _cursor.getString(_cursorIndexOfIso6393Standard);
            _result.setIso_639_3_standard(_tmpIso_639_3_standard);
            final String _tmpLanguage_Type;
            _tmpLanguage_Type = _cursor.getString(_cursorIndexOfLanguageType);
            _result.setLanguage_Type(_tmpLanguage_Type);
            final boolean _tmpLanguageActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLanguageActive);
            _tmpLanguageActive = _tmp != 0;
            _result.setLanguageActive(_tmpLanguageActive);
            final long _tmpLangLocalChangeSeqNum;
            _tmpLangLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfLangLocalChangeSeqNum);
            _result.setLangLocalChangeSeqNum(_tmpLangLocalChangeSeqNum);
            final long _tmpLangMasterChangeSeqNum;
            _tmpLangMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfLangMasterChangeSeqNum);
            _result.setLangMasterChangeSeqNum(_tmpLangMasterChangeSeqNum);
            final int _tmpLangLastChangedBy;
            _tmpLangLastChangedBy = _cursor.getInt(_cursorIndexOfLangLastChangedBy);
            _result.setLangLastChangedBy(_tmpLangLastChangedBy);
            final long _tmpLangLct;
            _tmpLangLct = _cursor.getLong(_cursorIndexOfLangLct);
            _result.setLangLct(_tmpLangLct);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cleanup sits inside call() because the statement must stay bound until the query
          // actually runs. Releasing it in the outer method would free it before use.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Finds a language whose iso_639_3_standard or iso_639_2_standard equals langCode, so one
  // three-letter code can match either column. With LIMIT 1 and no ORDER BY, SQLite decides which
  // row wins when several match. The clientId filter then applies to that single row, and null is
  // returned when nothing passes.
  @Override
  public Language findByThreeCode(final String langCode, final int clientId) {
    // The table is spelled LANGUAGE here. SQLite table names are not case-sensitive, so this reads
    // the same Language table, and the outer alias still names it Language for the tracker
    // subquery.
    final String _sql = "SELECT * FROM (SELECT * FROM LANGUAGE WHERE iso_639_3_standard = ? OR iso_639_2_standard = ? LIMIT 1 ) AS Language WHERE (( ? = 0 OR langMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM Language_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "Language.langUid \n"
            + "AND rx), 0) \n"
            + "AND langLastChangedBy != ?))";
    // Five placeholders: langCode twice, once for each code column, then clientId three times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (langCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langCode);
    }
    // langCode is bound again at index 2 for the iso_639_2_standard test. A null here behaves as
    // at index 1, so both comparisons fail and the result is null.
    _argIndex = 2;
    if (langCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, langCode);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, clientId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLangUid = CursorUtil.getColumnIndexOrThrow(_cursor, "langUid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIso6391Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_1_standard");
      final int _cursorIndexOfIso6392Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_2_standard");
      final int _cursorIndexOfIso6393Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_3_standard");
      final int _cursorIndexOfLanguageType = CursorUtil.getColumnIndexOrThrow(_cursor, "Language_Type");
      final int _cursorIndexOfLanguageActive = CursorUtil.getColumnIndexOrThrow(_cursor, "languageActive");
      final int _cursorIndexOfLangLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "langLocalChangeSeqNum");
      final int _cursorIndexOfLangMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "langMasterChangeSeqNum");
      final int _cursorIndexOfLangLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "langLastChangedBy");
      final int _cursorIndexOfLangLct = CursorUtil.getColumnIndexOrThrow(_cursor, "langLct");
      final Language _result;
      // Whichever column matched, the full row is mapped, so all three ISO codes are filled on the
      // result.
      if (_cursor.moveToFirst()) {
        _result = new Language();
        final long _tmpLangUid;
        _tmpLangUid = _cursor.getLong(_cursorIndexOfLangUid);
        _result.setLangUid(_tmpLangUid);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpIso_639_1_standard;
        _tmpIso_639_1_standard = _cursor.getString(_cursorIndexOfIso6391Standard);
        _result.setIso_639_1_standard(_tmpIso_639_1_standard);
        final String _tmpIso_639_2_standard;
        _tmpIso_639_2_standard = _cursor.getString(_cursorIndexOfIso6392Standard);
        _result.setIso_639_2_standard(_tmpIso_639_2_standard);
        final String _tmpIso_639_3_standard;
        _tmpIso_639_3_standard = _cursor.getString(_cursorIndexOfIso6393Standard);
        _result.setIso_639_3_standard(_tmpIso_639_3_standard);
        final String _tmpLanguage_Type;
        _tmpLanguage_Type = _cursor.getString(_cursorIndexOfLanguageType);
        _result.setLanguage_Type(_tmpLanguage_Type);
        final boolean _tmpLanguageActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLanguageActive);
        _tmpLanguageActive = _tmp != 0;
        _result.setLanguageActive(_tmpLanguageActive);
        final long _tmpLangLocalChangeSeqNum;
        _tmpLangLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfLangLocalChangeSeqNum);
        _result.setLangLocalChangeSeqNum(_tmpLangLocalChangeSeqNum);
        final long _tmpLangMasterChangeSeqNum;
        _tmpLangMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfLangMasterChangeSeqNum);
        _result.setLangMasterChangeSeqNum(_tmpLangMasterChangeSeqNum);
        final int _tmpLangLastChangedBy;
        _tmpLangLastChangedBy = _cursor.getInt(_cursorIndexOfLangLastChangedBy);
        _result.setLangLastChangedBy(_tmpLangLastChangedBy);
        final long _tmpLangLct;
        _tmpLangLct = _cursor.getLong(_cursorIndexOfLangLct);
        _result.setLangLct(_tmpLangLct);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fetches the single row with the given langUid if it passes the clientId filter; otherwise it
  // returns null. primaryLanguageUid is bound as a long, matching the langUid read back with
  // getLong, so the full 64-bit id is compared without narrowing.
  @Override
  public Language findByUid(final long primaryLanguageUid, final int clientId) {
    final String _sql = "SELECT * FROM (SELECT *  FROM LANGUAGE where langUid = ? LIMIT 1) AS Language WHERE (( ? = 0 OR langMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM Language_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "Language.langUid \n"
            + "AND rx), 0) \n"
            + "AND langLastChangedBy != ?))";
    // langUid is bound at index 1 and clientId at indexes 2, 3 and 4.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, primaryLanguageUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLangUid = CursorUtil.getColumnIndexOrThrow(_cursor, "langUid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIso6391Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_1_standard");
      final int _cursorIndexOfIso6392Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_2_standard");
      final int _cursorIndexOfIso6393Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_3_standard");
      final int _cursorIndexOfLanguageType = CursorUtil.getColumnIndexOrThrow(_cursor, "Language_Type");
      final int _cursorIndexOfLanguageActive = CursorUtil.getColumnIndexOrThrow(_cursor, "languageActive");
      final int _cursorIndexOfLangLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "langLocalChangeSeqNum");
      final int _cursorIndexOfLangMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "langMasterChangeSeqNum");
      final int _cursorIndexOfLangLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "langLastChangedBy");
      final int _cursorIndexOfLangLct = CursorUtil.getColumnIndexOrThrow(_cursor, "langLct");
      final Language _result;
      // A uid that does not exist and a row removed by the filter both end here as null, and the
      // caller cannot tell the two apart.
      if (_cursor.moveToFirst()) {
        _result = new Language();
        final long _tmpLangUid;
        _tmpLangUid = _cursor.getLong(_cursorIndexOfLangUid);
        _result.setLangUid(_tmpLangUid);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpIso_639_1_standard;
        _tmpIso_639_1_standard = _cursor.getString(_cursorIndexOfIso6391Standard);
        _result.setIso_639_1_standard(_tmpIso_639_1_standard);
        final String _tmpIso_639_2_standard;
        _tmpIso_639_2_standard = _cursor.getString(_cursorIndexOfIso6392Standard);
        _result.setIso_639_2_standard(_tmpIso_639_2_standard);
        final String _tmpIso_639_3_standard;
        _tmpIso_639_3_standard = _cursor.getString(_cursorIndexOfIso6393Standard);
        _result.setIso_639_3_standard(_tmpIso_639_3_standard);
        final String _tmpLanguage_Type;
        _tmpLanguage_Type = _cursor.getString(_cursorIndexOfLanguageType);
        _result.setLanguage_Type(_tmpLanguage_Type);
        final boolean _tmpLanguageActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLanguageActive);
        _tmpLanguageActive = _tmp != 0;
        _result.setLanguageActive(_tmpLanguageActive);
        final long _tmpLangLocalChangeSeqNum;
        _tmpLangLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfLangLocalChangeSeqNum);
        _result.setLangLocalChangeSeqNum(_tmpLangLocalChangeSeqNum);
        final long _tmpLangMasterChangeSeqNum;
        _tmpLangMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfLangMasterChangeSeqNum);
        _result.setLangMasterChangeSeqNum(_tmpLangMasterChangeSeqNum);
        final int _tmpLangLastChangedBy;
        _tmpLangLastChangedBy = _cursor.getInt(_cursorIndexOfLangLastChangedBy);
        _result.setLangLastChangedBy(_tmpLangLastChangedBy);
        final long _tmpLangLct;
        _tmpLangLct = _cursor.getLong(_cursorIndexOfLangLct);
        _result.setLangLct(_tmpLangLct);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending counterpart of findByUid, with identical SQL and bindings. The query runs through
  // CoroutinesRoom.execute outside any transaction, and the continuation receives the Language or
  // null.
  @Override
  public Object findByUidAsync(final long primaryLanguageUid, final int clientId,
      final Continuation<? super Language> continuation) {
    final String _sql = "SELECT * FROM (SELECT *  FROM LANGUAGE where langUid = ? LIMIT 1) AS Language WHERE (( ? = 0 OR langMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM Language_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "Language.langUid \n"
            + "AND rx), 0) \n"
            + "AND langLastChangedBy != ?))";
    // Bound before execution; the Callable below only reads from this already-bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, primaryLanguageUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    // Same executor handoff as in findByTwoCodeAsync: the cursor is opened, mapped, closed and
    // released inside call().
    return CoroutinesRoom.execute(__db, false, new Callable<Language>() {
      @Override
      public Language call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLangUid = CursorUtil.getColumnIndexOrThrow(_cursor, "langUid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIso6391Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_1_standard");
          final int _cursorIndexOfIso6392Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_2_standard");
          final int _cursorIndexOfIso6393Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_3_standard");
          final int _cursorIndexOfLanguageType = CursorUtil.getColumnIndexOrThrow(_cursor, "Language_Type");
          final int _cursorIndexOfLanguageActive = CursorUtil.getColumnIndexOrThrow(_cursor, "languageActive");
          final int _cursorIndexOfLangLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "langLocalChangeSeqNum");
          final int _cursorIndexOfLangMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "langMasterChangeSeqNum");
          final int _cursorIndexOfLangLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "langLastChangedBy");
          final int _cursorIndexOfLangLct = CursorUtil.getColumnIndexOrThrow(_cursor, "langLct");
          final Language _result;
          // The same column-to-setter mapping as the blocking form, so both return equal Language
          // values for the same row.
          if (_cursor.moveToFirst()) {
            _result = new Language();
            final long _tmpLangUid;
            _tmpLangUid = _cursor.getLong(_cursorIndexOfLangUid);
            _result.setLangUid(_tmpLangUid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpIso_639_1_standard;
            _tmpIso_639_1_standard = _cursor.getString(_cursorIndexOfIso6391Standard);
            _result.setIso_639_1_standard(_tmpIso_639_1_standard);
            final String _tmpIso_639_2_standard;
            _tmpIso_639_2_standard = _cursor.getString(_cursorIndexOfIso6392Standard);
            _result.setIso_639_2_standard(_tmpIso_639_2_standard);
            final String _tmpIso_639_3_standard;
            _tmpIso_639_3_standard = _cursor.getString(_cursorIndexOfIso6393Standard);
            _result.setIso_639_3_standard(_tmpIso_639_3_standard);
            final String _tmpLanguage_Type;
            _tmpLanguage_Type = _cursor.getString(_cursorIndexOfLanguageType);
            _result.setLanguage_Type(_tmpLanguage_Type);
            final boolean _tmpLanguageActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLanguageActive);
            _tmpLanguageActive = _tmp != 0;
            _result.setLanguageActive(_tmpLanguageActive);
            final long _tmpLangLocalChangeSeqNum;
            _tmpLangLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfLangLocalChangeSeqNum);
            _result.setLangLocalChangeSeqNum(_tmpLangLocalChangeSeqNum);
            final long _tmpLangMasterChangeSeqNum;
            _tmpLangMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfLangMasterChangeSeqNum);
            _result.setLangMasterChangeSeqNum(_tmpLangMasterChangeSeqNum);
            final int _tmpLangLastChangedBy;
            _tmpLangLastChangedBy = _cursor.getInt(_cursorIndexOfLangLastChangedBy);
            _result.setLangLastChangedBy(_tmpLangLastChangedBy);
            final long _tmpLangLct;
            _tmpLangLct = _cursor.getLong(_cursorIndexOfLangLct);
            _result.setLangLct(_tmpLangLct);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reads the whole Language table through the clientId change filter on the calling thread and
  // returns a new list. It yields the same rows as findLanguagesList, whose SQL differs only in
  // the LANGUAGE spelling. The list is built once and does not change when the table is later
  // updated.
  @Override
  public List<Language> findAllLanguageLive(final int clientId) {
    final String _sql = "SELECT * FROM (SELECT * FROM LANGUAGE) AS Language WHERE (( ? = 0 OR langMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM Language_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "Language.langUid \n"
            + "AND rx), 0) \n"
            + "AND langLastChangedBy != ?))";
    // Three clientId slots, in the same order as in findLanguagesList.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLangUid = CursorUtil.getColumnIndexOrThrow(_cursor, "langUid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIso6391Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_1_standard");
      final int _cursorIndexOfIso6392Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_2_standard");
      final int _cursorIndexOfIso6393Standard = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_639_3_standard");
      final int _cursorIndexOfLanguageType = CursorUtil.getColumnIndexOrThrow(_cursor, "Language_Type");
      final int _cursorIndexOfLanguageActive = CursorUtil.getColumnIndexOrThrow(_cursor, "languageActive");
      final int _cursorIndexOfLangLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "langLocalChangeSeqNum");
      final int _cursorIndexOfLangMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "langMasterChangeSeqNum");
      final int _cursorIndexOfLangLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "langLastChangedBy");
      final int _cursorIndexOfLangLct = CursorUtil.getColumnIndexOrThrow(_cursor, "langLct");
      // An empty table, or one whose rows are all filtered out, gives an empty list.
      final List<Language> _result = new ArrayList<Language>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Language _item;
        _item = new Language();
        final long _tmpLangUid;
        _tmpLangUid = _cursor.getLong(_cursorIndexOfLangUid);
        _item.setLangUid(_tmpLangUid);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpIso_639_1_standard;
        _tmpIso_639_1_standard = _cursor.getString(_cursorIndexOfIso6391Standard);
        _item.setIso_639_1_standard(_tmpIso_639_1_standard);
        final String _tmpIso_639_2_standard;
        _tmpIso_639_2_standard = _cursor.getString(_cursorIndexOfIso6392Standard);
        _item.setIso_639_2_standard(_tmpIso_639_2_standard);
        final String _tmpIso_639_3_standard;
        _tmpIso_639_3_standard = _cursor.getString(_cursorIndexOfIso6393Standard);
        _item.setIso_639_3_standard(_tmpIso_639_3_standard);
        final String _tmpLanguage_Type;
        _tmpLanguage_Type = _cursor.getString(_cursorIndexOfLanguageType);
        _item.setLanguage_Type(_tmpLanguage_Type);
        final boolean _tmpLanguageActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLanguageActive);
        _tmpLanguageActive = _tmp != 0;
        _item.setLanguageActive(_tmpLanguageActive);
        final long _tmpLangLocalChangeSeqNum;
        _tmpLangLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfLangLocalChangeSeqNum);
        _item.setLangLocalChangeSeqNum(_tmpLangLocalChangeSeqNum);
        final long _tmpLangMasterChangeSeqNum;
        _tmpLangMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfLangMasterChangeSeqNum);
        _item.setLangMasterChangeSeqNum(_tmpLangMasterChangeSeqNum);
        final int _tmpLangLastChangedBy;
        _tmpLangLastChangedBy = _cursor.getInt(_cursorIndexOfLangLastChangedBy);
        _item.setLangLastChangedBy(_tmpLangLastChangedBy);
        final long _tmpLangLct;
        _tmpLangLct = _cursor.getLong(_cursorIndexOfLangLct);
        _item.setLangLct(_tmpLangLct);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the statement once the list is built, so the caller
      // receives only plain objects and has no cursor to manage.
      _cursor.close();
      _statement.release();
    }
  }
}
