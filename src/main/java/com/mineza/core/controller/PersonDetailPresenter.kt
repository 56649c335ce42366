package com.mineza.core.controller

import androidx.paging.DataSource
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzAndAttendance
import com.mineza.lib.db.entities.EntityRoleWithNameAndRole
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

    /**
     * Shows the roles given to the person's group; editable lets them be added, changed and removed.
     */
    fun showEntityRoles(list: DataSource.Factory<Int, EntityRoleWithNameAndRole>, editable: Boolean)

    /**
     * Opens the screen that gives the group groupUid a role (erUid: the assignment to edit, 0 for a new one).
     */
    fun openEntityRoleEdit(groupUid: Long, erUid: Long)

}

/**
 * Shows the person personUid to the signed-in person accountPersonUid: details, classes and custom fields.
 * An admin, or the person themself, may change the password of an account; an admin may create the
 * account of a person without one and edit people, and give the person roles and take them away.
 */
class PersonDetailPresenter(
    private val view: PersonDetailView,
    private val db: UmAppDatabase,
    private val repo: UmAppDatabase,
    private val personUid: Long,
    private val accountPersonUid: Long
) {

    private val scope = CoroutineScope(Dispatchers.Main + Job())

    private var personGroupUid = 0L

    private var rolesEditable = false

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
            personGroupUid = person?.personGroupUid ?: 0L
            rolesEditable = isAdmin
            if (personGroupUid != 0L) view.showEntityRoles(db.entityRoleDao.filterByPersonWithExtra(personGroupUid), isAdmin)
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

    fun handleClickAddEntityRole() {
        view.openEntityRoleEdit(personGroupUid, 0)
    }

    fun handleClickEntityRole(entityRole: EntityRoleWithNameAndRole?) {
        if (rolesEditable) entityRole?.also { view.openEntityRoleEdit(it.erGroupUid, it.erUid) }
    }

    fun handleRemoveEntityRole(entityRole: EntityRoleWithNameAndRole?) {
        entityRole ?: return
        scope.launch {
            withContext(Dispatchers.IO) { repo.entityRoleDao.updateEntityRoleActive(entityRole.erUid, false) }
        }
    }

}
