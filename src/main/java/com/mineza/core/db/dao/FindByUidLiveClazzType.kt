/*
 * Type token that captures Clazz as a generic Ktor TypeBase.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Clazz
import io.ktor.client.call.TypeBase

internal class FindByUidLiveClazzType : TypeBase<Clazz>()
