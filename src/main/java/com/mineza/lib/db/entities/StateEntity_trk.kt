package com.mineza.lib.db.entities

import com.mineza.door.EntityAck

/**
 * Each entity becomes one tracker row keyed by stateUid. Primary uses the master change sequence
 * number, otherwise the local one.
 */
fun List<StateEntity>.toSyncableTrk(primary: Boolean = false, clientId: Int = 0): List<StateEntity_trk> {
    return map {
        StateEntity_trk(
            epk = it.stateUid,
            clientId = clientId,
            csn = if(primary) {
                it.stateMasterChangeSeqNum.toInt()
            }else {
                it.stateLocalChangeSeqNum.toInt()
            })
    }
}

/**
 * Uses the same sequence-number choice as toSyncableTrk, so both agree for a given primary flag.
 */
fun List<StateEntity>.toEntityAck(primary: Boolean): List<EntityAck>{
    return this.map {
        EntityAck(
            it.stateUid,
            if(primary){
                it.stateMasterChangeSeqNum.toInt()
            }else{
                it.stateLocalChangeSeqNum.toInt()
            })
    }
}
