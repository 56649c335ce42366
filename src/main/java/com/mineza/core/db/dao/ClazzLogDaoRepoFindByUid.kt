/*
 * Runs the request of a load helper held in a shared reference, returning its result, or Unit
 * after printing any exception.
 */
package com.mineza.core.db.dao

import com.mineza.door.RepositoryLoadHelper
import kotlin.jvm.internal.Ref

class ClazzLogDaoRepoFindByUid(private val loadHelper: Ref.ObjectRef<Any>) {
  suspend fun run(): Any? {
    return try {
      (loadHelper.element as RepositoryLoadHelper<*>).doRequest()
    }catch(_e: Exception) {
      println("Caught doRequest exception: $_e")
      Unit
    }

  }
}
