/*
 * Abstract helper that restates the ClazzWorkDao_KtorHelper queries as abstract overrides. Every
 * method takes clientId as its last parameter. Three of them take offset and limit and return one
 * page as a plain List, rather than a paging source.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzWorkProgress
import com.mineza.lib.db.entities.ClazzWork
import com.mineza.lib.db.entities.ClazzWorkWithMetrics
import com.mineza.lib.db.entities.ClazzWorkWithSubmission
import com.mineza.lib.db.entities.PersonWithClazzWorkAndSubmission

/**
 * Redeclares every ClazzWorkDao_KtorHelper query as abstract, with the same signatures as
 * ClazzWorkDao_KtorHelperLocal. ClazzWorkDao_KtorHelperMaster_Impl runs them with the change filter
 * on the master change sequence number.
 */
abstract class ClazzWorkDao_KtorHelperMaster : ClazzWorkDao_KtorHelper {

    /**
     * clientId is the caller's node id and is passed alongside the uid to every query here.
     */
    abstract override suspend fun findByUidAsync(clazzWorkUid: Long, clientId: Int): ClazzWork?

    abstract override suspend fun findWithSubmissionByUidAndPerson(uid: Long, personUid: Long, clientId: Int): ClazzWorkWithSubmission?

    abstract override fun findWithMetricsByClazzUidLive(clazzUid: Long, role: Int, today: Long, sortOrder: Int, searchText: String?, offset: Int, limit: Int, clientId: Int): kotlin.collections.List<ClazzWorkWithMetrics>

    /**
     * Returns a single nullable result with no paging, while the next method returns an offset and
     * limit page for the same uid.
     */
    abstract override suspend fun findClazzWorkWithMetricsByClazzWorkUidAsync(clazzWorkUid: Long, currentTime: Long, clientId: Int): ClazzWorkWithMetrics?

    abstract override fun findClazzWorkWithMetricsByClazzWorkUid(clazzWorkUid: Long, currentTime: Long, offset: Int, limit: Int, clientId: Int): kotlin.collections.List<ClazzWorkWithMetrics>

    /**
     * searchText may be null. Offset and limit pick the page, for example offset 20 with limit 10
     * for the third page of ten.
     */
    abstract override fun findStudentProgressByClazzWork(clazzWorkUid: Long, sortOrder: Int, searchText: String?, currentTime: Long, offset: Int, limit: Int, clientId: Int): kotlin.collections.List<ClazzEnrolmentWithClazzWorkProgress>

    /**
     * Same filters as findStudentProgressByClazzWork but without offset and limit, so all matching
     * rows come back in one suspend call.
     */
    abstract override suspend fun findStudentProgressByClazzWorkTest(clazzWorkUid: Long, sortOrder: Int, searchText: String?, currentTime: Long, clientId: Int): kotlin.collections.List<ClazzEnrolmentWithClazzWorkProgress>

    abstract override suspend fun findClazzEnrolmentWithAndSubmissionWithPerson(clazzWorkUid: Long, personUid: Long, clientId: Int): PersonWithClazzWorkAndSubmission?

    abstract override suspend fun findAllTesting(clientId: Int): kotlin.collections.List<ClazzWork>

}
