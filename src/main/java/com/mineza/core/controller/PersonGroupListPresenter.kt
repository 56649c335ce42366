/*
 * Lists two kinds of groups in one list and sends a click to the screen that fits its kind.
 * onCreate runs both queries on the IO dispatcher, person groups first and learner groups after
 * them, and shows the joined list on the main thread. While reading learner groups,
 * findLearnerGroups records each such row in learnerGroupContent. handleClickEntry uses that map
 * to tell the kinds apart, so the map must be filled before any click.
 */
package com.mineza.core.controller

import androidx.sqlite.db.SimpleSQLiteQuery
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.PersonGroupWithMemberCount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * What the group list screen does for PersonGroupListPresenter.
 */
interface PersonGroupListView {

    fun showGroups(groups: List<PersonGroupWithMemberCount>)

    fun openGroupMembers(groupUid: Long)

    fun openLearnerGroupMembers(learnerGroupUid: Long, contentEntryUid: Long)

}

/**
 * The groups of people, by name with their active members counted (without the group each person
 * has alone), then the learner groups, each named after the content it learns and counted likewise.
 * A click opens the members of the group.
 */
class PersonGroupListPresenter(private val view: PersonGroupListView, private val db: UmAppDatabase) {

    /**
     * onDestroy cancels this scope, which drops a load still running so showGroups is not called
     * after the screen is gone.
     */
    private val scope = CoroutineScope(Dispatchers.Main + Job())

    /**
     * The rows that stand for a learner group, to the uid of the content it learns.
     */
    private val learnerGroupContent = mutableMapOf<PersonGroupWithMemberCount, Long>()

    fun onCreate() {
        scope.launch {
            val groups = withContext(Dispatchers.IO) { findPersonGroups() + findLearnerGroups() }
            view.showGroups(groups)
        }
    }

    fun onDestroy() {
        scope.cancel()
    }

    fun handleClickEntry(group: PersonGroupWithMemberCount?) {
        group ?: return
        // A row is found here only if it equals one that findLearnerGroups put in the map; any
        // other row opens as a plain group.
        val contentEntryUid = learnerGroupContent[group]
        if (contentEntryUid != null) {
            view.openLearnerGroupMembers(group.groupUid, contentEntryUid)
        } else {
            view.openGroupMembers(group.groupUid)
        }
    }

    private fun findPersonGroups(): List<PersonGroupWithMemberCount> {
        val groups = mutableListOf<PersonGroupWithMemberCount>()
        // Leaves out inactive groups and groups flagged PERSONGROUP_FLAG_PERSONGROUP (the group
        // each person has alone). The subquery counts only active memberships, so a group without
        // any shows 0.
        db.query(SimpleSQLiteQuery("SELECT PersonGroup.groupUid, PersonGroup.groupName, " +
                "(SELECT COUNT(*) FROM PersonGroupMember WHERE PersonGroupMember.groupMemberGroupUid = PersonGroup.groupUid " +
                "AND PersonGroupMember.groupMemberActive) AS memberCount FROM PersonGroup " +
                "WHERE PersonGroup.groupActive AND PersonGroup.personGroupFlag != ? ORDER BY PersonGroup.groupName",
                arrayOf<Any>(PersonEditPresenter.PERSONGROUP_FLAG_PERSONGROUP))).use { cursor ->
            while (cursor.moveToNext()) {
                groups += PersonGroupWithMemberCount().apply {
                    groupUid = cursor.getLong(0)
                    groupName = cursor.getString(1)
                    memberCount = cursor.getInt(2)
                    groupActive = true
                }
            }
        }
        return groups
    }

    private fun findLearnerGroups(): List<PersonGroupWithMemberCount> {
        val groups = mutableListOf<PersonGroupWithMemberCount>()
        // Gives one row per GroupLearningSession, so a learner group in two sessions shows twice,
        // each with its own content uid. The LEFT JOIN keeps a session whose content row is
        // missing; its title is then null, and SQLite sorts nulls first.
        db.query(SimpleSQLiteQuery("SELECT GroupLearningSession.groupLearningSessionLearnerGroupUid, " +
                "GroupLearningSession.groupLearningSessionContentUid, ContentEntry.title, " +
                "(SELECT COUNT(*) FROM LearnerGroupMember WHERE LearnerGroupMember.learnerGroupMemberLgUid = " +
                "GroupLearningSession.groupLearningSessionLearnerGroupUid AND LearnerGroupMember.learnerGroupMemberActive) " +
                "FROM GroupLearningSession LEFT JOIN ContentEntry " +
                "ON ContentEntry.contentEntryUid = GroupLearningSession.groupLearningSessionContentUid " +
                "ORDER BY ContentEntry.title", arrayOf<Any>())).use { cursor ->
            while (cursor.moveToNext()) {
                val group = PersonGroupWithMemberCount().apply {
                    // Here groupUid holds the learner group uid, not a PersonGroup uid.
                    groupUid = cursor.getLong(0)
                    groupName = cursor.getString(2)
                    memberCount = cursor.getInt(3)
                    groupActive = true
                }
                learnerGroupContent[group] = cursor.getLong(1)
                groups += group
            }
        }
        return groups
    }

}
