/*
 * Subclasses Ktor's TypeBase to carry the generic List<Clazz> type.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Clazz
import io.ktor.client.call.TypeBase

class ClazzDaoRepoFindAllClazzesBySchoolLoadHelper1GetType: TypeBase<List<Clazz>>()
