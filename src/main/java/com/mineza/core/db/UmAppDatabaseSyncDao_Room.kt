/*
 * Declares, for Room, the SQL that works out each client's sync backlog across many entity tables,
 * plus the bulk writes that store incoming rows and their trackers. Each entity E has a companion
 * E_trk table whose rows pair an entity key (epk) with a clientId and a csn. Those tracker tables
 * are the state that every query here reads and every _replace<E>_trk call writes. The unsent
 * queries return the lagging rows themselves, while the notify queries return only which client
 * lags in which table. A row drops out of a client's results once a tracker for that client
 * reaches the row's current change seq num, and it returns when that value later rises.
 */
package com.mineza.core.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mineza.door.entities.UpdateNotificationSummary
import com.mineza.lib.db.entities.AgentEntity
import com.mineza.lib.db.entities.AgentEntity_trk
import com.mineza.lib.db.entities.AuditLog
import com.mineza.lib.db.entities.AuditLog_trk
import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.ClazzEnrolment
import com.mineza.lib.db.entities.ClazzEnrolment_trk
import com.mineza.lib.db.entities.ClazzLog
import com.mineza.lib.db.entities.ClazzLogAttendanceRecord
import com.mineza.lib.db.entities.ClazzLogAttendanceRecord_trk
import com.mineza.lib.db.entities.ClazzLog_trk
import com.mineza.lib.db.entities.ClazzWork
import com.mineza.lib.db.entities.ClazzWorkContentJoin
import com.mineza.lib.db.entities.ClazzWorkContentJoin_trk
import com.mineza.lib.db.entities.ClazzWorkQuestion
import com.mineza.lib.db.entities.ClazzWorkQuestionOption
import com.mineza.lib.db.entities.ClazzWorkQuestionOption_trk
import com.mineza.lib.db.entities.ClazzWorkQuestionResponse
import com.mineza.lib.db.entities.ClazzWorkQuestionResponse_trk
import com.mineza.lib.db.entities.ClazzWorkQuestion_trk
import com.mineza.lib.db.entities.ClazzWorkSubmission
import com.mineza.lib.db.entities.ClazzWorkSubmission_trk
import com.mineza.lib.db.entities.ClazzWork_trk
import com.mineza.lib.db.entities.Clazz_trk
import com.mineza.lib.db.entities.Comments
import com.mineza.lib.db.entities.Comments_trk
import com.mineza.lib.db.entities.Container
import com.mineza.lib.db.entities.Container_trk
import com.mineza.lib.db.entities.ContentCategory
import com.mineza.lib.db.entities.ContentCategorySchema
import com.mineza.lib.db.entities.ContentCategorySchema_trk
import com.mineza.lib.db.entities.ContentCategory_trk
import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryContentCategoryJoin
import com.mineza.lib.db.entities.ContentEntryContentCategoryJoin_trk
import com.mineza.lib.db.entities.ContentEntryParentChildJoin
import com.mineza.lib.db.entities.ContentEntryParentChildJoin_trk
import com.mineza.lib.db.entities.ContentEntryProgress
import com.mineza.lib.db.entities.ContentEntryProgress_trk
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoin
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoin_trk
import com.mineza.lib.db.entities.ContentEntry_trk
import com.mineza.lib.db.entities.ContextXObjectStatementJoin
import com.mineza.lib.db.entities.ContextXObjectStatementJoin_trk
import com.mineza.lib.db.entities.CustomField
import com.mineza.lib.db.entities.CustomFieldValue
import com.mineza.lib.db.entities.CustomFieldValueOption
import com.mineza.lib.db.entities.CustomFieldValueOption_trk
import com.mineza.lib.db.entities.CustomFieldValue_trk
import com.mineza.lib.db.entities.CustomField_trk
import com.mineza.lib.db.entities.DateRange
import com.mineza.lib.db.entities.DateRange_trk
import com.mineza.lib.db.entities.EntityRole
import com.mineza.lib.db.entities.EntityRole_trk
import com.mineza.lib.db.entities.GroupLearningSession
import com.mineza.lib.db.entities.GroupLearningSession_trk
import com.mineza.lib.db.entities.Holiday
import com.mineza.lib.db.entities.HolidayCalendar
import com.mineza.lib.db.entities.HolidayCalendar_trk
import com.mineza.lib.db.entities.Holiday_trk
import com.mineza.lib.db.entities.Language
import com.mineza.lib.db.entities.LanguageVariant
import com.mineza.lib.db.entities.LanguageVariant_trk
import com.mineza.lib.db.entities.Language_trk
import com.mineza.lib.db.entities.LearnerGroup
import com.mineza.lib.db.entities.LearnerGroupMember
import com.mineza.lib.db.entities.LearnerGroupMember_trk
import com.mineza.lib.db.entities.LearnerGroup_trk
import com.mineza.lib.db.entities.LeavingReason
import com.mineza.lib.db.entities.LeavingReason_trk
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonCustomFieldValue
import com.mineza.lib.db.entities.PersonCustomFieldValue_trk
import com.mineza.lib.db.entities.PersonGroup
import com.mineza.lib.db.entities.PersonGroupMember
import com.mineza.lib.db.entities.PersonGroupMember_trk
import com.mineza.lib.db.entities.PersonGroup_trk
import com.mineza.lib.db.entities.PersonPicture
import com.mineza.lib.db.entities.PersonPicture_trk
import com.mineza.lib.db.entities.Person_trk
import com.mineza.lib.db.entities.Report
import com.mineza.lib.db.entities.Report_trk
import com.mineza.lib.db.entities.Role
import com.mineza.lib.db.entities.Role_trk
import com.mineza.lib.db.entities.Schedule
import com.mineza.lib.db.entities.Schedule_trk
import com.mineza.lib.db.entities.ScheduledCheck
import com.mineza.lib.db.entities.ScheduledCheck_trk
import com.mineza.lib.db.entities.School
import com.mineza.lib.db.entities.SchoolMember
import com.mineza.lib.db.entities.SchoolMember_trk
import com.mineza.lib.db.entities.School_trk
import com.mineza.lib.db.entities.Site
import com.mineza.lib.db.entities.SiteTerms
import com.mineza.lib.db.entities.SiteTerms_trk
import com.mineza.lib.db.entities.Site_trk
import com.mineza.lib.db.entities.StateContentEntity
import com.mineza.lib.db.entities.StateContentEntity_trk
import com.mineza.lib.db.entities.StateEntity
import com.mineza.lib.db.entities.StateEntity_trk
import com.mineza.lib.db.entities.StatementEntity
import com.mineza.lib.db.entities.StatementEntity_trk
import com.mineza.lib.db.entities.VerbEntity
import com.mineza.lib.db.entities.VerbEntity_trk
import com.mineza.lib.db.entities.XLangMapEntry
import com.mineza.lib.db.entities.XLangMapEntry_trk
import com.mineza.lib.db.entities.XObjectEntity
import com.mineza.lib.db.entities.XObjectEntity_trk

/**
 * The Room form of UmAppDatabaseSyncDao: each member again, with its Room annotation.
 *
 * A row counts as unsent to a client when no X_trk row of that client holds a csn at least as new as
 * the row's change seq num: the local one for _findLocalUnsent (to destClientId), the master one for
 * _findMasterUnsent (to clientId; with maxResults instead, to no client at all). An entity without
 * change seq num columns is unsent to a client until that client has a tracker row for it.
 * _find<E>NotifyOnUpdate_<n> gives each client that has X_trk rows (deviceId) and has not received the
 * newest master change of some row of E, with E's table id (tableId); all numbered queries of one
 * entity are the same query.
 */
@Dao
abstract class UmAppDatabaseSyncDao_Room : UmAppDatabaseSyncDao() {

    /**
     * Cross-joins every client found in AgentEntity_trk with every AgentEntity row. It keeps each
     * pair whose client has no tracker for that agentUid at or above statementMasterChangeSeqNum,
     * and DISTINCT folds the pairs to one row per client. Example: clients 3 and 4, agents A at 10
     * and B at 12; client 3 tracks A at 10 and B at 11, client 4 tracks both at 12, so only (3,
     * 68) comes back. The function is not suspend, so it blocks the calling thread, and Room
     * rejects main-thread calls unless the database was built to allow them.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 68 AS tableId FROM (SELECT DISTINCT clientId FROM AgentEntity_trk) AS clients, AgentEntity WHERE NOT EXISTS (SELECT 1 FROM AgentEntity_trk WHERE AgentEntity_trk.epk = AgentEntity.agentUid AND AgentEntity_trk.clientId = clients.clientId AND AgentEntity_trk.csn >= AgentEntity.statementMasterChangeSeqNum)")
    abstract override fun _findAgentEntityNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * Room maps the aliases deviceId and tableId onto UpdateNotificationSummary by name, so
     * renaming either alias breaks the mapping. A client with no ClazzEnrolment_trk row at all is
     * absent from the clients subquery and is never listed, however many enrolments exist.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 65 AS tableId FROM (SELECT DISTINCT clientId FROM ClazzEnrolment_trk) AS clients, ClazzEnrolment WHERE NOT EXISTS (SELECT 1 FROM ClazzEnrolment_trk WHERE ClazzEnrolment_trk.epk = ClazzEnrolment.clazzEnrolmentUid AND ClazzEnrolment_trk.clientId = clients.clientId AND ClazzEnrolment_trk.csn >= ClazzEnrolment.clazzEnrolmentMasterChangeSeqNum)")
    abstract override fun _findClazzEnrolmentNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * Work grows with clients times enrolments, and each pair probes ClazzEnrolment_trk once.
     * Example: 30 clients and 2,000 enrolments mean 60,000 NOT EXISTS checks per call, and each
     * numbered variant that is called pays that cost again.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 65 AS tableId FROM (SELECT DISTINCT clientId FROM ClazzEnrolment_trk) AS clients, ClazzEnrolment WHERE NOT EXISTS (SELECT 1 FROM ClazzEnrolment_trk WHERE ClazzEnrolment_trk.epk = ClazzEnrolment.clazzEnrolmentUid AND ClazzEnrolment_trk.clientId = clients.clientId AND ClazzEnrolment_trk.csn >= ClazzEnrolment.clazzEnrolmentMasterChangeSeqNum)")
    abstract override fun _findClazzEnrolmentNotifyOnUpdate_1(): List<UpdateNotificationSummary>

    /**
     * A brand-new enrolment with no tracker rows lists every client already present in
     * ClazzEnrolment_trk, because NOT EXISTS is true for each of them.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 65 AS tableId FROM (SELECT DISTINCT clientId FROM ClazzEnrolment_trk) AS clients, ClazzEnrolment WHERE NOT EXISTS (SELECT 1 FROM ClazzEnrolment_trk WHERE ClazzEnrolment_trk.epk = ClazzEnrolment.clazzEnrolmentUid AND ClazzEnrolment_trk.clientId = clients.clientId AND ClazzEnrolment_trk.csn >= ClazzEnrolment.clazzEnrolmentMasterChangeSeqNum)")
    abstract override fun _findClazzEnrolmentNotifyOnUpdate_10(): List<UpdateNotificationSummary>

    /**
     * An equal csn counts as delivered. Example: a tracker at 15 against
     * clazzEnrolmentMasterChangeSeqNum 15 hides the pair, and moving the master value to 16 brings
     * the client back.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 65 AS tableId FROM (SELECT DISTINCT clientId FROM ClazzEnrolment_trk) AS clients, ClazzEnrolment WHERE NOT EXISTS (SELECT 1 FROM ClazzEnrolment_trk WHERE ClazzEnrolment_trk.epk = ClazzEnrolment.clazzEnrolmentUid AND ClazzEnrolment_trk.clientId = clients.clientId AND ClazzEnrolment_trk.csn >= ClazzEnrolment.clazzEnrolmentMasterChangeSeqNum)")
    abstract override fun _findClazzEnrolmentNotifyOnUpdate_11(): List<UpdateNotificationSummary>

    /**
     * A tracker hides a pair only when both epk and clientId match. Example: a client 2 tracker at
     * csn 50 for enrolment X does nothing for client 5's lag on X.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 65 AS tableId FROM (SELECT DISTINCT clientId FROM ClazzEnrolment_trk) AS clients, ClazzEnrolment WHERE NOT EXISTS (SELECT 1 FROM ClazzEnrolment_trk WHERE ClazzEnrolment_trk.epk = ClazzEnrolment.clazzEnrolmentUid AND ClazzEnrolment_trk.clientId = clients.clientId AND ClazzEnrolment_trk.csn >= ClazzEnrolment.clazzEnrolmentMasterChangeSeqNum)")
    abstract override fun _findClazzEnrolmentNotifyOnUpdate_12(): List<UpdateNotificationSummary>

    /**
     * A tracker whose epk matches no current enrolment still puts its client into the candidate
     * list. That client is listed only if some existing enrolment lacks a qualifying tracker for
     * it.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 65 AS tableId FROM (SELECT DISTINCT clientId FROM ClazzEnrolment_trk) AS clients, ClazzEnrolment WHERE NOT EXISTS (SELECT 1 FROM ClazzEnrolment_trk WHERE ClazzEnrolment_trk.epk = ClazzEnrolment.clazzEnrolmentUid AND ClazzEnrolment_trk.clientId = clients.clientId AND ClazzEnrolment_trk.csn >= ClazzEnrolment.clazzEnrolmentMasterChangeSeqNum)")
    abstract override fun _findClazzEnrolmentNotifyOnUpdate_13(): List<UpdateNotificationSummary>

    /**
     * If clazzEnrolmentMasterChangeSeqNum or a tracker csn is NULL, the >= test yields NULL rather
     * than true, so that tracker never hides the enrolment.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 65 AS tableId FROM (SELECT DISTINCT clientId FROM ClazzEnrolment_trk) AS clients, ClazzEnrolment WHERE NOT EXISTS (SELECT 1 FROM ClazzEnrolment_trk WHERE ClazzEnrolment_trk.epk = ClazzEnrolment.clazzEnrolmentUid AND ClazzEnrolment_trk.clientId = clients.clientId AND ClazzEnrolment_trk.csn >= ClazzEnrolment.clazzEnrolmentMasterChangeSeqNum)")
    abstract override fun _findClazzEnrolmentNotifyOnUpdate_14(): List<UpdateNotificationSummary>

    /**
     * An empty ClazzEnrolment or an empty ClazzEnrolment_trk gives an empty list, because one side
     * of the cross join has no rows.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 65 AS tableId FROM (SELECT DISTINCT clientId FROM ClazzEnrolment_trk) AS clients, ClazzEnrolment WHERE NOT EXISTS (SELECT 1 FROM ClazzEnrolment_trk WHERE ClazzEnrolment_trk.epk = ClazzEnrolment.clazzEnrolmentUid AND ClazzEnrolment_trk.clientId = clients.clientId AND ClazzEnrolment_trk.csn >= ClazzEnrolment.clazzEnrolmentMasterChangeSeqNum)")
    abstract override fun _findClazzEnrolmentNotifyOnUpdate_15(): List<UpdateNotificationSummary>

    /**
     * Several trackers for one client and enrolment are allowed, and one at or above the master
     * value is enough. Example: csns 4 and 9 against master 8 hide the pair through the 9.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 65 AS tableId FROM (SELECT DISTINCT clientId FROM ClazzEnrolment_trk) AS clients, ClazzEnrolment WHERE NOT EXISTS (SELECT 1 FROM ClazzEnrolment_trk WHERE ClazzEnrolment_trk.epk = ClazzEnrolment.clazzEnrolmentUid AND ClazzEnrolment_trk.clientId = clients.clientId AND ClazzEnrolment_trk.csn >= ClazzEnrolment.clazzEnrolmentMasterChangeSeqNum)")
    abstract override fun _findClazzEnrolmentNotifyOnUpdate_2(): List<UpdateNotificationSummary>

    /**
     * The result does not say which enrolments lag or how many. Example: three stale enrolments
     * for client 7 still yield a single (7, 65) row.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 65 AS tableId FROM (SELECT DISTINCT clientId FROM ClazzEnrolment_trk) AS clients, ClazzEnrolment WHERE NOT EXISTS (SELECT 1 FROM ClazzEnrolment_trk WHERE ClazzEnrolment_trk.epk = ClazzEnrolment.clazzEnrolmentUid AND ClazzEnrolment_trk.clientId = clients.clientId AND ClazzEnrolment_trk.csn >= ClazzEnrolment.clazzEnrolmentMasterChangeSeqNum)")
    abstract override fun _findClazzEnrolmentNotifyOnUpdate_3(): List<UpdateNotificationSummary>

    /**
     * Enrolments are not filtered per client here: every enrolment is checked against every client
     * that has any ClazzEnrolment_trk row.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 65 AS tableId FROM (SELECT DISTINCT clientId FROM ClazzEnrolment_trk) AS clients, ClazzEnrolment WHERE NOT EXISTS (SELECT 1 FROM ClazzEnrolment_trk WHERE ClazzEnrolment_trk.epk = ClazzEnrolment.clazzEnrolmentUid AND ClazzEnrolment_trk.clientId = clients.clientId AND ClazzEnrolment_trk.csn >= ClazzEnrolment.clazzEnrolmentMasterChangeSeqNum)")
    abstract override fun _findClazzEnrolmentNotifyOnUpdate_4(): List<UpdateNotificationSummary>

    /**
     * There is no ORDER BY, so the order of the returned clients is whatever SQLite produces.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 65 AS tableId FROM (SELECT DISTINCT clientId FROM ClazzEnrolment_trk) AS clients, ClazzEnrolment WHERE NOT EXISTS (SELECT 1 FROM ClazzEnrolment_trk WHERE ClazzEnrolment_trk.epk = ClazzEnrolment.clazzEnrolmentUid AND ClazzEnrolment_trk.clientId = clients.clientId AND ClazzEnrolment_trk.csn >= ClazzEnrolment.clazzEnrolmentMasterChangeSeqNum)")
    abstract override fun _findClazzEnrolmentNotifyOnUpdate_5(): List<UpdateNotificationSummary>

    /**
     * Each call reruns the full scan, and nothing in this class keeps a result between calls.
     * Calling two numbered variants back to back therefore costs two scans.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 65 AS tableId FROM (SELECT DISTINCT clientId FROM ClazzEnrolment_trk) AS clients, ClazzEnrolment WHERE NOT EXISTS (SELECT 1 FROM ClazzEnrolment_trk WHERE ClazzEnrolment_trk.epk = ClazzEnrolment.clazzEnrolmentUid AND ClazzEnrolment_trk.clientId = clients.clientId AND ClazzEnrolment_trk.csn >= ClazzEnrolment.clazzEnrolmentMasterChangeSeqNum)")
    abstract override fun _findClazzEnrolmentNotifyOnUpdate_6(): List<UpdateNotificationSummary>

    /**
     * Writing trackers through _replaceClazzEnrolment_trk, each with a csn equal to its
     * enrolment's clazzEnrolmentMasterChangeSeqNum, clears that client from this result.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 65 AS tableId FROM (SELECT DISTINCT clientId FROM ClazzEnrolment_trk) AS clients, ClazzEnrolment WHERE NOT EXISTS (SELECT 1 FROM ClazzEnrolment_trk WHERE ClazzEnrolment_trk.epk = ClazzEnrolment.clazzEnrolmentUid AND ClazzEnrolment_trk.clientId = clients.clientId AND ClazzEnrolment_trk.csn >= ClazzEnrolment.clazzEnrolmentMasterChangeSeqNum)")
    abstract override fun _findClazzEnrolmentNotifyOnUpdate_7(): List<UpdateNotificationSummary>

    /**
     * Example: client 11 and enrolments at master csn 20, 21 and 22, with trackers at 20, 21 and
     * 21. The third enrolment is behind, so (11, 65) is returned exactly once.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 65 AS tableId FROM (SELECT DISTINCT clientId FROM ClazzEnrolment_trk) AS clients, ClazzEnrolment WHERE NOT EXISTS (SELECT 1 FROM ClazzEnrolment_trk WHERE ClazzEnrolment_trk.epk = ClazzEnrolment.clazzEnrolmentUid AND ClazzEnrolment_trk.clientId = clients.clientId AND ClazzEnrolment_trk.csn >= ClazzEnrolment.clazzEnrolmentMasterChangeSeqNum)")
    abstract override fun _findClazzEnrolmentNotifyOnUpdate_8(): List<UpdateNotificationSummary>

    /**
     * tableId is a literal in the SQL, so every row from this variant carries the same value
     * whatever data it finds.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 65 AS tableId FROM (SELECT DISTINCT clientId FROM ClazzEnrolment_trk) AS clients, ClazzEnrolment WHERE NOT EXISTS (SELECT 1 FROM ClazzEnrolment_trk WHERE ClazzEnrolment_trk.epk = ClazzEnrolment.clazzEnrolmentUid AND ClazzEnrolment_trk.clientId = clients.clientId AND ClazzEnrolment_trk.csn >= ClazzEnrolment.clazzEnrolmentMasterChangeSeqNum)")
    abstract override fun _findClazzEnrolmentNotifyOnUpdate_9(): List<UpdateNotificationSummary>

    /**
     * Attendance records are compared with clazzLogAttendanceRecordMasterChangeSeqNum. Example: a
     * record whose master csn rises to 40 after a client tracked it at 39 puts that client back in
     * the list.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 15 AS tableId FROM (SELECT DISTINCT clientId FROM ClazzLogAttendanceRecord_trk) AS clients, ClazzLogAttendanceRecord WHERE NOT EXISTS (SELECT 1 FROM ClazzLogAttendanceRecord_trk WHERE ClazzLogAttendanceRecord_trk.epk = ClazzLogAttendanceRecord.clazzLogAttendanceRecordUid AND ClazzLogAttendanceRecord_trk.clientId = clients.clientId AND ClazzLogAttendanceRecord_trk.csn >= ClazzLogAttendanceRecord.clazzLogAttendanceRecordMasterChangeSeqNum)")
    abstract override fun _findClazzLogAttendanceRecordNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * ClazzLog uses clazzLogMSQN as its master column, and a tracker for clazzLogUid at or above
     * that value marks the log as delivered to that client.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 14 AS tableId FROM (SELECT DISTINCT clientId FROM ClazzLog_trk) AS clients, ClazzLog WHERE NOT EXISTS (SELECT 1 FROM ClazzLog_trk WHERE ClazzLog_trk.epk = ClazzLog.clazzLogUid AND ClazzLog_trk.clientId = clients.clientId AND ClazzLog_trk.csn >= ClazzLog.clazzLogMSQN)")
    abstract override fun _findClazzLogNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * The client list for Clazz comes from Clazz_trk alone, so a client known only through other
     * tracker tables is not considered here.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 6 AS tableId FROM (SELECT DISTINCT clientId FROM Clazz_trk) AS clients, Clazz WHERE NOT EXISTS (SELECT 1 FROM Clazz_trk WHERE Clazz_trk.epk = Clazz.clazzUid AND Clazz_trk.clientId = clients.clientId AND Clazz_trk.csn >= Clazz.clazzMasterChangeSeqNum)")
    abstract override fun _findClazzNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * Compares ClazzWorkContentJoin_trk.csn with clazzWorkContentJoinMCSN. Two clients lagging on
     * the same join row give two output rows, one per deviceId.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 204 AS tableId FROM (SELECT DISTINCT clientId FROM ClazzWorkContentJoin_trk) AS clients, ClazzWorkContentJoin WHERE NOT EXISTS (SELECT 1 FROM ClazzWorkContentJoin_trk WHERE ClazzWorkContentJoin_trk.epk = ClazzWorkContentJoin.clazzWorkContentJoinUid AND ClazzWorkContentJoin_trk.clientId = clients.clientId AND ClazzWorkContentJoin_trk.csn >= ClazzWorkContentJoin.clazzWorkContentJoinMCSN)")
    abstract override fun _findClazzWorkContentJoinNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * Example: client 6 tracks ten ClazzWork rows at their current clazzWorkMasterChangeSeqNum, so
     * it is left out. If one row's master csn moves past client 6's tracker, client 6 is listed.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 201 AS tableId FROM (SELECT DISTINCT clientId FROM ClazzWork_trk) AS clients, ClazzWork WHERE NOT EXISTS (SELECT 1 FROM ClazzWork_trk WHERE ClazzWork_trk.epk = ClazzWork.clazzWorkUid AND ClazzWork_trk.clientId = clients.clientId AND ClazzWork_trk.csn >= ClazzWork.clazzWorkMasterChangeSeqNum)")
    abstract override fun _findClazzWorkNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * ClazzWorkQuestion is checked on clazzWorkQuestionMCSN. A NULL there never satisfies >=, so
     * such a question keeps every tracked client listed.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 202 AS tableId FROM (SELECT DISTINCT clientId FROM ClazzWorkQuestion_trk) AS clients, ClazzWorkQuestion WHERE NOT EXISTS (SELECT 1 FROM ClazzWorkQuestion_trk WHERE ClazzWorkQuestion_trk.epk = ClazzWorkQuestion.clazzWorkQuestionUid AND ClazzWorkQuestion_trk.clientId = clients.clientId AND ClazzWorkQuestion_trk.csn >= ClazzWorkQuestion.clazzWorkQuestionMCSN)")
    abstract override fun _findClazzWorkQuestionNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * ClazzWorkQuestionOption compares against clazzWorkQuestionOptionMasterChangeSeqNum, and
     * gives one row per lagging client however many options lag.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 203 AS tableId FROM (SELECT DISTINCT clientId FROM ClazzWorkQuestionOption_trk) AS clients, ClazzWorkQuestionOption WHERE NOT EXISTS (SELECT 1 FROM ClazzWorkQuestionOption_trk WHERE ClazzWorkQuestionOption_trk.epk = ClazzWorkQuestionOption.clazzWorkQuestionOptionUid AND ClazzWorkQuestionOption_trk.clientId = clients.clientId AND ClazzWorkQuestionOption_trk.csn >= ClazzWorkQuestionOption.clazzWorkQuestionOptionMasterChangeSeqNum)")
    abstract override fun _findClazzWorkQuestionOptionNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * ClazzWorkQuestionResponse uses clazzWorkQuestionResponseMCSN as the value each tracker csn
     * must reach.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 209 AS tableId FROM (SELECT DISTINCT clientId FROM ClazzWorkQuestionResponse_trk) AS clients, ClazzWorkQuestionResponse WHERE NOT EXISTS (SELECT 1 FROM ClazzWorkQuestionResponse_trk WHERE ClazzWorkQuestionResponse_trk.epk = ClazzWorkQuestionResponse.clazzWorkQuestionResponseUid AND ClazzWorkQuestionResponse_trk.clientId = clients.clientId AND ClazzWorkQuestionResponse_trk.csn >= ClazzWorkQuestionResponse.clazzWorkQuestionResponseMCSN)")
    abstract override fun _findClazzWorkQuestionResponseNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * ClazzWorkSubmission is checked on clazzWorkSubmissionMCSN. Example: a tracker at 8 against 9
     * counts as behind, and raising the tracker to 9 or more clears it.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 206 AS tableId FROM (SELECT DISTINCT clientId FROM ClazzWorkSubmission_trk) AS clients, ClazzWorkSubmission WHERE NOT EXISTS (SELECT 1 FROM ClazzWorkSubmission_trk WHERE ClazzWorkSubmission_trk.epk = ClazzWorkSubmission.clazzWorkSubmissionUid AND ClazzWorkSubmission_trk.clientId = clients.clientId AND ClazzWorkSubmission_trk.csn >= ClazzWorkSubmission.clazzWorkSubmissionMCSN)")
    abstract override fun _findClazzWorkSubmissionNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * Comments are matched on commentsUid and compared with commentsMCSN. An empty Comments table
     * returns nothing, even when Comments_trk holds rows.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 208 AS tableId FROM (SELECT DISTINCT clientId FROM Comments_trk) AS clients, Comments WHERE NOT EXISTS (SELECT 1 FROM Comments_trk WHERE Comments_trk.epk = Comments.commentsUid AND Comments_trk.clientId = clients.clientId AND Comments_trk.csn >= Comments.commentsMCSN)")
    abstract override fun _findCommentsNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * Container compares with cntMasterCsn. As elsewhere, the caller learns that a client lags but
     * not which containers.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 51 AS tableId FROM (SELECT DISTINCT clientId FROM Container_trk) AS clients, Container WHERE NOT EXISTS (SELECT 1 FROM Container_trk WHERE Container_trk.epk = Container.containerUid AND Container_trk.clientId = clients.clientId AND Container_trk.csn >= Container.cntMasterCsn)")
    abstract override fun _findContainerNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * ContentCategory is compared with contentCategoryMasterChangeSeqNum. A client that tracks
     * only some categories lags on the rest and is listed.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 1 AS tableId FROM (SELECT DISTINCT clientId FROM ContentCategory_trk) AS clients, ContentCategory WHERE NOT EXISTS (SELECT 1 FROM ContentCategory_trk WHERE ContentCategory_trk.epk = ContentCategory.contentCategoryUid AND ContentCategory_trk.clientId = clients.clientId AND ContentCategory_trk.csn >= ContentCategory.contentCategoryMasterChangeSeqNum)")
    abstract override fun _findContentCategoryNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * Any ContentCategorySchema row with no tracker for a tracked client makes that client appear,
     * because the subquery finds nothing to match.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 2 AS tableId FROM (SELECT DISTINCT clientId FROM ContentCategorySchema_trk) AS clients, ContentCategorySchema WHERE NOT EXISTS (SELECT 1 FROM ContentCategorySchema_trk WHERE ContentCategorySchema_trk.epk = ContentCategorySchema.contentCategorySchemaUid AND ContentCategorySchema_trk.clientId = clients.clientId AND ContentCategorySchema_trk.csn >= ContentCategorySchema.contentCategorySchemaMasterChangeSeqNum)")
    abstract override fun _findContentCategorySchemaNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * Join rows are matched on ceccjUid and compared with ceccjMasterChangeSeqNum.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 3 AS tableId FROM (SELECT DISTINCT clientId FROM ContentEntryContentCategoryJoin_trk) AS clients, ContentEntryContentCategoryJoin WHERE NOT EXISTS (SELECT 1 FROM ContentEntryContentCategoryJoin_trk WHERE ContentEntryContentCategoryJoin_trk.epk = ContentEntryContentCategoryJoin.ceccjUid AND ContentEntryContentCategoryJoin_trk.clientId = clients.clientId AND ContentEntryContentCategoryJoin_trk.csn >= ContentEntryContentCategoryJoin.ceccjMasterChangeSeqNum)")
    abstract override fun _findContentEntryContentCategoryJoinNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * ContentEntry cost scales with clients times entries. Example: 20 clients over 50,000 entries
     * means a million tracker probes per call.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 42 AS tableId FROM (SELECT DISTINCT clientId FROM ContentEntry_trk) AS clients, ContentEntry WHERE NOT EXISTS (SELECT 1 FROM ContentEntry_trk WHERE ContentEntry_trk.epk = ContentEntry.contentEntryUid AND ContentEntry_trk.clientId = clients.clientId AND ContentEntry_trk.csn >= ContentEntry.contentEntryMasterChangeSeqNum)")
    abstract override fun _findContentEntryNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * Matched on cepcjUid and compared with cepcjMasterChangeSeqNum. A join row whose master csn
     * rises above a client's tracker lists that client again.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 7 AS tableId FROM (SELECT DISTINCT clientId FROM ContentEntryParentChildJoin_trk) AS clients, ContentEntryParentChildJoin WHERE NOT EXISTS (SELECT 1 FROM ContentEntryParentChildJoin_trk WHERE ContentEntryParentChildJoin_trk.epk = ContentEntryParentChildJoin.cepcjUid AND ContentEntryParentChildJoin_trk.clientId = clients.clientId AND ContentEntryParentChildJoin_trk.csn >= ContentEntryParentChildJoin.cepcjMasterChangeSeqNum)")
    abstract override fun _findContentEntryParentChildJoinNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * ContentEntryProgress is compared with contentEntryProgressMasterChangeSeqNum. Example:
     * against 31, a tracker at 30 lists the client, while a tracker at 31 or 32 does not.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 210 AS tableId FROM (SELECT DISTINCT clientId FROM ContentEntryProgress_trk) AS clients, ContentEntryProgress WHERE NOT EXISTS (SELECT 1 FROM ContentEntryProgress_trk WHERE ContentEntryProgress_trk.epk = ContentEntryProgress.contentEntryProgressUid AND ContentEntryProgress_trk.clientId = clients.clientId AND ContentEntryProgress_trk.csn >= ContentEntryProgress.contentEntryProgressMasterChangeSeqNum)")
    abstract override fun _findContentEntryProgressNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * Matched on cerejUid and compared with cerejMasterChangeSeqNum, giving one row per lagging
     * client.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 8 AS tableId FROM (SELECT DISTINCT clientId FROM ContentEntryRelatedEntryJoin_trk) AS clients, ContentEntryRelatedEntryJoin WHERE NOT EXISTS (SELECT 1 FROM ContentEntryRelatedEntryJoin_trk WHERE ContentEntryRelatedEntryJoin_trk.epk = ContentEntryRelatedEntryJoin.cerejUid AND ContentEntryRelatedEntryJoin_trk.clientId = clients.clientId AND ContentEntryRelatedEntryJoin_trk.csn >= ContentEntryRelatedEntryJoin.cerejMasterChangeSeqNum)")
    abstract override fun _findContentEntryRelatedEntryJoinNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * EntityRole is checked on erMasterCsn. A tracker for a different erUid never passes the epk
     * match, so it never hides this role.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 47 AS tableId FROM (SELECT DISTINCT clientId FROM EntityRole_trk) AS clients, EntityRole WHERE NOT EXISTS (SELECT 1 FROM EntityRole_trk WHERE EntityRole_trk.epk = EntityRole.erUid AND EntityRole_trk.clientId = clients.clientId AND EntityRole_trk.csn >= EntityRole.erMasterCsn)")
    abstract override fun _findEntityRoleNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * Example: role R1 has erMasterCsn 5 and role R2 has 7, and client 9 tracks only R1, at 5. R2
     * has no tracker for client 9, so (9, 47) comes back.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 47 AS tableId FROM (SELECT DISTINCT clientId FROM EntityRole_trk) AS clients, EntityRole WHERE NOT EXISTS (SELECT 1 FROM EntityRole_trk WHERE EntityRole_trk.epk = EntityRole.erUid AND EntityRole_trk.clientId = clients.clientId AND EntityRole_trk.csn >= EntityRole.erMasterCsn)")
    abstract override fun _findEntityRoleNotifyOnUpdate_1(): List<UpdateNotificationSummary>

    /**
     * GroupLearningSession uses groupLearningSessionMCSN as its threshold, the same column its
     * master unsent query compares with.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 302 AS tableId FROM (SELECT DISTINCT clientId FROM GroupLearningSession_trk) AS clients, GroupLearningSession WHERE NOT EXISTS (SELECT 1 FROM GroupLearningSession_trk WHERE GroupLearningSession_trk.epk = GroupLearningSession.groupLearningSessionUid AND GroupLearningSession_trk.clientId = clients.clientId AND GroupLearningSession_trk.csn >= GroupLearningSession.groupLearningSessionMCSN)")
    abstract override fun _findGroupLearningSessionNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * HolidayCalendar rows are matched on umCalendarUid and compared with
     * umCalendarMasterChangeSeqNum.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 28 AS tableId FROM (SELECT DISTINCT clientId FROM HolidayCalendar_trk) AS clients, HolidayCalendar WHERE NOT EXISTS (SELECT 1 FROM HolidayCalendar_trk WHERE HolidayCalendar_trk.epk = HolidayCalendar.umCalendarUid AND HolidayCalendar_trk.clientId = clients.clientId AND HolidayCalendar_trk.csn >= HolidayCalendar.umCalendarMasterChangeSeqNum)")
    abstract override fun _findHolidayCalendarNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * Holiday uses holMasterCsn. Example: one holiday at 14, tracked by client 2 at 13, yields (2,
     * 99).
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 99 AS tableId FROM (SELECT DISTINCT clientId FROM Holiday_trk) AS clients, Holiday WHERE NOT EXISTS (SELECT 1 FROM Holiday_trk WHERE Holiday_trk.epk = Holiday.holUid AND Holiday_trk.clientId = clients.clientId AND Holiday_trk.csn >= Holiday.holMasterCsn)")
    abstract override fun _findHolidayNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * Language is matched on langUid and compared with langMasterChangeSeqNum.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 13 AS tableId FROM (SELECT DISTINCT clientId FROM Language_trk) AS clients, Language WHERE NOT EXISTS (SELECT 1 FROM Language_trk WHERE Language_trk.epk = Language.langUid AND Language_trk.clientId = clients.clientId AND Language_trk.csn >= Language.langMasterChangeSeqNum)")
    abstract override fun _findLanguageNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * LanguageVariant is matched on langVariantUid and compared with
     * langVariantMasterChangeSeqNum. DISTINCT folds many lagging variants into one row per client.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 10 AS tableId FROM (SELECT DISTINCT clientId FROM LanguageVariant_trk) AS clients, LanguageVariant WHERE NOT EXISTS (SELECT 1 FROM LanguageVariant_trk WHERE LanguageVariant_trk.epk = LanguageVariant.langVariantUid AND LanguageVariant_trk.clientId = clients.clientId AND LanguageVariant_trk.csn >= LanguageVariant.langVariantMasterChangeSeqNum)")
    abstract override fun _findLanguageVariantNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * LearnerGroupMember uses learnerGroupMemberMCSN as the value each tracker must reach.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 300 AS tableId FROM (SELECT DISTINCT clientId FROM LearnerGroupMember_trk) AS clients, LearnerGroupMember WHERE NOT EXISTS (SELECT 1 FROM LearnerGroupMember_trk WHERE LearnerGroupMember_trk.epk = LearnerGroupMember.learnerGroupMemberUid AND LearnerGroupMember_trk.clientId = clients.clientId AND LearnerGroupMember_trk.csn >= LearnerGroupMember.learnerGroupMemberMCSN)")
    abstract override fun _findLearnerGroupMemberNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * LearnerGroup uses learnerGroupMCSN. While LearnerGroup_trk is empty, no client is listed for
     * this table.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 301 AS tableId FROM (SELECT DISTINCT clientId FROM LearnerGroup_trk) AS clients, LearnerGroup WHERE NOT EXISTS (SELECT 1 FROM LearnerGroup_trk WHERE LearnerGroup_trk.epk = LearnerGroup.learnerGroupUid AND LearnerGroup_trk.clientId = clients.clientId AND LearnerGroup_trk.csn >= LearnerGroup.learnerGroupMCSN)")
    abstract override fun _findLearnerGroupNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * Returns up to limit agents whose statementLocalChangeSeqNum is not reached by any tracker
     * for destClientId. SQLite treats LIMIT 0 as no rows and a negative limit as no cap. With no
     * ORDER BY, the rows that fill the limit are unspecified, and a repeat call before any tracker
     * write can return them again. Example: agents at local csn 3, 5 and 8, with client 2 trackers
     * at 5, 5 and 6, so only the third comes back. Because the function is suspend, Room runs it
     * on its own executor.
     */
    @Query("SELECT * FROM AgentEntity WHERE NOT EXISTS (SELECT 1 FROM AgentEntity_trk WHERE AgentEntity_trk.epk = AgentEntity.agentUid AND AgentEntity_trk.clientId = :destClientId AND AgentEntity_trk.csn >= AgentEntity.statementLocalChangeSeqNum) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentAgentEntity(destClientId: Int, limit: Int): List<AgentEntity>

    /**
     * AuditLog uses auditLogLocalChangeSeqNum. A tracker for another client id never counts toward
     * destClientId.
     */
    @Query("SELECT * FROM AuditLog WHERE NOT EXISTS (SELECT 1 FROM AuditLog_trk WHERE AuditLog_trk.epk = AuditLog.auditLogUid AND AuditLog_trk.clientId = :destClientId AND AuditLog_trk.csn >= AuditLog.auditLogLocalChangeSeqNum) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentAuditLog(destClientId: Int, limit: Int): List<AuditLog>

    /**
     * Clazz: a tracker equal to clazzLocalChangeSeqNum counts as sent. Example: a class at local
     * csn 21 tracked at 21 is skipped, while one at 22 is returned.
     */
    @Query("SELECT * FROM Clazz WHERE NOT EXISTS (SELECT 1 FROM Clazz_trk WHERE Clazz_trk.epk = Clazz.clazzUid AND Clazz_trk.clientId = :destClientId AND Clazz_trk.csn >= Clazz.clazzLocalChangeSeqNum) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentClazz(destClientId: Int, limit: Int): List<Clazz>

    /**
     * ClazzEnrolment uses clazzEnrolmentLocalChangeSeqNum. Example: with limit 50 and 120 unsent
     * enrolments, three calls, each followed by tracker writes for its batch, return 50, 50 and
     * 20.
     */
    @Query("SELECT * FROM ClazzEnrolment WHERE NOT EXISTS (SELECT 1 FROM ClazzEnrolment_trk WHERE ClazzEnrolment_trk.epk = ClazzEnrolment.clazzEnrolmentUid AND ClazzEnrolment_trk.clientId = :destClientId AND ClazzEnrolment_trk.csn >= ClazzEnrolment.clazzEnrolmentLocalChangeSeqNum) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentClazzEnrolment(destClientId: Int, limit: Int): List<ClazzEnrolment>

    /**
     * ClazzLog is compared with clazzLogLCSN. A log never tracked for destClientId is returned
     * whatever its csn.
     */
    @Query("SELECT * FROM ClazzLog WHERE NOT EXISTS (SELECT 1 FROM ClazzLog_trk WHERE ClazzLog_trk.epk = ClazzLog.clazzLogUid AND ClazzLog_trk.clientId = :destClientId AND ClazzLog_trk.csn >= ClazzLog.clazzLogLCSN) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentClazzLog(destClientId: Int, limit: Int): List<ClazzLog>

    /**
     * Attendance records are compared with clazzLogAttendanceRecordLocalChangeSeqNum for the given
     * destination.
     */
    @Query("SELECT * FROM ClazzLogAttendanceRecord WHERE NOT EXISTS (SELECT 1 FROM ClazzLogAttendanceRecord_trk WHERE ClazzLogAttendanceRecord_trk.epk = ClazzLogAttendanceRecord.clazzLogAttendanceRecordUid AND ClazzLogAttendanceRecord_trk.clientId = :destClientId AND ClazzLogAttendanceRecord_trk.csn >= ClazzLogAttendanceRecord.clazzLogAttendanceRecordLocalChangeSeqNum) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentClazzLogAttendanceRecord(destClientId: Int, limit: Int): List<ClazzLogAttendanceRecord>

    /**
     * ClazzWork uses clazzWorkLocalChangeSeqNum. A NULL there makes >= never true, so the row is
     * returned for every destination.
     */
    @Query("SELECT * FROM ClazzWork WHERE NOT EXISTS (SELECT 1 FROM ClazzWork_trk WHERE ClazzWork_trk.epk = ClazzWork.clazzWorkUid AND ClazzWork_trk.clientId = :destClientId AND ClazzWork_trk.csn >= ClazzWork.clazzWorkLocalChangeSeqNum) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentClazzWork(destClientId: Int, limit: Int): List<ClazzWork>

    /**
     * ClazzWorkContentJoin is compared with clazzWorkContentJoinLCSN, not the MCSN column used by
     * its master and notify queries.
     */
    @Query("SELECT * FROM ClazzWorkContentJoin WHERE NOT EXISTS (SELECT 1 FROM ClazzWorkContentJoin_trk WHERE ClazzWorkContentJoin_trk.epk = ClazzWorkContentJoin.clazzWorkContentJoinUid AND ClazzWorkContentJoin_trk.clientId = :destClientId AND ClazzWorkContentJoin_trk.csn >= ClazzWorkContentJoin.clazzWorkContentJoinLCSN) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentClazzWorkContentJoin(destClientId: Int, limit: Int): List<ClazzWorkContentJoin>

    /**
     * ClazzWorkQuestion uses clazzWorkQuestionLCSN as the value a tracker must reach.
     */
    @Query("SELECT * FROM ClazzWorkQuestion WHERE NOT EXISTS (SELECT 1 FROM ClazzWorkQuestion_trk WHERE ClazzWorkQuestion_trk.epk = ClazzWorkQuestion.clazzWorkQuestionUid AND ClazzWorkQuestion_trk.clientId = :destClientId AND ClazzWorkQuestion_trk.csn >= ClazzWorkQuestion.clazzWorkQuestionLCSN) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentClazzWorkQuestion(destClientId: Int, limit: Int): List<ClazzWorkQuestion>

    /**
     * ClazzWorkQuestionOption uses clazzWorkQuestionOptionLocalChangeSeqNum.
     */
    @Query("SELECT * FROM ClazzWorkQuestionOption WHERE NOT EXISTS (SELECT 1 FROM ClazzWorkQuestionOption_trk WHERE ClazzWorkQuestionOption_trk.epk = ClazzWorkQuestionOption.clazzWorkQuestionOptionUid AND ClazzWorkQuestionOption_trk.clientId = :destClientId AND ClazzWorkQuestionOption_trk.csn >= ClazzWorkQuestionOption.clazzWorkQuestionOptionLocalChangeSeqNum) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentClazzWorkQuestionOption(destClientId: Int, limit: Int): List<ClazzWorkQuestionOption>

    /**
     * ClazzWorkQuestionResponse uses clazzWorkQuestionResponseLCSN. Returned rows are full
     * entities with every column of the table.
     */
    @Query("SELECT * FROM ClazzWorkQuestionResponse WHERE NOT EXISTS (SELECT 1 FROM ClazzWorkQuestionResponse_trk WHERE ClazzWorkQuestionResponse_trk.epk = ClazzWorkQuestionResponse.clazzWorkQuestionResponseUid AND ClazzWorkQuestionResponse_trk.clientId = :destClientId AND ClazzWorkQuestionResponse_trk.csn >= ClazzWorkQuestionResponse.clazzWorkQuestionResponseLCSN) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentClazzWorkQuestionResponse(destClientId: Int, limit: Int): List<ClazzWorkQuestionResponse>

    /**
     * ClazzWorkSubmission uses clazzWorkSubmissionLCSN. Example: a submission at 17 whose last
     * tracker reads 16 is returned again.
     */
    @Query("SELECT * FROM ClazzWorkSubmission WHERE NOT EXISTS (SELECT 1 FROM ClazzWorkSubmission_trk WHERE ClazzWorkSubmission_trk.epk = ClazzWorkSubmission.clazzWorkSubmissionUid AND ClazzWorkSubmission_trk.clientId = :destClientId AND ClazzWorkSubmission_trk.csn >= ClazzWorkSubmission.clazzWorkSubmissionLCSN) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentClazzWorkSubmission(destClientId: Int, limit: Int): List<ClazzWorkSubmission>

    /**
     * Comments are compared with commentsLCSN. limit bounds only the result size, not how many
     * rows SQLite examines to find them.
     */
    @Query("SELECT * FROM Comments WHERE NOT EXISTS (SELECT 1 FROM Comments_trk WHERE Comments_trk.epk = Comments.commentsUid AND Comments_trk.clientId = :destClientId AND Comments_trk.csn >= Comments.commentsLCSN) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentComments(destClientId: Int, limit: Int): List<Comments>

    /**
     * Container uses cntLocalCsn. Local and master csn are separate columns, so a container can be
     * unsent here while current for the master queries, or the reverse.
     */
    @Query("SELECT * FROM Container WHERE NOT EXISTS (SELECT 1 FROM Container_trk WHERE Container_trk.epk = Container.containerUid AND Container_trk.clientId = :destClientId AND Container_trk.csn >= Container.cntLocalCsn) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentContainer(destClientId: Int, limit: Int): List<Container>

    /**
     * ContentCategory is compared with contentCategoryLocalChangeSeqNum.
     */
    @Query("SELECT * FROM ContentCategory WHERE NOT EXISTS (SELECT 1 FROM ContentCategory_trk WHERE ContentCategory_trk.epk = ContentCategory.contentCategoryUid AND ContentCategory_trk.clientId = :destClientId AND ContentCategory_trk.csn >= ContentCategory.contentCategoryLocalChangeSeqNum) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentContentCategory(destClientId: Int, limit: Int): List<ContentCategory>

    /**
     * ContentCategorySchema is compared with contentCategorySchemaLocalChangeSeqNum.
     */
    @Query("SELECT * FROM ContentCategorySchema WHERE NOT EXISTS (SELECT 1 FROM ContentCategorySchema_trk WHERE ContentCategorySchema_trk.epk = ContentCategorySchema.contentCategorySchemaUid AND ContentCategorySchema_trk.clientId = :destClientId AND ContentCategorySchema_trk.csn >= ContentCategorySchema.contentCategorySchemaLocalChangeSeqNum) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentContentCategorySchema(destClientId: Int, limit: Int): List<ContentCategorySchema>

    /**
     * ContentEntry uses contentEntryLocalChangeSeqNum. destClientId is bound inside the correlated
     * subquery, so one table yields a different backlog for each destination.
     */
    @Query("SELECT * FROM ContentEntry WHERE NOT EXISTS (SELECT 1 FROM ContentEntry_trk WHERE ContentEntry_trk.epk = ContentEntry.contentEntryUid AND ContentEntry_trk.clientId = :destClientId AND ContentEntry_trk.csn >= ContentEntry.contentEntryLocalChangeSeqNum) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentContentEntry(destClientId: Int, limit: Int): List<ContentEntry>

    /**
     * Matched on ceccjUid and compared with ceccjLocalChangeSeqNum.
     */
    @Query("SELECT * FROM ContentEntryContentCategoryJoin WHERE NOT EXISTS (SELECT 1 FROM ContentEntryContentCategoryJoin_trk WHERE ContentEntryContentCategoryJoin_trk.epk = ContentEntryContentCategoryJoin.ceccjUid AND ContentEntryContentCategoryJoin_trk.clientId = :destClientId AND ContentEntryContentCategoryJoin_trk.csn >= ContentEntryContentCategoryJoin.ceccjLocalChangeSeqNum) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentContentEntryContentCategoryJoin(destClientId: Int, limit: Int): List<ContentEntryContentCategoryJoin>

    /**
     * Matched on cepcjUid and compared with cepcjLocalChangeSeqNum.
     */
    @Query("SELECT * FROM ContentEntryParentChildJoin WHERE NOT EXISTS (SELECT 1 FROM ContentEntryParentChildJoin_trk WHERE ContentEntryParentChildJoin_trk.epk = ContentEntryParentChildJoin.cepcjUid AND ContentEntryParentChildJoin_trk.clientId = :destClientId AND ContentEntryParentChildJoin_trk.csn >= ContentEntryParentChildJoin.cepcjLocalChangeSeqNum) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentContentEntryParentChildJoin(destClientId: Int, limit: Int): List<ContentEntryParentChildJoin>

    /**
     * ContentEntryProgress uses contentEntryProgressLocalChangeSeqNum. Example: progress at 40 is
     * returned for destination 4 tracked at 38, but not for a client tracked at 40.
     */
    @Query("SELECT * FROM ContentEntryProgress WHERE NOT EXISTS (SELECT 1 FROM ContentEntryProgress_trk WHERE ContentEntryProgress_trk.epk = ContentEntryProgress.contentEntryProgressUid AND ContentEntryProgress_trk.clientId = :destClientId AND ContentEntryProgress_trk.csn >= ContentEntryProgress.contentEntryProgressLocalChangeSeqNum) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentContentEntryProgress(destClientId: Int, limit: Int): List<ContentEntryProgress>

    /**
     * Matched on cerejUid and compared with cerejLocalChangeSeqNum.
     */
    @Query("SELECT * FROM ContentEntryRelatedEntryJoin WHERE NOT EXISTS (SELECT 1 FROM ContentEntryRelatedEntryJoin_trk WHERE ContentEntryRelatedEntryJoin_trk.epk = ContentEntryRelatedEntryJoin.cerejUid AND ContentEntryRelatedEntryJoin_trk.clientId = :destClientId AND ContentEntryRelatedEntryJoin_trk.csn >= ContentEntryRelatedEntryJoin.cerejLocalChangeSeqNum) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentContentEntryRelatedEntryJoin(destClientId: Int, limit: Int): List<ContentEntryRelatedEntryJoin>

    /**
     * Matched on contextXObjectStatementJoinUid and compared with verbLocalChangeSeqNum.
     */
    @Query("SELECT * FROM ContextXObjectStatementJoin WHERE NOT EXISTS (SELECT 1 FROM ContextXObjectStatementJoin_trk WHERE ContextXObjectStatementJoin_trk.epk = ContextXObjectStatementJoin.contextXObjectStatementJoinUid AND ContextXObjectStatementJoin_trk.clientId = :destClientId AND ContextXObjectStatementJoin_trk.csn >= ContextXObjectStatementJoin.verbLocalChangeSeqNum) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentContextXObjectStatementJoin(destClientId: Int, limit: Int): List<ContextXObjectStatementJoin>

    /**
     * CustomField is compared with customFieldLCSN.
     */
    @Query("SELECT * FROM CustomField WHERE NOT EXISTS (SELECT 1 FROM CustomField_trk WHERE CustomField_trk.epk = CustomField.customFieldUid AND CustomField_trk.clientId = :destClientId AND CustomField_trk.csn >= CustomField.customFieldLCSN) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentCustomField(destClientId: Int, limit: Int): List<CustomField>

    /**
     * CustomFieldValue is compared with customFieldValueLCSN.
     */
    @Query("SELECT * FROM CustomFieldValue WHERE NOT EXISTS (SELECT 1 FROM CustomFieldValue_trk WHERE CustomFieldValue_trk.epk = CustomFieldValue.customFieldValueUid AND CustomFieldValue_trk.clientId = :destClientId AND CustomFieldValue_trk.csn >= CustomFieldValue.customFieldValueLCSN) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentCustomFieldValue(destClientId: Int, limit: Int): List<CustomFieldValue>

    /**
     * CustomFieldValueOption is compared with customFieldValueOptionLCSN.
     */
    @Query("SELECT * FROM CustomFieldValueOption WHERE NOT EXISTS (SELECT 1 FROM CustomFieldValueOption_trk WHERE CustomFieldValueOption_trk.epk = CustomFieldValueOption.customFieldValueOptionUid AND CustomFieldValueOption_trk.clientId = :destClientId AND CustomFieldValueOption_trk.csn >= CustomFieldValueOption.customFieldValueOptionLCSN) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentCustomFieldValueOption(destClientId: Int, limit: Int): List<CustomFieldValueOption>

    /**
     * Example: range R has a tracker for client 6 at any csn, so it is skipped for 6. Client 7 has
     * no tracker for R, so R is still returned for 7.
     */
    @Query("SELECT * FROM DateRange WHERE NOT EXISTS (SELECT 1 FROM DateRange_trk WHERE DateRange_trk.epk = DateRange.dateRangeUid AND DateRange_trk.clientId = :destClientId) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentDateRange(destClientId: Int, limit: Int): List<DateRange>

    /**
     * EntityRole is compared with erLocalCsn, the local counterpart of the erMasterCsn used by its
     * notify queries.
     */
    @Query("SELECT * FROM EntityRole WHERE NOT EXISTS (SELECT 1 FROM EntityRole_trk WHERE EntityRole_trk.epk = EntityRole.erUid AND EntityRole_trk.clientId = :destClientId AND EntityRole_trk.csn >= EntityRole.erLocalCsn) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentEntityRole(destClientId: Int, limit: Int): List<EntityRole>

    /**
     * GroupLearningSession is compared with groupLearningSessionCSN here, not the
     * groupLearningSessionMCSN used by its master query.
     */
    @Query("SELECT * FROM GroupLearningSession WHERE NOT EXISTS (SELECT 1 FROM GroupLearningSession_trk WHERE GroupLearningSession_trk.epk = GroupLearningSession.groupLearningSessionUid AND GroupLearningSession_trk.clientId = :destClientId AND GroupLearningSession_trk.csn >= GroupLearningSession.groupLearningSessionCSN) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentGroupLearningSession(destClientId: Int, limit: Int): List<GroupLearningSession>

    /**
     * Holiday is compared with holLocalCsn.
     */
    @Query("SELECT * FROM Holiday WHERE NOT EXISTS (SELECT 1 FROM Holiday_trk WHERE Holiday_trk.epk = Holiday.holUid AND Holiday_trk.clientId = :destClientId AND Holiday_trk.csn >= Holiday.holLocalCsn) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentHoliday(destClientId: Int, limit: Int): List<Holiday>

    /**
     * HolidayCalendar is matched on umCalendarUid and compared with umCalendarLocalChangeSeqNum.
     */
    @Query("SELECT * FROM HolidayCalendar WHERE NOT EXISTS (SELECT 1 FROM HolidayCalendar_trk WHERE HolidayCalendar_trk.epk = HolidayCalendar.umCalendarUid AND HolidayCalendar_trk.clientId = :destClientId AND HolidayCalendar_trk.csn >= HolidayCalendar.umCalendarLocalChangeSeqNum) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentHolidayCalendar(destClientId: Int, limit: Int): List<HolidayCalendar>

    /**
     * Language is compared with langLocalChangeSeqNum.
     */
    @Query("SELECT * FROM Language WHERE NOT EXISTS (SELECT 1 FROM Language_trk WHERE Language_trk.epk = Language.langUid AND Language_trk.clientId = :destClientId AND Language_trk.csn >= Language.langLocalChangeSeqNum) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentLanguage(destClientId: Int, limit: Int): List<Language>

    /**
     * LanguageVariant is compared with langVariantLocalChangeSeqNum.
     */
    @Query("SELECT * FROM LanguageVariant WHERE NOT EXISTS (SELECT 1 FROM LanguageVariant_trk WHERE LanguageVariant_trk.epk = LanguageVariant.langVariantUid AND LanguageVariant_trk.clientId = :destClientId AND LanguageVariant_trk.csn >= LanguageVariant.langVariantLocalChangeSeqNum) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentLanguageVariant(destClientId: Int, limit: Int): List<LanguageVariant>

    /**
     * LearnerGroup is compared with learnerGroupCSN, while its master query uses learnerGroupMCSN.
     */
    @Query("SELECT * FROM LearnerGroup WHERE NOT EXISTS (SELECT 1 FROM LearnerGroup_trk WHERE LearnerGroup_trk.epk = LearnerGroup.learnerGroupUid AND LearnerGroup_trk.clientId = :destClientId AND LearnerGroup_trk.csn >= LearnerGroup.learnerGroupCSN) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentLearnerGroup(destClientId: Int, limit: Int): List<LearnerGroup>

    /**
     * LearnerGroupMember is compared with learnerGroupMemberCSN.
     */
    @Query("SELECT * FROM LearnerGroupMember WHERE NOT EXISTS (SELECT 1 FROM LearnerGroupMember_trk WHERE LearnerGroupMember_trk.epk = LearnerGroupMember.learnerGroupMemberUid AND LearnerGroupMember_trk.clientId = :destClientId AND LearnerGroupMember_trk.csn >= LearnerGroupMember.learnerGroupMemberCSN) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentLearnerGroupMember(destClientId: Int, limit: Int): List<LearnerGroupMember>

    /**
     * LeavingReason is compared with leavingReasonCSN. Under SQLite's LIMIT rules, a limit of -1
     * returns the whole backlog.
     */
    @Query("SELECT * FROM LeavingReason WHERE NOT EXISTS (SELECT 1 FROM LeavingReason_trk WHERE LeavingReason_trk.epk = LeavingReason.leavingReasonUid AND LeavingReason_trk.clientId = :destClientId AND LeavingReason_trk.csn >= LeavingReason.leavingReasonCSN) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentLeavingReason(destClientId: Int, limit: Int): List<LeavingReason>

    /**
     * Person uses personLocalChangeSeqNum. Whole Person rows come back, so limit also bounds how
     * much row data one call loads.
     */
    @Query("SELECT * FROM Person WHERE NOT EXISTS (SELECT 1 FROM Person_trk WHERE Person_trk.epk = Person.personUid AND Person_trk.clientId = :destClientId AND Person_trk.csn >= Person.personLocalChangeSeqNum) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentPerson(destClientId: Int, limit: Int): List<Person>

    /**
     * No csn is compared. While any tracker for this value and destClientId exists, the value is
     * left out for that client whatever has changed since.
     */
    @Query("SELECT * FROM PersonCustomFieldValue WHERE NOT EXISTS (SELECT 1 FROM PersonCustomFieldValue_trk WHERE PersonCustomFieldValue_trk.epk = PersonCustomFieldValue.personCustomFieldValueUid AND PersonCustomFieldValue_trk.clientId = :destClientId) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentPersonCustomFieldValue(destClientId: Int, limit: Int): List<PersonCustomFieldValue>

    /**
     * PersonGroup is compared with groupLocalCsn.
     */
    @Query("SELECT * FROM PersonGroup WHERE NOT EXISTS (SELECT 1 FROM PersonGroup_trk WHERE PersonGroup_trk.epk = PersonGroup.groupUid AND PersonGroup_trk.clientId = :destClientId AND PersonGroup_trk.csn >= PersonGroup.groupLocalCsn) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentPersonGroup(destClientId: Int, limit: Int): List<PersonGroup>

    /**
     * PersonGroupMember is compared with groupMemberLocalCsn.
     */
    @Query("SELECT * FROM PersonGroupMember WHERE NOT EXISTS (SELECT 1 FROM PersonGroupMember_trk WHERE PersonGroupMember_trk.epk = PersonGroupMember.groupMemberUid AND PersonGroupMember_trk.clientId = :destClientId AND PersonGroupMember_trk.csn >= PersonGroupMember.groupMemberLocalCsn) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentPersonGroupMember(destClientId: Int, limit: Int): List<PersonGroupMember>

    /**
     * PersonPicture is compared with personPictureLocalCsn.
     */
    @Query("SELECT * FROM PersonPicture WHERE NOT EXISTS (SELECT 1 FROM PersonPicture_trk WHERE PersonPicture_trk.epk = PersonPicture.personPictureUid AND PersonPicture_trk.clientId = :destClientId AND PersonPicture_trk.csn >= PersonPicture.personPictureLocalCsn) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentPersonPicture(destClientId: Int, limit: Int): List<PersonPicture>

    /**
     * Report is compared with reportLocalChangeSeqNum.
     */
    @Query("SELECT * FROM Report WHERE NOT EXISTS (SELECT 1 FROM Report_trk WHERE Report_trk.epk = Report.reportUid AND Report_trk.clientId = :destClientId AND Report_trk.csn >= Report.reportLocalChangeSeqNum) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentReport(destClientId: Int, limit: Int): List<Report>

    /**
     * Role is compared with roleLocalCsn.
     */
    @Query("SELECT * FROM Role WHERE NOT EXISTS (SELECT 1 FROM Role_trk WHERE Role_trk.epk = Role.roleUid AND Role_trk.clientId = :destClientId AND Role_trk.csn >= Role.roleLocalCsn) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentRole(destClientId: Int, limit: Int): List<Role>

    /**
     * Schedule is compared with scheduleLocalChangeSeqNum.
     */
    @Query("SELECT * FROM Schedule WHERE NOT EXISTS (SELECT 1 FROM Schedule_trk WHERE Schedule_trk.epk = Schedule.scheduleUid AND Schedule_trk.clientId = :destClientId AND Schedule_trk.csn >= Schedule.scheduleLocalChangeSeqNum) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentSchedule(destClientId: Int, limit: Int): List<Schedule>

    /**
     * ScheduledCheck is matched on scheduledCheckUid and destClientId only, so whether a tracker
     * exists is the whole test.
     */
    @Query("SELECT * FROM ScheduledCheck WHERE NOT EXISTS (SELECT 1 FROM ScheduledCheck_trk WHERE ScheduledCheck_trk.epk = ScheduledCheck.scheduledCheckUid AND ScheduledCheck_trk.clientId = :destClientId) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentScheduledCheck(destClientId: Int, limit: Int): List<ScheduledCheck>

    /**
     * School is compared with schoolLocalChangeSeqNum.
     */
    @Query("SELECT * FROM School WHERE NOT EXISTS (SELECT 1 FROM School_trk WHERE School_trk.epk = School.schoolUid AND School_trk.clientId = :destClientId AND School_trk.csn >= School.schoolLocalChangeSeqNum) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentSchool(destClientId: Int, limit: Int): List<School>

    /**
     * SchoolMember is compared with schoolMemberLocalChangeSeqNum.
     */
    @Query("SELECT * FROM SchoolMember WHERE NOT EXISTS (SELECT 1 FROM SchoolMember_trk WHERE SchoolMember_trk.epk = SchoolMember.schoolMemberUid AND SchoolMember_trk.clientId = :destClientId AND SchoolMember_trk.csn >= SchoolMember.schoolMemberLocalChangeSeqNum) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentSchoolMember(destClientId: Int, limit: Int): List<SchoolMember>

    /**
     * Site is compared with siteLcsn, while its master query uses sitePcsn.
     */
    @Query("SELECT * FROM Site WHERE NOT EXISTS (SELECT 1 FROM Site_trk WHERE Site_trk.epk = Site.siteUid AND Site_trk.clientId = :destClientId AND Site_trk.csn >= Site.siteLcsn) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentSite(destClientId: Int, limit: Int): List<Site>

    /**
     * SiteTerms is compared with sTermsLocalCsn, while its master query uses sTermsPrimaryCsn.
     */
    @Query("SELECT * FROM SiteTerms WHERE NOT EXISTS (SELECT 1 FROM SiteTerms_trk WHERE SiteTerms_trk.epk = SiteTerms.sTermsUid AND SiteTerms_trk.clientId = :destClientId AND SiteTerms_trk.csn >= SiteTerms.sTermsLocalCsn) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentSiteTerms(destClientId: Int, limit: Int): List<SiteTerms>

    /**
     * StateContentEntity is matched on stateContentUid and compared with
     * stateContentLocalChangeSeqNum.
     */
    @Query("SELECT * FROM StateContentEntity WHERE NOT EXISTS (SELECT 1 FROM StateContentEntity_trk WHERE StateContentEntity_trk.epk = StateContentEntity.stateContentUid AND StateContentEntity_trk.clientId = :destClientId AND StateContentEntity_trk.csn >= StateContentEntity.stateContentLocalChangeSeqNum) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentStateContentEntity(destClientId: Int, limit: Int): List<StateContentEntity>

    /**
     * StateEntity is compared with stateLocalChangeSeqNum.
     */
    @Query("SELECT * FROM StateEntity WHERE NOT EXISTS (SELECT 1 FROM StateEntity_trk WHERE StateEntity_trk.epk = StateEntity.stateUid AND StateEntity_trk.clientId = :destClientId AND StateEntity_trk.csn >= StateEntity.stateLocalChangeSeqNum) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentStateEntity(destClientId: Int, limit: Int): List<StateEntity>

    /**
     * StatementEntity is compared with statementLocalChangeSeqNum.
     */
    @Query("SELECT * FROM StatementEntity WHERE NOT EXISTS (SELECT 1 FROM StatementEntity_trk WHERE StatementEntity_trk.epk = StatementEntity.statementUid AND StatementEntity_trk.clientId = :destClientId AND StatementEntity_trk.csn >= StatementEntity.statementLocalChangeSeqNum) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentStatementEntity(destClientId: Int, limit: Int): List<StatementEntity>

    /**
     * VerbEntity is compared with verbLocalChangeSeqNum.
     */
    @Query("SELECT * FROM VerbEntity WHERE NOT EXISTS (SELECT 1 FROM VerbEntity_trk WHERE VerbEntity_trk.epk = VerbEntity.verbUid AND VerbEntity_trk.clientId = :destClientId AND VerbEntity_trk.csn >= VerbEntity.verbLocalChangeSeqNum) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentVerbEntity(destClientId: Int, limit: Int): List<VerbEntity>

    /**
     * XLangMapEntry is matched on statementLangMapUid and compared with statementLangMapLocalCsn.
     */
    @Query("SELECT * FROM XLangMapEntry WHERE NOT EXISTS (SELECT 1 FROM XLangMapEntry_trk WHERE XLangMapEntry_trk.epk = XLangMapEntry.statementLangMapUid AND XLangMapEntry_trk.clientId = :destClientId AND XLangMapEntry_trk.csn >= XLangMapEntry.statementLangMapLocalCsn) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentXLangMapEntry(destClientId: Int, limit: Int): List<XLangMapEntry>

    /**
     * XObjectEntity is matched on xObjectUid and compared with xObjectocalChangeSeqNum.
     */
    @Query("SELECT * FROM XObjectEntity WHERE NOT EXISTS (SELECT 1 FROM XObjectEntity_trk WHERE XObjectEntity_trk.epk = XObjectEntity.xObjectUid AND XObjectEntity_trk.clientId = :destClientId AND XObjectEntity_trk.csn >= XObjectEntity.xObjectocalChangeSeqNum) LIMIT :limit")
    abstract override suspend fun _findLocalUnsentXObjectEntity(destClientId: Int, limit: Int): List<XObjectEntity>

    /**
     * Returns every agent whose statementMasterChangeSeqNum is not reached by any tracker for
     * clientId, with no LIMIT. The whole backlog lands in one list, so its size follows the number
     * of rows unsent to that client. Example: clientId 5 tracks agent A at 9 while A's master csn
     * is 11, so A is returned; a tracker at 11 or 12 drops it.
     */
    @Query("SELECT * FROM AgentEntity WHERE NOT EXISTS (SELECT 1 FROM AgentEntity_trk WHERE AgentEntity_trk.epk = AgentEntity.agentUid AND AgentEntity_trk.clientId = :clientId AND AgentEntity_trk.csn >= AgentEntity.statementMasterChangeSeqNum)")
    abstract override suspend fun _findMasterUnsentAgentEntity(clientId: Int): List<AgentEntity>

    /**
     * Example: a log has master csn 6, client 1 tracks it at 6 and client 2 not at all. Client 1's
     * tracker satisfies the subquery, so the log is not returned. maxResults caps the list, and a
     * negative value means no cap in SQLite.
     */
    @Query("SELECT * FROM AuditLog WHERE NOT EXISTS (SELECT 1 FROM AuditLog_trk WHERE AuditLog_trk.epk = AuditLog.auditLogUid AND AuditLog_trk.csn >= AuditLog.auditLogMasterChangeSeqNum) LIMIT :maxResults")
    abstract override suspend fun _findMasterUnsentAuditLog(maxResults: Int): List<AuditLog>

    /**
     * Clazz is compared with clazzMasterChangeSeqNum for the given clientId, and every unsent
     * class comes back in one list.
     */
    @Query("SELECT * FROM Clazz WHERE NOT EXISTS (SELECT 1 FROM Clazz_trk WHERE Clazz_trk.epk = Clazz.clazzUid AND Clazz_trk.clientId = :clientId AND Clazz_trk.csn >= Clazz.clazzMasterChangeSeqNum)")
    abstract override suspend fun _findMasterUnsentClazz(clientId: Int): List<Clazz>

    /**
     * This uses the same test as the ClazzEnrolment notify queries. A client those queries list
     * therefore gets a non-empty list here when run against the same data.
     */
    @Query("SELECT * FROM ClazzEnrolment WHERE NOT EXISTS (SELECT 1 FROM ClazzEnrolment_trk WHERE ClazzEnrolment_trk.epk = ClazzEnrolment.clazzEnrolmentUid AND ClazzEnrolment_trk.clientId = :clientId AND ClazzEnrolment_trk.csn >= ClazzEnrolment.clazzEnrolmentMasterChangeSeqNum)")
    abstract override suspend fun _findMasterUnsentClazzEnrolment(clientId: Int): List<ClazzEnrolment>

    /**
     * ClazzLog is compared with clazzLogMSQN, matching its notify query, so a client listed there
     * has at least one log here.
     */
    @Query("SELECT * FROM ClazzLog WHERE NOT EXISTS (SELECT 1 FROM ClazzLog_trk WHERE ClazzLog_trk.epk = ClazzLog.clazzLogUid AND ClazzLog_trk.clientId = :clientId AND ClazzLog_trk.csn >= ClazzLog.clazzLogMSQN)")
    abstract override suspend fun _findMasterUnsentClazzLog(clientId: Int): List<ClazzLog>

    /**
     * Attendance records are compared with clazzLogAttendanceRecordMasterChangeSeqNum, the column
     * its notify query also uses.
     */
    @Query("SELECT * FROM ClazzLogAttendanceRecord WHERE NOT EXISTS (SELECT 1 FROM ClazzLogAttendanceRecord_trk WHERE ClazzLogAttendanceRecord_trk.epk = ClazzLogAttendanceRecord.clazzLogAttendanceRecordUid AND ClazzLogAttendanceRecord_trk.clientId = :clientId AND ClazzLogAttendanceRecord_trk.csn >= ClazzLogAttendanceRecord.clazzLogAttendanceRecordMasterChangeSeqNum)")
    abstract override suspend fun _findMasterUnsentClazzLogAttendanceRecord(clientId: Int): List<ClazzLogAttendanceRecord>

    /**
     * ClazzWork is compared with clazzWorkMasterChangeSeqNum.
     */
    @Query("SELECT * FROM ClazzWork WHERE NOT EXISTS (SELECT 1 FROM ClazzWork_trk WHERE ClazzWork_trk.epk = ClazzWork.clazzWorkUid AND ClazzWork_trk.clientId = :clientId AND ClazzWork_trk.csn >= ClazzWork.clazzWorkMasterChangeSeqNum)")
    abstract override suspend fun _findMasterUnsentClazzWork(clientId: Int): List<ClazzWork>

    /**
     * ClazzWorkContentJoin is compared with clazzWorkContentJoinMCSN.
     */
    @Query("SELECT * FROM ClazzWorkContentJoin WHERE NOT EXISTS (SELECT 1 FROM ClazzWorkContentJoin_trk WHERE ClazzWorkContentJoin_trk.epk = ClazzWorkContentJoin.clazzWorkContentJoinUid AND ClazzWorkContentJoin_trk.clientId = :clientId AND ClazzWorkContentJoin_trk.csn >= ClazzWorkContentJoin.clazzWorkContentJoinMCSN)")
    abstract override suspend fun _findMasterUnsentClazzWorkContentJoin(clientId: Int): List<ClazzWorkContentJoin>

    /**
     * ClazzWorkQuestion is compared with clazzWorkQuestionMCSN.
     */
    @Query("SELECT * FROM ClazzWorkQuestion WHERE NOT EXISTS (SELECT 1 FROM ClazzWorkQuestion_trk WHERE ClazzWorkQuestion_trk.epk = ClazzWorkQuestion.clazzWorkQuestionUid AND ClazzWorkQuestion_trk.clientId = :clientId AND ClazzWorkQuestion_trk.csn >= ClazzWorkQuestion.clazzWorkQuestionMCSN)")
    abstract override suspend fun _findMasterUnsentClazzWorkQuestion(clientId: Int): List<ClazzWorkQuestion>

    /**
     * ClazzWorkQuestionOption is compared with clazzWorkQuestionOptionMasterChangeSeqNum.
     */
    @Query("SELECT * FROM ClazzWorkQuestionOption WHERE NOT EXISTS (SELECT 1 FROM ClazzWorkQuestionOption_trk WHERE ClazzWorkQuestionOption_trk.epk = ClazzWorkQuestionOption.clazzWorkQuestionOptionUid AND ClazzWorkQuestionOption_trk.clientId = :clientId AND ClazzWorkQuestionOption_trk.csn >= ClazzWorkQuestionOption.clazzWorkQuestionOptionMasterChangeSeqNum)")
    abstract override suspend fun _findMasterUnsentClazzWorkQuestionOption(clientId: Int): List<ClazzWorkQuestionOption>

    /**
     * ClazzWorkQuestionResponse is compared with clazzWorkQuestionResponseMCSN.
     */
    @Query("SELECT * FROM ClazzWorkQuestionResponse WHERE NOT EXISTS (SELECT 1 FROM ClazzWorkQuestionResponse_trk WHERE ClazzWorkQuestionResponse_trk.epk = ClazzWorkQuestionResponse.clazzWorkQuestionResponseUid AND ClazzWorkQuestionResponse_trk.clientId = :clientId AND ClazzWorkQuestionResponse_trk.csn >= ClazzWorkQuestionResponse.clazzWorkQuestionResponseMCSN)")
    abstract override suspend fun _findMasterUnsentClazzWorkQuestionResponse(clientId: Int): List<ClazzWorkQuestionResponse>

    /**
     * ClazzWorkSubmission is compared with clazzWorkSubmissionMCSN. Example: master 9 with tracker
     * 8 is returned, and a tracker at 9 is not.
     */
    @Query("SELECT * FROM ClazzWorkSubmission WHERE NOT EXISTS (SELECT 1 FROM ClazzWorkSubmission_trk WHERE ClazzWorkSubmission_trk.epk = ClazzWorkSubmission.clazzWorkSubmissionUid AND ClazzWorkSubmission_trk.clientId = :clientId AND ClazzWorkSubmission_trk.csn >= ClazzWorkSubmission.clazzWorkSubmissionMCSN)")
    abstract override suspend fun _findMasterUnsentClazzWorkSubmission(clientId: Int): List<ClazzWorkSubmission>

    /**
     * Comments are compared with commentsMCSN. An empty Comments_trk makes every comment unsent to
     * every clientId.
     */
    @Query("SELECT * FROM Comments WHERE NOT EXISTS (SELECT 1 FROM Comments_trk WHERE Comments_trk.epk = Comments.commentsUid AND Comments_trk.clientId = :clientId AND Comments_trk.csn >= Comments.commentsMCSN)")
    abstract override suspend fun _findMasterUnsentComments(clientId: Int): List<Comments>

    /**
     * Container is compared with cntMasterCsn.
     */
    @Query("SELECT * FROM Container WHERE NOT EXISTS (SELECT 1 FROM Container_trk WHERE Container_trk.epk = Container.containerUid AND Container_trk.clientId = :clientId AND Container_trk.csn >= Container.cntMasterCsn)")
    abstract override suspend fun _findMasterUnsentContainer(clientId: Int): List<Container>

    /**
     * ContentCategory is compared with contentCategoryMasterChangeSeqNum.
     */
    @Query("SELECT * FROM ContentCategory WHERE NOT EXISTS (SELECT 1 FROM ContentCategory_trk WHERE ContentCategory_trk.epk = ContentCategory.contentCategoryUid AND ContentCategory_trk.clientId = :clientId AND ContentCategory_trk.csn >= ContentCategory.contentCategoryMasterChangeSeqNum)")
    abstract override suspend fun _findMasterUnsentContentCategory(clientId: Int): List<ContentCategory>

    /**
     * ContentCategorySchema is compared with contentCategorySchemaMasterChangeSeqNum.
     */
    @Query("SELECT * FROM ContentCategorySchema WHERE NOT EXISTS (SELECT 1 FROM ContentCategorySchema_trk WHERE ContentCategorySchema_trk.epk = ContentCategorySchema.contentCategorySchemaUid AND ContentCategorySchema_trk.clientId = :clientId AND ContentCategorySchema_trk.csn >= ContentCategorySchema.contentCategorySchemaMasterChangeSeqNum)")
    abstract override suspend fun _findMasterUnsentContentCategorySchema(clientId: Int): List<ContentCategorySchema>

    /**
     * ContentEntry is compared with contentEntryMasterChangeSeqNum. With no LIMIT, a client with
     * no trackers gets every entry in a single list.
     */
    @Query("SELECT * FROM ContentEntry WHERE NOT EXISTS (SELECT 1 FROM ContentEntry_trk WHERE ContentEntry_trk.epk = ContentEntry.contentEntryUid AND ContentEntry_trk.clientId = :clientId AND ContentEntry_trk.csn >= ContentEntry.contentEntryMasterChangeSeqNum)")
    abstract override suspend fun _findMasterUnsentContentEntry(clientId: Int): List<ContentEntry>

    /**
     * Matched on ceccjUid and compared with ceccjMasterChangeSeqNum.
     */
    @Query("SELECT * FROM ContentEntryContentCategoryJoin WHERE NOT EXISTS (SELECT 1 FROM ContentEntryContentCategoryJoin_trk WHERE ContentEntryContentCategoryJoin_trk.epk = ContentEntryContentCategoryJoin.ceccjUid AND ContentEntryContentCategoryJoin_trk.clientId = :clientId AND ContentEntryContentCategoryJoin_trk.csn >= ContentEntryContentCategoryJoin.ceccjMasterChangeSeqNum)")
    abstract override suspend fun _findMasterUnsentContentEntryContentCategoryJoin(clientId: Int): List<ContentEntryContentCategoryJoin>

    /**
     * Matched on cepcjUid and compared with cepcjMasterChangeSeqNum.
     */
    @Query("SELECT * FROM ContentEntryParentChildJoin WHERE NOT EXISTS (SELECT 1 FROM ContentEntryParentChildJoin_trk WHERE ContentEntryParentChildJoin_trk.epk = ContentEntryParentChildJoin.cepcjUid AND ContentEntryParentChildJoin_trk.clientId = :clientId AND ContentEntryParentChildJoin_trk.csn >= ContentEntryParentChildJoin.cepcjMasterChangeSeqNum)")
    abstract override suspend fun _findMasterUnsentContentEntryParentChildJoin(clientId: Int): List<ContentEntryParentChildJoin>

    /**
     * ContentEntryProgress is compared with contentEntryProgressMasterChangeSeqNum.
     */
    @Query("SELECT * FROM ContentEntryProgress WHERE NOT EXISTS (SELECT 1 FROM ContentEntryProgress_trk WHERE ContentEntryProgress_trk.epk = ContentEntryProgress.contentEntryProgressUid AND ContentEntryProgress_trk.clientId = :clientId AND ContentEntryProgress_trk.csn >= ContentEntryProgress.contentEntryProgressMasterChangeSeqNum)")
    abstract override suspend fun _findMasterUnsentContentEntryProgress(clientId: Int): List<ContentEntryProgress>

    /**
     * Matched on cerejUid and compared with cerejMasterChangeSeqNum.
     */
    @Query("SELECT * FROM ContentEntryRelatedEntryJoin WHERE NOT EXISTS (SELECT 1 FROM ContentEntryRelatedEntryJoin_trk WHERE ContentEntryRelatedEntryJoin_trk.epk = ContentEntryRelatedEntryJoin.cerejUid AND ContentEntryRelatedEntryJoin_trk.clientId = :clientId AND ContentEntryRelatedEntryJoin_trk.csn >= ContentEntryRelatedEntryJoin.cerejMasterChangeSeqNum)")
    abstract override suspend fun _findMasterUnsentContentEntryRelatedEntryJoin(clientId: Int): List<ContentEntryRelatedEntryJoin>

    /**
     * Matched on contextXObjectStatementJoinUid and compared with verbMasterChangeSeqNum.
     */
    @Query("SELECT * FROM ContextXObjectStatementJoin WHERE NOT EXISTS (SELECT 1 FROM ContextXObjectStatementJoin_trk WHERE ContextXObjectStatementJoin_trk.epk = ContextXObjectStatementJoin.contextXObjectStatementJoinUid AND ContextXObjectStatementJoin_trk.clientId = :clientId AND ContextXObjectStatementJoin_trk.csn >= ContextXObjectStatementJoin.verbMasterChangeSeqNum)")
    abstract override suspend fun _findMasterUnsentContextXObjectStatementJoin(clientId: Int): List<ContextXObjectStatementJoin>

    /**
     * CustomField is compared with customFieldMCSN.
     */
    @Query("SELECT * FROM CustomField WHERE NOT EXISTS (SELECT 1 FROM CustomField_trk WHERE CustomField_trk.epk = CustomField.customFieldUid AND CustomField_trk.clientId = :clientId AND CustomField_trk.csn >= CustomField.customFieldMCSN)")
    abstract override suspend fun _findMasterUnsentCustomField(clientId: Int): List<CustomField>

    /**
     * CustomFieldValue is compared with customFieldValueMCSN.
     */
    @Query("SELECT * FROM CustomFieldValue WHERE NOT EXISTS (SELECT 1 FROM CustomFieldValue_trk WHERE CustomFieldValue_trk.epk = CustomFieldValue.customFieldValueUid AND CustomFieldValue_trk.clientId = :clientId AND CustomFieldValue_trk.csn >= CustomFieldValue.customFieldValueMCSN)")
    abstract override suspend fun _findMasterUnsentCustomFieldValue(clientId: Int): List<CustomFieldValue>

    /**
     * CustomFieldValueOption is compared with customFieldValueOptionMCSN.
     */
    @Query("SELECT * FROM CustomFieldValueOption WHERE NOT EXISTS (SELECT 1 FROM CustomFieldValueOption_trk WHERE CustomFieldValueOption_trk.epk = CustomFieldValueOption.customFieldValueOptionUid AND CustomFieldValueOption_trk.clientId = :clientId AND CustomFieldValueOption_trk.csn >= CustomFieldValueOption.customFieldValueOptionMCSN)")
    abstract override suspend fun _findMasterUnsentCustomFieldValueOption(clientId: Int): List<CustomFieldValueOption>

    /**
     * Matches on epk alone, without clientId or csn, and is capped by maxResults. Example: range R
     * tracked only by client 8, at any csn, is not returned, while range S with no tracker
     * anywhere is.
     */
    @Query("SELECT * FROM DateRange WHERE NOT EXISTS (SELECT 1 FROM DateRange_trk WHERE DateRange_trk.epk = DateRange.dateRangeUid) LIMIT :maxResults")
    abstract override suspend fun _findMasterUnsentDateRange(maxResults: Int): List<DateRange>

    /**
     * EntityRole is compared with erMasterCsn.
     */
    @Query("SELECT * FROM EntityRole WHERE NOT EXISTS (SELECT 1 FROM EntityRole_trk WHERE EntityRole_trk.epk = EntityRole.erUid AND EntityRole_trk.clientId = :clientId AND EntityRole_trk.csn >= EntityRole.erMasterCsn)")
    abstract override suspend fun _findMasterUnsentEntityRole(clientId: Int): List<EntityRole>

    /**
     * GroupLearningSession is compared with groupLearningSessionMCSN.
     */
    @Query("SELECT * FROM GroupLearningSession WHERE NOT EXISTS (SELECT 1 FROM GroupLearningSession_trk WHERE GroupLearningSession_trk.epk = GroupLearningSession.groupLearningSessionUid AND GroupLearningSession_trk.clientId = :clientId AND GroupLearningSession_trk.csn >= GroupLearningSession.groupLearningSessionMCSN)")
    abstract override suspend fun _findMasterUnsentGroupLearningSession(clientId: Int): List<GroupLearningSession>

    /**
     * Holiday is compared with holMasterCsn.
     */
    @Query("SELECT * FROM Holiday WHERE NOT EXISTS (SELECT 1 FROM Holiday_trk WHERE Holiday_trk.epk = Holiday.holUid AND Holiday_trk.clientId = :clientId AND Holiday_trk.csn >= Holiday.holMasterCsn)")
    abstract override suspend fun _findMasterUnsentHoliday(clientId: Int): List<Holiday>

    /**
     * HolidayCalendar is matched on umCalendarUid and compared with umCalendarMasterChangeSeqNum.
     */
    @Query("SELECT * FROM HolidayCalendar WHERE NOT EXISTS (SELECT 1 FROM HolidayCalendar_trk WHERE HolidayCalendar_trk.epk = HolidayCalendar.umCalendarUid AND HolidayCalendar_trk.clientId = :clientId AND HolidayCalendar_trk.csn >= HolidayCalendar.umCalendarMasterChangeSeqNum)")
    abstract override suspend fun _findMasterUnsentHolidayCalendar(clientId: Int): List<HolidayCalendar>

    /**
     * Language is compared with langMasterChangeSeqNum.
     */
    @Query("SELECT * FROM Language WHERE NOT EXISTS (SELECT 1 FROM Language_trk WHERE Language_trk.epk = Language.langUid AND Language_trk.clientId = :clientId AND Language_trk.csn >= Language.langMasterChangeSeqNum)")
    abstract override suspend fun _findMasterUnsentLanguage(clientId: Int): List<Language>

    /**
     * LanguageVariant is compared with langVariantMasterChangeSeqNum.
     */
    @Query("SELECT * FROM LanguageVariant WHERE NOT EXISTS (SELECT 1 FROM LanguageVariant_trk WHERE LanguageVariant_trk.epk = LanguageVariant.langVariantUid AND LanguageVariant_trk.clientId = :clientId AND LanguageVariant_trk.csn >= LanguageVariant.langVariantMasterChangeSeqNum)")
    abstract override suspend fun _findMasterUnsentLanguageVariant(clientId: Int): List<LanguageVariant>

    /**
     * LearnerGroup is compared with learnerGroupMCSN.
     */
    @Query("SELECT * FROM LearnerGroup WHERE NOT EXISTS (SELECT 1 FROM LearnerGroup_trk WHERE LearnerGroup_trk.epk = LearnerGroup.learnerGroupUid AND LearnerGroup_trk.clientId = :clientId AND LearnerGroup_trk.csn >= LearnerGroup.learnerGroupMCSN)")
    abstract override suspend fun _findMasterUnsentLearnerGroup(clientId: Int): List<LearnerGroup>

    /**
     * LearnerGroupMember is compared with learnerGroupMemberMCSN.
     */
    @Query("SELECT * FROM LearnerGroupMember WHERE NOT EXISTS (SELECT 1 FROM LearnerGroupMember_trk WHERE LearnerGroupMember_trk.epk = LearnerGroupMember.learnerGroupMemberUid AND LearnerGroupMember_trk.clientId = :clientId AND LearnerGroupMember_trk.csn >= LearnerGroupMember.learnerGroupMemberMCSN)")
    abstract override suspend fun _findMasterUnsentLearnerGroupMember(clientId: Int): List<LearnerGroupMember>

    /**
     * LeavingReason is compared with leavingReasonMCSN.
     */
    @Query("SELECT * FROM LeavingReason WHERE NOT EXISTS (SELECT 1 FROM LeavingReason_trk WHERE LeavingReason_trk.epk = LeavingReason.leavingReasonUid AND LeavingReason_trk.clientId = :clientId AND LeavingReason_trk.csn >= LeavingReason.leavingReasonMCSN)")
    abstract override suspend fun _findMasterUnsentLeavingReason(clientId: Int): List<LeavingReason>

    /**
     * Person is compared with personMasterChangeSeqNum. A client listed by
     * _findPersonNotifyOnUpdate_0 gets a non-empty list here when run against the same data.
     */
    @Query("SELECT * FROM Person WHERE NOT EXISTS (SELECT 1 FROM Person_trk WHERE Person_trk.epk = Person.personUid AND Person_trk.clientId = :clientId AND Person_trk.csn >= Person.personMasterChangeSeqNum)")
    abstract override suspend fun _findMasterUnsentPerson(clientId: Int): List<Person>

    /**
     * Any tracker for clientId drops the value, whatever has changed since. Values never tracked
     * for that client all come back, with no cap.
     */
    @Query("SELECT * FROM PersonCustomFieldValue WHERE NOT EXISTS (SELECT 1 FROM PersonCustomFieldValue_trk WHERE PersonCustomFieldValue_trk.epk = PersonCustomFieldValue.personCustomFieldValueUid AND PersonCustomFieldValue_trk.clientId = :clientId)")
    abstract override suspend fun _findMasterUnsentPersonCustomFieldValue(clientId: Int): List<PersonCustomFieldValue>

    /**
     * PersonGroup is compared with groupMasterCsn.
     */
    @Query("SELECT * FROM PersonGroup WHERE NOT EXISTS (SELECT 1 FROM PersonGroup_trk WHERE PersonGroup_trk.epk = PersonGroup.groupUid AND PersonGroup_trk.clientId = :clientId AND PersonGroup_trk.csn >= PersonGroup.groupMasterCsn)")
    abstract override suspend fun _findMasterUnsentPersonGroup(clientId: Int): List<PersonGroup>

    /**
     * PersonGroupMember is compared with groupMemberMasterCsn.
     */
    @Query("SELECT * FROM PersonGroupMember WHERE NOT EXISTS (SELECT 1 FROM PersonGroupMember_trk WHERE PersonGroupMember_trk.epk = PersonGroupMember.groupMemberUid AND PersonGroupMember_trk.clientId = :clientId AND PersonGroupMember_trk.csn >= PersonGroupMember.groupMemberMasterCsn)")
    abstract override suspend fun _findMasterUnsentPersonGroupMember(clientId: Int): List<PersonGroupMember>

    /**
     * PersonPicture is compared with personPictureMasterCsn.
     */
    @Query("SELECT * FROM PersonPicture WHERE NOT EXISTS (SELECT 1 FROM PersonPicture_trk WHERE PersonPicture_trk.epk = PersonPicture.personPictureUid AND PersonPicture_trk.clientId = :clientId AND PersonPicture_trk.csn >= PersonPicture.personPictureMasterCsn)")
    abstract override suspend fun _findMasterUnsentPersonPicture(clientId: Int): List<PersonPicture>

    /**
     * Report is compared with reportMasterChangeSeqNum.
     */
    @Query("SELECT * FROM Report WHERE NOT EXISTS (SELECT 1 FROM Report_trk WHERE Report_trk.epk = Report.reportUid AND Report_trk.clientId = :clientId AND Report_trk.csn >= Report.reportMasterChangeSeqNum)")
    abstract override suspend fun _findMasterUnsentReport(clientId: Int): List<Report>

    /**
     * Role is compared with roleMasterCsn.
     */
    @Query("SELECT * FROM Role WHERE NOT EXISTS (SELECT 1 FROM Role_trk WHERE Role_trk.epk = Role.roleUid AND Role_trk.clientId = :clientId AND Role_trk.csn >= Role.roleMasterCsn)")
    abstract override suspend fun _findMasterUnsentRole(clientId: Int): List<Role>

    /**
     * Schedule is compared with scheduleMasterChangeSeqNum.
     */
    @Query("SELECT * FROM Schedule WHERE NOT EXISTS (SELECT 1 FROM Schedule_trk WHERE Schedule_trk.epk = Schedule.scheduleUid AND Schedule_trk.clientId = :clientId AND Schedule_trk.csn >= Schedule.scheduleMasterChangeSeqNum)")
    abstract override suspend fun _findMasterUnsentSchedule(clientId: Int): List<Schedule>

    /**
     * As with DateRange, a tracker row from any client for the uid drops the check, and maxResults
     * caps the list.
     */
    @Query("SELECT * FROM ScheduledCheck WHERE NOT EXISTS (SELECT 1 FROM ScheduledCheck_trk WHERE ScheduledCheck_trk.epk = ScheduledCheck.scheduledCheckUid) LIMIT :maxResults")
    abstract override suspend fun _findMasterUnsentScheduledCheck(maxResults: Int): List<ScheduledCheck>

    /**
     * School is compared with schoolMasterChangeSeqNum.
     */
    @Query("SELECT * FROM School WHERE NOT EXISTS (SELECT 1 FROM School_trk WHERE School_trk.epk = School.schoolUid AND School_trk.clientId = :clientId AND School_trk.csn >= School.schoolMasterChangeSeqNum)")
    abstract override suspend fun _findMasterUnsentSchool(clientId: Int): List<School>

    /**
     * SchoolMember is compared with schoolMemberMasterChangeSeqNum, the column its notify queries
     * also use.
     */
    @Query("SELECT * FROM SchoolMember WHERE NOT EXISTS (SELECT 1 FROM SchoolMember_trk WHERE SchoolMember_trk.epk = SchoolMember.schoolMemberUid AND SchoolMember_trk.clientId = :clientId AND SchoolMember_trk.csn >= SchoolMember.schoolMemberMasterChangeSeqNum)")
    abstract override suspend fun _findMasterUnsentSchoolMember(clientId: Int): List<SchoolMember>

    /**
     * Site is compared with sitePcsn.
     */
    @Query("SELECT * FROM Site WHERE NOT EXISTS (SELECT 1 FROM Site_trk WHERE Site_trk.epk = Site.siteUid AND Site_trk.clientId = :clientId AND Site_trk.csn >= Site.sitePcsn)")
    abstract override suspend fun _findMasterUnsentSite(clientId: Int): List<Site>

    /**
     * SiteTerms is compared with sTermsPrimaryCsn.
     */
    @Query("SELECT * FROM SiteTerms WHERE NOT EXISTS (SELECT 1 FROM SiteTerms_trk WHERE SiteTerms_trk.epk = SiteTerms.sTermsUid AND SiteTerms_trk.clientId = :clientId AND SiteTerms_trk.csn >= SiteTerms.sTermsPrimaryCsn)")
    abstract override suspend fun _findMasterUnsentSiteTerms(clientId: Int): List<SiteTerms>

    /**
     * StateContentEntity is compared with stateContentMasterChangeSeqNum.
     */
    @Query("SELECT * FROM StateContentEntity WHERE NOT EXISTS (SELECT 1 FROM StateContentEntity_trk WHERE StateContentEntity_trk.epk = StateContentEntity.stateContentUid AND StateContentEntity_trk.clientId = :clientId AND StateContentEntity_trk.csn >= StateContentEntity.stateContentMasterChangeSeqNum)")
    abstract override suspend fun _findMasterUnsentStateContentEntity(clientId: Int): List<StateContentEntity>

    /**
     * StateEntity is compared with stateMasterChangeSeqNum.
     */
    @Query("SELECT * FROM StateEntity WHERE NOT EXISTS (SELECT 1 FROM StateEntity_trk WHERE StateEntity_trk.epk = StateEntity.stateUid AND StateEntity_trk.clientId = :clientId AND StateEntity_trk.csn >= StateEntity.stateMasterChangeSeqNum)")
    abstract override suspend fun _findMasterUnsentStateEntity(clientId: Int): List<StateEntity>

    /**
     * StatementEntity is compared with statementMasterChangeSeqNum.
     */
    @Query("SELECT * FROM StatementEntity WHERE NOT EXISTS (SELECT 1 FROM StatementEntity_trk WHERE StatementEntity_trk.epk = StatementEntity.statementUid AND StatementEntity_trk.clientId = :clientId AND StatementEntity_trk.csn >= StatementEntity.statementMasterChangeSeqNum)")
    abstract override suspend fun _findMasterUnsentStatementEntity(clientId: Int): List<StatementEntity>

    /**
     * VerbEntity is compared with verbMasterChangeSeqNum.
     */
    @Query("SELECT * FROM VerbEntity WHERE NOT EXISTS (SELECT 1 FROM VerbEntity_trk WHERE VerbEntity_trk.epk = VerbEntity.verbUid AND VerbEntity_trk.clientId = :clientId AND VerbEntity_trk.csn >= VerbEntity.verbMasterChangeSeqNum)")
    abstract override suspend fun _findMasterUnsentVerbEntity(clientId: Int): List<VerbEntity>

    /**
     * XLangMapEntry is compared with statementLangMapMasterCsn.
     */
    @Query("SELECT * FROM XLangMapEntry WHERE NOT EXISTS (SELECT 1 FROM XLangMapEntry_trk WHERE XLangMapEntry_trk.epk = XLangMapEntry.statementLangMapUid AND XLangMapEntry_trk.clientId = :clientId AND XLangMapEntry_trk.csn >= XLangMapEntry.statementLangMapMasterCsn)")
    abstract override suspend fun _findMasterUnsentXLangMapEntry(clientId: Int): List<XLangMapEntry>

    /**
     * XObjectEntity is compared with xObjectMasterChangeSeqNum.
     */
    @Query("SELECT * FROM XObjectEntity WHERE NOT EXISTS (SELECT 1 FROM XObjectEntity_trk WHERE XObjectEntity_trk.epk = XObjectEntity.xObjectUid AND XObjectEntity_trk.clientId = :clientId AND XObjectEntity_trk.csn >= XObjectEntity.xObjectMasterChangeSeqNum)")
    abstract override suspend fun _findMasterUnsentXObjectEntity(clientId: Int): List<XObjectEntity>

    /**
     * Example: client 3 tracks values V1 and V2, and V3 has no tracker for it, so (3, 178) comes
     * back. Once V3 gains a tracker for client 3, later edits to any value do not list client 3
     * again.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 178 AS tableId FROM (SELECT DISTINCT clientId FROM PersonCustomFieldValue_trk) AS clients, PersonCustomFieldValue WHERE NOT EXISTS (SELECT 1 FROM PersonCustomFieldValue_trk WHERE PersonCustomFieldValue_trk.epk = PersonCustomFieldValue.personCustomFieldValueUid AND PersonCustomFieldValue_trk.clientId = clients.clientId)")
    abstract override fun _findPersonCustomFieldValueNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * PersonGroupMember is compared with groupMemberMasterCsn across every client present in
     * PersonGroupMember_trk.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 44 AS tableId FROM (SELECT DISTINCT clientId FROM PersonGroupMember_trk) AS clients, PersonGroupMember WHERE NOT EXISTS (SELECT 1 FROM PersonGroupMember_trk WHERE PersonGroupMember_trk.epk = PersonGroupMember.groupMemberUid AND PersonGroupMember_trk.clientId = clients.clientId AND PersonGroupMember_trk.csn >= PersonGroupMember.groupMemberMasterCsn)")
    abstract override fun _findPersonGroupMemberNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * Example: members M1 at 4 and M2 at 6, client 12 tracking M1 at 4 and M2 at 5. M2 is behind,
     * so (12, 44) is returned.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 44 AS tableId FROM (SELECT DISTINCT clientId FROM PersonGroupMember_trk) AS clients, PersonGroupMember WHERE NOT EXISTS (SELECT 1 FROM PersonGroupMember_trk WHERE PersonGroupMember_trk.epk = PersonGroupMember.groupMemberUid AND PersonGroupMember_trk.clientId = clients.clientId AND PersonGroupMember_trk.csn >= PersonGroupMember.groupMemberMasterCsn)")
    abstract override fun _findPersonGroupMemberNotifyOnUpdate_1(): List<UpdateNotificationSummary>

    /**
     * PersonGroup is compared with groupMasterCsn across every client present in PersonGroup_trk.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 43 AS tableId FROM (SELECT DISTINCT clientId FROM PersonGroup_trk) AS clients, PersonGroup WHERE NOT EXISTS (SELECT 1 FROM PersonGroup_trk WHERE PersonGroup_trk.epk = PersonGroup.groupUid AND PersonGroup_trk.clientId = clients.clientId AND PersonGroup_trk.csn >= PersonGroup.groupMasterCsn)")
    abstract override fun _findPersonGroupNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * Example: one group at master csn 3 and clients 1 and 2, both tracking it at 3. Neither is
     * listed, so the list is empty.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 43 AS tableId FROM (SELECT DISTINCT clientId FROM PersonGroup_trk) AS clients, PersonGroup WHERE NOT EXISTS (SELECT 1 FROM PersonGroup_trk WHERE PersonGroup_trk.epk = PersonGroup.groupUid AND PersonGroup_trk.clientId = clients.clientId AND PersonGroup_trk.csn >= PersonGroup.groupMasterCsn)")
    abstract override fun _findPersonGroupNotifyOnUpdate_1(): List<UpdateNotificationSummary>

    /**
     * Person is compared with personMasterChangeSeqNum. Any client listed here has at least one
     * row in _findMasterUnsentPerson for the same id.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 9 AS tableId FROM (SELECT DISTINCT clientId FROM Person_trk) AS clients, Person WHERE NOT EXISTS (SELECT 1 FROM Person_trk WHERE Person_trk.epk = Person.personUid AND Person_trk.clientId = clients.clientId AND Person_trk.csn >= Person.personMasterChangeSeqNum)")
    abstract override fun _findPersonNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * PersonPicture is compared with personPictureMasterCsn.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 50 AS tableId FROM (SELECT DISTINCT clientId FROM PersonPicture_trk) AS clients, PersonPicture WHERE NOT EXISTS (SELECT 1 FROM PersonPicture_trk WHERE PersonPicture_trk.epk = PersonPicture.personPictureUid AND PersonPicture_trk.clientId = clients.clientId AND PersonPicture_trk.csn >= PersonPicture.personPictureMasterCsn)")
    abstract override fun _findPersonPictureNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * Report is compared with reportMasterChangeSeqNum.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 101 AS tableId FROM (SELECT DISTINCT clientId FROM Report_trk) AS clients, Report WHERE NOT EXISTS (SELECT 1 FROM Report_trk WHERE Report_trk.epk = Report.reportUid AND Report_trk.clientId = clients.clientId AND Report_trk.csn >= Report.reportMasterChangeSeqNum)")
    abstract override fun _findReportNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * Role is compared with roleMasterCsn across clients present in Role_trk.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 45 AS tableId FROM (SELECT DISTINCT clientId FROM Role_trk) AS clients, Role WHERE NOT EXISTS (SELECT 1 FROM Role_trk WHERE Role_trk.epk = Role.roleUid AND Role_trk.clientId = clients.clientId AND Role_trk.csn >= Role.roleMasterCsn)")
    abstract override fun _findRoleNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * Example: role at 8 with trackers for client 4 at 8 and client 5 at 7 yields only (5, 45).
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 45 AS tableId FROM (SELECT DISTINCT clientId FROM Role_trk) AS clients, Role WHERE NOT EXISTS (SELECT 1 FROM Role_trk WHERE Role_trk.epk = Role.roleUid AND Role_trk.clientId = clients.clientId AND Role_trk.csn >= Role.roleMasterCsn)")
    abstract override fun _findRoleNotifyOnUpdate_1(): List<UpdateNotificationSummary>

    /**
     * Schedule is compared with scheduleMasterChangeSeqNum.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 21 AS tableId FROM (SELECT DISTINCT clientId FROM Schedule_trk) AS clients, Schedule WHERE NOT EXISTS (SELECT 1 FROM Schedule_trk WHERE Schedule_trk.epk = Schedule.scheduleUid AND Schedule_trk.clientId = clients.clientId AND Schedule_trk.csn >= Schedule.scheduleMasterChangeSeqNum)")
    abstract override fun _findScheduleNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * SchoolMember is compared with schoolMemberMasterChangeSeqNum. Every member row is paired
     * with every client present in SchoolMember_trk.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 200 AS tableId FROM (SELECT DISTINCT clientId FROM SchoolMember_trk) AS clients, SchoolMember WHERE NOT EXISTS (SELECT 1 FROM SchoolMember_trk WHERE SchoolMember_trk.epk = SchoolMember.schoolMemberUid AND SchoolMember_trk.clientId = clients.clientId AND SchoolMember_trk.csn >= SchoolMember.schoolMemberMasterChangeSeqNum)")
    abstract override fun _findSchoolMemberNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * Example: clients 1 and 2, and member S at master csn 5. Client 1 tracks S at 5 and client 2
     * at 4, so only (2, 200) comes back.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 200 AS tableId FROM (SELECT DISTINCT clientId FROM SchoolMember_trk) AS clients, SchoolMember WHERE NOT EXISTS (SELECT 1 FROM SchoolMember_trk WHERE SchoolMember_trk.epk = SchoolMember.schoolMemberUid AND SchoolMember_trk.clientId = clients.clientId AND SchoolMember_trk.csn >= SchoolMember.schoolMemberMasterChangeSeqNum)")
    abstract override fun _findSchoolMemberNotifyOnUpdate_1(): List<UpdateNotificationSummary>

    /**
     * A newly added member with no trackers lists every client already in SchoolMember_trk.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 200 AS tableId FROM (SELECT DISTINCT clientId FROM SchoolMember_trk) AS clients, SchoolMember WHERE NOT EXISTS (SELECT 1 FROM SchoolMember_trk WHERE SchoolMember_trk.epk = SchoolMember.schoolMemberUid AND SchoolMember_trk.clientId = clients.clientId AND SchoolMember_trk.csn >= SchoolMember.schoolMemberMasterChangeSeqNum)")
    abstract override fun _findSchoolMemberNotifyOnUpdate_10(): List<UpdateNotificationSummary>

    /**
     * A client with no SchoolMember_trk row is never listed, even though every member is unsent to
     * it.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 200 AS tableId FROM (SELECT DISTINCT clientId FROM SchoolMember_trk) AS clients, SchoolMember WHERE NOT EXISTS (SELECT 1 FROM SchoolMember_trk WHERE SchoolMember_trk.epk = SchoolMember.schoolMemberUid AND SchoolMember_trk.clientId = clients.clientId AND SchoolMember_trk.csn >= SchoolMember.schoolMemberMasterChangeSeqNum)")
    abstract override fun _findSchoolMemberNotifyOnUpdate_11(): List<UpdateNotificationSummary>

    /**
     * The cost is clients times members probes per call. Example: 25 clients and 4,000 members
     * mean 100,000 subquery checks.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 200 AS tableId FROM (SELECT DISTINCT clientId FROM SchoolMember_trk) AS clients, SchoolMember WHERE NOT EXISTS (SELECT 1 FROM SchoolMember_trk WHERE SchoolMember_trk.epk = SchoolMember.schoolMemberUid AND SchoolMember_trk.clientId = clients.clientId AND SchoolMember_trk.csn >= SchoolMember.schoolMemberMasterChangeSeqNum)")
    abstract override fun _findSchoolMemberNotifyOnUpdate_12(): List<UpdateNotificationSummary>

    /**
     * NULL in schoolMemberMasterChangeSeqNum or in a tracker csn never satisfies >=, so that pair
     * stays listed.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 200 AS tableId FROM (SELECT DISTINCT clientId FROM SchoolMember_trk) AS clients, SchoolMember WHERE NOT EXISTS (SELECT 1 FROM SchoolMember_trk WHERE SchoolMember_trk.epk = SchoolMember.schoolMemberUid AND SchoolMember_trk.clientId = clients.clientId AND SchoolMember_trk.csn >= SchoolMember.schoolMemberMasterChangeSeqNum)")
    abstract override fun _findSchoolMemberNotifyOnUpdate_13(): List<UpdateNotificationSummary>

    /**
     * Example: trackers at 2 and 7 for the same client and member, against master 6. The 7 is
     * enough to hide the pair.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 200 AS tableId FROM (SELECT DISTINCT clientId FROM SchoolMember_trk) AS clients, SchoolMember WHERE NOT EXISTS (SELECT 1 FROM SchoolMember_trk WHERE SchoolMember_trk.epk = SchoolMember.schoolMemberUid AND SchoolMember_trk.clientId = clients.clientId AND SchoolMember_trk.csn >= SchoolMember.schoolMemberMasterChangeSeqNum)")
    abstract override fun _findSchoolMemberNotifyOnUpdate_14(): List<UpdateNotificationSummary>

    /**
     * Example: three members lag for client 9, and one (9, 200) row comes back.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 200 AS tableId FROM (SELECT DISTINCT clientId FROM SchoolMember_trk) AS clients, SchoolMember WHERE NOT EXISTS (SELECT 1 FROM SchoolMember_trk WHERE SchoolMember_trk.epk = SchoolMember.schoolMemberUid AND SchoolMember_trk.clientId = clients.clientId AND SchoolMember_trk.csn >= SchoolMember.schoolMemberMasterChangeSeqNum)")
    abstract override fun _findSchoolMemberNotifyOnUpdate_15(): List<UpdateNotificationSummary>

    /**
     * An empty SchoolMember table gives an empty list, whatever SchoolMember_trk holds.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 200 AS tableId FROM (SELECT DISTINCT clientId FROM SchoolMember_trk) AS clients, SchoolMember WHERE NOT EXISTS (SELECT 1 FROM SchoolMember_trk WHERE SchoolMember_trk.epk = SchoolMember.schoolMemberUid AND SchoolMember_trk.clientId = clients.clientId AND SchoolMember_trk.csn >= SchoolMember.schoolMemberMasterChangeSeqNum)")
    abstract override fun _findSchoolMemberNotifyOnUpdate_2(): List<UpdateNotificationSummary>

    /**
     * There is no ORDER BY, so the order of the client rows is whatever SQLite produces.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 200 AS tableId FROM (SELECT DISTINCT clientId FROM SchoolMember_trk) AS clients, SchoolMember WHERE NOT EXISTS (SELECT 1 FROM SchoolMember_trk WHERE SchoolMember_trk.epk = SchoolMember.schoolMemberUid AND SchoolMember_trk.clientId = clients.clientId AND SchoolMember_trk.csn >= SchoolMember.schoolMemberMasterChangeSeqNum)")
    abstract override fun _findSchoolMemberNotifyOnUpdate_3(): List<UpdateNotificationSummary>

    /**
     * A tracker whose epk matches no current member cannot by itself make its client appear.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 200 AS tableId FROM (SELECT DISTINCT clientId FROM SchoolMember_trk) AS clients, SchoolMember WHERE NOT EXISTS (SELECT 1 FROM SchoolMember_trk WHERE SchoolMember_trk.epk = SchoolMember.schoolMemberUid AND SchoolMember_trk.clientId = clients.clientId AND SchoolMember_trk.csn >= SchoolMember.schoolMemberMasterChangeSeqNum)")
    abstract override fun _findSchoolMemberNotifyOnUpdate_4(): List<UpdateNotificationSummary>

    /**
     * Example: master csn moves from 10 to 11 after client 3 was tracked at 10, so client 3
     * returns to the list.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 200 AS tableId FROM (SELECT DISTINCT clientId FROM SchoolMember_trk) AS clients, SchoolMember WHERE NOT EXISTS (SELECT 1 FROM SchoolMember_trk WHERE SchoolMember_trk.epk = SchoolMember.schoolMemberUid AND SchoolMember_trk.clientId = clients.clientId AND SchoolMember_trk.csn >= SchoolMember.schoolMemberMasterChangeSeqNum)")
    abstract override fun _findSchoolMemberNotifyOnUpdate_5(): List<UpdateNotificationSummary>

    /**
     * Writing trackers via _replaceSchoolMember_trk, each at its member's master csn, removes that
     * client from this result.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 200 AS tableId FROM (SELECT DISTINCT clientId FROM SchoolMember_trk) AS clients, SchoolMember WHERE NOT EXISTS (SELECT 1 FROM SchoolMember_trk WHERE SchoolMember_trk.epk = SchoolMember.schoolMemberUid AND SchoolMember_trk.clientId = clients.clientId AND SchoolMember_trk.csn >= SchoolMember.schoolMemberMasterChangeSeqNum)")
    abstract override fun _findSchoolMemberNotifyOnUpdate_6(): List<UpdateNotificationSummary>

    /**
     * Trackers count only for their own clientId. Client 4's tracker at 99 does not hide a member
     * from client 6.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 200 AS tableId FROM (SELECT DISTINCT clientId FROM SchoolMember_trk) AS clients, SchoolMember WHERE NOT EXISTS (SELECT 1 FROM SchoolMember_trk WHERE SchoolMember_trk.epk = SchoolMember.schoolMemberUid AND SchoolMember_trk.clientId = clients.clientId AND SchoolMember_trk.csn >= SchoolMember.schoolMemberMasterChangeSeqNum)")
    abstract override fun _findSchoolMemberNotifyOnUpdate_7(): List<UpdateNotificationSummary>

    /**
     * Each call rescans both tables, and nothing here keeps a result between calls.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 200 AS tableId FROM (SELECT DISTINCT clientId FROM SchoolMember_trk) AS clients, SchoolMember WHERE NOT EXISTS (SELECT 1 FROM SchoolMember_trk WHERE SchoolMember_trk.epk = SchoolMember.schoolMemberUid AND SchoolMember_trk.clientId = clients.clientId AND SchoolMember_trk.csn >= SchoolMember.schoolMemberMasterChangeSeqNum)")
    abstract override fun _findSchoolMemberNotifyOnUpdate_8(): List<UpdateNotificationSummary>

    /**
     * tableId is a literal in the SQL, so every row this variant returns carries the same value.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 200 AS tableId FROM (SELECT DISTINCT clientId FROM SchoolMember_trk) AS clients, SchoolMember WHERE NOT EXISTS (SELECT 1 FROM SchoolMember_trk WHERE SchoolMember_trk.epk = SchoolMember.schoolMemberUid AND SchoolMember_trk.clientId = clients.clientId AND SchoolMember_trk.csn >= SchoolMember.schoolMemberMasterChangeSeqNum)")
    abstract override fun _findSchoolMemberNotifyOnUpdate_9(): List<UpdateNotificationSummary>

    /**
     * School is compared with schoolMasterChangeSeqNum across clients present in School_trk.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 164 AS tableId FROM (SELECT DISTINCT clientId FROM School_trk) AS clients, School WHERE NOT EXISTS (SELECT 1 FROM School_trk WHERE School_trk.epk = School.schoolUid AND School_trk.clientId = clients.clientId AND School_trk.csn >= School.schoolMasterChangeSeqNum)")
    abstract override fun _findSchoolNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * StateEntity is compared with stateMasterChangeSeqNum.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 70 AS tableId FROM (SELECT DISTINCT clientId FROM StateEntity_trk) AS clients, StateEntity WHERE NOT EXISTS (SELECT 1 FROM StateEntity_trk WHERE StateEntity_trk.epk = StateEntity.stateUid AND StateEntity_trk.clientId = clients.clientId AND StateEntity_trk.csn >= StateEntity.stateMasterChangeSeqNum)")
    abstract override fun _findStateEntityNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * StatementEntity is compared with statementMasterChangeSeqNum. Example: statement at 30
     * tracked at 29 by client 8 yields (8, 60).
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 60 AS tableId FROM (SELECT DISTINCT clientId FROM StatementEntity_trk) AS clients, StatementEntity WHERE NOT EXISTS (SELECT 1 FROM StatementEntity_trk WHERE StatementEntity_trk.epk = StatementEntity.statementUid AND StatementEntity_trk.clientId = clients.clientId AND StatementEntity_trk.csn >= StatementEntity.statementMasterChangeSeqNum)")
    abstract override fun _findStatementEntityNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * VerbEntity is compared with verbMasterChangeSeqNum.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 62 AS tableId FROM (SELECT DISTINCT clientId FROM VerbEntity_trk) AS clients, VerbEntity WHERE NOT EXISTS (SELECT 1 FROM VerbEntity_trk WHERE VerbEntity_trk.epk = VerbEntity.verbUid AND VerbEntity_trk.clientId = clients.clientId AND VerbEntity_trk.csn >= VerbEntity.verbMasterChangeSeqNum)")
    abstract override fun _findVerbEntityNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * XLangMapEntry is matched on statementLangMapUid and compared with statementLangMapMasterCsn.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 74 AS tableId FROM (SELECT DISTINCT clientId FROM XLangMapEntry_trk) AS clients, XLangMapEntry WHERE NOT EXISTS (SELECT 1 FROM XLangMapEntry_trk WHERE XLangMapEntry_trk.epk = XLangMapEntry.statementLangMapUid AND XLangMapEntry_trk.clientId = clients.clientId AND XLangMapEntry_trk.csn >= XLangMapEntry.statementLangMapMasterCsn)")
    abstract override fun _findXLangMapEntryNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * XObjectEntity is matched on xObjectUid and compared with xObjectMasterChangeSeqNum.
     */
    @Query("SELECT DISTINCT clients.clientId AS deviceId, 64 AS tableId FROM (SELECT DISTINCT clientId FROM XObjectEntity_trk) AS clients, XObjectEntity WHERE NOT EXISTS (SELECT 1 FROM XObjectEntity_trk WHERE XObjectEntity_trk.epk = XObjectEntity.xObjectUid AND XObjectEntity_trk.clientId = clients.clientId AND XObjectEntity_trk.csn >= XObjectEntity.xObjectMasterChangeSeqNum)")
    abstract override fun _findXObjectEntityNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * Inserts each agent with SQLite INSERT OR REPLACE. A row that clashes on the primary key or a
     * unique constraint is deleted and the new one inserted, so stored columns take the passed
     * object's values rather than a merge. Room runs the whole list in one transaction, so a
     * failure part way rolls back the batch, and an empty list writes nothing. Two objects with
     * the same key in one list leave the later one stored.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceAgentEntity(entities: List<AgentEntity>)

    /**
     * Agent trackers written here at or above a row's change column drop it from that client's
     * unsent queries. Example: agent at master csn 11 with a tracker written at 11 for client 5
     * leaves client 5's master backlog.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceAgentEntity_trk(trkEntities: List<AgentEntity_trk>)

    /**
     * The stored auditLogLocalChangeSeqNum and auditLogMasterChangeSeqNum are what the AuditLog
     * unsent queries compare with after this write.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceAuditLog(entities: List<AuditLog>)

    /**
     * A tracker here at or above a log's master csn hides the log from _findMasterUnsentAuditLog
     * for every client, because that query ignores clientId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceAuditLog_trk(trkEntities: List<AuditLog_trk>)

    /**
     * The stored clazzLocalChangeSeqNum and clazzMasterChangeSeqNum decide, in the queries above,
     * whether each class still counts as unsent.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceClazz(entities: List<Clazz>)

    /**
     * Example: an enrolment stored with master csn 12 against a client 5 tracker at 12 is not
     * unsent to client 5.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceClazzEnrolment(entities: List<ClazzEnrolment>)

    /**
     * These trackers feed _findLocalUnsentClazzEnrolment, _findMasterUnsentClazzEnrolment and all
     * the ClazzEnrolment notify variants.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceClazzEnrolment_trk(trkEntities: List<ClazzEnrolment_trk>)

    /**
     * Stored clazzLogLCSN and clazzLogMSQN values set the thresholds for the ClazzLog queries.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceClazzLog(entities: List<ClazzLog>)

    /**
     * The stored clazzLogAttendanceRecordMasterChangeSeqNum is what its notify query compares
     * trackers against.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceClazzLogAttendanceRecord(entities: List<ClazzLogAttendanceRecord>)

    /**
     * Attendance trackers are matched by epk and clientId in every attendance query above.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceClazzLogAttendanceRecord_trk(trkEntities: List<ClazzLogAttendanceRecord_trk>)

    /**
     * A ClazzLog tracker at or above clazzLogMSQN clears that log from the client's master backlog
     * and notify result.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceClazzLog_trk(trkEntities: List<ClazzLog_trk>)

    /**
     * The stored clazzWorkLocalChangeSeqNum and clazzWorkMasterChangeSeqNum set the thresholds its
     * queries use.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceClazzWork(entities: List<ClazzWork>)

    /**
     * The stored clazzWorkContentJoinLCSN and clazzWorkContentJoinMCSN decide unsent status
     * afterwards.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceClazzWorkContentJoin(entities: List<ClazzWorkContentJoin>)

    /**
     * These trackers are compared with clazzWorkContentJoinLCSN or clazzWorkContentJoinMCSN,
     * depending on the query.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceClazzWorkContentJoin_trk(trkEntities: List<ClazzWorkContentJoin_trk>)

    /**
     * The stored clazzWorkQuestionLCSN and clazzWorkQuestionMCSN set the thresholds for question
     * queries.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceClazzWorkQuestion(entities: List<ClazzWorkQuestion>)

    /**
     * Options replace on key clash, so the stored master csn is whatever the passed object holds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceClazzWorkQuestionOption(entities: List<ClazzWorkQuestionOption>)

    /**
     * Option trackers clear an option for their clientId once their csn reaches the option's
     * change column.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceClazzWorkQuestionOption_trk(trkEntities: List<ClazzWorkQuestionOption_trk>)

    /**
     * The stored clazzWorkQuestionResponseLCSN and clazzWorkQuestionResponseMCSN feed its unsent
     * queries.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceClazzWorkQuestionResponse(entities: List<ClazzWorkQuestionResponse>)

    /**
     * A response tracker below the response's MCSN leaves the client listed by
     * _findClazzWorkQuestionResponseNotifyOnUpdate_0.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceClazzWorkQuestionResponse_trk(trkEntities: List<ClazzWorkQuestionResponse_trk>)

    /**
     * Question trackers serve both the local and the master question queries, compared with LCSN
     * and MCSN respectively.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceClazzWorkQuestion_trk(trkEntities: List<ClazzWorkQuestion_trk>)

    /**
     * The stored clazzWorkSubmissionLCSN and clazzWorkSubmissionMCSN decide unsent status
     * afterwards.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceClazzWorkSubmission(entities: List<ClazzWorkSubmission>)

    /**
     * Example: submission MCSN 9 with a tracker written at 9 for client 2 leaves client 2's
     * submission backlog.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceClazzWorkSubmission_trk(trkEntities: List<ClazzWorkSubmission_trk>)

    /**
     * ClazzWork trackers are checked against clazzWorkLocalChangeSeqNum or
     * clazzWorkMasterChangeSeqNum.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceClazzWork_trk(trkEntities: List<ClazzWork_trk>)

    /**
     * Clazz trackers are the only source of clients for _findClazzNotifyOnUpdate_0.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceClazz_trk(trkEntities: List<Clazz_trk>)

    /**
     * The stored commentsLCSN and commentsMCSN set the Comments thresholds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceComments(entities: List<Comments>)

    /**
     * Comment trackers clear a comment for their clientId once csn reaches the relevant column.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceComments_trk(trkEntities: List<Comments_trk>)

    /**
     * The stored cntLocalCsn and cntMasterCsn decide container unsent status.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceContainer(entities: List<Container>)

    /**
     * Container trackers feed the Container local, master and notify queries.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceContainer_trk(trkEntities: List<Container_trk>)

    /**
     * The stored contentCategoryLocalChangeSeqNum and contentCategoryMasterChangeSeqNum decide
     * category unsent status.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceContentCategory(entities: List<ContentCategory>)

    /**
     * The stored schema change columns are the thresholds its trackers must reach.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceContentCategorySchema(entities: List<ContentCategorySchema>)

    /**
     * Schema trackers are matched on contentCategorySchemaUid through epk.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceContentCategorySchema_trk(trkEntities: List<ContentCategorySchema_trk>)

    /**
     * Category trackers clear categories per client once csn reaches the change column.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceContentCategory_trk(trkEntities: List<ContentCategory_trk>)

    /**
     * The stored contentEntryLocalChangeSeqNum and contentEntryMasterChangeSeqNum decide entry
     * unsent status.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceContentEntry(entities: List<ContentEntry>)

    /**
     * Join rows are stored with their ceccj change columns, which its queries compare trackers
     * against.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceContentEntryContentCategoryJoin(entities: List<ContentEntryContentCategoryJoin>)

    /**
     * These trackers use ceccjUid values as epk.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceContentEntryContentCategoryJoin_trk(trkEntities: List<ContentEntryContentCategoryJoin_trk>)

    /**
     * The stored cepcj change columns set the thresholds for parent-child join queries.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceContentEntryParentChildJoin(entities: List<ContentEntryParentChildJoin>)

    /**
     * These trackers use cepcjUid values as epk.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceContentEntryParentChildJoin_trk(trkEntities: List<ContentEntryParentChildJoin_trk>)

    /**
     * The stored progress change columns decide whether progress rows count as unsent afterwards.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceContentEntryProgress(entities: List<ContentEntryProgress>)

    /**
     * Progress trackers clear rows per client once csn reaches the change column.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceContentEntryProgress_trk(trkEntities: List<ContentEntryProgress_trk>)

    /**
     * The stored cerej change columns set related-entry join thresholds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceContentEntryRelatedEntryJoin(entities: List<ContentEntryRelatedEntryJoin>)

    /**
     * These trackers use cerejUid values as epk.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceContentEntryRelatedEntryJoin_trk(trkEntities: List<ContentEntryRelatedEntryJoin_trk>)

    /**
     * Entry trackers feed the ContentEntry local, master and notify queries.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceContentEntry_trk(trkEntities: List<ContentEntry_trk>)

    /**
     * The stored verbLocalChangeSeqNum and verbMasterChangeSeqNum of each join row decide its
     * unsent status.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceContextXObjectStatementJoin(entities: List<ContextXObjectStatementJoin>)

    /**
     * These trackers use contextXObjectStatementJoinUid values as epk.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceContextXObjectStatementJoin_trk(trkEntities: List<ContextXObjectStatementJoin_trk>)

    /**
     * The stored customFieldLCSN and customFieldMCSN set CustomField thresholds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceCustomField(entities: List<CustomField>)

    /**
     * The stored customFieldValueLCSN and customFieldValueMCSN set value thresholds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceCustomFieldValue(entities: List<CustomFieldValue>)

    /**
     * The stored customFieldValueOptionLCSN and customFieldValueOptionMCSN set option thresholds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceCustomFieldValueOption(entities: List<CustomFieldValueOption>)

    /**
     * Option trackers clear an option per client once csn reaches its change column.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceCustomFieldValueOption_trk(trkEntities: List<CustomFieldValueOption_trk>)

    /**
     * Value trackers are matched on customFieldValueUid through epk.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceCustomFieldValue_trk(trkEntities: List<CustomFieldValue_trk>)

    /**
     * Field trackers are matched on customFieldUid through epk.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceCustomField_trk(trkEntities: List<CustomField_trk>)

    /**
     * DateRange queries read no csn, so stored column values do not affect unsent status here.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceDateRange(entities: List<DateRange>)

    /**
     * Any tracker here hides its range from _findMasterUnsentDateRange for all clients, and from
     * _findLocalUnsentDateRange for its own clientId, whatever csn it carries.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceDateRange_trk(trkEntities: List<DateRange_trk>)

    /**
     * The stored erLocalCsn and erMasterCsn set EntityRole thresholds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceEntityRole(entities: List<EntityRole>)

    /**
     * Role trackers feed both EntityRole notify variants and both unsent queries.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceEntityRole_trk(trkEntities: List<EntityRole_trk>)

    /**
     * The stored groupLearningSessionCSN and groupLearningSessionMCSN set session thresholds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceGroupLearningSession(entities: List<GroupLearningSession>)

    /**
     * Session trackers clear sessions per client once csn reaches the column the query uses.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceGroupLearningSession_trk(trkEntities: List<GroupLearningSession_trk>)

    /**
     * The stored holLocalCsn and holMasterCsn set Holiday thresholds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceHoliday(entities: List<Holiday>)

    /**
     * The stored umCalendar change columns set calendar thresholds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceHolidayCalendar(entities: List<HolidayCalendar>)

    /**
     * Calendar trackers use umCalendarUid values as epk.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceHolidayCalendar_trk(trkEntities: List<HolidayCalendar_trk>)

    /**
     * Holiday trackers use holUid values as epk.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceHoliday_trk(trkEntities: List<Holiday_trk>)

    /**
     * The stored langLocalChangeSeqNum and langMasterChangeSeqNum set Language thresholds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceLanguage(entities: List<Language>)

    /**
     * The stored langVariant change columns set variant thresholds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceLanguageVariant(entities: List<LanguageVariant>)

    /**
     * Variant trackers use langVariantUid values as epk.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceLanguageVariant_trk(trkEntities: List<LanguageVariant_trk>)

    /**
     * Language trackers use langUid values as epk.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceLanguage_trk(trkEntities: List<Language_trk>)

    /**
     * The stored learnerGroupCSN and learnerGroupMCSN set LearnerGroup thresholds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceLearnerGroup(entities: List<LearnerGroup>)

    /**
     * The stored learnerGroupMemberCSN and learnerGroupMemberMCSN set member thresholds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceLearnerGroupMember(entities: List<LearnerGroupMember>)

    /**
     * Member trackers use learnerGroupMemberUid values as epk.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceLearnerGroupMember_trk(trkEntities: List<LearnerGroupMember_trk>)

    /**
     * Group trackers are the only client source for _findLearnerGroupNotifyOnUpdate_0.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceLearnerGroup_trk(trkEntities: List<LearnerGroup_trk>)

    /**
     * The stored leavingReasonCSN and leavingReasonMCSN set LeavingReason thresholds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceLeavingReason(entities: List<LeavingReason>)

    /**
     * Reason trackers use leavingReasonUid values as epk.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceLeavingReason_trk(trkEntities: List<LeavingReason_trk>)

    /**
     * The stored personLocalChangeSeqNum and personMasterChangeSeqNum set Person thresholds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replacePerson(entities: List<Person>)

    /**
     * PersonCustomFieldValue queries read no csn, so the stored values do not change its unsent
     * status.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replacePersonCustomFieldValue(entities: List<PersonCustomFieldValue>)

    /**
     * Once a tracker exists for a value and client, that value drops from that client's unsent and
     * notify results.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replacePersonCustomFieldValue_trk(trkEntities: List<PersonCustomFieldValue_trk>)

    /**
     * The stored groupLocalCsn and groupMasterCsn set PersonGroup thresholds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replacePersonGroup(entities: List<PersonGroup>)

    /**
     * The stored groupMemberLocalCsn and groupMemberMasterCsn set member thresholds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replacePersonGroupMember(entities: List<PersonGroupMember>)

    /**
     * Member trackers feed both PersonGroupMember notify variants.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replacePersonGroupMember_trk(trkEntities: List<PersonGroupMember_trk>)

    /**
     * Group trackers feed both PersonGroup notify variants.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replacePersonGroup_trk(trkEntities: List<PersonGroup_trk>)

    /**
     * The stored personPictureLocalCsn and personPictureMasterCsn set picture thresholds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replacePersonPicture(entities: List<PersonPicture>)

    /**
     * Picture trackers use personPictureUid values as epk.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replacePersonPicture_trk(trkEntities: List<PersonPicture_trk>)

    /**
     * Person trackers are the only client source for _findPersonNotifyOnUpdate_0.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replacePerson_trk(trkEntities: List<Person_trk>)

    /**
     * The stored reportLocalChangeSeqNum and reportMasterChangeSeqNum set Report thresholds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceReport(entities: List<Report>)

    /**
     * Report trackers use reportUid values as epk.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceReport_trk(trkEntities: List<Report_trk>)

    /**
     * The stored roleLocalCsn and roleMasterCsn set Role thresholds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceRole(entities: List<Role>)

    /**
     * Role trackers feed both Role notify variants.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceRole_trk(trkEntities: List<Role_trk>)

    /**
     * The stored schedule change columns set Schedule thresholds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceSchedule(entities: List<Schedule>)

    /**
     * Schedule trackers use scheduleUid values as epk.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceSchedule_trk(trkEntities: List<Schedule_trk>)

    /**
     * ScheduledCheck queries read no csn, so the stored values do not affect unsent status.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceScheduledCheck(entities: List<ScheduledCheck>)

    /**
     * Any tracker here hides its check from _findMasterUnsentScheduledCheck for all clients.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceScheduledCheck_trk(trkEntities: List<ScheduledCheck_trk>)

    /**
     * The stored schoolLocalChangeSeqNum and schoolMasterChangeSeqNum set School thresholds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceSchool(entities: List<School>)

    /**
     * The stored schoolMember change columns set member thresholds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceSchoolMember(entities: List<SchoolMember>)

    /**
     * Member trackers feed all sixteen SchoolMember notify variants.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceSchoolMember_trk(trkEntities: List<SchoolMember_trk>)

    /**
     * School trackers use schoolUid values as epk.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceSchool_trk(trkEntities: List<School_trk>)

    /**
     * The stored siteLcsn and sitePcsn set Site thresholds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceSite(entities: List<Site>)

    /**
     * The stored sTermsLocalCsn and sTermsPrimaryCsn set SiteTerms thresholds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceSiteTerms(entities: List<SiteTerms>)

    /**
     * Terms trackers use sTermsUid values as epk.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceSiteTerms_trk(trkEntities: List<SiteTerms_trk>)

    /**
     * Site trackers use siteUid values as epk.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceSite_trk(trkEntities: List<Site_trk>)

    /**
     * The stored stateContent change columns set thresholds for StateContentEntity.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceStateContentEntity(entities: List<StateContentEntity>)

    /**
     * These trackers use stateContentUid values as epk.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceStateContentEntity_trk(trkEntities: List<StateContentEntity_trk>)

    /**
     * The stored stateLocalChangeSeqNum and stateMasterChangeSeqNum set StateEntity thresholds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceStateEntity(entities: List<StateEntity>)

    /**
     * State trackers use stateUid values as epk.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceStateEntity_trk(trkEntities: List<StateEntity_trk>)

    /**
     * The stored statement change columns set StatementEntity thresholds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceStatementEntity(entities: List<StatementEntity>)

    /**
     * Statement trackers use statementUid values as epk.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceStatementEntity_trk(trkEntities: List<StatementEntity_trk>)

    /**
     * The stored verbLocalChangeSeqNum and verbMasterChangeSeqNum set VerbEntity thresholds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceVerbEntity(entities: List<VerbEntity>)

    /**
     * Verb trackers use verbUid values as epk.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceVerbEntity_trk(trkEntities: List<VerbEntity_trk>)

    /**
     * The stored statementLangMapLocalCsn and statementLangMapMasterCsn set XLangMapEntry
     * thresholds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceXLangMapEntry(entities: List<XLangMapEntry>)

    /**
     * Map-entry trackers use statementLangMapUid values as epk.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceXLangMapEntry_trk(trkEntities: List<XLangMapEntry_trk>)

    /**
     * The stored xObjectocalChangeSeqNum and xObjectMasterChangeSeqNum set XObjectEntity
     * thresholds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceXObjectEntity(entities: List<XObjectEntity>)

    /**
     * Object trackers use xObjectUid values as epk, and clear an object per client once csn
     * reaches the compared column.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun _replaceXObjectEntity_trk(trkEntities: List<XObjectEntity_trk>)

}
