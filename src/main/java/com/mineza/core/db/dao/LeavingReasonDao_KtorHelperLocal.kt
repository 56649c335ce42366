package com.mineza.core.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.mineza.lib.db.entities.LeavingReason

/**
 * Room @Dao: each query is the LeavingReasonDao query wrapped in the change filter on the local
 * change sequence number, so a client gets only rows it has not yet received and did not change
 * last. Room generates LeavingReasonDao_KtorHelperLocal_Impl from it.
 */
@Dao
abstract class LeavingReasonDao_KtorHelperLocal : LeavingReasonDao_KtorHelper {

    @Query("""SELECT * FROM (SELECT * FROM LeavingReason) AS LeavingReason WHERE (( :clientId = 0 OR leavingReasonCSN > COALESCE((SELECT 
MAX(csn) FROM LeavingReason_trk  
WHERE  clientId = :clientId 
AND epk = 
LeavingReason.leavingReasonUid 
AND rx), 0) 
AND leavingReasonLCB != :clientId)) LIMIT :limit OFFSET :offset""")
    abstract override fun findAllReasons(offset: Int, limit: Int, clientId: Int): List<LeavingReason>

    @Query("""SELECT * FROM (SELECT * FROM LeavingReason) AS LeavingReason WHERE (( :clientId = 0 OR leavingReasonCSN > COALESCE((SELECT 
MAX(csn) FROM LeavingReason_trk  
WHERE  clientId = :clientId 
AND epk = 
LeavingReason.leavingReasonUid 
AND rx), 0) 
AND leavingReasonLCB != :clientId))""")
    abstract override fun findAllReasonsLive(clientId: Int): List<LeavingReason>

    @Query("""SELECT * FROM (SELECT * FROM LeavingReason WHERE leavingReasonUid = :uid) AS LeavingReason WHERE (( :clientId = 0 OR leavingReasonCSN > COALESCE((SELECT 
MAX(csn) FROM LeavingReason_trk  
WHERE  clientId = :clientId 
AND epk = 
LeavingReason.leavingReasonUid 
AND rx), 0) 
AND leavingReasonLCB != :clientId))""")
    abstract override suspend fun findByUidAsync(uid: Long, clientId: Int): LeavingReason?

    @Query("""SELECT * FROM (SELECT * FROM LeavingReason WHERE leavingReasonUid = :uid) AS LeavingReason WHERE (( :clientId = 0 OR leavingReasonCSN > COALESCE((SELECT 
MAX(csn) FROM LeavingReason_trk  
WHERE  clientId = :clientId 
AND epk = 
LeavingReason.leavingReasonUid 
AND rx), 0) 
AND leavingReasonLCB != :clientId))""")
    abstract override fun findByUidLive(uid: Long, clientId: Int): LeavingReason?

}
