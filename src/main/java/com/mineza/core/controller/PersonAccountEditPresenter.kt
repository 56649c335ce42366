/*
 * Sets a person's username and password. onCreate reads the person and decides whether an account
 * is being created and whether the current password is needed. handleClickSave checks the fields.
 * save then sends a salted PBKDF2 hash (hashPassword) to the site's server and, for a new account,
 * stores the username through repo. checkPassword verifies a typed password against such a hash.
 * onDestroy cancels the scope, which also stops a save still running.
 */
package com.mineza.core.controller

import com.mineza.core.db.UmAppDatabase
import com.mineza.core.db.dao.PersonDao
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.ext.getOrNull
import com.mineza.lib.db.entities.PersonAuth
import com.mineza.lib.db.entities.PersonWithAccount
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * What the account screen does for PersonAccountEditPresenter.
 */
interface PersonAccountEditView {

    /**
     * Shows the person; currentPasswordRequired when the person changes their own password.
     */
    fun showPerson(person: PersonWithAccount, currentPasswordRequired: Boolean)

    fun showError(message: String?)

    fun finishWithResult(personUid: Long)

}

/**
 * The texts of the mistakes the account screen shows.
 */
class PersonAccountEditMessages(
    val fieldRequired: String,
    val passwordsDoNotMatch: String,
    val usernameTaken: String,
    val incorrectCurrentPassword: String,
    val networkError: String)

/**
 * Creates the account (username and password) of the person personUid, or changes its password; the
 * signed-in person accountPersonUid gives their current password when changing their own. The site of
 * repo (its server, which checks sign-ins) holds the passwords: PersonAuth is set and read there.
 */
class PersonAccountEditPresenter(
    private val view: PersonAccountEditView,
    private val db: UmAppDatabase,
    private val repo: UmAppDatabase,
    private val personUid: Long,
    private val accountPersonUid: Long,
    private val messages: PersonAccountEditMessages
) {

    private val scope = CoroutineScope(Dispatchers.Main + Job())

    /**
     * This stays true until onCreate finds a username. If the person is not found, it stays true
     * and nothing is shown.
     */
    private var creatingAccount = true

    /**
     * This is true only for an existing account changed by its own person, for example
     * accountPersonUid 5 editing personUid 5.
     */
    private var currentPasswordRequired = false

    fun onCreate() {
        scope.launch {
            val person = withContext(Dispatchers.IO) { db.personDao.findPersonAccountByUid(personUid) } ?: return@launch
            creatingAccount = person.username == null
            currentPasswordRequired = !creatingAccount && accountPersonUid == personUid
            view.showPerson(person, currentPasswordRequired)
        }
    }

    fun onDestroy() {
        scope.cancel()
    }

    fun handleClickSave(person: PersonWithAccount) {
        val newPassword = person.newPassword
        when {
            // The checks run in order and only the first failure is shown. Each return hands back
            // showError's Unit.
            creatingAccount && person.username.isNullOrBlank() -> return view.showError(messages.fieldRequired)
            currentPasswordRequired && person.currentPassword.isNullOrEmpty() -> return view.showError(messages.fieldRequired)
            newPassword.isNullOrEmpty() -> return view.showError(messages.fieldRequired)
            newPassword != person.confirmedPassword -> return view.showError(messages.passwordsDoNotMatch)
        }
        scope.launch {
            val error = try {
                // newPassword cannot be null here, because the when returned on null or empty. Any
                // exception from save becomes networkError.
                withContext(Dispatchers.IO) { save(person, newPassword!!) }
            } catch (e: Exception) {
                messages.networkError
            }
            // A null error clears the error text before the screen finishes.
            view.showError(error)
            if (error == null) view.finishWithResult(personUid)
        }
    }

    /**
     * Saves the account; returns the mistake that stops it, or null.
     */
    private suspend fun save(person: PersonWithAccount, newPassword: String): String? {
        if (creatingAccount) {
            val username = person.username!!.trim()
            // The trimmed username is counted in the local db, so " ann " and "ann" are the same
            // name.
            if (db.personDao.findByUsernameCount(username) > 0) return messages.usernameTaken
            person.username = username
        } else {
            val username = person.username ?: return messages.fieldRequired
            if (currentPasswordRequired) {
                // The stored hash is fetched from the server by username. A null answer leaves it
                // null, and checkPassword then rejects the password.
                val storedHash = site.config.httpClient.getOrNull<PersonDao.PersonUidAndPasswordHash> {
                    sitePath("findUidAndPasswordHashAsync")
                    parameter("username", username)
                }?.passwordHash
                if (!checkPassword(person.currentPassword ?: "", storedHash)) return messages.incorrectCurrentPassword
            }
        }
        // The PersonAuth is keyed by personUid and sent before the person row is updated.
        site.config.httpClient.post<Unit> {
            sitePath("insertPersonAuth")
            contentType(ContentType.Application.Json)
            body = PersonAuth().apply {
                personAuthUid = personUid
                passwordHash = hashPassword(newPassword)
            }
        }
        if (creatingAccount) repo.personDao.updateAsync(person)
        return null
    }

    private val site get() = repo as DoorDatabaseRepository

    /**
     * The endpoint's path has to end with a slash. For example, an endpoint path /app/ with dbPath
     * db gives /app/db/PersonDao/findUidAndPasswordHashAsync.
     */
    private fun HttpRequestBuilder.sitePath(function: String) = url {
        takeFrom(site.config.endpoint)
        encodedPath = "$encodedPath${site.dbPath}/PersonDao/$function"
    }

    companion object {

        private const val HASH_PREFIX = "PBKDF2:"

        /**
         * The key spec uses 10000 iterations and a 256-bit key, so each hash is 32 bytes.
         */
        private fun pbkdf2(password: String, salt: ByteArray): ByteArray =
            SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                .generateSecret(PBEKeySpec(password.toCharArray(), salt, 10000, 256)).encoded

        /**
         * The PersonAuth.passwordHash of password: PBKDF2:salt:hash, both in base 64, with a new random salt.
         */
        @JvmStatic
        fun hashPassword(password: String): String {
            // The 16-byte salt encodes to 24 base-64 characters. Base 64 uses no colon, so the
            // colons split the parts cleanly.
            val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
            val encoder = Base64.getEncoder()
            return "$HASH_PREFIX${encoder.encodeToString(salt)}:${encoder.encodeToString(pbkdf2(password, salt))}"
        }

        /**
         * Whether password is the one whose hash (hashPassword) is passwordHash.
         */
        @JvmStatic
        fun checkPassword(password: String, passwordHash: String?): Boolean {
            // A null hash returns false at once. For example, PBKDF2:aaa:bbb splits into aaa and
            // bbb.
            val parts = passwordHash?.removePrefix(HASH_PREFIX)?.split(":") ?: return false
            // A hash without the prefix, or without exactly two parts after it, is rejected.
            if (!passwordHash.startsWith(HASH_PREFIX) || parts.size != 2) return false
            val decoder = Base64.getDecoder()
            // The password is rehashed with the stored salt and compared byte by byte with the
            // stored hash.
            return pbkdf2(password, decoder.decode(parts[0])).contentEquals(decoder.decode(parts[1]))
        }

    }
}
