package com.mineza.core.controller

import androidx.paging.DataSource
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.LearnerGroupMemberWithPerson

/**
 * What the screen of a learner group's members does for LearnerGroupMemberListPresenter.
 */
interface LearnerGroupMemberListView {

    fun showMembers(list: DataSource.Factory<Int, LearnerGroupMemberWithPerson>)

}

/**
 * The members of the learner group learnerGroupUid learning the content contentEntryUid, with their
 * role in the group (LearnerGroupMemberConstants), the primary user first.
 */
class LearnerGroupMemberListPresenter(
    private val view: LearnerGroupMemberListView,
    private val db: UmAppDatabase,
    private val learnerGroupUid: Long,
    private val contentEntryUid: Long
) {

    fun onCreate() {
        view.showMembers(db.learnerGroupMemberDao.findLearnerGroupMembersByGroupIdAndEntry(learnerGroupUid,
            contentEntryUid))
    }

}
