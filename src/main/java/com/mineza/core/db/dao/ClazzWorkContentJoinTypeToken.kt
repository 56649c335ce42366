package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWorkContentJoin
import io.ktor.client.call.TypeBase

/**
 * Subclass of TypeBase that keeps the ClazzWorkContentJoin type argument available at runtime.
 */
class ClazzWorkContentJoinTypeToken : TypeBase<ClazzWorkContentJoin>()
