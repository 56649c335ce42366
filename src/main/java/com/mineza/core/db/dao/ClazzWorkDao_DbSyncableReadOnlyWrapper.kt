/*
 * Wraps a ClazzWorkDao so that every read passes straight to the wrapped instance, while every
 * insert or update throws IllegalStateException before touching the database. Callers get the same
 * query results as from the wrapped DAO, including its paging factories. Any attempt to write
 * ClazzWork rows through this object fails at once, so writes have to go through another object.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzWorkProgress
import com.mineza.lib.db.entities.ClazzWork
import com.mineza.lib.db.entities.ClazzWorkWithMetrics
import com.mineza.lib.db.entities.ClazzWorkWithSubmission
import com.mineza.lib.db.entities.PersonWithClazzWorkAndSubmission

/**
 * _dao receives every read call with its arguments unchanged. The wrapper keeps no state of its
 * own and adds no caching, so each result reflects the wrapped DAO at the time of the call.
 */
internal class ClazzWorkDao_DbSyncableReadOnlyWrapper(private val _dao: ClazzWorkDao): ClazzWorkDao() {

		override suspend fun findByUidAsync(clazzWorkUid: Long): ClazzWork? = _dao.findByUidAsync(clazzWorkUid)

		/**
		 * Every write override in this class throws the same IllegalStateException, whether it is
		 * suspend or blocking and whether it takes one entity or a list. Nothing is written, and
		 * the list forms throw even for an empty list.
		 */
		override suspend fun updateAsync(entity: ClazzWork): Int { throw IllegalStateException("Cannot use DB to modify syncable entity") }

		override suspend fun findWithSubmissionByUidAndPerson(uid: Long, personUid: Long): ClazzWorkWithSubmission? = _dao.findWithSubmissionByUidAndPerson(uid, personUid)

			/**
			 * The paging factory comes back from the wrapped DAO as the same object, so page
			 * loading behaves exactly as it does there.
			 */
			@Suppress("REDUNDANT_ELSE_IN_WHEN")
		override fun findWithMetricsByClazzUidLive(clazzUid: Long, role: Int, today: Long, sortOrder: Int, searchText: String?): androidx.paging.DataSource.Factory<Int, ClazzWorkWithMetrics> = _dao.findWithMetricsByClazzUidLive(clazzUid, role, today, sortOrder, searchText)

		override suspend fun findClazzWorkWithMetricsByClazzWorkUidAsync(clazzWorkUid: Long, currentTime: Long): ClazzWorkWithMetrics? = _dao.findClazzWorkWithMetricsByClazzWorkUidAsync(clazzWorkUid, currentTime)

		override fun findClazzWorkWithMetricsByClazzWorkUid(clazzWorkUid: Long, currentTime: Long): androidx.paging.DataSource.Factory<Int, ClazzWorkWithMetrics> = _dao.findClazzWorkWithMetricsByClazzWorkUid(clazzWorkUid, currentTime)

		override fun findStudentProgressByClazzWork(clazzWorkUid: Long, sortOrder: Int, searchText: String?, currentTime: Long): androidx.paging.DataSource.Factory<Int, ClazzEnrolmentWithClazzWorkProgress> = _dao.findStudentProgressByClazzWork(clazzWorkUid, sortOrder, searchText, currentTime)

		override suspend fun findStudentProgressByClazzWorkTest(clazzWorkUid: Long, sortOrder: Int, searchText: String?, currentTime: Long): kotlin.collections.List<ClazzEnrolmentWithClazzWorkProgress> = _dao.findStudentProgressByClazzWorkTest(clazzWorkUid, sortOrder, searchText, currentTime)

		override suspend fun findClazzEnrolmentWithAndSubmissionWithPerson(clazzWorkUid: Long, personUid: Long): PersonWithClazzWorkAndSubmission? = _dao.findClazzEnrolmentWithAndSubmissionWithPerson(clazzWorkUid, personUid)

		override suspend fun findAllTesting(): kotlin.collections.List<ClazzWork> = _dao.findAllTesting()

		override fun insert(entity: ClazzWork): kotlin.Long { throw IllegalStateException("Cannot use DB to modify syncable entity") }

		override suspend fun insertAsync(entity: ClazzWork): kotlin.Long { throw IllegalStateException("Cannot use DB to modify syncable entity") }

		override fun insertList(entityList: kotlin.collections.List<ClazzWork>) = throw IllegalStateException("Cannot use DB to modify syncable entity")

		override fun updateList(entityList: kotlin.collections.List<ClazzWork>) = throw IllegalStateException("Cannot use DB to modify syncable entity")

		override fun update(entity: ClazzWork) { throw IllegalStateException("Cannot use DB to modify syncable entity") }

	}
