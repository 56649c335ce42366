/*
 * Replaces a fetched ClazzWorkQuestion in local storage through the sync helper as a one-item
 * list; a null question is skipped.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWorkQuestion

suspend fun ClazzWorkQuestionDao_Repo.replaceQuestionInTransaction(seclazzWorkQuestion: ClazzWorkQuestion?) {

    if(seclazzWorkQuestion != null)
        _syncHelper._replaceClazzWorkQuestion(listOf(seclazzWorkQuestion))
}
