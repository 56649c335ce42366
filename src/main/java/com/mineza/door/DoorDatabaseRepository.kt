package com.mineza.door

import androidx.room.RoomDatabase
import io.ktor.client.HttpClient
import kotlin.reflect.KClass

/**
 * Where a repository reaches its server: the main endpoint, then each mirror in order, through
 * httpClient. Attachment files are kept under attachmentsDir.
 */
class RepositoryConfig(val endpoint: String, val httpClient: HttpClient, val attachmentsDir: String,
                       val mirrors: List<String> = listOf())

/**
 * A database that loads what it is asked for from a server before reading its local database db.
 * dbPath is the path of the database on the server, appended to the endpoint.
 */
interface DoorDatabaseRepository {

    val config: RepositoryConfig

    val dbPath: String

    val db: RoomDatabase

    /**
     * This node's client id, sent to the server as x-nid.
     */
    val clientId: Int

    /**
     * Called after every local write to tableName, so listeners of that table see the change.
     */
    fun handleTableChanged(tableName: String)

    /**
     * Called when a server-side responder has received and stored entities pushed by a client
     * (clientId, where the responder knows it: that client then holds them).
     */
    fun <T : Any> handleSyncEntitiesReceived(kClass: KClass<T>, entities: List<T>, clientId: Int = 0)

    /**
     * Called when this node acknowledges to its server (ackPath, ending in _ack<E>Received) entities of E it
     * received from it and stored: the server then holds them.
     */
    fun handleEntitiesAcked(ackPath: String, acks: List<EntityAck>) {}

}
