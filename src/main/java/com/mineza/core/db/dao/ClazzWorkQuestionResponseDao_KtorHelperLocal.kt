/*
 * Abstract class that implements the helper interface but leaves findByUidAsync abstract, so a
 * concrete subclass must supply the lookup.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWorkQuestionResponse

abstract class ClazzWorkQuestionResponseDao_KtorHelperLocal :
    ClazzWorkQuestionResponseDao_KtorHelper {
  
  abstract override fun findByUidAsync(uid: Long, clientId: Int): ClazzWorkQuestionResponse?
  
}
