package com.mineza.core.db.dao

import androidx.room.Insert
import androidx.room.Update

/**
 * The insert and update members every DAO shares, typed by the entity of the DAO.
 */
interface BaseDao<T> {

    @Insert
    fun insert(entity: T): Long

    @Insert
    suspend fun insertAsync(entity: T): Long

    @Insert
    fun insertList(entityList: List<T>)

    @Update
    fun updateList(entityList: List<T>)

    @Update
    fun update(entity: T)

}
