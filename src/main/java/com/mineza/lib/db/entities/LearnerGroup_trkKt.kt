/*
 * Maps LearnerGroup lists to tracking rows or EntityAck values keyed by learnerGroupUid, taking
 * learnerGroupMCSN when primary is true and learnerGroupCSN otherwise.
 */
@file:JvmName("LearnerGroup_trkKt")
package com.mineza.lib.db.entities

import com.mineza.door.EntityAck

fun List<LearnerGroup>.toSyncableTrk(primary: Boolean = false, clientId: Int = 0): List<LearnerGroup_trk>{
    return map {
        LearnerGroup_trk(epk = it.learnerGroupUid,
            clientId = clientId,
            csn = if(primary) it.learnerGroupMCSN.toInt() else it.learnerGroupCSN.toInt())
    }
}

/**
 * Unlike toSyncableTrk, primary has no default here, so callers must pass it.
 */
fun List<LearnerGroup>.toEntityAck(primary: Boolean): List<EntityAck>{
    return map {
        EntityAck(it.learnerGroupUid, if(primary)
            it.learnerGroupMCSN.toInt()
        else it.learnerGroupCSN.toInt())
    }
}
