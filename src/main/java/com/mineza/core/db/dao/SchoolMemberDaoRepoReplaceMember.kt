package com.mineza.core.db.dao

import com.mineza.lib.db.entities.SchoolMember

/*
  Stores the member received from the server, if there is one.
 */
internal suspend fun SchoolMemberDao_Repo.replaceSchoolMember(member: SchoolMember?) {
    // A null member leads to no write at all.
    if(member != null)
        _syncHelper._replaceSchoolMember(listOf(member))
}
