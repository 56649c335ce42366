/*
 * Declares a Room @Dao abstract class with no members.
 */
package com.mineza.core.db.dao

import androidx.room.Dao

@Dao
abstract class NetworkNodeDao
