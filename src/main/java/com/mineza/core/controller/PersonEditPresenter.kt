package com.mineza.core.controller

import com.mineza.core.account.UmAccountManager
import com.mineza.core.db.UmAppDatabase
import com.mineza.core.util.ext.enrolPersonIntoClazz
import com.mineza.lib.db.entities.ClazzEnrolment
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazz
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonGroup
import com.mineza.lib.db.entities.PersonGroupMember
import com.mineza.lib.db.entities.PersonPicture
import com.mineza.lib.db.entities.PersonWithAccount
import com.mineza.lib.db.entities.UmAccount
import io.ktor.client.HttpClient
import io.ktor.client.features.ClientRequestException
import io.ktor.client.request.post
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * What the person edit screen does for PersonEditPresenter.
 */
interface PersonEditView {

    fun showPerson(person: PersonWithAccount, picture: PersonPicture?)

    fun showClazzes(clazzes: List<ClazzEnrolmentWithClazz>)

    fun showCustomFields(fields: List<PersonCustomField>)

    /**
     * Shows the first-names / last-name field errors (null for none).
     */
    fun showFieldErrors(firstNamesError: String?, lastNameError: String?)

    fun setFieldsEnabled(enabled: Boolean)

    /**
     * Shows the mistake that stops a registration (null for none).
     */
    fun showError(message: String?)

    /**
     * The person was saved as personUid: leave the screen.
     */
    fun finishWithResult(personUid: Long)

}

/**
 * Adds (personUid 0) or edits a person: details, picture, custom fields; a new person is enrolled in the
 * class enrolInClazzUid (0 for none) with the role enrolRole and made a member of the school memberOfSchoolUid (0 for
 * none) with the role schoolRole. Reads through db (the read-only wrapper), saves through repo.
 * In registration mode (registration given) the new person and their account are created at a site instead.
 */
class PersonEditPresenter(
    private val view: PersonEditView,
    private val db: UmAppDatabase,
    private val repo: UmAppDatabase,
    private val personUid: Long,
    private val enrolInClazzUid: Long = 0,
    private val enrolRole: Int = ClazzEnrolment.ROLE_STUDENT,
    private val requiredMessage: String,
    private val registration: Registration? = null,
    private val memberOfSchoolUid: Long = 0,
    private val schoolRole: Int = 0
) {

    /**
     * Registration mode: the person with their account (username, newPassword) is created at the site serverUrl by
     * its server (POST auth/register, the person as JSON), which answers the account; that account is signed in
     * (accountManager) and the device syncs with the site (syncSignedIn). The texts are the mistakes registration shows.
     */
    class Registration(val serverUrl: String, val httpClient: HttpClient, val accountManager: UmAccountManager,
                       val passwordsDoNotMatch: String, val usernameTaken: String, val networkError: String,
                       val syncSignedIn: suspend () -> Unit)

    private val scope = CoroutineScope(Dispatchers.Main + Job())

    private var picture: PersonPicture? = null

    private var customFields: List<PersonCustomField> = listOf()

    fun onCreate() {
        scope.launch {
            val person = withContext(Dispatchers.IO) {
                if (personUid != 0L) db.personDao.findPersonAccountByUid(personUid) else null
            } ?: PersonWithAccount()
            picture = withContext(Dispatchers.IO) {
                if (personUid != 0L) db.personPictureDao.findByPersonUidAsync(personUid) else null
            }
            val clazzes = withContext(Dispatchers.IO) {
                if (personUid != 0L) db.clazzEnrolmentDao.findAllClazzesByPersonWithClazzAsListAsync(personUid) else listOf()
            }
            customFields = if (registration != null) listOf()
                else withContext(Dispatchers.IO) { db.findPersonCustomFields(personUid) }
            view.showPerson(person, picture)
            view.showClazzes(clazzes)
            view.showCustomFields(customFields)
        }
    }

    fun onDestroy() {
        scope.cancel()
    }

    /**
     * Saves the person with the picture in the file pictureUri (null: unchanged) and the custom field
     * values as the screen holds them. First names and last name are required.
     */
    fun handleClickSave(person: PersonWithAccount, pictureUri: String?) {
        val firstNamesError = if (person.firstNames.isNullOrBlank()) requiredMessage else null
        val lastNameError = if (person.lastName.isNullOrBlank()) requiredMessage else null
        view.showFieldErrors(firstNamesError, lastNameError)
        if (firstNamesError != null || lastNameError != null) return
        registration?.also { return register(person, it) }

        view.setFieldsEnabled(false)
        scope.launch {
            val uid = withContext(Dispatchers.IO) { save(person, pictureUri) }
            view.finishWithResult(uid)
        }
    }

    /**
     * Registers the person at the site with their username and password (required; confirmed), then signs in.
     */
    private fun register(person: PersonWithAccount, registration: Registration) {
        val error = when {
            person.username.isNullOrBlank() || person.newPassword.isNullOrEmpty() -> requiredMessage
            person.newPassword != person.confirmedPassword -> registration.passwordsDoNotMatch
            else -> null
        }
        view.showError(error)
        if (error != null) return

        person.username = person.username?.trim()
        view.setFieldsEnabled(false)
        scope.launch {
            try {
                val account = withContext(Dispatchers.IO) {
                    registration.httpClient.post<UmAccount>("${registration.serverUrl}auth/register") {
                        contentType(ContentType.Application.Json)
                        body = person
                    }
                }
                account.endpointUrl = registration.serverUrl
                registration.accountManager.addAndActivate(account)
                withContext(Dispatchers.IO) { runCatching { registration.syncSignedIn() } }
                view.finishWithResult(account.personUid)
            } catch (e: ClientRequestException) {
                view.setFieldsEnabled(true)
                view.showError(registration.usernameTaken)
            } catch (e: Exception) {
                view.setFieldsEnabled(true)
                view.showError(registration.networkError)
            }
        }
    }

    private suspend fun save(person: PersonWithAccount, pictureUri: String?): Long {
        if (person.personUid == 0L) {
            person.active = true
            person.personUid = repo.personDao.insertAsync(person)
            insertPersonalGroup(repo, person)
            if (enrolInClazzUid != 0L) {
                db.enrolPersonIntoClazz(repo, person.personUid, enrolInClazzUid, enrolRole)
            }
            if (memberOfSchoolUid != 0L) {
                PersonListPresenter.addSchoolMember(repo, person.personUid, memberOfSchoolUid, schoolRole)
            }
        } else {
            repo.personDao.updateAsync(person)
        }

        if (pictureUri != null && pictureUri != picture?.personPictureUri) {
            val existing = picture
            if (existing != null) {
                existing.personPictureUri = pictureUri
                existing.picTimestamp = System.currentTimeMillis()
                repo.personPictureDao.updateAsync(existing)
            } else {
                repo.personPictureDao.insertAsync(PersonPicture().apply {
                    personPicturePersonUid = person.personUid
                    personPictureUri = pictureUri
                    picTimestamp = System.currentTimeMillis()
                    personPictureActive = true
                })
            }
        }

        val values = customFields.map { it.value.also { value -> value.customFieldValueEntityUid = person.personUid } }
        repo.customFieldValueDao.insertListAsync(values.filter { it.customFieldValueUid == 0L })
        repo.customFieldValueDao.updateListAsync(values.filter { it.customFieldValueUid != 0L })
        return person.personUid
    }

    companion object {

        /**
         * PersonGroup.personGroupFlag of the group that holds a single person.
         */
        const val PERSONGROUP_FLAG_PERSONGROUP = 1

        /**
         * Gives the person, just inserted through repo, their own group (the one their roles are given to) as its
         * member, and saves it as their personGroupUid.
         */
        suspend fun insertPersonalGroup(repo: UmAppDatabase, person: Person) {
            val groupUid = repo.personDao.insertPersonGroup(PersonGroup().apply {
                groupName = "Person individual group"
                groupActive = true
                personGroupFlag = PERSONGROUP_FLAG_PERSONGROUP
            })
            repo.personDao.insertPersonGroupMember(PersonGroupMember().apply {
                groupMemberPersonUid = person.personUid
                groupMemberGroupUid = groupUid
                groupMemberActive = true
            })
            person.personGroupUid = groupUid
            repo.personDao.updateAsync(person)
        }

    }
}
