/*
 * Gathers the per-entity sync members of IUmAppDatabaseSyncDao and the *_SyncHelper interfaces
 * into one abstract class. Each member is restated as abstract, so a single concrete subclass has
 * to implement them all. The members come in four shapes: non-suspending NotifyOnUpdate finders
 * that return UpdateNotificationSummary lists, suspending LocalUnsent finders that take a
 * destination client id and a limit, suspending MasterUnsent finders that take one Int, and
 * suspending replace functions that take a list of entities or of their _trk companions and return
 * nothing. The class holds no fields and no bodies, so a call made through any supertype goes
 * straight to the subclass's implementation. Nothing here enforces an order between a find and its
 * matching replace; callers decide that.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.AgentDao_SyncHelper
import com.mineza.core.db.dao.ClazzDao_SyncHelper
import com.mineza.core.db.dao.ClazzEnrolmentDao_SyncHelper
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao_SyncHelper
import com.mineza.core.db.dao.ClazzLogDao_SyncHelper
import com.mineza.core.db.dao.ClazzWorkContentJoinDao_SyncHelper
import com.mineza.core.db.dao.ClazzWorkDao_SyncHelper
import com.mineza.core.db.dao.ClazzWorkQuestionDao_SyncHelper
import com.mineza.core.db.dao.ClazzWorkQuestionResponseDao_SyncHelper
import com.mineza.core.db.dao.ClazzWorkSubmissionDao_SyncHelper
import com.mineza.core.db.dao.CommentsDao_SyncHelper
import com.mineza.core.db.dao.ContainerDao_SyncHelper
import com.mineza.core.db.dao.ContentCategoryDao_SyncHelper
import com.mineza.core.db.dao.ContentCategorySchemaDao_SyncHelper
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao_SyncHelper
import com.mineza.core.db.dao.ContentEntryDao_SyncHelper
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao_SyncHelper
import com.mineza.core.db.dao.ContentEntryProgressDao_SyncHelper
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao_SyncHelper
import com.mineza.core.db.dao.ContextXObjectStatementJoinDao_SyncHelper
import com.mineza.core.db.dao.CustomFieldDao_SyncHelper
import com.mineza.core.db.dao.CustomFieldValueDao_SyncHelper
import com.mineza.core.db.dao.CustomFieldValueOptionDao_SyncHelper
import com.mineza.core.db.dao.EntityRoleDao_SyncHelper
import com.mineza.core.db.dao.HolidayCalendarDao_SyncHelper
import com.mineza.core.db.dao.HolidayDao_SyncHelper
import com.mineza.core.db.dao.LanguageDao_SyncHelper
import com.mineza.core.db.dao.LanguageVariantDao_SyncHelper
import com.mineza.core.db.dao.LearnerGroupDao_SyncHelper
import com.mineza.core.db.dao.LearnerGroupMemberDao_SyncHelper
import com.mineza.core.db.dao.LeavingReasonDao_SyncHelper
import com.mineza.core.db.dao.PersonAuthDao_SyncHelper
import com.mineza.core.db.dao.PersonDao_SyncHelper
import com.mineza.core.db.dao.PersonGroupDao_SyncHelper
import com.mineza.core.db.dao.PersonGroupMemberDao_SyncHelper
import com.mineza.core.db.dao.PersonPictureDao_SyncHelper
import com.mineza.core.db.dao.ReportDao_SyncHelper
import com.mineza.core.db.dao.RoleDao_SyncHelper
import com.mineza.core.db.dao.ScheduleDao_SyncHelper
import com.mineza.core.db.dao.ScheduledCheckDao_SyncHelper
import com.mineza.core.db.dao.SchoolDao_SyncHelper
import com.mineza.core.db.dao.SchoolMemberDao_SyncHelper
import com.mineza.core.db.dao.SiteDao_SyncHelper
import com.mineza.core.db.dao.StateContentDao_SyncHelper
import com.mineza.core.db.dao.StateDao_SyncHelper
import com.mineza.core.db.dao.StatementDao_SyncHelper
import com.mineza.core.db.dao.VerbDao_SyncHelper
import com.mineza.core.db.dao.XLangMapEntryDao_SyncHelper
import com.mineza.core.db.dao.XObjectDao_SyncHelper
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
 * The class is abstract and declares no constructor or state, so it can't be instantiated and only
 * serves as a base. A subclass that compiles must have bodies for every abstract member it
 * inherits from the supertypes listed here. Adding an interface to this list adds its abstract
 * members to that obligation. The supertypes take no generic arguments and their order in the list
 * doesn't change behaviour.
 */
abstract class UmAppDatabaseSyncDao : IUmAppDatabaseSyncDao, PersonDao_SyncHelper, ClazzDao_SyncHelper, ClazzEnrolmentDao_SyncHelper, LeavingReasonDao_SyncHelper, ContentEntryDao_SyncHelper, ContentEntryContentCategoryJoinDao_SyncHelper, ContentEntryParentChildJoinDao_SyncHelper, ContentEntryRelatedEntryJoinDao_SyncHelper, ContentCategorySchemaDao_SyncHelper, ContentCategoryDao_SyncHelper, LanguageDao_SyncHelper, LanguageVariantDao_SyncHelper, PersonAuthDao_SyncHelper, RoleDao_SyncHelper, PersonGroupDao_SyncHelper, PersonGroupMemberDao_SyncHelper, EntityRoleDao_SyncHelper, PersonPictureDao_SyncHelper, ContainerDao_SyncHelper, VerbDao_SyncHelper, XObjectDao_SyncHelper, ReportDao_SyncHelper, StatementDao_SyncHelper, ContextXObjectStatementJoinDao_SyncHelper, StateDao_SyncHelper, StateContentDao_SyncHelper, AgentDao_SyncHelper, LearnerGroupDao_SyncHelper, LearnerGroupMemberDao_SyncHelper, ContentEntryProgressDao_SyncHelper, ClazzLogAttendanceRecordDao_SyncHelper, ClazzLogDao_SyncHelper, CustomFieldDao_SyncHelper, CustomFieldValueDao_SyncHelper, CustomFieldValueOptionDao_SyncHelper, ScheduleDao_SyncHelper, ScheduledCheckDao_SyncHelper, HolidayCalendarDao_SyncHelper, HolidayDao_SyncHelper, SchoolDao_SyncHelper, XLangMapEntryDao_SyncHelper, SchoolMemberDao_SyncHelper, ClazzWorkDao_SyncHelper, ClazzWorkSubmissionDao_SyncHelper, ClazzWorkContentJoinDao_SyncHelper, ClazzWorkQuestionDao_SyncHelper, CommentsDao_SyncHelper, ClazzWorkQuestionResponseDao_SyncHelper, SiteDao_SyncHelper, SiteTermsDao_SyncHelper {

    // The notify finders are plain functions, not suspend ones, so they can be called from
    // blocking code and run on the caller's thread. Adding suspend to this declaration alone would
    // stop it matching the supertype's signature. The function takes no arguments, so a caller
    // can't narrow the result; any filtering belongs to the implementation. The return type is a
    // non-null read-only List, so an implementation may return an empty list but never null.
    abstract override fun _findAgentEntityNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    // ClazzEnrolment has a numbered family of notify finders, _0 through _15. Each is a separate
    // abstract member with its own name, so a subclass must supply all sixteen bodies. Searching
    // for an entity's notify finders by its name stem finds the whole family at once.
    abstract override fun _findClazzEnrolmentNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    abstract override fun _findClazzEnrolmentNotifyOnUpdate_1(): List<UpdateNotificationSummary>

    // Declarations here follow the text order of their names, which is why _10 through _15 sit
    // between _1 and _2. The order of members in a Kotlin class doesn't affect these abstract
    // functions. A new suffix therefore compiles in any position, but keeping text order makes a
    // gap in the numbering easy to see.
    abstract override fun _findClazzEnrolmentNotifyOnUpdate_10(): List<UpdateNotificationSummary>

    abstract override fun _findClazzEnrolmentNotifyOnUpdate_11(): List<UpdateNotificationSummary>

    abstract override fun _findClazzEnrolmentNotifyOnUpdate_12(): List<UpdateNotificationSummary>

    abstract override fun _findClazzEnrolmentNotifyOnUpdate_13(): List<UpdateNotificationSummary>

    abstract override fun _findClazzEnrolmentNotifyOnUpdate_14(): List<UpdateNotificationSummary>

    abstract override fun _findClazzEnrolmentNotifyOnUpdate_15(): List<UpdateNotificationSummary>

    // _2 comes after _15 here only because of text ordering. By number it is the third member of
    // the ClazzEnrolment family.
    abstract override fun _findClazzEnrolmentNotifyOnUpdate_2(): List<UpdateNotificationSummary>

    abstract override fun _findClazzEnrolmentNotifyOnUpdate_3(): List<UpdateNotificationSummary>

    abstract override fun _findClazzEnrolmentNotifyOnUpdate_4(): List<UpdateNotificationSummary>

    abstract override fun _findClazzEnrolmentNotifyOnUpdate_5(): List<UpdateNotificationSummary>

    abstract override fun _findClazzEnrolmentNotifyOnUpdate_6(): List<UpdateNotificationSummary>

    abstract override fun _findClazzEnrolmentNotifyOnUpdate_7(): List<UpdateNotificationSummary>

    abstract override fun _findClazzEnrolmentNotifyOnUpdate_8(): List<UpdateNotificationSummary>

    abstract override fun _findClazzEnrolmentNotifyOnUpdate_9(): List<UpdateNotificationSummary>

    // The same text ordering puts the ClazzLogAttendanceRecord finder ahead of ClazzLog's. After
    // the shared stem "ClazzLog", the capital A sorts before N.
    abstract override fun _findClazzLogAttendanceRecordNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    abstract override fun _findClazzLogNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    // The Clazz finder follows the ClazzLog ones because "ClazzN" sorts after "ClazzL". An
    // entity's members may therefore be scattered; locate them by full name rather than by
    // expecting them to sit together.
    abstract override fun _findClazzNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    abstract override fun _findClazzWorkContentJoinNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    abstract override fun _findClazzWorkNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    abstract override fun _findClazzWorkQuestionNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    // No helper in the supertype list is named after ClazzWorkQuestionOption. An abstract override
    // still has to match a member declared by some supertype, so this one reaches the class
    // through one of the listed supertypes.
    abstract override fun _findClazzWorkQuestionOptionNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    abstract override fun _findClazzWorkQuestionResponseNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    abstract override fun _findClazzWorkSubmissionNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    abstract override fun _findCommentsNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    abstract override fun _findContainerNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    abstract override fun _findContentCategoryNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    abstract override fun _findContentCategorySchemaNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    abstract override fun _findContentEntryContentCategoryJoinNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    abstract override fun _findContentEntryNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    abstract override fun _findContentEntryParentChildJoinNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    abstract override fun _findContentEntryProgressNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    abstract override fun _findContentEntryRelatedEntryJoinNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    // EntityRole and, further down, PersonGroup, PersonGroupMember and Role each have two finders,
    // _0 and _1. ClazzEnrolment and SchoolMember are the only families in this class that run to
    // _15.
    abstract override fun _findEntityRoleNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    abstract override fun _findEntityRoleNotifyOnUpdate_1(): List<UpdateNotificationSummary>

    // GroupLearningSession, like ClazzWorkQuestionOption, has no helper named after it in the
    // supertype list. Its members are still overrides, so they are declared by some listed
    // supertype.
    abstract override fun _findGroupLearningSessionNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    abstract override fun _findHolidayCalendarNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    abstract override fun _findHolidayNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    abstract override fun _findLanguageNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    abstract override fun _findLanguageVariantNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    abstract override fun _findLearnerGroupMemberNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    // LearnerGroupMember's finder precedes this one because "LearnerGroupM" sorts before
    // "LearnerGroupN". This is the last notify finder before the local and master blocks; the rest
    // resume further down, where names reach P.
    abstract override fun _findLearnerGroupNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    // The local finders suspend, so they can only be called from a coroutine or another suspend
    // function. Both parameters are Int, so a positional call with destClientId and limit swapped
    // still compiles and silently asks for the wrong thing. Named arguments turn that mistake into
    // a compile error. The non-null List return type lets an implementation signal "nothing
    // pending" only with an empty list.
    abstract override suspend fun _findLocalUnsentAgentEntity(destClientId: Int, limit: Int): List<AgentEntity>

    // On the local side AuditLog takes the same destClientId and limit pair as the other local
    // finders, unlike its master counterpart. AuditLog has no NotifyOnUpdate finder in this class.
    abstract override suspend fun _findLocalUnsentAuditLog(destClientId: Int, limit: Int): List<AuditLog>

    abstract override suspend fun _findLocalUnsentClazz(destClientId: Int, limit: Int): List<Clazz>

    abstract override suspend fun _findLocalUnsentClazzEnrolment(destClientId: Int, limit: Int): List<ClazzEnrolment>

    abstract override suspend fun _findLocalUnsentClazzLog(destClientId: Int, limit: Int): List<ClazzLog>

    abstract override suspend fun _findLocalUnsentClazzLogAttendanceRecord(destClientId: Int, limit: Int): List<ClazzLogAttendanceRecord>

    abstract override suspend fun _findLocalUnsentClazzWork(destClientId: Int, limit: Int): List<ClazzWork>

    abstract override suspend fun _findLocalUnsentClazzWorkContentJoin(destClientId: Int, limit: Int): List<ClazzWorkContentJoin>

    abstract override suspend fun _findLocalUnsentClazzWorkQuestion(destClientId: Int, limit: Int): List<ClazzWorkQuestion>

    // ClazzWorkQuestionOption is listed between ClazzWorkQuestion and ClazzWorkQuestionResponse by
    // text order. All three have their own local, master and replace members.
    abstract override suspend fun _findLocalUnsentClazzWorkQuestionOption(destClientId: Int, limit: Int): List<ClazzWorkQuestionOption>

    abstract override suspend fun _findLocalUnsentClazzWorkQuestionResponse(destClientId: Int, limit: Int): List<ClazzWorkQuestionResponse>

    abstract override suspend fun _findLocalUnsentClazzWorkSubmission(destClientId: Int, limit: Int): List<ClazzWorkSubmission>

    abstract override suspend fun _findLocalUnsentComments(destClientId: Int, limit: Int): List<Comments>

    abstract override suspend fun _findLocalUnsentContainer(destClientId: Int, limit: Int): List<Container>

    abstract override suspend fun _findLocalUnsentContentCategory(destClientId: Int, limit: Int): List<ContentCategory>

    abstract override suspend fun _findLocalUnsentContentCategorySchema(destClientId: Int, limit: Int): List<ContentCategorySchema>

    abstract override suspend fun _findLocalUnsentContentEntry(destClientId: Int, limit: Int): List<ContentEntry>

    abstract override suspend fun _findLocalUnsentContentEntryContentCategoryJoin(destClientId: Int, limit: Int): List<ContentEntryContentCategoryJoin>

    abstract override suspend fun _findLocalUnsentContentEntryParentChildJoin(destClientId: Int, limit: Int): List<ContentEntryParentChildJoin>

    abstract override suspend fun _findLocalUnsentContentEntryProgress(destClientId: Int, limit: Int): List<ContentEntryProgress>

    abstract override suspend fun _findLocalUnsentContentEntryRelatedEntryJoin(destClientId: Int, limit: Int): List<ContentEntryRelatedEntryJoin>

    // ContextXObjectStatementJoin has local, master and replace members here but no notify finder.
    // Looking for one under its name stem will find nothing in this class.
    abstract override suspend fun _findLocalUnsentContextXObjectStatementJoin(destClientId: Int, limit: Int): List<ContextXObjectStatementJoin>

    abstract override suspend fun _findLocalUnsentCustomField(destClientId: Int, limit: Int): List<CustomField>

    abstract override suspend fun _findLocalUnsentCustomFieldValue(destClientId: Int, limit: Int): List<CustomFieldValue>

    abstract override suspend fun _findLocalUnsentCustomFieldValueOption(destClientId: Int, limit: Int): List<CustomFieldValueOption>

    // DateRange's local finder keeps the common destClientId and limit shape. Code written against
    // this side can't assume DateRange's master finder shares that shape.
    abstract override suspend fun _findLocalUnsentDateRange(destClientId: Int, limit: Int): List<DateRange>

    abstract override suspend fun _findLocalUnsentEntityRole(destClientId: Int, limit: Int): List<EntityRole>

    abstract override suspend fun _findLocalUnsentGroupLearningSession(destClientId: Int, limit: Int): List<GroupLearningSession>

    abstract override suspend fun _findLocalUnsentHoliday(destClientId: Int, limit: Int): List<Holiday>

    abstract override suspend fun _findLocalUnsentHolidayCalendar(destClientId: Int, limit: Int): List<HolidayCalendar>

    abstract override suspend fun _findLocalUnsentLanguage(destClientId: Int, limit: Int): List<Language>

    abstract override suspend fun _findLocalUnsentLanguageVariant(destClientId: Int, limit: Int): List<LanguageVariant>

    abstract override suspend fun _findLocalUnsentLearnerGroup(destClientId: Int, limit: Int): List<LearnerGroup>

    abstract override suspend fun _findLocalUnsentLearnerGroupMember(destClientId: Int, limit: Int): List<LearnerGroupMember>

    // LeavingReason and the three CustomField types also lack notify finders here, though they
    // appear in every other block.
    abstract override suspend fun _findLocalUnsentLeavingReason(destClientId: Int, limit: Int): List<LeavingReason>

    abstract override suspend fun _findLocalUnsentPerson(destClientId: Int, limit: Int): List<Person>

    // PersonCustomFieldValue has a notify finder but no helper named after it in the supertype
    // list. Like the other overrides, it comes through one of the listed supertypes.
    abstract override suspend fun _findLocalUnsentPersonCustomFieldValue(destClientId: Int, limit: Int): List<PersonCustomFieldValue>

    abstract override suspend fun _findLocalUnsentPersonGroup(destClientId: Int, limit: Int): List<PersonGroup>

    abstract override suspend fun _findLocalUnsentPersonGroupMember(destClientId: Int, limit: Int): List<PersonGroupMember>

    abstract override suspend fun _findLocalUnsentPersonPicture(destClientId: Int, limit: Int): List<PersonPicture>

    abstract override suspend fun _findLocalUnsentReport(destClientId: Int, limit: Int): List<Report>

    abstract override suspend fun _findLocalUnsentRole(destClientId: Int, limit: Int): List<Role>

    abstract override suspend fun _findLocalUnsentSchedule(destClientId: Int, limit: Int): List<Schedule>

    abstract override suspend fun _findLocalUnsentScheduledCheck(destClientId: Int, limit: Int): List<ScheduledCheck>

    abstract override suspend fun _findLocalUnsentSchool(destClientId: Int, limit: Int): List<School>

    abstract override suspend fun _findLocalUnsentSchoolMember(destClientId: Int, limit: Int): List<SchoolMember>

    abstract override suspend fun _findLocalUnsentSite(destClientId: Int, limit: Int): List<Site>

    // Site and SiteTerms both have local, master and replace members but no notify finder in this
    // class.
    abstract override suspend fun _findLocalUnsentSiteTerms(destClientId: Int, limit: Int): List<SiteTerms>

    // StateContentEntity has no notify finder here, while StateEntity does. Don't assume the two
    // names always come in matching pairs.
    abstract override suspend fun _findLocalUnsentStateContentEntity(destClientId: Int, limit: Int): List<StateContentEntity>

    abstract override suspend fun _findLocalUnsentStateEntity(destClientId: Int, limit: Int): List<StateEntity>

    abstract override suspend fun _findLocalUnsentStatementEntity(destClientId: Int, limit: Int): List<StatementEntity>

    abstract override suspend fun _findLocalUnsentVerbEntity(destClientId: Int, limit: Int): List<VerbEntity>

    abstract override suspend fun _findLocalUnsentXLangMapEntry(destClientId: Int, limit: Int): List<XLangMapEntry>

    // This is the last local finder. The local and master blocks cover the same set of entity
    // types, so a type present in only one of them would show up when the two blocks are compared
    // side by side.
    abstract override suspend fun _findLocalUnsentXObjectEntity(destClientId: Int, limit: Int): List<XObjectEntity>

    // Master finders take one Int and no limit, so no argument bounds the size of the returned
    // list; any cap comes from the implementation. The parameter is named clientId rather than
    // destClientId. A named-argument call can't be copied from a local finder without renaming the
    // argument.
    abstract override suspend fun _findMasterUnsentAgentEntity(clientId: Int): List<AgentEntity>

    // AuditLog, DateRange and ScheduledCheck are capped by maxResults rather than filtered by client.
    abstract override suspend fun _findMasterUnsentAuditLog(maxResults: Int): List<AuditLog>

    // The others, which the clients sync with the site, are keyed by clientId.
    abstract override suspend fun _findMasterUnsentClazz(clientId: Int): List<Clazz>

    // ClazzEnrolment's master finder has one clientId parameter, even though the entity has
    // sixteen notify finders. The numbered suffixes exist only in the notify family.
    abstract override suspend fun _findMasterUnsentClazzEnrolment(clientId: Int): List<ClazzEnrolment>

    abstract override suspend fun _findMasterUnsentClazzLog(clientId: Int): List<ClazzLog>

    abstract override suspend fun _findMasterUnsentClazzLogAttendanceRecord(clientId: Int): List<ClazzLogAttendanceRecord>

    abstract override suspend fun _findMasterUnsentClazzWork(clientId: Int): List<ClazzWork>

    abstract override suspend fun _findMasterUnsentClazzWorkContentJoin(clientId: Int): List<ClazzWorkContentJoin>

    abstract override suspend fun _findMasterUnsentClazzWorkQuestion(clientId: Int): List<ClazzWorkQuestion>

    abstract override suspend fun _findMasterUnsentClazzWorkQuestionOption(clientId: Int): List<ClazzWorkQuestionOption>

    abstract override suspend fun _findMasterUnsentClazzWorkQuestionResponse(clientId: Int): List<ClazzWorkQuestionResponse>

    abstract override suspend fun _findMasterUnsentClazzWorkSubmission(clientId: Int): List<ClazzWorkSubmission>

    abstract override suspend fun _findMasterUnsentComments(clientId: Int): List<Comments>

    abstract override suspend fun _findMasterUnsentContainer(clientId: Int): List<Container>

    abstract override suspend fun _findMasterUnsentContentCategory(clientId: Int): List<ContentCategory>

    abstract override suspend fun _findMasterUnsentContentCategorySchema(clientId: Int): List<ContentCategorySchema>

    abstract override suspend fun _findMasterUnsentContentEntry(clientId: Int): List<ContentEntry>

    abstract override suspend fun _findMasterUnsentContentEntryContentCategoryJoin(clientId: Int): List<ContentEntryContentCategoryJoin>

    abstract override suspend fun _findMasterUnsentContentEntryParentChildJoin(clientId: Int): List<ContentEntryParentChildJoin>

    // ContentEntryProgress follows ContentEntryParentChildJoin because "ContentEntryPr" sorts
    // after "ContentEntryPa". The joins and progress for ContentEntry are spread across this block
    // by name, not grouped by purpose.
    abstract override suspend fun _findMasterUnsentContentEntryProgress(clientId: Int): List<ContentEntryProgress>

    abstract override suspend fun _findMasterUnsentContentEntryRelatedEntryJoin(clientId: Int): List<ContentEntryRelatedEntryJoin>

    abstract override suspend fun _findMasterUnsentContextXObjectStatementJoin(clientId: Int): List<ContextXObjectStatementJoin>

    abstract override suspend fun _findMasterUnsentCustomField(clientId: Int): List<CustomField>

    abstract override suspend fun _findMasterUnsentCustomFieldValue(clientId: Int): List<CustomFieldValue>

    abstract override suspend fun _findMasterUnsentCustomFieldValueOption(clientId: Int): List<CustomFieldValueOption>

    // clientId and maxResults are both Int, so a positional call such as
    // _findMasterUnsentDateRange(id) compiles even if the caller meant a client id. Writing
    // maxResults = n makes the intent explicit and a misnamed argument fails to compile.
    abstract override suspend fun _findMasterUnsentDateRange(maxResults: Int): List<DateRange>

    abstract override suspend fun _findMasterUnsentEntityRole(clientId: Int): List<EntityRole>

    abstract override suspend fun _findMasterUnsentGroupLearningSession(clientId: Int): List<GroupLearningSession>

    abstract override suspend fun _findMasterUnsentHoliday(clientId: Int): List<Holiday>

    abstract override suspend fun _findMasterUnsentHolidayCalendar(clientId: Int): List<HolidayCalendar>

    abstract override suspend fun _findMasterUnsentLanguage(clientId: Int): List<Language>

    abstract override suspend fun _findMasterUnsentLanguageVariant(clientId: Int): List<LanguageVariant>

    abstract override suspend fun _findMasterUnsentLearnerGroup(clientId: Int): List<LearnerGroup>

    abstract override suspend fun _findMasterUnsentLearnerGroupMember(clientId: Int): List<LearnerGroupMember>

    abstract override suspend fun _findMasterUnsentLeavingReason(clientId: Int): List<LeavingReason>

    abstract override suspend fun _findMasterUnsentPerson(clientId: Int): List<Person>

    abstract override suspend fun _findMasterUnsentPersonCustomFieldValue(clientId: Int): List<PersonCustomFieldValue>

    abstract override suspend fun _findMasterUnsentPersonGroup(clientId: Int): List<PersonGroup>

    abstract override suspend fun _findMasterUnsentPersonGroupMember(clientId: Int): List<PersonGroupMember>

    abstract override suspend fun _findMasterUnsentPersonPicture(clientId: Int): List<PersonPicture>

    abstract override suspend fun _findMasterUnsentReport(clientId: Int): List<Report>

    abstract override suspend fun _findMasterUnsentRole(clientId: Int): List<Role>

    abstract override suspend fun _findMasterUnsentSchedule(clientId: Int): List<Schedule>

    // ScheduledCheck's master finder also takes maxResults. Code that loops over master finders
    // passing the same client id to each would compile here but hand this function a count.
    abstract override suspend fun _findMasterUnsentScheduledCheck(maxResults: Int): List<ScheduledCheck>

    abstract override suspend fun _findMasterUnsentSchool(clientId: Int): List<School>

    abstract override suspend fun _findMasterUnsentSchoolMember(clientId: Int): List<SchoolMember>

    abstract override suspend fun _findMasterUnsentSite(clientId: Int): List<Site>

    // SiteTerms follows Site by text order. Both take a clientId on the master side.
    abstract override suspend fun _findMasterUnsentSiteTerms(clientId: Int): List<SiteTerms>

    abstract override suspend fun _findMasterUnsentStateContentEntity(clientId: Int): List<StateContentEntity>

    abstract override suspend fun _findMasterUnsentStateEntity(clientId: Int): List<StateEntity>

    abstract override suspend fun _findMasterUnsentStatementEntity(clientId: Int): List<StatementEntity>

    abstract override suspend fun _findMasterUnsentVerbEntity(clientId: Int): List<VerbEntity>

    abstract override suspend fun _findMasterUnsentXLangMapEntry(clientId: Int): List<XLangMapEntry>

    // This is the last master finder. The notify finders resume below because "_findP…" and later
    // names sort after "_findMasterUnsent…".
    abstract override suspend fun _findMasterUnsentXObjectEntity(clientId: Int): List<XObjectEntity>

    // This notify block continues the earlier one. Declarations are ordered by full function name,
    // so the notify finders for entities from P to X fall after the local and master blocks rather
    // than beside the other notify finders.
    abstract override fun _findPersonCustomFieldValueNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    // PersonGroupMember's _0 and _1 precede PersonGroup's because "PersonGroupM" sorts before
    // "PersonGroupN".
    abstract override fun _findPersonGroupMemberNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    abstract override fun _findPersonGroupMemberNotifyOnUpdate_1(): List<UpdateNotificationSummary>

    abstract override fun _findPersonGroupNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    abstract override fun _findPersonGroupNotifyOnUpdate_1(): List<UpdateNotificationSummary>

    // Person's finder comes after the PersonGroup families because "PersonN" sorts after
    // "PersonG". PersonCustomFieldValue sorts first because of its C.
    abstract override fun _findPersonNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    abstract override fun _findPersonPictureNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    abstract override fun _findReportNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    // Role has two finders, _0 and _1, and a subclass must implement both even though they share
    // one return type and an empty parameter list.
    abstract override fun _findRoleNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    abstract override fun _findRoleNotifyOnUpdate_1(): List<UpdateNotificationSummary>

    abstract override fun _findScheduleNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    // SchoolMember's family runs from _0 to _15 and is ordered as text like ClazzEnrolment's, so
    // _10 through _15 come next, before _2.
    abstract override fun _findSchoolMemberNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    abstract override fun _findSchoolMemberNotifyOnUpdate_1(): List<UpdateNotificationSummary>

    abstract override fun _findSchoolMemberNotifyOnUpdate_10(): List<UpdateNotificationSummary>

    abstract override fun _findSchoolMemberNotifyOnUpdate_11(): List<UpdateNotificationSummary>

    abstract override fun _findSchoolMemberNotifyOnUpdate_12(): List<UpdateNotificationSummary>

    abstract override fun _findSchoolMemberNotifyOnUpdate_13(): List<UpdateNotificationSummary>

    abstract override fun _findSchoolMemberNotifyOnUpdate_14(): List<UpdateNotificationSummary>

    abstract override fun _findSchoolMemberNotifyOnUpdate_15(): List<UpdateNotificationSummary>

    // As in the ClazzEnrolment family, _2 follows _15 only because of text ordering.
    abstract override fun _findSchoolMemberNotifyOnUpdate_2(): List<UpdateNotificationSummary>

    abstract override fun _findSchoolMemberNotifyOnUpdate_3(): List<UpdateNotificationSummary>

    abstract override fun _findSchoolMemberNotifyOnUpdate_4(): List<UpdateNotificationSummary>

    abstract override fun _findSchoolMemberNotifyOnUpdate_5(): List<UpdateNotificationSummary>

    abstract override fun _findSchoolMemberNotifyOnUpdate_6(): List<UpdateNotificationSummary>

    abstract override fun _findSchoolMemberNotifyOnUpdate_7(): List<UpdateNotificationSummary>

    abstract override fun _findSchoolMemberNotifyOnUpdate_8(): List<UpdateNotificationSummary>

    abstract override fun _findSchoolMemberNotifyOnUpdate_9(): List<UpdateNotificationSummary>

    // School's finder follows the SchoolMember family because "SchoolN" sorts after "SchoolM".
    abstract override fun _findSchoolNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    // StateEntity has a notify finder, but StateContentEntity, which sorts just before it
    // elsewhere, has none.
    abstract override fun _findStateEntityNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    abstract override fun _findStatementEntityNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    abstract override fun _findVerbEntityNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    abstract override fun _findXLangMapEntryNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    // This is the last notify finder. XObjectEntity's local and master finders sit earlier, at the
    // ends of their blocks.
    abstract override fun _findXObjectEntityNotifyOnUpdate_0(): List<UpdateNotificationSummary>

    // Replace functions suspend and return Unit. A caller learns of success only by the call
    // returning normally, and a failure can only surface as a thrown exception. The parameter
    // types are distinct per entity, so passing, say, a list of Clazz here fails to compile rather
    // than writing the wrong table.
    abstract override suspend fun _replaceAgentEntity(entities: List<AgentEntity>)

    // Each entity type has a _trk companion with its own replace function, taking trkEntities
    // instead of entities. The two list types differ, so the entity list and the tracker list
    // can't be swapped by mistake.
    abstract override suspend fun _replaceAgentEntity_trk(trkEntities: List<AgentEntity_trk>)

    // AuditLog has both replace functions even though it has no notify finder. The replace block
    // lists the same entity types as the local and master blocks.
    abstract override suspend fun _replaceAuditLog(entities: List<AuditLog>)

    abstract override suspend fun _replaceAuditLog_trk(trkEntities: List<AuditLog_trk>)

    // _replaceClazz and its companion _replaceClazz_trk are far apart. The companion appears after
    // all the ClazzWork members.
    abstract override suspend fun _replaceClazz(entities: List<Clazz>)

    abstract override suspend fun _replaceClazzEnrolment(entities: List<ClazzEnrolment>)

    abstract override suspend fun _replaceClazzEnrolment_trk(trkEntities: List<ClazzEnrolment_trk>)

    abstract override suspend fun _replaceClazzLog(entities: List<ClazzLog>)

    abstract override suspend fun _replaceClazzLogAttendanceRecord(entities: List<ClazzLogAttendanceRecord>)

    abstract override suspend fun _replaceClazzLogAttendanceRecord_trk(trkEntities: List<ClazzLogAttendanceRecord_trk>)

    // ClazzLog_trk comes after ClazzLogAttendanceRecord_trk because the underscore, code 95, sorts
    // after capital letters such as A, code 65. The tracker for a base name lands after every
    // longer name that shares its stem.
    abstract override suspend fun _replaceClazzLog_trk(trkEntities: List<ClazzLog_trk>)

    abstract override suspend fun _replaceClazzWork(entities: List<ClazzWork>)

    abstract override suspend fun _replaceClazzWorkContentJoin(entities: List<ClazzWorkContentJoin>)

    abstract override suspend fun _replaceClazzWorkContentJoin_trk(trkEntities: List<ClazzWorkContentJoin_trk>)

    abstract override suspend fun _replaceClazzWorkQuestion(entities: List<ClazzWorkQuestion>)

    abstract override suspend fun _replaceClazzWorkQuestionOption(entities: List<ClazzWorkQuestionOption>)

    abstract override suspend fun _replaceClazzWorkQuestionOption_trk(trkEntities: List<ClazzWorkQuestionOption_trk>)

    abstract override suspend fun _replaceClazzWorkQuestionResponse(entities: List<ClazzWorkQuestionResponse>)

    abstract override suspend fun _replaceClazzWorkQuestionResponse_trk(trkEntities: List<ClazzWorkQuestionResponse_trk>)

    // By the same rule ClazzWorkQuestion_trk comes after the Option and Response members, since
    // "ClazzWorkQuestion_" sorts after "ClazzWorkQuestionO" and "ClazzWorkQuestionR".
    abstract override suspend fun _replaceClazzWorkQuestion_trk(trkEntities: List<ClazzWorkQuestion_trk>)

    abstract override suspend fun _replaceClazzWorkSubmission(entities: List<ClazzWorkSubmission>)

    abstract override suspend fun _replaceClazzWorkSubmission_trk(trkEntities: List<ClazzWorkSubmission_trk>)

    abstract override suspend fun _replaceClazzWork_trk(trkEntities: List<ClazzWork_trk>)

    // Worked example of the ordering rule: comparing "Clazz_trk" with "ClazzWork", the sixth
    // characters are _ (95) and W (87). Since 95 > 87, Clazz_trk sorts after every ClazzWork
    // member, here just after _replaceClazzWork_trk.
    abstract override suspend fun _replaceClazz_trk(trkEntities: List<Clazz_trk>)

    abstract override suspend fun _replaceComments(entities: List<Comments>)

    abstract override suspend fun _replaceComments_trk(trkEntities: List<Comments_trk>)

    abstract override suspend fun _replaceContainer(entities: List<Container>)

    abstract override suspend fun _replaceContainer_trk(trkEntities: List<Container_trk>)

    abstract override suspend fun _replaceContentCategory(entities: List<ContentCategory>)

    abstract override suspend fun _replaceContentCategorySchema(entities: List<ContentCategorySchema>)

    abstract override suspend fun _replaceContentCategorySchema_trk(trkEntities: List<ContentCategorySchema_trk>)

    // ContentCategory_trk follows ContentCategorySchema_trk, since "ContentCategory_" sorts after
    // "ContentCategoryS".
    abstract override suspend fun _replaceContentCategory_trk(trkEntities: List<ContentCategory_trk>)

    abstract override suspend fun _replaceContentEntry(entities: List<ContentEntry>)

    abstract override suspend fun _replaceContentEntryContentCategoryJoin(entities: List<ContentEntryContentCategoryJoin>)

    abstract override suspend fun _replaceContentEntryContentCategoryJoin_trk(trkEntities: List<ContentEntryContentCategoryJoin_trk>)

    abstract override suspend fun _replaceContentEntryParentChildJoin(entities: List<ContentEntryParentChildJoin>)

    abstract override suspend fun _replaceContentEntryParentChildJoin_trk(trkEntities: List<ContentEntryParentChildJoin_trk>)

    abstract override suspend fun _replaceContentEntryProgress(entities: List<ContentEntryProgress>)

    abstract override suspend fun _replaceContentEntryProgress_trk(trkEntities: List<ContentEntryProgress_trk>)

    abstract override suspend fun _replaceContentEntryRelatedEntryJoin(entities: List<ContentEntryRelatedEntryJoin>)

    abstract override suspend fun _replaceContentEntryRelatedEntryJoin_trk(trkEntities: List<ContentEntryRelatedEntryJoin_trk>)

    // ContentEntry_trk comes last of the ContentEntry group because "ContentEntry_" sorts after
    // the join and progress names that extend the stem with a capital letter.
    abstract override suspend fun _replaceContentEntry_trk(trkEntities: List<ContentEntry_trk>)

    abstract override suspend fun _replaceContextXObjectStatementJoin(entities: List<ContextXObjectStatementJoin>)

    abstract override suspend fun _replaceContextXObjectStatementJoin_trk(trkEntities: List<ContextXObjectStatementJoin_trk>)

    abstract override suspend fun _replaceCustomField(entities: List<CustomField>)

    abstract override suspend fun _replaceCustomFieldValue(entities: List<CustomFieldValue>)

    abstract override suspend fun _replaceCustomFieldValueOption(entities: List<CustomFieldValueOption>)

    abstract override suspend fun _replaceCustomFieldValueOption_trk(trkEntities: List<CustomFieldValueOption_trk>)

    abstract override suspend fun _replaceCustomFieldValue_trk(trkEntities: List<CustomFieldValue_trk>)

    // CustomField_trk likewise follows the CustomFieldValue and CustomFieldValueOption members.
    abstract override suspend fun _replaceCustomField_trk(trkEntities: List<CustomField_trk>)

    // DateRange's replace functions take lists like the others. The maxResults difference on its
    // master finder has no counterpart here.
    abstract override suspend fun _replaceDateRange(entities: List<DateRange>)

    abstract override suspend fun _replaceDateRange_trk(trkEntities: List<DateRange_trk>)

    abstract override suspend fun _replaceEntityRole(entities: List<EntityRole>)

    abstract override suspend fun _replaceEntityRole_trk(trkEntities: List<EntityRole_trk>)

    // GroupLearningSession has both replace functions. Like its other members, they reach this
    // class through one of the listed supertypes.
    abstract override suspend fun _replaceGroupLearningSession(entities: List<GroupLearningSession>)

    abstract override suspend fun _replaceGroupLearningSession_trk(trkEntities: List<GroupLearningSession_trk>)

    abstract override suspend fun _replaceHoliday(entities: List<Holiday>)

    abstract override suspend fun _replaceHolidayCalendar(entities: List<HolidayCalendar>)

    abstract override suspend fun _replaceHolidayCalendar_trk(trkEntities: List<HolidayCalendar_trk>)

    abstract override suspend fun _replaceHoliday_trk(trkEntities: List<Holiday_trk>)

    abstract override suspend fun _replaceLanguage(entities: List<Language>)

    abstract override suspend fun _replaceLanguageVariant(entities: List<LanguageVariant>)

    abstract override suspend fun _replaceLanguageVariant_trk(trkEntities: List<LanguageVariant_trk>)

    abstract override suspend fun _replaceLanguage_trk(trkEntities: List<Language_trk>)

    abstract override suspend fun _replaceLearnerGroup(entities: List<LearnerGroup>)

    abstract override suspend fun _replaceLearnerGroupMember(entities: List<LearnerGroupMember>)

    abstract override suspend fun _replaceLearnerGroupMember_trk(trkEntities: List<LearnerGroupMember_trk>)

    abstract override suspend fun _replaceLearnerGroup_trk(trkEntities: List<LearnerGroup_trk>)

    abstract override suspend fun _replaceLeavingReason(entities: List<LeavingReason>)

    abstract override suspend fun _replaceLeavingReason_trk(trkEntities: List<LeavingReason_trk>)

    abstract override suspend fun _replacePerson(entities: List<Person>)

    // PersonCustomFieldValue's replace pair sits between _replacePerson and _replacePersonGroup,
    // by text order.
    abstract override suspend fun _replacePersonCustomFieldValue(entities: List<PersonCustomFieldValue>)

    abstract override suspend fun _replacePersonCustomFieldValue_trk(trkEntities: List<PersonCustomFieldValue_trk>)

    abstract override suspend fun _replacePersonGroup(entities: List<PersonGroup>)

    abstract override suspend fun _replacePersonGroupMember(entities: List<PersonGroupMember>)

    abstract override suspend fun _replacePersonGroupMember_trk(trkEntities: List<PersonGroupMember_trk>)

    abstract override suspend fun _replacePersonGroup_trk(trkEntities: List<PersonGroup_trk>)

    abstract override suspend fun _replacePersonPicture(entities: List<PersonPicture>)

    abstract override suspend fun _replacePersonPicture_trk(trkEntities: List<PersonPicture_trk>)

    // Person_trk appears after all the PersonCustomFieldValue, PersonGroup and PersonPicture
    // members, following the underscore rule.
    abstract override suspend fun _replacePerson_trk(trkEntities: List<Person_trk>)

    abstract override suspend fun _replaceReport(entities: List<Report>)

    abstract override suspend fun _replaceReport_trk(trkEntities: List<Report_trk>)

    abstract override suspend fun _replaceRole(entities: List<Role>)

    abstract override suspend fun _replaceRole_trk(trkEntities: List<Role_trk>)

    abstract override suspend fun _replaceSchedule(entities: List<Schedule>)

    abstract override suspend fun _replaceSchedule_trk(trkEntities: List<Schedule_trk>)

    // ScheduledCheck's replace functions take plain lists, with no maxResults or client parameter.
    abstract override suspend fun _replaceScheduledCheck(entities: List<ScheduledCheck>)

    abstract override suspend fun _replaceScheduledCheck_trk(trkEntities: List<ScheduledCheck_trk>)

    abstract override suspend fun _replaceSchool(entities: List<School>)

    abstract override suspend fun _replaceSchoolMember(entities: List<SchoolMember>)

    abstract override suspend fun _replaceSchoolMember_trk(trkEntities: List<SchoolMember_trk>)

    abstract override suspend fun _replaceSchool_trk(trkEntities: List<School_trk>)

    abstract override suspend fun _replaceSite(entities: List<Site>)

    abstract override suspend fun _replaceSiteTerms(entities: List<SiteTerms>)

    abstract override suspend fun _replaceSiteTerms_trk(trkEntities: List<SiteTerms_trk>)

    // Site_trk follows the SiteTerms members, since "Site_" sorts after "SiteT".
    abstract override suspend fun _replaceSite_trk(trkEntities: List<Site_trk>)

    abstract override suspend fun _replaceStateContentEntity(entities: List<StateContentEntity>)

    abstract override suspend fun _replaceStateContentEntity_trk(trkEntities: List<StateContentEntity_trk>)

    abstract override suspend fun _replaceStateEntity(entities: List<StateEntity>)

    abstract override suspend fun _replaceStateEntity_trk(trkEntities: List<StateEntity_trk>)

    abstract override suspend fun _replaceStatementEntity(entities: List<StatementEntity>)

    abstract override suspend fun _replaceStatementEntity_trk(trkEntities: List<StatementEntity_trk>)

    abstract override suspend fun _replaceVerbEntity(entities: List<VerbEntity>)

    abstract override suspend fun _replaceVerbEntity_trk(trkEntities: List<VerbEntity_trk>)

    abstract override suspend fun _replaceXLangMapEntry(entities: List<XLangMapEntry>)

    abstract override suspend fun _replaceXLangMapEntry_trk(trkEntities: List<XLangMapEntry_trk>)

    abstract override suspend fun _replaceXObjectEntity(entities: List<XObjectEntity>)

    // This is the last abstract member. A subclass missing any of the overrides above fails to
    // compile, which makes this class the single checklist of sync members an implementation has
    // to provide.
    abstract override suspend fun _replaceXObjectEntity_trk(trkEntities: List<XObjectEntity_trk>)
}
