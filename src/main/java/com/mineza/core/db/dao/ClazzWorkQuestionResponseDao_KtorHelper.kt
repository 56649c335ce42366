/*
 * Declares a lookup by uid that also takes a clientId Int argument.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWorkQuestionResponse

interface ClazzWorkQuestionResponseDao_KtorHelper {
  
  fun findByUidAsync(uid: Long, clientId: Int): ClazzWorkQuestionResponse?
  
}
