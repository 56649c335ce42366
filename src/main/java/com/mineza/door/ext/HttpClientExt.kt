package com.mineza.door.ext

import androidx.room.RoomDatabase
import com.google.gson.Gson
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.DoorDatabaseVersion
import com.mineza.door.EntityAck
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.statement.HttpStatement
import io.ktor.client.call.receive
import io.ktor.content.TextContent
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

/**
 * Sends the schema version of db, from the DbName_DoorVersion class of db's class or of one of
 * its superclasses (e.g. UmAppDatabase_DoorVersion for UmAppDatabase_Impl).
 */
fun HttpRequestBuilder.dbVersionHeader(db: RoomDatabase) {
    val versionClass = generateSequence<Class<*>>(db.javaClass) { it.superclass }.firstNotNullOf {
        try { Class.forName("${it.name}_DoorVersion") } catch (e: ClassNotFoundException) { null }
    }
    header(DoorConstants.HEADER_DBVERSION, (versionClass.getDeclaredConstructor().newInstance() as DoorDatabaseVersion).dbVersion)
}

/**
 * Posts entityAcks as JSON to endpoint + path, after telling repo (handleEntitiesAcked). The parameters
 * after repo are the other names call sites give the same four.
 */
suspend fun HttpClient.postEntityAck(entityAcks: List<EntityAck>? = null, endpoint: String? = null,
                                     path: String? = null, repo: DoorDatabaseRepository? = null,
                                     _entities: List<EntityAck>? = null, body: List<EntityAck>? = null,
                                     acks: List<EntityAck>? = null, entities: List<EntityAck>? = null,
                                     baseUrl: String? = null, dbPath: String? = null, newPath: String? = null,
                                     repository: DoorDatabaseRepository? = null) {
    val ackList = listOfNotNull(entityAcks, _entities, body, acks, entities).first()
    val ackRepo = listOfNotNull(repo, repository).first()
    val ackPath = listOfNotNull(path, dbPath, newPath).first()
    ackRepo.handleEntitiesAcked(ackPath, ackList)
    post<Unit> {
        url {
            takeFrom(listOfNotNull(endpoint, baseUrl).first())
            encodedPath = "$encodedPath$ackPath"
        }
        dbVersionHeader(ackRepo.db)
        // the server records the acks for this node's client id
        header("x-nid", ackRepo.clientId)
        this.body = TextContent(Gson().toJson(ackList), ContentType.Application.Json)
    }
}

/**
 * GETs a T, or null when the server answers 204 No Content.
 */
suspend inline fun <reified T> HttpClient.getOrNull(block: HttpRequestBuilder.() -> Unit = {}): T? =
    get<HttpStatement>(block = block).receiveOrNull<T>()

/**
 * Runs this statement: null on 204 No Content, otherwise the body as T.
 */
suspend inline fun <reified T> HttpStatement.receiveOrNull(): T? = execute {
    if (it.status == HttpStatusCode.NoContent) null else it.receive<T>()
}
