/*
 * Declares list-based replace operations that sync code uses to store ClazzWorkQuestion, option
 * and response rows and their _trk tracker rows. The load helper calls _replaceClazzWorkQuestion
 * inside a database transaction with a single-element list.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWorkQuestion
import com.mineza.lib.db.entities.ClazzWorkQuestionOption
import com.mineza.lib.db.entities.ClazzWorkQuestionOption_trk
import com.mineza.lib.db.entities.ClazzWorkQuestionResponse
import com.mineza.lib.db.entities.ClazzWorkQuestionResponse_trk
import com.mineza.lib.db.entities.ClazzWorkQuestion_trk

interface ClazzWorkQuestionDao_SyncHelper {

    /**
     * loadHelper calls this only when the server returned a non-null entity.
     */
    suspend fun _replaceClazzWorkQuestion(entityList: List<ClazzWorkQuestion>)

    suspend fun _replaceClazzWorkQuestion_trk(entityTrackerList: List<ClazzWorkQuestion_trk>)

    suspend fun _replaceClazzWorkQuestionOption(entityList: List<ClazzWorkQuestionOption>)

    suspend fun _replaceClazzWorkQuestionOption_trk(entityTrackerList:
            List<ClazzWorkQuestionOption_trk>)

    suspend fun _replaceClazzWorkQuestionResponse(entityList: List<ClazzWorkQuestionResponse>)

    suspend fun _replaceClazzWorkQuestionResponse_trk(entityTrackerList:
            List<ClazzWorkQuestionResponse_trk>)

}
