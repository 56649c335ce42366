package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.mineza.lib.db.entities.ClazzWork;
import com.mineza.lib.db.entities.ClazzWorkSubmission;
import com.mineza.lib.db.entities.PersonWithClazzWorkAndSubmission;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room-backed implementation of the ClazzWorkDao_KtorHelperMaster queries, running each one
 * against __db.
 */
public final class ClazzWorkDao_KtorHelperMaster_Impl extends ClazzWorkDao_KtorHelperMaster {
    private final RoomDatabase __db;

    /**
     * Loads one active ClazzWork by clazzWorkUid, the given person, and that person's latest live
     * submission for it, but only if at least one of the three entities holds a change that the
     * given client has not yet received and did not make itself. Suspends through the continuation
     * and resumes with null when no row qualifies.
     */
    @Override
    public Object findClazzEnrolmentWithAndSubmissionWithPerson(final long clazzWorkUid,
            final long personUid, final int clientId,
            final Continuation<? super PersonWithClazzWorkAndSubmission> continuation) {
        // The inner select joins Person by the bound personUid rather than through any ClazzWork
        // column, so the person row appears whether or not they have any link to this ClazzWork.
        // It is null only when no Person has that uid. The submission join uses a correlated
        // subquery so at most one submission is attached: the newest by
        // clazzWorkSubmissionDateTimeStarted among those not marked inactive. With no such
        // submission, every submission column comes back null. Because AND binds tighter than OR,
        // each outer group reads "? = 0 OR (seq > received AND changedBy != client)". A clientId
        // of 0 therefore passes all rows. Otherwise a row passes if any one entity qualifies.
        // Example: clazzWorkMasterChangeSeqNum 7 against a highest received csn of 5 for that
        // client passes unless clazzWorkLastChangedBy equals the client. With a received csn of 7
        // it fails, and then the submission or person group must carry the row. COALESCE turns
        // "nothing received yet" into 0, so any positive sequence number counts as new.
        final String _sql = "SELECT * FROM (\n\n            SELECT ClazzWork.*, ClazzWorkSubmission.*, Person.*\n             FROM ClazzWork\n            LEFT JOIN Person ON Person.personUid = ?\n            LEFT JOIN ClazzWorkSubmission ON ClazzWorkSubmission.clazzWorkSubmissionUid = \n                (\n                SELECT ClazzWorkSubmission.clazzWorkSubmissionUid FROM ClazzWorkSubmission \n                WHERE ClazzWorkSubmission.clazzWorkSubmissionPersonUid = Person.personUid\n                AND CAST(ClazzWorkSubmission.clazzWorkSubmissionInactive AS INTEGER) = 0\n                AND ClazzWorkSubmission.clazzWorkSubmissionClazzWorkUid = ClazzWork.clazzWorkUid\n                ORDER BY ClazzWorkSubmission.clazzWorkSubmissionDateTimeStarted DESC LIMIT 1\n                )\n             LEFT JOIN Clazz ON Clazz.clazzUid = ClazzWork.clazzWorkClazzUid \n             WHERE clazzWorkUid = ?\n            AND CAST(clazzWorkActive as INTEGER) = 1\n                \n) AS PersonWithClazzWorkAndSubmission WHERE (( ? = 0 OR clazzWorkMasterChangeSeqNum > COALESCE((SELECT \nMAX(csn) FROM ClazzWork_trk  \nWHERE  clientId = ? \nAND epk = \nPersonWithClazzWorkAndSubmission.clazzWorkUid \nAND rx), 0) \nAND clazzWorkLastChangedBy != ?) OR ( ? = 0 OR clazzWorkSubmissionMCSN > COALESCE((SELECT \nMAX(csn) FROM ClazzWorkSubmission_trk  \nWHERE  clientId = ? \nAND epk = \nPersonWithClazzWorkAndSubmission.clazzWorkSubmissionUid \nAND rx), 0) \nAND clazzWorkSubmissionLCB != ?) OR ( ? = 0 OR personMasterChangeSeqNum > COALESCE((SELECT \nMAX(csn) FROM Person_trk  \nWHERE  clientId = ? \nAND epk = \nPersonWithClazzWorkAndSubmission.personUid \nAND rx), 0) \nAND personLastChangedBy != ?))";
        // The count must equal the number of ? placeholders in _sql (11). Adding or removing a
        // placeholder means changing this count and every bind index after it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 11);
        int _argIndex = 1;
        // Binds are positional and follow placeholder order in _sql, not parameter order. The
        // first ? is the Person join, so personUid comes before clazzWorkUid.
        _statement.bindLong(_argIndex, personUid);
        _argIndex = 2;
        // Second placeholder: the inner WHERE clazzWorkUid filter.
        _statement.bindLong(_argIndex, clazzWorkUid);
        _argIndex = 3;
        // Placeholders 3 to 11 all take clientId. Within each group of three, the value serves in
        // turn as the "= 0" bypass, the tracker clientId match, and the last-changed-by exclusion.
        // The groups cover ClazzWork, ClazzWorkSubmission and Person, in that order.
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
        _statement.bindLong(_argIndex, clientId);
        _argIndex = 10;
        _statement.bindLong(_argIndex, clientId);
        _argIndex = 11;
        _statement.bindLong(_argIndex, clientId);
        // false runs the query outside a transaction. The read happens in the callable, off the
        // caller's thread, and its result resumes the continuation.
        return CoroutinesRoom.execute(__db, false, new Callable<PersonWithClazzWorkAndSubmission>() {
            @Override
            public PersonWithClazzWorkAndSubmission call() throws Exception {
                // The final flag leaves the cursor unwrapped. The null signal argument means this
                // query cannot be cancelled through a cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are found by name in the outer SELECT * result. The lookups rely on
                    // ClazzWork, ClazzWorkSubmission and Person having no column names in common;
                    // a shared name would resolve to only one of them. A renamed or removed column
                    // makes the whole call throw rather than return partial data.
                    final int _cursorIndexOfClazzWorkUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkUid");
                    final int _cursorIndexOfClazzWorkCreatorPersonUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkCreatorPersonUid");
                    final int _cursorIndexOfClazzWorkClazzUid = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkClazzUid");
                    final int _cursorIndexOfClazzWorkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkTitle");
                    final int _cursorIndexOfClazzWorkCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkCreatedDate");
                    final int _cursorIndexOfClazzWorkStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkStartDateTime");
                    final int _cursorIndexOfClazzWorkStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkStartTime");
                    final int _cursorIndexOfClazzWorkDueTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkDueTime");
                    final int _cursorIndexOfClazzWorkDueDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkDueDateTime");
                    final int _cursorIndexOfClazzWorkSubmissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkSubmissionType");
                    final int _cursorIndexOfClazzWorkCommentsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkCommentsEnabled");
                    final int _cursorIndexOfClazzWorkMaximumScore = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkMaximumScore");
                    final int _cursorIndexOfClazzWorkInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkInstructions");
                    final int _cursorIndexOfClazzWorkActive = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkActive");
                    final int _cursorIndexOfClazzWorkLocalChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkLocalChangeSeqNum");
                    final int _cursorIndexOfClazzWorkMasterChangeSeqNum = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkMasterChangeSeqNum");
                    final int _cursorIndexOfClazzWorkLastChangedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkLastChangedBy");
                    final int _cursorIndexOfClazzWorkLct = CursorUtil.getColumnIndexOrThrow(_cursor, "clazzWorkLct");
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
                    // Person columns are read straight into the result object rather than into a
                    // nested entity. PersonWithClazzWorkAndSubmission is itself the person, with
                    // the ClazzWork and submission attached as children.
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
                    final PersonWithClazzWorkAndSubmission _result;
                    // Only the first row is read. The clazzWorkUid filter and the
                    // single-submission subquery are what keep the result to one row; any extra
                    // rows are ignored.
                    if(_cursor.moveToFirst()) {
                        final ClazzWork _tmpClazzWork;
                        // The ClazzWork is set to null only when every one of its columns is null.
                        // A single non-null column is enough to build the object, with the null
                        // columns read through getLong, getInt or getString.
                        if (_cursor.isNull(_cursorIndexOfClazzWorkUid) && _cursor.isNull(_cursorIndexOfClazzWorkCreatorPersonUid) && _cursor.isNull(_cursorIndexOfClazzWorkClazzUid) && _cursor.isNull(_cursorIndexOfClazzWorkTitle) && _cursor.isNull(_cursorIndexOfClazzWorkCreatedDate) && _cursor.isNull(_cursorIndexOfClazzWorkStartDateTime) && _cursor.isNull(_cursorIndexOfClazzWorkStartTime) && _cursor.isNull(_cursorIndexOfClazzWorkDueTime) && _cursor.isNull(_cursorIndexOfClazzWorkDueDateTime) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionType) && _cursor.isNull(_cursorIndexOfClazzWorkCommentsEnabled) && _cursor.isNull(_cursorIndexOfClazzWorkMaximumScore) && _cursor.isNull(_cursorIndexOfClazzWorkInstructions) && _cursor.isNull(_cursorIndexOfClazzWorkActive) && _cursor.isNull(_cursorIndexOfClazzWorkLocalChangeSeqNum) && _cursor.isNull(_cursorIndexOfClazzWorkMasterChangeSeqNum) && _cursor.isNull(_cursorIndexOfClazzWorkLastChangedBy) && _cursor.isNull(_cursorIndexOfClazzWorkLct)) {
                            _tmpClazzWork = null;
                        } else {
                            _tmpClazzWork = new ClazzWork();
                            final long _tmpClazzWorkUid;
                            _tmpClazzWorkUid = _cursor.getLong(_cursorIndexOfClazzWorkUid);
                            _tmpClazzWork.setClazzWorkUid(_tmpClazzWorkUid);
                            final long _tmpClazzWorkCreatorPersonUid;
                            _tmpClazzWorkCreatorPersonUid = _cursor.getLong(_cursorIndexOfClazzWorkCreatorPersonUid);
                            _tmpClazzWork.setClazzWorkCreatorPersonUid(_tmpClazzWorkCreatorPersonUid);
                            final long _tmpClazzWorkClazzUid;
                            _tmpClazzWorkClazzUid = _cursor.getLong(_cursorIndexOfClazzWorkClazzUid);
                            _tmpClazzWork.setClazzWorkClazzUid(_tmpClazzWorkClazzUid);
                            final String _tmpClazzWorkTitle;
                            _tmpClazzWorkTitle = _cursor.getString(_cursorIndexOfClazzWorkTitle);
                            _tmpClazzWork.setClazzWorkTitle(_tmpClazzWorkTitle);
                            final long _tmpClazzWorkCreatedDate;
                            _tmpClazzWorkCreatedDate = _cursor.getLong(_cursorIndexOfClazzWorkCreatedDate);
                            _tmpClazzWork.setClazzWorkCreatedDate(_tmpClazzWorkCreatedDate);
                            final long _tmpClazzWorkStartDateTime;
                            _tmpClazzWorkStartDateTime = _cursor.getLong(_cursorIndexOfClazzWorkStartDateTime);
                            _tmpClazzWork.setClazzWorkStartDateTime(_tmpClazzWorkStartDateTime);
                            final long _tmpClazzWorkStartTime;
                            _tmpClazzWorkStartTime = _cursor.getLong(_cursorIndexOfClazzWorkStartTime);
                            _tmpClazzWork.setClazzWorkStartTime(_tmpClazzWorkStartTime);
                            final long _tmpClazzWorkDueTime;
                            _tmpClazzWorkDueTime = _cursor.getLong(_cursorIndexOfClazzWorkDueTime);
                            _tmpClazzWork.setClazzWorkDueTime(_tmpClazzWorkDueTime);
                            final long _tmpClazzWorkDueDateTime;
                            _tmpClazzWorkDueDateTime = _cursor.getLong(_cursorIndexOfClazzWorkDueDateTime);
                            _tmpClazzWork.setClazzWorkDueDateTime(_tmpClazzWorkDueDateTime);
                            final int _tmpClazzWorkSubmissionType;
                            _tmpClazzWorkSubmissionType = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionType);
                            _tmpClazzWork.setClazzWorkSubmissionType(_tmpClazzWorkSubmissionType);
                            final boolean _tmpClazzWorkCommentsEnabled;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfClazzWorkCommentsEnabled);
                            // Booleans are stored as integers; any non-zero value reads as true.
                            _tmpClazzWorkCommentsEnabled = _tmp != 0;
                            _tmpClazzWork.setClazzWorkCommentsEnabled(_tmpClazzWorkCommentsEnabled);
                            final int _tmpClazzWorkMaximumScore;
                            _tmpClazzWorkMaximumScore = _cursor.getInt(_cursorIndexOfClazzWorkMaximumScore);
                            _tmpClazzWork.setClazzWorkMaximumScore(_tmpClazzWorkMaximumScore);
                            final String _tmpClazzWorkInstructions;
                            _tmpClazzWorkInstructions = _cursor.getString(_cursorIndexOfClazzWorkInstructions);
                            _tmpClazzWork.setClazzWorkInstructions(_tmpClazzWorkInstructions);
                            final boolean _tmpClazzWorkActive;
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfClazzWorkActive);
                            _tmpClazzWorkActive = _tmp_1 != 0;
                            _tmpClazzWork.setClazzWorkActive(_tmpClazzWorkActive);
                            final long _tmpClazzWorkLocalChangeSeqNum;
                            _tmpClazzWorkLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfClazzWorkLocalChangeSeqNum);
                            _tmpClazzWork.setClazzWorkLocalChangeSeqNum(_tmpClazzWorkLocalChangeSeqNum);
                            final long _tmpClazzWorkMasterChangeSeqNum;
                            _tmpClazzWorkMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfClazzWorkMasterChangeSeqNum);
                            _tmpClazzWork.setClazzWorkMasterChangeSeqNum(_tmpClazzWorkMasterChangeSeqNum);
                            final int _tmpClazzWorkLastChangedBy;
                            _tmpClazzWorkLastChangedBy = _cursor.getInt(_cursorIndexOfClazzWorkLastChangedBy);
                            _tmpClazzWork.setClazzWorkLastChangedBy(_tmpClazzWorkLastChangedBy);
                            final long _tmpClazzWorkLct;
                            _tmpClazzWorkLct = _cursor.getLong(_cursorIndexOfClazzWorkLct);
                            _tmpClazzWork.setClazzWorkLct(_tmpClazzWorkLct);
                        }
                        final ClazzWorkSubmission _tmpSubmission;
                        // All submission columns are null exactly when the LEFT JOIN found no live
                        // submission for this person and ClazzWork. In that case the result
                        // carries a null submission instead of an empty object. If even one column
                        // is non-null, the object is built.
                        if (_cursor.isNull(_cursorIndexOfClazzWorkSubmissionUid) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionClazzWorkUid) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionMarkerPersonUid) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionPersonUid) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionInactive) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionDateTimeStarted) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionDateTimeUpdated) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionDateTimeFinished) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionDateTimeMarked) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionText) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionScore) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionMCSN) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionLCSN) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionLCB) && _cursor.isNull(_cursorIndexOfClazzWorkSubmissionLct)) {
                            _tmpSubmission = null;
                        } else {
                            _tmpSubmission = new ClazzWorkSubmission();
                            final long _tmpClazzWorkSubmissionUid;
                            _tmpClazzWorkSubmissionUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionUid);
                            _tmpSubmission.setClazzWorkSubmissionUid(_tmpClazzWorkSubmissionUid);
                            final long _tmpClazzWorkSubmissionClazzWorkUid;
                            _tmpClazzWorkSubmissionClazzWorkUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionClazzWorkUid);
                            _tmpSubmission.setClazzWorkSubmissionClazzWorkUid(_tmpClazzWorkSubmissionClazzWorkUid);
                            final long _tmpClazzWorkSubmissionMarkerPersonUid;
                            _tmpClazzWorkSubmissionMarkerPersonUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionMarkerPersonUid);
                            _tmpSubmission.setClazzWorkSubmissionMarkerPersonUid(_tmpClazzWorkSubmissionMarkerPersonUid);
                            final long _tmpClazzWorkSubmissionPersonUid;
                            _tmpClazzWorkSubmissionPersonUid = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionPersonUid);
                            _tmpSubmission.setClazzWorkSubmissionPersonUid(_tmpClazzWorkSubmissionPersonUid);
                            final boolean _tmpClazzWorkSubmissionInactive;
                            final int _tmp_2;
                            _tmp_2 = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionInactive);
                            // The inactive flag is mapped like the other booleans: non-zero means
                            // inactive. The join already excluded inactive rows, so a submission
                            // that reaches this point normally reads false here.
                            _tmpClazzWorkSubmissionInactive = _tmp_2 != 0;
                            _tmpSubmission.setClazzWorkSubmissionInactive(_tmpClazzWorkSubmissionInactive);
                            final long _tmpClazzWorkSubmissionDateTimeStarted;
                            _tmpClazzWorkSubmissionDateTimeStarted = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeStarted);
                            _tmpSubmission.setClazzWorkSubmissionDateTimeStarted(_tmpClazzWorkSubmissionDateTimeStarted);
                            final long _tmpClazzWorkSubmissionDateTimeUpdated;
                            _tmpClazzWorkSubmissionDateTimeUpdated = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeUpdated);
                            _tmpSubmission.setClazzWorkSubmissionDateTimeUpdated(_tmpClazzWorkSubmissionDateTimeUpdated);
                            final long _tmpClazzWorkSubmissionDateTimeFinished;
                            _tmpClazzWorkSubmissionDateTimeFinished = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeFinished);
                            _tmpSubmission.setClazzWorkSubmissionDateTimeFinished(_tmpClazzWorkSubmissionDateTimeFinished);
                            final long _tmpClazzWorkSubmissionDateTimeMarked;
                            _tmpClazzWorkSubmissionDateTimeMarked = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionDateTimeMarked);
                            _tmpSubmission.setClazzWorkSubmissionDateTimeMarked(_tmpClazzWorkSubmissionDateTimeMarked);
                            final String _tmpClazzWorkSubmissionText;
                            _tmpClazzWorkSubmissionText = _cursor.getString(_cursorIndexOfClazzWorkSubmissionText);
                            _tmpSubmission.setClazzWorkSubmissionText(_tmpClazzWorkSubmissionText);
                            final int _tmpClazzWorkSubmissionScore;
                            _tmpClazzWorkSubmissionScore = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionScore);
                            _tmpSubmission.setClazzWorkSubmissionScore(_tmpClazzWorkSubmissionScore);
                            final long _tmpClazzWorkSubmissionMCSN;
                            _tmpClazzWorkSubmissionMCSN = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionMCSN);
                            _tmpSubmission.setClazzWorkSubmissionMCSN(_tmpClazzWorkSubmissionMCSN);
                            final long _tmpClazzWorkSubmissionLCSN;
                            _tmpClazzWorkSubmissionLCSN = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionLCSN);
                            _tmpSubmission.setClazzWorkSubmissionLCSN(_tmpClazzWorkSubmissionLCSN);
                            final int _tmpClazzWorkSubmissionLCB;
                            _tmpClazzWorkSubmissionLCB = _cursor.getInt(_cursorIndexOfClazzWorkSubmissionLCB);
                            _tmpSubmission.setClazzWorkSubmissionLCB(_tmpClazzWorkSubmissionLCB);
                            final long _tmpClazzWorkSubmissionLct;
                            _tmpClazzWorkSubmissionLct = _cursor.getLong(_cursorIndexOfClazzWorkSubmissionLct);
                            _tmpSubmission.setClazzWorkSubmissionLct(_tmpClazzWorkSubmissionLct);
                        }
                        // The result object is always created once a row exists, even if the
                        // person join found nothing. In that case the string fields read as null
                        // and the numeric fields as whatever getLong or getInt return for a null
                        // column.
                        _result = new PersonWithClazzWorkAndSubmission();
                        final long _tmpPersonUid;
                        _tmpPersonUid = _cursor.getLong(_cursorIndexOfPersonUid);
                        _result.setPersonUid(_tmpPersonUid);
                        final String _tmpUsername;
                        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        _result.setUsername(_tmpUsername);
                        final String _tmpFirstNames;
                        _tmpFirstNames = _cursor.getString(_cursorIndexOfFirstNames);
                        _result.setFirstNames(_tmpFirstNames);
                        final String _tmpLastName;
                        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                        _result.setLastName(_tmpLastName);
                        final String _tmpEmailAddr;
                        _tmpEmailAddr = _cursor.getString(_cursorIndexOfEmailAddr);
                        _result.setEmailAddr(_tmpEmailAddr);
                        final String _tmpPhoneNum;
                        _tmpPhoneNum = _cursor.getString(_cursorIndexOfPhoneNum);
                        _result.setPhoneNum(_tmpPhoneNum);
                        final int _tmpGender;
                        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
                        _result.setGender(_tmpGender);
                        final boolean _tmpActive;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
                        // Same integer-to-boolean rule as the ClazzWork flags.
                        _tmpActive = _tmp_3 != 0;
                        _result.setActive(_tmpActive);
                        final boolean _tmpAdmin;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfAdmin);
                        _tmpAdmin = _tmp_4 != 0;
                        _result.setAdmin(_tmpAdmin);
                        final String _tmpPersonNotes;
                        _tmpPersonNotes = _cursor.getString(_cursorIndexOfPersonNotes);
                        _result.setPersonNotes(_tmpPersonNotes);
                        final String _tmpFatherName;
                        _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
                        _result.setFatherName(_tmpFatherName);
                        final String _tmpFatherNumber;
                        _tmpFatherNumber = _cursor.getString(_cursorIndexOfFatherNumber);
                        _result.setFatherNumber(_tmpFatherNumber);
                        final String _tmpMotherName;
                        _tmpMotherName = _cursor.getString(_cursorIndexOfMotherName);
                        _result.setMotherName(_tmpMotherName);
                        final String _tmpMotherNum;
                        _tmpMotherNum = _cursor.getString(_cursorIndexOfMotherNum);
                        _result.setMotherNum(_tmpMotherNum);
                        final long _tmpDateOfBirth;
                        _tmpDateOfBirth = _cursor.getLong(_cursorIndexOfDateOfBirth);
                        _result.setDateOfBirth(_tmpDateOfBirth);
                        final String _tmpPersonAddress;
                        _tmpPersonAddress = _cursor.getString(_cursorIndexOfPersonAddress);
                        _result.setPersonAddress(_tmpPersonAddress);
                        final String _tmpPersonOrgId;
                        _tmpPersonOrgId = _cursor.getString(_cursorIndexOfPersonOrgId);
                        _result.setPersonOrgId(_tmpPersonOrgId);
                        final long _tmpPersonGroupUid;
                        _tmpPersonGroupUid = _cursor.getLong(_cursorIndexOfPersonGroupUid);
                        _result.setPersonGroupUid(_tmpPersonGroupUid);
                        final long _tmpPersonMasterChangeSeqNum;
                        _tmpPersonMasterChangeSeqNum = _cursor.getLong(_cursorIndexOfPersonMasterChangeSeqNum);
                        _result.setPersonMasterChangeSeqNum(_tmpPersonMasterChangeSeqNum);
                        final long _tmpPersonLocalChangeSeqNum;
                        _tmpPersonLocalChangeSeqNum = _cursor.getLong(_cursorIndexOfPersonLocalChangeSeqNum);
                        _result.setPersonLocalChangeSeqNum(_tmpPersonLocalChangeSeqNum);
                        final int _tmpPersonLastChangedBy;
                        _tmpPersonLastChangedBy = _cursor.getInt(_cursorIndexOfPersonLastChangedBy);
                        _result.setPersonLastChangedBy(_tmpPersonLastChangedBy);
                        final long _tmpPersonLct;
                        _tmpPersonLct = _cursor.getLong(_cursorIndexOfPersonLct);
                        _result.setPersonLct(_tmpPersonLct);
                        final String _tmpPersonCountry;
                        _tmpPersonCountry = _cursor.getString(_cursorIndexOfPersonCountry);
                        _result.setPersonCountry(_tmpPersonCountry);
                        // The nested entities are attached last. Either may be null according to
                        // the all-null checks above.
                        _result.setClazzWork(_tmpClazzWork);
                        _result.setSubmission(_tmpSubmission);
                    } else {
                        // No row means the ClazzWork is missing or inactive, or that nothing
                        // passed the change filter for this client.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the statement happen even when mapping
                    // throws. Release returns the statement to Room's shared pool, so _statement
                    // must not be touched after this point.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
