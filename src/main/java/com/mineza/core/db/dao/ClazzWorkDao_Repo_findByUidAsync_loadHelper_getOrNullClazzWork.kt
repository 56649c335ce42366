/*
 * Subclasses Ktor's TypeBase to keep the ClazzWork type argument available at runtime.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWork
import io.ktor.client.call.TypeBase

class ClazzWorkDao_Repo_findByUidAsync_loadHelper_getOrNullClazzWork : TypeBase<ClazzWork>()
