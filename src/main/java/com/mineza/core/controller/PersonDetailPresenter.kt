package com.mineza.core.controller

import androidx.paging.DataSource
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzAndAttendance
import com.mineza.lib.db.entities.Person
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * What the person detail screen does for PersonDetailPresenter.
 */
interface PersonDetailView {

    fun showPerson(person: Person?)

    fun showClazzes(list: DataSource.Factory<Int, ClazzEnrolmentWithClazzAndAttendance>)

    fun showCustomFields(fields: List<PersonCustomField>)

    /**
     * Whether the signed-in person may create the person's account, change its password, edit the person.
     */
    fun showAccountActions(createAccount: Boolean, changePassword: Boolean, canEdit: Boolean)

    fun openClazzDetail(clazzUid: Long)

    fun openAccountEdit(personUid: Long)

    fun openPersonEdit(personUid: Long)

}

/**
 * Shows the person personUid to the signed-in person accountPersonUid: details, classes and custom fields.
 * An admin, or the person themself, may change the password of an account; an admin may create the
 * account of a person without one and edit people.
 */
class PersonDetailPresenter(
    private val view: PersonDetailView,
    private val db: UmAppDatabase,
    private val personUid: Long,
    private val accountPersonUid: Long
) {

    private val scope = CoroutineScope(Dispatchers.Main + Job())

    fun onCreate() {
        view.showClazzes(db.clazzEnrolmentDao.findAllClazzesByPersonWithClazz(personUid))
        scope.launch {
            val person = withContext(Dispatchers.IO) { db.personDao.findByUidAsync(personUid) }
            val isAdmin = withContext(Dispatchers.IO) { db.personDao.personIsAdmin(accountPersonUid) }
            val fields = withContext(Dispatchers.IO) { db.findPersonCustomFields(personUid) }
            view.showPerson(person)
            view.showCustomFields(fields)
            val hasAccount = person?.username != null
            view.showAccountActions(createAccount = person != null && !hasAccount && isAdmin,
                changePassword = hasAccount && (isAdmin || accountPersonUid == personUid),
                canEdit = isAdmin || accountPersonUid == personUid)
        }
    }

    fun onDestroy() {
        scope.cancel()
    }

    fun handleClickClazz(clazzEnrolment: ClazzEnrolmentWithClazzAndAttendance?) {
        clazzEnrolment?.also { view.openClazzDetail(it.clazzEnrolmentClazzUid) }
    }

    fun handleCreateAccount() {
        view.openAccountEdit(personUid)
    }

    fun handleChangePassword() {
        view.openAccountEdit(personUid)
    }

    fun handleClickEdit() {
        view.openPersonEdit(personUid)
    }

}
