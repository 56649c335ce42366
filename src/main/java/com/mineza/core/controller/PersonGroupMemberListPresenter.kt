/*
 * Loads a group's name and its active members on the IO dispatcher, one query after the other,
 * then shows both on the main thread. onDestroy cancels a load that is still running. A click on a
 * member opens their person detail, and assigning a role opens the role editor for this group.
 */
package com.mineza.core.controller

import androidx.sqlite.db.SimpleSQLiteQuery
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.Person
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * What the screen of a group's members does for PersonGroupMemberListPresenter.
 */
interface PersonGroupMemberListView {

    fun showGroupName(name: String?)

    fun showMembers(members: List<Person>)

    fun openPersonDetail(personUid: Long)

    fun openEntityRoleEdit(groupUid: Long)

}

/**
 * The active members of the group groupUid, by name; a click opens the person, and a role can be
 * given to the group.
 */
class PersonGroupMemberListPresenter(
    private val view: PersonGroupMemberListView,
    private val db: UmAppDatabase,
    private val groupUid: Long
) {

    private val scope = CoroutineScope(Dispatchers.Main + Job())

    fun onCreate() {
        scope.launch {
            val group = withContext(Dispatchers.IO) { db.personGroupDao.findByUidAsync(groupUid) }
            val members = withContext(Dispatchers.IO) { findMembers() }
            // A group that is not found shows a null name, and its members are still listed.
            view.showGroupName(group?.groupName)
            view.showMembers(members)
        }
    }

    fun onDestroy() {
        scope.cancel()
    }

    fun handleClickPerson(person: Person?) {
        person?.also { view.openPersonDetail(it.personUid) }
    }

    fun handleClickAssignRole() {
        view.openEntityRoleEdit(groupUid)
    }

    private fun findMembers(): List<Person> {
        val members = mutableListOf<Person>()
        // Only active memberships count, and Person rows are not filtered by any state of their
        // own. Each Person carries just uid, first names and last name, with the other fields left
        // at their defaults.
        db.query(SimpleSQLiteQuery("SELECT Person.personUid, Person.firstNames, Person.lastName FROM PersonGroupMember " +
                "JOIN Person ON Person.personUid = PersonGroupMember.groupMemberPersonUid " +
                "WHERE PersonGroupMember.groupMemberGroupUid = ? AND PersonGroupMember.groupMemberActive " +
                "ORDER BY Person.firstNames, Person.lastName", arrayOf<Any>(groupUid))).use { cursor ->
            while (cursor.moveToNext()) {
                members += Person().apply {
                    personUid = cursor.getLong(0)
                    firstNames = cursor.getString(1)
                    lastName = cursor.getString(2)
                }
            }
        }
        return members
    }

}
