package com.mineza.server

import com.google.gson.Gson
import com.mineza.core.controller.PersonAccountEditPresenter
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.PersonAuth
import com.mineza.lib.db.entities.PersonWithAccount
import com.mineza.lib.db.entities.Site
import com.mineza.lib.db.entities.UmAccount
import fi.iki.elonen.NanoHTTPD
import kotlinx.coroutines.runBlocking

/**
 * STAND-IN for the two services of a Mineza site's server that the app asks before it has an account
 * (the site's server program is not part of this project): `GET Site/verify` answers the site's
 * [Site] row as JSON, and `POST auth/login` (form fields username, password) answers the signed-in
 * person as a [UmAccount], or 403 when the username is unknown or the password's hash differs from
 * the person's PersonAuth.passwordHash (checked as the account screens store it,
 * [PersonAccountEditPresenter.checkPassword]). It reads the given database, on the host and port it is given.
 * Also `POST auth/register` (see [register]), the site's registration, which adds to the database.
 */
class SiteAuthServer(hostname: String?, port: Int, private val db: UmAppDatabase) : NanoHTTPD(hostname, port) {

    private val gson = Gson()

    override fun serve(session: IHTTPSession): Response {
        val path = session.uri.trim('/')
        return when {
            path == "Site/verify" -> json(runBlocking { db.siteDao.getSiteAsync() } ?: Site())
            path == "auth/login" && session.method == Method.POST -> {
                session.parseBody(mutableMapOf())
                val username = session.parameters["username"]?.firstOrNull() ?: ""
                val password = session.parameters["password"]?.firstOrNull() ?: ""
                val uidAndHash = runBlocking { db.personDao.findUidAndPasswordHashAsync(username) }
                if(uidAndHash == null || !PersonAccountEditPresenter.checkPassword(password, uidAndHash.passwordHash)) {
                    newFixedLengthResponse(Response.Status.FORBIDDEN, MIME_PLAINTEXT, "")
                }else {
                    val person = runBlocking { db.personDao.findByUid(uidAndHash.personUid) }
                    json(UmAccount().apply {
                        personUid = uidAndHash.personUid
                        this.username = username
                        firstName = person?.firstNames
                        lastName = person?.lastName
                    })
                }
            }
            path == "auth/register" && session.method == Method.POST -> register(session)
            else -> newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "")
        }
    }

    /**
     * `POST auth/register`: the body is a [PersonWithAccount] as JSON (the person, with username and newPassword);
     * the person is added (active) with their PersonAuth, hashed as the account screens store it, and answered as a
     * [UmAccount]; 409 when the username is taken.
     */
    private fun register(session: IHTTPSession): Response {
        val body = mutableMapOf<String, String>().also { session.parseBody(it) }["postData"] ?: "{}"
        val person = gson.fromJson(body, PersonWithAccount::class.java)
        val username = person.username?.trim() ?: ""
        if(username.isEmpty() || person.newPassword.isNullOrEmpty() || runBlocking { db.personDao.findByUsernameCount(username) } > 0)
            return newFixedLengthResponse(Response.Status.CONFLICT, MIME_PLAINTEXT, "")
        val personUid = runBlocking {
            db.personDao.insertAsync(person.apply { this.username = username; active = true })
        }
        db.personDao.insertPersonAuth(PersonAuth().apply {
            personAuthUid = personUid
            passwordHash = PersonAccountEditPresenter.hashPassword(person.newPassword!!)
        })
        return json(UmAccount().apply {
            this.personUid = personUid
            this.username = username
            firstName = person.firstNames
            lastName = person.lastName
        })
    }

    private fun json(value: Any) = newFixedLengthResponse(Response.Status.OK, "application/json",
        gson.toJson(value))
}
