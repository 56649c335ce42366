package com.mineza.core.controller

import androidx.paging.DataSource
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.PersonWithDisplayDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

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
     * Opens the screen that invites people with a link to join with code the class named entityName.
     */
    fun openInviteWithLink(code: String, entityName: String)

}

/**
 * The people the signed-in person (accountPersonUid) may see, filtered by name; without those already
 * in the class excludeClazz or the school excludeSchool (0 for none).
 */
class PersonListPresenter(
    private val view: PersonListView,
    private val db: UmAppDatabase,
    private val accountPersonUid: Long,
    private val excludeClazz: Long = 0,
    private val excludeSchool: Long = 0
) {

    fun onCreate() {
        updateFilter(null)
    }

    /**
     * Lists the people whose full name contains searchText (all for null or blank), by first names.
     */
    fun updateFilter(searchText: String?) {
        view.showPersonList(db.personDao.findPersonsWithPermission(System.currentTimeMillis(),
            excludeClazz, excludeSchool, listOf(), accountPersonUid, SORT_FIRST_NAMES_ASC,
            "%${searchText?.trim() ?: ""}%"))
    }

    fun handleClickEntry(person: PersonWithDisplayDetails?) {
        person?.also { view.openPersonDetail(it.personUid) }
    }

    /**
     * Invites people to the class excludeClazz (the one people are added to) with a link to its code.
     */
    fun handleClickInviteWithLink() {
        CoroutineScope(Dispatchers.Main + Job()).launch {
            val clazz = db.clazzDao.findByUidAsync(excludeClazz) ?: return@launch
            view.openInviteWithLink(clazz.clazzCode ?: "", clazz.clazzName ?: "")
        }
    }

    companion object {

        /**
         * The sort order findPersonsWithPermission takes for first names, A to Z.
         */
        const val SORT_FIRST_NAMES_ASC = 1

    }
}
