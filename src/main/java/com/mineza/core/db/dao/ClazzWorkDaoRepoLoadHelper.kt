/*
 * Fetches a server-filtered page of enrolment rows with clazz work progress, then splits each row
 * into its latest private comment, its submission and the row itself as a person record. The
 * constructor holds the query arguments, and invoke turns them into request parameters. The three
 * lists go to the find-student-progress sync transaction, and acknowledgements are posted only
 * after that transaction returns.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

/**
 * Loads student progress for a clazz work from the given endpoint, stores the received entities
 * locally in one transaction and then acknowledges receipt of each entity type to the server.
 */
class ClazzWorkDaoRepoLoadHelper(val repo: ClazzWorkDao_Repo, val clazzWorkUid: Long, val sortOrder: Int, val searchText: String?, val currentTime: Long, val limit: Int) {

        /**
         * Suspends through one GET, one local transaction and up to three ack posts, and returns
         * the decoded list as received.
         */
        suspend operator fun invoke(endpointToTry: String) : List<com.mineza.lib.db.entities.ClazzEnrolmentWithClazzWorkProgress> {

            val _httpResult: List<com.mineza.lib.db.entities.ClazzEnrolmentWithClazzWorkProgress> = repo._httpClient.get {

                url(ClazzWorkDaoRepoFindStudentProgressEndpointUrl(this@ClazzWorkDaoRepoLoadHelper, endpointToTry))
                dbVersionHeader(repo._db)
                header("x-nid", repo._clientId)
                parameter("clazzWorkUid", clazzWorkUid)
                parameter("sortOrder", sortOrder)
                // A null searchText sends no parameter at all, not an empty value.
                if(searchText != null) {
                parameter("searchText", searchText)
                }
                parameter("currentTime", currentTime)
                parameter("limit", limit)
            }

        // mapNotNull drops rows without the nested entity, so three rows with one comment give a
        // one-element list.
        val _seComments = _httpResult.mapNotNull{ it.mLatestPrivateComment }
        val _seClazzWorkSubmission = _httpResult.mapNotNull{ it.mClazzWorkSubmission }
        // Each row itself supplies personUid and personMasterChangeSeqNum, so the list is used
        // unchanged.
        val _sePerson = _httpResult

        // If the transaction throws, invoke exits before any acknowledgement is posted.
        repo._db.withTransaction {
            ClazzWorkDaoRepoFindStudentProgressSyncTransaction(repo._db, this@ClazzWorkDaoRepoLoadHelper, _seComments, _seClazzWorkSubmission, _sePerson)()
        }


        // An empty list sends no ack request; the same check guards the other two posts.
        if(_seComments.isNotEmpty()) {
            repo._httpClient.postEntityAck(
               _seComments.map { EntityAck(it.commentsUid, it.commentsMCSN.toInt()) },
                repo._endpoint,
                "${repo._dbPath}/ClazzWorkDao/_ackCommentsReceived",
                repo._repo
            )
        }

        if(_seClazzWorkSubmission.isNotEmpty()) {
            repo._httpClient.postEntityAck(
               _seClazzWorkSubmission.map { EntityAck(it.clazzWorkSubmissionUid, it.clazzWorkSubmissionMCSN.toInt()) },
                repo._endpoint,
                "${repo._dbPath}/ClazzWorkDao/_ackClazzWorkSubmissionReceived",
                repo._repo
            )
        }

        if(_sePerson.isNotEmpty()) {
            repo._httpClient.postEntityAck(
               _sePerson.map { EntityAck(it.personUid, it.personMasterChangeSeqNum.toInt()) },
                repo._endpoint,
                "${repo._dbPath}/ClazzWorkDao/_ackPersonReceived",
                repo._repo
            )
        }

        return _httpResult
    }
}
