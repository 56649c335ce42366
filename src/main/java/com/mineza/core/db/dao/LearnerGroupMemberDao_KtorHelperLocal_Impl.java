/*
 * Reads the members of a learner group that appear alongside a given content entry's group
 * learning session, each joined with its person record, as LearnerGroupMemberWithPerson objects.
 * Both query methods run almost the same SQL on the shared RoomDatabase and map each row the same
 * way, field by field. For a nonzero client id, the SQL also drops rows that the tracking tables
 * show that client already has. The first method pages with LIMIT and OFFSET; the second returns
 * every match. Each call acquires a pooled statement, binds arguments in placeholder order, reads
 * one cursor and releases both in a finally block.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.LearnerGroupMemberWithPerson;
import com.mineza.lib.db.entities.Person;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LearnerGroupMemberDao_KtorHelperLocal_Impl extends LearnerGroupMemberDao_KtorHelperLocal {
  // Database handle used by both query methods for the transaction check and for running the
  // statement; it is set once in the constructor and never replaced.
  private final RoomDatabase __db;

  // The database is stored as given with no null check, so a null handle only fails later, when a
  // query method calls assertNotSuspendingTransaction on it.
  public LearnerGroupMemberDao_KtorHelperLocal_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns one page of members, sorted by role ascending inside the subquery, after the client
  // filter; offset and limit bind to the SQL's OFFSET and LIMIT, and an empty list comes back when
  // no row matches.
  @Override
  public List<LearnerGroupMemberWithPerson> findLearnerGroupMembersByGroupIdAndEntry(
      final long learnerGroupUid, final long contentEntryUid, final int offset, final int limit,
      final int clientId) {
    // The inner select joins each member to its Person and to GroupLearningSession rows for the
    // same learner group, keeping only sessions for the given group and content entry. The outer
    // WHERE is (A) OR (B). Because AND binds tighter than OR, A reads "client is 0, or the
    // person's local change number beats the highest rx csn recorded in Person_trk for this client
    // and person (0 if none) and someone else changed it last"; B applies the same test to the
    // member row through LearnerGroupMember_trk.
    final String _sql = "SELECT * FROM (\n"
            + "SELECT LearnerGroupMember.*, Person.* FROM LearnerGroupMember \n"
            + "        LEFT JOIN Person ON LearnerGroupMember.learnerGroupMemberPersonUid = Person.personUid \n"
            + "        LEFT JOIN GroupLearningSession ON \n"
            + "    GroupLearningSession.groupLearningSessionLearnerGroupUid = LearnerGroupMember.learnerGroupMemberLgUid \n"
            + "    WHERE GroupLearningSession.groupLearningSessionLearnerGroupUid = ? \n"
            + "    AND GroupLearningSession.groupLearningSessionContentUid = ? \n"
            + "    ORDER BY learnerGroupMemberRole ASC\n"
            + "    \n"
            + ") AS LearnerGroupMemberWithPerson WHERE (( ? = 0 OR personLocalChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM Person_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "LearnerGroupMemberWithPerson.personUid \n"
            + "AND rx), 0) \n"
            + "AND personLastChangedBy != ?) OR ( ? = 0 OR learnerGroupMemberCSN > COALESCE((SELECT \n"
            + "MAX(csn) FROM LearnerGroupMember_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "LearnerGroupMemberWithPerson.learnerGroupMemberUid \n"
            + "AND rx), 0) \n"
            + "AND learnerGroupMemberLCB != ?)) LIMIT ? OFFSET ?";
    // Acquires a pooled statement sized for the ten placeholders in the SQL; the finally block
    // must release it once the cursor is closed, or it never returns to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);
    // Arguments bind by 1-based position in placeholder order, so reordering the SQL means
    // renumbering every bind below.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, learnerGroupUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, contentEntryUid);
    _argIndex = 3;
    // Positions 3 to 8 all receive clientId: "? = 0", "clientId = ?" and "LastChangedBy != ?" for
    // the person test, then the same three for the member test. With clientId 0 both "? = 0"
    // checks are true, so every joined row passes. With clientId 5, a person row with
    // personLocalChangeSeqNum 12, a highest tracked csn of 10 and personLastChangedBy 3 passes; if
    // the highest csn were 12, the row would need the member test to pass instead.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 7;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 8;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 9;
    // Limit is bound before offset, unlike the parameter order, because the SQL reads LIMIT ?
    // OFFSET ?; swapping these two binds would swap page size and start row.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 10;
    _statement.bindLong(_argIndex, offset);
    // Fails fast if this blocking call is made from inside a suspending Room transaction, where it
    // could not share that transaction's connection.
    __db.assertNotSuspendingTransaction();
    // The false argument keeps the cursor as returned rather than copying it into memory, and null
    // means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // Everything that reads the cursor sits inside try so that a missing column or a mapping
    // failure still closes the cursor and releases the statement.
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // if the select stops producing a column, such as after a schema change to either table.
      final int _cursorIndexOfLearnerGroupMemberUid = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerGroupMemberUid");
      final int _cursorIndexOfLearnerGroupMemberPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerGroupMemberPersonUid");
      final int _cursorIndexOfLearnerGroupMemberLgUid = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerGroupMemberLgUid");
      final int _cursorIndexOfLearnerGroupMemberRole = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerGroupMemberRole");
      final int _cursorIndexOfLearnerGroupMemberActive = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerGroupMemberActive");
      final int _cursorIndexOfLearnerGroupMemberMCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerGroupMemberMCSN");
      final int _cursorIndexOfLearnerGroupMemberCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerGroupMemberCSN");
      final int _cursorIndexOfLearnerGroupMemberLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerGroupMemberLCB");
      final int _cursorIndexOfLearnerGroupMemberLct = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerGroupMemberLct");
      final int _cursorIndexOfPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "personUid");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfFirstNames = CursorUtil.getColumnIndexOrThrow(_cursor, "firstNames");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfEmailAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddr");
      final int _cursorIndexOfPhoneNum = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNum");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
      final int _cursorIndexOfPersonNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "personNotes");
      final int _cursorIndexOfFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherName");
      final int _cursorIndexOfFatherNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherNumber");
      final int _cursorIndexOfMotherName = CursorUtil.getColumnIndexOrThrow(_cursor, "motherName");
      final int _cursorIndexOfMotherNum = CursorUtil.getColumnIndexOrThrow(_cursor, "motherNum");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
      final int _cursorIndexOfPersonAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "personAddress");
      final int _cursorIndexOfPersonOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "personOrgId");
      final int _cursorIndexOfPersonGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "personGroupUid");
      final int _cursorIndexOfPersonMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "personMasterChangeSeqNum");
      final int _cursorIndexOfPersonLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "personLocalChangeSeqNum");
      final int _cursorIndexOfPersonLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "personLastChangedBy");
      final int _cursorIndexOfPersonLct = CursorUtil.getColumnIndexOrThrow(_cursor, "personLct");
      final int _cursorIndexOfPersonCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "personCountry");
      // The list is presized to the cursor's row count, so it holds exactly the rows that the
      // filter and paging let through.
      final List<LearnerGroupMemberWithPerson> _result = new ArrayList<LearnerGroupMemberWithPerson>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Person _tmpPerson;
        final boolean _tmp;
        // A Person is built only when at least one Person column is non-null. Because Person is
        // LEFT JOINed, a member whose learnerGroupMemberPersonUid has no Person row gets all-null
        // Person columns and so a null person.
        _tmp = _cursor.isNull(_cursorIndexOfPersonUid);
        if (!_tmp || !_cursor.isNull(_cursorIndexOfUsername) || !_cursor.isNull(_cursorIndexOfFirstNames) || !_cursor.isNull(_cursorIndexOfLastName) || !_cursor.isNull(_cursorIndexOfEmailAddr) || !_cursor.isNull(_cursorIndexOfPhoneNum) || !_cursor.isNull(_cursorIndexOfGender) || !_cursor.isNull(_cursorIndexOfActive) || !_cursor.isNull(_cursorIndexOfAdmin) || !_cursor.isNull(_cursorIndexOfPersonNotes) || !_cursor.isNull(_cursorIndexOfFatherName) || !_cursor.isNull(_cursorIndexOfFatherNumber) || !_cursor.isNull(_cursorIndexOfMotherName) || !_cursor.isNull(_cursorIndexOfMotherNum) || !_cursor.isNull(_cursorIndexOfDateOfBirth) || !_cursor.isNull(_cursorIndexOfPersonAddress) || !_cursor.isNull(_cursorIndexOfPersonOrgId) || !_cursor.isNull(_cursorIndexOfPersonGroupUid) || !_cursor.isNull(_cursorIndexOfPersonMasterChangeSeqNum) || !_cursor.isNull(_cursorIndexOfPersonLocalChangeSeqNum) || !_cursor.isNull(_cursorIndexOfPersonLastChangedBy) || !_cursor.isNull(_cursorIndexOfPersonLct) || !_cursor.isNull(_cursorIndexOfPersonCountry)) {
          // Every Person column is then copied onto the new object, including ones that are null
          // in this row, so its setters receive whatever the cursor returns for nulls.
          _tmpPerson = new Person();
          final long _tmpPersonUid;
          _tmpPersonUid = _cursor.getLong(_cursorIndexOfPersonUid);
          _tmpPerson.setPersonUid(_tmpPersonUid);
          final String _tmpUsername;
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
          _tmpPerson.setUsername(_tmpUsername);
          final String _tmpFirstNames;
          _tmpFirstNames = _cursor.getString(_cursorIndexOfFirstNames);
          _tmpPerson.setFirstNames(_tmpFirstNames);
          final String _tmpLastName;
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          _tmpPerson.setLastName(_tmpLastName);
          final String _tmpEmailAddr;
          _tmpEmailAddr = _cursor.getString(_cursorIndexOfEmailAddr);
          _tmpPerson.setEmailAddr(_tmpEmailAddr);
          final String _tmpPhoneNum;
          _tmpPhoneNum = _cursor.getString(_cursorIndexOfPhoneNum);
          _tmpPerson.setPhoneNum(_tmpPhoneNum);
          final int _tmpGender;
          _tmpGender = _cursor.getInt(_cursorIndexOfGender);
          _tmpPerson.setGender(_tmpGender);
          final boolean _tmpActive;
          final int _tmp_1;
          // Booleans are stored as integers, so any non-zero value maps to true and 0 maps to
          // false.
          _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
          _tmpActive = _tmp_1 != 0;
          _tmpPerson.setActive(_tmpActive);
          final boolean _tmpAdmin;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfAdmin);
          _tmpAdmin = _tmp_2 != 0;
          _tmpPerson.setAdmin(_tmpAdmin);
          final String _tmpPersonNotes;
          _tmpPersonNotes = _cursor.getString(_cursorIndexOfPersonNotes);
          _tmpPerson.setPersonNotes(_tmpPersonNotes);
          final String _tmpFatherName;
          _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
          _tmpPerson.setFatherName(_tmpFatherName);
          final String _tmpFatherNumber;
          _tmpFatherNumber = _cursor.getString(_cursorIndexOfFatherNumber);
          _tmpPerson.setFatherNumber(_tmpFatherNumber);
          final String _tmpMotherName;
          _tmpMotherName = _cursor.getString(_cursorIndexOfMotherName);
          _tmpPerson.setMotherName(_tmpMotherName);
          final String _tmpMotherNum;
          _tmpMotherNum = _cursor.getString(_cursorIndexOfMotherNum);
          _tmpPerson.setMotherNum(_tmpMotherNum);
          final long _tmpDateOfBirth;
          _tmpDateOfBirth = _cursor.getLong(_cursorIndexOfDateOfBirth);
          _tmpPerson.setDateOfBirth(_tmpDateOfBirth);
          final String _tmpPersonAddress;
          _tmpPersonAddress = _cursor.getString(_cursorIndexOfPersonAddress);
          _tmpPerson.setPersonAddress(_tmpPersonAddress);
          final String _tmpPersonOrgId;
          _tmpPersonOrgId = _cursor.getString(_cursorIndexOfPersonOrgId);
          _tmpPerson.setPersonOrgId(_tmpPersonOrgId);
          final long _tmpPersonGroupUid;
          _tmpPersonGroupUid = _cursor.getLong(_cursorIndexOfPersonGroupUid);
          _tmpPerson.setPersonGroupUid(_tmpPersonGroupUid);
          final long _tmpPersonMasterChangeSeqNum;
          _tmpPersonMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfPersonMasterChangeSeqNum);
          _tmpPerson.setPersonMasterChangeSeqNum(_tmpPersonMasterChangeSeqNum);
          final long _tmpPersonLocalChangeSeqNum;
          _tmpPersonLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfPersonLocalChangeSeqNum);
          _tmpPerson.setPersonLocalChangeSeqNum(_tmpPersonLocalChangeSeqNum);
          final int _tmpPersonLastChangedBy;
          _tmpPersonLastChangedBy = _cursor.getInt(_cursorIndexOfPersonLastChangedBy);
          _tmpPerson.setPersonLastChangedBy(_tmpPersonLastChangedBy);
          final long _tmpPersonLct;
          _tmpPersonLct = _cursor.getLong(_cursorIndexOfPersonLct);
          _tmpPerson.setPersonLct(_tmpPersonLct);
          final String _tmpPersonCountry;
          _tmpPersonCountry = _cursor.getString(_cursorIndexOfPersonCountry);
          _tmpPerson.setPersonCountry(_tmpPersonCountry);
        }  else  {
          // The all-null case leaves the item's person null instead of an empty Person, so callers
          // must handle a member without a person.
          _tmpPerson = null;
        }
        final LearnerGroupMemberWithPerson _item;
        // The member fields are read from the same row after the person, and unlike the person
        // they are always set because each row comes from LearnerGroupMember.
        _item = new LearnerGroupMemberWithPerson();
        final long _tmpLearnerGroupMemberUid;
        _tmpLearnerGroupMemberUid = _cursor.getLong(_cursorIndexOfLearnerGroupMemberUid);
        _item.setLearnerGroupMemberUid(_tmpLearnerGroupMemberUid);
        final long _tmpLearnerGroupMemberPersonUid;
        _tmpLearnerGroupMemberPersonUid = _cursor.getLong(_cursorIndexOfLearnerGroupMemberPersonUid);
        _item.setLearnerGroupMemberPersonUid(_tmpLearnerGroupMemberPersonUid);
        final long _tmpLearnerGroupMemberLgUid;
        _tmpLearnerGroupMemberLgUid = _cursor.getLong(_cursorIndexOfLearnerGroupMemberLgUid);
        _item.setLearnerGroupMemberLgUid(_tmpLearnerGroupMemberLgUid);
        final int _tmpLearnerGroupMemberRole;
        _tmpLearnerGroupMemberRole = _cursor.getInt(_cursorIndexOfLearnerGroupMemberRole);
        _item.setLearnerGroupMemberRole(_tmpLearnerGroupMemberRole);
        final boolean _tmpLearnerGroupMemberActive;
        final int _tmp_3;
        // The active flag uses the same integer rule as the person flags: non-zero means active.
        _tmp_3 = _cursor.getInt(_cursorIndexOfLearnerGroupMemberActive);
        _tmpLearnerGroupMemberActive = _tmp_3 != 0;
        _item.setLearnerGroupMemberActive(_tmpLearnerGroupMemberActive);
        final long _tmpLearnerGroupMemberMCSN;
        _tmpLearnerGroupMemberMCSN = _cursor.getLong(_cursorIndexOfLearnerGroupMemberMCSN);
        _item.setLearnerGroupMemberMCSN(_tmpLearnerGroupMemberMCSN);
        final long _tmpLearnerGroupMemberCSN;
        _tmpLearnerGroupMemberCSN = _cursor.getLong(_cursorIndexOfLearnerGroupMemberCSN);
        _item.setLearnerGroupMemberCSN(_tmpLearnerGroupMemberCSN);
        final int _tmpLearnerGroupMemberLCB;
        _tmpLearnerGroupMemberLCB = _cursor.getInt(_cursorIndexOfLearnerGroupMemberLCB);
        _item.setLearnerGroupMemberLCB(_tmpLearnerGroupMemberLCB);
        final long _tmpLearnerGroupMemberLct;
        _tmpLearnerGroupMemberLct = _cursor.getLong(_cursorIndexOfLearnerGroupMemberLct);
        _item.setLearnerGroupMemberLct(_tmpLearnerGroupMemberLct);
        // The person, or null from the check above, is attached last; the item is then added, so
        // the list keeps the cursor's row order.
        _item.setPerson(_tmpPerson);
        _result.add(_item);
      }
      // Returned while still inside try; the finally block still runs, closing the cursor and then
      // releasing the statement.
      return _result;
    } finally {
      // The cursor is closed before the statement is released, so the pooled statement is not
      // reused while a cursor from it is still open.
      _cursor.close();
      _statement.release();
    }
  }

  // Same join, filter and mapping as the paged method but with no LIMIT or OFFSET, so it returns
  // every matching member at once; callers with large groups should expect the full list in
  // memory.
  @Override
  public List<LearnerGroupMemberWithPerson> findLearnerGroupMembersByGroupIdAndEntryList(
      final long learnerGroupUid, final long contentEntryUid, final int clientId) {
    // The SQL text matches the paged query up to the closing parenthesis of the client filter;
    // only the trailing LIMIT and OFFSET are missing, which is why the statement needs two fewer
    // arguments.
    final String _sql = "SELECT * FROM (\n"
            + "SELECT LearnerGroupMember.*, Person.* FROM LearnerGroupMember \n"
            + "        LEFT JOIN Person ON LearnerGroupMember.learnerGroupMemberPersonUid = Person.personUid \n"
            + "        LEFT JOIN GroupLearningSession ON \n"
            + "    GroupLearningSession.groupLearningSessionLearnerGroupUid = LearnerGroupMember.learnerGroupMemberLgUid \n"
            + "    WHERE GroupLearningSession.groupLearningSessionLearnerGroupUid = ? \n"
            + "    AND GroupLearningSession.groupLearningSessionContentUid = ? \n"
            + "    ORDER BY learnerGroupMemberRole ASC\n"
            + "    \n"
            + ") AS LearnerGroupMemberWithPerson WHERE (( ? = 0 OR personLocalChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM Person_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "LearnerGroupMemberWithPerson.personUid \n"
            + "AND rx), 0) \n"
            + "AND personLastChangedBy != ?) OR ( ? = 0 OR learnerGroupMemberCSN > COALESCE((SELECT \n"
            + "MAX(csn) FROM LearnerGroupMember_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "LearnerGroupMemberWithPerson.learnerGroupMemberUid \n"
            + "AND rx), 0) \n"
            + "AND learnerGroupMemberLCB != ?))";
    // Eight placeholders: group uid, content entry uid, then six clientId slots; no slots for
    // paging.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, learnerGroupUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, contentEntryUid);
    _argIndex = 3;
    // As in the paged method, positions 3 to 8 all take clientId, so passing 0 turns off both
    // change-number filters and every joined row is returned.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 7;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 8;
    _statement.bindLong(_argIndex, clientId);
    // Same fail-fast guard against being called from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // Same uncopied, uncancellable query; the cursor and pooled statement are freed in the finally
    // block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLearnerGroupMemberUid = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerGroupMemberUid");
      final int _cursorIndexOfLearnerGroupMemberPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerGroupMemberPersonUid");
      final int _cursorIndexOfLearnerGroupMemberLgUid = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerGroupMemberLgUid");
      final int _cursorIndexOfLearnerGroupMemberRole = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerGroupMemberRole");
      final int _cursorIndexOfLearnerGroupMemberActive = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerGroupMemberActive");
      final int _cursorIndexOfLearnerGroupMemberMCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerGroupMemberMCSN");
      final int _cursorIndexOfLearnerGroupMemberCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerGroupMemberCSN");
      final int _cursorIndexOfLearnerGroupMemberLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerGroupMemberLCB");
      final int _cursorIndexOfLearnerGroupMemberLct = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerGroupMemberLct");
      // Person column lookups use Person's own column names, which differ from the member's, so
      // each name resolves to one position in the combined row.
      final int _cursorIndexOfPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "personUid");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfFirstNames = CursorUtil.getColumnIndexOrThrow(_cursor, "firstNames");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfEmailAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddr");
      final int _cursorIndexOfPhoneNum = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNum");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
      final int _cursorIndexOfPersonNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "personNotes");
      final int _cursorIndexOfFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherName");
      final int _cursorIndexOfFatherNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherNumber");
      final int _cursorIndexOfMotherName = CursorUtil.getColumnIndexOrThrow(_cursor, "motherName");
      final int _cursorIndexOfMotherNum = CursorUtil.getColumnIndexOrThrow(_cursor, "motherNum");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
      final int _cursorIndexOfPersonAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "personAddress");
      final int _cursorIndexOfPersonOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "personOrgId");
      final int _cursorIndexOfPersonGroupUid = CursorUtil.getColumnIndexOrThrow(_cursor, "personGroupUid");
      final int _cursorIndexOfPersonMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "personMasterChangeSeqNum");
      final int _cursorIndexOfPersonLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "personLocalChangeSeqNum");
      final int _cursorIndexOfPersonLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "personLastChangedBy");
      final int _cursorIndexOfPersonLct = CursorUtil.getColumnIndexOrThrow(_cursor, "personLct");
      final int _cursorIndexOfPersonCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "personCountry");
      // Presized to the full match count, since nothing limits how many rows come back.
      final List<LearnerGroupMemberWithPerson> _result = new ArrayList<LearnerGroupMemberWithPerson>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Person _tmpPerson;
        final boolean _tmp;
        _tmp = _cursor.isNull(_cursorIndexOfPersonUid);
        // Same rule as above: a Person exists only if some Person column is non-null, which is
        // false only when the LEFT JOIN found no person for the member.
        if (!_tmp || !_cursor.isNull(_cursorIndexOfUsername) || !_cursor.isNull(_cursorIndexOfFirstNames) || !_cursor.isNull(_cursorIndexOfLastName) || !_cursor.isNull(_cursorIndexOfEmailAddr) || !_cursor.isNull(_cursorIndexOfPhoneNum) || !_cursor.isNull(_cursorIndexOfGender) || !_cursor.isNull(_cursorIndexOfActive) || !_cursor.isNull(_cursorIndexOfAdmin) || !_cursor.isNull(_cursorIndexOfPersonNotes) || !_cursor.isNull(_cursorIndexOfFatherName) || !_cursor.isNull(_cursorIndexOfFatherNumber) || !_cursor.isNull(_cursorIndexOfMotherName) || !_cursor.isNull(_cursorIndexOfMotherNum) || !_cursor.isNull(_cursorIndexOfDateOfBirth) || !_cursor.isNull(_cursorIndexOfPersonAddress) || !_cursor.isNull(_cursorIndexOfPersonOrgId) || !_cursor.isNull(_cursorIndexOfPersonGroupUid) || !_cursor.isNull(_cursorIndexOfPersonMasterChangeSeqNum) || !_cursor.isNull(_cursorIndexOfPersonLocalChangeSeqNum) || !_cursor.isNull(_cursorIndexOfPersonLastChangedBy) || !_cursor.isNull(_cursorIndexOfPersonLct) || !_cursor.isNull(_cursorIndexOfPersonCountry)) {
          _tmpPerson = new Person();
          final long _tmpPersonUid;
          _tmpPersonUid = _cursor.getLong(_cursorIndexOfPersonUid);
          _tmpPerson.setPersonUid(_tmpPersonUid);
          final String _tmpUsername;
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
          _tmpPerson.setUsername(_tmpUsername);
          final String _tmpFirstNames;
          _tmpFirstNames = _cursor.getString(_cursorIndexOfFirstNames);
          _tmpPerson.setFirstNames(_tmpFirstNames);
          final String _tmpLastName;
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          _tmpPerson.setLastName(_tmpLastName);
          final String _tmpEmailAddr;
          _tmpEmailAddr = _cursor.getString(_cursorIndexOfEmailAddr);
          _tmpPerson.setEmailAddr(_tmpEmailAddr);
          final String _tmpPhoneNum;
          _tmpPhoneNum = _cursor.getString(_cursorIndexOfPhoneNum);
          _tmpPerson.setPhoneNum(_tmpPhoneNum);
          final int _tmpGender;
          _tmpGender = _cursor.getInt(_cursorIndexOfGender);
          _tmpPerson.setGender(_tmpGender);
          final boolean _tmpActive;
          final int _tmp_1;
          // Integer columns become booleans by comparing with 0, matching the rule used for the
          // member's active flag.
          _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
          _tmpActive = _tmp_1 != 0;
          _tmpPerson.setActive(_tmpActive);
          final boolean _tmpAdmin;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfAdmin);
          _tmpAdmin = _tmp_2 != 0;
          _tmpPerson.setAdmin(_tmpAdmin);
          final String _tmpPersonNotes;
          _tmpPersonNotes = _cursor.getString(_cursorIndexOfPersonNotes);
          _tmpPerson.setPersonNotes(_tmpPersonNotes);
          final String _tmpFatherName;
          _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
          _tmpPerson.setFatherName(_tmpFatherName);
          final String _tmpFatherNumber;
          _tmpFatherNumber = _cursor.getString(_cursorIndexOfFatherNumber);
          _tmpPerson.setFatherNumber(_tmpFatherNumber);
          final String _tmpMotherName;
          _tmpMotherName = _cursor.getString(_cursorIndexOfMotherName);
          _tmpPerson.setMotherName(_tmpMotherName);
          final String _tmpMotherNum;
          _tmpMotherNum = _cursor.getString(_cursorIndexOfMotherNum);
          _tmpPerson.setMotherNum(_tmpMotherNum);
          final long _tmpDateOfBirth;
          _tmpDateOfBirth = _cursor.getLong(_cursorIndexOfDateOfBirth);
          _tmpPerson.setDateOfBirth(_tmpDateOfBirth);
          final String _tmpPersonAddress;
          _tmpPersonAddress = _cursor.getString(_cursorIndexOfPersonAddress);
          _tmpPerson.setPersonAddress(_tmpPersonAddress);
          final String _tmpPersonOrgId;
          _tmpPersonOrgId = _cursor.getString(_cursorIndexOfPersonOrgId);
          _tmpPerson.setPersonOrgId(_tmpPersonOrgId);
          final long _tmpPersonGroupUid;
          _tmpPersonGroupUid = _cursor.getLong(_cursorIndexOfPersonGroupUid);
          _tmpPerson.setPersonGroupUid(_tmpPersonGroupUid);
          final long _tmpPersonMasterChangeSeqNum;
          _tmpPersonMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfPersonMasterChangeSeqNum);
          _tmpPerson.setPersonMasterChangeSeqNum(_tmpPersonMasterChangeSeqNum);
          final long _tmpPersonLocalChangeSeqNum;
          _tmpPersonLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfPersonLocalChangeSeqNum);
          _tmpPerson.setPersonLocalChangeSeqNum(_tmpPersonLocalChangeSeqNum);
          final int _tmpPersonLastChangedBy;
          _tmpPersonLastChangedBy = _cursor.getInt(_cursorIndexOfPersonLastChangedBy);
          _tmpPerson.setPersonLastChangedBy(_tmpPersonLastChangedBy);
          final long _tmpPersonLct;
          _tmpPersonLct = _cursor.getLong(_cursorIndexOfPersonLct);
          _tmpPerson.setPersonLct(_tmpPersonLct);
          final String _tmpPersonCountry;
          _tmpPersonCountry = _cursor.getString(_cursorIndexOfPersonCountry);
          _tmpPerson.setPersonCountry(_tmpPersonCountry);
        }  else  {
          // A member without a matching person gets a null person here, exactly as in the paged
          // method.
          _tmpPerson = null;
        }
        final LearnerGroupMemberWithPerson _item;
        _item = new LearnerGroupMemberWithPerson();
        final long _tmpLearnerGroupMemberUid;
        _tmpLearnerGroupMemberUid = _cursor.getLong(_cursorIndexOfLearnerGroupMemberUid);
        _item.setLearnerGroupMemberUid(_tmpLearnerGroupMemberUid);
        final long _tmpLearnerGroupMemberPersonUid;
        _tmpLearnerGroupMemberPersonUid = _cursor.getLong(_cursorIndexOfLearnerGroupMemberPersonUid);
        _item.setLearnerGroupMemberPersonUid(_tmpLearnerGroupMemberPersonUid);
        final long _tmpLearnerGroupMemberLgUid;
        _tmpLearnerGroupMemberLgUid = _cursor.getLong(_cursorIndexOfLearnerGroupMemberLgUid);
        _item.setLearnerGroupMemberLgUid(_tmpLearnerGroupMemberLgUid);
        final int _tmpLearnerGroupMemberRole;
        _tmpLearnerGroupMemberRole = _cursor.getInt(_cursorIndexOfLearnerGroupMemberRole);
        _item.setLearnerGroupMemberRole(_tmpLearnerGroupMemberRole);
        final boolean _tmpLearnerGroupMemberActive;
        final int _tmp_3;
        // Non-zero means active, as for the person flags.
        _tmp_3 = _cursor.getInt(_cursorIndexOfLearnerGroupMemberActive);
        _tmpLearnerGroupMemberActive = _tmp_3 != 0;
        _item.setLearnerGroupMemberActive(_tmpLearnerGroupMemberActive);
        final long _tmpLearnerGroupMemberMCSN;
        _tmpLearnerGroupMemberMCSN = _cursor.getLong(_cursorIndexOfLearnerGroupMemberMCSN);
        _item.setLearnerGroupMemberMCSN(_tmpLearnerGroupMemberMCSN);
        final long _tmpLearnerGroupMemberCSN;
        _tmpLearnerGroupMemberCSN = _cursor.getLong(_cursorIndexOfLearnerGroupMemberCSN);
        _item.setLearnerGroupMemberCSN(_tmpLearnerGroupMemberCSN);
        final int _tmpLearnerGroupMemberLCB;
        _tmpLearnerGroupMemberLCB = _cursor.getInt(_cursorIndexOfLearnerGroupMemberLCB);
        _item.setLearnerGroupMemberLCB(_tmpLearnerGroupMemberLCB);
        final long _tmpLearnerGroupMemberLct;
        _tmpLearnerGroupMemberLct = _cursor.getLong(_cursorIndexOfLearnerGroupMemberLct);
        _item.setLearnerGroupMemberLct(_tmpLearnerGroupMemberLct);
        // Attaching the person after all member fields keeps both methods' items identical in
        // shape for the same row.
        _item.setPerson(_tmpPerson);
        _result.add(_item);
      }
      // Rows come back in cursor order, which follows the subquery's role ordering.
      return _result;
    } finally {
      // Closing and releasing happen whether mapping finished or threw, so a failed call does not
      // keep the statement out of the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
