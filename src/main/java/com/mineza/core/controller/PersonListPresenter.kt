package com.mineza.core.controller

import androidx.paging.DataSource
import com.mineza.core.db.UmAppDatabase
import com.mineza.core.util.ext.enrolPersonIntoClazz
import com.mineza.lib.db.entities.PersonWithDisplayDetails
import com.mineza.lib.db.entities.SchoolMember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * What the people list screen does for PersonListPresenter.
 */
interface PersonListView {

    /**
     * Shows the people the factory gives.
     */
    fun showPersonList(list: DataSource.Factory<Int, PersonWithDisplayDetails>)

    fun openPersonDetail(personUid: Long)

    /**
     * Shows "Add a new person" to who may add people.
     */
    fun setAddPersonVisible(visible: Boolean)

    /**
     * Opens the form for a new person (in the class or school the people are added to, if any).
     */
    fun openPersonEdit()

    /**
     * The person picked was added: leave the list.
     */
    fun finishWithResult()

    /**
     * Opens the screen that invites people with a link to join with code the class named entityName.
     */
    fun openInviteWithLink(code: String, entityName: String)

}

/**
 * The people the signed-in person (accountPersonUid) may see, filtered by name; without those already
 * in the class excludeClazz or the school excludeSchool (0 for none). As a picker for that class or
 * school, a click adds the person to it as role; else it opens the person. db is the repository, which
 * the picker writes through.
 */
class PersonListPresenter(
    private val view: PersonListView,
    private val db: UmAppDatabase,
    private val accountPersonUid: Long,
    private val excludeClazz: Long = 0,
    private val excludeSchool: Long = 0,
    private val role: Int = 0
) {

    private val scope = CoroutineScope(Dispatchers.Main + Job())

    fun onCreate() {
        updateFilter(null)
        scope.launch {
            view.setAddPersonVisible(withContext(Dispatchers.IO) {
                db.entityRoleDao.userHasTableLevelPermission(accountPersonUid, PERMISSION_PERSON_INSERT)
            })
        }
    }

    fun onDestroy() {
        scope.cancel()
    }

    /**
     * Lists the people whose full name contains searchText (all for null or blank), by first names.
     */
    fun updateFilter(searchText: String?) {
        view.showPersonList(db.personDao.findPersonsWithPermission(System.currentTimeMillis(),
            excludeClazz, excludeSchool, listOf(), accountPersonUid, SORT_FIRST_NAMES_ASC,
            "%${searchText?.trim() ?: ""}%"))
    }

    /**
     * Picking for a class: enrols the person in it as role; for a school: makes them a member of it as
     * role; else opens the person.
     */
    fun handleClickEntry(person: PersonWithDisplayDetails?) {
        val personUid = person?.personUid ?: return
        if (excludeClazz == 0L && excludeSchool == 0L) {
            view.openPersonDetail(personUid)
            return
        }
        scope.launch {
            // the pick, once begun, is not cut off with the picker's scope (Back just after it): all of it is saved
            withContext(Dispatchers.IO + NonCancellable) {
                if (excludeClazz != 0L) {
                    db.enrolPersonIntoClazz(db, personUid, excludeClazz, role)
                } else {
                    addSchoolMember(db, personUid, excludeSchool, role)
                }
            }
            view.finishWithResult()
        }
    }

    fun handleClickCreateNew() {
        view.openPersonEdit()
    }

    /**
     * Invites people to the class excludeClazz (the one people are added to) with a link to its code.
     */
    fun handleClickInviteWithLink() {
        scope.launch {
            val clazz = db.clazzDao.findByUidAsync(excludeClazz) ?: return@launch
            view.openInviteWithLink(clazz.clazzCode ?: "", clazz.clazzName ?: "")
        }
    }

    companion object {

        /**
         * The sort order findPersonsWithPermission takes for first names, A to Z.
         */
        const val SORT_FIRST_NAMES_ASC = 1

        /** The Role.rolePermissions bit that lets a person add people */
        const val PERMISSION_PERSON_INSERT = 128L

        /**
         * Makes the person a member of the school from now on as role, saved through repo.
         */
        suspend fun addSchoolMember(repo: UmAppDatabase, personUid: Long, schoolUid: Long, role: Int) {
            repo.schoolMemberDao.insertAsync(SchoolMember().apply {
                schoolMemberPersonUid = personUid
                schoolMemberSchoolUid = schoolUid
                schoolMemberRole = role
                schoolMemberJoinDate = System.currentTimeMillis()
                schoolMemberActive = true
            })
        }

    }
}
