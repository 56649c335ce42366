package com.mineza.door

import androidx.room.RoomDatabase
import com.google.gson.Gson
import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.router.RouterNanoHTTPD
import kotlinx.coroutines.runBlocking
import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The sync calls of every DAO route, served through the database's sync DAO. Init parameters: the
 * DI, the database's type token (tag 1 database, tag 2 repository) and a DoorDaoProvider of the
 * sync DAO. The client is the x-nid header.
 * - GET _findMasterUnsent<E>: the rows of E the client has not received, as JSON.
 * - POST _replace<E>: the rows of E a client pushes are stored with _replace<E>, and recorded as held by
 *   that client, so they are not sent back to it.
 * - POST _ack<E>Received: [{pk, csn}] the client has stored; E_trk rows record them as received
 *   (rx), so queries served to this client leave them out until they change again.
 * Anything else, or an entity the sync DAO does not know, gets 404.
 */
class DoorSyncUriResponder : AbstractDoorUriResponder() {

    override fun get(uriResource: RouterNanoHTTPD.UriResource, urlParams: Map<String, String>,
                     session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response = serve(uriResource, urlParams, session)

    override fun post(uriResource: RouterNanoHTTPD.UriResource, urlParams: Map<String, String>,
                      session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response = serve(uriResource, urlParams, session)

    private fun serve(uriResource: RouterNanoHTTPD.UriResource, urlParams: Map<String, String>,
                      session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val fnName = session.uri.substringAfterLast('/')
        val di: DI = uriResource.initParameter(0, DI::class.java)
        val typeToken = uriResource.initParameter(1, TypeToken::class.java) as TypeToken<RoomDatabase>
        val call = NanoHttpdCall(uriResource, urlParams, session)
        val db: RoomDatabase by di.on(call).Instance(typeToken, tag = 1)
        val repo: RoomDatabase by di.on(call).Instance(typeToken, tag = 2)
        val gson: Gson by di.instance()
        val syncDao = (uriResource.initParameter(2, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, Any>).getDao(db)
        val clientId = session.headers["x-nid"]?.toInt() ?: 0
        val entityName = Regex("_(replace|ack|findMasterUnsent)(\\w+?)(Received)?").matchEntire(fnName)?.groupValues?.get(2)
        val replace = syncDao.syncMethod("_replace$entityName")
        val replaceTrk = syncDao.syncMethod("_replace${entityName}_trk")
        val find = syncDao.syncMethod(fnName)
        if(replace == null || replaceTrk == null) {
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
        }
        if(session.method == NanoHTTPD.Method.GET && find != null && fnName.startsWith("_findMasterUnsent")) {
            val entities = runBlocking { find.callSuspend(syncDao, clientId) }
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_JSON, gson.toJson(entities))
        }
        val bodyMap = mutableMapOf<String, String>()
        session.parseBody(bodyMap)
        if(fnName.startsWith("_replace")) {
            val entities: List<Any> = gson.fromJson(bodyMap["postData"], replace.genericParameterTypes[0])
            runBlocking { replace.callSuspend(syncDao, entities) }
            (repo as DoorDatabaseRepository).handleSyncEntitiesReceived(
                com.google.gson.reflect.TypeToken.get(replace.listElementType).rawType.kotlin as kotlin.reflect.KClass<Any>, entities,
                clientId)
        }else {
            val acks: List<EntityAck> = gson.fromJson(bodyMap["postData"],
                object: com.google.gson.reflect.TypeToken<List<EntityAck>>(){}.type)
            val trkRows: List<Any> = gson.fromJson(gson.toJsonTree(acks.map {
                mapOf("epk" to it.pk, "clientId" to clientId, "csn" to it.csn, "rx" to true)
            }), replaceTrk.genericParameterTypes[0])
            runBlocking { replaceTrk.callSuspend(syncDao, trkRows) }
        }
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }

}

/**
 * The sync DAO member called name, or null.
 */
fun Any.syncMethod(name: String): Method? = javaClass.methods.firstOrNull { it.name == name }

/**
 * E of a sync DAO member whose first parameter is a List<E>.
 */
val Method.listElementType
    get() = (genericParameterTypes[0] as ParameterizedType).actualTypeArguments[0]

/**
 * Calls this suspend member of target with args.
 */
suspend fun Method.callSuspend(target: Any, vararg args: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { invoke(target, *args, it) }
