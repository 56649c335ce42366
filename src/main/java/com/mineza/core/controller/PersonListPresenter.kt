package com.mineza.core.controller

import androidx.paging.DataSource
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.PersonWithDisplayDetails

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
     * Opens the screen that invites people to the class clazzUid with a link.
     */
    fun openInviteWithLink(clazzUid: Long)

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

    fun handleClickInviteWithLink() {
        view.openInviteWithLink(excludeClazz)
    }

    companion object {

        /**
         * The sort order findPersonsWithPermission takes for first names, A to Z.
         */
        const val SORT_FIRST_NAMES_ASC = 1

    }
}
