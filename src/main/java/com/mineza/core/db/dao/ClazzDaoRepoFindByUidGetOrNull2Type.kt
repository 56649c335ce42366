/*
 * TypeBase subclass that fixes Clazz as its captured type argument.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Clazz
import io.ktor.client.call.TypeBase

class ClazzDaoRepoFindByUidGetOrNull2Type : TypeBase<Clazz>() {
}
