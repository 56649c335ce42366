/*
 * Declares two suspend replace operations: one takes a list of ClazzWorkQuestionResponse entities,
 * and the other takes a list of their _trk tracker entities.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWorkQuestionResponse
import com.mineza.lib.db.entities.ClazzWorkQuestionResponse_trk

interface ClazzWorkQuestionResponseDao_SyncHelper {
  
  suspend fun _replaceClazzWorkQuestionResponse(entityList: List<ClazzWorkQuestionResponse>)
  
  suspend fun _replaceClazzWorkQuestionResponse_trk(entityTrackerList: List<ClazzWorkQuestionResponse_trk>)
  
}
