/*
 * An abstract class that implements ClazzWorkQuestionDao_KtorHelper and redeclares all four of its
 * lookups as abstract with the same signatures, including clientId and the nullable results. It
 * adds no state or behaviour, so a concrete subclass has to supply every query.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWorkQuestion
import com.mineza.lib.db.entities.ClazzWorkQuestionAndOptionRow
import com.mineza.lib.db.entities.ClazzWorkQuestionAndOptionWithResponseRow

abstract class ClazzWorkQuestionDao_KtorHelperLocal : ClazzWorkQuestionDao_KtorHelper {
    abstract override suspend fun findAllActiveQuestionsWithOptionsInClazzWorkAsList(clazzWorkUid: Long, clientId: Int): List<ClazzWorkQuestionAndOptionRow?>?

    abstract override suspend fun findAllQuestionsAndOptionsWithResponse(clazzWorkUid: Long, personUid: Long, clientId: Int): List<ClazzWorkQuestionAndOptionWithResponseRow?>?

    abstract override fun findByUid(uid: Long, clientId: Int): ClazzWorkQuestion?

    abstract override suspend fun findByUidAsync(uid: Long, clientId: Int): ClazzWorkQuestion?
}
