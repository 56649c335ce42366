/*
 * Presents a UmAppDatabase that forwards every call to another UmAppDatabase held in _db, while
 * routing a chosen set of DAOs through matching _DbSyncableReadOnlyWrapper classes. Each DAO
 * getter takes one of two paths. For the wrapped set it returns a lazily built wrapper around
 * _db's DAO, created on first call and reused after that. For the rest it hands back _db's own DAO
 * untouched. Every _..._KtorHelperMaster and _..._KtorHelperLocal method, both sync DAO accessors,
 * transactions, table clearing and raw queries go straight to _db with no wrapping. The wrapper
 * opens no connection of its own: building an open helper throws, and its invalidation tracker is
 * a dummy, so all real work depends on _db.
 */
package com.mineza.core.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteQuery
import android.database.Cursor

import com.mineza.core.db.dao.AccessTokenDao
import com.mineza.core.db.dao.AgentDao
import com.mineza.core.db.dao.AgentDao_KtorHelperLocal
import com.mineza.core.db.dao.AgentDao_KtorHelperMaster
import com.mineza.core.db.dao.ClazzDao
import com.mineza.core.db.dao.ClazzDao_DbSyncableReadOnlyWrapper
import com.mineza.core.db.dao.ClazzDao_KtorHelperLocal
import com.mineza.core.db.dao.ClazzDao_KtorHelperMaster
import com.mineza.core.db.dao.ClazzEnrolmentDao
import com.mineza.core.db.dao.ClazzEnrolmentDao_DbSyncableReadOnlyWrapper
import com.mineza.core.db.dao.ClazzEnrolmentDao_KtorHelperLocal
import com.mineza.core.db.dao.ClazzEnrolmentDao_KtorHelperMaster
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao_DbSyncableReadOnlyWrapper
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao_KtorHelperLocal
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao_KtorHelperMaster
import com.mineza.core.db.dao.ClazzLogDao
import com.mineza.core.db.dao.ClazzLogDao_DbSyncableReadOnlyWrapper
import com.mineza.core.db.dao.ClazzLogDao_KtorHelperLocal
import com.mineza.core.db.dao.ClazzLogDao_KtorHelperMaster
import com.mineza.core.db.dao.ClazzWorkContentJoinDao
import com.mineza.core.db.dao.ClazzWorkContentJoinDao_DbSyncableReadOnlyWrapper
import com.mineza.core.db.dao.ClazzWorkContentJoinDao_KtorHelperLocal
import com.mineza.core.db.dao.ClazzWorkContentJoinDao_KtorHelperMaster
import com.mineza.core.db.dao.ClazzWorkDao
import com.mineza.core.db.dao.ClazzWorkDao_DbSyncableReadOnlyWrapper
import com.mineza.core.db.dao.ClazzWorkDao_KtorHelperLocal
import com.mineza.core.db.dao.ClazzWorkDao_KtorHelperMaster
import com.mineza.core.db.dao.ClazzWorkQuestionDao
import com.mineza.core.db.dao.ClazzWorkQuestionDao_DbSyncableReadOnlyWrapper
import com.mineza.core.db.dao.ClazzWorkQuestionDao_KtorHelperLocal
import com.mineza.core.db.dao.ClazzWorkQuestionDao_KtorHelperMaster
import com.mineza.core.db.dao.ClazzWorkQuestionOptionDao
import com.mineza.core.db.dao.ClazzWorkQuestionOptionDao_DbSyncableReadOnlyWrapper
import com.mineza.core.db.dao.ClazzWorkQuestionOptionDao_KtorHelperLocal
import com.mineza.core.db.dao.ClazzWorkQuestionOptionDao_KtorHelperMaster
import com.mineza.core.db.dao.ClazzWorkQuestionResponseDao
import com.mineza.core.db.dao.ClazzWorkQuestionResponseDao_DbSyncableReadOnlyWrapper
import com.mineza.core.db.dao.ClazzWorkQuestionResponseDao_KtorHelperLocal
import com.mineza.core.db.dao.ClazzWorkQuestionResponseDao_KtorHelperMaster
import com.mineza.core.db.dao.ClazzWorkSubmissionDao
import com.mineza.core.db.dao.ClazzWorkSubmissionDao_DbSyncableReadOnlyWrapper
import com.mineza.core.db.dao.ClazzWorkSubmissionDao_KtorHelperLocal
import com.mineza.core.db.dao.ClazzWorkSubmissionDao_KtorHelperMaster
import com.mineza.core.db.dao.CommentsDao
import com.mineza.core.db.dao.CommentsDao_DbSyncableReadOnlyWrapper
import com.mineza.core.db.dao.CommentsDao_KtorHelperLocal
import com.mineza.core.db.dao.CommentsDao_KtorHelperMaster
import com.mineza.core.db.dao.ConnectivityStatusDao
import com.mineza.core.db.dao.ContainerDao
import com.mineza.core.db.dao.ContainerDao_DbSyncableReadOnlyWrapper
import com.mineza.core.db.dao.ContainerDao_KtorHelperLocal
import com.mineza.core.db.dao.ContainerDao_KtorHelperMaster
import com.mineza.core.db.dao.ContainerETagDao
import com.mineza.core.db.dao.ContainerEntryDao
import com.mineza.core.db.dao.ContainerEntryFileDao
import com.mineza.core.db.dao.ContainerImportJobDao
import com.mineza.core.db.dao.ContentCategoryDao
import com.mineza.core.db.dao.ContentCategoryDao_KtorHelperLocal
import com.mineza.core.db.dao.ContentCategoryDao_KtorHelperMaster
import com.mineza.core.db.dao.ContentCategorySchemaDao
import com.mineza.core.db.dao.ContentCategorySchemaDao_KtorHelperLocal
import com.mineza.core.db.dao.ContentCategorySchemaDao_KtorHelperMaster
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao_KtorHelperLocal
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao_KtorHelperMaster
import com.mineza.core.db.dao.ContentEntryDao
import com.mineza.core.db.dao.ContentEntryDao_DbSyncableReadOnlyWrapper
import com.mineza.core.db.dao.ContentEntryDao_KtorHelperLocal
import com.mineza.core.db.dao.ContentEntryDao_KtorHelperMaster
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao_DbSyncableReadOnlyWrapper
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao_KtorHelperLocal
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao_KtorHelperMaster
import com.mineza.core.db.dao.ContentEntryProgressDao
import com.mineza.core.db.dao.ContentEntryProgressDao_DbSyncableReadOnlyWrapper
import com.mineza.core.db.dao.ContentEntryProgressDao_KtorHelperLocal
import com.mineza.core.db.dao.ContentEntryProgressDao_KtorHelperMaster
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao_DbSyncableReadOnlyWrapper
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao_KtorHelperLocal
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao_KtorHelperMaster
import com.mineza.core.db.dao.ContentEntryStatusDao
import com.mineza.core.db.dao.ContextXObjectStatementJoinDao
import com.mineza.core.db.dao.ContextXObjectStatementJoinDao_KtorHelperLocal
import com.mineza.core.db.dao.ContextXObjectStatementJoinDao_KtorHelperMaster
import com.mineza.core.db.dao.CustomFieldDao
import com.mineza.core.db.dao.CustomFieldDao_DbSyncableReadOnlyWrapper
import com.mineza.core.db.dao.CustomFieldValueDao
import com.mineza.core.db.dao.CustomFieldValueOptionDao
import com.mineza.core.db.dao.CustomFieldValueOptionDao_DbSyncableReadOnlyWrapper
import com.mineza.core.db.dao.DeviceSessionDao
import com.mineza.core.db.dao.DownloadJobDao
import com.mineza.core.db.dao.DownloadJobItemDao
import com.mineza.core.db.dao.DownloadJobItemHistoryDao
import com.mineza.core.db.dao.DownloadJobItemParentChildJoinDao
import com.mineza.core.db.dao.EntityRoleDao
import com.mineza.core.db.dao.EntityRoleDao_DbSyncableReadOnlyWrapper
import com.mineza.core.db.dao.EntityRoleDao_KtorHelperLocal
import com.mineza.core.db.dao.EntityRoleDao_KtorHelperMaster
import com.mineza.core.db.dao.GroupLearningSessionDao
import com.mineza.core.db.dao.GroupLearningSessionDao_KtorHelperLocal
import com.mineza.core.db.dao.GroupLearningSessionDao_KtorHelperMaster
import com.mineza.core.db.dao.HolidayCalendarDao
import com.mineza.core.db.dao.HolidayCalendarDao_DbSyncableReadOnlyWrapper
import com.mineza.core.db.dao.HolidayCalendarDao_KtorHelperLocal
import com.mineza.core.db.dao.HolidayCalendarDao_KtorHelperMaster
import com.mineza.core.db.dao.HolidayDao
import com.mineza.core.db.dao.HolidayDao_DbSyncableReadOnlyWrapper
import com.mineza.core.db.dao.HolidayDao_KtorHelperLocal
import com.mineza.core.db.dao.HolidayDao_KtorHelperMaster
import com.mineza.core.db.dao.LanguageDao
import com.mineza.core.db.dao.LanguageDao_DbSyncableReadOnlyWrapper
import com.mineza.core.db.dao.LanguageDao_KtorHelperLocal
import com.mineza.core.db.dao.LanguageDao_KtorHelperMaster
import com.mineza.core.db.dao.LanguageVariantDao
import com.mineza.core.db.dao.LanguageVariantDao_KtorHelperLocal
import com.mineza.core.db.dao.LanguageVariantDao_KtorHelperMaster
import com.mineza.core.db.dao.LearnerGroupDao
import com.mineza.core.db.dao.LearnerGroupDao_KtorHelperLocal
import com.mineza.core.db.dao.LearnerGroupDao_KtorHelperMaster
import com.mineza.core.db.dao.LearnerGroupMemberDao
import com.mineza.core.db.dao.LearnerGroupMemberDao_KtorHelperLocal
import com.mineza.core.db.dao.LearnerGroupMemberDao_KtorHelperMaster
import com.mineza.core.db.dao.LeavingReasonDao
import com.mineza.core.db.dao.LeavingReasonDao_DbSyncableReadOnlyWrapper
import com.mineza.core.db.dao.LeavingReasonDao_KtorHelperLocal
import com.mineza.core.db.dao.LeavingReasonDao_KtorHelperMaster
import com.mineza.core.db.dao.LocallyAvailableContainerDao
import com.mineza.core.db.dao.NetworkNodeDao
import com.mineza.core.db.dao.PersonAuthDao
import com.mineza.core.db.dao.PersonDao
import com.mineza.core.db.dao.PersonDao_DbSyncableReadOnlyWrapper
import com.mineza.core.db.dao.PersonDao_KtorHelperLocal
import com.mineza.core.db.dao.PersonDao_KtorHelperMaster
import com.mineza.core.db.dao.PersonGroupDao
import com.mineza.core.db.dao.PersonGroupDao_DbSyncableReadOnlyWrapper
import com.mineza.core.db.dao.PersonGroupDao_KtorHelperLocal
import com.mineza.core.db.dao.PersonGroupDao_KtorHelperMaster
import com.mineza.core.db.dao.PersonGroupMemberDao
import com.mineza.core.db.dao.PersonGroupMemberDao_DbSyncableReadOnlyWrapper
import com.mineza.core.db.dao.PersonGroupMemberDao_KtorHelperLocal
import com.mineza.core.db.dao.PersonGroupMemberDao_KtorHelperMaster
import com.mineza.core.db.dao.PersonPictureDao
import com.mineza.core.db.dao.PersonPictureDao_DbSyncableReadOnlyWrapper
import com.mineza.core.db.dao.PersonPictureDao_KtorHelperLocal
import com.mineza.core.db.dao.PersonPictureDao_KtorHelperMaster
import com.mineza.core.db.dao.ReportDao
import com.mineza.core.db.dao.ReportDao_DbSyncableReadOnlyWrapper
import com.mineza.core.db.dao.ReportDao_KtorHelperLocal
import com.mineza.core.db.dao.ReportDao_KtorHelperMaster
import com.mineza.core.db.dao.RoleDao
import com.mineza.core.db.dao.RoleDao_DbSyncableReadOnlyWrapper
import com.mineza.core.db.dao.RoleDao_KtorHelperLocal
import com.mineza.core.db.dao.RoleDao_KtorHelperMaster
import com.mineza.core.db.dao.ScheduleDao
import com.mineza.core.db.dao.ScheduleDao_DbSyncableReadOnlyWrapper
import com.mineza.core.db.dao.ScheduleDao_KtorHelperLocal
import com.mineza.core.db.dao.ScheduleDao_KtorHelperMaster
import com.mineza.core.db.dao.ScheduledCheckDao
import com.mineza.core.db.dao.ScheduledCheckDao_DbSyncableReadOnlyWrapper
import com.mineza.core.db.dao.SchoolDao
import com.mineza.core.db.dao.SchoolDao_DbSyncableReadOnlyWrapper
import com.mineza.core.db.dao.SchoolDao_KtorHelperLocal
import com.mineza.core.db.dao.SchoolDao_KtorHelperMaster
import com.mineza.core.db.dao.SchoolMemberDao
import com.mineza.core.db.dao.SchoolMemberDao_DbSyncableReadOnlyWrapper
import com.mineza.core.db.dao.SchoolMemberDao_KtorHelperLocal
import com.mineza.core.db.dao.SchoolMemberDao_KtorHelperMaster
import com.mineza.core.db.dao.ScrapeQueueItemDao
import com.mineza.core.db.dao.ScrapeRunDao
import com.mineza.core.db.dao.SiteDao
import com.mineza.core.db.dao.SiteDao_DbSyncableReadOnlyWrapper
import com.mineza.core.db.dao.SiteDao_KtorHelperLocal
import com.mineza.core.db.dao.SiteDao_KtorHelperMaster
import com.mineza.core.db.dao.SiteTermsDao_KtorHelperLocal
import com.mineza.core.db.dao.SiteTermsDao_KtorHelperMaster
import com.mineza.core.db.dao.StateContentDao
import com.mineza.core.db.dao.StateContentDao_DbSyncableReadOnlyWrapper
import com.mineza.core.db.dao.StateContentDao_KtorHelperLocal
import com.mineza.core.db.dao.StateContentDao_KtorHelperMaster
import com.mineza.core.db.dao.StateDao
import com.mineza.core.db.dao.StateDao_DbSyncableReadOnlyWrapper
import com.mineza.core.db.dao.StateDao_KtorHelperLocal
import com.mineza.core.db.dao.StateDao_KtorHelperMaster
import com.mineza.core.db.dao.StatementDao
import com.mineza.core.db.dao.StatementDao_DbSyncableReadOnlyWrapper
import com.mineza.core.db.dao.StatementDao_KtorHelperLocal
import com.mineza.core.db.dao.StatementDao_KtorHelperMaster
import com.mineza.core.db.dao.SyncNodeDao
import com.mineza.core.db.dao.SyncResultDao
import com.mineza.core.db.dao.VerbDao
import com.mineza.core.db.dao.VerbDao_KtorHelperLocal
import com.mineza.core.db.dao.VerbDao_KtorHelperMaster
import com.mineza.core.db.dao.XLangMapEntryDao
import com.mineza.core.db.dao.XLangMapEntryDao_KtorHelperLocal
import com.mineza.core.db.dao.XLangMapEntryDao_KtorHelperMaster
import com.mineza.core.db.dao.XObjectDao
import com.mineza.core.db.dao.XObjectDao_KtorHelperLocal
import com.mineza.core.db.dao.XObjectDao_KtorHelperMaster
import com.mineza.door.DoorDatabaseSyncableReadOnlyWrapper
import com.mineza.door.DummyInvalidationTracker
import com.mineza.door.daos.SyncHelperEntitiesDao

/**
 * Implements both UmAppDatabase and DoorDatabaseSyncableReadOnlyWrapper, so it can be passed to
 * code that takes either type in place of the database it wraps. Its state is one reference, _db,
 * plus one lazily filled wrapper per wrapped DAO; nothing is cached for pass-through DAOs. The
 * constructor accepts any UmAppDatabase, this class included. When it is given another wrapper,
 * DAO calls go through two layers of _DbSyncableReadOnlyWrapper, because _db's getter already
 * returns a wrapper that is wrapped again here.
 */
public class UmAppDatabase_DbSyncableReadOnlyWrapper : UmAppDatabase, DoorDatabaseSyncableReadOnlyWrapper {
  /**
   * The database every call is forwarded to. It is set once in the constructor and never
   * reassigned in this class. Because it is lateinit, reading it before the constructor body has
   * stored it throws UninitializedPropertyAccessException. The lazy blocks below avoid this: they
   * read _db only on first access, which comes after construction.
   */
  private lateinit var _db: UmAppDatabase

  /**
   * Built on first read, through getPersonDao or directly since the property is public, by
   * wrapping _db.personDao. Kotlin's default lazy is synchronized, so concurrent first calls still
   * create a single wrapper, and every later call returns that same instance. The inner DAO is
   * fetched once at that moment; if _db handed out a new DAO object on each call, this wrapper
   * would keep holding the first one. Each _DbSyncableReadOnlyWrapper field below follows this
   * same pattern for its own DAO.
   */
  public val _PersonDao: PersonDao by lazy {
      PersonDao_DbSyncableReadOnlyWrapper(_db.personDao)
  }

  /**
   * ClazzDao is wrapped here, but its KtorHelper pair further down returns _db's helpers
   * unwrapped. The DAO route and the helper route therefore reach _db with different objects in
   * between.
   */
  public val _ClazzDao: ClazzDao by lazy {
      ClazzDao_DbSyncableReadOnlyWrapper(_db.clazzDao)
  }

  /**
   * Like the others, this wrapper is built around whatever _db.clazzEnrolmentDao returns at first
   * access, and it is never rebuilt.
   */
  public val _ClazzEnrolmentDao: ClazzEnrolmentDao by lazy {
      ClazzEnrolmentDao_DbSyncableReadOnlyWrapper(_db.clazzEnrolmentDao)
  }

  public val _LeavingReasonDao: LeavingReasonDao by lazy {
      LeavingReasonDao_DbSyncableReadOnlyWrapper(_db.leavingReasonDao)
  }

  /**
   * ContentEntryDao and its parent-child and related-entry join DAOs are wrapped.
   * ContentEntryContentCategoryJoinDao is not: getContentEntryContentCategoryJoinDao returns _db's
   * DAO directly.
   */
  public val _ContentEntryDao: ContentEntryDao by lazy {
      ContentEntryDao_DbSyncableReadOnlyWrapper(_db.contentEntryDao)
  }

  public val _ContentEntryParentChildJoinDao: ContentEntryParentChildJoinDao by lazy {
      ContentEntryParentChildJoinDao_DbSyncableReadOnlyWrapper(_db.contentEntryParentChildJoinDao)
  }

  public val _ContentEntryRelatedEntryJoinDao: ContentEntryRelatedEntryJoinDao by lazy {
      ContentEntryRelatedEntryJoinDao_DbSyncableReadOnlyWrapper(_db.contentEntryRelatedEntryJoinDao)
  }

  /**
   * LanguageDao is wrapped while LanguageVariantDao is not, so getLanguageDao returns a wrapper
   * and getLanguageVariantDao returns _db's own DAO.
   */
  public val _LanguageDao: LanguageDao by lazy {
      LanguageDao_DbSyncableReadOnlyWrapper(_db.languageDao)
  }

  public val _RoleDao: RoleDao by lazy {
      RoleDao_DbSyncableReadOnlyWrapper(_db.roleDao)
  }

  /**
   * The person-group, group-member, entity-role and picture DAOs that follow are all wrapped,
   * matching PersonDao above.
   */
  public val _PersonGroupDao: PersonGroupDao by lazy {
      PersonGroupDao_DbSyncableReadOnlyWrapper(_db.personGroupDao)
  }

  public val _PersonGroupMemberDao: PersonGroupMemberDao by lazy {
      PersonGroupMemberDao_DbSyncableReadOnlyWrapper(_db.personGroupMemberDao)
  }

  public val _EntityRoleDao: EntityRoleDao by lazy {
      EntityRoleDao_DbSyncableReadOnlyWrapper(_db.entityRoleDao)
  }

  public val _PersonPictureDao: PersonPictureDao by lazy {
      PersonPictureDao_DbSyncableReadOnlyWrapper(_db.personPictureDao)
  }

  /**
   * Only ContainerDao among the container DAOs is wrapped. getContainerEntryDao,
   * getContainerEntryFileDao, getContainerETagDao, getContainerImportJobDao and
   * getLocallyAvailableContainerDao all pass _db's DAOs through.
   */
  public val _ContainerDao: ContainerDao by lazy {
      ContainerDao_DbSyncableReadOnlyWrapper(_db.containerDao)
  }

  public val _ReportDao: ReportDao by lazy {
      ReportDao_DbSyncableReadOnlyWrapper(_db.reportDao)
  }

  /**
   * StatementDao is wrapped, while the DAOs returned beside it (VerbDao, XObjectDao,
   * ContextXObjectStatementJoinDao and AgentDao) come straight from _db.
   */
  public val _StatementDao: StatementDao by lazy {
      StatementDao_DbSyncableReadOnlyWrapper(_db.statementDao)
  }

  /**
   * StateDao and StateContentDao each get their own lazy wrapper. Each block reads a different _db
   * property, so the two wrappers share nothing.
   */
  public val _StateDao: StateDao by lazy {
      StateDao_DbSyncableReadOnlyWrapper(_db.stateDao)
  }

  public val _StateContentDao: StateContentDao by lazy {
      StateContentDao_DbSyncableReadOnlyWrapper(_db.stateContentDao)
  }

  public val _ContentEntryProgressDao: ContentEntryProgressDao by lazy {
      ContentEntryProgressDao_DbSyncableReadOnlyWrapper(_db.contentEntryProgressDao)
  }

  public val _ClazzLogAttendanceRecordDao: ClazzLogAttendanceRecordDao by lazy {
      ClazzLogAttendanceRecordDao_DbSyncableReadOnlyWrapper(_db.clazzLogAttendanceRecordDao)
  }

  /**
   * ClazzLogAttendanceRecordDao above and ClazzLogDao here are both wrapped, each built on its own
   * first access.
   */
  public val _ClazzLogDao: ClazzLogDao by lazy {
      ClazzLogDao_DbSyncableReadOnlyWrapper(_db.clazzLogDao)
  }

  /**
   * CustomFieldDao and CustomFieldValueOptionDao are wrapped, but CustomFieldValueDao, returned by
   * getCustomFieldValueDao, is not. Neither wrapped custom-field DAO has a KtorHelper accessor in
   * this class.
   */
  public val _CustomFieldDao: CustomFieldDao by lazy {
      CustomFieldDao_DbSyncableReadOnlyWrapper(_db.customFieldDao)
  }

  public val _CustomFieldValueOptionDao: CustomFieldValueOptionDao by lazy {
      CustomFieldValueOptionDao_DbSyncableReadOnlyWrapper(_db.customFieldValueOptionDao)
  }

  public val _ScheduleDao: ScheduleDao by lazy {
      ScheduleDao_DbSyncableReadOnlyWrapper(_db.scheduleDao)
  }

  /**
   * ScheduledCheckDao is wrapped but, unlike ScheduleDao above, has no _KtorHelperMaster or
   * _KtorHelperLocal accessor in this class.
   */
  public val _ScheduledCheckDao: ScheduledCheckDao by lazy {
      ScheduledCheckDao_DbSyncableReadOnlyWrapper(_db.scheduledCheckDao)
  }

  public val _HolidayCalendarDao: HolidayCalendarDao by lazy {
      HolidayCalendarDao_DbSyncableReadOnlyWrapper(_db.holidayCalendarDao)
  }

  public val _HolidayDao: HolidayDao by lazy {
      HolidayDao_DbSyncableReadOnlyWrapper(_db.holidayDao)
  }

  /**
   * SchoolDao and SchoolMemberDao are wrapped, as are HolidayCalendarDao and HolidayDao above.
   */
  public val _SchoolDao: SchoolDao by lazy {
      SchoolDao_DbSyncableReadOnlyWrapper(_db.schoolDao)
  }

  public val _SchoolMemberDao: SchoolMemberDao by lazy {
      SchoolMemberDao_DbSyncableReadOnlyWrapper(_db.schoolMemberDao)
  }

  /**
   * All six ClazzWork DAOs and CommentsDao are wrapped. Each has its own lazy instance built from
   * _db's matching DAO.
   */
  public val _ClazzWorkDao: ClazzWorkDao by lazy {
      ClazzWorkDao_DbSyncableReadOnlyWrapper(_db.clazzWorkDao)
  }

  public val _ClazzWorkSubmissionDao: ClazzWorkSubmissionDao by lazy {
      ClazzWorkSubmissionDao_DbSyncableReadOnlyWrapper(_db.clazzWorkSubmissionDao)
  }

  public val _ClazzWorkContentJoinDao: ClazzWorkContentJoinDao by lazy {
      ClazzWorkContentJoinDao_DbSyncableReadOnlyWrapper(_db.clazzWorkContentJoinDao)
  }

  public val _ClazzWorkQuestionDao: ClazzWorkQuestionDao by lazy {
      ClazzWorkQuestionDao_DbSyncableReadOnlyWrapper(_db.clazzWorkQuestionDao)
  }

  public val _ClazzWorkQuestionOptionDao: ClazzWorkQuestionOptionDao by lazy {
      ClazzWorkQuestionOptionDao_DbSyncableReadOnlyWrapper(_db.clazzWorkQuestionOptionDao)
  }

  public val _CommentsDao: CommentsDao by lazy {
      CommentsDao_DbSyncableReadOnlyWrapper(_db.commentsDao)
  }

  public val _ClazzWorkQuestionResponseDao: ClazzWorkQuestionResponseDao by lazy {
      ClazzWorkQuestionResponseDao_DbSyncableReadOnlyWrapper(_db.clazzWorkQuestionResponseDao)
  }

  public val _SiteDao: SiteDao by lazy {
      SiteDao_DbSyncableReadOnlyWrapper(_db.siteDao)
  }

  /**
   * Paired with _SiteTermsDao_KtorHelperMaster and _SiteTermsDao_KtorHelperLocal below. As for
   * every DAO, those helpers bypass this wrapper.
   */
  public val _SiteTermsDao: SiteTermsDao by lazy {
      SiteTermsDao_DbSyncableReadOnlyWrapper(_db.siteTermsDao)
  }

  /**
   * Calls the no-argument superclass constructor first and only then stores _db. Anything the
   * superclass constructor calls on this object therefore runs while _db is still unset.
   * createInvalidationTracker below does not read _db itself, and none of the lazy blocks has run
   * yet. No check is made on the argument; it is kept as given.
   */
  public constructor(_db: UmAppDatabase) : super() {
      this._db = _db
  }

  /**
   * Returns whatever _db returns for the same call, with no caching and no wrapper, so the result
   * is the same as calling _db directly. The same holds for every _..._KtorHelperMaster and
   * _..._KtorHelperLocal method that follows. This includes DAOs such as PersonDao whose ordinary
   * getter returns a wrapper.
   */
  public override fun _PersonDao_KtorHelperMaster(): PersonDao_KtorHelperMaster =
      _db._PersonDao_KtorHelperMaster()

  public override fun _PersonDao_KtorHelperLocal(): PersonDao_KtorHelperLocal =
      _db._PersonDao_KtorHelperLocal()

  public override fun _ClazzDao_KtorHelperMaster(): ClazzDao_KtorHelperMaster =
      _db._ClazzDao_KtorHelperMaster()

  public override fun _ClazzDao_KtorHelperLocal(): ClazzDao_KtorHelperLocal =
      _db._ClazzDao_KtorHelperLocal()

  public override fun _ClazzEnrolmentDao_KtorHelperMaster(): ClazzEnrolmentDao_KtorHelperMaster =
      _db._ClazzEnrolmentDao_KtorHelperMaster()

  public override fun _ClazzEnrolmentDao_KtorHelperLocal(): ClazzEnrolmentDao_KtorHelperLocal =
      _db._ClazzEnrolmentDao_KtorHelperLocal()

  /**
   * The Master and Local helpers come in pairs, each pair forwarding to the same-named pair on
   * _db.
   */
  public override
      fun _LeavingReasonDao_KtorHelperMaster(): LeavingReasonDao_KtorHelperMaster =
      _db._LeavingReasonDao_KtorHelperMaster()

  public override
      fun _LeavingReasonDao_KtorHelperLocal(): LeavingReasonDao_KtorHelperLocal =
      _db._LeavingReasonDao_KtorHelperLocal()

  public override
      fun _ContentEntryDao_KtorHelperMaster(): ContentEntryDao_KtorHelperMaster =
      _db._ContentEntryDao_KtorHelperMaster()

  public override
      fun _ContentEntryDao_KtorHelperLocal(): ContentEntryDao_KtorHelperLocal =
      _db._ContentEntryDao_KtorHelperLocal()

  /**
   * Helpers exist here for ContentEntryContentCategoryJoinDao even though the matching DAO getter
   * also passes _db's DAO through without a wrapper. Helper and DAO alike reach _db unchanged.
   */
  public override
      fun _ContentEntryContentCategoryJoinDao_KtorHelperMaster():
      ContentEntryContentCategoryJoinDao_KtorHelperMaster =
      _db._ContentEntryContentCategoryJoinDao_KtorHelperMaster()

  public override
      fun _ContentEntryContentCategoryJoinDao_KtorHelperLocal(): ContentEntryContentCategoryJoinDao_KtorHelperLocal
      = _db._ContentEntryContentCategoryJoinDao_KtorHelperLocal()

  public override
      fun _ContentEntryParentChildJoinDao_KtorHelperMaster(): ContentEntryParentChildJoinDao_KtorHelperMaster =
      _db._ContentEntryParentChildJoinDao_KtorHelperMaster()

  public override
      fun _ContentEntryParentChildJoinDao_KtorHelperLocal(): ContentEntryParentChildJoinDao_KtorHelperLocal =
      _db._ContentEntryParentChildJoinDao_KtorHelperLocal()

  public override
      fun _ContentEntryRelatedEntryJoinDao_KtorHelperMaster(): ContentEntryRelatedEntryJoinDao_KtorHelperMaster =
      _db._ContentEntryRelatedEntryJoinDao_KtorHelperMaster()

  public override
      fun _ContentEntryRelatedEntryJoinDao_KtorHelperLocal(): ContentEntryRelatedEntryJoinDao_KtorHelperLocal
      = _db._ContentEntryRelatedEntryJoinDao_KtorHelperLocal()

  /**
   * ContentCategorySchemaDao and ContentCategoryDao, like the join above, are unwrapped on both
   * their helper path and their getter path.
   */
  public override
      fun _ContentCategorySchemaDao_KtorHelperMaster(): ContentCategorySchemaDao_KtorHelperMaster =
      _db._ContentCategorySchemaDao_KtorHelperMaster()

  public override
      fun _ContentCategorySchemaDao_KtorHelperLocal(): ContentCategorySchemaDao_KtorHelperLocal =
      _db._ContentCategorySchemaDao_KtorHelperLocal()

  public override
      fun _ContentCategoryDao_KtorHelperMaster(): ContentCategoryDao_KtorHelperMaster =
      _db._ContentCategoryDao_KtorHelperMaster()

  public override
      fun _ContentCategoryDao_KtorHelperLocal(): ContentCategoryDao_KtorHelperLocal =
      _db._ContentCategoryDao_KtorHelperLocal()

  public override fun _LanguageDao_KtorHelperMaster(): LanguageDao_KtorHelperMaster =
      _db._LanguageDao_KtorHelperMaster()

  public override fun _LanguageDao_KtorHelperLocal(): LanguageDao_KtorHelperLocal =
      _db._LanguageDao_KtorHelperLocal()

  /**
   * LanguageVariantDao has helpers but no wrapper field; getLanguageVariantDao hands out _db's
   * DAO.
   */
  public override
      fun _LanguageVariantDao_KtorHelperMaster(): LanguageVariantDao_KtorHelperMaster =
      _db._LanguageVariantDao_KtorHelperMaster()

  public override
      fun _LanguageVariantDao_KtorHelperLocal(): LanguageVariantDao_KtorHelperLocal =
      _db._LanguageVariantDao_KtorHelperLocal()

  public override fun _RoleDao_KtorHelperMaster(): RoleDao_KtorHelperMaster =
      _db._RoleDao_KtorHelperMaster()

  public override fun _RoleDao_KtorHelperLocal(): RoleDao_KtorHelperLocal =
      _db._RoleDao_KtorHelperLocal()

  public override
      fun _PersonGroupDao_KtorHelperMaster(): PersonGroupDao_KtorHelperMaster =
      _db._PersonGroupDao_KtorHelperMaster()

  public override
      fun _PersonGroupDao_KtorHelperLocal(): PersonGroupDao_KtorHelperLocal =
      _db._PersonGroupDao_KtorHelperLocal()

  public override
      fun _PersonGroupMemberDao_KtorHelperMaster(): PersonGroupMemberDao_KtorHelperMaster =
      _db._PersonGroupMemberDao_KtorHelperMaster()

  public override
      fun _PersonGroupMemberDao_KtorHelperLocal(): PersonGroupMemberDao_KtorHelperLocal =
      _db._PersonGroupMemberDao_KtorHelperLocal()

  public override
      fun _EntityRoleDao_KtorHelperMaster(): EntityRoleDao_KtorHelperMaster =
      _db._EntityRoleDao_KtorHelperMaster()

  public override
      fun _EntityRoleDao_KtorHelperLocal(): EntityRoleDao_KtorHelperLocal =
      _db._EntityRoleDao_KtorHelperLocal()

  public override
      fun _PersonPictureDao_KtorHelperMaster(): PersonPictureDao_KtorHelperMaster =
      _db._PersonPictureDao_KtorHelperMaster()

  public override
      fun _PersonPictureDao_KtorHelperLocal(): PersonPictureDao_KtorHelperLocal =
      _db._PersonPictureDao_KtorHelperLocal()

  public override
      fun _ContainerDao_KtorHelperMaster(): ContainerDao_KtorHelperMaster =
      _db._ContainerDao_KtorHelperMaster()

  public override
      fun _ContainerDao_KtorHelperLocal(): ContainerDao_KtorHelperLocal =
      _db._ContainerDao_KtorHelperLocal()

  /**
   * VerbDao and XObjectDao have helper accessors but no wrapper at all in this class; getVerbDao
   * and getXObjectDao return _db's DAOs.
   */
  public override fun _VerbDao_KtorHelperMaster(): VerbDao_KtorHelperMaster =
      _db._VerbDao_KtorHelperMaster()

  public override fun _VerbDao_KtorHelperLocal(): VerbDao_KtorHelperLocal =
      _db._VerbDao_KtorHelperLocal()

  public override fun _XObjectDao_KtorHelperMaster(): XObjectDao_KtorHelperMaster =
      _db._XObjectDao_KtorHelperMaster()

  public override fun _XObjectDao_KtorHelperLocal(): XObjectDao_KtorHelperLocal =
      _db._XObjectDao_KtorHelperLocal()

  public override fun _ReportDao_KtorHelperMaster(): ReportDao_KtorHelperMaster =
      _db._ReportDao_KtorHelperMaster()

  public override fun _ReportDao_KtorHelperLocal(): ReportDao_KtorHelperLocal =
      _db._ReportDao_KtorHelperLocal()

  public override fun _StatementDao_KtorHelperMaster(): StatementDao_KtorHelperMaster =
      _db._StatementDao_KtorHelperMaster()

  public override fun _StatementDao_KtorHelperLocal(): StatementDao_KtorHelperLocal =
      _db._StatementDao_KtorHelperLocal()

  /**
   * ContextXObjectStatementJoinDao is likewise unwrapped on both paths.
   */
  public override
      fun _ContextXObjectStatementJoinDao_KtorHelperMaster(): ContextXObjectStatementJoinDao_KtorHelperMaster =
      _db._ContextXObjectStatementJoinDao_KtorHelperMaster()

  public override
      fun _ContextXObjectStatementJoinDao_KtorHelperLocal(): ContextXObjectStatementJoinDao_KtorHelperLocal
      = _db._ContextXObjectStatementJoinDao_KtorHelperLocal()

  public override fun _StateDao_KtorHelperMaster(): StateDao_KtorHelperMaster =
      _db._StateDao_KtorHelperMaster()

  public override fun _StateDao_KtorHelperLocal(): StateDao_KtorHelperLocal =
      _db._StateDao_KtorHelperLocal()

  public override
      fun _StateContentDao_KtorHelperMaster(): StateContentDao_KtorHelperMaster =
      _db._StateContentDao_KtorHelperMaster()

  public override
      fun _StateContentDao_KtorHelperLocal(): StateContentDao_KtorHelperLocal =
      _db._StateContentDao_KtorHelperLocal()

  /**
   * AgentDao, LearnerGroupDao, LearnerGroupMemberDao and GroupLearningSessionDao, whose helpers
   * follow, have no wrapper field either. Their getters pass _db's DAOs through.
   */
  public override fun _AgentDao_KtorHelperMaster(): AgentDao_KtorHelperMaster =
      _db._AgentDao_KtorHelperMaster()

  public override fun _AgentDao_KtorHelperLocal(): AgentDao_KtorHelperLocal =
      _db._AgentDao_KtorHelperLocal()

  public override
      fun _LearnerGroupDao_KtorHelperMaster(): LearnerGroupDao_KtorHelperMaster =
      _db._LearnerGroupDao_KtorHelperMaster()

  public override
      fun _LearnerGroupDao_KtorHelperLocal(): LearnerGroupDao_KtorHelperLocal =
      _db._LearnerGroupDao_KtorHelperLocal()

  public override
      fun _LearnerGroupMemberDao_KtorHelperMaster(): LearnerGroupMemberDao_KtorHelperMaster =
      _db._LearnerGroupMemberDao_KtorHelperMaster()

  public override
      fun _LearnerGroupMemberDao_KtorHelperLocal(): LearnerGroupMemberDao_KtorHelperLocal =
      _db._LearnerGroupMemberDao_KtorHelperLocal()

  public override
      fun _GroupLearningSessionDao_KtorHelperMaster(): GroupLearningSessionDao_KtorHelperMaster =
      _db._GroupLearningSessionDao_KtorHelperMaster()

  public override
      fun _GroupLearningSessionDao_KtorHelperLocal(): GroupLearningSessionDao_KtorHelperLocal =
      _db._GroupLearningSessionDao_KtorHelperLocal()

  public override
      fun _ContentEntryProgressDao_KtorHelperMaster(): ContentEntryProgressDao_KtorHelperMaster =
      _db._ContentEntryProgressDao_KtorHelperMaster()

  public override
      fun _ContentEntryProgressDao_KtorHelperLocal(): ContentEntryProgressDao_KtorHelperLocal =
      _db._ContentEntryProgressDao_KtorHelperLocal()

  public override
      fun _ClazzLogAttendanceRecordDao_KtorHelperMaster(): ClazzLogAttendanceRecordDao_KtorHelperMaster =
      _db._ClazzLogAttendanceRecordDao_KtorHelperMaster()

  public override
      fun _ClazzLogAttendanceRecordDao_KtorHelperLocal(): ClazzLogAttendanceRecordDao_KtorHelperLocal =
      _db._ClazzLogAttendanceRecordDao_KtorHelperLocal()

  public override
      fun _ClazzLogDao_KtorHelperMaster(): ClazzLogDao_KtorHelperMaster =
      _db._ClazzLogDao_KtorHelperMaster()

  public override fun _ClazzLogDao_KtorHelperLocal(): ClazzLogDao_KtorHelperLocal =
      _db._ClazzLogDao_KtorHelperLocal()

  public override fun _ScheduleDao_KtorHelperMaster(): ScheduleDao_KtorHelperMaster =
      _db._ScheduleDao_KtorHelperMaster()

  public override fun _ScheduleDao_KtorHelperLocal(): ScheduleDao_KtorHelperLocal =
      _db._ScheduleDao_KtorHelperLocal()

  public override
      fun _HolidayCalendarDao_KtorHelperMaster(): HolidayCalendarDao_KtorHelperMaster =
      _db._HolidayCalendarDao_KtorHelperMaster()

  public override
      fun _HolidayCalendarDao_KtorHelperLocal(): HolidayCalendarDao_KtorHelperLocal =
      _db._HolidayCalendarDao_KtorHelperLocal()

  public override fun _HolidayDao_KtorHelperMaster(): HolidayDao_KtorHelperMaster =
      _db._HolidayDao_KtorHelperMaster()

  public override fun _HolidayDao_KtorHelperLocal(): HolidayDao_KtorHelperLocal =
      _db._HolidayDao_KtorHelperLocal()

  public override fun _SchoolDao_KtorHelperMaster(): SchoolDao_KtorHelperMaster =
      _db._SchoolDao_KtorHelperMaster()

  public override fun _SchoolDao_KtorHelperLocal(): SchoolDao_KtorHelperLocal =
      _db._SchoolDao_KtorHelperLocal()

  /**
   * XLangMapEntryDao has no wrapper field; its getter and both helpers reach _db directly.
   */
  public override
      fun _XLangMapEntryDao_KtorHelperMaster(): XLangMapEntryDao_KtorHelperMaster =
      _db._XLangMapEntryDao_KtorHelperMaster()

  public override
      fun _XLangMapEntryDao_KtorHelperLocal(): XLangMapEntryDao_KtorHelperLocal =
      _db._XLangMapEntryDao_KtorHelperLocal()

  public override
      fun _SchoolMemberDao_KtorHelperMaster(): SchoolMemberDao_KtorHelperMaster =
      _db._SchoolMemberDao_KtorHelperMaster()

  public override
      fun _SchoolMemberDao_KtorHelperLocal(): SchoolMemberDao_KtorHelperLocal =
      _db._SchoolMemberDao_KtorHelperLocal()

  public override
      fun _ClazzWorkDao_KtorHelperMaster(): ClazzWorkDao_KtorHelperMaster =
      _db._ClazzWorkDao_KtorHelperMaster()

  public override
      fun _ClazzWorkDao_KtorHelperLocal(): ClazzWorkDao_KtorHelperLocal =
      _db._ClazzWorkDao_KtorHelperLocal()

  public override
      fun _ClazzWorkSubmissionDao_KtorHelperMaster(): ClazzWorkSubmissionDao_KtorHelperMaster =
      _db._ClazzWorkSubmissionDao_KtorHelperMaster()

  public override
      fun _ClazzWorkSubmissionDao_KtorHelperLocal(): ClazzWorkSubmissionDao_KtorHelperLocal =
      _db._ClazzWorkSubmissionDao_KtorHelperLocal()

  public override
      fun _ClazzWorkContentJoinDao_KtorHelperMaster(): ClazzWorkContentJoinDao_KtorHelperMaster =
      _db._ClazzWorkContentJoinDao_KtorHelperMaster()

  public override
      fun _ClazzWorkContentJoinDao_KtorHelperLocal(): ClazzWorkContentJoinDao_KtorHelperLocal =
      _db._ClazzWorkContentJoinDao_KtorHelperLocal()

  public override
      fun _ClazzWorkQuestionDao_KtorHelperMaster(): ClazzWorkQuestionDao_KtorHelperMaster =
      _db._ClazzWorkQuestionDao_KtorHelperMaster()

  public override
      fun _ClazzWorkQuestionDao_KtorHelperLocal(): ClazzWorkQuestionDao_KtorHelperLocal =
      _db._ClazzWorkQuestionDao_KtorHelperLocal()

  public override
      fun _ClazzWorkQuestionOptionDao_KtorHelperMaster(): ClazzWorkQuestionOptionDao_KtorHelperMaster =
      _db._ClazzWorkQuestionOptionDao_KtorHelperMaster()

  public override
      fun _ClazzWorkQuestionOptionDao_KtorHelperLocal(): ClazzWorkQuestionOptionDao_KtorHelperLocal =
      _db._ClazzWorkQuestionOptionDao_KtorHelperLocal()

  public override
      fun _CommentsDao_KtorHelperMaster(): CommentsDao_KtorHelperMaster =
      _db._CommentsDao_KtorHelperMaster()

  public override
      fun _CommentsDao_KtorHelperLocal(): CommentsDao_KtorHelperLocal =
      _db._CommentsDao_KtorHelperLocal()

  public override
      fun _ClazzWorkQuestionResponseDao_KtorHelperMaster(): ClazzWorkQuestionResponseDao_KtorHelperMaster =
      _db._ClazzWorkQuestionResponseDao_KtorHelperMaster()

  public override
      fun _ClazzWorkQuestionResponseDao_KtorHelperLocal(): ClazzWorkQuestionResponseDao_KtorHelperLocal =
      _db._ClazzWorkQuestionResponseDao_KtorHelperLocal()

  public override fun _SiteDao_KtorHelperMaster(): SiteDao_KtorHelperMaster =
      _db._SiteDao_KtorHelperMaster()

  public override fun _SiteDao_KtorHelperLocal(): SiteDao_KtorHelperLocal =
      _db._SiteDao_KtorHelperLocal()

  /**
   * The SiteTermsDao helpers end the list. They return _db's helpers even though getSiteTermsDao
   * returns _SiteTermsDao, the lazy wrapper.
   */
  public override
      fun _SiteTermsDao_KtorHelperMaster(): SiteTermsDao_KtorHelperMaster =
      _db._SiteTermsDao_KtorHelperMaster()

  public override
      fun _SiteTermsDao_KtorHelperLocal(): SiteTermsDao_KtorHelperLocal =
      _db._SiteTermsDao_KtorHelperLocal()

  /**
   * DAOs without a _DbSyncableReadOnlyWrapper field, starting with this one, are returned straight
   * from _db on every call. Nothing is stored, so each call re-reads _db's property and returns
   * whatever that yields.
   */
  public override fun getNetworkNodeDao(): NetworkNodeDao = _db.networkNodeDao

  /**
   * The download-job DAOs that follow are all unwrapped, so a method called on them behaves as if
   * it had been called on _db's DAO.
   */
  public override fun getDownloadJobDao(): DownloadJobDao = _db.downloadJobDao

  public override fun getDownloadJobItemDao(): DownloadJobItemDao = _db.downloadJobItemDao

  public override
      fun getDownloadJobItemParentChildJoinDao(): DownloadJobItemParentChildJoinDao =
      _db.downloadJobItemParentChildJoinDao

  public override fun getDownloadJobItemHistoryDao(): DownloadJobItemHistoryDao =
      _db.downloadJobItemHistoryDao

  /**
   * Returns the lazy _PersonDao, building it on the first call. From then on every caller shares
   * one wrapper instance around _db.personDao.
   */
  public override fun getPersonDao(): PersonDao = _PersonDao

  public override fun getClazzDao(): ClazzDao = _ClazzDao

  public override fun getClazzEnrolmentDao(): ClazzEnrolmentDao = _ClazzEnrolmentDao

  public override fun getLeavingReasonDao(): LeavingReasonDao = _LeavingReasonDao

  public override fun getContentEntryDao(): ContentEntryDao = _ContentEntryDao

  /**
   * Unwrapped, unlike its neighbours on either side: callers get
   * _db.contentEntryContentCategoryJoinDao itself.
   */
  public override
      fun getContentEntryContentCategoryJoinDao(): ContentEntryContentCategoryJoinDao =
      _db.contentEntryContentCategoryJoinDao

  public override
      fun getContentEntryParentChildJoinDao(): ContentEntryParentChildJoinDao =
      _ContentEntryParentChildJoinDao

  public override
      fun getContentEntryRelatedEntryJoinDao(): ContentEntryRelatedEntryJoinDao =
      _ContentEntryRelatedEntryJoinDao

  public override
      fun getContentCategorySchemaDao(): ContentCategorySchemaDao =
      _db.contentCategorySchemaDao

  public override fun getContentCategoryDao(): ContentCategoryDao = _db.contentCategoryDao

  public override fun getLanguageDao(): LanguageDao = _LanguageDao

  public override fun getLanguageVariantDao(): LanguageVariantDao = _db.languageVariantDao

  /**
   * ScrapeQueueItemDao, PersonAuthDao and AccessTokenDao come from _db unwrapped. None of them has
   * a wrapper field or a helper accessor in this class.
   */
  public override fun getScrapeQueueItemDao(): ScrapeQueueItemDao = _db.scrapeQueueItemDao

  public override fun getPersonAuthDao(): PersonAuthDao = _db.personAuthDao

  public override fun getAccessTokenDao(): AccessTokenDao = _db.accessTokenDao

  public override fun getRoleDao(): RoleDao = _RoleDao

  public override fun getPersonGroupDao(): PersonGroupDao = _PersonGroupDao

  public override fun getPersonGroupMemberDao(): PersonGroupMemberDao = _PersonGroupMemberDao

  public override fun getEntityRoleDao(): EntityRoleDao = _EntityRoleDao

  public override fun getPersonPictureDao(): PersonPictureDao = _PersonPictureDao

  /**
   * ScrapeRunDao, ContentEntryStatusDao and ConnectivityStatusDao are also unwrapped and have no
   * helper accessors here.
   */
  public override fun getScrapeRunDao(): ScrapeRunDao = _db.scrapeRunDao

  public override
      fun getContentEntryStatusDao(): ContentEntryStatusDao = _db.contentEntryStatusDao

  public override
      fun getConnectivityStatusDao(): ConnectivityStatusDao = _db.connectivityStatusDao

  /**
   * The only wrapped getter among the container DAOs around it.
   */
  public override fun getContainerDao(): ContainerDao = _ContainerDao

  public override fun getContainerEntryDao(): ContainerEntryDao = _db.containerEntryDao

  public override fun getContainerEntryFileDao(): ContainerEntryFileDao = _db.containerEntryFileDao

  public override fun getContainerETagDao(): ContainerETagDao = _db.containerETagDao

  public override fun getVerbDao(): VerbDao = _db.verbDao

  public override fun getXObjectDao(): XObjectDao = _db.xObjectDao

  /**
   * ReportDao is wrapped here while its helpers above are not, the same split as for the other
   * wrapped DAOs.
   */
  public override fun getReportDao(): ReportDao = _ReportDao

  public override fun getContainerImportJobDao(): ContainerImportJobDao = _db.containerImportJobDao

  public override fun getStatementDao(): StatementDao = _StatementDao

  public override
      fun getContextXObjectStatementJoinDao(): ContextXObjectStatementJoinDao =
      _db.contextXObjectStatementJoinDao

  public override fun getStateDao(): StateDao = _StateDao

  public override fun getStateContentDao(): StateContentDao = _StateContentDao

  public override fun getAgentDao(): AgentDao = _db.agentDao

  public override fun getLearnerGroupDao(): LearnerGroupDao = _db.learnerGroupDao

  public override fun getLearnerGroupMemberDao(): LearnerGroupMemberDao = _db.learnerGroupMemberDao

  public override
      fun getGroupLearningSessionDao(): GroupLearningSessionDao = _db.groupLearningSessionDao

  public override fun getContentEntryProgressDao(): ContentEntryProgressDao = _ContentEntryProgressDao

  /**
   * Passed through from _db unwrapped. The name keeps the lower-case r of syncresultDao as _db
   * exposes it.
   */
  public override fun getSyncresultDao(): SyncResultDao = _db.syncresultDao

  public override
      fun getClazzLogAttendanceRecordDao(): ClazzLogAttendanceRecordDao =
      _ClazzLogAttendanceRecordDao

  public override fun getClazzLogDao(): ClazzLogDao = _ClazzLogDao

  public override fun getCustomFieldDao(): CustomFieldDao = _CustomFieldDao

  /**
   * Unwrapped, even though the custom-field DAOs on either side of it, CustomFieldDao and
   * CustomFieldValueOptionDao, return wrappers.
   */
  public override fun getCustomFieldValueDao(): CustomFieldValueDao = _db.customFieldValueDao

  public override
      fun getCustomFieldValueOptionDao(): CustomFieldValueOptionDao = _CustomFieldValueOptionDao

  public override fun getScheduleDao(): ScheduleDao = _ScheduleDao

  public override fun getScheduledCheckDao(): ScheduledCheckDao = _ScheduledCheckDao

  public override fun getHolidayCalendarDao(): HolidayCalendarDao = _HolidayCalendarDao

  public override fun getHolidayDao(): HolidayDao = _HolidayDao

  public override fun getSchoolDao(): SchoolDao = _SchoolDao

  /**
   * XLangMapEntryDao and LocallyAvailableContainerDao below are both passed through from _db.
   */
  public override fun getXLangMapEntryDao(): XLangMapEntryDao = _db.xLangMapEntryDao

  public override
      fun getLocallyAvailableContainerDao(): LocallyAvailableContainerDao =
      _db.locallyAvailableContainerDao

  public override fun getSchoolMemberDao(): SchoolMemberDao = _SchoolMemberDao

  public override fun getClazzWorkDao(): ClazzWorkDao = _ClazzWorkDao

  public override fun getClazzWorkSubmissionDao(): ClazzWorkSubmissionDao = _ClazzWorkSubmissionDao

  public override
      fun getClazzWorkContentJoinDao(): ClazzWorkContentJoinDao = _ClazzWorkContentJoinDao

  public override fun getClazzWorkQuestionDao(): ClazzWorkQuestionDao = _ClazzWorkQuestionDao

  public override
      fun getClazzWorkQuestionOptionDao(): ClazzWorkQuestionOptionDao = _ClazzWorkQuestionOptionDao

  public override fun getCommentsDao(): CommentsDao = _CommentsDao

  public override
      fun getClazzWorkQuestionResponseDao(): ClazzWorkQuestionResponseDao =
      _ClazzWorkQuestionResponseDao

  /**
   * SyncNodeDao and DeviceSessionDao are passed through from _db, with no wrapper or helper
   * accessor in this class.
   */
  public override fun getSyncNodeDao(): SyncNodeDao = _db.syncNodeDao

  public override fun getDeviceSessionDao(): DeviceSessionDao = _db.deviceSessionDao

  /**
   * SiteDao and SiteTermsDao are the last wrapped DAOs, each a lazily built wrapper reused across
   * calls.
   */
  public override fun getSiteDao(): SiteDao = _SiteDao

  public override fun getSiteTermsDao(): SiteTermsDao = _SiteTermsDao

  /**
   * Returns _db cast to RoomDatabase, one level down only. If _db is another wrapper of this kind,
   * that wrapper comes back rather than the database beneath it, because nothing here unwraps
   * further. The cast throws ClassCastException if _db is not a RoomDatabase.
   */
  public override fun getRealDatabase(): RoomDatabase = _db as RoomDatabase

  /**
   * Reports _db's master flag at the time of the call, so the wrapper and the database it forwards
   * to always give the same answer.
   */
  public override fun getMaster(): Boolean = _db.master

  /**
   * Clears the tables of _db; the wrapper holds no tables of its own, so this affects the same
   * data every DAO here reaches. The lazy DAO wrappers are not reset and keep pointing at _db's
   * DAOs afterwards.
   */
  public override fun clearAllTables(): Unit {
    _db.clearAllTables()
  }

  /**
   * Runs body through _db's runInTransaction. DAO calls made inside body through this wrapper,
   * wrapped or not, reach _db, the database running the transaction.
   */
  public override fun runInTransaction(body: Runnable): Unit {
    _db.runInTransaction(body)
  }

  /**
   * Raw queries run on _db too, as this wrapper has no connection of its own.
   */
  public override fun query(query: SupportSQLiteQuery): Cursor = _db.query(query)

  /**
   * Gives _db's sync DAO with no wrapper, so calls through it reach _db exactly as they would
   * without this class.
   */
  public override fun _syncDao(): UmAppDatabaseSyncDao = _db._syncDao()

  /**
   * Like _syncDao: _db's helper-entities DAO is returned as is.
   */
  public override fun _syncHelperEntitiesDao(): SyncHelperEntitiesDao =
      _db._syncHelperEntitiesDao()

  /**
   * Throws on every call, so any code that asks this object for its own open helper fails with
   * IllegalAccessException. Connections exist only in _db, and all SQL from this wrapper goes
   * through _db's DAOs and query.
   */
  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    throw IllegalAccessException("Cannot use open helper on repository")
  }

  /**
   * Gives a dummy tracker built for this object instead of _db's tracker. The method itself does
   * not read _db, so calling it before the constructor body has stored _db does not touch the
   * unset lateinit field.
   */
  protected override
      fun createInvalidationTracker(): InvalidationTracker =
      DummyInvalidationTracker.createDummyInvalidationTracker(this)
}
