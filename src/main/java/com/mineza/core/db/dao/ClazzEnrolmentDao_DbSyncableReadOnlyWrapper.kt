/*
 * Wraps another ClazzEnrolmentDao so that enrolments can be read through it but not changed. Each
 * overridden query passes its arguments straight to the wrapped _dao and returns that result
 * unchanged. Each overridden insert or update throws IllegalStateException at once and never
 * touches _dao. The wrapper keeps no state beyond _dao, so calls need no set order, and a blocked
 * write leaves the database as it was.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource

import com.mineza.lib.db.entities.ClazzEnrolment
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazz
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzAndAttendance
import com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason
import com.mineza.lib.db.entities.ClazzEnrolmentWithPerson
import com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails

/**
 * It extends ClazzEnrolmentDao, so it can be handed to any code that expects the DAO. A blocked
 * write then fails only at run time, when it is actually called.
 */
internal class ClazzEnrolmentDao_DbSyncableReadOnlyWrapper(private val _dao: ClazzEnrolmentDao) : ClazzEnrolmentDao() {
  /**
   * The exception is thrown before any work is done, so no row's end date changes.
   */
  override suspend fun updateDateLeftByUid(clazzEnrolmentUid: Long, endDate: Long) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  /**
   * The Int result is never produced; a caller that reads the returned count gets the exception
   * instead.
   */
  override suspend fun updateClazzEnrolmentActiveForPersonAndClazz(personUid: Long, clazzUid: Long,
      enrolled: Int): Int {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  /**
   * This is not a suspend function, so the exception is raised synchronously on the calling
   * thread.
   */
  override fun updateClazzEnrolmentActiveForClazzEnrolment(clazzEnrolmentUid: Long, enrolled: Int):
      Int {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override suspend fun updateClazzEnrolmentRole(personUid: Long, clazzUid: Long, role: Int) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  /**
   * The Long result is never returned, so callers get the exception instead of any value.
   */
  override fun insert(entity: ClazzEnrolment): Long {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override suspend fun insertAsync(entity: ClazzEnrolment): Long {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  /**
   * List inserts are blocked too, like insert and insertAsync. They never reach _dao.
   */
  override fun insertList(entityList: List<ClazzEnrolment>) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun insertListAsync(entityList: List<ClazzEnrolment>) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun update(entity: ClazzEnrolment) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  /**
   * Batch updates also throw, like update and updateAsync. InterruptedException is still
   * declared, as on the delegate.
   */
  @Throws(InterruptedException::class)
  override fun updateList(entityList: List<ClazzEnrolment>) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  /**
   * The LiveData comes from _dao as it is, so what observers receive is whatever _dao's query
   * emits.
   */
  override fun findByUidLive(uid: Long): LiveData<ClazzEnrolment?> = _dao.findByUidLive(uid)

  override fun findAllEnrolmentsByPersonAndClazzUid(personUid: Long, clazzUid: Long):
      DataSource.Factory<Int, ClazzEnrolmentWithLeavingReason> =
      _dao.findAllEnrolmentsByPersonAndClazzUid(personUid, clazzUid)

  override fun findAllClazzesByPersonWithClazz(personUid: Long): DataSource.Factory<Int,
      ClazzEnrolmentWithClazzAndAttendance> = _dao.findAllClazzesByPersonWithClazz(personUid)

  /**
   * All seven arguments are forwarded in the same order. Several share the type Long or Int, so
   * swapping two of them here would still compile but would query with the wrong values.
   */
  override fun findByClazzUidAndRole(
    clazzUid: Long,
    roleId: Int,
    sortOrder: Int,
    searchText: String?,
    filter: Int,
    accountPersonUid: Long,
    currentTime: Long
  ): DataSource.Factory<Int, PersonWithClazzEnrolmentDetails> =
      _dao.findByClazzUidAndRole(clazzUid, roleId, sortOrder, searchText, filter,
      accountPersonUid, currentTime)

  override suspend fun findByPersonUidAndClazzUidAsync(personUid: Long, clazzUid: Long):
      ClazzEnrolment? = _dao.findByPersonUidAndClazzUidAsync(personUid, clazzUid)

  override suspend fun findAllClazzesByPersonWithClazzAsListAsync(personUid: Long):
      List<ClazzEnrolmentWithClazz> =
      _dao.findAllClazzesByPersonWithClazzAsListAsync(personUid)

  override suspend fun getAllClazzEnrolledAtTimeAsync(clazzUid: Long, date: Long, roleFilter: Int):
      List<ClazzEnrolmentWithPerson> = _dao.getAllClazzEnrolledAtTimeAsync(clazzUid, date, roleFilter)

  override suspend fun updateAsync(entity: ClazzEnrolment): Int {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  /**
   * The same care applies here: the three Long ids are passed by position, so their order must
   * match the delegate's.
   */
  override suspend fun findMaxEndDateForEnrolment(
    selectedClazz: Long,
    selectedPerson: Long,
    selectedEnrolment: Long
  ): Long = _dao.findMaxEndDateForEnrolment(selectedClazz, selectedPerson, selectedEnrolment)

  override suspend fun findEnrolmentWithLeavingReason(enrolmentUid: Long):
      ClazzEnrolmentWithLeavingReason? = _dao.findEnrolmentWithLeavingReason(enrolmentUid)

  override suspend fun findByUid(uid: Long): ClazzEnrolment? = _dao.findByUid(uid)
}
