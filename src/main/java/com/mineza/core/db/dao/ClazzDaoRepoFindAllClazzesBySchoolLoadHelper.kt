/*
 * Fetches the Clazz list for one school from a remote endpoint, stores it locally, then
 * acknowledges receipt. Invoking the helper builds a GET request carrying the database version
 * header, the client id and the schoolUid parameter. It decodes the response as List<Clazz>,
 * writes that list inside a Room transaction, and posts one acknowledgement per received row. The
 * decoded list is returned whether or not anything was acknowledged.
 */
package com.mineza.core.db.dao

import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.Clazz
import io.ktor.client.call.TypeInfo
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import java.lang.reflect.ParameterizedType
import androidx.room.withTransaction
import kotlin.reflect.typeOf

class ClazzDaoRepoFindAllClazzesBySchoolLoadHelper1(val dao: ClazzDao_Repo, private val schoolUid: Long) {
  suspend operator fun invoke(endpointToTry: String): List<Clazz> = with(dao) {
    val _reqBuilder = HttpRequestBuilder()
    _reqBuilder.url("http://localhost/")
    _reqBuilder.method = HttpMethod.Get
    _reqBuilder.body = EmptyContent

    _reqBuilder.url {
        takeFrom(endpointToTry)
        // Keeps any path already in endpointToTry and appends the route after it.
        encodedPath = "$encodedPath$_dbPath/ClazzDao/findAllClazzesBySchool"
    }
    _reqBuilder.dbVersionHeader(_db)
    _reqBuilder.header("x-nid", _clientId)
    _reqBuilder.parameter("schoolUid", schoolUid)
    // The response is released once the body has been read
    val _retVal : List<Clazz> = HttpStatement(_reqBuilder, _httpClient).execute { _response ->
        // Generic List<Clazz> type taken from the TypeBase subclass for deserialization
        val _typeInfo = TypeInfo(List::class, ClazzListTypeBase::class.java.genericSuperclass!!.let { (it as ParameterizedType).actualTypeArguments.first() }, typeOf<List<Clazz>>())
        _response.call.receive(_typeInfo) as List<Clazz>
    }

    // The rows are stored before any acknowledgement is posted, so if the local write throws,
    // nothing is acked.
    _db.withTransaction {
        ClazzDaoRepoFindAllClazzesBySchoolLoadHelper1DoorWithTransaction1(_db, this@ClazzDaoRepoFindAllClazzesBySchoolLoadHelper1, _retVal)()
    }

    val _entityAckList = _retVal.map {EntityAck(it.clazzUid, it.clazzMasterChangeSeqNum.toInt()) }

    // An empty response sends no acknowledgement request.
    if(_entityAckList.isNotEmpty())
        _httpClient.postEntityAck(_entityAckList, _endpoint, "$_dbPath/ClazzDao/_ackClazzReceived", _repo)

    _retVal
}
}
