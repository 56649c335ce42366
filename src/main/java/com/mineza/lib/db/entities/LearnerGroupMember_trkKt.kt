/*
 * Maps LearnerGroupMember lists to tracking rows or EntityAck values keyed by
 * learnerGroupMemberUid, taking learnerGroupMemberMCSN when primary is true and
 * learnerGroupMemberCSN otherwise.
 */
@file:JvmName("LearnerGroupMember_trkKt")
package com.mineza.lib.db.entities

import com.mineza.door.EntityAck

/**
 * rx, reqId and ts keep their defaults, and each Long value goes through toInt.
 */
fun List<LearnerGroupMember>.toSyncableTrk(primary: Boolean = false, clientId: Int = 0): List<LearnerGroupMember_trk>{
    return map {
        LearnerGroupMember_trk(epk = it.learnerGroupMemberUid,
            clientId = clientId,
            csn = if(primary) it.learnerGroupMemberMCSN.toInt() else it.learnerGroupMemberCSN.toInt())
    }
}

fun List<LearnerGroupMember>.toEntityAck(primary: Boolean): List<EntityAck>{
    return map {
        EntityAck(it.learnerGroupMemberUid, if(primary)
            it.learnerGroupMemberMCSN.toInt()
        else it.learnerGroupMemberCSN.toInt())
    }
}
