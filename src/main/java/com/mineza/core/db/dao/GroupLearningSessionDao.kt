/*
 * Room DAO for GroupLearningSession that adds nothing to BaseDao.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import com.mineza.lib.db.entities.GroupLearningSession

@Dao
abstract class GroupLearningSessionDao : BaseDao<GroupLearningSession>
