/*
 * Queries one endpoint for a record by uid, taking the client, database, paths and client id from
 * the shared repo. The order matters: the HTTP fetch comes first, then the local insert inside a
 * transaction, then the acknowledgement.
 */
package com.mineza.core.db.dao

import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.doorWithTransaction
import com.mineza.door.ext.getOrNull
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ClazzLogAttendanceRecord

import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

/**
 * Loads a ClazzLogAttendanceRecord by its uid from the given endpoint, stores it in the local
 * database and then acknowledges its receipt to the endpoint.
 */
class FindByUidLoadHelper(private val repo: ClazzLogAttendanceRecordDao_Repo,
        private val uid: Long) {


    /**
     * Returns the fetched record or null. With null, both the insert and the ack are skipped,
     * though the transaction block still runs.
     */
    suspend operator fun invoke(endpointToTry: String): ClazzLogAttendanceRecord? {
        return repo._httpClient.getOrNull<ClazzLogAttendanceRecord>(){
            url {
            	takeFrom(endpointToTry)
                // Appends the DAO route to the endpoint's existing path; for example, path /api/
                // with _dbPath db gives /api/db/ClazzLogAttendanceRecordDao/findByUid.
                encodedPath = "${encodedPath}${repo._dbPath}/ClazzLogAttendanceRecordDao/findByUid"
            }
            dbVersionHeader(repo._db)
            header("x-nid", repo._clientId)
            parameter("uid", this@FindByUidLoadHelper.uid)
        }.also { seClazzLogAttendanceRecord ->
            repo._db.doorWithTransaction {
                if(seClazzLogAttendanceRecord != null) {
                    repo._dao.insertList(listOf(seClazzLogAttendanceRecord))
                }
            }

            // The ack runs only after the transaction block, so the record is stored first. It
            // goes to repo._endpoint, not to endpointToTry.
            if(seClazzLogAttendanceRecord != null) {
                repo._httpClient.postEntityAck(
                        listOf(seClazzLogAttendanceRecord).map {
                            // The ack carries the uid and the master change sequence number,
                            // narrowed from Long with toInt.
                            EntityAck(it.clazzLogAttendanceRecordUid,
                                    it.clazzLogAttendanceRecordMasterChangeSeqNum.toInt())
                        },
                        repo._endpoint, "${repo._dbPath}/ClazzLogAttendanceRecordDao/_ackClazzLogAttendanceRecordReceived",
                        repo._repo)
            }
        }
    }

}
