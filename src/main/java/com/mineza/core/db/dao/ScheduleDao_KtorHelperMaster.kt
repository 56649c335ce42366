/*
 * Server-side answers for ScheduleDao reads. Each one runs the matching ScheduleDao query as a
 * subquery and then passes it through a per-client filter. The filter compares a row's
 * scheduleMasterChangeSeqNum with the highest csn that Schedule_trk records as received (rx) by
 * that client for that scheduleUid, and drops rows whose scheduleLastChangedBy is the client. A
 * clientId of 0 bypasses the filter entirely. ScheduleDao_UriResponder reaches these through
 * ScheduleDao_KtorHelper, passing the x-nid header as clientId.
 */
package com.mineza.core.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.mineza.lib.db.entities.Schedule

/**
 * Room @Dao: each query is the ScheduleDao query wrapped in the change filter on the master change
 * sequence number, so a client gets only rows it has not yet received and did not change last.
 * Room generates ScheduleDao_KtorHelperMaster_Impl from it.
 */
@Dao
abstract class ScheduleDao_KtorHelperMaster : ScheduleDao_KtorHelper {

    /**
     * AND binds tighter than OR, so clientId 0 returns every row the subquery finds. Otherwise,
     * take clientId 7 and uid 42 with rx Schedule_trk rows for client 7, epk 42 at csn 5 and 9:
     * MAX is 9, so the row comes back only if scheduleMasterChangeSeqNum is above 9 and
     * scheduleLastChangedBy is not 7. With no such tracker rows COALESCE yields 0, and any
     * positive sequence number passes. The inner query is aliased Schedule so the correlated
     * Schedule.scheduleUid refers to its rows.
     */
    @Query("""SELECT * FROM (SELECT * FROM Schedule WHERE scheduleUid = :uid) AS Schedule WHERE ((
             :clientId = 0 
             OR 
             scheduleMasterChangeSeqNum > COALESCE((SELECT 
                                                                            MAX(csn) FROM Schedule_trk  
                                                                             WHERE  clientId = :clientId 
                                                                            AND epk = 
                                                                            Schedule.scheduleUid 
                                                                            AND rx), 0) 
             AND scheduleLastChangedBy != :clientId
      ))""")
    /**
     * Returns null when uid matches no row or the filter drops it.
     */
    abstract override fun findByUid(uid: Long, clientId: Int): Schedule?

    @Query("""SELECT * FROM (SELECT * FROM Schedule WHERE scheduleUid = :uid) AS Schedule WHERE ((
             :clientId = 0 
             OR 
             scheduleMasterChangeSeqNum > COALESCE((SELECT 
                                                                            MAX(csn) FROM Schedule_trk  
                                                                             WHERE  clientId = :clientId 
                                                                            AND epk = 
                                                                            Schedule.scheduleUid 
                                                                            AND rx), 0) 
             AND scheduleLastChangedBy != :clientId
      ))""")
    /**
     * Same query and filter as findByUid, as a suspend call.
     */
    abstract override suspend fun findByUidAsync(uid: Long, clientId: Int): Schedule?

    @Query("""SELECT * FROM (SELECT * FROM Schedule WHERE scheduleClazzUid = :clazzUid AND CAST(scheduleActive AS INTEGER) = 1 ) AS Schedule WHERE ((
             :clientId = 0 
             OR 
             scheduleMasterChangeSeqNum > COALESCE((SELECT 
                                                                            MAX(csn) FROM Schedule_trk  
                                                                             WHERE  clientId = :clientId 
                                                                            AND epk = 
                                                                            Schedule.scheduleUid 
                                                                            AND rx), 0) 
             AND scheduleLastChangedBy != :clientId
      )) LIMIT :limit OFFSET :offset""")
    /**
     * The filter runs before LIMIT and OFFSET, so offset 20 with limit 10 gives the 21st to 30th
     * rows that pass it. With no ORDER BY their order is whatever SQLite yields, and limit 0 gives
     * an empty list.
     */
    abstract override fun findAllSchedulesByClazzUid(clazzUid: Long, offset: Int, limit: Int, clientId: Int): List<Schedule>

    @Query("""SELECT * FROM (SELECT * FROM Schedule WHERE scheduleClazzUid = :clazzUid AND CAST(scheduleActive AS INTEGER) = 1) AS Schedule WHERE ((
             :clientId = 0 
             OR 
             scheduleMasterChangeSeqNum > COALESCE((SELECT 
                                                                            MAX(csn) FROM Schedule_trk  
                                                                             WHERE  clientId = :clientId 
                                                                            AND epk = 
                                                                            Schedule.scheduleUid 
                                                                            AND rx), 0) 
             AND scheduleLastChangedBy != :clientId
      ))""")
    /**
     * Unpaged: every active schedule of clazzUid that passes the filter.
     */
    abstract override fun findAllSchedulesByClazzUidAsList(clazzUid: Long, clientId: Int): List<Schedule>

    @Query("""SELECT * FROM (SELECT * FROM Schedule WHERE scheduleClazzUid = :clazzUid AND CAST(scheduleActive AS INTEGER) = 1) AS Schedule WHERE ((
             :clientId = 0 
             OR 
             scheduleMasterChangeSeqNum > COALESCE((SELECT 
                                                                            MAX(csn) FROM Schedule_trk  
                                                                             WHERE  clientId = :clientId 
                                                                            AND epk = 
                                                                            Schedule.scheduleUid 
                                                                            AND rx), 0) 
             AND scheduleLastChangedBy != :clientId
      ))""")
    /**
     * Same rows as findAllSchedulesByClazzUidAsList, handed back as one list rather than LiveData.
     */
    abstract override fun findAllSchedulesByClazzUidAsLiveList(clazzUid: Long, clientId: Int): List<Schedule>

    @Query("""SELECT * FROM (SELECT * FROM Schedule WHERE scheduleClazzUid = :clazzUid AND CAST(scheduleActive AS INTEGER) = 1 ) AS Schedule WHERE ((
             :clientId = 0 
             OR 
             scheduleMasterChangeSeqNum > COALESCE((SELECT 
                                                                            MAX(csn) FROM Schedule_trk  
                                                                             WHERE  clientId = :clientId 
                                                                            AND epk = 
                                                                            Schedule.scheduleUid 
                                                                            AND rx), 0) 
             AND scheduleLastChangedBy != :clientId
      ))""")
    /**
     * Same rows again as a suspend call, giving an empty list rather than null when nothing
     * passes.
     */
    abstract override suspend fun findAllSchedulesByClazzUidAsync(clazzUid: Long, clientId: Int): List<@JvmSuppressWildcards Schedule>

}
