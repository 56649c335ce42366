/*
 * Every query applies the same outer filter. clientId 0 passes every row. Otherwise a row passes
 * when clazzLogLCSN is above the highest csn in ClazzLog_trk for that client and uid with rx set
 * (0 if there is none), and clazzLogLCB is not the client. Example: the tracker max csn is 7 for
 * client 5 on uid 100. A row with LCSN 9 and LCB 3 is returned; a row with LCSN 7 or LCB 5 is not.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.mineza.lib.db.entities.ClazzLog

/**
 * Room @Dao: each query is the ClazzLogDao query wrapped in the change filter on the local change
 * sequence number, so a client gets only rows it has not yet received and did not change last.
 * Room generates ClazzLogDao_KtorHelperLocal_Impl from it.
 */
@Dao
abstract class ClazzLogDao_KtorHelperLocal : ClazzLogDao_KtorHelper {

    @Query("""SELECT * FROM (SELECT * FROM ClazzLog WHERE clazzLogUid = :uid) AS ClazzLog WHERE (( :clientId = 0 OR clazzLogLCSN > COALESCE((SELECT 
MAX(csn) FROM ClazzLog_trk  
WHERE  clientId = :clientId 
AND epk = 
ClazzLog.clazzLogUid 
AND rx), 0) 
AND clazzLogLCB != :clientId))""")
    /**
     * Null when the uid does not exist or the row is filtered out for clientId.
     */
    abstract override fun findByUid(uid: Long, clientId: Int): ClazzLog?

    @Query("""SELECT * FROM (SELECT * FROM ClazzLog WHERE clazzLogUid = :uid) AS ClazzLog WHERE (( :clientId = 0 OR clazzLogLCSN > COALESCE((SELECT 
MAX(csn) FROM ClazzLog_trk  
WHERE  clientId = :clientId 
AND epk = 
ClazzLog.clazzLogUid 
AND rx), 0) 
AND clazzLogLCB != :clientId))""")
    abstract override suspend fun findByUidAsync(uid: Long, clientId: Int): ClazzLog?

    @Query("""SELECT * FROM (SELECT * FROM ClazzLog WHERE clazzLogUid = :uid) AS ClazzLog WHERE (( :clientId = 0 OR clazzLogLCSN > COALESCE((SELECT 
MAX(csn) FROM ClazzLog_trk  
WHERE  clientId = :clientId 
AND epk = 
ClazzLog.clazzLogUid 
AND rx), 0) 
AND clazzLogLCB != :clientId))""")
    /**
     * Returns a plain row, not LiveData, so each request gets one snapshot.
     */
    abstract override fun findByUidLive(uid: Long, clientId: Int): ClazzLog?

    @Query("""SELECT * FROM (
SELECT ClazzLog.* FROM ClazzLog 
        WHERE clazzLogClazzUid = :clazzUid
        AND clazzLog.clazzLogStatusFlag != :excludeStatus
        ORDER BY ClazzLog.logDate DESC
) AS ClazzLog WHERE (( :clientId = 0 OR clazzLogLCSN > COALESCE((SELECT 
MAX(csn) FROM ClazzLog_trk  
WHERE  clientId = :clientId 
AND epk = 
ClazzLog.clazzLogUid 
AND rx), 0) 
AND clazzLogLCB != :clientId)) LIMIT :limit OFFSET :offset""")
    /**
     * LIMIT and OFFSET sit outside the change filter, so pages count only rows that pass it.
     * Offset 20 with limit 10 gives passing rows 21 to 30, newest first. Limit 0 gives no rows.
     */
    abstract override fun findByClazzUidAsFactory(clazzUid: Long, excludeStatus: Int, offset: Int, limit: Int, clientId: Int): List<ClazzLog>

    @Query("""SELECT * FROM (
SELECT ClazzLog.* FROM ClazzLog 
        WHERE clazzLogClazzUid = :clazzUid
        AND clazzLog.clazzLogStatusFlag != :excludeStatus
        ORDER BY ClazzLog.logDate ASC
) AS ClazzLog WHERE (( :clientId = 0 OR clazzLogLCSN > COALESCE((SELECT 
MAX(csn) FROM ClazzLog_trk  
WHERE  clientId = :clientId 
AND epk = 
ClazzLog.clazzLogUid 
AND rx), 0) 
AND clazzLogLCB != :clientId))""")
    /**
     * Has no LIMIT, so every passing row for the clazz comes back, oldest first.
     */
    abstract override suspend fun findByClazzUidAsync(clazzUid: Long, excludeStatus: Int, clientId: Int): List<@JvmWildcard ClazzLog>

    /**
     * Here LIMIT sits inside, before the change filter. With limit 10, the newest 10 rows in the
     * window are picked first and then filtered. A client can therefore get fewer than 10 rows
     * even when older passing rows exist.
     */
    @Query("""SELECT * FROM (
SELECT ClazzLog.* FROM ClazzLog 
        WHERE 
        ClazzLog.clazzLogClazzUid = :clazzUid 
        AND ClazzLog.logDate BETWEEN :fromTime AND :toTime
        AND (:excludeStatusFilter = 0 OR ((ClazzLog.clazzLogStatusFlag & :excludeStatusFilter) = 0))
        ORDER BY ClazzLog.logDate DESC
        LIMIT :limit
    
) AS ClazzLog WHERE (( :clientId = 0 OR clazzLogLCSN > COALESCE((SELECT 
MAX(csn) FROM ClazzLog_trk  
WHERE  clientId = :clientId 
AND epk = 
ClazzLog.clazzLogUid 
AND rx), 0) 
AND clazzLogLCB != :clientId))""")
    abstract override suspend fun findByClazzUidWithinTimeRangeAsync(clazzUid: Long, fromTime: Long, toTime: Long, excludeStatusFilter: Int, limit: Int, clientId: Int): List<@JvmWildcard ClazzLog>

    @Query("""SELECT * FROM (
SELECT ClazzLog.* FROM ClazzLog 
        WHERE 
        ClazzLog.clazzLogClazzUid = :clazzUid 
        AND ClazzLog.logDate BETWEEN :fromTime AND :toTime
        AND (:excludeStatusFilter = 0 OR ((ClazzLog.clazzLogStatusFlag & :excludeStatusFilter) = 0))
        ORDER BY ClazzLog.logDate DESC
        LIMIT :limit
    
) AS ClazzLog WHERE (( :clientId = 0 OR clazzLogLCSN > COALESCE((SELECT 
MAX(csn) FROM ClazzLog_trk  
WHERE  clientId = :clientId 
AND epk = 
ClazzLog.clazzLogUid 
AND rx), 0) 
AND clazzLogLCB != :clientId))""")
    /**
     * Blocking twin of the query above, with the same order: limit first, then filter.
     */
    abstract override fun findByClazzUidWithinTimeRange(clazzUid: Long, fromTime: Long, toTime: Long, excludeStatusFilter: Int, limit: Int, clientId: Int): List<ClazzLog>

    @Query("""SELECT * FROM (
SELECT ClazzLog.* FROM ClazzLog 
        WHERE 
        ClazzLog.clazzLogClazzUid = :clazzUid 
        AND ClazzLog.logDate BETWEEN :fromTime AND :toTime
        AND (:statusFilter = 0 OR ClazzLog.clazzLogStatusFlag = :statusFilter)
        ORDER BY ClazzLog.logDate
    
) AS ClazzLog WHERE (( :clientId = 0 OR clazzLogLCSN > COALESCE((SELECT 
MAX(csn) FROM ClazzLog_trk  
WHERE  clientId = :clientId 
AND epk = 
ClazzLog.clazzLogUid 
AND rx), 0) 
AND clazzLogLCB != :clientId))""")
    /**
     * Has no LIMIT; statusFilter must match the flag exactly unless it is 0.
     */
    abstract override fun findByClazzUidWithinTimeRangeLive(clazzUid: Long, fromTime: Long, toTime: Long, statusFilter: Int, clientId: Int): List<ClazzLog>

}
