/*
 * Registers the HTTP routes that expose each DAO of UmAppDatabase on a NanoHTTPD router, all under
 * one path prefix chosen by the caller. A single extension function builds one type token and one
 * shared sync DAO provider. It then adds one route for the sync calls and one route per DAO, whose
 * pattern is the prefix, the DAO name and a catch-all tail. Every DAO and helper is reached
 * through a DoorDaoProvider lambda that only runs when a responder invokes it with a database, so
 * registering routes reads no database. Most DAO routes also carry the sync provider and a helper
 * provider; two routes carry only the DAO provider and the token.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.AgentDao_UriResponder
import com.mineza.core.db.dao.ClazzDao_UriResponder
import com.mineza.core.db.dao.ClazzEnrolmentDao_UriResponder
import com.mineza.core.db.dao.ClazzLogAttendanceRecordDao_UriResponder
import com.mineza.core.db.dao.ClazzLogDao_UriResponder
import com.mineza.core.db.dao.ClazzWorkContentJoinDao_UriResponder
import com.mineza.core.db.dao.ClazzWorkDao_UriResponder
import com.mineza.core.db.dao.ClazzWorkQuestionDao_UriResponder
import com.mineza.core.db.dao.ClazzWorkQuestionOptionDao_UriResponder
import com.mineza.core.db.dao.ClazzWorkQuestionResponseDao_UriResponder
import com.mineza.core.db.dao.ClazzWorkSubmissionDao_UriResponder
import com.mineza.core.db.dao.CommentsDao_UriResponder
import com.mineza.core.db.dao.ContainerDao_UriResponder
import com.mineza.core.db.dao.ContentCategoryDao_UriResponder
import com.mineza.core.db.dao.ContentCategorySchemaDao_UriResponder
import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao_UriResponder
import com.mineza.core.db.dao.ContentEntryDao_UriResponder
import com.mineza.core.db.dao.ContentEntryParentChildJoinDao_UriResponder
import com.mineza.core.db.dao.ContentEntryProgressDao_UriResponder
import com.mineza.core.db.dao.ContentEntryRelatedEntryJoinDao_UriResponder
import com.mineza.core.db.dao.ContextXObjectStatementJoinDao_UriResponder
import com.mineza.core.db.dao.EntityRoleDao_UriResponder
import com.mineza.core.db.dao.GroupLearningSessionDao_UriResponder
import com.mineza.core.db.dao.HolidayCalendarDao_UriResponder
import com.mineza.core.db.dao.HolidayDao_UriResponder
import com.mineza.core.db.dao.LanguageDao_UriResponder
import com.mineza.core.db.dao.LanguageVariantDao_UriResponder
import com.mineza.core.db.dao.LearnerGroupDao_UriResponder
import com.mineza.core.db.dao.LearnerGroupMemberDao_UriResponder
import com.mineza.core.db.dao.LeavingReasonDao_UriResponder
import com.mineza.core.db.dao.PersonDao_UriResponder
import com.mineza.core.db.dao.PersonGroupDao_UriResponder
import com.mineza.core.db.dao.PersonGroupMemberDao_UriResponder
import com.mineza.core.db.dao.PersonPictureDao_UriResponder
import com.mineza.core.db.dao.ReportDao_UriResponder
import com.mineza.core.db.dao.RoleDao_UriResponder
import com.mineza.core.db.dao.ScheduleDao_UriResponder
import com.mineza.core.db.dao.SchoolDao_UriResponder
import com.mineza.core.db.dao.SchoolMemberDao_UriResponder
import com.mineza.core.db.dao.SiteDao_UriResponder
import com.mineza.core.db.dao.StateContentDao_UriResponder
import com.mineza.core.db.dao.StateDao_UriResponder
import com.mineza.core.db.dao.StatementDao_UriResponder
import com.mineza.core.db.dao.VerbDao_UriResponder
import com.mineza.core.db.dao.XLangMapEntryDao_UriResponder
import com.mineza.core.db.dao.XObjectDao_UriResponder
import com.mineza.door.DoorDaoProvider
import com.mineza.door.DoorSyncUriResponder

import fi.iki.elonen.router.RouterNanoHTTPD

import org.kodein.di.DI
import org.kodein.type.TypeToken
import org.kodein.type.erased

/**
 * Extends the router itself, so each addRoute call below adds to the receiver and nothing is
 * returned. _isPrimary defaults to false, so a caller that omits it gets the Local helpers on
 * every route. _mappingPrefix has no default and is pasted unchanged in front of every pattern:
 * with "/db" the PersonDao route becomes "/db/PersonDao/.*". Because the prefix becomes part of a
 * pattern, a character such as a dot in it matches more than itself. _di is passed on to each
 * route without being read here.
 */
fun RouterNanoHTTPD.UmAppDatabase_AddUriMapping(
    _isPrimary: Boolean = false,
    _mappingPrefix: String,
    _di: DI
) {
    // Built once from the class alone, so it carries no generic arguments. The same token object
    // is passed to the sync route and to every DAO route.
    val _typeToken: TypeToken<UmAppDatabase> = erased(UmAppDatabase::class)
    
    //Always 'sync' DAOs
    val syncDaoProvider = DoorDaoProvider { db: UmAppDatabase -> db.syncDao }
    
    // RouterNanoHTTPD hands every value after the handler class to the responder as positional
    // init parameters. The order DI, DAO provider, type token, sync DAO provider, helper provider
    // is therefore part of each route. Those parameters are plain Object varargs, so swapping two
    // of them still compiles. The one syncDaoProvider instance is shared by every route that takes
    // it. The helper lambda checks _isPrimary each time it runs, but _isPrimary is a parameter, so
    // every route registered by one call gets the same choice. A primary node gets the
    // _KtorHelperMaster variant and any other node gets the _KtorHelperLocal one.
    // First, so it is tried before the DAO routes: the sync calls of every DAO
    addRoute("${_mappingPrefix}/[^/]+/_(replace|ack|findMasterUnsent)[^/]+",
        DoorSyncUriResponder::class.java, _di, _typeToken, syncDaoProvider)
    // The responder is passed as a class, not an instance, so the router constructs it itself and
    // hands it the values that follow. A path such as prefix/PersonDao/_replaceAll fits both this
    // pattern and the sync pattern above. The sync pattern needs one segment, then an underscore,
    // then replace, ack or findMasterUnsent, then at least one more character without a slash. So
    // prefix/PersonDao/_ack or prefix/PersonDao/_ackX/more fit only this route.
    addRoute("${_mappingPrefix}/PersonDao/.*",
        PersonDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.personDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._PersonDao_KtorHelperMaster() else db._PersonDao_KtorHelperLocal()
        }
    )
    
    // The slash after the DAO name keeps similar names apart: prefix/ClazzDao/x matches here, but
    // prefix/ClazzEnrolmentDao/x does not, because after "Clazz" this pattern needs "Dao/" and
    // finds "Enrolment".
    addRoute("${_mappingPrefix}/ClazzDao/.*",
        ClazzDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.clazzDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._ClazzDao_KtorHelperMaster() else db._ClazzDao_KtorHelperLocal()
        }
    )
    
    // The DAO lambda reads db.clazzEnrolmentDao each time it runs, against whatever database the
    // responder passes in, rather than one DAO captured at registration.
    addRoute("${_mappingPrefix}/ClazzEnrolmentDao/.*",
        ClazzEnrolmentDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.clazzEnrolmentDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._ClazzEnrolmentDao_KtorHelperMaster() else db._ClazzEnrolmentDao_KtorHelperLocal()
        }
    )
    
    // The ".*" tail accepts any characters, slashes included, so prefix/LeavingReasonDao/a/b
    // reaches this responder as well as prefix/LeavingReasonDao/a.
    addRoute("${_mappingPrefix}/LeavingReasonDao/.*",
        LeavingReasonDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.leavingReasonDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._LeavingReasonDao_KtorHelperMaster() else db._LeavingReasonDao_KtorHelperLocal()
        }
    )
    
    // prefix/ContentEntryProgressDao/x and prefix/ContentEntryParentChildJoinDao/x do not match
    // here, since "ContentEntry" must be followed directly by "Dao/"; they reach their own routes
    // further down.
    addRoute("${_mappingPrefix}/ContentEntryDao/.*",
        ContentEntryDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.contentEntryDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._ContentEntryDao_KtorHelperMaster() else db._ContentEntryDao_KtorHelperLocal()
        }
    )
    
    // Join DAOs get the same full set of init values as entity DAOs: DI, DAO provider, token, sync
    // provider and helper provider.
    addRoute("${_mappingPrefix}/ContentEntryContentCategoryJoinDao/.*",
        ContentEntryContentCategoryJoinDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.contentEntryContentCategoryJoinDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._ContentEntryContentCategoryJoinDao_KtorHelperMaster() else db._ContentEntryContentCategoryJoinDao_KtorHelperLocal()
        }
    )
    
    addRoute("${_mappingPrefix}/ContentEntryParentChildJoinDao/.*",
        ContentEntryParentChildJoinDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.contentEntryParentChildJoinDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._ContentEntryParentChildJoinDao_KtorHelperMaster() else db._ContentEntryParentChildJoinDao_KtorHelperLocal()
        }
    )
    
    addRoute("${_mappingPrefix}/ContentEntryRelatedEntryJoinDao/.*",
        ContentEntryRelatedEntryJoinDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.contentEntryRelatedEntryJoinDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._ContentEntryRelatedEntryJoinDao_KtorHelperMaster() else db._ContentEntryRelatedEntryJoinDao_KtorHelperLocal()
        }
    )
    
    // Registered before ContentCategoryDao, but the two patterns cannot both match one path:
    // prefix/ContentCategorySchemaDao/x has "Schema" where the other pattern needs "Dao/".
    addRoute("${_mappingPrefix}/ContentCategorySchemaDao/.*",
        ContentCategorySchemaDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.contentCategorySchemaDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._ContentCategorySchemaDao_KtorHelperMaster() else db._ContentCategorySchemaDao_KtorHelperLocal()
        }
    )
    
    addRoute("${_mappingPrefix}/ContentCategoryDao/.*",
        ContentCategoryDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.contentCategoryDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._ContentCategoryDao_KtorHelperMaster() else db._ContentCategoryDao_KtorHelperLocal()
        }
    )
    
    // prefix/LanguageVariantDao/x is not caught here, because "Variant" sits where this pattern
    // expects "Dao/".
    addRoute("${_mappingPrefix}/LanguageDao/.*",
        LanguageDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.languageDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._LanguageDao_KtorHelperMaster() else db._LanguageDao_KtorHelperLocal()
        }
    )
    
    addRoute("${_mappingPrefix}/LanguageVariantDao/.*",
        LanguageVariantDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.languageVariantDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._LanguageVariantDao_KtorHelperMaster() else db._LanguageVariantDao_KtorHelperLocal()
        }
    )
    
    // Each helper lambda calls a method named after its own DAO. Copying a block for a new DAO
    // without renaming both helper calls would hand this responder another DAO's helper, and it
    // would still compile because the values are untyped.
    addRoute("${_mappingPrefix}/RoleDao/.*",
        RoleDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.roleDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._RoleDao_KtorHelperMaster() else db._RoleDao_KtorHelperLocal()
        }
    )
    
    // Neither prefix/PersonDao/x nor prefix/PersonGroupMemberDao/x matches this pattern. The name
    // segment after the prefix must be exactly PersonGroupDao followed by a slash.
    addRoute("${_mappingPrefix}/PersonGroupDao/.*",
        PersonGroupDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.personGroupDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._PersonGroupDao_KtorHelperMaster() else db._PersonGroupDao_KtorHelperLocal()
        }
    )
    
    addRoute("${_mappingPrefix}/PersonGroupMemberDao/.*",
        PersonGroupMemberDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.personGroupMemberDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._PersonGroupMemberDao_KtorHelperMaster() else db._PersonGroupMemberDao_KtorHelperLocal()
        }
    )
    
    // The ternary runs inside the lambda, so the helper method is only called when a responder
    // asks for the helper, not while routes are being added.
    addRoute("${_mappingPrefix}/EntityRoleDao/.*",
        EntityRoleDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.entityRoleDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._EntityRoleDao_KtorHelperMaster() else db._EntityRoleDao_KtorHelperLocal()
        }
    )
    
    addRoute("${_mappingPrefix}/PersonPictureDao/.*",
        PersonPictureDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.personPictureDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._PersonPictureDao_KtorHelperMaster() else db._PersonPictureDao_KtorHelperLocal()
        }
    )
    
    // The sync provider here is the same object given to every other full route, so each of them
    // reaches db.syncDao of the database it is invoked with.
    addRoute("${_mappingPrefix}/ContainerDao/.*",
        ContainerDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.containerDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._ContainerDao_KtorHelperMaster() else db._ContainerDao_KtorHelperLocal()
        }
    )
    
    addRoute("${_mappingPrefix}/VerbDao/.*",
        VerbDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.verbDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._VerbDao_KtorHelperMaster() else db._VerbDao_KtorHelperLocal()
        }
    )
    
    // prefix/ContextXObjectStatementJoinDao/x does not match here, because the segment right after
    // the prefix must be exactly XObjectDao.
    addRoute("${_mappingPrefix}/XObjectDao/.*",
        XObjectDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.xObjectDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._XObjectDao_KtorHelperMaster() else db._XObjectDao_KtorHelperLocal()
        }
    )
    
    addRoute("${_mappingPrefix}/ReportDao/.*",
        ReportDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.reportDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._ReportDao_KtorHelperMaster() else db._ReportDao_KtorHelperLocal()
        }
    )
    
    addRoute("${_mappingPrefix}/StatementDao/.*",
        StatementDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.statementDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._StatementDao_KtorHelperMaster() else db._StatementDao_KtorHelperLocal()
        }
    )
    
    addRoute("${_mappingPrefix}/ContextXObjectStatementJoinDao/.*",
        ContextXObjectStatementJoinDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.contextXObjectStatementJoinDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._ContextXObjectStatementJoinDao_KtorHelperMaster() else db._ContextXObjectStatementJoinDao_KtorHelperLocal()
        }
    )
    
    // prefix/StateContentDao/x is kept out of this route by the required "Dao/" right after
    // "State".
    addRoute("${_mappingPrefix}/StateDao/.*",
        StateDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.stateDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._StateDao_KtorHelperMaster() else db._StateDao_KtorHelperLocal()
        }
    )
    
    addRoute("${_mappingPrefix}/StateContentDao/.*",
        StateContentDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.stateContentDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._StateContentDao_KtorHelperMaster() else db._StateContentDao_KtorHelperLocal()
        }
    )
    
    // The DAO provider is the second value and the helper provider is the fifth. Responders that
    // read them by position would get the wrong object if the two lambdas were swapped, even
    // though both have the same type.
    addRoute("${_mappingPrefix}/AgentDao/.*",
        AgentDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.agentDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._AgentDao_KtorHelperMaster() else db._AgentDao_KtorHelperLocal()
        }
    )
    
    // prefix/LearnerGroupMemberDao/x does not match here, so membership calls reach only their own
    // responder below.
    addRoute("${_mappingPrefix}/LearnerGroupDao/.*",
        LearnerGroupDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.learnerGroupDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._LearnerGroupDao_KtorHelperMaster() else db._LearnerGroupDao_KtorHelperLocal()
        }
    )
    
    addRoute("${_mappingPrefix}/LearnerGroupMemberDao/.*",
        LearnerGroupMemberDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.learnerGroupMemberDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._LearnerGroupMemberDao_KtorHelperMaster() else db._LearnerGroupMemberDao_KtorHelperLocal()
        }
    )
    
    // This route passes only three init values: DI, DAO provider and token. Its responder gets
    // neither the shared sync provider nor a helper provider, and _isPrimary has no effect on it.
    // To give it the full set, both providers would have to be appended after the token in the
    // same order as in the other routes.
    addRoute("${_mappingPrefix}/GroupLearningSessionDao/.*",
        GroupLearningSessionDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.groupLearningSessionDao
        }, _typeToken
    )
    
    // Back to the full five values after the reduced route above. Each call to addRoute takes its
    // own argument list, so the shorter list before it does not carry over.
    addRoute("${_mappingPrefix}/ContentEntryProgressDao/.*",
        ContentEntryProgressDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.contentEntryProgressDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._ContentEntryProgressDao_KtorHelperMaster() else db._ContentEntryProgressDao_KtorHelperLocal()
        }
    )
    
    // prefix/ClazzLogAttendanceRecordDao/x and prefix/ClazzLogDao/x go to different responders,
    // because "ClazzLog" must be followed directly by "Dao/" in the next route.
    addRoute("${_mappingPrefix}/ClazzLogAttendanceRecordDao/.*",
        ClazzLogAttendanceRecordDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.clazzLogAttendanceRecordDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._ClazzLogAttendanceRecordDao_KtorHelperMaster() else db._ClazzLogAttendanceRecordDao_KtorHelperLocal()
        }
    )
    
    addRoute("${_mappingPrefix}/ClazzLogDao/.*",
        ClazzLogDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.clazzLogDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._ClazzLogDao_KtorHelperMaster() else db._ClazzLogDao_KtorHelperLocal()
        }
    )
    
    addRoute("${_mappingPrefix}/ScheduleDao/.*",
        ScheduleDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.scheduleDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._ScheduleDao_KtorHelperMaster() else db._ScheduleDao_KtorHelperLocal()
        }
    )
    
    // prefix/HolidayDao/x does not match this pattern, and prefix/HolidayCalendarDao/x does not
    // match the HolidayDao pattern next, so the order of these two routes does not decide which
    // one serves a path.
    addRoute("${_mappingPrefix}/HolidayCalendarDao/.*",
        HolidayCalendarDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.holidayCalendarDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._HolidayCalendarDao_KtorHelperMaster() else db._HolidayCalendarDao_KtorHelperLocal()
        }
    )
    
    addRoute("${_mappingPrefix}/HolidayDao/.*",
        HolidayDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.holidayDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._HolidayDao_KtorHelperMaster() else db._HolidayDao_KtorHelperLocal()
        }
    )
    
    // prefix/SchoolMemberDao/x is routed further down, never here, since "Member" stands where
    // this pattern needs "Dao/".
    addRoute("${_mappingPrefix}/SchoolDao/.*",
        SchoolDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.schoolDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._SchoolDao_KtorHelperMaster() else db._SchoolDao_KtorHelperLocal()
        }
    )
    
    addRoute("${_mappingPrefix}/XLangMapEntryDao/.*",
        XLangMapEntryDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.xLangMapEntryDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._XLangMapEntryDao_KtorHelperMaster() else db._XLangMapEntryDao_KtorHelperLocal()
        }
    )
    
    // With _isPrimary false, a request here makes the helper lambda return
    // db._SchoolMemberDao_KtorHelperLocal(). With true it returns the Master one, for every
    // request served by routes from this call.
    addRoute("${_mappingPrefix}/SchoolMemberDao/.*",
        SchoolMemberDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.schoolMemberDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._SchoolMemberDao_KtorHelperMaster() else db._SchoolMemberDao_KtorHelperLocal()
        }
    )
    
    // Several ClazzWork DAOs follow, and each name ends right before "Dao/". A path under
    // prefix/ClazzWorkQuestionDao/ therefore never reaches this ClazzWorkDao responder.
    addRoute("${_mappingPrefix}/ClazzWorkDao/.*",
        ClazzWorkDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.clazzWorkDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._ClazzWorkDao_KtorHelperMaster() else db._ClazzWorkDao_KtorHelperLocal()
        }
    )
    
    addRoute("${_mappingPrefix}/ClazzWorkSubmissionDao/.*",
        ClazzWorkSubmissionDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.clazzWorkSubmissionDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._ClazzWorkSubmissionDao_KtorHelperMaster() else db._ClazzWorkSubmissionDao_KtorHelperLocal()
        }
    )
    
    addRoute("${_mappingPrefix}/ClazzWorkContentJoinDao/.*",
        ClazzWorkContentJoinDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.clazzWorkContentJoinDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._ClazzWorkContentJoinDao_KtorHelperMaster() else db._ClazzWorkContentJoinDao_KtorHelperLocal()
        }
    )
    
    addRoute("${_mappingPrefix}/ClazzWorkQuestionDao/.*",
        ClazzWorkQuestionDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.clazzWorkQuestionDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._ClazzWorkQuestionDao_KtorHelperMaster() else db._ClazzWorkQuestionDao_KtorHelperLocal()
        }
    )
    
    // Like GroupLearningSessionDao, this route passes only DI, the DAO provider and the token. Its
    // responder has no sync or helper provider to read.
    addRoute("${_mappingPrefix}/ClazzWorkQuestionOptionDao/.*",
        ClazzWorkQuestionOptionDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.clazzWorkQuestionOptionDao
        }, _typeToken
    )
    
    // Full route again: this responder gets the shared sync provider and a helper chosen from
    // _isPrimary.
    addRoute("${_mappingPrefix}/CommentsDao/.*",
        CommentsDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.commentsDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._CommentsDao_KtorHelperMaster() else db._CommentsDao_KtorHelperLocal()
        }
    )
    
    // prefix/ClazzWorkQuestionResponseDao/x matches only here. The ClazzWorkQuestionDao pattern
    // needs "Dao/" right after "Question" and finds "Response".
    addRoute("${_mappingPrefix}/ClazzWorkQuestionResponseDao/.*",
        ClazzWorkQuestionResponseDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.clazzWorkQuestionResponseDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._ClazzWorkQuestionResponseDao_KtorHelperMaster() else db._ClazzWorkQuestionResponseDao_KtorHelperLocal()
        }
    )
    
    // prefix/SiteTermsDao/x does not match here, because "Terms" stands where this pattern needs
    // "Dao/".
    addRoute("${_mappingPrefix}/SiteDao/.*",
        SiteDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.siteDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._SiteDao_KtorHelperMaster() else db._SiteDao_KtorHelperLocal()
        }
    )
    
    // A DAO gets an HTTP route only through a block of this shape, naming its responder class, its
    // accessor on the database and its two helper methods.
    addRoute("${_mappingPrefix}/SiteTermsDao/.*",
        SiteTermsDao_UriResponder::class.java, _di, DoorDaoProvider { db: UmAppDatabase ->
            db.siteTermsDao
        }, _typeToken, syncDaoProvider, DoorDaoProvider { db: UmAppDatabase ->
            if(_isPrimary) db._SiteTermsDao_KtorHelperMaster() else db._SiteTermsDao_KtorHelperLocal()
        }
    )
    
}
