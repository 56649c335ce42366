package com.mineza.core.db.dao

import com.mineza.lib.db.entities.LearnerGroupMemberWithPerson

/**
 * Redeclares every LearnerGroupMemberDao_KtorHelper query as abstract.
 * LearnerGroupMemberDao_KtorHelperLocal_Impl runs them with the change filter on the local change
 * sequence number.
 */
abstract class LearnerGroupMemberDao_KtorHelperLocal : LearnerGroupMemberDao_KtorHelper {

    abstract override fun findLearnerGroupMembersByGroupIdAndEntry(learnerGroupUid: Long, contentEntryUid: Long, offset: Int, limit: Int, clientId: Int): List<LearnerGroupMemberWithPerson>

    abstract override fun findLearnerGroupMembersByGroupIdAndEntryList(learnerGroupUid: Long, contentEntryUid: Long, clientId: Int): List<LearnerGroupMemberWithPerson>

}
