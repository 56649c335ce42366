package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.mineza.door.EntityAck

/**
 * Tracker row: the change seq num (csn) of one StateEntity (epk) as known for one client; one row
 * per entity and client, so a replace overwrites it.
 */
@Entity(indices = [Index(value = ["epk", "clientId"], unique = true)])
data class StateEntity_trk(
    @PrimaryKey(autoGenerate = true)
    val pk: Long = 0,
    val epk: Long = 0,
    val clientId: Int = 0,
    val csn: Int = 0,
    val rx: Boolean = false,
    val reqId: Int = 0,
    val ts: Long = 0)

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
