/*
 * Wraps a local UmAppDatabase so that most of its DAOs come back as _Repo wrappers given the HTTP
 * client and endpoint, and runs a push-and-pull sync of change-tracked tables with the server at
 * config.endpoint. Every SQL statement, trigger and invalidation notice lands on _db, because the
 * repository has no connection of its own. The _syncEntities list drives the rest. init installs
 * edit triggers from it, sync() walks it to push unsent rows and pull new ones, and
 * handleTableChanged, handleSyncEntitiesReceived and handleEntitiesAcked look entities up in it to
 * restamp change seq nums and write _trk rows. Primary keys come from nextId, which guards the
 * companion's _lastKeys map, shared by all instances in the process.
 */
package com.mineza.core.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import com.mineza.core.db.dao.AccessTokenDao
import com.mineza.core.db.dao.AgentDao
import com.mineza.core.db.dao.AgentDao_KtorHelperLocal
import com.mineza.core.db.dao.AgentDao_KtorHelperMaster
import com.mineza.core.db.dao.AgentDao_Repo
import com.mineza.core.db.dao.ClazzDao
import com.mineza.core.db.dao.ClazzDao_KtorHelperLocal
import com.mineza.core.db.dao.ClazzDao_KtorHelperMaster
import com.mineza.core.db.dao.ClazzDao_Repo
import com.mineza.core.db.dao.ClazzEnrolmentDao
import com.mineza.core.db.dao.ClazzEnrolmentDao_KtorHelperLocal
import com.mineza.core.db.dao.ClazzEnrolmentDao_KtorHelperMaster
import com.mineza.core.db.dao.ClazzEnrolmentDao_Repo
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao_KtorHelperLocal
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao_KtorHelperMaster
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao_Repo
import com.mineza.core.db.dao.ClazzLogDao
import com.mineza.core.db.dao.ClazzLogDao_KtorHelperLocal
import com.mineza.core.db.dao.ClazzLogDao_KtorHelperMaster
import com.mineza.core.db.dao.ClazzLogDao_Repo
import com.mineza.core.db.dao.ClazzWorkContentJoinDao
import com.mineza.core.db.dao.ClazzWorkContentJoinDao_KtorHelperLocal
import com.mineza.core.db.dao.ClazzWorkContentJoinDao_KtorHelperMaster
import com.mineza.core.db.dao.ClazzWorkContentJoinDao_Repo
import com.mineza.core.db.dao.ClazzWorkDao
import com.mineza.core.db.dao.ClazzWorkDao_KtorHelperLocal
import com.mineza.core.db.dao.ClazzWorkDao_KtorHelperMaster
import com.mineza.core.db.dao.ClazzWorkDao_Repo
import com.mineza.core.db.dao.ClazzWorkQuestionDao
import com.mineza.core.db.dao.ClazzWorkQuestionDao_KtorHelperLocal
import com.mineza.core.db.dao.ClazzWorkQuestionDao_KtorHelperMaster
import com.mineza.core.db.dao.ClazzWorkQuestionDao_Repo
import com.mineza.core.db.dao.ClazzWorkQuestionOptionDao
import com.mineza.core.db.dao.ClazzWorkQuestionOptionDao_KtorHelperLocal
import com.mineza.core.db.dao.ClazzWorkQuestionOptionDao_KtorHelperMaster
import com.mineza.core.db.dao.ClazzWorkQuestionOptionDao_Repo
import com.mineza.core.db.dao.ClazzWorkQuestionResponseDao
import com.mineza.core.db.dao.ClazzWorkQuestionResponseDao_KtorHelperLocal
import com.mineza.core.db.dao.ClazzWorkQuestionResponseDao_KtorHelperMaster
import com.mineza.core.db.dao.ClazzWorkQuestionResponseDao_Repo
import com.mineza.core.db.dao.ClazzWorkSubmissionDao
import com.mineza.core.db.dao.ClazzWorkSubmissionDao_KtorHelperLocal
import com.mineza.core.db.dao.ClazzWorkSubmissionDao_KtorHelperMaster
import com.mineza.core.db.dao.ClazzWorkSubmissionDao_Repo
import com.mineza.core.db.dao.CommentsDao
import com.mineza.core.db.dao.CommentsDao_KtorHelperLocal
import com.mineza.core.db.dao.CommentsDao_KtorHelperMaster
import com.mineza.core.db.dao.CommentsDao_Repo
import com.mineza.core.db.dao.ConnectivityStatusDao
import com.mineza.core.db.dao.ContainerDao
import com.mineza.core.db.dao.ContainerDao_KtorHelperLocal
import com.mineza.core.db.dao.ContainerDao_KtorHelperMaster
import com.mineza.core.db.dao.ContainerDao_Repo
import com.mineza.core.db.dao.ContainerETagDao
import com.mineza.core.db.dao.ContainerEntryDao
import com.mineza.core.db.dao.ContainerEntryFileDao
import com.mineza.core.db.dao.ContainerImportJobDao
import com.mineza.core.db.dao.ContentCategoryDao
import com.mineza.core.db.dao.ContentCategoryDao_KtorHelperLocal
import com.mineza.core.db.dao.ContentCategoryDao_KtorHelperMaster
import com.mineza.core.db.dao.ContentCategoryDao_Repo
import com.mineza.core.db.dao.ContentCategorySchemaDao
import com.mineza.core.db.dao.ContentCategorySchemaDao_KtorHelperLocal
import com.mineza.core.db.dao.ContentCategorySchemaDao_KtorHelperMaster
import com.mineza.core.db.dao.ContentCategorySchemaDao_Repo
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao_KtorHelperLocal
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao_KtorHelperMaster
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao_Repo
import com.mineza.core.db.dao.ContentEntryDao
import com.mineza.core.db.dao.ContentEntryDao_KtorHelperLocal
import com.mineza.core.db.dao.ContentEntryDao_KtorHelperMaster
import com.mineza.core.db.dao.ContentEntryDao_Repo
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao_KtorHelperLocal
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao_KtorHelperMaster
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao_Repo
import com.mineza.core.db.dao.ContentEntryProgressDao
import com.mineza.core.db.dao.ContentEntryProgressDao_KtorHelperLocal
import com.mineza.core.db.dao.ContentEntryProgressDao_KtorHelperMaster
import com.mineza.core.db.dao.ContentEntryProgressDao_Repo
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao_KtorHelperLocal
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao_KtorHelperMaster
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao_Repo
import com.mineza.core.db.dao.ContentEntryStatusDao
import com.mineza.core.db.dao.ContextXObjectStatementJoinDao
import com.mineza.core.db.dao.ContextXObjectStatementJoinDao_KtorHelperLocal
import com.mineza.core.db.dao.ContextXObjectStatementJoinDao_KtorHelperMaster
import com.mineza.core.db.dao.ContextXObjectStatementJoinDao_Repo
import com.mineza.core.db.dao.CustomFieldDao
import com.mineza.core.db.dao.CustomFieldValueDao
import com.mineza.core.db.dao.CustomFieldValueOptionDao
import com.mineza.core.db.dao.DeviceSessionDao
import com.mineza.core.db.dao.DownloadJobDao
import com.mineza.core.db.dao.DownloadJobItemDao
import com.mineza.core.db.dao.DownloadJobItemHistoryDao
import com.mineza.core.db.dao.DownloadJobItemParentChildJoinDao
import com.mineza.core.db.dao.EntityRoleDao
import com.mineza.core.db.dao.EntityRoleDao_KtorHelperLocal
import com.mineza.core.db.dao.EntityRoleDao_KtorHelperMaster
import com.mineza.core.db.dao.EntityRoleDao_Repo
import com.mineza.core.db.dao.GroupLearningSessionDao
import com.mineza.core.db.dao.GroupLearningSessionDao_KtorHelperLocal
import com.mineza.core.db.dao.GroupLearningSessionDao_KtorHelperMaster
import com.mineza.core.db.dao.HolidayCalendarDao
import com.mineza.core.db.dao.HolidayCalendarDao_KtorHelperLocal
import com.mineza.core.db.dao.HolidayCalendarDao_KtorHelperMaster
import com.mineza.core.db.dao.HolidayCalendarDao_Repo
import com.mineza.core.db.dao.HolidayDao
import com.mineza.core.db.dao.HolidayDao_KtorHelperLocal
import com.mineza.core.db.dao.HolidayDao_KtorHelperMaster
import com.mineza.core.db.dao.HolidayDao_Repo
import com.mineza.core.db.dao.LanguageDao
import com.mineza.core.db.dao.LanguageDao_KtorHelperLocal
import com.mineza.core.db.dao.LanguageDao_KtorHelperMaster
import com.mineza.core.db.dao.LanguageDao_Repo
import com.mineza.core.db.dao.LanguageVariantDao
import com.mineza.core.db.dao.LanguageVariantDao_KtorHelperLocal
import com.mineza.core.db.dao.LanguageVariantDao_KtorHelperMaster
import com.mineza.core.db.dao.LanguageVariantDao_Repo
import com.mineza.core.db.dao.LearnerGroupDao
import com.mineza.core.db.dao.LearnerGroupDao_KtorHelperLocal
import com.mineza.core.db.dao.LearnerGroupDao_KtorHelperMaster
import com.mineza.core.db.dao.LearnerGroupDao_Repo
import com.mineza.core.db.dao.LearnerGroupMemberDao
import com.mineza.core.db.dao.LearnerGroupMemberDao_KtorHelperLocal
import com.mineza.core.db.dao.LearnerGroupMemberDao_KtorHelperMaster
import com.mineza.core.db.dao.LearnerGroupMemberDao_Repo
import com.mineza.core.db.dao.LeavingReasonDao
import com.mineza.core.db.dao.LeavingReasonDao_KtorHelperLocal
import com.mineza.core.db.dao.LeavingReasonDao_KtorHelperMaster
import com.mineza.core.db.dao.LeavingReasonDao_Repo
import com.mineza.core.db.dao.LocallyAvailableContainerDao
import com.mineza.core.db.dao.NetworkNodeDao
import com.mineza.core.db.dao.PersonAuthDao
import com.mineza.core.db.dao.PersonDao
import com.mineza.core.db.dao.PersonDao_KtorHelperLocal
import com.mineza.core.db.dao.PersonDao_KtorHelperMaster
import com.mineza.core.db.dao.PersonDao_Repo
import com.mineza.core.db.dao.PersonGroupDao
import com.mineza.core.db.dao.PersonGroupDao_KtorHelperLocal
import com.mineza.core.db.dao.PersonGroupDao_KtorHelperMaster
import com.mineza.core.db.dao.PersonGroupDao_Repo
import com.mineza.core.db.dao.PersonGroupMemberDao
import com.mineza.core.db.dao.PersonGroupMemberDao_KtorHelperLocal
import com.mineza.core.db.dao.PersonGroupMemberDao_KtorHelperMaster
import com.mineza.core.db.dao.PersonGroupMemberDao_Repo
import com.mineza.core.db.dao.PersonPictureDao
import com.mineza.core.db.dao.PersonPictureDao_KtorHelperLocal
import com.mineza.core.db.dao.PersonPictureDao_KtorHelperMaster
import com.mineza.core.db.dao.PersonPictureDao_Repo
import com.mineza.core.db.dao.ReportDao
import com.mineza.core.db.dao.ReportDao_KtorHelperLocal
import com.mineza.core.db.dao.ReportDao_KtorHelperMaster
import com.mineza.core.db.dao.ReportDao_Repo
import com.mineza.core.db.dao.RoleDao
import com.mineza.core.db.dao.RoleDao_KtorHelperLocal
import com.mineza.core.db.dao.RoleDao_KtorHelperMaster
import com.mineza.core.db.dao.RoleDao_Repo
import com.mineza.core.db.dao.ScheduleDao
import com.mineza.core.db.dao.ScheduleDao_KtorHelperLocal
import com.mineza.core.db.dao.ScheduleDao_KtorHelperMaster
import com.mineza.core.db.dao.ScheduleDao_Repo
import com.mineza.core.db.dao.ScheduledCheckDao
import com.mineza.core.db.dao.SchoolDao
import com.mineza.core.db.dao.SchoolDao_KtorHelperLocal
import com.mineza.core.db.dao.SchoolDao_KtorHelperMaster
import com.mineza.core.db.dao.SchoolDao_Repo
import com.mineza.core.db.dao.SchoolMemberDao
import com.mineza.core.db.dao.SchoolMemberDao_KtorHelperLocal
import com.mineza.core.db.dao.SchoolMemberDao_KtorHelperMaster
import com.mineza.core.db.dao.SchoolMemberDao_Repo
import com.mineza.core.db.dao.ScrapeQueueItemDao
import com.mineza.core.db.dao.ScrapeRunDao
import com.mineza.core.db.dao.SiteDao
import com.mineza.core.db.dao.SiteDao_KtorHelperLocal
import com.mineza.core.db.dao.SiteDao_KtorHelperMaster
import com.mineza.core.db.dao.SiteDao_Repo
import com.mineza.core.db.dao.SiteTermsDao_KtorHelperLocal
import com.mineza.core.db.dao.SiteTermsDao_KtorHelperMaster
import com.mineza.core.db.dao.StateContentDao
import com.mineza.core.db.dao.StateContentDao_KtorHelperLocal
import com.mineza.core.db.dao.StateContentDao_KtorHelperMaster
import com.mineza.core.db.dao.StateContentDao_Repo
import com.mineza.core.db.dao.StateDao
import com.mineza.core.db.dao.StateDao_KtorHelperLocal
import com.mineza.core.db.dao.StateDao_KtorHelperMaster
import com.mineza.core.db.dao.StateDao_Repo
import com.mineza.core.db.dao.StatementDao
import com.mineza.core.db.dao.StatementDao_KtorHelperLocal
import com.mineza.core.db.dao.StatementDao_KtorHelperMaster
import com.mineza.core.db.dao.StatementDao_Repo
import com.mineza.core.db.dao.SyncNodeDao
import com.mineza.core.db.dao.SyncResultDao
import com.mineza.core.db.dao.VerbDao
import com.mineza.core.db.dao.VerbDao_KtorHelperLocal
import com.mineza.core.db.dao.VerbDao_KtorHelperMaster
import com.mineza.core.db.dao.VerbDao_Repo
import com.mineza.core.db.dao.XLangMapEntryDao
import com.mineza.core.db.dao.XLangMapEntryDao_KtorHelperLocal
import com.mineza.core.db.dao.XLangMapEntryDao_KtorHelperMaster
import com.mineza.core.db.dao.XLangMapEntryDao_Repo
import com.mineza.core.db.dao.XObjectDao
import com.mineza.core.db.dao.XObjectDao_KtorHelperLocal
import com.mineza.core.db.dao.XObjectDao_KtorHelperMaster
import com.mineza.core.db.dao.XObjectDao_Repo
import com.google.gson.Gson
import com.mineza.door.DoorDatabaseSyncRepository
import com.mineza.door.EntityAck
import com.mineza.door.attachments.downloadAttachments
import com.mineza.door.attachments.uploadAttachments
import com.mineza.door.callSuspend
import com.mineza.door.entities.UpdateNotificationSummary
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.door.syncMethod
import com.mineza.lib.db.entities.PersonPicture
import com.mineza.lib.db.entities.asEntityWithAttachment
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.content.TextContent
import io.ktor.http.ContentType
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom
import kotlin.jvm.internal.Ref
import com.mineza.door.DummyInvalidationTracker
import com.mineza.door.RepositoryConfig
import com.mineza.door.daos.SyncHelperEntitiesDao

import kotlin.reflect.KClass

/**
 * The repository of UmAppDatabase: a UmAppDatabase whose DAOs first load what they are asked for from
 * the server at config.endpoint (under dbPath) into _db, then answer from _db. The DAOs with a _Repo class
 * come back as that class over _db's DAO; every other DAO, the Ktor helpers and the sync DAOs are _db's
 * own instances.
 */
public class UmAppDatabase_Repo(
  public val _db: UmAppDatabase,
  public override val config: RepositoryConfig
) : UmAppDatabase(), DoorDatabaseSyncRepository {

  /**
   * The path of the database on the server: appended to the endpoint, followed by /XDao/method.
   */
  public override val dbPath: String = "UmAppDatabase"

  /**
   * Code that asks the repository for its database gets _db, the one holding the data. The
   * repository cannot open one itself (see createOpenHelper).
   */
  public override val db: RoomDatabase
    get() = _db

  /**
   * The client id is the nodeClientId of the database's SyncNode row, read on every call (0 while
   * there is none).
   */
  public val _clientIdFn: (RoomDatabase) -> Int = { db ->
      db.query("SELECT nodeClientId FROM SyncNode LIMIT 1", null).use {
          // use closes the cursor even when reading throws. With no SyncNode row yet the result is
          // 0, the same id the sync code gives the server. So until that row exists, nextId puts 0
          // in its node bits and requests carry x-nid 0.
          if(it.moveToFirst()) it.getInt(0) else 0
      }
  }

  /**
   * Not cached: each read runs the SyncNode query, so a node id written after the repository was
   * built is seen at once.
   */
  public override val clientId: Int
    get() = _clientIdFn(_db)

  /**
   * Built on the first call of getPersonDao or of this property, and kept for the repository's
   * life. The wrapper receives _db, this repository, _db's own PersonDao, the HTTP client, the
   * client id function (so each use reads the current id), the endpoint, dbPath, the attachments
   * directory and the sync DAO.
   */
  public val _PersonDao: PersonDao by lazy {
      PersonDao_Repo(_db, this, _db.personDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  /**
   * Like every wrapper here it uses Kotlin's default synchronized lazy, so two threads asking at
   * once still share one instance.
   */
  public val _ClazzDao: ClazzDao by lazy {
      ClazzDao_Repo(_db, this, _db.clazzDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  public val _ClazzEnrolmentDao: ClazzEnrolmentDao by lazy {
      ClazzEnrolmentDao_Repo(_db, this, _db.clazzEnrolmentDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  public val _LeavingReasonDao: LeavingReasonDao by lazy {
      LeavingReasonDao_Repo(_db, this, _db.leavingReasonDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  /**
   * ContentEntry rows are pushed through the committed SyncContentEntryReplaceUrl builder in
   * _syncEntities, not through replaceUrl.
   */
  public val _ContentEntryDao: ContentEntryDao by lazy {
      ContentEntryDao_Repo(_db, this, _db.contentEntryDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  public val _ContentEntryContentCategoryJoinDao: ContentEntryContentCategoryJoinDao by lazy {
      ContentEntryContentCategoryJoinDao_Repo(_db, this, _db.contentEntryContentCategoryJoinDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  public val _ContentEntryParentChildJoinDao: ContentEntryParentChildJoinDao by lazy {
      ContentEntryParentChildJoinDao_Repo(_db, this, _db.contentEntryParentChildJoinDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  public val _ContentEntryRelatedEntryJoinDao: ContentEntryRelatedEntryJoinDao by lazy {
      ContentEntryRelatedEntryJoinDao_Repo(_db, this, _db.contentEntryRelatedEntryJoinDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  public val _ContentCategorySchemaDao: ContentCategorySchemaDao by lazy {
      ContentCategorySchemaDao_Repo(_db, this, _db.contentCategorySchemaDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  public val _ContentCategoryDao: ContentCategoryDao by lazy {
      ContentCategoryDao_Repo(_db, this, _db.contentCategoryDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  public val _LanguageDao: LanguageDao by lazy {
      LanguageDao_Repo(_db, this, _db.languageDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  public val _LanguageVariantDao: LanguageVariantDao by lazy {
      LanguageVariantDao_Repo(_db, this, _db.languageVariantDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  public val _RoleDao: RoleDao by lazy {
      RoleDao_Repo(_db, this, _db.roleDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  public val _PersonGroupDao: PersonGroupDao by lazy {
      PersonGroupDao_Repo(_db, this, _db.personGroupDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  public val _PersonGroupMemberDao: PersonGroupMemberDao by lazy {
      PersonGroupMemberDao_Repo(_db, this, _db.personGroupMemberDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  /**
   * The sync entry of EntityRole uses erLocalCsn and erMasterCsn, the columns init's trigger and
   * the handlers stamp.
   */
  public val _EntityRoleDao: EntityRoleDao by lazy {
      EntityRoleDao_Repo(_db, this, _db.entityRoleDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  /**
   * PersonPicture is the one entity for which withAttachments yields anything, so only its rows
   * have files uploaded and downloaded in syncEntity.
   */
  public val _PersonPictureDao: PersonPictureDao by lazy {
      PersonPictureDao_Repo(_db, this, _db.personPictureDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  public val _ContainerDao: ContainerDao by lazy {
      ContainerDao_Repo(_db, this, _db.containerDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  public val _VerbDao: VerbDao by lazy {
      VerbDao_Repo(_db, this, _db.verbDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  public val _XObjectDao: XObjectDao by lazy {
      XObjectDao_Repo(_db, this, _db.xObjectDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  public val _ReportDao: ReportDao by lazy {
      ReportDao_Repo(_db, this, _db.reportDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  /**
   * The rows of this DAO sit in the table StatementEntity, the name that _syncEntities, the
   * triggers and handleTableChanged match on.
   */
  public val _StatementDao: StatementDao by lazy {
      StatementDao_Repo(_db, this, _db.statementDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  public val _ContextXObjectStatementJoinDao: ContextXObjectStatementJoinDao by lazy {
      ContextXObjectStatementJoinDao_Repo(_db, this, _db.contextXObjectStatementJoinDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  public val _StateDao: StateDao by lazy {
      StateDao_Repo(_db, this, _db.stateDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  public val _StateContentDao: StateContentDao by lazy {
      StateContentDao_Repo(_db, this, _db.stateContentDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  public val _AgentDao: AgentDao by lazy {
      AgentDao_Repo(_db, this, _db.agentDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  public val _LearnerGroupDao: LearnerGroupDao by lazy {
      LearnerGroupDao_Repo(_db, this, _db.learnerGroupDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  public val _LearnerGroupMemberDao: LearnerGroupMemberDao by lazy {
      LearnerGroupMemberDao_Repo(_db, this, _db.learnerGroupMemberDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  public val _ContentEntryProgressDao: ContentEntryProgressDao by lazy {
      ContentEntryProgressDao_Repo(_db, this, _db.contentEntryProgressDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  public val _ClazzLogAttendanceRecordDao: ClazzLogAttendanceRecordDao by lazy {
      ClazzLogAttendanceRecordDao_Repo(_db, this, _db.clazzLogAttendanceRecordDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  public val _ClazzLogDao: ClazzLogDao by lazy {
      ClazzLogDao_Repo(_db, this, _db.clazzLogDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  /**
   * Schedule rows are pushed through replaceUrl, which builds endpoint +
   * dbPath/ScheduleDao/_replaceSchedule.
   */
  public val _ScheduleDao: ScheduleDao by lazy {
      ScheduleDao_Repo(_db, this, _db.scheduleDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  public val _HolidayCalendarDao: HolidayCalendarDao by lazy {
      HolidayCalendarDao_Repo(_db, this, _db.holidayCalendarDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  public val _HolidayDao: HolidayDao by lazy {
      HolidayDao_Repo(_db, this, _db.holidayDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  public val _SchoolDao: SchoolDao by lazy {
      SchoolDao_Repo(_db, this, _db.schoolDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  public val _XLangMapEntryDao: XLangMapEntryDao by lazy {
      XLangMapEntryDao_Repo(_db, this, _db.xLangMapEntryDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  public val _SchoolMemberDao: SchoolMemberDao by lazy {
      SchoolMemberDao_Repo(_db, this, _db.schoolMemberDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  public val _ClazzWorkDao: ClazzWorkDao by lazy {
      ClazzWorkDao_Repo(_db, this, _db.clazzWorkDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  public val _ClazzWorkSubmissionDao: ClazzWorkSubmissionDao by lazy {
      ClazzWorkSubmissionDao_Repo(_db, this, _db.clazzWorkSubmissionDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  public val _ClazzWorkContentJoinDao: ClazzWorkContentJoinDao by lazy {
      ClazzWorkContentJoinDao_Repo(_db, this, _db.clazzWorkContentJoinDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  public val _ClazzWorkQuestionDao: ClazzWorkQuestionDao by lazy {
      ClazzWorkQuestionDao_Repo(_db, this, _db.clazzWorkQuestionDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  public val _ClazzWorkQuestionOptionDao: ClazzWorkQuestionOptionDao by lazy {
      // Unlike the other wrappers, this constructor call passes no sync DAO argument.
      ClazzWorkQuestionOptionDao_Repo(_db, this, _db.clazzWorkQuestionOptionDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir)
  }

  public val _CommentsDao: CommentsDao by lazy {
      CommentsDao_Repo(_db, this, _db.commentsDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  public val _ClazzWorkQuestionResponseDao: ClazzWorkQuestionResponseDao by lazy {
      ClazzWorkQuestionResponseDao_Repo(_db, this, _db.clazzWorkQuestionResponseDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  public val _SiteDao: SiteDao by lazy {
      SiteDao_Repo(_db, this, _db.siteDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  /**
   * SiteTerms's master csn column is sTermsPrimaryCsn; init and the handlers use whichever column
   * its entry names.
   */
  public val _SiteTermsDao: SiteTermsDao by lazy {
      SiteTermsDao_Repo(_db, this, _db.siteTermsDao, config.httpClient, _clientIdFn, config.endpoint, dbPath, config.attachmentsDir, _db._syncDao())
  }

  /**
   * Ktor helpers are passed straight through: a caller gets whatever _db returns, whether it holds
   * the repository or the database.
   */
  public override fun _PersonDao_KtorHelperMaster(): PersonDao_KtorHelperMaster = _db._PersonDao_KtorHelperMaster()

  public override fun _PersonDao_KtorHelperLocal(): PersonDao_KtorHelperLocal = _db._PersonDao_KtorHelperLocal()

  public override fun _ClazzDao_KtorHelperMaster(): ClazzDao_KtorHelperMaster = _db._ClazzDao_KtorHelperMaster()

  public override fun _ClazzDao_KtorHelperLocal(): ClazzDao_KtorHelperLocal = _db._ClazzDao_KtorHelperLocal()

  public override fun _ClazzEnrolmentDao_KtorHelperMaster(): ClazzEnrolmentDao_KtorHelperMaster = _db._ClazzEnrolmentDao_KtorHelperMaster()

  public override fun _ClazzEnrolmentDao_KtorHelperLocal(): ClazzEnrolmentDao_KtorHelperLocal = _db._ClazzEnrolmentDao_KtorHelperLocal()

  public override fun _LeavingReasonDao_KtorHelperMaster(): LeavingReasonDao_KtorHelperMaster = _db._LeavingReasonDao_KtorHelperMaster()

  public override fun _LeavingReasonDao_KtorHelperLocal(): LeavingReasonDao_KtorHelperLocal = _db._LeavingReasonDao_KtorHelperLocal()

  public override fun _ContentEntryDao_KtorHelperMaster(): ContentEntryDao_KtorHelperMaster = _db._ContentEntryDao_KtorHelperMaster()

  public override fun _ContentEntryDao_KtorHelperLocal(): ContentEntryDao_KtorHelperLocal = _db._ContentEntryDao_KtorHelperLocal()

  public override fun _ContentEntryContentCategoryJoinDao_KtorHelperMaster(): ContentEntryContentCategoryJoinDao_KtorHelperMaster = _db._ContentEntryContentCategoryJoinDao_KtorHelperMaster()

  public override fun _ContentEntryContentCategoryJoinDao_KtorHelperLocal(): ContentEntryContentCategoryJoinDao_KtorHelperLocal = _db._ContentEntryContentCategoryJoinDao_KtorHelperLocal()

  public override fun _ContentEntryParentChildJoinDao_KtorHelperMaster(): ContentEntryParentChildJoinDao_KtorHelperMaster = _db._ContentEntryParentChildJoinDao_KtorHelperMaster()

  public override fun _ContentEntryParentChildJoinDao_KtorHelperLocal(): ContentEntryParentChildJoinDao_KtorHelperLocal = _db._ContentEntryParentChildJoinDao_KtorHelperLocal()

  public override fun _ContentEntryRelatedEntryJoinDao_KtorHelperMaster(): ContentEntryRelatedEntryJoinDao_KtorHelperMaster = _db._ContentEntryRelatedEntryJoinDao_KtorHelperMaster()

  public override fun _ContentEntryRelatedEntryJoinDao_KtorHelperLocal(): ContentEntryRelatedEntryJoinDao_KtorHelperLocal = _db._ContentEntryRelatedEntryJoinDao_KtorHelperLocal()

  public override fun _ContentCategorySchemaDao_KtorHelperMaster(): ContentCategorySchemaDao_KtorHelperMaster = _db._ContentCategorySchemaDao_KtorHelperMaster()

  public override fun _ContentCategorySchemaDao_KtorHelperLocal(): ContentCategorySchemaDao_KtorHelperLocal = _db._ContentCategorySchemaDao_KtorHelperLocal()

  public override fun _ContentCategoryDao_KtorHelperMaster(): ContentCategoryDao_KtorHelperMaster = _db._ContentCategoryDao_KtorHelperMaster()

  public override fun _ContentCategoryDao_KtorHelperLocal(): ContentCategoryDao_KtorHelperLocal = _db._ContentCategoryDao_KtorHelperLocal()

  public override fun _LanguageDao_KtorHelperMaster(): LanguageDao_KtorHelperMaster = _db._LanguageDao_KtorHelperMaster()

  public override fun _LanguageDao_KtorHelperLocal(): LanguageDao_KtorHelperLocal = _db._LanguageDao_KtorHelperLocal()

  public override fun _LanguageVariantDao_KtorHelperMaster(): LanguageVariantDao_KtorHelperMaster = _db._LanguageVariantDao_KtorHelperMaster()

  public override fun _LanguageVariantDao_KtorHelperLocal(): LanguageVariantDao_KtorHelperLocal = _db._LanguageVariantDao_KtorHelperLocal()

  public override fun _RoleDao_KtorHelperMaster(): RoleDao_KtorHelperMaster = _db._RoleDao_KtorHelperMaster()

  public override fun _RoleDao_KtorHelperLocal(): RoleDao_KtorHelperLocal = _db._RoleDao_KtorHelperLocal()

  public override fun _PersonGroupDao_KtorHelperMaster(): PersonGroupDao_KtorHelperMaster = _db._PersonGroupDao_KtorHelperMaster()

  public override fun _PersonGroupDao_KtorHelperLocal(): PersonGroupDao_KtorHelperLocal = _db._PersonGroupDao_KtorHelperLocal()

  public override fun _PersonGroupMemberDao_KtorHelperMaster(): PersonGroupMemberDao_KtorHelperMaster = _db._PersonGroupMemberDao_KtorHelperMaster()

  public override fun _PersonGroupMemberDao_KtorHelperLocal(): PersonGroupMemberDao_KtorHelperLocal = _db._PersonGroupMemberDao_KtorHelperLocal()

  public override fun _EntityRoleDao_KtorHelperMaster(): EntityRoleDao_KtorHelperMaster = _db._EntityRoleDao_KtorHelperMaster()

  public override fun _EntityRoleDao_KtorHelperLocal(): EntityRoleDao_KtorHelperLocal = _db._EntityRoleDao_KtorHelperLocal()

  public override fun _PersonPictureDao_KtorHelperMaster(): PersonPictureDao_KtorHelperMaster = _db._PersonPictureDao_KtorHelperMaster()

  public override fun _PersonPictureDao_KtorHelperLocal(): PersonPictureDao_KtorHelperLocal = _db._PersonPictureDao_KtorHelperLocal()

  public override fun _ContainerDao_KtorHelperMaster(): ContainerDao_KtorHelperMaster = _db._ContainerDao_KtorHelperMaster()

  public override fun _ContainerDao_KtorHelperLocal(): ContainerDao_KtorHelperLocal = _db._ContainerDao_KtorHelperLocal()

  public override fun _VerbDao_KtorHelperMaster(): VerbDao_KtorHelperMaster = _db._VerbDao_KtorHelperMaster()

  public override fun _VerbDao_KtorHelperLocal(): VerbDao_KtorHelperLocal = _db._VerbDao_KtorHelperLocal()

  public override fun _XObjectDao_KtorHelperMaster(): XObjectDao_KtorHelperMaster = _db._XObjectDao_KtorHelperMaster()

  public override fun _XObjectDao_KtorHelperLocal(): XObjectDao_KtorHelperLocal = _db._XObjectDao_KtorHelperLocal()

  public override fun _ReportDao_KtorHelperMaster(): ReportDao_KtorHelperMaster = _db._ReportDao_KtorHelperMaster()

  public override fun _ReportDao_KtorHelperLocal(): ReportDao_KtorHelperLocal = _db._ReportDao_KtorHelperLocal()

  public override fun _StatementDao_KtorHelperMaster(): StatementDao_KtorHelperMaster = _db._StatementDao_KtorHelperMaster()

  public override fun _StatementDao_KtorHelperLocal(): StatementDao_KtorHelperLocal = _db._StatementDao_KtorHelperLocal()

  public override fun _ContextXObjectStatementJoinDao_KtorHelperMaster(): ContextXObjectStatementJoinDao_KtorHelperMaster = _db._ContextXObjectStatementJoinDao_KtorHelperMaster()

  public override fun _ContextXObjectStatementJoinDao_KtorHelperLocal(): ContextXObjectStatementJoinDao_KtorHelperLocal = _db._ContextXObjectStatementJoinDao_KtorHelperLocal()

  public override fun _StateDao_KtorHelperMaster(): StateDao_KtorHelperMaster = _db._StateDao_KtorHelperMaster()

  public override fun _StateDao_KtorHelperLocal(): StateDao_KtorHelperLocal = _db._StateDao_KtorHelperLocal()

  public override fun _StateContentDao_KtorHelperMaster(): StateContentDao_KtorHelperMaster = _db._StateContentDao_KtorHelperMaster()

  public override fun _StateContentDao_KtorHelperLocal(): StateContentDao_KtorHelperLocal = _db._StateContentDao_KtorHelperLocal()

  public override fun _AgentDao_KtorHelperMaster(): AgentDao_KtorHelperMaster = _db._AgentDao_KtorHelperMaster()

  public override fun _AgentDao_KtorHelperLocal(): AgentDao_KtorHelperLocal = _db._AgentDao_KtorHelperLocal()

  public override fun _LearnerGroupDao_KtorHelperMaster(): LearnerGroupDao_KtorHelperMaster = _db._LearnerGroupDao_KtorHelperMaster()

  public override fun _LearnerGroupDao_KtorHelperLocal(): LearnerGroupDao_KtorHelperLocal = _db._LearnerGroupDao_KtorHelperLocal()

  public override fun _LearnerGroupMemberDao_KtorHelperMaster(): LearnerGroupMemberDao_KtorHelperMaster = _db._LearnerGroupMemberDao_KtorHelperMaster()

  public override fun _LearnerGroupMemberDao_KtorHelperLocal(): LearnerGroupMemberDao_KtorHelperLocal = _db._LearnerGroupMemberDao_KtorHelperLocal()

  /**
   * GroupLearningSession has helpers here although its DAO itself is not wrapped (see
   * getGroupLearningSessionDao).
   */
  public override fun _GroupLearningSessionDao_KtorHelperMaster(): GroupLearningSessionDao_KtorHelperMaster = _db._GroupLearningSessionDao_KtorHelperMaster()

  public override fun _GroupLearningSessionDao_KtorHelperLocal(): GroupLearningSessionDao_KtorHelperLocal = _db._GroupLearningSessionDao_KtorHelperLocal()

  public override fun _ContentEntryProgressDao_KtorHelperMaster(): ContentEntryProgressDao_KtorHelperMaster = _db._ContentEntryProgressDao_KtorHelperMaster()

  public override fun _ContentEntryProgressDao_KtorHelperLocal(): ContentEntryProgressDao_KtorHelperLocal = _db._ContentEntryProgressDao_KtorHelperLocal()

  public override fun _ClazzLogAttendanceRecordDao_KtorHelperMaster(): ClazzLogAttendanceRecordDao_KtorHelperMaster = _db._ClazzLogAttendanceRecordDao_KtorHelperMaster()

  public override fun _ClazzLogAttendanceRecordDao_KtorHelperLocal(): ClazzLogAttendanceRecordDao_KtorHelperLocal = _db._ClazzLogAttendanceRecordDao_KtorHelperLocal()

  public override fun _ClazzLogDao_KtorHelperMaster(): ClazzLogDao_KtorHelperMaster = _db._ClazzLogDao_KtorHelperMaster()

  public override fun _ClazzLogDao_KtorHelperLocal(): ClazzLogDao_KtorHelperLocal = _db._ClazzLogDao_KtorHelperLocal()

  public override fun _ScheduleDao_KtorHelperMaster(): ScheduleDao_KtorHelperMaster = _db._ScheduleDao_KtorHelperMaster()

  public override fun _ScheduleDao_KtorHelperLocal(): ScheduleDao_KtorHelperLocal = _db._ScheduleDao_KtorHelperLocal()

  public override fun _HolidayCalendarDao_KtorHelperMaster(): HolidayCalendarDao_KtorHelperMaster = _db._HolidayCalendarDao_KtorHelperMaster()

  public override fun _HolidayCalendarDao_KtorHelperLocal(): HolidayCalendarDao_KtorHelperLocal = _db._HolidayCalendarDao_KtorHelperLocal()

  public override fun _HolidayDao_KtorHelperMaster(): HolidayDao_KtorHelperMaster = _db._HolidayDao_KtorHelperMaster()

  public override fun _HolidayDao_KtorHelperLocal(): HolidayDao_KtorHelperLocal = _db._HolidayDao_KtorHelperLocal()

  public override fun _SchoolDao_KtorHelperMaster(): SchoolDao_KtorHelperMaster = _db._SchoolDao_KtorHelperMaster()

  public override fun _SchoolDao_KtorHelperLocal(): SchoolDao_KtorHelperLocal = _db._SchoolDao_KtorHelperLocal()

  public override fun _XLangMapEntryDao_KtorHelperMaster(): XLangMapEntryDao_KtorHelperMaster = _db._XLangMapEntryDao_KtorHelperMaster()

  public override fun _XLangMapEntryDao_KtorHelperLocal(): XLangMapEntryDao_KtorHelperLocal = _db._XLangMapEntryDao_KtorHelperLocal()

  public override fun _SchoolMemberDao_KtorHelperMaster(): SchoolMemberDao_KtorHelperMaster = _db._SchoolMemberDao_KtorHelperMaster()

  public override fun _SchoolMemberDao_KtorHelperLocal(): SchoolMemberDao_KtorHelperLocal = _db._SchoolMemberDao_KtorHelperLocal()

  public override fun _ClazzWorkDao_KtorHelperMaster(): ClazzWorkDao_KtorHelperMaster = _db._ClazzWorkDao_KtorHelperMaster()

  public override fun _ClazzWorkDao_KtorHelperLocal(): ClazzWorkDao_KtorHelperLocal = _db._ClazzWorkDao_KtorHelperLocal()

  public override fun _ClazzWorkSubmissionDao_KtorHelperMaster(): ClazzWorkSubmissionDao_KtorHelperMaster = _db._ClazzWorkSubmissionDao_KtorHelperMaster()

  public override fun _ClazzWorkSubmissionDao_KtorHelperLocal(): ClazzWorkSubmissionDao_KtorHelperLocal = _db._ClazzWorkSubmissionDao_KtorHelperLocal()

  public override fun _ClazzWorkContentJoinDao_KtorHelperMaster(): ClazzWorkContentJoinDao_KtorHelperMaster = _db._ClazzWorkContentJoinDao_KtorHelperMaster()

  public override fun _ClazzWorkContentJoinDao_KtorHelperLocal(): ClazzWorkContentJoinDao_KtorHelperLocal = _db._ClazzWorkContentJoinDao_KtorHelperLocal()

  public override fun _ClazzWorkQuestionDao_KtorHelperMaster(): ClazzWorkQuestionDao_KtorHelperMaster = _db._ClazzWorkQuestionDao_KtorHelperMaster()

  public override fun _ClazzWorkQuestionDao_KtorHelperLocal(): ClazzWorkQuestionDao_KtorHelperLocal = _db._ClazzWorkQuestionDao_KtorHelperLocal()

  public override fun _ClazzWorkQuestionOptionDao_KtorHelperMaster(): ClazzWorkQuestionOptionDao_KtorHelperMaster = _db._ClazzWorkQuestionOptionDao_KtorHelperMaster()

  public override fun _ClazzWorkQuestionOptionDao_KtorHelperLocal(): ClazzWorkQuestionOptionDao_KtorHelperLocal = _db._ClazzWorkQuestionOptionDao_KtorHelperLocal()

  public override fun _CommentsDao_KtorHelperMaster(): CommentsDao_KtorHelperMaster = _db._CommentsDao_KtorHelperMaster()

  public override fun _CommentsDao_KtorHelperLocal(): CommentsDao_KtorHelperLocal = _db._CommentsDao_KtorHelperLocal()

  public override fun _ClazzWorkQuestionResponseDao_KtorHelperMaster(): ClazzWorkQuestionResponseDao_KtorHelperMaster = _db._ClazzWorkQuestionResponseDao_KtorHelperMaster()

  public override fun _ClazzWorkQuestionResponseDao_KtorHelperLocal(): ClazzWorkQuestionResponseDao_KtorHelperLocal = _db._ClazzWorkQuestionResponseDao_KtorHelperLocal()

  public override fun _SiteDao_KtorHelperMaster(): SiteDao_KtorHelperMaster = _db._SiteDao_KtorHelperMaster()

  public override fun _SiteDao_KtorHelperLocal(): SiteDao_KtorHelperLocal = _db._SiteDao_KtorHelperLocal()

  public override fun _SiteTermsDao_KtorHelperMaster(): SiteTermsDao_KtorHelperMaster = _db._SiteTermsDao_KtorHelperMaster()

  public override fun _SiteTermsDao_KtorHelperLocal(): SiteTermsDao_KtorHelperLocal = _db._SiteTermsDao_KtorHelperLocal()

  /**
   * These DAOs have no _Repo wrapper here, so the repository hands out _db's instance. Reads and
   * writes through them go straight to _db.
   */
  public override fun getNetworkNodeDao(): NetworkNodeDao = _db.networkNodeDao

  public override fun getDownloadJobDao(): DownloadJobDao = _db.downloadJobDao

  public override fun getDownloadJobItemDao(): DownloadJobItemDao = _db.downloadJobItemDao

  public override fun getDownloadJobItemParentChildJoinDao(): DownloadJobItemParentChildJoinDao = _db.downloadJobItemParentChildJoinDao

  public override fun getDownloadJobItemHistoryDao(): DownloadJobItemHistoryDao = _db.downloadJobItemHistoryDao

  /**
   * Returns the lazy _PersonDao, so the first call builds the wrapper and later calls give the
   * same object.
   */
  public override fun getPersonDao(): PersonDao = _PersonDao

  public override fun getClazzDao(): ClazzDao = _ClazzDao

  public override fun getClazzEnrolmentDao(): ClazzEnrolmentDao = _ClazzEnrolmentDao

  public override fun getLeavingReasonDao(): LeavingReasonDao = _LeavingReasonDao

  public override fun getContentEntryDao(): ContentEntryDao = _ContentEntryDao

  public override fun getContentEntryContentCategoryJoinDao(): ContentEntryContentCategoryJoinDao = _ContentEntryContentCategoryJoinDao

  public override fun getContentEntryParentChildJoinDao(): ContentEntryParentChildJoinDao = _ContentEntryParentChildJoinDao

  public override fun getContentEntryRelatedEntryJoinDao(): ContentEntryRelatedEntryJoinDao = _ContentEntryRelatedEntryJoinDao

  public override fun getContentCategorySchemaDao(): ContentCategorySchemaDao = _ContentCategorySchemaDao

  public override fun getContentCategoryDao(): ContentCategoryDao = _ContentCategoryDao

  public override fun getLanguageDao(): LanguageDao = _LanguageDao

  public override fun getLanguageVariantDao(): LanguageVariantDao = _LanguageVariantDao

  public override fun getScrapeQueueItemDao(): ScrapeQueueItemDao = _db.scrapeQueueItemDao

  /**
   * The auth and access-token DAOs are _db's own, unwrapped, like the others taken from _db.
   */
  public override fun getPersonAuthDao(): PersonAuthDao = _db.personAuthDao

  public override fun getAccessTokenDao(): AccessTokenDao = _db.accessTokenDao

  public override fun getRoleDao(): RoleDao = _RoleDao

  public override fun getPersonGroupDao(): PersonGroupDao = _PersonGroupDao

  public override fun getPersonGroupMemberDao(): PersonGroupMemberDao = _PersonGroupMemberDao

  public override fun getEntityRoleDao(): EntityRoleDao = _EntityRoleDao

  public override fun getPersonPictureDao(): PersonPictureDao = _PersonPictureDao

  public override fun getScrapeRunDao(): ScrapeRunDao = _db.scrapeRunDao

  public override fun getContentEntryStatusDao(): ContentEntryStatusDao = _db.contentEntryStatusDao

  public override fun getConnectivityStatusDao(): ConnectivityStatusDao = _db.connectivityStatusDao

  public override fun getContainerDao(): ContainerDao = _ContainerDao

  public override fun getContainerEntryDao(): ContainerEntryDao = _db.containerEntryDao

  public override fun getContainerEntryFileDao(): ContainerEntryFileDao = _db.containerEntryFileDao

  public override fun getContainerETagDao(): ContainerETagDao = _db.containerETagDao

  public override fun getVerbDao(): VerbDao = _VerbDao

  public override fun getXObjectDao(): XObjectDao = _XObjectDao

  public override fun getReportDao(): ReportDao = _ReportDao

  public override fun getContainerImportJobDao(): ContainerImportJobDao = _db.containerImportJobDao

  public override fun getStatementDao(): StatementDao = _StatementDao

  public override fun getContextXObjectStatementJoinDao(): ContextXObjectStatementJoinDao = _ContextXObjectStatementJoinDao

  public override fun getStateDao(): StateDao = _StateDao

  public override fun getStateContentDao(): StateContentDao = _StateContentDao

  public override fun getAgentDao(): AgentDao = _AgentDao

  public override fun getLearnerGroupDao(): LearnerGroupDao = _LearnerGroupDao

  public override fun getLearnerGroupMemberDao(): LearnerGroupMemberDao = _LearnerGroupMemberDao

  /**
   * GroupLearningSession has a sync entry but no wrapper. This getter returns _db's DAO, while
   * sync() still pushes and pulls its rows through the sync DAO.
   */
  public override fun getGroupLearningSessionDao(): GroupLearningSessionDao = _db.groupLearningSessionDao

  public override fun getContentEntryProgressDao(): ContentEntryProgressDao = _ContentEntryProgressDao

  public override fun getSyncresultDao(): SyncResultDao = _db.syncresultDao

  public override fun getClazzLogAttendanceRecordDao(): ClazzLogAttendanceRecordDao = _ClazzLogAttendanceRecordDao

  public override fun getClazzLogDao(): ClazzLogDao = _ClazzLogDao

  /**
   * The three custom field DAOs are _db's own, yet their entities are in _syncEntities, so their
   * rows take part in sync() and get triggers in init.
   */
  public override fun getCustomFieldDao(): CustomFieldDao = _db.customFieldDao

  public override fun getCustomFieldValueDao(): CustomFieldValueDao = _db.customFieldValueDao

  public override fun getCustomFieldValueOptionDao(): CustomFieldValueOptionDao = _db.customFieldValueOptionDao

  public override fun getScheduleDao(): ScheduleDao = _ScheduleDao

  public override fun getScheduledCheckDao(): ScheduledCheckDao = _db.scheduledCheckDao

  public override fun getHolidayCalendarDao(): HolidayCalendarDao = _HolidayCalendarDao

  public override fun getHolidayDao(): HolidayDao = _HolidayDao

  public override fun getSchoolDao(): SchoolDao = _SchoolDao

  public override fun getXLangMapEntryDao(): XLangMapEntryDao = _XLangMapEntryDao

  public override fun getLocallyAvailableContainerDao(): LocallyAvailableContainerDao = _db.locallyAvailableContainerDao

  public override fun getSchoolMemberDao(): SchoolMemberDao = _SchoolMemberDao

  public override fun getClazzWorkDao(): ClazzWorkDao = _ClazzWorkDao

  public override fun getClazzWorkSubmissionDao(): ClazzWorkSubmissionDao = _ClazzWorkSubmissionDao

  public override fun getClazzWorkContentJoinDao(): ClazzWorkContentJoinDao = _ClazzWorkContentJoinDao

  public override fun getClazzWorkQuestionDao(): ClazzWorkQuestionDao = _ClazzWorkQuestionDao

  public override fun getClazzWorkQuestionOptionDao(): ClazzWorkQuestionOptionDao = _ClazzWorkQuestionOptionDao

  public override fun getCommentsDao(): CommentsDao = _CommentsDao

  public override fun getClazzWorkQuestionResponseDao(): ClazzWorkQuestionResponseDao = _ClazzWorkQuestionResponseDao

  /**
   * _clientIdFn reads the SyncNode table with its own query, not through this DAO.
   */
  public override fun getSyncNodeDao(): SyncNodeDao = _db.syncNodeDao

  public override fun getDeviceSessionDao(): DeviceSessionDao = _db.deviceSessionDao

  public override fun getSiteDao(): SiteDao = _SiteDao

  public override fun getSiteTermsDao(): SiteTermsDao = _SiteTermsDao

  /**
   * The sync DAO comes from _db, so the methods syncEntity looks up by name run against _db's
   * tables.
   */
  public override fun _syncDao(): UmAppDatabaseSyncDao = _db._syncDao()


  public override fun _syncHelperEntitiesDao(): SyncHelperEntitiesDao = _db._syncHelperEntitiesDao()

  /**
   * A new primary key for the table with this id: the seconds since KEY_EPOCH_SECONDS in the upper 32
   * bits, the low 20 bits of the client id, then a 12 bit sequence number within the second. After
   * 4096 keys in one second the next second is used, so keys of one table never repeat on this node,
   * whichever of its repositories (one per endpoint) makes them.
   */
  public override fun nextId(tableId: Int): Long = synchronized(_lastKeys) {
    // Only the low 20 bits of the client id fit the key. For example, client ids 5 and 5 + 1048576
    // give the same node bits.
    val nodeId = _clientIdFn(_db).toLong() and 0xFFFFF
    // Whole seconds since KEY_EPOCH_SECONDS. The value goes in the upper 32 bits of a signed Long,
    // so keys stay positive while it is below 2^31.
    val now = System.currentTimeMillis() / 1000 - KEY_EPOCH_SECONDS
    // A table with no key made yet in this process starts from second -1. So the first call takes
    // the when's first branch with sequence 0.
    val (lastSecond, lastSeq) = _lastKeys[tableId] ?: Pair(-1L, 0)
    // Example: client 5, now 100, table unseen gives (100, 0) and key 100 shl 32 or 5 shl 12 =
    // 429496750080. A second call in the same second gives (100, 1) and 429496750081. After
    // sequence 4095 the pair becomes (101, 0), even if the clock still reads 100.
    val key = when {
        // A clock reading an earlier second than lastSecond (set back, or a second already
        // borrowed) falls to the other branches, so keys keep rising and never go back.
        now > lastSecond -> Pair(now, 0)
        lastSeq < 0xFFF -> Pair(lastSecond, lastSeq + 1)
        else -> Pair(lastSecond + 1, 0)
    }
    // Stored inside the synchronized block before the key is returned, so no two callers get the
    // same pair for one table.
    _lastKeys[tableId] = key
    (key.first shl 32) or (nodeId shl 12) or key.second.toLong()
  }

  /**
   * Runs the same synchronized code on the caller's thread and never suspends.
   */
  public override suspend fun nextIdAsync(tableId: Int): Long = nextId(tableId)

  /**
   * A syncable entity: the DAO whose route takes it, its primary key and change seq num fields (the
   * master one where the server keeps, per client, what it has not sent), and the builder of its
   * _replace URL.
   */
  private class SyncEntity(val daoName: String, val entityName: String, val pk: String, val localCsn: String?,
      val masterCsn: String?,
      val replaceUrl: (DoorDatabaseSyncRepository, String, String, Ref.ObjectRef<*>) -> Function2<URLBuilder, URLBuilder, Unit>)

  /**
   * Order matters: sync() handles entities in this order, and lookups by entityName or ack path
   * take the first match. Each listed entity needs _replace<E>_trk and _findLocalUnsent<E> on the
   * sync DAO, plus _replace<E> when it has a master csn, or syncEntity throws at the !!. DateRange
   * has neither csn, so it gets no trigger or restamp.
   */
  private val _syncEntities = listOf(
      SyncEntity("ContentEntryRelatedEntryJoinDao", "ContentEntryRelatedEntryJoin", "cerejUid", "cerejLocalChangeSeqNum", "cerejMasterChangeSeqNum", ::UmAppDatabase_Repo_syncContentEntryRelatedEntryJoin_inlinedSyncEntity1),
      SyncEntity("ContextXObjectStatementJoinDao", "ContextXObjectStatementJoin", "contextXObjectStatementJoinUid", "verbLocalChangeSeqNum", "verbMasterChangeSeqNum", ::UmAppDatabase_Repo_syncContextXObjectStatementJoin_inlinedSyncEntity1),
      SyncEntity("CustomFieldValueOptionDao", "CustomFieldValueOption", "customFieldValueOptionUid", "customFieldValueOptionLCSN", "customFieldValueOptionMCSN", ::UmAppDatabase_Repo_syncCustomFieldValueOption_inlinedSyncEntity1),
      SyncEntity("CustomFieldValueDao", "CustomFieldValue", "customFieldValueUid", "customFieldValueLCSN", "customFieldValueMCSN", ::UmAppDatabase_Repo_syncCustomFieldValue_inlinedSyncEntity1),
      SyncEntity("CustomFieldDao", "CustomField", "customFieldUid", "customFieldLCSN", "customFieldMCSN", ::UmAppDatabase_Repo_syncCustomField_inlinedSyncEntity1),
      SyncEntity("DateRangeDao", "DateRange", "dateRangeUid", null, null, ::UmAppDatabase_Repo_syncDateRange_inlinedSyncEntity1),
      SyncEntity("EntityRoleDao", "EntityRole", "erUid", "erLocalCsn", "erMasterCsn", ::UmAppDatabase_Repo_syncEntityRole_inlinedSyncEntity1),
      SyncEntity("GroupLearningSessionDao", "GroupLearningSession", "groupLearningSessionUid", "groupLearningSessionCSN", "groupLearningSessionMCSN", ::UmAppDatabase_Repo_syncGroupLearningSession_inlinedSyncEntity1),
      SyncEntity("HolidayCalendarDao", "HolidayCalendar", "umCalendarUid", "umCalendarLocalChangeSeqNum", "umCalendarMasterChangeSeqNum", ::UmAppDatabase_Repo_syncHolidayCalendar_inlinedSyncEntity1),
      SyncEntity("HolidayDao", "Holiday", "holUid", "holLocalCsn", "holMasterCsn", ::UmAppDatabase_Repo_syncHoliday_inlinedSyncEntity1),
      SyncEntity("StatementDao", "StatementEntity", "statementUid", "statementLocalChangeSeqNum", "statementMasterChangeSeqNum", ::UmAppDatabase_Repo_syncStatementEntity_syncEntity_1),
      SyncEntity("VerbDao", "VerbEntity", "verbUid", "verbLocalChangeSeqNum", "verbMasterChangeSeqNum", ::UmAppDatabase_Repo_syncVerbEntity_syncEntity_1),
      SyncEntity("XLangMapEntryDao", "XLangMapEntry", "statementLangMapUid", "statementLangMapLocalCsn", "statementLangMapMasterCsn", ::UmAppDatabase_Repo_syncXLangMapEntry_syncEntity_1),
      SyncEntity("XObjectDao", "XObjectEntity", "xObjectUid", "xObjectocalChangeSeqNum", "xObjectMasterChangeSeqNum", ::UmAppDatabase_Repo_syncXObjectEntity_syncEntity_1),
      SyncEntity("ClazzWorkQuestionResponseDao", "ClazzWorkQuestionResponse", "clazzWorkQuestionResponseUid", "clazzWorkQuestionResponseLCSN", "clazzWorkQuestionResponseMCSN", ::SyncClazzWorkQuestionResponseReplaceUrl),
      SyncEntity("ClazzWorkSubmissionDao", "ClazzWorkSubmission", "clazzWorkSubmissionUid", "clazzWorkSubmissionLCSN", "clazzWorkSubmissionMCSN", ::SyncClazzWorkSubmissionReplaceUrl),
      SyncEntity("CommentsDao", "Comments", "commentsUid", "commentsLCSN", "commentsMCSN", ::SyncCommentsReplaceUrl),
      SyncEntity("ContainerDao", "Container", "containerUid", "cntLocalCsn", "cntMasterCsn", ::SyncContainerReplaceUrl),
      SyncEntity("ContentCategoryDao", "ContentCategory", "contentCategoryUid", "contentCategoryLocalChangeSeqNum", "contentCategoryMasterChangeSeqNum", ::SyncContentCategoryReplaceUrl),
      SyncEntity("ContentCategorySchemaDao", "ContentCategorySchema", "contentCategorySchemaUid", "contentCategorySchemaLocalChangeSeqNum", "contentCategorySchemaMasterChangeSeqNum", ::SyncContentCategorySchemaReplaceUrl),
      SyncEntity("ContentEntryContentCategoryJoinDao", "ContentEntryContentCategoryJoin", "ceccjUid", "ceccjLocalChangeSeqNum", "ceccjMasterChangeSeqNum", ::SyncContentEntryContentCategoryJoinReplaceUrl),
      SyncEntity("ContentEntryParentChildJoinDao", "ContentEntryParentChildJoin", "cepcjUid", "cepcjLocalChangeSeqNum", "cepcjMasterChangeSeqNum", ::SyncContentEntryParentChildJoinReplaceUrl),
      SyncEntity("ContentEntryProgressDao", "ContentEntryProgress", "contentEntryProgressUid", "contentEntryProgressLocalChangeSeqNum", "contentEntryProgressMasterChangeSeqNum", ::SyncContentEntryProgressReplaceUrl),
      SyncEntity("ContentEntryDao", "ContentEntry", "contentEntryUid", "contentEntryLocalChangeSeqNum", "contentEntryMasterChangeSeqNum", ::SyncContentEntryReplaceUrl),
      SyncEntity("AgentDao", "AgentEntity", "agentUid", "statementLocalChangeSeqNum", "statementMasterChangeSeqNum", this::replaceUrl),
      SyncEntity("ClazzDao", "Clazz", "clazzUid", "clazzLocalChangeSeqNum", "clazzMasterChangeSeqNum", this::replaceUrl),
      SyncEntity("ClazzEnrolmentDao", "ClazzEnrolment", "clazzEnrolmentUid", "clazzEnrolmentLocalChangeSeqNum", "clazzEnrolmentMasterChangeSeqNum", this::replaceUrl),
      SyncEntity("ClazzLogDao", "ClazzLog", "clazzLogUid", "clazzLogLCSN", "clazzLogMSQN", this::replaceUrl),
      SyncEntity("ClazzLogAttendanceRecordDao", "ClazzLogAttendanceRecord", "clazzLogAttendanceRecordUid", "clazzLogAttendanceRecordLocalChangeSeqNum", "clazzLogAttendanceRecordMasterChangeSeqNum", this::replaceUrl),
      SyncEntity("ClazzWorkDao", "ClazzWork", "clazzWorkUid", "clazzWorkLocalChangeSeqNum", "clazzWorkMasterChangeSeqNum", this::replaceUrl),
      SyncEntity("ClazzWorkContentJoinDao", "ClazzWorkContentJoin", "clazzWorkContentJoinUid", "clazzWorkContentJoinLCSN", "clazzWorkContentJoinMCSN", this::replaceUrl),
      SyncEntity("ClazzWorkQuestionDao", "ClazzWorkQuestion", "clazzWorkQuestionUid", "clazzWorkQuestionLCSN", "clazzWorkQuestionMCSN", this::replaceUrl),
      SyncEntity("ClazzWorkQuestionOptionDao", "ClazzWorkQuestionOption", "clazzWorkQuestionOptionUid", "clazzWorkQuestionOptionLocalChangeSeqNum", "clazzWorkQuestionOptionMasterChangeSeqNum", this::replaceUrl),
      SyncEntity("LanguageDao", "Language", "langUid", "langLocalChangeSeqNum", "langMasterChangeSeqNum", this::replaceUrl),
      SyncEntity("LanguageVariantDao", "LanguageVariant", "langVariantUid", "langVariantLocalChangeSeqNum", "langVariantMasterChangeSeqNum", this::replaceUrl),
      SyncEntity("LearnerGroupDao", "LearnerGroup", "learnerGroupUid", "learnerGroupCSN", "learnerGroupMCSN", this::replaceUrl),
      SyncEntity("LearnerGroupMemberDao", "LearnerGroupMember", "learnerGroupMemberUid", "learnerGroupMemberCSN", "learnerGroupMemberMCSN", this::replaceUrl),
      SyncEntity("LeavingReasonDao", "LeavingReason", "leavingReasonUid", "leavingReasonCSN", "leavingReasonMCSN", this::replaceUrl),
      SyncEntity("PersonDao", "Person", "personUid", "personLocalChangeSeqNum", "personMasterChangeSeqNum", this::replaceUrl),
      SyncEntity("PersonGroupDao", "PersonGroup", "groupUid", "groupLocalCsn", "groupMasterCsn", this::replaceUrl),
      SyncEntity("PersonGroupMemberDao", "PersonGroupMember", "groupMemberUid", "groupMemberLocalCsn", "groupMemberMasterCsn", this::replaceUrl),
      SyncEntity("PersonPictureDao", "PersonPicture", "personPictureUid", "personPictureLocalCsn", "personPictureMasterCsn", this::replaceUrl),
      SyncEntity("ReportDao", "Report", "reportUid", "reportLocalChangeSeqNum", "reportMasterChangeSeqNum", this::replaceUrl),
      SyncEntity("RoleDao", "Role", "roleUid", "roleLocalCsn", "roleMasterCsn", this::replaceUrl),
      SyncEntity("ScheduleDao", "Schedule", "scheduleUid", "scheduleLocalChangeSeqNum", "scheduleMasterChangeSeqNum", this::replaceUrl),
      SyncEntity("SchoolDao", "School", "schoolUid", "schoolLocalChangeSeqNum", "schoolMasterChangeSeqNum", this::replaceUrl),
      SyncEntity("SchoolMemberDao", "SchoolMember", "schoolMemberUid", "schoolMemberLocalChangeSeqNum", "schoolMemberMasterChangeSeqNum", this::replaceUrl),
      SyncEntity("SiteDao", "Site", "siteUid", "siteLcsn", "sitePcsn", this::replaceUrl),
      SyncEntity("SiteTermsDao", "SiteTerms", "sTermsUid", "sTermsLocalCsn", "sTermsPrimaryCsn", this::replaceUrl),
      SyncEntity("StateContentDao", "StateContentEntity", "stateContentUid", "stateContentLocalChangeSeqNum", "stateContentMasterChangeSeqNum", this::replaceUrl),
      SyncEntity("StateDao", "StateEntity", "stateUid", "stateLocalChangeSeqNum", "stateMasterChangeSeqNum", this::replaceUrl))

  /**
   * The _replace URL of an entity without a committed URL class, of their shape: the endpoint, then
   * dbPath/daoName/_replace<entityName>.
   */
  private fun replaceUrl(repository: DoorDatabaseSyncRepository, daoName: String, entityName: String,
      localUnsentEntities: Ref.ObjectRef<*>): Function2<URLBuilder, URLBuilder, Unit> = { url, _ ->
    url.takeFrom(repository.config.endpoint)
    url.encodedPath += "${repository.dbPath}/${daoName}/_replace${entityName}"
  }

  /**
   * SQL of the next change seq num of a table's column: above every value of the column and every csn
   * its _trk rows record, so a row set to it is unsent again even when it held the highest before.
   */
  private fun _nextCsn(table: String, column: String) =
      "(SELECT MAX(COALESCE(MAX($column), 0), (SELECT COALESCE(MAX(csn), 0) FROM ${table}_trk)) FROM $table) + 1"

  /**
   * An UPDATE of a syncable table that leaves both of a row's change seq nums as they were (as an UPDATE
   * query does) sets this database's one to 0, so handleTableChanged gives the row the table's next one and
   * the edit is unsent; an UPDATE that sets either (the sync's own stamping) is no edit. The trigger of
   * before, which took that stamping for an edit, is dropped.
   */
  init {
    // Property initializers and init blocks run in declaration order, so this runs after
    // _syncEntities is set; above that list it would read null. It opens _db for writing, so
    // building a repository touches the database.
    val master = _db.master
    // Repeated for every repository built. IF NOT EXISTS makes later runs no-ops, and an existing
    // trigger of the same name keeps its old body.
    _syncEntities.forEach { entity ->
      val csn = (if(master) entity.masterCsn else entity.localCsn) ?: return@forEach
      // Example on a client: a Person row has personLocalChangeSeqNum 5, and an UPDATE changes
      // only a name field. Both csns are unchanged and 5 != 0, so the trigger sets the csn to 0.
      // Its own UPDATE changes that csn, so the WHEN fails and it does not loop. NEW.csn != 0
      // skips rows already at 0.
      _db.openHelper.writableDatabase.execSQL("CREATE TRIGGER IF NOT EXISTS ${entity.entityName}_${csn}_edit AFTER UPDATE ON " +
          "${entity.entityName} FOR EACH ROW WHEN NEW.${entity.localCsn} = OLD.${entity.localCsn} AND NEW.${entity.masterCsn} = " +
          "OLD.${entity.masterCsn} AND NEW.$csn != 0 BEGIN UPDATE ${entity.entityName} SET $csn = 0 WHERE ${entity.pk} = NEW.${entity.pk}; END")
      // Dropped only after the _edit trigger exists; the name without the _edit suffix is the one
      // removed.
      _db.openHelper.writableDatabase.execSQL("DROP TRIGGER IF EXISTS ${entity.entityName}_$csn")
    }
  }

  /**
   * One Gson serves field and syncEntity. It turns entities into JSON trees, and JSON back into
   * the types the sync DAO methods declare.
   */
  private val _gson = Gson()

  // a field of an entity (0 when it has none of that name)
  private fun Any.field(name: String?) = _gson.toJsonTree(this).asJsonObject.get(name ?: "")?.asLong ?: 0L

  // the attachments of those entities that have one
  private fun List<Any>.withAttachments() = mapNotNull { (it as? PersonPicture)?.asEntityWithAttachment() }

  /**
   * Syncs every syncable entity with the server at config.endpoint (see syncEntity).
   */
  public suspend fun sync(): Unit {
    // Entities run one after another in list order. An exception from one (a failed request, a
    // missing sync DAO method) ends this call for the rest of the list. What was pushed and
    // recorded before it stays recorded.
    _syncEntities.forEach { syncEntity(it) }
  }

  /**
   * Pushes this database's rows of the entity that the server (client id 0) has not got, up to 100,
   * to the DAO's _replace route, after their attachments' files, and records them as sent at their local
   * change seq num. Where the entity has a master change seq num, then pulls the rows the server has not
   * sent to this client, fetches their attachments' files, stores the rows and acknowledges them at their
   * master change seq num (handleEntitiesAcked).
   */
  private suspend fun syncEntity(entity: SyncEntity) {
    // Every sync DAO method below is found by name at run time, so a sync DAO without the expected
    // name fails only here, at the !!.
    val syncDao = _db._syncDao()
    val gson = _gson
    // Looked up even for entities without a master csn, since every push is recorded through it.
    val replaceTrk = syncDao.syncMethod("_replace${entity.entityName}_trk")!!
    // records rows as held by the server (client id 0) at their local change seq num
    suspend fun recordSent(entities: List<Any>) {
      // One map per pushed row, with keys named as the _trk entity's fields. Gson maps JSON keys
      // onto fields by name, so these three must match that type.
      val sent = entities.map { mapOf("epk" to it.field(entity.pk), "clientId" to 0, "csn" to it.field(entity.localCsn)) }
      // genericParameterTypes[0] keeps the List's element type, so Gson builds the _trk entities
      // rather than plain maps.
      replaceTrk.callSuspend(syncDao, gson.fromJson<List<Any>>(gson.toJsonTree(sent), replaceTrk.genericParameterTypes[0]))
    }
    // Wrapped in a Ref.ObjectRef because SyncEntity.replaceUrl takes the batch in that form.
    val localUnsentEntities = Ref.ObjectRef<List<Any>>()
    // One batch per sync() call; any unsent rows beyond it wait for the next call.
    localUnsentEntities.element = syncDao.syncMethod("_findLocalUnsent${entity.entityName}")!!
        .callSuspend(syncDao, 0, 100) as List<Any>
    // With nothing unsent, no request is made and nothing is recorded, but the pull below still
    // runs.
    if(localUnsentEntities.element.isNotEmpty()) {
      // If the file upload throws, the rows are neither posted nor recorded, so the next sync()
      // sends them again.
      uploadAttachments(localUnsentEntities.element.withAttachments())
      // The POST body is the batch as Gson JSON, and x-nid carries clientId, read again from
      // SyncNode.
      config.httpClient.post<Unit> {
        // Committed URL builders and replaceUrl both start from config.endpoint and append dbPath
        // and the entity's names.
        url(entity.replaceUrl(this@UmAppDatabase_Repo, entity.daoName, entity.entityName, localUnsentEntities))
        dbVersionHeader(_db)
        header("x-nid", clientId)
        body = TextContent(gson.toJson(localUnsentEntities.element), ContentType.Application.Json)
      }
      // Reached only after the POST returned, so a failed POST leaves the rows unsent for the next
      // call. Each row is recorded at the local csn read before the push. A row edited meanwhile
      // gets a higher csn from handleTableChanged and stays unsent.
      recordSent(localUnsentEntities.element)
    }
    // DateRange ends here: its rows are pushed but never pulled.
    if(entity.masterCsn == null) return
    val replace = syncDao.syncMethod("_replace${entity.entityName}")!!
    // The GET answer is read as a String and parsed with _replace<E>'s parameter type, so the
    // server's JSON must fit that entity type.
    val newEntities: List<Any> = gson.fromJson(config.httpClient.get<String> {
      url {
        takeFrom(config.endpoint)
        // encodedPath is the endpoint's own path, and the names are appended with no separator, so
        // the endpoint must end in /. For example, path /api/ gives
        // /api/UmAppDatabase/ClazzDao/_findMasterUnsentClazz.
        encodedPath = "${encodedPath}${dbPath}/${entity.daoName}/_findMasterUnsent${entity.entityName}"
      }
      dbVersionHeader(_db)
      header("x-nid", clientId)
    }, replace.genericParameterTypes[0])
    // An empty answer ends this entity with no store and no ack.
    if(newEntities.isEmpty()) return
    // If a download throws, the rows are neither stored nor acknowledged.
    downloadAttachments(newEntities.withAttachments())
    // The whole list is stored in one _replace<E> call.
    replace.callSuspend(syncDao, newEntities)
    // Sent only after the store returned. Each ack pairs a row's primary key with its master csn
    // as an Int. The path ends in /_ack<E>Received, the suffix handleEntitiesAcked matches.
    config.httpClient.postEntityAck(newEntities.map {
      EntityAck(it.field(entity.pk), it.field(entity.masterCsn).toInt())
    }, config.endpoint, "$dbPath/${entity.daoName}/_ack${entity.entityName}Received", this)
  }

  /**
   * The committed notify queries of each table id: each gives the clients (deviceId) that have not
   * received the newest change of some row of the table.
   */
  private val _notifyFunctions: Map<Int, List<() -> List<UpdateNotificationSummary>>> by lazy {
    // Built on the first dispatchUpdateNotifications call. Every query function captures this one
    // sync DAO.
    val dao = _db._syncDao()
    // Keyed by table id. The query results for ids 65 and 45 are merged, and any id not listed
    // gets an empty list.
    mapOf(65 to listOf(UmAppDatabase_Repo_dispatchUpdateNotifications_21(dao), UmAppDatabase_Repo_dispatchUpdateNotifications_22(dao),
            UmAppDatabase_Repo_dispatchUpdateNotifications_23(dao), UmAppDatabase_Repo_dispatchUpdateNotifications_24(dao)),
        178 to listOf(UmAppDatabase_Repo_dispatchUpdateNotifications_25(dao)),
        42 to listOf(UmAppDatabase_Repo_dispatchUpdateNotifications_26(dao)),
        3 to listOf(UmAppDatabase_Repo_dispatchUpdateNotifications_27(dao)),
        7 to listOf(UmAppDatabase_Repo_dispatchUpdateNotifications_28(dao)),
        8 to listOf(UmAppDatabase_Repo_dispatchUpdateNotifications_29(dao)),
        2 to listOf(UmAppDatabase_Repo_dispatchUpdateNotifications_30(dao)),
        1 to listOf(UmAppDatabase_Repo_dispatchUpdateNotifications_31(dao)),
        13 to listOf(UmAppDatabase_Repo_dispatchUpdateNotifications_32(dao)),
        10 to listOf(UmAppDatabase_Repo_dispatchUpdateNotifications_33(dao)),
        45 to listOf(UmAppDatabase_Repo_dispatchUpdateNotifications_34(dao), UmAppDatabase_Repo_dispatchUpdateNotifications_35(dao)))
  }

  /**
   * After a change to the table tableId: the clients to tell that it has rows they have not received
   * (none for a table without notify queries).
   */
  public fun dispatchUpdateNotifications(tableId: Int): List<UpdateNotificationSummary> =
      _notifyFunctions[tableId].orEmpty().flatMap { it() }.distinct()

  /**
   * Gives the rows of a syncable tableName that a write left at change seq num 0 (the master one on
   * the master, else the local one; an UPDATE query's rows too, see init) the table's next one
   * (_nextCsn), so they are unsent again; then tells
   * the observers of _db's invalidation tracker (e.g. its LiveData queries) that tableName has changed,
   * on the calling thread.
   */
  public override fun handleTableChanged(tableName: String): Unit {
    // Table names must equal entity names exactly; for example, VerbDao's table is VerbEntity. A
    // table not in _syncEntities, or DateRange, gets only the notice.
    val csn = _syncEntities.firstOrNull { it.entityName == tableName }?.let { if(_db.master) it.masterCsn else it.localCsn }
    if(csn != null) {
      // Example on a client: two Clazz rows are at local csn 0 after an edit, the column's highest
      // value is 11 and Clazz_trk's highest csn is 14, so both rows become 15. SQLite computes the
      // uncorrelated subquery once per statement, so all rows set here share the number. The
      // change to the csn keeps the edit trigger from firing again.
      _db.openHelper.writableDatabase.execSQL("UPDATE $tableName SET $csn = ${_nextCsn(tableName, csn)} WHERE $csn = ?", arrayOf(0))
    }
    // Runs after the restamp, so observers that re-read the table see the new csn. It runs for
    // every table name, listed or not.
    _db.invalidationTracker.notifyObserversByTableNames(tableName)
  }

  /**
   * Entities a client pushed have been stored in _db: their master change seq num (where the entity has
   * one) is raised to the table's next one (_nextCsn), so other clients receive them; the client that
   * pushed them (clientId, unless 0) is recorded as holding them at that number, so they are not sent
   * back to it; the server (client id 0) is recorded as holding them at their local change seq num, which
   * the client gave them, so a repository of _db whose server _db is does not push them as its own edits;
   * and their table (named as the entity class) has changed.
   */
  public override fun <T : Any> handleSyncEntitiesReceived(kClass: KClass<T>, entities: List<T>, clientId: Int): Unit {
    // Matched by the class's simple name, so the entity class must be named as its _syncEntities
    // entry.
    val entity = _syncEntities.firstOrNull { it.entityName == kClass.simpleName }
    // An empty list is skipped, which also keeps the IN lists below from being empty. Entities
    // without a master csn get only the table notice.
    if(entity?.masterCsn != null && entities.isNotEmpty()) {
      // Primary keys are read through Gson, one per entity, in the order of the ? placeholders
      // below.
      val pks = entities.map { it.field(entity.pk) }.toTypedArray()
      // Example: client 7 pushes Clazz 100 and 101, the column's highest master csn is 29, and
      // nothing in Clazz_trk is higher, so both rows get 30.
      _db.openHelper.writableDatabase.execSQL("UPDATE ${entity.entityName} SET ${entity.masterCsn} = " +
          "${_nextCsn(entity.entityName, entity.masterCsn)} WHERE ${entity.pk} IN (${entities.joinToString { "?" }})",
          pks)
      // Client 0 is the server itself, so no holder row is written for it here.
      if(clientId != 0) {
        // This reads the master csn just set, so it must follow the UPDATE above. In the example
        // it writes (100, 7, 30) and (101, 7, 30) with rx 1. The bound values start with clientId,
        // then the keys, matching the ? order.
        _db.openHelper.writableDatabase.execSQL("INSERT OR REPLACE INTO ${entity.entityName}_trk(epk, clientId, csn, rx, reqId, ts) " +
            "SELECT ${entity.pk}, ?, ${entity.masterCsn}, 1, 0, 0 FROM ${entity.entityName} WHERE ${entity.pk} IN (${entities.joinToString { "?" }})",
            arrayOf<Any>(clientId, *pks))
      }
      // Written for any clientId, 0 included. A clashing _trk row is replaced rather than failing
      // the insert.
      _db.openHelper.writableDatabase.execSQL("INSERT OR REPLACE INTO ${entity.entityName}_trk(epk, clientId, csn, rx, reqId, ts) " +
          "SELECT ${entity.pk}, 0, ${entity.localCsn}, 0, 0, 0 FROM ${entity.entityName} WHERE ${entity.pk} IN (${entities.joinToString { "?" }})",
          pks)
    }
    // When _db is the master, these rows now have a master csn of at least 1 and are not
    // restamped; other rows at 0 still are. A class with no simple name throws here.
    handleTableChanged(kClass.simpleName!!)
  }

  /**
   * Rows of the entity of ackPath (.../_ack<E>Received) that _db stored from the server and acknowledges:
   * those left at local change seq num 0 get the table's next one (_nextCsn), so a later write's stamping
   * leaves them, and all are recorded as held by the server (client id 0) at their local change seq num,
   * so they are not pushed back unless they change here.
   */
  public override fun handleEntitiesAcked(ackPath: String, acks: List<EntityAck>) {
    // For example, ackPath UmAppDatabase/ClazzDao/_ackClazzReceived matches Clazz. The leading
    // /_ack stops an entity whose name ends another's from matching. An unknown path returns with
    // nothing written.
    val entity = _syncEntities.firstOrNull { ackPath.endsWith("/_ack${it.entityName}Received") } ?: return
    // DateRange, with no local csn, stops here.
    val csn = entity.localCsn ?: return
    // Keys are bound in ack order to the ? placeholders built in the WHERE below.
    val pks = acks.map { it.pk }.toTypedArray()
    val where = "${entity.pk} IN (${acks.joinToString { "?" }})"
    // Only rows still at 0 are restamped; a row with a non-zero local csn keeps it.
    _db.openHelper.writableDatabase.execSQL("UPDATE ${entity.entityName} SET $csn = " +
        "${_nextCsn(entity.entityName, csn)} WHERE $csn = 0 AND $where", pks)
    // Runs after the restamp and reads the csn the row now has, so the server is recorded at that
    // number.
    _db.openHelper.writableDatabase.execSQL("INSERT OR REPLACE INTO ${entity.entityName}_trk(epk, clientId, csn, rx, reqId, ts) " +
        "SELECT ${entity.pk}, 0, $csn, 0, 0, 0 FROM ${entity.entityName} WHERE $where", pks)
  }

  /**
   * _db's master flag is the one init and the handlers use to choose between the master and local
   * csn.
   */
  public override fun getMaster(): Boolean = _db.master

  public override fun clearAllTables(): Unit {
    // Empties _db's tables themselves; the repository has none of its own.
    _db.clearAllTables()
  }

  /**
   * The repository never opens its own SQLite connection: every read and write goes to _db.
   */
  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Any attempt to set the repository up as a Room database with its own configuration fails
    // here with IllegalAccessException.
    throw IllegalAccessException("Cannot use open helper on repository")
  }

  /**
   * handleTableChanged notifies _db's invalidation tracker, not the one created here.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker =
      DummyInvalidationTracker.createDummyInvalidationTracker(this)

  /**
   * _lastKeys lives here so that every repository in the process shares it. Keys one node makes
   * through several repositories then do not collide, while nextId synchronizes on the map.
   */
  public companion object {

    /**
     * Per table id: the second (since KEY_EPOCH_SECONDS) and the sequence number of the last key made
     * by any repository of this process.
     */
    private val _lastKeys = mutableMapOf<Int, Pair<Long, Int>>()

    /**
     * 2020-01-01T00:00:00Z in seconds since 1970: the start of the time part of primary keys.
     */
    public const val KEY_EPOCH_SECONDS: Long = 1577836800L

    /**
     * System property with the server endpoint the app's repository loads from while no account is
     * signed in (else the active account's site), ending in "/"; unset: the app's own server
     * (EmbeddedHTTPD) on this machine.
     */
    public const val PROP_ENDPOINT: String = "mineza.endpoint"

  }
}
