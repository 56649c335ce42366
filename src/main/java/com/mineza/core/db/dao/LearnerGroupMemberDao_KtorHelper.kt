package com.mineza.core.db.dao

import com.mineza.lib.db.entities.LearnerGroupMemberWithPerson

/**
 * Server-side mirror of the LearnerGroupMemberDao queries that LearnerGroupMemberDao_UriResponder
 * answers. Each takes the query's parameters plus the asking client's id (x-nid); a paged query
 * takes offset and limit instead of returning a DataSource.Factory.
 */
interface LearnerGroupMemberDao_KtorHelper {

    fun findLearnerGroupMembersByGroupIdAndEntry(learnerGroupUid: Long, contentEntryUid: Long, offset: Int, limit: Int, clientId: Int): List<LearnerGroupMemberWithPerson>

    fun findLearnerGroupMembersByGroupIdAndEntryList(learnerGroupUid: Long, contentEntryUid: Long, clientId: Int): List<LearnerGroupMemberWithPerson>

}
