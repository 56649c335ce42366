/*
 * Loads the class enrolments active at a given time from a remote endpoint into the local
 * database. The constructor captures the query arguments, and loadHelper sends them as request
 * parameters. It then saves the returned people and enrolments in one transaction and posts
 * acknowledgements for each kind.
 */
package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.ClazzEnrolmentWithPerson
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

internal class ClazzEnrolmentDaoRepoGetAllClazzEnrolledAtTimeLoadHelper(
    private val dao: ClazzEnrolmentDao_Repo,
    private val clazzUid: Long,
    private val date: Long,
    private val roleFilter: Int
) {

    // Fetches enrolments from the given endpoint, stores them with their people locally,
    // then acknowledges what was received.
    suspend fun loadHelper(endpointToTry: String): List<ClazzEnrolmentWithPerson> {
        val _result = dao._httpClient.get<List<ClazzEnrolmentWithPerson>> {
            url {
                takeFrom(endpointToTry)
                // Appends the database path and DAO method to the endpoint's existing path, so a
                // base path in the endpoint is kept.
                encodedPath = "${encodedPath}${dao._dbPath}/ClazzEnrolmentDao/getAllClazzEnrolledAtTimeAsync"
            }
            dbVersionHeader(dao._db)
            header("x-nid", dao._clientId)
            parameter("clazzUid", clazzUid)
            parameter("date", date)
            parameter("roleFilter", roleFilter)
        }
        // Entries whose person is null contribute no person record.
        val _persons = _result.mapNotNull { it.person }
        // Both writes share one transaction, so people and enrolments are stored together or not
        // at all.
        dao._db.withTransaction {
            dao._syncHelper._replacePerson(_persons)
            dao.insertList(_result)
        }
        
        // Acknowledgements are posted only when something arrived, so no empty list is sent.
        if(_persons.isNotEmpty()) {
            dao._httpClient.postEntityAck(
                _persons.map { EntityAck(it.personUid, it.personMasterChangeSeqNum.toInt()) },
                dao._endpoint, dao._dbPath + "/ClazzEnrolmentDao/_ackPersonReceived", dao._repo)
            }
        
        if(_result.isNotEmpty()) {
            dao._httpClient.postEntityAck(
                _result.map { EntityAck(it.clazzEnrolmentUid, it.clazzEnrolmentMasterChangeSeqNum.toInt()) },
                dao._endpoint, dao._dbPath + "/ClazzEnrolmentDao/_ackClazzEnrolmentReceived", dao._repo)
            }
        // Returns the server's list unchanged, including entries without a person.
        return _result
    }
}
