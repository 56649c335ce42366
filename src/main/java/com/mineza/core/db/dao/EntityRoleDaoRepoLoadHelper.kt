package com.mineza.core.db.dao

import androidx.room.withTransaction
import com.mineza.door.EntityAck
import com.mineza.door.ext.dbVersionHeader
import com.mineza.door.ext.postEntityAck
import com.mineza.lib.db.entities.EntityRoleWithNameAndRole
import com.mineza.lib.db.entities.Role
import io.ktor.client.call.TypeBase
import io.ktor.client.call.TypeInfo
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.complete
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import java.lang.reflect.ParameterizedType
import kotlin.reflect.typeOf

/**
 * Fetches the entity roles of one person group from the given endpoint, saves the roles and entity
 * roles locally, acknowledges them to the server, then returns the received list.
 */
suspend fun EntityRoleDao_Repo.loadHelper(endpointToTry: String, personGroupUid: Long): List<EntityRoleWithNameAndRole>{
    val _stmt = HttpStatement(builder = HttpRequestBuilder().apply {
        this.url("http", "localhost", 0, "/")
        this.method = HttpMethod.Get
        this.body = EmptyContent
        // takeFrom replaces the URL set above with endpointToTry, then the DAO route is added onto
        // that endpoint's own path.
        this.url{
            takeFrom(endpointToTry)
            encodedPath = "${encodedPath}${_dbPath}/EntityRoleDao/filterByPersonWithExtraAsList"
        }
        dbVersionHeader(_db)
        header("x-nid", _clientId)
        parameter("personGroupUid", personGroupUid)
    }, client = _httpClient)
    
    
    // executeUnsafe leaves the response open, so the finally block must call complete to release
    // it even when reading the body throws.
    val _response = _stmt.executeUnsafe()
    var seRole: List<Role>
    var seEntityRole: List<EntityRoleWithNameAndRole>
    val httpResult = try {
        // Full generic java type of List<EntityRoleWithNameAndRole>, taken from an anonymous TypeBase subclass
        val _type = (object : TypeBase<List<EntityRoleWithNameAndRole>>() {}.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.first()
        val _result: List<EntityRoleWithNameAndRole> = _response.call.receive(TypeInfo(kotlin.collections.List::class, _type, typeOf<List<EntityRoleWithNameAndRole>>())) as List<EntityRoleWithNameAndRole>
        _result
    }finally {
        _response.complete()
    }
    
    // Each result may carry its Role; entries whose entityRoleRole is null are skipped, so seRole
    // can be shorter than httpResult.
    seRole = httpResult.mapNotNull { it.entityRoleRole }
seEntityRole = httpResult
    // Both replace calls share one transaction, so roles and entity roles are stored together or
    // not at all.
    _db.withTransaction {
        _syncHelper._replaceRole(seRole)
        _syncHelper._replaceEntityRole(seEntityRole)
    }
    
    // Acks are posted only after the local write has finished, and an empty list sends no request;
    // the master CSN is cut to Int by toInt.
    if(seRole.isNotEmpty()){
        val _rolelist = seRole.map {EntityAck(it.roleUid, it.roleMasterCsn.toInt())}
        _httpClient.postEntityAck(_rolelist, _endpoint, "${_dbPath}/EntityRoleDao/_ackRoleReceived", _repo)
    }
    
    if(seEntityRole.isNotEmpty()){
        val _entityRolelist = seEntityRole.map {EntityAck(it.erUid, it.erMasterCsn.toInt())}
        _httpClient.postEntityAck(_entityRolelist, _endpoint, "${_dbPath}/EntityRoleDao/_ackEntityRoleReceived", _repo)
    }
    
    return httpResult
}
