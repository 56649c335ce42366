/*
 * Room DAO for PersonAuth that has only BaseDao's inherited operations.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import com.mineza.lib.db.entities.PersonAuth

@Dao
abstract class PersonAuthDao : BaseDao<PersonAuth>
