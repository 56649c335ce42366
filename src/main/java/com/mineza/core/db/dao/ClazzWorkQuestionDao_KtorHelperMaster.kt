/*
 * Like the Local helper, this abstract class implements ClazzWorkQuestionDao_KtorHelper and
 * redeclares all four lookups as abstract with identical signatures. It holds no code or state of
 * its own, so any concrete subclass must implement each clientId-taking query.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWorkQuestion
import com.mineza.lib.db.entities.ClazzWorkQuestionAndOptionRow
import com.mineza.lib.db.entities.ClazzWorkQuestionAndOptionWithResponseRow

abstract class ClazzWorkQuestionDao_KtorHelperMaster : ClazzWorkQuestionDao_KtorHelper {
    abstract override suspend fun findAllActiveQuestionsWithOptionsInClazzWorkAsList(clazzWorkUid: Long, clientId: Int): List<ClazzWorkQuestionAndOptionRow?>?

    abstract override suspend fun findAllQuestionsAndOptionsWithResponse(clazzWorkUid: Long, personUid: Long, clientId: Int): List<ClazzWorkQuestionAndOptionWithResponseRow?>?

    abstract override fun findByUid(uid: Long, clientId: Int): ClazzWorkQuestion?

    abstract override suspend fun findByUidAsync(uid: Long, clientId: Int): ClazzWorkQuestion?
}
