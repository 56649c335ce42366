/*
 * Runs the load helper's request for one nullable ClazzWorkQuestion and returns its result.
 */
package com.mineza.core.db.dao

import com.mineza.door.RepositoryLoadHelper
import com.mineza.lib.db.entities.ClazzWorkQuestion

public class ClazzWorkQuestionDaoRepoFindByUid(
    public val loadHelper: RepositoryLoadHelper<ClazzWorkQuestion?>
) {
  public suspend fun run(): Any? {
    try {
      val returnVal = this.loadHelper.doRequest()
      return returnVal
    } catch(_e: Exception) {
      println("Caught doRequest exception: $_e")
    }
    // Reached only after an exception, so callers get Unit rather than null.
    return Unit
  }
}
