/*
 * Lets code that expects a ClazzDao read through this object while writes fail fast. Each query
 * override returns the matching _dao call with the same arguments, so results, LiveData and paging
 * factories are _dao's own. Each write override throws before _dao is touched, so nothing reaches
 * the database through this object.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.ClazzWithDisplayDetails
import com.mineza.lib.db.entities.ClazzWithHolidayCalendarAndSchool
import com.mineza.lib.db.entities.ClazzWithListDisplayDetails
import com.mineza.lib.db.entities.ClazzWithSchool
import com.mineza.lib.db.entities.UidAndLabel

/**
 * Read-only view of a ClazzDao: queries delegate to _dao, while list writes and
 * single-entity inserts, updates and update statements throw IllegalStateException.
 */
class ClazzDao_DbSyncableReadOnlyWrapper(private val _dao: ClazzDao) : ClazzDao() {
  /**
   * Plain delegation: nulls and empty lists come straight from _dao.
   */
  override fun findByUid(uid: Long): Clazz? {
    return _dao.findByUid(uid)
  }

  /**
   * The LiveData is _dao's own, so its updates keep coming from _dao's queries.
   */
  override fun findByUidLive(uid: Long): LiveData<Clazz?> {
    return _dao.findByUidLive(uid)
  }

  override suspend fun findByClazzCode(code: String): Clazz? {
    return _dao.findByClazzCode(code)
  }

  override fun findAllLive(): LiveData<List<Clazz>> {
    return _dao.findAllLive()
  }

  override fun findAll(): List<Clazz> {
    return _dao.findAll()
  }

  override suspend fun findByUidAsync(uid: Long): Clazz? {
    return _dao.findByUidAsync(uid)
  }

  override suspend fun findByUidWithHolidayCalendarAsync(uid: Long): ClazzWithHolidayCalendarAndSchool? {
    return _dao.findByUidWithHolidayCalendarAsync(uid)
  }

  /**
   * Throws instead of returning a row count; a caller has to catch IllegalStateException or write
   * through another ClazzDao.
   */
  override suspend fun updateAsync(entity: Clazz): Int {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override suspend fun findAllClazzesBySchool(schoolUid: Long): List<Clazz> {
    return _dao.findAllClazzesBySchool(schoolUid)
  }

  override fun findAllClazzesBySchoolLive(schoolUid: Long): DataSource.Factory<Int, Clazz> {
    return _dao.findAllClazzesBySchoolLive(schoolUid)
  }

  /**
   * Refused like the entity writes, because this UPDATE statement also changes Clazz rows.
   */
  override suspend fun updateSchoolOnClazzUid(clazzUid: Long, schoolUid: Long) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  /**
   * All nine arguments pass through unchanged and in the same order, so the paging factory is the
   * one _dao builds.
   */
  override fun findClazzesWithPermission(searchQuery: String, personUid: Long, excludeSelectedClazzList: List<Long>, excludeSchoolUid: Long, sortOrder: Int, filter: Int, currentTime: Long, permission: Long, selectedSchool: Long): DataSource.Factory<Int, ClazzWithListDisplayDetails> {
    return _dao.findClazzesWithPermission(searchQuery, personUid, excludeSelectedClazzList, excludeSchoolUid, sortOrder, filter, currentTime, permission, selectedSchool)
  }

  override suspend fun getClassNamesFromListOfIds(ids: List<Long>): List<UidAndLabel> {
    return _dao.getClassNamesFromListOfIds(ids)
  }

  override fun findByClazzName(name: String): List<Clazz> {
    return _dao.findByClazzName(name)
  }

  /**
   * The attendance recompute is an UPDATE on Clazz, so it throws too rather than being delegated.
   */
  override suspend fun updateClazzAttendanceAverageAsync(clazzUid: Long) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  /**
   * Permission checks are reads and go to _dao.
   */
  override suspend fun personHasPermissionWithClazz(accountPersonUid: Long, clazzUid: Long, permission: Long): Boolean {
    return _dao.personHasPermissionWithClazz(accountPersonUid, clazzUid, permission)
  }

  override fun getClazzWithDisplayDetails(clazzUid: Long, currentTime: Long): LiveData<ClazzWithDisplayDetails?> {
    return _dao.getClazzWithDisplayDetails(clazzUid, currentTime)
  }

  override fun findClazzesWithEffectiveHolidayCalendarAndFilter(filterUid: Long): List<ClazzWithHolidayCalendarAndSchool> {
    return _dao.findClazzesWithEffectiveHolidayCalendarAndFilter(filterUid)
  }

  override suspend fun getClazzWithSchool(clazzUid: Long): ClazzWithSchool? {
    return _dao.getClazzWithSchool(clazzUid)
  }

  /**
   * List writes throw without looking at the list, so an empty list throws as well.
   */
  override suspend fun insertListAsync(entityList: List<Clazz>) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override suspend fun updateListAsync(entityList: List<Clazz>) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  /**
   * BaseDao's members are overridden the same way, so insert returns no id and throws.
   */
  override fun insert(entity: Clazz): Long {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override suspend fun insertAsync(entity: Clazz): Long {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun insertList(entityList: List<Clazz>) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun updateList(entityList: List<Clazz>) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }

  override fun update(entity: Clazz) {
    throw IllegalStateException("Cannot use DB to modify syncable entity")
  }
}
