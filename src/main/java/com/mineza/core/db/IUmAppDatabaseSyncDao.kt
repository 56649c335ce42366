/*
 * Declares three kinds of sync query and a set of bulk writes, each tied to one entity type. The
 * notify-on-update queries are plain functions with no parameters that return
 * UpdateNotificationSummary lists. Every unsent query and every replace function is suspend. Local
 * unsent queries take a destination client id and a limit. Master unsent queries take one Int,
 * which is named maxResults instead of clientId for AuditLog, DateRange and ScheduledCheck. Some
 * entities, such as Site and SiteTerms, have unsent queries here but no notify query.
 */
package com.mineza.core.db

import com.mineza.door.entities.UpdateNotificationSummary
import com.mineza.lib.db.entities.AgentEntity
import com.mineza.lib.db.entities.AuditLog
import com.mineza.lib.db.entities.AuditLog_trk
import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.ClazzEnrolment
import com.mineza.lib.db.entities.ClazzLog
import com.mineza.lib.db.entities.ClazzLogAttendanceRecord
import com.mineza.lib.db.entities.ClazzWork
import com.mineza.lib.db.entities.ClazzWorkContentJoin
import com.mineza.lib.db.entities.ClazzWorkQuestion
import com.mineza.lib.db.entities.ClazzWorkQuestionOption
import com.mineza.lib.db.entities.ClazzWorkQuestionResponse
import com.mineza.lib.db.entities.ClazzWorkSubmission
import com.mineza.lib.db.entities.Comments
import com.mineza.lib.db.entities.Container
import com.mineza.lib.db.entities.ContentCategory
import com.mineza.lib.db.entities.ContentCategorySchema
import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryContentCategoryJoin
import com.mineza.lib.db.entities.ContentEntryParentChildJoin
import com.mineza.lib.db.entities.ContentEntryProgress
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoin
import com.mineza.lib.db.entities.ContextXObjectStatementJoin
import com.mineza.lib.db.entities.CustomField
import com.mineza.lib.db.entities.CustomFieldValue
import com.mineza.lib.db.entities.CustomFieldValueOption
import com.mineza.lib.db.entities.DateRange
import com.mineza.lib.db.entities.DateRange_trk
import com.mineza.lib.db.entities.EntityRole
import com.mineza.lib.db.entities.GroupLearningSession
import com.mineza.lib.db.entities.GroupLearningSession_trk
import com.mineza.lib.db.entities.Holiday
import com.mineza.lib.db.entities.HolidayCalendar
import com.mineza.lib.db.entities.Language
import com.mineza.lib.db.entities.LanguageVariant
import com.mineza.lib.db.entities.LearnerGroup
import com.mineza.lib.db.entities.LearnerGroupMember
import com.mineza.lib.db.entities.LeavingReason
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonCustomFieldValue
import com.mineza.lib.db.entities.PersonCustomFieldValue_trk
import com.mineza.lib.db.entities.PersonGroup
import com.mineza.lib.db.entities.PersonGroupMember
import com.mineza.lib.db.entities.PersonPicture
import com.mineza.lib.db.entities.Report
import com.mineza.lib.db.entities.Role
import com.mineza.lib.db.entities.Schedule
import com.mineza.lib.db.entities.ScheduledCheck
import com.mineza.lib.db.entities.School
import com.mineza.lib.db.entities.SchoolMember
import com.mineza.lib.db.entities.Site
import com.mineza.lib.db.entities.SiteTerms
import com.mineza.lib.db.entities.StateContentEntity
import com.mineza.lib.db.entities.StateEntity
import com.mineza.lib.db.entities.StatementEntity
import com.mineza.lib.db.entities.VerbEntity
import com.mineza.lib.db.entities.XLangMapEntry
import com.mineza.lib.db.entities.XObjectEntity

/**
 * The sync queries of UmAppDatabaseSyncDao that no XDao_SyncHelper declares: the update notification
 * queries, the local and master unsent queries, and the replace functions of the entities that have no
 * DAO sync helper (AuditLog, DateRange, GroupLearningSession, PersonCustomFieldValue).
 */
interface IUmAppDatabaseSyncDao {

    /**
     * The only notify query for AgentEntity; because it is not suspend, the list comes back
     * directly and the calling thread waits until then.
     */
    fun _findAgentEntityNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * The first of sixteen ClazzEnrolment notify variants, _0 to _15; they are ordered by the text
     * of the suffix, so _10 to _15 sit between _1 and _2.
     */
    fun _findClazzEnrolmentNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * Each variant is its own function with no parameters, so getting every ClazzEnrolment summary
     * takes sixteen calls.
     */
    fun _findClazzEnrolmentNotifyOnUpdate_1(): List<UpdateNotificationSummary>

    /**
     * Variant _10; it has the same empty parameter list and result type as _0.
     */
    fun _findClazzEnrolmentNotifyOnUpdate_10(): List<UpdateNotificationSummary>

    fun _findClazzEnrolmentNotifyOnUpdate_11(): List<UpdateNotificationSummary>

    fun _findClazzEnrolmentNotifyOnUpdate_12(): List<UpdateNotificationSummary>

    fun _findClazzEnrolmentNotifyOnUpdate_13(): List<UpdateNotificationSummary>

    fun _findClazzEnrolmentNotifyOnUpdate_14(): List<UpdateNotificationSummary>

    fun _findClazzEnrolmentNotifyOnUpdate_15(): List<UpdateNotificationSummary>

    /**
     * Variant _2 follows _15 only because of text order; the numbers run without a gap up to _15.
     */
    fun _findClazzEnrolmentNotifyOnUpdate_2(): List<UpdateNotificationSummary>

    fun _findClazzEnrolmentNotifyOnUpdate_3(): List<UpdateNotificationSummary>

    fun _findClazzEnrolmentNotifyOnUpdate_4(): List<UpdateNotificationSummary>

    fun _findClazzEnrolmentNotifyOnUpdate_5(): List<UpdateNotificationSummary>

    fun _findClazzEnrolmentNotifyOnUpdate_6(): List<UpdateNotificationSummary>

    fun _findClazzEnrolmentNotifyOnUpdate_7(): List<UpdateNotificationSummary>

    fun _findClazzEnrolmentNotifyOnUpdate_8(): List<UpdateNotificationSummary>

    /**
     * The last ClazzEnrolment variant in the listing, although _15 is the highest number.
     */
    fun _findClazzEnrolmentNotifyOnUpdate_9(): List<UpdateNotificationSummary>

    /**
     * One variant only, unlike ClazzEnrolment; the same holds for ClazzLog and Clazz below.
     */
    fun _findClazzLogAttendanceRecordNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    fun _findClazzLogNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    fun _findClazzNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * The ClazzWork family (work, content join, question, option, response, submission) has one
     * notify variant per type.
     */
    fun _findClazzWorkContentJoinNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    fun _findClazzWorkNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    fun _findClazzWorkQuestionNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    fun _findClazzWorkQuestionOptionNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    fun _findClazzWorkQuestionResponseNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    fun _findClazzWorkSubmissionNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    fun _findCommentsNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * Container has a notify query here, while ContextXObjectStatementJoin, the CustomField types
     * and ScheduledCheck have only unsent queries.
     */
    fun _findContainerNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    fun _findContentCategoryNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    fun _findContentCategorySchemaNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    fun _findContentEntryContentCategoryJoinNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * ContentEntry and each of its join and progress types from 666 to 674 has exactly one
     * variant.
     */
    fun _findContentEntryNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    fun _findContentEntryParentChildJoinNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    fun _findContentEntryProgressNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    fun _findContentEntryRelatedEntryJoinNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * One of two EntityRole variants, _0 and _1; Role, PersonGroup and PersonGroupMember also have
     * two each.
     */
    fun _findEntityRoleNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    fun _findEntityRoleNotifyOnUpdate_1(): List<UpdateNotificationSummary>

    /**
     * GroupLearningSession has a notify query and also one of the four replace pairs at the end.
     */
    fun _findGroupLearningSessionNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    fun _findHolidayCalendarNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    fun _findHolidayNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * Language and LanguageVariant each have one variant; LeavingReason, which follows them in the
     * unsent lists, has none.
     */
    fun _findLanguageNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    fun _findLanguageVariantNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    fun _findLearnerGroupMemberNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    fun _findLearnerGroupNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * The first local unsent query; the one with the lowest line number follows text order of the
     * entity names, and every one takes an Int destination client id and an Int limit.
     */
    suspend fun _findLocalUnsentAgentEntity(destClientId: Int, limit: Int): List<AgentEntity>

    /**
     * AuditLog has a local unsent query but no notify query; its replace functions are at 976 and
     * 978.
     */
    suspend fun _findLocalUnsentAuditLog(destClientId: Int, limit: Int): List<AuditLog>

    suspend fun _findLocalUnsentClazz(destClientId: Int, limit: Int): List<Clazz>

    /**
     * The parameters are the same as for every other local query; only the result element type
     * changes.
     */
    suspend fun _findLocalUnsentClazzEnrolment(destClientId: Int, limit: Int): List<ClazzEnrolment>

    suspend fun _findLocalUnsentClazzLog(destClientId: Int, limit: Int): List<ClazzLog>

    suspend fun _findLocalUnsentClazzLogAttendanceRecord(destClientId: Int, limit: Int): List<ClazzLogAttendanceRecord>

    suspend fun _findLocalUnsentClazzWork(destClientId: Int, limit: Int): List<ClazzWork>

    suspend fun _findLocalUnsentClazzWorkContentJoin(destClientId: Int, limit: Int): List<ClazzWorkContentJoin>

    suspend fun _findLocalUnsentClazzWorkQuestion(destClientId: Int, limit: Int): List<ClazzWorkQuestion>

    suspend fun _findLocalUnsentClazzWorkQuestionOption(destClientId: Int, limit: Int): List<ClazzWorkQuestionOption>

    suspend fun _findLocalUnsentClazzWorkQuestionResponse(destClientId: Int, limit: Int): List<ClazzWorkQuestionResponse>

    suspend fun _findLocalUnsentClazzWorkSubmission(destClientId: Int, limit: Int): List<ClazzWorkSubmission>

    suspend fun _findLocalUnsentComments(destClientId: Int, limit: Int): List<Comments>

    suspend fun _findLocalUnsentContainer(destClientId: Int, limit: Int): List<Container>

    suspend fun _findLocalUnsentContentCategory(destClientId: Int, limit: Int): List<ContentCategory>

    suspend fun _findLocalUnsentContentCategorySchema(destClientId: Int, limit: Int): List<ContentCategorySchema>

    suspend fun _findLocalUnsentContentEntry(destClientId: Int, limit: Int): List<ContentEntry>

    suspend fun _findLocalUnsentContentEntryContentCategoryJoin(destClientId: Int, limit: Int): List<ContentEntryContentCategoryJoin>

    suspend fun _findLocalUnsentContentEntryParentChildJoin(destClientId: Int, limit: Int): List<ContentEntryParentChildJoin>

    suspend fun _findLocalUnsentContentEntryProgress(destClientId: Int, limit: Int): List<ContentEntryProgress>

    suspend fun _findLocalUnsentContentEntryRelatedEntryJoin(destClientId: Int, limit: Int): List<ContentEntryRelatedEntryJoin>

    suspend fun _findLocalUnsentContextXObjectStatementJoin(destClientId: Int, limit: Int): List<ContextXObjectStatementJoin>

    suspend fun _findLocalUnsentCustomField(destClientId: Int, limit: Int): List<CustomField>

    suspend fun _findLocalUnsentCustomFieldValue(destClientId: Int, limit: Int): List<CustomFieldValue>

    suspend fun _findLocalUnsentCustomFieldValueOption(destClientId: Int, limit: Int): List<CustomFieldValueOption>

    /**
     * DateRange has no notify query, and its master query at 852 takes maxResults.
     */
    suspend fun _findLocalUnsentDateRange(destClientId: Int, limit: Int): List<DateRange>

    suspend fun _findLocalUnsentEntityRole(destClientId: Int, limit: Int): List<EntityRole>

    /**
     * GroupLearningSession appears in all four groups: notify, local unsent, master unsent and
     * replace.
     */
    suspend fun _findLocalUnsentGroupLearningSession(destClientId: Int, limit: Int): List<GroupLearningSession>

    suspend fun _findLocalUnsentHoliday(destClientId: Int, limit: Int): List<Holiday>

    suspend fun _findLocalUnsentHolidayCalendar(destClientId: Int, limit: Int): List<HolidayCalendar>

    suspend fun _findLocalUnsentLanguage(destClientId: Int, limit: Int): List<Language>

    suspend fun _findLocalUnsentLanguageVariant(destClientId: Int, limit: Int): List<LanguageVariant>

    suspend fun _findLocalUnsentLearnerGroup(destClientId: Int, limit: Int): List<LearnerGroup>

    suspend fun _findLocalUnsentLearnerGroupMember(destClientId: Int, limit: Int): List<LearnerGroupMember>

    suspend fun _findLocalUnsentLeavingReason(destClientId: Int, limit: Int): List<LeavingReason>

    suspend fun _findLocalUnsentPerson(destClientId: Int, limit: Int): List<Person>

    /**
     * PersonCustomFieldValue is the one entity whose notify query (910) is listed after the master
     * queries instead of before them.
     */
    suspend fun _findLocalUnsentPersonCustomFieldValue(destClientId: Int, limit: Int): List<PersonCustomFieldValue>

    suspend fun _findLocalUnsentPersonGroup(destClientId: Int, limit: Int): List<PersonGroup>

    suspend fun _findLocalUnsentPersonGroupMember(destClientId: Int, limit: Int): List<PersonGroupMember>

    suspend fun _findLocalUnsentPersonPicture(destClientId: Int, limit: Int): List<PersonPicture>

    suspend fun _findLocalUnsentReport(destClientId: Int, limit: Int): List<Report>

    suspend fun _findLocalUnsentRole(destClientId: Int, limit: Int): List<Role>

    suspend fun _findLocalUnsentSchedule(destClientId: Int, limit: Int): List<Schedule>

    /**
     * ScheduledCheck has no notify query; its master query at 888 takes maxResults.
     */
    suspend fun _findLocalUnsentScheduledCheck(destClientId: Int, limit: Int): List<ScheduledCheck>

    suspend fun _findLocalUnsentSchool(destClientId: Int, limit: Int): List<School>

    suspend fun _findLocalUnsentSchoolMember(destClientId: Int, limit: Int): List<SchoolMember>

    /**
     * Site and SiteTerms (788) have local and master unsent queries but no notify query.
     */
    suspend fun _findLocalUnsentSite(destClientId: Int, limit: Int): List<Site>

    suspend fun _findLocalUnsentSiteTerms(destClientId: Int, limit: Int): List<SiteTerms>

    suspend fun _findLocalUnsentStateContentEntity(destClientId: Int, limit: Int): List<StateContentEntity>

    suspend fun _findLocalUnsentStateEntity(destClientId: Int, limit: Int): List<StateEntity>

    suspend fun _findLocalUnsentStatementEntity(destClientId: Int, limit: Int): List<StatementEntity>

    suspend fun _findLocalUnsentVerbEntity(destClientId: Int, limit: Int): List<VerbEntity>

    suspend fun _findLocalUnsentXLangMapEntry(destClientId: Int, limit: Int): List<XLangMapEntry>

    /**
     * The last local unsent query; the local and master lists cover the same fifty-two entity
     * types in the same order.
     */
    suspend fun _findLocalUnsentXObjectEntity(destClientId: Int, limit: Int): List<XObjectEntity>

    /**
     * The first master unsent query; it takes a single Int clientId and no limit, unlike the local
     * queries.
     */
    suspend fun _findMasterUnsentAgentEntity(clientId: Int): List<AgentEntity>

    /**
     * One of three master queries whose single Int is named maxResults instead of clientId; the
     * others are DateRange (852) and ScheduledCheck (888).
     */
    suspend fun _findMasterUnsentAuditLog(maxResults: Int): List<AuditLog>

    /**
     * Declared with clientId, like every master query apart from AuditLog, DateRange and
     * ScheduledCheck.
     */
    suspend fun _findMasterUnsentClazz(clientId: Int): List<Clazz>

    suspend fun _findMasterUnsentClazzEnrolment(clientId: Int): List<ClazzEnrolment>

    suspend fun _findMasterUnsentClazzLog(clientId: Int): List<ClazzLog>

    suspend fun _findMasterUnsentClazzLogAttendanceRecord(clientId: Int): List<ClazzLogAttendanceRecord>

    suspend fun _findMasterUnsentClazzWork(clientId: Int): List<ClazzWork>

    suspend fun _findMasterUnsentClazzWorkContentJoin(clientId: Int): List<ClazzWorkContentJoin>

    suspend fun _findMasterUnsentClazzWorkQuestion(clientId: Int): List<ClazzWorkQuestion>

    suspend fun _findMasterUnsentClazzWorkQuestionOption(clientId: Int): List<ClazzWorkQuestionOption>

    suspend fun _findMasterUnsentClazzWorkQuestionResponse(clientId: Int): List<ClazzWorkQuestionResponse>

    suspend fun _findMasterUnsentClazzWorkSubmission(clientId: Int): List<ClazzWorkSubmission>

    suspend fun _findMasterUnsentComments(clientId: Int): List<Comments>

    suspend fun _findMasterUnsentContainer(clientId: Int): List<Container>

    suspend fun _findMasterUnsentContentCategory(clientId: Int): List<ContentCategory>

    suspend fun _findMasterUnsentContentCategorySchema(clientId: Int): List<ContentCategorySchema>

    suspend fun _findMasterUnsentContentEntry(clientId: Int): List<ContentEntry>

    suspend fun _findMasterUnsentContentEntryContentCategoryJoin(clientId: Int): List<ContentEntryContentCategoryJoin>

    suspend fun _findMasterUnsentContentEntryParentChildJoin(clientId: Int): List<ContentEntryParentChildJoin>

    suspend fun _findMasterUnsentContentEntryProgress(clientId: Int): List<ContentEntryProgress>

    suspend fun _findMasterUnsentContentEntryRelatedEntryJoin(clientId: Int): List<ContentEntryRelatedEntryJoin>

    suspend fun _findMasterUnsentContextXObjectStatementJoin(clientId: Int): List<ContextXObjectStatementJoin>

    suspend fun _findMasterUnsentCustomField(clientId: Int): List<CustomField>

    suspend fun _findMasterUnsentCustomFieldValue(clientId: Int): List<CustomFieldValue>

    suspend fun _findMasterUnsentCustomFieldValueOption(clientId: Int): List<CustomFieldValueOption>

    /**
     * Takes maxResults, like AuditLog at 804, while the neighbouring EntityRole query takes
     * clientId.
     */
    suspend fun _findMasterUnsentDateRange(maxResults: Int): List<DateRange>

    suspend fun _findMasterUnsentEntityRole(clientId: Int): List<EntityRole>

    suspend fun _findMasterUnsentGroupLearningSession(clientId: Int): List<GroupLearningSession>

    suspend fun _findMasterUnsentHoliday(clientId: Int): List<Holiday>

    suspend fun _findMasterUnsentHolidayCalendar(clientId: Int): List<HolidayCalendar>

    suspend fun _findMasterUnsentLanguage(clientId: Int): List<Language>

    suspend fun _findMasterUnsentLanguageVariant(clientId: Int): List<LanguageVariant>

    suspend fun _findMasterUnsentLearnerGroup(clientId: Int): List<LearnerGroup>

    suspend fun _findMasterUnsentLearnerGroupMember(clientId: Int): List<LearnerGroupMember>

    suspend fun _findMasterUnsentLeavingReason(clientId: Int): List<LeavingReason>

    suspend fun _findMasterUnsentPerson(clientId: Int): List<Person>

    /**
     * Takes clientId even though PersonCustomFieldValue is one of the entities with its own
     * replace functions.
     */
    suspend fun _findMasterUnsentPersonCustomFieldValue(clientId: Int): List<PersonCustomFieldValue>

    suspend fun _findMasterUnsentPersonGroup(clientId: Int): List<PersonGroup>

    suspend fun _findMasterUnsentPersonGroupMember(clientId: Int): List<PersonGroupMember>

    suspend fun _findMasterUnsentPersonPicture(clientId: Int): List<PersonPicture>

    suspend fun _findMasterUnsentReport(clientId: Int): List<Report>

    suspend fun _findMasterUnsentRole(clientId: Int): List<Role>

    suspend fun _findMasterUnsentSchedule(clientId: Int): List<Schedule>

    /**
     * The third and last maxResults master query; the neighbouring Schedule and School queries
     * take clientId.
     */
    suspend fun _findMasterUnsentScheduledCheck(maxResults: Int): List<ScheduledCheck>

    suspend fun _findMasterUnsentSchool(clientId: Int): List<School>

    suspend fun _findMasterUnsentSchoolMember(clientId: Int): List<SchoolMember>

    suspend fun _findMasterUnsentSite(clientId: Int): List<Site>

    suspend fun _findMasterUnsentSiteTerms(clientId: Int): List<SiteTerms>

    suspend fun _findMasterUnsentStateContentEntity(clientId: Int): List<StateContentEntity>

    suspend fun _findMasterUnsentStateEntity(clientId: Int): List<StateEntity>

    suspend fun _findMasterUnsentStatementEntity(clientId: Int): List<StatementEntity>

    suspend fun _findMasterUnsentVerbEntity(clientId: Int): List<VerbEntity>

    suspend fun _findMasterUnsentXLangMapEntry(clientId: Int): List<XLangMapEntry>

    /**
     * The last master unsent query; after it the listing returns to notify queries from
     * PersonCustomFieldValue onward.
     */
    suspend fun _findMasterUnsentXObjectEntity(clientId: Int): List<XObjectEntity>

    /**
     * The notify query for PersonCustomFieldValue; it is the one notify query that comes after the
     * unsent queries, as a result of the text order of the names.
     */
    fun _findPersonCustomFieldValueNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * Variant _0 of two for PersonGroupMember.
     */
    fun _findPersonGroupMemberNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    fun _findPersonGroupMemberNotifyOnUpdate_1(): List<UpdateNotificationSummary>

    /**
     * Variant _0 of two for PersonGroup, declared after PersonGroupMember because of text order.
     */
    fun _findPersonGroupNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    fun _findPersonGroupNotifyOnUpdate_1(): List<UpdateNotificationSummary>

    fun _findPersonNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    fun _findPersonPictureNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    fun _findReportNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * Variant _0 of two for Role.
     */
    fun _findRoleNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    fun _findRoleNotifyOnUpdate_1(): List<UpdateNotificationSummary>

    fun _findScheduleNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * The first of sixteen SchoolMember notify variants, _0 to _15, ordered by suffix text like
     * the ClazzEnrolment set.
     */
    fun _findSchoolMemberNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    fun _findSchoolMemberNotifyOnUpdate_1(): List<UpdateNotificationSummary>

    /**
     * Variant _10 sits after _1; the numeric order is _0, _1, _2 and so on up to _15.
     */
    fun _findSchoolMemberNotifyOnUpdate_10(): List<UpdateNotificationSummary>

    fun _findSchoolMemberNotifyOnUpdate_11(): List<UpdateNotificationSummary>

    fun _findSchoolMemberNotifyOnUpdate_12(): List<UpdateNotificationSummary>

    fun _findSchoolMemberNotifyOnUpdate_13(): List<UpdateNotificationSummary>

    fun _findSchoolMemberNotifyOnUpdate_14(): List<UpdateNotificationSummary>

    fun _findSchoolMemberNotifyOnUpdate_15(): List<UpdateNotificationSummary>

    fun _findSchoolMemberNotifyOnUpdate_2(): List<UpdateNotificationSummary>

    fun _findSchoolMemberNotifyOnUpdate_3(): List<UpdateNotificationSummary>

    fun _findSchoolMemberNotifyOnUpdate_4(): List<UpdateNotificationSummary>

    fun _findSchoolMemberNotifyOnUpdate_5(): List<UpdateNotificationSummary>

    fun _findSchoolMemberNotifyOnUpdate_6(): List<UpdateNotificationSummary>

    fun _findSchoolMemberNotifyOnUpdate_7(): List<UpdateNotificationSummary>

    fun _findSchoolMemberNotifyOnUpdate_8(): List<UpdateNotificationSummary>

    /**
     * The last SchoolMember variant in the listing; with this one, all sixteen suffixes from _0 to
     * _15 are declared.
     */
    fun _findSchoolMemberNotifyOnUpdate_9(): List<UpdateNotificationSummary>

    /**
     * School has a single variant, unlike SchoolMember.
     */
    fun _findSchoolNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    fun _findStateEntityNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    fun _findStatementEntityNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    fun _findVerbEntityNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    fun _findXLangMapEntryNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * The last notify query; StateContentEntity, Site and SiteTerms have none.
     */
    fun _findXObjectEntityNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    /**
     * Bulk write of AuditLog rows, paired with the _trk write that follows; both are suspend and
     * return nothing.
     */
    suspend fun _replaceAuditLog(entities: List<AuditLog>)

    /**
     * Takes the AuditLog_trk tracker rows, not AuditLog rows; this is the companion of
     * _replaceAuditLog.
     */
    suspend fun _replaceAuditLog_trk(trkEntities: List<AuditLog_trk>)

    /**
     * DateRange rows; the DateRange_trk rows go through the next function.
     */
    suspend fun _replaceDateRange(entities: List<DateRange>)

    suspend fun _replaceDateRange_trk(trkEntities: List<DateRange_trk>)

    /**
     * GroupLearningSession rows, paired with _replaceGroupLearningSession_trk.
     */
    suspend fun _replaceGroupLearningSession(entities: List<GroupLearningSession>)

    suspend fun _replaceGroupLearningSession_trk(trkEntities: List<GroupLearningSession_trk>)

    /**
     * PersonCustomFieldValue rows; with _replacePersonCustomFieldValue_trk, it completes the four
     * entity and tracker pairs.
     */
    suspend fun _replacePersonCustomFieldValue(entities: List<PersonCustomFieldValue>)

    /**
     * The last of eight replace functions, four entity writes each matched by one _trk write.
     */
    suspend fun _replacePersonCustomFieldValue_trk(trkEntities: List<PersonCustomFieldValue_trk>)

}
