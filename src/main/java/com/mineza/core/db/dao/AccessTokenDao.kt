/*
 * Room DAO for access tokens, offering only the operations BaseDao declares.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import com.mineza.lib.db.entities.AccessToken

@Dao
abstract class AccessTokenDao : BaseDao<AccessToken>
