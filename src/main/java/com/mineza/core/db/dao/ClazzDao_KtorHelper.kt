/*
 * Declares the reads that ClazzDao_KtorHelperLocal and ClazzDao_KtorHelperMaster both implement,
 * so either one can stand behind this type.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.ClazzWithDisplayDetails
import com.mineza.lib.db.entities.ClazzWithHolidayCalendarAndSchool
import com.mineza.lib.db.entities.ClazzWithListDisplayDetails
import com.mineza.lib.db.entities.ClazzWithSchool

/**
 * Server-side mirror of the ClazzDao queries that ClazzDao_UriResponder answers. Each takes the
 * query's parameters plus the asking client's id (x-nid); a paged query takes offset and limit
 * instead of returning a DataSource.Factory.
 */
interface ClazzDao_KtorHelper {

    /**
     * Plain values replace LiveData, so each call here is a single read; null means the row is
     * missing or was filtered out for clientId.
     */
    fun findByUid(uid: Long, clientId: Int): Clazz?

    fun findByUidLive(uid: Long, clientId: Int): Clazz?

    suspend fun findByClazzCode(code: String?, clientId: Int): Clazz?

    fun findAllLive(clientId: Int): List<Clazz>

    fun findAll(clientId: Int): List<Clazz>

    suspend fun findByUidAsync(uid: Long, clientId: Int): Clazz?

    suspend fun findByUidWithHolidayCalendarAsync(uid: Long, clientId: Int): ClazzWithHolidayCalendarAndSchool?

    suspend fun findAllClazzesBySchool(schoolUid: Long, clientId: Int): List<Clazz>

    /**
     * Skips offset rows and returns at most limit rows.
     */
    fun findAllClazzesBySchoolLive(schoolUid: Long, offset: Int, limit: Int, clientId: Int): List<Clazz>

    /**
     * searchQuery is nullable here, while ClazzDao takes a non-null String; findByClazzCode and
     * findByClazzName do the same with code and name.
     */
    fun findClazzesWithPermission(searchQuery: String?, personUid: Long, excludeSelectedClazzList: List<Long>, excludeSchoolUid: Long, sortOrder: Int, filter: Int, currentTime: Long, permission: Long, selectedSchool: Long, offset: Int, limit: Int, clientId: Int): List<ClazzWithListDisplayDetails>

    fun findByClazzName(name: String?, clientId: Int): List<Clazz>

    /**
     * Enrolment counts are for the currentTime passed in.
     */
    fun getClazzWithDisplayDetails(clazzUid: Long, currentTime: Long, clientId: Int): ClazzWithDisplayDetails?

    fun findClazzesWithEffectiveHolidayCalendarAndFilter(filterUid: Long, clientId: Int): List<ClazzWithHolidayCalendarAndSchool>

    suspend fun getClazzWithSchool(clazzUid: Long, clientId: Int): ClazzWithSchool?

}
