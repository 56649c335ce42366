/*
 * Declares the Room database over the entity tables listed in its annotation and gives one
 * accessor for each DAO and Ktor helper it offers. Accessors come in three kinds. Some are
 * abstract, with no body in this class. Helper accessors with a body construct a new _Impl on
 * every call. DAO getters with a body construct their _Impl once under double-checked locking and
 * return that cached object afterwards. getMaster queries SyncNode with raw SQL through the open
 * helper. The nested SyncDaoSource is a second Room database declaration over the tracked tables
 * and their _trk trackers, and the Room type of its single accessor is what _syncDao()
 * instantiates.
 */
package com.mineza.core.db;

import android.database.Cursor;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import com.mineza.core.db.dao.AccessTokenDao;
import com.mineza.core.db.dao.AgentDao;
import com.mineza.core.db.dao.AgentDao_KtorHelperLocal;
import com.mineza.core.db.dao.AgentDao_KtorHelperMaster;
import com.mineza.core.db.dao.ClazzDao;
import com.mineza.core.db.dao.ClazzDao_KtorHelperLocal;
import com.mineza.core.db.dao.ClazzDao_KtorHelperMaster;
import com.mineza.core.db.dao.ClazzEnrolmentDao;
import com.mineza.core.db.dao.ClazzEnrolmentDao_KtorHelperLocal;
import com.mineza.core.db.dao.ClazzEnrolmentDao_KtorHelperLocal_Impl;
import com.mineza.core.db.dao.ClazzEnrolmentDao_KtorHelperMaster;
import com.mineza.core.db.dao.ClazzEnrolmentDao_KtorHelperMaster_Impl;
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao;
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao_KtorHelperLocal;
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao_KtorHelperLocal_Impl;
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao_KtorHelperMaster;
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao_KtorHelperMaster_Impl;
import com.mineza.core.db.dao.ClazzLogDao;
import com.mineza.core.db.dao.ClazzLogDao_KtorHelperLocal;
import com.mineza.core.db.dao.ClazzLogDao_KtorHelperMaster;
import com.mineza.core.db.dao.ClazzLogDao_KtorHelperMaster_Impl;
import com.mineza.core.db.dao.ClazzWorkContentJoinDao;
import com.mineza.core.db.dao.ClazzWorkContentJoinDao_Impl;
import com.mineza.core.db.dao.ClazzWorkContentJoinDao_KtorHelperLocal;
import com.mineza.core.db.dao.ClazzWorkContentJoinDao_KtorHelperLocal_Impl;
import com.mineza.core.db.dao.ClazzWorkContentJoinDao_KtorHelperMaster;
import com.mineza.core.db.dao.ClazzWorkContentJoinDao_KtorHelperMaster_Impl;
import com.mineza.core.db.dao.ClazzWorkDao;
import com.mineza.core.db.dao.ClazzWorkDao_KtorHelperLocal;
import com.mineza.core.db.dao.ClazzWorkDao_KtorHelperMaster;
import com.mineza.core.db.dao.ClazzWorkDao_KtorHelperMaster_Impl;
import com.mineza.core.db.dao.ClazzWorkQuestionDao;
import com.mineza.core.db.dao.ClazzWorkQuestionDao_KtorHelperLocal;
import com.mineza.core.db.dao.ClazzWorkQuestionDao_KtorHelperLocal_Impl;
import com.mineza.core.db.dao.ClazzWorkQuestionDao_KtorHelperMaster;
import com.mineza.core.db.dao.ClazzWorkQuestionDao_KtorHelperMaster_Impl;
import com.mineza.core.db.dao.ClazzWorkQuestionOptionDao;
import com.mineza.core.db.dao.ClazzWorkQuestionOptionDao_Impl;
import com.mineza.core.db.dao.ClazzWorkQuestionOptionDao_KtorHelperLocal;
import com.mineza.core.db.dao.ClazzWorkQuestionOptionDao_KtorHelperLocal_Impl;
import com.mineza.core.db.dao.ClazzWorkQuestionOptionDao_KtorHelperMaster;
import com.mineza.core.db.dao.ClazzWorkQuestionOptionDao_KtorHelperMaster_Impl;
import com.mineza.core.db.dao.ClazzWorkQuestionResponseDao;
import com.mineza.core.db.dao.ClazzWorkQuestionResponseDao_Impl;
import com.mineza.core.db.dao.ClazzWorkQuestionResponseDao_KtorHelperLocal;
import com.mineza.core.db.dao.ClazzWorkQuestionResponseDao_KtorHelperLocal_Impl;
import com.mineza.core.db.dao.ClazzWorkQuestionResponseDao_KtorHelperMaster;
import com.mineza.core.db.dao.ClazzWorkQuestionResponseDao_KtorHelperMaster_Impl;
import com.mineza.core.db.dao.ClazzWorkSubmissionDao;
import com.mineza.core.db.dao.ClazzWorkSubmissionDao_Impl;
import com.mineza.core.db.dao.ClazzWorkSubmissionDao_KtorHelperLocal;
import com.mineza.core.db.dao.ClazzWorkSubmissionDao_KtorHelperLocal_Impl;
import com.mineza.core.db.dao.ClazzWorkSubmissionDao_KtorHelperMaster;
import com.mineza.core.db.dao.ClazzWorkSubmissionDao_KtorHelperMaster_Impl;
import com.mineza.core.db.dao.CommentsDao;
import com.mineza.core.db.dao.CommentsDao_KtorHelperLocal;
import com.mineza.core.db.dao.CommentsDao_KtorHelperMaster;
import com.mineza.core.db.dao.ConnectivityStatusDao;
import com.mineza.core.db.dao.ContainerDao;
import com.mineza.core.db.dao.ContainerDao_KtorHelperLocal;
import com.mineza.core.db.dao.ContainerDao_KtorHelperLocal_Impl;
import com.mineza.core.db.dao.ContainerDao_KtorHelperMaster;
import com.mineza.core.db.dao.ContainerDao_KtorHelperMaster_Impl;
import com.mineza.core.db.dao.ContainerETagDao;
import com.mineza.core.db.dao.ContainerEntryDao;
import com.mineza.core.db.dao.ContainerEntryFileDao;
import com.mineza.core.db.dao.ContainerImportJobDao;
import com.mineza.core.db.dao.ContentCategoryDao;
import com.mineza.core.db.dao.ContentCategoryDao_KtorHelperLocal;
import com.mineza.core.db.dao.ContentCategoryDao_KtorHelperMaster;
import com.mineza.core.db.dao.ContentCategorySchemaDao;
import com.mineza.core.db.dao.ContentCategorySchemaDao_KtorHelperLocal;
import com.mineza.core.db.dao.ContentCategorySchemaDao_KtorHelperLocal_Impl;
import com.mineza.core.db.dao.ContentCategorySchemaDao_KtorHelperMaster;
import com.mineza.core.db.dao.ContentCategorySchemaDao_KtorHelperMaster_Impl;
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao;
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao_KtorHelperLocal;
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao_KtorHelperMaster;
import com.mineza.core.db.dao.ContentEntryDao;
import com.mineza.core.db.dao.ContentEntryDao_KtorHelperLocal;
import com.mineza.core.db.dao.ContentEntryDao_KtorHelperMaster;
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao;
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao_KtorHelperLocal;
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao_KtorHelperLocal_Impl;
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao_KtorHelperMaster;
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao_KtorHelperMaster_Impl;
import com.mineza.core.db.dao.ContentEntryProgressDao;
import com.mineza.core.db.dao.ContentEntryProgressDao_KtorHelperLocal;
import com.mineza.core.db.dao.ContentEntryProgressDao_KtorHelperLocal_Impl;
import com.mineza.core.db.dao.ContentEntryProgressDao_KtorHelperMaster;
import com.mineza.core.db.dao.ContentEntryProgressDao_KtorHelperMaster_Impl;
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao;
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao_KtorHelperLocal;
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao_KtorHelperMaster;
import com.mineza.core.db.dao.ContentEntryStatusDao;
import com.mineza.core.db.dao.ContextXObjectStatementJoinDao;
import com.mineza.core.db.dao.ContextXObjectStatementJoinDao_KtorHelperLocal;
import com.mineza.core.db.dao.ContextXObjectStatementJoinDao_KtorHelperMaster;
import com.mineza.core.db.dao.CustomFieldDao;
import com.mineza.core.db.dao.CustomFieldDao_Impl;
import com.mineza.core.db.dao.CustomFieldValueDao;
import com.mineza.core.db.dao.CustomFieldValueDao_Impl;
import com.mineza.core.db.dao.CustomFieldValueOptionDao;
import com.mineza.core.db.dao.CustomFieldValueOptionDao_Impl;
import com.mineza.core.db.dao.DeviceSessionDao;
import com.mineza.core.db.dao.DeviceSessionDao_Impl;
import com.mineza.core.db.dao.DownloadJobDao;
import com.mineza.core.db.dao.DownloadJobItemDao;
import com.mineza.core.db.dao.DownloadJobItemHistoryDao;
import com.mineza.core.db.dao.DownloadJobItemParentChildJoinDao;
import com.mineza.core.db.dao.EntityRoleDao;
import com.mineza.core.db.dao.EntityRoleDao_KtorHelperLocal;
import com.mineza.core.db.dao.EntityRoleDao_KtorHelperLocal_Impl;
import com.mineza.core.db.dao.EntityRoleDao_KtorHelperMaster;
import com.mineza.core.db.dao.EntityRoleDao_KtorHelperMaster_Impl;
import com.mineza.core.db.dao.GroupLearningSessionDao;
import com.mineza.core.db.dao.GroupLearningSessionDao_KtorHelperLocal;
import com.mineza.core.db.dao.GroupLearningSessionDao_KtorHelperMaster;
import com.mineza.core.db.dao.HolidayCalendarDao;
import com.mineza.core.db.dao.HolidayCalendarDao_KtorHelperLocal;
import com.mineza.core.db.dao.HolidayCalendarDao_KtorHelperMaster;
import com.mineza.core.db.dao.HolidayDao;
import com.mineza.core.db.dao.HolidayDao_KtorHelperLocal;
import com.mineza.core.db.dao.HolidayDao_KtorHelperLocal_Impl;
import com.mineza.core.db.dao.HolidayDao_KtorHelperMaster;
import com.mineza.core.db.dao.HolidayDao_KtorHelperMaster_Impl;
import com.mineza.core.db.dao.LanguageDao;
import com.mineza.core.db.dao.LanguageDao_KtorHelperLocal;
import com.mineza.core.db.dao.LanguageDao_KtorHelperMaster;
import com.mineza.core.db.dao.LanguageDao_KtorHelperMaster_Impl;
import com.mineza.core.db.dao.LanguageVariantDao;
import com.mineza.core.db.dao.LanguageVariantDao_KtorHelperLocal;
import com.mineza.core.db.dao.LanguageVariantDao_KtorHelperLocal_Impl;
import com.mineza.core.db.dao.LanguageVariantDao_KtorHelperMaster;
import com.mineza.core.db.dao.LearnerGroupDao;
import com.mineza.core.db.dao.LearnerGroupDao_KtorHelperLocal;
import com.mineza.core.db.dao.LearnerGroupDao_KtorHelperMaster;
import com.mineza.core.db.dao.LearnerGroupMemberDao;
import com.mineza.core.db.dao.LearnerGroupMemberDao_KtorHelperLocal;
import com.mineza.core.db.dao.LearnerGroupMemberDao_KtorHelperLocal_Impl;
import com.mineza.core.db.dao.LearnerGroupMemberDao_KtorHelperMaster;
import com.mineza.core.db.dao.LearnerGroupMemberDao_KtorHelperMaster_Impl;
import com.mineza.core.db.dao.LeavingReasonDao;
import com.mineza.core.db.dao.LeavingReasonDao_KtorHelperLocal;
import com.mineza.core.db.dao.LeavingReasonDao_KtorHelperMaster;
import com.mineza.core.db.dao.LocallyAvailableContainerDao;
import com.mineza.core.db.dao.NetworkNodeDao;
import com.mineza.core.db.dao.PersonAuthDao;
import com.mineza.core.db.dao.PersonDao;
import com.mineza.core.db.dao.PersonDao_KtorHelperLocal;
import com.mineza.core.db.dao.PersonDao_KtorHelperMaster;
import com.mineza.core.db.dao.PersonGroupDao;
import com.mineza.core.db.dao.PersonGroupDao_KtorHelperLocal;
import com.mineza.core.db.dao.PersonGroupDao_KtorHelperLocal_Impl;
import com.mineza.core.db.dao.PersonGroupDao_KtorHelperMaster;
import com.mineza.core.db.dao.PersonGroupDao_KtorHelperMaster_Impl;
import com.mineza.core.db.dao.PersonGroupMemberDao;
import com.mineza.core.db.dao.PersonGroupMemberDao_KtorHelperLocal;
import com.mineza.core.db.dao.PersonGroupMemberDao_KtorHelperLocal_Impl;
import com.mineza.core.db.dao.PersonGroupMemberDao_KtorHelperMaster;
import com.mineza.core.db.dao.PersonGroupMemberDao_KtorHelperMaster_Impl;
import com.mineza.core.db.dao.PersonPictureDao;
import com.mineza.core.db.dao.PersonPictureDao_KtorHelperLocal;
import com.mineza.core.db.dao.PersonPictureDao_KtorHelperLocal_Impl;
import com.mineza.core.db.dao.PersonPictureDao_KtorHelperMaster;
import com.mineza.core.db.dao.PersonPictureDao_KtorHelperMaster_Impl;
import com.mineza.core.db.dao.ReportDao;
import com.mineza.core.db.dao.ReportDao_Impl;
import com.mineza.core.db.dao.ReportDao_KtorHelperLocal;
import com.mineza.core.db.dao.ReportDao_KtorHelperLocal_Impl;
import com.mineza.core.db.dao.ReportDao_KtorHelperMaster;
import com.mineza.core.db.dao.ReportDao_KtorHelperMaster_Impl;
import com.mineza.core.db.dao.RoleDao;
import com.mineza.core.db.dao.RoleDao_KtorHelperLocal;
import com.mineza.core.db.dao.RoleDao_KtorHelperLocal_Impl;
import com.mineza.core.db.dao.RoleDao_KtorHelperMaster;
import com.mineza.core.db.dao.RoleDao_KtorHelperMaster_Impl;
import com.mineza.core.db.dao.ScheduleDao;
import com.mineza.core.db.dao.ScheduleDao_KtorHelperLocal;
import com.mineza.core.db.dao.ScheduleDao_KtorHelperLocal_Impl;
import com.mineza.core.db.dao.ScheduleDao_KtorHelperMaster;
import com.mineza.core.db.dao.ScheduledCheckDao;
import com.mineza.core.db.dao.SchoolDao;
import com.mineza.core.db.dao.SchoolDao_KtorHelperLocal;
import com.mineza.core.db.dao.SchoolDao_KtorHelperLocal_Impl;
import com.mineza.core.db.dao.SchoolDao_KtorHelperMaster;
import com.mineza.core.db.dao.SchoolDao_KtorHelperMaster_Impl;
import com.mineza.core.db.dao.SchoolMemberDao;
import com.mineza.core.db.dao.SchoolMemberDao_KtorHelperLocal;
import com.mineza.core.db.dao.SchoolMemberDao_KtorHelperLocal_Impl;
import com.mineza.core.db.dao.SchoolMemberDao_KtorHelperMaster;
import com.mineza.core.db.dao.SchoolMemberDao_KtorHelperMaster_Impl;
import com.mineza.core.db.dao.ScrapeQueueItemDao;
import com.mineza.core.db.dao.ScrapeRunDao;
import com.mineza.core.db.dao.SiteDao;
import com.mineza.core.db.dao.SiteDao_Impl;
import com.mineza.core.db.dao.SiteDao_KtorHelperLocal;
import com.mineza.core.db.dao.SiteDao_KtorHelperLocal_Impl;
import com.mineza.core.db.dao.SiteDao_KtorHelperMaster;
import com.mineza.core.db.dao.SiteDao_KtorHelperMaster_Impl;
import com.mineza.core.db.dao.SiteTermsDao_KtorHelperLocal;
import com.mineza.core.db.dao.SiteTermsDao_KtorHelperMaster;
import com.mineza.core.db.dao.StateContentDao;
import com.mineza.core.db.dao.StateContentDao_KtorHelperLocal;
import com.mineza.core.db.dao.StateContentDao_KtorHelperLocal_Impl;
import com.mineza.core.db.dao.StateContentDao_KtorHelperMaster;
import com.mineza.core.db.dao.StateContentDao_KtorHelperMaster_Impl;
import com.mineza.core.db.dao.StateDao;
import com.mineza.core.db.dao.StateDao_KtorHelperLocal;
import com.mineza.core.db.dao.StateDao_KtorHelperLocal_Impl;
import com.mineza.core.db.dao.StateDao_KtorHelperMaster;
import com.mineza.core.db.dao.StateDao_KtorHelperMaster_Impl;
import com.mineza.core.db.dao.StatementDao;
import com.mineza.core.db.dao.StatementDao_KtorHelperLocal;
import com.mineza.core.db.dao.StatementDao_KtorHelperMaster;
import com.mineza.core.db.dao.SyncNodeDao;
import com.mineza.core.db.dao.SyncNodeDao_Impl;
import com.mineza.core.db.dao.SyncResultDao;
import com.mineza.core.db.dao.SyncResultDao_Impl;
import com.mineza.core.db.dao.VerbDao;
import com.mineza.core.db.dao.VerbDao_KtorHelperLocal;
import com.mineza.core.db.dao.VerbDao_KtorHelperLocal_Impl;
import com.mineza.core.db.dao.VerbDao_KtorHelperMaster;
import com.mineza.core.db.dao.VerbDao_KtorHelperMaster_Impl;
import com.mineza.core.db.dao.XLangMapEntryDao;
import com.mineza.core.db.dao.XLangMapEntryDao_KtorHelperLocal;
import com.mineza.core.db.dao.XLangMapEntryDao_KtorHelperLocal_Impl;
import com.mineza.core.db.dao.XLangMapEntryDao_KtorHelperMaster;
import com.mineza.core.db.dao.XLangMapEntryDao_KtorHelperMaster_Impl;
import com.mineza.core.db.dao.XObjectDao;
import com.mineza.core.db.dao.XObjectDao_KtorHelperLocal;
import com.mineza.core.db.dao.XObjectDao_KtorHelperLocal_Impl;
import com.mineza.core.db.dao.XObjectDao_KtorHelperMaster;
import com.mineza.core.db.dao.XObjectDao_KtorHelperMaster_Impl;
import com.mineza.door.SyncNode;
import com.mineza.door.SyncResult;
import com.mineza.door.SyncableDoorDatabase;
import com.mineza.door.daos.SyncHelperEntitiesDao;
import com.mineza.lib.db.entities.AccessToken;
import com.mineza.lib.db.entities.AgentEntity;
import com.mineza.lib.db.entities.AgentEntity_trk;
import com.mineza.lib.db.entities.AuditLog;
import com.mineza.lib.db.entities.AuditLog_trk;
import com.mineza.lib.db.entities.Clazz;
import com.mineza.lib.db.entities.ClazzEnrolment;
import com.mineza.lib.db.entities.ClazzEnrolment_trk;
import com.mineza.lib.db.entities.ClazzLog;
import com.mineza.lib.db.entities.ClazzLogAttendanceRecord;
import com.mineza.lib.db.entities.ClazzLogAttendanceRecord_trk;
import com.mineza.lib.db.entities.ClazzLog_trk;
import com.mineza.lib.db.entities.ClazzWork;
import com.mineza.lib.db.entities.ClazzWorkContentJoin;
import com.mineza.lib.db.entities.ClazzWorkContentJoin_trk;
import com.mineza.lib.db.entities.ClazzWorkQuestion;
import com.mineza.lib.db.entities.ClazzWorkQuestionOption;
import com.mineza.lib.db.entities.ClazzWorkQuestionOption_trk;
import com.mineza.lib.db.entities.ClazzWorkQuestionResponse;
import com.mineza.lib.db.entities.ClazzWorkQuestionResponse_trk;
import com.mineza.lib.db.entities.ClazzWorkQuestion_trk;
import com.mineza.lib.db.entities.ClazzWorkSubmission;
import com.mineza.lib.db.entities.ClazzWorkSubmission_trk;
import com.mineza.lib.db.entities.ClazzWork_trk;
import com.mineza.lib.db.entities.Clazz_trk;
import com.mineza.lib.db.entities.Comments;
import com.mineza.lib.db.entities.Comments_trk;
import com.mineza.lib.db.entities.Container;
import com.mineza.lib.db.entities.Container_trk;
import com.mineza.lib.db.entities.ContentCategory;
import com.mineza.lib.db.entities.ContentCategorySchema;
import com.mineza.lib.db.entities.ContentCategorySchema_trk;
import com.mineza.lib.db.entities.ContentCategory_trk;
import com.mineza.lib.db.entities.ContentEntry;
import com.mineza.lib.db.entities.ContentEntryContentCategoryJoin;
import com.mineza.lib.db.entities.ContentEntryContentCategoryJoin_trk;
import com.mineza.lib.db.entities.ContentEntryParentChildJoin;
import com.mineza.lib.db.entities.ContentEntryParentChildJoin_trk;
import com.mineza.lib.db.entities.ContentEntryProgress;
import com.mineza.lib.db.entities.ContentEntryProgress_trk;
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoin;
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoin_trk;
import com.mineza.lib.db.entities.ContentEntryStatus;
import com.mineza.lib.db.entities.ContentEntry_trk;
import com.mineza.lib.db.entities.ContextXObjectStatementJoin;
import com.mineza.lib.db.entities.ContextXObjectStatementJoin_trk;
import com.mineza.lib.db.entities.CustomField;
import com.mineza.lib.db.entities.CustomFieldValue;
import com.mineza.lib.db.entities.CustomFieldValueOption;
import com.mineza.lib.db.entities.CustomFieldValueOption_trk;
import com.mineza.lib.db.entities.CustomFieldValue_trk;
import com.mineza.lib.db.entities.CustomField_trk;
import com.mineza.lib.db.entities.DateRange;
import com.mineza.lib.db.entities.DateRange_trk;
import com.mineza.lib.db.entities.DeviceSession;
import com.mineza.lib.db.entities.EntityRole;
import com.mineza.lib.db.entities.EntityRole_trk;
import com.mineza.lib.db.entities.GroupLearningSession;
import com.mineza.lib.db.entities.GroupLearningSession_trk;
import com.mineza.lib.db.entities.Holiday;
import com.mineza.lib.db.entities.HolidayCalendar;
import com.mineza.lib.db.entities.HolidayCalendar_trk;
import com.mineza.lib.db.entities.Holiday_trk;
import com.mineza.lib.db.entities.Language;
import com.mineza.lib.db.entities.LanguageVariant;
import com.mineza.lib.db.entities.LanguageVariant_trk;
import com.mineza.lib.db.entities.Language_trk;
import com.mineza.lib.db.entities.LearnerGroup;
import com.mineza.lib.db.entities.LearnerGroupMember;
import com.mineza.lib.db.entities.LearnerGroupMember_trk;
import com.mineza.lib.db.entities.LearnerGroup_trk;
import com.mineza.lib.db.entities.LeavingReason;
import com.mineza.lib.db.entities.LeavingReason_trk;
import com.mineza.lib.db.entities.Person;
import com.mineza.lib.db.entities.PersonAuth;
import com.mineza.lib.db.entities.PersonCustomFieldValue;
import com.mineza.lib.db.entities.PersonCustomFieldValue_trk;
import com.mineza.lib.db.entities.PersonGroup;
import com.mineza.lib.db.entities.PersonGroupMember;
import com.mineza.lib.db.entities.PersonGroupMember_trk;
import com.mineza.lib.db.entities.PersonGroup_trk;
import com.mineza.lib.db.entities.PersonPicture;
import com.mineza.lib.db.entities.PersonPicture_trk;
import com.mineza.lib.db.entities.Person_trk;
import com.mineza.lib.db.entities.Report;
import com.mineza.lib.db.entities.Report_trk;
import com.mineza.lib.db.entities.Role;
import com.mineza.lib.db.entities.Role_trk;
import com.mineza.lib.db.entities.Schedule;
import com.mineza.lib.db.entities.Schedule_trk;
import com.mineza.lib.db.entities.ScheduledCheck;
import com.mineza.lib.db.entities.ScheduledCheck_trk;
import com.mineza.lib.db.entities.School;
import com.mineza.lib.db.entities.SchoolMember;
import com.mineza.lib.db.entities.SchoolMember_trk;
import com.mineza.lib.db.entities.School_trk;
import com.mineza.lib.db.entities.Site;
import com.mineza.lib.db.entities.SiteTerms;
import com.mineza.lib.db.entities.SiteTerms_trk;
import com.mineza.lib.db.entities.Site_trk;
import com.mineza.lib.db.entities.StateContentEntity;
import com.mineza.lib.db.entities.StateContentEntity_trk;
import com.mineza.lib.db.entities.StateEntity;
import com.mineza.lib.db.entities.StateEntity_trk;
import com.mineza.lib.db.entities.StatementEntity;
import com.mineza.lib.db.entities.StatementEntity_trk;
import com.mineza.lib.db.entities.VerbEntity;
import com.mineza.lib.db.entities.VerbEntity_trk;
import com.mineza.lib.db.entities.XLangMapEntry;
import com.mineza.lib.db.entities.XLangMapEntry_trk;
import com.mineza.lib.db.entities.XObjectEntity;
import com.mineza.lib.db.entities.XObjectEntity_trk;

/**
 * The app's Room database: every entity the DAOs use, their tracker (_trk) tables and door's SyncNode
 * and SyncResult. Version 64 is the dbVersion of UmAppDatabase_DoorVersion.
 *
 * A Java class, because its getters are read as properties (db.personDao) and overridden as
 * getPersonDao() by UmAppDatabase_DbSyncableReadOnlyWrapper. The abstract getters are made by Room's
 * processor (UmAppDatabase_Impl); the others create, once, the committed Room code of their DAO.
 */
@Database(entities = {
        AccessToken.class,
        AgentEntity.class,
        AgentEntity_trk.class,
        AuditLog.class,
        AuditLog_trk.class,
        Clazz.class,
        ClazzEnrolment.class,
        ClazzEnrolment_trk.class,
        ClazzLog.class,
        ClazzLogAttendanceRecord.class,
        ClazzLogAttendanceRecord_trk.class,
        ClazzLog_trk.class,
        ClazzWork.class,
        ClazzWorkContentJoin.class,
        ClazzWorkContentJoin_trk.class,
        ClazzWorkQuestion.class,
        ClazzWorkQuestionOption.class,
        ClazzWorkQuestionOption_trk.class,
        ClazzWorkQuestionResponse.class,
        ClazzWorkQuestionResponse_trk.class,
        ClazzWorkQuestion_trk.class,
        ClazzWorkSubmission.class,
        ClazzWorkSubmission_trk.class,
        ClazzWork_trk.class,
        Clazz_trk.class,
        Comments.class,
        Comments_trk.class,
        Container.class,
        Container_trk.class,
        ContentCategory.class,
        ContentCategorySchema.class,
        ContentCategorySchema_trk.class,
        ContentCategory_trk.class,
        ContentEntry.class,
        ContentEntryContentCategoryJoin.class,
        ContentEntryContentCategoryJoin_trk.class,
        ContentEntryParentChildJoin.class,
        ContentEntryParentChildJoin_trk.class,
        ContentEntryProgress.class,
        ContentEntryProgress_trk.class,
        ContentEntryRelatedEntryJoin.class,
        ContentEntryRelatedEntryJoin_trk.class,
        ContentEntryStatus.class,
        ContentEntry_trk.class,
        ContextXObjectStatementJoin.class,
        ContextXObjectStatementJoin_trk.class,
        CustomField.class,
        CustomFieldValue.class,
        CustomFieldValueOption.class,
        CustomFieldValueOption_trk.class,
        CustomFieldValue_trk.class,
        CustomField_trk.class,
        DateRange.class,
        DateRange_trk.class,
        DeviceSession.class,
        EntityRole.class,
        EntityRole_trk.class,
        GroupLearningSession.class,
        GroupLearningSession_trk.class,
        Holiday.class,
        HolidayCalendar.class,
        HolidayCalendar_trk.class,
        Holiday_trk.class,
        Language.class,
        LanguageVariant.class,
        LanguageVariant_trk.class,
        Language_trk.class,
        LearnerGroup.class,
        LearnerGroupMember.class,
        LearnerGroupMember_trk.class,
        LearnerGroup_trk.class,
        LeavingReason.class,
        LeavingReason_trk.class,
        Person.class,
        PersonAuth.class,
        PersonCustomFieldValue.class,
        PersonCustomFieldValue_trk.class,
        PersonGroup.class,
        PersonGroupMember.class,
        PersonGroupMember_trk.class,
        PersonGroup_trk.class,
        PersonPicture.class,
        PersonPicture_trk.class,
        Person_trk.class,
        Report.class,
        Report_trk.class,
        Role.class,
        Role_trk.class,
        Schedule.class,
        Schedule_trk.class,
        ScheduledCheck.class,
        ScheduledCheck_trk.class,
        School.class,
        SchoolMember.class,
        SchoolMember_trk.class,
        School_trk.class,
        Site.class,
        SiteTerms.class,
        SiteTerms_trk.class,
        Site_trk.class,
        StateContentEntity.class,
        StateContentEntity_trk.class,
        StateEntity.class,
        StateEntity_trk.class,
        StatementEntity.class,
        StatementEntity_trk.class,
        VerbEntity.class,
        VerbEntity_trk.class,
        XLangMapEntry.class,
        XLangMapEntry_trk.class,
        XObjectEntity.class,
        XObjectEntity_trk.class,
        SyncNode.class,
        SyncResult.class},
        version = 64, exportSchema = false)
public abstract class UmAppDatabase extends RoomDatabase implements SyncableDoorDatabase {

    // These volatile fields cache the DAOs that the getters further down build themselves.
    // volatile lets the unlocked null test in those getters see an object fully constructed by
    // another thread, which double-checked locking needs in Java.
    private volatile ReportDao _reportDao;
    // Backs getSyncresultDao and keeps that getter's lower-case r in the field name as well.
    private volatile SyncResultDao _syncresultDao;
    private volatile CustomFieldDao _customFieldDao;
    private volatile CustomFieldValueDao _customFieldValueDao;
    private volatile CustomFieldValueOptionDao _customFieldValueOptionDao;
    private volatile ClazzWorkSubmissionDao _clazzWorkSubmissionDao;
    private volatile ClazzWorkContentJoinDao _clazzWorkContentJoinDao;
    private volatile ClazzWorkQuestionOptionDao _clazzWorkQuestionOptionDao;
    private volatile ClazzWorkQuestionResponseDao _clazzWorkQuestionResponseDao;
    // SyncNodeDao is cached like the others, while getMaster reads the SyncNode table with its own
    // SQL rather than through this DAO.
    private volatile SyncNodeDao _syncNodeDao;
    private volatile DeviceSessionDao _deviceSessionDao;
    // SiteDao is cached, but its Ktor helper pair is built fresh on each call, so the DAO is
    // shared and the helpers are not.
    private volatile SiteDao _siteDao;

    // Holds the sync DAO built by _syncDao(). It is declared as UmAppDatabaseSyncDao although the
    // stored object is UmAppDatabaseSyncDao_Room_Impl, so callers see only the
    // UmAppDatabaseSyncDao members.
    private volatile UmAppDatabaseSyncDao _syncDao;

    // Helper accessors come as a Master and a Local form for each DAO, and each form is made
    // abstract or given a body independently, so a pair can be split between the two kinds. The
    // Person and Clazz pairs are abstract on both sides.
    public abstract PersonDao_KtorHelperMaster _PersonDao_KtorHelperMaster();

    public abstract PersonDao_KtorHelperLocal _PersonDao_KtorHelperLocal();

    public abstract ClazzDao_KtorHelperMaster _ClazzDao_KtorHelperMaster();

    public abstract ClazzDao_KtorHelperLocal _ClazzDao_KtorHelperLocal();

    // No cache field backs this accessor: each call constructs a new
    // ClazzEnrolmentDao_KtorHelperMaster_Impl over this database, so two calls return two distinct
    // objects. The concrete helper accessors below all follow this pattern.
    public ClazzEnrolmentDao_KtorHelperMaster _ClazzEnrolmentDao_KtorHelperMaster() {
        return new ClazzEnrolmentDao_KtorHelperMaster_Impl(this);
    }

    // Both ClazzEnrolment helpers are built here, while getClazzEnrolmentDao is abstract, so the
    // DAO and its helpers come from different code.
    public ClazzEnrolmentDao_KtorHelperLocal _ClazzEnrolmentDao_KtorHelperLocal() {
        return new ClazzEnrolmentDao_KtorHelperLocal_Impl(this);
    }

    // The LeavingReason, ContentEntry and ContentEntryContentCategoryJoin helper pairs are
    // abstract on both sides.
    public abstract LeavingReasonDao_KtorHelperMaster _LeavingReasonDao_KtorHelperMaster();

    public abstract LeavingReasonDao_KtorHelperLocal _LeavingReasonDao_KtorHelperLocal();

    public abstract ContentEntryDao_KtorHelperMaster _ContentEntryDao_KtorHelperMaster();

    public abstract ContentEntryDao_KtorHelperLocal _ContentEntryDao_KtorHelperLocal();

    public abstract ContentEntryContentCategoryJoinDao_KtorHelperMaster _ContentEntryContentCategoryJoinDao_KtorHelperMaster();

    public abstract ContentEntryContentCategoryJoinDao_KtorHelperLocal _ContentEntryContentCategoryJoinDao_KtorHelperLocal();

    // Both ContentEntryParentChildJoin helpers are built here, matching the two _Impl imports for
    // this pair.
    public ContentEntryParentChildJoinDao_KtorHelperMaster _ContentEntryParentChildJoinDao_KtorHelperMaster() {
        return new ContentEntryParentChildJoinDao_KtorHelperMaster_Impl(this);
    }

    public ContentEntryParentChildJoinDao_KtorHelperLocal _ContentEntryParentChildJoinDao_KtorHelperLocal() {
        return new ContentEntryParentChildJoinDao_KtorHelperLocal_Impl(this);
    }

    // The ContentEntryRelatedEntryJoin helpers are abstract on both sides, like those of the
    // ContentEntry pairs before it.
    public abstract ContentEntryRelatedEntryJoinDao_KtorHelperMaster _ContentEntryRelatedEntryJoinDao_KtorHelperMaster();

    public abstract ContentEntryRelatedEntryJoinDao_KtorHelperLocal _ContentEntryRelatedEntryJoinDao_KtorHelperLocal();

    // ContentCategorySchema has both helpers built here, while the ContentCategory pair below is
    // abstract.
    public ContentCategorySchemaDao_KtorHelperMaster _ContentCategorySchemaDao_KtorHelperMaster() {
        return new ContentCategorySchemaDao_KtorHelperMaster_Impl(this);
    }

    public ContentCategorySchemaDao_KtorHelperLocal _ContentCategorySchemaDao_KtorHelperLocal() {
        return new ContentCategorySchemaDao_KtorHelperLocal_Impl(this);
    }

    public abstract ContentCategoryDao_KtorHelperMaster _ContentCategoryDao_KtorHelperMaster();

    public abstract ContentCategoryDao_KtorHelperLocal _ContentCategoryDao_KtorHelperLocal();

    // A split pair: the Language Master helper is built here, but the Local one is abstract.
    public LanguageDao_KtorHelperMaster _LanguageDao_KtorHelperMaster() {
        return new LanguageDao_KtorHelperMaster_Impl(this);
    }

    public abstract LanguageDao_KtorHelperLocal _LanguageDao_KtorHelperLocal();

    // Split the other way from Language: the LanguageVariant Master helper is abstract and only
    // the Local one is built here, which is why no Master _Impl is imported for it.
    public abstract LanguageVariantDao_KtorHelperMaster _LanguageVariantDao_KtorHelperMaster();

    public LanguageVariantDao_KtorHelperLocal _LanguageVariantDao_KtorHelperLocal() {
        return new LanguageVariantDao_KtorHelperLocal_Impl(this);
    }

    // Every pair from Role down to Report is built here on both sides, one new object per call.
    public RoleDao_KtorHelperMaster _RoleDao_KtorHelperMaster() {
        return new RoleDao_KtorHelperMaster_Impl(this);
    }

    public RoleDao_KtorHelperLocal _RoleDao_KtorHelperLocal() {
        return new RoleDao_KtorHelperLocal_Impl(this);
    }

    public PersonGroupDao_KtorHelperMaster _PersonGroupDao_KtorHelperMaster() {
        return new PersonGroupDao_KtorHelperMaster_Impl(this);
    }

    public PersonGroupDao_KtorHelperLocal _PersonGroupDao_KtorHelperLocal() {
        return new PersonGroupDao_KtorHelperLocal_Impl(this);
    }

    public PersonGroupMemberDao_KtorHelperMaster _PersonGroupMemberDao_KtorHelperMaster() {
        return new PersonGroupMemberDao_KtorHelperMaster_Impl(this);
    }

    public PersonGroupMemberDao_KtorHelperLocal _PersonGroupMemberDao_KtorHelperLocal() {
        return new PersonGroupMemberDao_KtorHelperLocal_Impl(this);
    }

    public EntityRoleDao_KtorHelperMaster _EntityRoleDao_KtorHelperMaster() {
        return new EntityRoleDao_KtorHelperMaster_Impl(this);
    }

    public EntityRoleDao_KtorHelperLocal _EntityRoleDao_KtorHelperLocal() {
        return new EntityRoleDao_KtorHelperLocal_Impl(this);
    }

    public PersonPictureDao_KtorHelperMaster _PersonPictureDao_KtorHelperMaster() {
        return new PersonPictureDao_KtorHelperMaster_Impl(this);
    }

    public PersonPictureDao_KtorHelperLocal _PersonPictureDao_KtorHelperLocal() {
        return new PersonPictureDao_KtorHelperLocal_Impl(this);
    }

    public ContainerDao_KtorHelperMaster _ContainerDao_KtorHelperMaster() {
        return new ContainerDao_KtorHelperMaster_Impl(this);
    }

    public ContainerDao_KtorHelperLocal _ContainerDao_KtorHelperLocal() {
        return new ContainerDao_KtorHelperLocal_Impl(this);
    }

    public VerbDao_KtorHelperMaster _VerbDao_KtorHelperMaster() {
        return new VerbDao_KtorHelperMaster_Impl(this);
    }

    public VerbDao_KtorHelperLocal _VerbDao_KtorHelperLocal() {
        return new VerbDao_KtorHelperLocal_Impl(this);
    }

    public XObjectDao_KtorHelperMaster _XObjectDao_KtorHelperMaster() {
        return new XObjectDao_KtorHelperMaster_Impl(this);
    }

    public XObjectDao_KtorHelperLocal _XObjectDao_KtorHelperLocal() {
        return new XObjectDao_KtorHelperLocal_Impl(this);
    }

    // Report is the only pair in this run whose DAO getter also has a body; the DAO getters of
    // Role through XObject are abstract.
    public ReportDao_KtorHelperMaster _ReportDao_KtorHelperMaster() {
        return new ReportDao_KtorHelperMaster_Impl(this);
    }

    public ReportDao_KtorHelperLocal _ReportDao_KtorHelperLocal() {
        return new ReportDao_KtorHelperLocal_Impl(this);
    }

    // The Statement and ContextXObjectStatementJoin helpers are abstract on both sides.
    public abstract StatementDao_KtorHelperMaster _StatementDao_KtorHelperMaster();

    public abstract StatementDao_KtorHelperLocal _StatementDao_KtorHelperLocal();

    public abstract ContextXObjectStatementJoinDao_KtorHelperMaster _ContextXObjectStatementJoinDao_KtorHelperMaster();

    public abstract ContextXObjectStatementJoinDao_KtorHelperLocal _ContextXObjectStatementJoinDao_KtorHelperLocal();

    // The State and StateContent helpers are both built here, each call giving a new object.
    public StateDao_KtorHelperMaster _StateDao_KtorHelperMaster() {
        return new StateDao_KtorHelperMaster_Impl(this);
    }

    public StateDao_KtorHelperLocal _StateDao_KtorHelperLocal() {
        return new StateDao_KtorHelperLocal_Impl(this);
    }

    public StateContentDao_KtorHelperMaster _StateContentDao_KtorHelperMaster() {
        return new StateContentDao_KtorHelperMaster_Impl(this);
    }

    public StateContentDao_KtorHelperLocal _StateContentDao_KtorHelperLocal() {
        return new StateContentDao_KtorHelperLocal_Impl(this);
    }

    // The Agent and LearnerGroup helpers are abstract on both sides, while LearnerGroupMember's
    // pair below is built here.
    public abstract AgentDao_KtorHelperMaster _AgentDao_KtorHelperMaster();

    public abstract AgentDao_KtorHelperLocal _AgentDao_KtorHelperLocal();

    public abstract LearnerGroupDao_KtorHelperMaster _LearnerGroupDao_KtorHelperMaster();

    public abstract LearnerGroupDao_KtorHelperLocal _LearnerGroupDao_KtorHelperLocal();

    public LearnerGroupMemberDao_KtorHelperMaster _LearnerGroupMemberDao_KtorHelperMaster() {
        return new LearnerGroupMemberDao_KtorHelperMaster_Impl(this);
    }

    public LearnerGroupMemberDao_KtorHelperLocal _LearnerGroupMemberDao_KtorHelperLocal() {
        return new LearnerGroupMemberDao_KtorHelperLocal_Impl(this);
    }

    // The GroupLearningSession helpers are abstract on both sides.
    public abstract GroupLearningSessionDao_KtorHelperMaster _GroupLearningSessionDao_KtorHelperMaster();

    public abstract GroupLearningSessionDao_KtorHelperLocal _GroupLearningSessionDao_KtorHelperLocal();

    // ContentEntryProgress and ClazzLogAttendanceRecord have both helpers built here.
    public ContentEntryProgressDao_KtorHelperMaster _ContentEntryProgressDao_KtorHelperMaster() {
        return new ContentEntryProgressDao_KtorHelperMaster_Impl(this);
    }

    public ContentEntryProgressDao_KtorHelperLocal _ContentEntryProgressDao_KtorHelperLocal() {
        return new ContentEntryProgressDao_KtorHelperLocal_Impl(this);
    }

    public ClazzLogAttendanceRecordDao_KtorHelperMaster _ClazzLogAttendanceRecordDao_KtorHelperMaster() {
        return new ClazzLogAttendanceRecordDao_KtorHelperMaster_Impl(this);
    }

    public ClazzLogAttendanceRecordDao_KtorHelperLocal _ClazzLogAttendanceRecordDao_KtorHelperLocal() {
        return new ClazzLogAttendanceRecordDao_KtorHelperLocal_Impl(this);
    }

    // A split pair: the ClazzLog Master helper is built here and the Local one is abstract, so no
    // Local _Impl is imported for it.
    public ClazzLogDao_KtorHelperMaster _ClazzLogDao_KtorHelperMaster() {
        return new ClazzLogDao_KtorHelperMaster_Impl(this);
    }

    public abstract ClazzLogDao_KtorHelperLocal _ClazzLogDao_KtorHelperLocal();

    // A split pair the other way round: the Schedule Master helper is abstract and the Local one
    // is built here, with no Master _Impl imported.
    public abstract ScheduleDao_KtorHelperMaster _ScheduleDao_KtorHelperMaster();

    public ScheduleDao_KtorHelperLocal _ScheduleDao_KtorHelperLocal() {
        return new ScheduleDao_KtorHelperLocal_Impl(this);
    }

    // The HolidayCalendar helpers are abstract on both sides, while the Holiday pair below is
    // built here.
    public abstract HolidayCalendarDao_KtorHelperMaster _HolidayCalendarDao_KtorHelperMaster();

    public abstract HolidayCalendarDao_KtorHelperLocal _HolidayCalendarDao_KtorHelperLocal();

    // Holiday, School, XLangMapEntry and SchoolMember all have both helpers built here.
    public HolidayDao_KtorHelperMaster _HolidayDao_KtorHelperMaster() {
        return new HolidayDao_KtorHelperMaster_Impl(this);
    }

    public HolidayDao_KtorHelperLocal _HolidayDao_KtorHelperLocal() {
        return new HolidayDao_KtorHelperLocal_Impl(this);
    }

    public SchoolDao_KtorHelperMaster _SchoolDao_KtorHelperMaster() {
        return new SchoolDao_KtorHelperMaster_Impl(this);
    }

    public SchoolDao_KtorHelperLocal _SchoolDao_KtorHelperLocal() {
        return new SchoolDao_KtorHelperLocal_Impl(this);
    }

    public XLangMapEntryDao_KtorHelperMaster _XLangMapEntryDao_KtorHelperMaster() {
        return new XLangMapEntryDao_KtorHelperMaster_Impl(this);
    }

    public XLangMapEntryDao_KtorHelperLocal _XLangMapEntryDao_KtorHelperLocal() {
        return new XLangMapEntryDao_KtorHelperLocal_Impl(this);
    }

    public SchoolMemberDao_KtorHelperMaster _SchoolMemberDao_KtorHelperMaster() {
        return new SchoolMemberDao_KtorHelperMaster_Impl(this);
    }

    public SchoolMemberDao_KtorHelperLocal _SchoolMemberDao_KtorHelperLocal() {
        return new SchoolMemberDao_KtorHelperLocal_Impl(this);
    }

    // A split pair: the ClazzWork Master helper is built here and the Local one is abstract.
    public ClazzWorkDao_KtorHelperMaster _ClazzWorkDao_KtorHelperMaster() {
        return new ClazzWorkDao_KtorHelperMaster_Impl(this);
    }

    public abstract ClazzWorkDao_KtorHelperLocal _ClazzWorkDao_KtorHelperLocal();

    // ClazzWorkSubmission, ClazzWorkContentJoin, ClazzWorkQuestion and ClazzWorkQuestionOption
    // have both helpers built here. Of their DAO getters, only ClazzWorkQuestion's is abstract;
    // the other three cache their DAO.
    public ClazzWorkSubmissionDao_KtorHelperMaster _ClazzWorkSubmissionDao_KtorHelperMaster() {
        return new ClazzWorkSubmissionDao_KtorHelperMaster_Impl(this);
    }

    public ClazzWorkSubmissionDao_KtorHelperLocal _ClazzWorkSubmissionDao_KtorHelperLocal() {
        return new ClazzWorkSubmissionDao_KtorHelperLocal_Impl(this);
    }

    public ClazzWorkContentJoinDao_KtorHelperMaster _ClazzWorkContentJoinDao_KtorHelperMaster() {
        return new ClazzWorkContentJoinDao_KtorHelperMaster_Impl(this);
    }

    public ClazzWorkContentJoinDao_KtorHelperLocal _ClazzWorkContentJoinDao_KtorHelperLocal() {
        return new ClazzWorkContentJoinDao_KtorHelperLocal_Impl(this);
    }

    public ClazzWorkQuestionDao_KtorHelperMaster _ClazzWorkQuestionDao_KtorHelperMaster() {
        return new ClazzWorkQuestionDao_KtorHelperMaster_Impl(this);
    }

    public ClazzWorkQuestionDao_KtorHelperLocal _ClazzWorkQuestionDao_KtorHelperLocal() {
        return new ClazzWorkQuestionDao_KtorHelperLocal_Impl(this);
    }

    public ClazzWorkQuestionOptionDao_KtorHelperMaster _ClazzWorkQuestionOptionDao_KtorHelperMaster() {
        return new ClazzWorkQuestionOptionDao_KtorHelperMaster_Impl(this);
    }

    public ClazzWorkQuestionOptionDao_KtorHelperLocal _ClazzWorkQuestionOptionDao_KtorHelperLocal() {
        return new ClazzWorkQuestionOptionDao_KtorHelperLocal_Impl(this);
    }

    // The Comments helpers are abstract on both sides.
    public abstract CommentsDao_KtorHelperMaster _CommentsDao_KtorHelperMaster();

    public abstract CommentsDao_KtorHelperLocal _CommentsDao_KtorHelperLocal();

    // ClazzWorkQuestionResponse has both helpers built per call, while its DAO is cached once by
    // getClazzWorkQuestionResponseDao.
    public ClazzWorkQuestionResponseDao_KtorHelperMaster _ClazzWorkQuestionResponseDao_KtorHelperMaster() {
        return new ClazzWorkQuestionResponseDao_KtorHelperMaster_Impl(this);
    }

    public ClazzWorkQuestionResponseDao_KtorHelperLocal _ClazzWorkQuestionResponseDao_KtorHelperLocal() {
        return new ClazzWorkQuestionResponseDao_KtorHelperLocal_Impl(this);
    }

    // Site has both helpers built here, a new object on each call, while getSiteDao caches one
    // SiteDao_Impl.
    public SiteDao_KtorHelperMaster _SiteDao_KtorHelperMaster() {
        return new SiteDao_KtorHelperMaster_Impl(this);
    }

    public SiteDao_KtorHelperLocal _SiteDao_KtorHelperLocal() {
        return new SiteDao_KtorHelperLocal_Impl(this);
    }

    // Both SiteTerms helpers are abstract. SiteTermsDao_UriResponder works with the
    // SiteTermsDao_KtorHelper type, which it obtains from a DoorDaoProvider rather than by naming
    // either accessor.
    public abstract SiteTermsDao_KtorHelperMaster _SiteTermsDao_KtorHelperMaster();

    public abstract SiteTermsDao_KtorHelperLocal _SiteTermsDao_KtorHelperLocal();

    // NetworkNodeDao and the four download job DAOs that follow have no Ktor helper accessors in
    // this class.
    public abstract NetworkNodeDao getNetworkNodeDao();

    public abstract DownloadJobDao getDownloadJobDao();

    public abstract DownloadJobItemDao getDownloadJobItemDao();

    public abstract DownloadJobItemParentChildJoinDao getDownloadJobItemParentChildJoinDao();

    public abstract DownloadJobItemHistoryDao getDownloadJobItemHistoryDao();

    // PersonDao's getter and both of its helpers are abstract, so none of the Person code is built
    // in this class.
    public abstract PersonDao getPersonDao();

    public abstract ClazzDao getClazzDao();

    // Abstract, although both ClazzEnrolment helpers are built in this class.
    public abstract ClazzEnrolmentDao getClazzEnrolmentDao();

    public abstract LeavingReasonDao getLeavingReasonDao();

    public abstract ContentEntryDao getContentEntryDao();

    public abstract ContentEntryContentCategoryJoinDao getContentEntryContentCategoryJoinDao();

    // Abstract, although both ContentEntryParentChildJoin helpers are built in this class.
    public abstract ContentEntryParentChildJoinDao getContentEntryParentChildJoinDao();

    public abstract ContentEntryRelatedEntryJoinDao getContentEntryRelatedEntryJoinDao();

    // Abstract, although both ContentCategorySchema helpers are built in this class.
    public abstract ContentCategorySchemaDao getContentCategorySchemaDao();

    public abstract ContentCategoryDao getContentCategoryDao();

    // Abstract, although the Language Master helper is built in this class.
    public abstract LanguageDao getLanguageDao();

    public abstract LanguageVariantDao getLanguageVariantDao();

    // The ScrapeQueueItem, PersonAuth and AccessToken DAOs have no Ktor helper accessors here.
    public abstract ScrapeQueueItemDao getScrapeQueueItemDao();

    public abstract PersonAuthDao getPersonAuthDao();

    public abstract AccessTokenDao getAccessTokenDao();

    // Role through PersonPicture: abstract DAO getters whose helper pairs are both built in this
    // class.
    public abstract RoleDao getRoleDao();

    public abstract PersonGroupDao getPersonGroupDao();

    public abstract PersonGroupMemberDao getPersonGroupMemberDao();

    public abstract EntityRoleDao getEntityRoleDao();

    public abstract PersonPictureDao getPersonPictureDao();

    // The ScrapeRun, ContentEntryStatus and ConnectivityStatus DAOs have no helper accessors.
    public abstract ScrapeRunDao getScrapeRunDao();

    public abstract ContentEntryStatusDao getContentEntryStatusDao();

    public abstract ConnectivityStatusDao getConnectivityStatusDao();

    // ContainerDao has helpers built here, while the container entry, entry file and ETag DAOs
    // after it have none.
    public abstract ContainerDao getContainerDao();

    public abstract ContainerEntryDao getContainerEntryDao();

    public abstract ContainerEntryFileDao getContainerEntryFileDao();

    public abstract ContainerETagDao getContainerETagDao();

    // The Verb and XObject getters are abstract, though their helpers are built here.
    public abstract VerbDao getVerbDao();

    public abstract XObjectDao getXObjectDao();

    // The first DAO getter with a body: it builds ReportDao_Impl over this database on first use
    // and returns that same object on every later call.
    public ReportDao getReportDao() {
        // First null test without the lock, so once the field is set, later calls return it
        // without synchronizing.
        if (_reportDao == null) {
            // The lock is this database object, shared by all the caching getters, so two threads
            // building different DAOs for the first time wait on each other briefly.
            synchronized (this) {
                // Tested again under the lock. If threads A and B both saw null, A builds and
                // assigns while B waits; B then finds the field set and returns A's object, so
                // only one ReportDao_Impl is made.
                if (_reportDao == null) {
                    _reportDao = new ReportDao_Impl(this);
                }
            }
        }
        // Reads the volatile field again, which is non-null on every path that reaches this line.
        return _reportDao;
    }

    // ContainerImportJobDao has no helper accessors.
    public abstract ContainerImportJobDao getContainerImportJobDao();

    // The Statement and ContextXObjectStatementJoin DAO getters are abstract, as are their
    // helpers.
    public abstract StatementDao getStatementDao();

    public abstract ContextXObjectStatementJoinDao getContextXObjectStatementJoinDao();

    // The State and StateContent DAO getters are abstract, while their helpers are built here.
    public abstract StateDao getStateDao();

    public abstract StateContentDao getStateContentDao();

    public abstract AgentDao getAgentDao();

    public abstract LearnerGroupDao getLearnerGroupDao();

    public abstract LearnerGroupMemberDao getLearnerGroupMemberDao();

    public abstract GroupLearningSessionDao getGroupLearningSessionDao();

    public abstract ContentEntryProgressDao getContentEntryProgressDao();

    // Same once-only scheme as getReportDao, stored in _syncresultDao. The lower-case r gives the
    // Kotlin property the name syncresultDao.
    public SyncResultDao getSyncresultDao() {
        if (_syncresultDao == null) {
            synchronized (this) {
                if (_syncresultDao == null) {
                    _syncresultDao = new SyncResultDao_Impl(this);
                }
            }
        }
        return _syncresultDao;
    }

    // The ClazzLogAttendanceRecord and ClazzLog DAO getters are abstract, though their helpers are
    // partly or wholly built here.
    public abstract ClazzLogAttendanceRecordDao getClazzLogAttendanceRecordDao();

    public abstract ClazzLogDao getClazzLogDao();

    // CustomField, CustomFieldValue and CustomFieldValueOption each have their own field and
    // checks, so building one does not build the others. None of the three has helper accessors
    // here.
    public CustomFieldDao getCustomFieldDao() {
        if (_customFieldDao == null) {
            synchronized (this) {
                if (_customFieldDao == null) {
                    _customFieldDao = new CustomFieldDao_Impl(this);
                }
            }
        }
        return _customFieldDao;
    }

    public CustomFieldValueDao getCustomFieldValueDao() {
        if (_customFieldValueDao == null) {
            synchronized (this) {
                if (_customFieldValueDao == null) {
                    _customFieldValueDao = new CustomFieldValueDao_Impl(this);
                }
            }
        }
        return _customFieldValueDao;
    }

    public CustomFieldValueOptionDao getCustomFieldValueOptionDao() {
        if (_customFieldValueOptionDao == null) {
            synchronized (this) {
                if (_customFieldValueOptionDao == null) {
                    _customFieldValueOptionDao = new CustomFieldValueOptionDao_Impl(this);
                }
            }
        }
        return _customFieldValueOptionDao;
    }

    // The Schedule and ScheduledCheck DAO getters are abstract. ScheduledCheck has no helper
    // accessors, and Schedule has only a built Local one.
    public abstract ScheduleDao getScheduleDao();

    public abstract ScheduledCheckDao getScheduledCheckDao();

    // The HolidayCalendar DAO getter is abstract like its helpers; Holiday's getter is abstract
    // although its helpers are built.
    public abstract HolidayCalendarDao getHolidayCalendarDao();

    public abstract HolidayDao getHolidayDao();

    // Abstract, although both School helpers are built in this class.
    public abstract SchoolDao getSchoolDao();

    public abstract XLangMapEntryDao getXLangMapEntryDao();

    // LocallyAvailableContainerDao has no helper accessors.
    public abstract LocallyAvailableContainerDao getLocallyAvailableContainerDao();

    public abstract SchoolMemberDao getSchoolMemberDao();

    // Abstract, although the ClazzWork Master helper is built in this class.
    public abstract ClazzWorkDao getClazzWorkDao();

    // Cached once per database instance, with the same double-checked steps as getReportDao.
    public ClazzWorkSubmissionDao getClazzWorkSubmissionDao() {
        if (_clazzWorkSubmissionDao == null) {
            synchronized (this) {
                if (_clazzWorkSubmissionDao == null) {
                    _clazzWorkSubmissionDao = new ClazzWorkSubmissionDao_Impl(this);
                }
            }
        }
        return _clazzWorkSubmissionDao;
    }

    // Also cached once. Its helpers, built on each call, are separate objects from the DAO.
    public ClazzWorkContentJoinDao getClazzWorkContentJoinDao() {
        if (_clazzWorkContentJoinDao == null) {
            synchronized (this) {
                if (_clazzWorkContentJoinDao == null) {
                    _clazzWorkContentJoinDao = new ClazzWorkContentJoinDao_Impl(this);
                }
            }
        }
        return _clazzWorkContentJoinDao;
    }

    // Abstract, though both ClazzWorkQuestion helpers are built here and the neighbouring
    // ClazzWork DAO getters cache their DAO.
    public abstract ClazzWorkQuestionDao getClazzWorkQuestionDao();

    public ClazzWorkQuestionOptionDao getClazzWorkQuestionOptionDao() {
        if (_clazzWorkQuestionOptionDao == null) {
            synchronized (this) {
                if (_clazzWorkQuestionOptionDao == null) {
                    _clazzWorkQuestionOptionDao = new ClazzWorkQuestionOptionDao_Impl(this);
                }
            }
        }
        return _clazzWorkQuestionOptionDao;
    }

    // Abstract, like both Comments helpers.
    public abstract CommentsDao getCommentsDao();

    public ClazzWorkQuestionResponseDao getClazzWorkQuestionResponseDao() {
        if (_clazzWorkQuestionResponseDao == null) {
            synchronized (this) {
                if (_clazzWorkQuestionResponseDao == null) {
                    _clazzWorkQuestionResponseDao = new ClazzWorkQuestionResponseDao_Impl(this);
                }
            }
        }
        return _clazzWorkQuestionResponseDao;
    }

    // Cached like the others. SyncNode is among this database's entities but not among
    // SyncDaoSource's.
    public SyncNodeDao getSyncNodeDao() {
        if (_syncNodeDao == null) {
            synchronized (this) {
                if (_syncNodeDao == null) {
                    _syncNodeDao = new SyncNodeDao_Impl(this);
                }
            }
        }
        return _syncNodeDao;
    }

    // Cached like the others. DeviceSession has no helper accessors and is not among
    // SyncDaoSource's entities.
    public DeviceSessionDao getDeviceSessionDao() {
        if (_deviceSessionDao == null) {
            synchronized (this) {
                if (_deviceSessionDao == null) {
                    _deviceSessionDao = new DeviceSessionDao_Impl(this);
                }
            }
        }
        return _deviceSessionDao;
    }

    // SiteDao_Impl is made once here, while the Site helpers are made again on every call.
    public SiteDao getSiteDao() {
        if (_siteDao == null) {
            synchronized (this) {
                if (_siteDao == null) {
                    _siteDao = new SiteDao_Impl(this);
                }
            }
        }
        return _siteDao;
    }

    // SiteTermsDao_Repo and SiteTermsDao_DbSyncableReadOnlyWrapper both extend the SiteTermsDao
    // type this returns, so either can stand wherever this getter's result is expected.
    public abstract SiteTermsDao getSiteTermsDao();

    // Same double-checked scheme as the DAO getters. The object built is
    // UmAppDatabaseSyncDao_Room_Impl, given this outer database rather than a SyncDaoSource
    // instance and returned as UmAppDatabaseSyncDao.
    public UmAppDatabaseSyncDao _syncDao() {
        if (_syncDao == null) {
            synchronized (this) {
                if (_syncDao == null) {
                    _syncDao = new UmAppDatabaseSyncDao_Room_Impl(this);
                }
            }
        }
        return _syncDao;
    }

    /**
     * The same sync DAO as _syncDao(), read as the property db.syncDao.
     */
    public UmAppDatabaseSyncDao getSyncDao() {
        // No field is read here, so whichever of getSyncDao and _syncDao() runs first fills the
        // shared cache.
        return _syncDao();
    }

    // Abstract, with no cache field in this class; SyncHelperEntitiesDao comes from door's daos
    // package.
    public abstract SyncHelperEntitiesDao _syncHelperEntitiesDao();

    /**
     * Whether this database is the master (primary) one: the master flag of its SyncNode row (a device's
     * row is not; a site's server's is). Read through the open helper, so it may be asked on any thread.
     */
    @Override
    public boolean getMaster() {
        // getWritableDatabase may open or create the database before the read. try-with-resources
        // closes the cursor whether the method returns or throws.
        try (Cursor cursor = getOpenHelper().getWritableDatabase()
                .query("SELECT master FROM SyncNode LIMIT 1")) {
            // An empty SyncNode table makes moveToFirst false, so the result is false. A stored
            // master of 1, or any other non-zero value, gives true, and 0 gives false. With
            // several rows, LIMIT 1 without ORDER BY leaves SQLite to pick the row read.
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        }
    }

    /**
     * Never opened: it is here only so that Room's processor writes UmAppDatabaseSyncDao_Room_Impl,
     * which _syncDao() creates over UmAppDatabase. A getter of UmAppDatabase itself cannot return the
     * Room type: UmAppDatabase_DbSyncableReadOnlyWrapper overrides every abstract getter with the
     * return type UmAppDatabaseSyncDao.
     */
    @Database(entities = {
            AgentEntity.class,
            AgentEntity_trk.class,
            AuditLog.class,
            AuditLog_trk.class,
            Clazz.class,
            Clazz_trk.class,
            ClazzEnrolment.class,
            ClazzEnrolment_trk.class,
            ClazzLog.class,
            ClazzLog_trk.class,
            ClazzLogAttendanceRecord.class,
            ClazzLogAttendanceRecord_trk.class,
            ClazzWork.class,
            ClazzWork_trk.class,
            ClazzWorkContentJoin.class,
            ClazzWorkContentJoin_trk.class,
            ClazzWorkQuestion.class,
            ClazzWorkQuestion_trk.class,
            ClazzWorkQuestionOption.class,
            ClazzWorkQuestionOption_trk.class,
            ClazzWorkQuestionResponse.class,
            ClazzWorkQuestionResponse_trk.class,
            ClazzWorkSubmission.class,
            ClazzWorkSubmission_trk.class,
            Comments.class,
            Comments_trk.class,
            Container.class,
            Container_trk.class,
            ContentCategory.class,
            ContentCategory_trk.class,
            ContentCategorySchema.class,
            ContentCategorySchema_trk.class,
            ContentEntry.class,
            ContentEntry_trk.class,
            ContentEntryContentCategoryJoin.class,
            ContentEntryContentCategoryJoin_trk.class,
            ContentEntryParentChildJoin.class,
            ContentEntryParentChildJoin_trk.class,
            ContentEntryProgress.class,
            ContentEntryProgress_trk.class,
            ContentEntryRelatedEntryJoin.class,
            ContentEntryRelatedEntryJoin_trk.class,
            ContextXObjectStatementJoin.class,
            ContextXObjectStatementJoin_trk.class,
            CustomField.class,
            CustomField_trk.class,
            CustomFieldValue.class,
            CustomFieldValue_trk.class,
            CustomFieldValueOption.class,
            CustomFieldValueOption_trk.class,
            DateRange.class,
            DateRange_trk.class,
            EntityRole.class,
            EntityRole_trk.class,
            GroupLearningSession.class,
            GroupLearningSession_trk.class,
            Holiday.class,
            Holiday_trk.class,
            HolidayCalendar.class,
            HolidayCalendar_trk.class,
            Language.class,
            Language_trk.class,
            LanguageVariant.class,
            LanguageVariant_trk.class,
            LearnerGroup.class,
            LearnerGroup_trk.class,
            LearnerGroupMember.class,
            LearnerGroupMember_trk.class,
            LeavingReason.class,
            LeavingReason_trk.class,
            Person.class,
            Person_trk.class,
            PersonCustomFieldValue.class,
            PersonCustomFieldValue_trk.class,
            PersonGroup.class,
            PersonGroup_trk.class,
            PersonGroupMember.class,
            PersonGroupMember_trk.class,
            PersonPicture.class,
            PersonPicture_trk.class,
            Report.class,
            Report_trk.class,
            Role.class,
            Role_trk.class,
            Schedule.class,
            Schedule_trk.class,
            ScheduledCheck.class,
            ScheduledCheck_trk.class,
            School.class,
            School_trk.class,
            SchoolMember.class,
            SchoolMember_trk.class,
            Site.class,
            Site_trk.class,
            SiteTerms.class,
            SiteTerms_trk.class,
            StateContentEntity.class,
            StateContentEntity_trk.class,
            StateEntity.class,
            StateEntity_trk.class,
            StatementEntity.class,
            StatementEntity_trk.class,
            VerbEntity.class,
            VerbEntity_trk.class,
            XLangMapEntry.class,
            XLangMapEntry_trk.class,
            XObjectEntity.class,
            XObjectEntity_trk.class},
            version = 64, exportSchema = false)
    abstract static class SyncDaoSource extends RoomDatabase {

        // The @Database above lists the same tables as UmAppDatabase minus the six that have no
        // _trk tracker there: AccessToken, ContentEntryStatus, DeviceSession, PersonAuth, SyncNode
        // and SyncResult. Each remaining entity sits next to its _trk table, at the same version
        // 64, and Room checks the queries of UmAppDatabaseSyncDao_Room against this narrower set
        // of tables.
        abstract UmAppDatabaseSyncDao_Room syncDao();

    }

}
