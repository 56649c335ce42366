/*
 * Writes a non-null ClazzLog locally through the sync helper's replace call; null does nothing.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzLog

internal suspend fun ClazzLogDao_Repo.findByUidLiveWithTransaction(seClazzLog: ClazzLog?){
            if(seClazzLog != null) {
                
        _syncHelper._replaceClazzLog(listOf(seClazzLog))
    
            }
}
