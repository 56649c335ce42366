/*
 * Lists learner group members together with their joined person record for one learner group and
 * content entry, then maps each result row into a LearnerGroupMemberWithPerson. Both methods run
 * the same SQL: one pages through it with LIMIT and OFFSET, the other returns every match. A
 * clientId of zero turns the change filter off. Any other value keeps only rows whose person or
 * membership has a master change sequence number above the highest csn recorded for that client in
 * the matching tracker table, and that were last changed by a different client. Each call takes a
 * pooled statement, binds arguments by position, reads the cursor on the calling thread, and
 * closes and releases both in a finally block.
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

/**
 * Concrete implementation of the abstract helper DAO. The two methods are independent and share
 * nothing between calls except the database reference.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LearnerGroupMemberDao_KtorHelperMaster_Impl extends LearnerGroupMemberDao_KtorHelperMaster {
  // Database that every query runs against. It is assigned once in the constructor and never
  // replaced, so it must be non-null before any method is called.
  private final RoomDatabase __db;

  public LearnerGroupMemberDao_KtorHelperMaster_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns one page of members for the group and content entry. The WHERE test on
  // GroupLearningSession columns drops rows where that LEFT JOIN found no session, so a member
  // appears only when its group has a session for contentEntryUid, and once per such session. The
  // Person LEFT JOIN keeps members that have no matching person.
  @Override
  public List<LearnerGroupMemberWithPerson> findLearnerGroupMembersByGroupIdAndEntry(
      final long learnerGroupUid, final long contentEntryUid, final int offset, final int limit,
      final int clientId) {
    // The inner select builds the joined rows, and the outer WHERE applies the change filter. In
    // each branch AND binds tighter than OR, so "? = 0" on its own makes that branch true.
    // Example: clientId 5, personMasterChangeSeqNum 12, highest rx csn for client 5 and this
    // personUid is 10, personLastChangedBy 3; 12 > 10 and 3 != 5, so the row passes. With no
    // tracker rows, COALESCE gives 0 and any positive sequence number passes.
    final String _sql = "SELECT * FROM (\n"
            + "SELECT LearnerGroupMember.*, Person.* FROM LearnerGroupMember \n"
            + "        LEFT JOIN Person ON LearnerGroupMember.learnerGroupMemberPersonUid = Person.personUid \n"
            + "        LEFT JOIN GroupLearningSession ON \n"
            + "    GroupLearningSession.groupLearningSessionLearnerGroupUid = LearnerGroupMember.learnerGroupMemberLgUid \n"
            + "    WHERE GroupLearningSession.groupLearningSessionLearnerGroupUid = ? \n"
            + "    AND GroupLearningSession.groupLearningSessionContentUid = ? \n"
            + "    ORDER BY learnerGroupMemberRole ASC\n"
            + "    \n"
            + ") AS LearnerGroupMemberWithPerson WHERE (( ? = 0 OR personMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM Person_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "LearnerGroupMemberWithPerson.personUid \n"
            + "AND rx), 0) \n"
            + "AND personLastChangedBy != ?) OR ( ? = 0 OR learnerGroupMemberMCSN > COALESCE((SELECT \n"
            + "MAX(csn) FROM LearnerGroupMember_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "LearnerGroupMemberWithPerson.learnerGroupMemberUid \n"
            + "AND rx), 0) \n"
            + "AND learnerGroupMemberLCB != ?)) LIMIT ? OFFSET ?";
    // Ten matches the ten ? markers in the SQL. acquire takes a statement from Room's shared pool,
    // and release in the finally block returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);
    int _argIndex = 1;
    // Positions 1 and 2 fill the inner WHERE: the group uid, then the content entry uid.
    _statement.bindLong(_argIndex, learnerGroupUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, contentEntryUid);
    _argIndex = 3;
    // Positions 3 to 8 all take clientId. In each tracker branch it is, in textual order, the zero
    // switch, the tracker clientId match and the last-changed-by exclusion.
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
    // Limit is bound before offset because LIMIT ? comes before OFFSET ? in the SQL. With limit 20
    // and offset 40, rows 41 to 60 of the filtered result come back.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 10;
    _statement.bindLong(_argIndex, offset);
    // Room's own check fails fast when this blocking query is reached from a context inherited
    // from a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The false flag means the cursor is not copied into memory first, and null means there is no
    // cancellation signal. Rows are read lazily from this cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up by column name once, before the loop. getColumnIndexOrThrow throws
      // if the SQL no longer returns that name, so the entity column names and the selected
      // columns must stay in step.
      final int _cursorIndexOfLearnerGroupMemberUid = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerGroupMemberUid");
      final int _cursorIndexOfLearnerGroupMemberPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerGroupMemberPersonUid");
      final int _cursorIndexOfLearnerGroupMemberLgUid = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerGroupMemberLgUid");
      final int _cursorIndexOfLearnerGroupMemberRole = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerGroupMemberRole");
      final int _cursorIndexOfLearnerGroupMemberActive = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerGroupMemberActive");
      final int _cursorIndexOfLearnerGroupMemberMCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerGroupMemberMCSN");
      final int _cursorIndexOfLearnerGroupMemberCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerGroupMemberCSN");
      final int _cursorIndexOfLearnerGroupMemberLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerGroupMemberLCB");
      final int _cursorIndexOfLearnerGroupMemberLct = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerGroupMemberLct");
      // These columns come from Person.* in the inner select. For a member whose person uid
      // matched no Person row, they are all NULL.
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
      // The list is presized to the cursor's row count, and rows are appended in cursor order.
      final List<LearnerGroupMemberWithPerson> _result = new ArrayList<LearnerGroupMemberWithPerson>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Person _tmpPerson;
        // The embedded person is left null when every Person column is null (no joined row)
        if (!(_cursor.isNull(_cursorIndexOfPersonUid) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfFirstNames) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmailAddr) && _cursor.isNull(_cursorIndexOfPhoneNum) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfAdmin) && _cursor.isNull(_cursorIndexOfPersonNotes) && _cursor.isNull(_cursorIndexOfFatherName) && _cursor.isNull(_cursorIndexOfFatherNumber) && _cursor.isNull(_cursorIndexOfMotherName) && _cursor.isNull(_cursorIndexOfMotherNum) && _cursor.isNull(_cursorIndexOfDateOfBirth) && _cursor.isNull(_cursorIndexOfPersonAddress) && _cursor.isNull(_cursorIndexOfPersonOrgId) && _cursor.isNull(_cursorIndexOfPersonGroupUid) && _cursor.isNull(_cursorIndexOfPersonMasterChangeSeqNum) && _cursor.isNull(_cursorIndexOfPersonLocalChangeSeqNum) && _cursor.isNull(_cursorIndexOfPersonLastChangedBy) && _cursor.isNull(_cursorIndexOfPersonLct) && _cursor.isNull(_cursorIndexOfPersonCountry))) {
          // A Person is built when at least one of its columns is non-null. Any single NULL among
          // them still reads as 0 from getLong or getInt and as null from getString.
          _tmpPerson = new Person();
          _tmpPerson.setPersonUid(_cursor.getLong(_cursorIndexOfPersonUid));
          _tmpPerson.setUsername(_cursor.getString(_cursorIndexOfUsername));
          _tmpPerson.setFirstNames(_cursor.getString(_cursorIndexOfFirstNames));
          _tmpPerson.setLastName(_cursor.getString(_cursorIndexOfLastName));
          _tmpPerson.setEmailAddr(_cursor.getString(_cursorIndexOfEmailAddr));
          _tmpPerson.setPhoneNum(_cursor.getString(_cursorIndexOfPhoneNum));
          _tmpPerson.setGender(_cursor.getInt(_cursorIndexOfGender));
          // SQLite stores booleans as integers here. Any non-zero value becomes true, so 0 is
          // false and both 1 and 2 are true.
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfActive);
          _tmpPerson.setActive(_tmp != 0);
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfAdmin);
          _tmpPerson.setAdmin(_tmp_1 != 0);
          _tmpPerson.setPersonNotes(_cursor.getString(_cursorIndexOfPersonNotes));
          _tmpPerson.setFatherName(_cursor.getString(_cursorIndexOfFatherName));
          _tmpPerson.setFatherNumber(_cursor.getString(_cursorIndexOfFatherNumber));
          _tmpPerson.setMotherName(_cursor.getString(_cursorIndexOfMotherName));
          _tmpPerson.setMotherNum(_cursor.getString(_cursorIndexOfMotherNum));
          _tmpPerson.setDateOfBirth(_cursor.getLong(_cursorIndexOfDateOfBirth));
          _tmpPerson.setPersonAddress(_cursor.getString(_cursorIndexOfPersonAddress));
          _tmpPerson.setPersonOrgId(_cursor.getString(_cursorIndexOfPersonOrgId));
          _tmpPerson.setPersonGroupUid(_cursor.getLong(_cursorIndexOfPersonGroupUid));
          _tmpPerson.setPersonMasterChangeSeqNum(_cursor.getLong(_cursorIndexOfPersonMasterChangeSeqNum));
          _tmpPerson.setPersonLocalChangeSeqNum(_cursor.getLong(_cursorIndexOfPersonLocalChangeSeqNum));
          _tmpPerson.setPersonLastChangedBy(_cursor.getInt(_cursorIndexOfPersonLastChangedBy));
          _tmpPerson.setPersonLct(_cursor.getLong(_cursorIndexOfPersonLct));
          _tmpPerson.setPersonCountry(_cursor.getString(_cursorIndexOfPersonCountry));
        }  else  {
          _tmpPerson = null;
        }
        // Member fields are read for every row, whether or not a person was found. The LEFT JOIN
        // keeps LearnerGroupMember as the driving table, so its columns come from a real member
        // row.
        final LearnerGroupMemberWithPerson _item;
        _item = new LearnerGroupMemberWithPerson();
        _item.setLearnerGroupMemberUid(_cursor.getLong(_cursorIndexOfLearnerGroupMemberUid));
        _item.setLearnerGroupMemberPersonUid(_cursor.getLong(_cursorIndexOfLearnerGroupMemberPersonUid));
        _item.setLearnerGroupMemberLgUid(_cursor.getLong(_cursorIndexOfLearnerGroupMemberLgUid));
        _item.setLearnerGroupMemberRole(_cursor.getInt(_cursorIndexOfLearnerGroupMemberRole));
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfLearnerGroupMemberActive);
        // Same integer-to-boolean rule as for the person flags: only 0 maps to false.
        _item.setLearnerGroupMemberActive(_tmp_2 != 0);
        _item.setLearnerGroupMemberMCSN(_cursor.getLong(_cursorIndexOfLearnerGroupMemberMCSN));
        _item.setLearnerGroupMemberCSN(_cursor.getLong(_cursorIndexOfLearnerGroupMemberCSN));
        _item.setLearnerGroupMemberLCB(_cursor.getInt(_cursorIndexOfLearnerGroupMemberLCB));
        _item.setLearnerGroupMemberLct(_cursor.getLong(_cursorIndexOfLearnerGroupMemberLct));
        // Attaches the Person built above, or null when every person column was NULL.
        _item.setPerson(_tmpPerson);
        _result.add(_item);
      }
      // Returns an empty list, not null, when nothing matches or the offset is past the last
      // filtered row.
      return _result;
    } finally {
      // Runs on a normal return and on any exception, closing the cursor before the statement goes
      // back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Same query and row mapping as the paged method, but with no LIMIT or OFFSET, so every matching
  // row is returned in one list. Memory use grows with the number of matches for the group and
  // content entry.
  @Override
  public List<LearnerGroupMemberWithPerson> findLearnerGroupMembersByGroupIdAndEntryList(
      final long learnerGroupUid, final long contentEntryUid, final int clientId) {
    // The text matches the paged query except that the trailing LIMIT and OFFSET clause is absent.
    // Both methods therefore apply the same join, session match and change filter.
    final String _sql = "SELECT * FROM (\n"
            + "SELECT LearnerGroupMember.*, Person.* FROM LearnerGroupMember \n"
            + "        LEFT JOIN Person ON LearnerGroupMember.learnerGroupMemberPersonUid = Person.personUid \n"
            + "        LEFT JOIN GroupLearningSession ON \n"
            + "    GroupLearningSession.groupLearningSessionLearnerGroupUid = LearnerGroupMember.learnerGroupMemberLgUid \n"
            + "    WHERE GroupLearningSession.groupLearningSessionLearnerGroupUid = ? \n"
            + "    AND GroupLearningSession.groupLearningSessionContentUid = ? \n"
            + "    ORDER BY learnerGroupMemberRole ASC\n"
            + "    \n"
            + ") AS LearnerGroupMemberWithPerson WHERE (( ? = 0 OR personMasterChangeSeqNum > COALESCE((SELECT \n"
            + "MAX(csn) FROM Person_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "LearnerGroupMemberWithPerson.personUid \n"
            + "AND rx), 0) \n"
            + "AND personLastChangedBy != ?) OR ( ? = 0 OR learnerGroupMemberMCSN > COALESCE((SELECT \n"
            + "MAX(csn) FROM LearnerGroupMember_trk  \n"
            + "WHERE  clientId = ? \n"
            + "AND epk = \n"
            + "LearnerGroupMemberWithPerson.learnerGroupMemberUid \n"
            + "AND rx), 0) \n"
            + "AND learnerGroupMemberLCB != ?))";
    // Eight placeholders: the two uids and six clientId slots. There is no limit or offset to
    // bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    // Positions 1 and 2 fill the inner WHERE in the same order as in the paged method.
    _statement.bindLong(_argIndex, learnerGroupUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, contentEntryUid);
    _argIndex = 3;
    // Positions 3 to 8 take clientId for the same three roles per tracker branch. Passing 0
    // returns every member of the group that has a session for the content entry.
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
    // The same suspending-transaction guard as in the paged method. It must run before the query
    // is issued.
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied first and has no cancellation signal, so a very large result is
    // walked row by row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookups happen once per call. A missing column throws here, before any row is
      // mapped.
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
      // Presized to the full match count, since nothing limits the rows.
      final List<LearnerGroupMemberWithPerson> _result = new ArrayList<LearnerGroupMemberWithPerson>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Person _tmpPerson;
        // The embedded person is left null when every Person column is null (no joined row)
        if (!(_cursor.isNull(_cursorIndexOfPersonUid) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfFirstNames) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfEmailAddr) && _cursor.isNull(_cursorIndexOfPhoneNum) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfAdmin) && _cursor.isNull(_cursorIndexOfPersonNotes) && _cursor.isNull(_cursorIndexOfFatherName) && _cursor.isNull(_cursorIndexOfFatherNumber) && _cursor.isNull(_cursorIndexOfMotherName) && _cursor.isNull(_cursorIndexOfMotherNum) && _cursor.isNull(_cursorIndexOfDateOfBirth) && _cursor.isNull(_cursorIndexOfPersonAddress) && _cursor.isNull(_cursorIndexOfPersonOrgId) && _cursor.isNull(_cursorIndexOfPersonGroupUid) && _cursor.isNull(_cursorIndexOfPersonMasterChangeSeqNum) && _cursor.isNull(_cursorIndexOfPersonLocalChangeSeqNum) && _cursor.isNull(_cursorIndexOfPersonLastChangedBy) && _cursor.isNull(_cursorIndexOfPersonLct) && _cursor.isNull(_cursorIndexOfPersonCountry))) {
          // Built only when some person column is non-null. Individual NULLs read as 0 or null, as
          // in the paged method.
          _tmpPerson = new Person();
          _tmpPerson.setPersonUid(_cursor.getLong(_cursorIndexOfPersonUid));
          _tmpPerson.setUsername(_cursor.getString(_cursorIndexOfUsername));
          _tmpPerson.setFirstNames(_cursor.getString(_cursorIndexOfFirstNames));
          _tmpPerson.setLastName(_cursor.getString(_cursorIndexOfLastName));
          _tmpPerson.setEmailAddr(_cursor.getString(_cursorIndexOfEmailAddr));
          _tmpPerson.setPhoneNum(_cursor.getString(_cursorIndexOfPhoneNum));
          _tmpPerson.setGender(_cursor.getInt(_cursorIndexOfGender));
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfActive);
          // Any non-zero active value maps to true.
          _tmpPerson.setActive(_tmp != 0);
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfAdmin);
          // Any non-zero admin value maps to true.
          _tmpPerson.setAdmin(_tmp_1 != 0);
          _tmpPerson.setPersonNotes(_cursor.getString(_cursorIndexOfPersonNotes));
          _tmpPerson.setFatherName(_cursor.getString(_cursorIndexOfFatherName));
          _tmpPerson.setFatherNumber(_cursor.getString(_cursorIndexOfFatherNumber));
          _tmpPerson.setMotherName(_cursor.getString(_cursorIndexOfMotherName));
          _tmpPerson.setMotherNum(_cursor.getString(_cursorIndexOfMotherNum));
          _tmpPerson.setDateOfBirth(_cursor.getLong(_cursorIndexOfDateOfBirth));
          _tmpPerson.setPersonAddress(_cursor.getString(_cursorIndexOfPersonAddress));
          _tmpPerson.setPersonOrgId(_cursor.getString(_cursorIndexOfPersonOrgId));
          _tmpPerson.setPersonGroupUid(_cursor.getLong(_cursorIndexOfPersonGroupUid));
          _tmpPerson.setPersonMasterChangeSeqNum(_cursor.getLong(_cursorIndexOfPersonMasterChangeSeqNum));
          _tmpPerson.setPersonLocalChangeSeqNum(_cursor.getLong(_cursorIndexOfPersonLocalChangeSeqNum));
          _tmpPerson.setPersonLastChangedBy(_cursor.getInt(_cursorIndexOfPersonLastChangedBy));
          _tmpPerson.setPersonLct(_cursor.getLong(_cursorIndexOfPersonLct));
          _tmpPerson.setPersonCountry(_cursor.getString(_cursorIndexOfPersonCountry));
        }  else  {
          _tmpPerson = null;
        }
        // One item per cursor row. A member matched by two sessions for the same content entry
        // yields two items.
        final LearnerGroupMemberWithPerson _item;
        _item = new LearnerGroupMemberWithPerson();
        _item.setLearnerGroupMemberUid(_cursor.getLong(_cursorIndexOfLearnerGroupMemberUid));
        _item.setLearnerGroupMemberPersonUid(_cursor.getLong(_cursorIndexOfLearnerGroupMemberPersonUid));
        _item.setLearnerGroupMemberLgUid(_cursor.getLong(_cursorIndexOfLearnerGroupMemberLgUid));
        _item.setLearnerGroupMemberRole(_cursor.getInt(_cursorIndexOfLearnerGroupMemberRole));
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfLearnerGroupMemberActive);
        _item.setLearnerGroupMemberActive(_tmp_2 != 0);
        _item.setLearnerGroupMemberMCSN(_cursor.getLong(_cursorIndexOfLearnerGroupMemberMCSN));
        _item.setLearnerGroupMemberCSN(_cursor.getLong(_cursorIndexOfLearnerGroupMemberCSN));
        _item.setLearnerGroupMemberLCB(_cursor.getInt(_cursorIndexOfLearnerGroupMemberLCB));
        _item.setLearnerGroupMemberLct(_cursor.getLong(_cursorIndexOfLearnerGroupMemberLct));
        // The person is null for a member with no joined Person row.
        _item.setPerson(_tmpPerson);
        _result.add(_item);
      }
      // Returns an empty list when the group has no session for the content entry or the filter
      // removes every row.
      return _result;
    } finally {
      // Always runs, so the cursor is closed and the pooled statement released even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
