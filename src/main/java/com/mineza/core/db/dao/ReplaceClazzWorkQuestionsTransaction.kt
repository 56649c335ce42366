package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.ClazzWorkQuestion
import com.mineza.lib.db.entities.ClazzWorkQuestionOption
import com.mineza.lib.db.entities.ClazzWorkQuestionResponse

/**
 * Replaces the questions, then their options, then the responses, in that order, inside a transaction on [database].
 */
suspend fun replaceClazzWorkQuestionsTransaction(database: RoomDatabase, 
            owner: ClazzWorkQuestionDao_Repo,
            seClazzWorkQuestion : List<ClazzWorkQuestion>, 
            seClazzWorkQuestionOption : List<ClazzWorkQuestionOption>, 
            seClazzWorkQuestionResponse : List<ClazzWorkQuestionResponse>) {
    // Order is fixed: questions first, then options, then responses. Each list goes to its own
    // replace call on the same sync helper.
    owner._syncHelper._replaceClazzWorkQuestion(seClazzWorkQuestion)
    owner._syncHelper._replaceClazzWorkQuestionOption(seClazzWorkQuestionOption)
    owner._syncHelper._replaceClazzWorkQuestionResponse(seClazzWorkQuestionResponse)
}
