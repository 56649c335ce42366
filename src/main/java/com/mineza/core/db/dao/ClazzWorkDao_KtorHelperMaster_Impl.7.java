package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzWorkProgress;
import com.mineza.lib.db.entities.ClazzWorkSubmission;
import com.mineza.lib.db.entities.Comments;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Runs the query behind ClazzWorkDao_KtorHelperMaster against __db. It maps each row to a
 * ClazzEnrolmentWithClazzWorkProgress carrying a nested ClazzWorkSubmission and Comments.
 */
@SuppressWarnings(value = "unchecked")
public final class ClazzWorkDao_KtorHelperMaster_Impl extends ClazzWorkDao_KtorHelperMaster {
  private final RoomDatabase __db;

  /**
   * For one ClazzWork, lists each person enrolled in its class with clazzEnrolmentRole 1000 whose
   * full name matches searchText. Each row carries the person's progress, at most one submission,
   * their newest qualifying comment, and the content and active-enrolment flags, ordered by
   * sortOrder and narrowed by clientId. The IN filter means a person enrolled more than once still
   * appears only once. The list is delivered through __continuation.
   */
  @Override
  public Object findStudentProgressByClazzWorkTest(final long clazzWorkUid, final int sortOrder,
      final String searchText, final long currentTime, final int clientId,
      final Continuation<? super List<ClazzEnrolmentWithClazzWorkProgress>> __continuation) {
    // mProgress is the sum of this person's active progress rows for content joined to this work,
    // divided by the number of active joins for the work. If the progress column holds integers,
    // SQLite divides as integers: 150 over 2 joins gives 75, but 5 over 2 gives 2. With no active
    // joins the divisor is 0 and SQLite yields NULL. With no matching progress rows the sum is
    // NULL, so mProgress is NULL too.
    final String _sql = "SELECT * FROM (\n\n            SELECT \n                Person.*, cws.*,\n                (\n                    (\n                        SELECT SUM(ContentEntryProgress.contentEntryProgressProgress) \n                        FROM ClazzWorkContentJoin \n                        LEFT JOIN ContentEntry ON \n                        ContentEntry.contentEntryUid = ClazzWorkContentJoin.clazzWorkContentJoinContentUid\n                        LEFT JOIN ContentEntryProgress ON \n                        ContentEntryProgress.contentEntryProgressContentEntryUid = ContentEntry.contentEntryUid\n                        WHERE CAST(ContentEntryProgress.contentEntryProgressActive AS INTEGER) = 1\n                        AND ContentEntryProgress.contentEntryProgressPersonUid = Person.personUid\n                        AND ClazzWorkContentJoin.clazzWorkContentJoinClazzWorkUid = ClazzWork.clazzWorkUid\n                        AND CAST(clazzWorkContentJoinInactive AS INTEGER) = 0\n                    ) \n                    /\n                    (\n                        SELECT COUNT(*) FROM ClazzWorkContentJoin WHERE \n                        ClazzWorkContentJoin.clazzWorkContentJoinClazzWorkUid = ClazzWork.clazzWorkUid\n                        AND CAST(clazzWorkContentJoinInactive AS INTEGER) = 0\n                    )\n    \n                ) as mProgress,\n            cm.*, \n\n            (SELECT CASE WHEN EXISTS (\n                SELECT ClazzWorkContentJoin.* FROM ClazzWorkContentJoin\n                LEFT JOIN ContentEntry ON ContentEntry.contentEntryUid = clazzWorkContentJoinContentUid\n                WHERE \n                    ClazzWorkContentJoin.clazzWorkContentJoinClazzWorkUid = ?\n                    AND CAST(ClazzWorkContentJoin.clazzWorkContentJoinInactive AS INTEGER) = 0\n                    AND NOT ContentEntry.ceInactive\n                    AND ContentEntry.publik \n                \n                )\n            THEN 1 ELSE 0 END) as clazzWorkHasContent,\n            EXISTS (SELECT * FROM \n                    ClazzEnrolment WHERE Person.personUid = ClazzEnrolment.clazzEnrolmentPersonUid\n                    AND ClazzEnrolment.clazzEnrolmentClazzUid = Clazz.clazzUid AND ClazzEnrolment.clazzEnrolmentDateLeft >= (CASE WHEN \n                    (ClazzWork.clazzWorkDueDateTime = 9223372036854775807 OR ClazzWork.clazzWorkDueDateTime = 0) \n                    THEN CASE WHEN Clazz.clazzEndTime = 9223372036854775807 THEN ?\n                    ELSE Clazz.clazzEndTime END ELSE ClazzWork.clazzWorkDueDateTime END)) as isActiveEnrolment\n            FROM Person\n                LEFT JOIN ClazzWork ON ClazzWork.clazzWorkUid = ?\n                LEFT JOIN Clazz ON Clazz.clazzUid = ClazzWork.clazzWorkClazzUid \n                LEFT JOIN Comments AS cm ON cm.commentsUid = (\n                    SELECT Comments.commentsUid FROM Comments WHERE\n                    Comments.commentsEntityType = 201\n                    AND commentsEntityUid = ClazzWork.clazzWorkUid \n                    AND CAST(commentsInActive AS INTEGER) = 0 \n                    AND CAST(commentsPublic AS INTEGER) = 0 \n                    AND Comments.commentsPersonUid = Person.personUid\n                    ORDER BY commentsDateTimeAdded DESC LIMIT 1)\n                LEFT JOIN ClazzWorkSubmission AS cws ON cws.clazzWorkSubmissionUid = \n                    (SELECT ClazzWorkSubmission.clazzWorkSubmissionUid FROM ClazzWorkSubmission WHERE\n                    ClazzWorkSubmission.clazzWorkSubmissionClazzWorkUid = ClazzWork.clazzWorkUid \n                    AND ClazzWorkSubmission.clazzWorkSubmissionPersonUid = Person.personUid\n                    LIMIT 1)\n            WHERE \n                    Person.personUid IN (SELECT clazzEnrolmentPersonUid FROM ClazzEnrolment WHERE\n                    ClazzEnrolment.clazzEnrolmentClazzUid = Clazz.clazzUid\n                    AND ClazzEnrolment.clazzEnrolmentRole = 1000)\n                    AND Person.firstNames || ' ' || Person.lastName LIKE ? \n                    ORDER BY CASE(?)\n                        WHEN 7 THEN Person.firstNames\n                        WHEN 9 THEN Person.lastName\n                        ELSE ''\n                    END ASC,\n                    CASE(?)\n                        WHEN 8 THEN Person.firstNames\n                        WHEN 10 THEN Person.lastName\n                        ELSE ''\n                    END DESC,\n                    CASE(?)\n                        WHEN 11 THEN mProgress\n                        ELSE 0\n                    END ASC,\n                    CASE(?)\n                        WHEN 12 THEN mProgress\n                        ELSE 0\n                    END DESC,\n                   CASE(?)\n                        WHEN 13 THEN \n                        CASE WHEN (cws.clazzWorkSubmissionDateTimeMarked > 0) THEN cws.clazzWorkSubmissionDateTimeMarked\n                        ELSE CASE WHEN (cws.clazzWorkSubmissionDateTimeFinished > 0) THEN \n                        cws.clazzWorkSubmissionDateTimeFinished ELSE mProgress \n                    END END END ASC,\n                    CASE(?)\n                        WHEN 14 THEN \n                        CASE WHEN (cws.clazzWorkSubmissionDateTimeMarked > 0) THEN cws.clazzWorkSubmissionDateTimeMarked\n                        ELSE CASE WHEN (cws.clazzWorkSubmissionDateTimeFinished > 0) THEN \n                        cws.clazzWorkSubmissionDateTimeFinished ELSE mProgress \n                        END END END DESC\n        \n) AS ClazzEnrolmentWithClazzWorkProgress WHERE (( ? = 0 OR commentsMCSN > COALESCE((SELECT \nMAX(csn) FROM Comments_trk  \nWHERE  clientId = ? \nAND epk = \nClazzEnrolmentWithClazzWorkProgress.commentsUid \nAND rx), 0) \nAND commentsLCB != ?) OR ( ? = 0 OR clazzWorkSubmissionMCSN > COALESCE((SELECT \nMAX(csn) FROM ClazzWorkSubmission_trk  \nWHERE  clientId = ? \nAND epk = \nClazzEnrolmentWithClazzWorkProgress.clazzWorkSubmissionUid \nAND rx), 0) \nAND clazzWorkSubmissionLCB != ?) OR ( ? = 0 OR personMasterChangeSeqNum > COALESCE((SELECT \nMAX(csn) FROM Person_trk  \nWHERE  clientId = ? \nAND epk = \nClazzEnrolmentWithClazzWorkProgress.personUid \nAND rx), 0) \nAND personLastChangedBy != ?))";
    // The 19 slots are filled by position, not by name. Slot 1 is clazzWorkUid for
    // clazzWorkHasContent, 2 is currentTime inside isActiveEnrolment, 3 is clazzWorkUid for the
    // ClazzWork join, 4 is searchText, 5 to 10 are sortOrder for the six ORDER BY cases, and 11 to
    // 19 are clientId. Adding or moving a "?" in the SQL shifts every later index, and the count
    // given to acquire must match the number of placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 19);
    int _argIndex = 1;
    // Slot 1 is the method's clazzWorkUid, not the joined ClazzWork column, so clazzWorkHasContent
    // is the same for every row. It is 1 when the work has at least one active join to a content
    // entry that is not ceInactive and is publik.
    _statement.bindLong(_argIndex, clazzWorkUid);
    _argIndex = 2;
    // Slot 2 (currentTime) is the cut-off only when the work's due date is 0 or Long.MAX_VALUE and
    // the class end time is Long.MAX_VALUE. If only the due date is 0 or Long.MAX_VALUE, the class
    // end time is the cut-off; otherwise the due date is. Example: due date 0, class end
    // Long.MAX_VALUE and currentTime 1000 give isActiveEnrolment 1 when the person has any
    // enrolment in the class with clazzEnrolmentDateLeft >= 1000. This check looks at every
    // enrolment of the person in the class, whatever its role.
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 3;
    // Slot 3 selects the ClazzWork row through a LEFT JOIN, and both the Clazz join and the
    // enrolment filter depend on it. For an unknown clazzWorkUid, Clazz.clazzUid is NULL, the IN
    // subquery matches nothing, and the list comes back empty.
    _statement.bindLong(_argIndex, clazzWorkUid);
    _argIndex = 4;
    // searchText goes straight into LIKE against firstNames, a space, then lastName, and no
    // wildcards are added. To match part of a name the text itself must contain them, as in
    // "%ann%". A null searchText binds NULL, and LIKE NULL is never true, so the result is empty.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 5;
    // sortOrder fills six CASE clauses, each matching its own codes and yielding a constant
    // otherwise, so one value picks a single effective key. 7 and 8 sort by first names ascending
    // and descending, 9 and 10 by last name ascending and descending, and 11 and 12 by mProgress.
    // 13 and 14 sort by mark time, else finish time, else mProgress. Any other value leaves every
    // key constant, so row order is not defined.
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 6;
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 7;
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 8;
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 9;
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 10;
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 11;
    // Slots 11 to 19 all take clientId, three for each table checked here (Comments,
    // ClazzWorkSubmission, Person), used as "? = 0", "clientId = ?" and "LCB != ?". With clientId
    // 0 the first test is true, so no row is dropped. Otherwise AND binds tighter than OR, so a
    // row stays only if its comment, submission or person has a change sequence number above the
    // highest csn with rx set for this client in the matching _trk table, and was last changed by
    // some other client. That highest csn counts as 0 when there is no such row. For example,
    // commentsMCSN 12 against a highest csn of 9 keeps the row unless commentsLCB equals clientId.
    // A person with no comment or submission has NULL in those columns, which never passes, so
    // only the Person branch can keep them.
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 12;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 13;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 14;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 15;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 16;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 17;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 18;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 19;
    _statement.bindLong(_argIndex, clientId);
    // CoroutinesRoom.execute runs the query with inTransaction false, so the method suspends and
    // the read is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<List<ClazzEnrolmentWithClazzWorkProgress>>() {
      @Override
      public List<ClazzEnrolmentWithClazzWorkProgress> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws when a name is absent from the result. Renaming a column,
          // or the mProgress, clazzWorkHasContent or isActiveEnrolment aliases in the SQL, makes
          // every call fail instead of returning rows. Because lookup is by name, the column order
          // from SELECT * does not matter.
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
          final int _cursorIndexOfClazzWorkSubmissionUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionUid");
          final int _cursorIndexOfClazzWorkSubmissionClazzWorkUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionClazzWorkUid");
          final int _cursorIndexOfClazzWorkSubmissionMarkerPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionMarkerPersonUid");
          final int _cursorIndexOfClazzWorkSubmissionPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionPersonUid");
          final int _cursorIndexOfClazzWorkSubmissionInactive = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionInactive");
          final int _cursorIndexOfClazzWorkSubmissionDateTimeStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionDateTimeStarted");
          final int _cursorIndexOfClazzWorkSubmissionDateTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionDateTimeUpdated");
          final int _cursorIndexOfClazzWorkSubmissionDateTimeFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionDateTimeFinished");
          final int _cursorIndexOfClazzWorkSubmissionDateTimeMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionDateTimeMarked");
          final int _cursorIndexOfClazzWorkSubmissionText = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionText");
          final int _cursorIndexOfClazzWorkSubmissionScore = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionScore");
          final int _cursorIndexOfClazzWorkSubmissionMCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionMCSN");
          final int _cursorIndexOfClazzWorkSubmissionLCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionLCSN");
          final int _cursorIndexOfClazzWorkSubmissionLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionLCB");
          final int _cursorIndexOfClazzWorkSubmissionLct = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionLct");
          final int _cursorIndexOfMProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "mProgress");
          final int _cursorIndexOfCommentsUid = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsUid");
          final int _cursorIndexOfCommentsText = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsText");
          final int _cursorIndexOfCommentsEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsEntityType");
          final int _cursorIndexOfCommentsEntityUid = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsEntityUid");
          final int _cursorIndexOfCommentsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsPublic");
          final int _cursorIndexOfCommentsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsStatus");
          final int _cursorIndexOfCommentsPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsPersonUid");
          final int _cursorIndexOfCommentsToPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsToPersonUid");
          final int _cursorIndexOfCommentsFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsFlagged");
          final int _cursorIndexOfCommentsInActive = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsInActive");
          final int _cursorIndexOfCommentsDateTimeAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsDateTimeAdded");
          final int _cursorIndexOfCommentsDateTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsDateTimeUpdated");
          final int _cursorIndexOfCommentsMCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsMCSN");
          final int _cursorIndexOfCommentsLCSN = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsLCSN");
          final int _cursorIndexOfCommentsLCB = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsLCB");
          final int _cursorIndexOfCommentsLct = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsLct");
          final int _cursorIndexOfClazzWorkHasContent = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkHasContent");
          final int _cursorIndexOfIsActiveEnrolment = CursorUtil.getColumnIndexOrThrow(_cursor, "isActiveEnrolment");
          // The list is sized from getCount(). A cursor with no rows gives an empty list, never
          // null.
          final List<ClazzEnrolmentWithClazzWorkProgress> _result = new ArrayList<ClazzEnrolmentWithClazzWorkProgress>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ClazzEnrolmentWithClazzWorkProgress _item;
            final ClazzWorkSubmission _tmpMClazzWorkSubmission;
            // When no submission matches, the LEFT JOIN leaves every cws column NULL. The object
            // is built unless all of them are NULL, so the field is null only for people with no
            // submission for this work. At most one submission per person is joined, because of
            // LIMIT 1.
            if (! (_cursor.isNull(_cursorIndexOfClazzWorkSubmissionUid) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionClazzWorkUid) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionMarkerPersonUid) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionPersonUid) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionInactive) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionDateTimeStarted) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionDateTimeUpdated) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionDateTimeFinished) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionDateTimeMarked) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionText) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionScore) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionMCSN) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionLCSN) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionLCB) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionLct))) {
              _tmpMClazzWorkSubmission = new ClazzWorkSubmission();
              final long _tmpClazzWorkSubmissionUid;
              _tmpClazzWorkSubmissionUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionUid);
              _tmpMClazzWorkSubmission.setClazzWorkSubmissionUid(_tmpClazzWorkSubmissionUid);
              final long _tmpClazzWorkSubmissionClazzWorkUid;
              _tmpClazzWorkSubmissionClazzWorkUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionClazzWorkUid);
              _tmpMClazzWorkSubmission.setClazzWorkSubmissionClazzWorkUid(_tmpClazzWorkSubmissionClazzWorkUid);
              final long _tmpClazzWorkSubmissionMarkerPersonUid;
              _tmpClazzWorkSubmissionMarkerPersonUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionMarkerPersonUid);
              _tmpMClazzWorkSubmission.setClazzWorkSubmissionMarkerPersonUid(_tmpClazzWorkSubmissionMarkerPersonUid);
              final long _tmpClazzWorkSubmissionPersonUid;
              _tmpClazzWorkSubmissionPersonUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionPersonUid);
              _tmpMClazzWorkSubmission.setClazzWorkSubmissionPersonUid(_tmpClazzWorkSubmissionPersonUid);
              final boolean _tmpClazzWorkSubmissionInactive;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionInactive);
              // SQLite has no boolean type, so flags are stored as integers and any non-zero value
              // reads as true. The same rule applies to every boolean column below.
              _tmpClazzWorkSubmissionInactive = _tmp != 0;
              _tmpMClazzWorkSubmission.setClazzWorkSubmissionInactive(_tmpClazzWorkSubmissionInactive);
              final long _tmpClazzWorkSubmissionDateTimeStarted;
              _tmpClazzWorkSubmissionDateTimeStarted = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeStarted);
              _tmpMClazzWorkSubmission.setClazzWorkSubmissionDateTimeStarted(_tmpClazzWorkSubmissionDateTimeStarted);
              final long _tmpClazzWorkSubmissionDateTimeUpdated;
              _tmpClazzWorkSubmissionDateTimeUpdated = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeUpdated);
              _tmpMClazzWorkSubmission.setClazzWorkSubmissionDateTimeUpdated(_tmpClazzWorkSubmissionDateTimeUpdated);
              final long _tmpClazzWorkSubmissionDateTimeFinished;
              _tmpClazzWorkSubmissionDateTimeFinished = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeFinished);
              _tmpMClazzWorkSubmission.setClazzWorkSubmissionDateTimeFinished(_tmpClazzWorkSubmissionDateTimeFinished);
              final long _tmpClazzWorkSubmissionDateTimeMarked;
              _tmpClazzWorkSubmissionDateTimeMarked = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeMarked);
              _tmpMClazzWorkSubmission.setClazzWorkSubmissionDateTimeMarked(_tmpClazzWorkSubmissionDateTimeMarked);
              final String _tmpClazzWorkSubmissionText;
              _tmpClazzWorkSubmissionText = _cursor.getString(_cursorIndexOfClazzWorkSubmissionText);
              _tmpMClazzWorkSubmission.setClazzWorkSubmissionText(_tmpClazzWorkSubmissionText);
              final int _tmpClazzWorkSubmissionScore;
              _tmpClazzWorkSubmissionScore = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionScore);
              _tmpMClazzWorkSubmission.setClazzWorkSubmissionScore(_tmpClazzWorkSubmissionScore);
              final long _tmpClazzWorkSubmissionMCSN;
              _tmpClazzWorkSubmissionMCSN = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionMCSN);
              _tmpMClazzWorkSubmission.setClazzWorkSubmissionMCSN(_tmpClazzWorkSubmissionMCSN);
              final long _tmpClazzWorkSubmissionLCSN;
              _tmpClazzWorkSubmissionLCSN = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionLCSN);
              _tmpMClazzWorkSubmission.setClazzWorkSubmissionLCSN(_tmpClazzWorkSubmissionLCSN);
              final int _tmpClazzWorkSubmissionLCB;
              _tmpClazzWorkSubmissionLCB = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionLCB);
              _tmpMClazzWorkSubmission.setClazzWorkSubmissionLCB(_tmpClazzWorkSubmissionLCB);
              final long _tmpClazzWorkSubmissionLct;
              _tmpClazzWorkSubmissionLct = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionLct);
              _tmpMClazzWorkSubmission.setClazzWorkSubmissionLct(_tmpClazzWorkSubmissionLct);
            }  else  {
              _tmpMClazzWorkSubmission = null;
            }
            final Comments _tmpMLatestPrivateComment;
            // The joined comment is the newest by commentsDateTimeAdded among this person's
            // comments on this work that have commentsEntityType 201, are not inactive and have
            // commentsPublic 0. When no such comment exists all its columns are NULL, and only
            // then is the field left null.
            if (! (_cursor.isNull(_cursorIndexOfCommentsUid) && _cursor.isNull(_cursorIndexOfCommentsText) && _cursor.isNull(_cursorIndexOfCommentsEntityType) && _cursor.isNull(_cursorIndexOfCommentsEntityUid) && _cursor.isNull(_cursorIndexOfCommentsPublic) && _cursor.isNull(_cursorIndexOfCommentsStatus) && _cursor.isNull(_cursorIndexOfCommentsPersonUid) && _cursor.isNull(_cursorIndexOfCommentsToPersonUid) && _cursor.isNull(_cursorIndexOfCommentsFlagged) && _cursor.isNull(_cursorIndexOfCommentsInActive) && _cursor.isNull(_cursorIndexOfCommentsDateTimeAdded) && _cursor.isNull(_cursorIndexOfCommentsDateTimeUpdated) && _cursor.isNull(_cursorIndexOfCommentsMCSN) && _cursor.isNull(_cursorIndexOfCommentsLCSN) && _cursor.isNull(_cursorIndexOfCommentsLCB) && _cursor.isNull(_cursorIndexOfCommentsLct))) {
              _tmpMLatestPrivateComment = new Comments();
              final long _tmpCommentsUid;
              _tmpCommentsUid = _cursor.getLong(_cursorIndexOfCommentsUid);
              _tmpMLatestPrivateComment.setCommentsUid(_tmpCommentsUid);
              final String _tmpCommentsText;
              _tmpCommentsText = _cursor.getString(_cursorIndexOfCommentsText);
              _tmpMLatestPrivateComment.setCommentsText(_tmpCommentsText);
              final int _tmpCommentsEntityType;
              _tmpCommentsEntityType = _cursor.getInt(_cursorIndexOfCommentsEntityType);
              _tmpMLatestPrivateComment.setCommentsEntityType(_tmpCommentsEntityType);
              final long _tmpCommentsEntityUid;
              _tmpCommentsEntityUid = _cursor.getLong(_cursorIndexOfCommentsEntityUid);
              _tmpMLatestPrivateComment.setCommentsEntityUid(_tmpCommentsEntityUid);
              final boolean _tmpCommentsPublic;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfCommentsPublic);
              _tmpCommentsPublic = _tmp_1 != 0;
              _tmpMLatestPrivateComment.setCommentsPublic(_tmpCommentsPublic);
              final int _tmpCommentsStatus;
              _tmpCommentsStatus = _cursor.getInt(_cursorIndexOfCommentsStatus);
              _tmpMLatestPrivateComment.setCommentsStatus(_tmpCommentsStatus);
              final long _tmpCommentsPersonUid;
              _tmpCommentsPersonUid = _cursor.getLong(_cursorIndexOfCommentsPersonUid);
              _tmpMLatestPrivateComment.setCommentsPersonUid(_tmpCommentsPersonUid);
              final long _tmpCommentsToPersonUid;
              _tmpCommentsToPersonUid = _cursor.getLong(_cursorIndexOfCommentsToPersonUid);
              _tmpMLatestPrivateComment.setCommentsToPersonUid(_tmpCommentsToPersonUid);
              final boolean _tmpCommentsFlagged;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfCommentsFlagged);
              _tmpCommentsFlagged = _tmp_2 != 0;
              _tmpMLatestPrivateComment.setCommentsFlagged(_tmpCommentsFlagged);
              final boolean _tmpCommentsInActive;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfCommentsInActive);
              _tmpCommentsInActive = _tmp_3 != 0;
              _tmpMLatestPrivateComment.setCommentsInActive(_tmpCommentsInActive);
              final long _tmpCommentsDateTimeAdded;
              _tmpCommentsDateTimeAdded = _cursor.getLong(_cursorIndexOfCommentsDateTimeAdded);
              _tmpMLatestPrivateComment.setCommentsDateTimeAdded(_tmpCommentsDateTimeAdded);
              final long _tmpCommentsDateTimeUpdated;
              _tmpCommentsDateTimeUpdated = _cursor.getLong(_cursorIndexOfCommentsDateTimeUpdated);
              _tmpMLatestPrivateComment.setCommentsDateTimeUpdated(_tmpCommentsDateTimeUpdated);
              final long _tmpCommentsMCSN;
              _tmpCommentsMCSN = _cursor.getLong(_cursorIndexOfCommentsMCSN);
              _tmpMLatestPrivateComment.setCommentsMCSN(_tmpCommentsMCSN);
              final long _tmpCommentsLCSN;
              _tmpCommentsLCSN = _cursor.getLong(_cursorIndexOfCommentsLCSN);
              _tmpMLatestPrivateComment.setCommentsLCSN(_tmpCommentsLCSN);
              final int _tmpCommentsLCB;
              _tmpCommentsLCB = _cursor.getInt(_cursorIndexOfCommentsLCB);
              _tmpMLatestPrivateComment.setCommentsLCB(_tmpCommentsLCB);
              final long _tmpCommentsLct;
              _tmpCommentsLct = _cursor.getLong(_cursorIndexOfCommentsLct);
              _tmpMLatestPrivateComment.setCommentsLct(_tmpCommentsLct);
            }  else  {
              _tmpMLatestPrivateComment = null;
            }
            _item = new ClazzEnrolmentWithClazzWorkProgress();
            final long _tmpPersonUid;
            _tmpPersonUid = _cursor.getLong(_cursorIndexOfPersonUid);
            _item.setPersonUid(_tmpPersonUid);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            _item.setUsername(_tmpUsername);
            final String _tmpFirstNames;
            _tmpFirstNames = _cursor.getString(_cursorIndexOfFirstNames);
            _item.setFirstNames(_tmpFirstNames);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _item.setLastName(_tmpLastName);
            final String _tmpEmailAddr;
            _tmpEmailAddr = _cursor.getString(_cursorIndexOfEmailAddr);
            _item.setEmailAddr(_tmpEmailAddr);
            final String _tmpPhoneNum;
            _tmpPhoneNum = _cursor.getString(_cursorIndexOfPhoneNum);
            _item.setPhoneNum(_tmpPhoneNum);
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            _item.setGender(_tmpGender);
            final boolean _tmpActive;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_4 != 0;
            _item.setActive(_tmpActive);
            final boolean _tmpAdmin;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfAdmin);
            _tmpAdmin = _tmp_5 != 0;
            _item.setAdmin(_tmpAdmin);
            final String _tmpPersonNotes;
            _tmpPersonNotes = _cursor.getString(_cursorIndexOfPersonNotes);
            _item.setPersonNotes(_tmpPersonNotes);
            final String _tmpFatherName;
            _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
            _item.setFatherName(_tmpFatherName);
            final String _tmpFatherNumber;
            _tmpFatherNumber = _cursor.getString(_cursorIndexOfFatherNumber);
            _item.setFatherNumber(_tmpFatherNumber);
            final String _tmpMotherName;
            _tmpMotherName = _cursor.getString(_cursorIndexOfMotherName);
            _item.setMotherName(_tmpMotherName);
            final String _tmpMotherNum;
            _tmpMotherNum = _cursor.getString(_cursorIndexOfMotherNum);
            _item.setMotherNum(_tmpMotherNum);
            final long _tmpDateOfBirth;
            _tmpDateOfBirth = _cursor.getLong(_cursorIndexOfDateOfBirth);
            _item.setDateOfBirth(_tmpDateOfBirth);
            final String _tmpPersonAddress;
            _tmpPersonAddress = _cursor.getString(_cursorIndexOfPersonAddress);
            _item.setPersonAddress(_tmpPersonAddress);
            final String _tmpPersonOrgId;
            _tmpPersonOrgId = _cursor.getString(_cursorIndexOfPersonOrgId);
            _item.setPersonOrgId(_tmpPersonOrgId);
            final long _tmpPersonGroupUid;
            _tmpPersonGroupUid = _cursor.getLong(_cursorIndexOfPersonGroupUid);
            _item.setPersonGroupUid(_tmpPersonGroupUid);
            final long _tmpPersonMasterChangeSeqNum;
            _tmpPersonMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfPersonMasterChangeSeqNum);
            _item.setPersonMasterChangeSeqNum(_tmpPersonMasterChangeSeqNum);
            final long _tmpPersonLocalChangeSeqNum;
            _tmpPersonLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfPersonLocalChangeSeqNum);
            _item.setPersonLocalChangeSeqNum(_tmpPersonLocalChangeSeqNum);
            final int _tmpPersonLastChangedBy;
            _tmpPersonLastChangedBy = _cursor.getInt(_cursorIndexOfPersonLastChangedBy);
            _item.setPersonLastChangedBy(_tmpPersonLastChangedBy);
            final long _tmpPersonLct;
            _tmpPersonLct = _cursor.getLong(_cursorIndexOfPersonLct);
            _item.setPersonLct(_tmpPersonLct);
            final String _tmpPersonCountry;
            _tmpPersonCountry = _cursor.getString(_cursorIndexOfPersonCountry);
            _item.setPersonCountry(_tmpPersonCountry);
            final float _tmpMProgress;
            // mProgress is read as a float, although the division in the SQL may produce an
            // integer.
            _tmpMProgress = _cursor.getFloat(_cursorIndexOfMProgress);
            _item.setMProgress(_tmpMProgress);
            final boolean _tmpClazzWorkHasContent;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfClazzWorkHasContent);
            _tmpClazzWorkHasContent = _tmp_6 != 0;
            _item.setClazzWorkHasContent(_tmpClazzWorkHasContent);
            final boolean _tmpIsActiveEnrolment;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsActiveEnrolment);
            _tmpIsActiveEnrolment = _tmp_7 != 0;
            _item.setActiveEnrolment(_tmpIsActiveEnrolment);
            // Both nested objects are built before _item and attached last, and either one may be
            // null.
            _item.setMClazzWorkSubmission(_tmpMClazzWorkSubmission);
            _item.setMLatestPrivateComment(_tmpMLatestPrivateComment);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, __continuation);
  }
}
