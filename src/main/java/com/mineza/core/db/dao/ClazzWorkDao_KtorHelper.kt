/*
 * Declares the DAO's ClazzWork reads again, each with an added clientId parameter that an
 * implementation uses to narrow rows per client. Queries that the DAO exposes as paging factories
 * appear here with offset and limit and return a plain List, so the caller fetches one page per
 * call.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzWorkProgress
import com.mineza.lib.db.entities.ClazzWork
import com.mineza.lib.db.entities.ClazzWorkWithMetrics
import com.mineza.lib.db.entities.ClazzWorkWithSubmission
import com.mineza.lib.db.entities.PersonWithClazzWorkAndSubmission

interface ClazzWorkDao_KtorHelper {

		suspend fun findByUidAsync(clazzWorkUid: Long, clientId: Int): ClazzWork?

		suspend fun findWithSubmissionByUidAndPerson(uid: Long, personUid: Long, clientId: Int): ClazzWorkWithSubmission?

			@Suppress("REDUNDANT_ELSE_IN_WHEN")
		fun findWithMetricsByClazzUidLive(clazzUid: Long, role: Int, today: Long, sortOrder: Int, searchText: String?, offset: Int, limit: Int, clientId: Int): kotlin.collections.List<ClazzWorkWithMetrics>

		suspend fun findClazzWorkWithMetricsByClazzWorkUidAsync(clazzWorkUid: Long, currentTime: Long, clientId: Int): ClazzWorkWithMetrics?

		fun findClazzWorkWithMetricsByClazzWorkUid(clazzWorkUid: Long, currentTime: Long, offset: Int, limit: Int, clientId: Int): kotlin.collections.List<ClazzWorkWithMetrics>

		/**
		 * offset and limit select the page after the client filter has run. With clientId 0 the
		 * shown implementation applies no per-client narrowing.
		 */
		fun findStudentProgressByClazzWork(clazzWorkUid: Long, sortOrder: Int, searchText: String?, currentTime: Long, offset: Int, limit: Int, clientId: Int): kotlin.collections.List<ClazzEnrolmentWithClazzWorkProgress>

		suspend fun findStudentProgressByClazzWorkTest(clazzWorkUid: Long, sortOrder: Int, searchText: String?, currentTime: Long, clientId: Int): kotlin.collections.List<ClazzEnrolmentWithClazzWorkProgress>

		suspend fun findClazzEnrolmentWithAndSubmissionWithPerson(clazzWorkUid: Long, personUid: Long, clientId: Int): PersonWithClazzWorkAndSubmission?

		suspend fun findAllTesting(clientId: Int): kotlin.collections.List<ClazzWork>

	}
