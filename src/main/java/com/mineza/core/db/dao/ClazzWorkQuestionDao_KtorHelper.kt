/*
 * Declares the four question lookups with an extra Int clientId after the usual arguments. List
 * results and their elements may be null, and every method except findByUid suspends.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWorkQuestion
import com.mineza.lib.db.entities.ClazzWorkQuestionAndOptionRow
import com.mineza.lib.db.entities.ClazzWorkQuestionAndOptionWithResponseRow

interface ClazzWorkQuestionDao_KtorHelper {
    suspend fun findAllActiveQuestionsWithOptionsInClazzWorkAsList(clazzWorkUid: Long, clientId: Int): List<ClazzWorkQuestionAndOptionRow?>?

    suspend fun findAllQuestionsAndOptionsWithResponse(clazzWorkUid: Long, personUid: Long, clientId: Int): List<ClazzWorkQuestionAndOptionWithResponseRow?>?

    fun findByUid(uid: Long, clientId: Int): ClazzWorkQuestion?

    suspend fun findByUidAsync(uid: Long, clientId: Int): ClazzWorkQuestion?
}
