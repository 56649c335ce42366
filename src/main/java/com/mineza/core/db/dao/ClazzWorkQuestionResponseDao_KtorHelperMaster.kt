/*
 * Abstract implementer of the same helper interface. findByUidAsync stays abstract, so a concrete
 * subclass must provide it.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWorkQuestionResponse

abstract class ClazzWorkQuestionResponseDao_KtorHelperMaster :
    ClazzWorkQuestionResponseDao_KtorHelper {
  
  abstract override fun findByUidAsync(uid: Long, clientId: Int): ClazzWorkQuestionResponse?
  
}
