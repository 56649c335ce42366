/*
 * Maps PersonGroup lists to tracking rows or acknowledgements, taking the master or local sequence
 * number depending on the primary flag.
 */
package com.mineza.lib.db.entities

import com.mineza.door.EntityAck

fun List<PersonGroup>.toSyncableTrk(primary: Boolean = false,
        clientId: Int = 0) = this.map {
        // Only epk, clientId and csn are set here; the other fields keep their defaults, such as
        // rx false and ts 0.
        PersonGroup_trk(
                epk = it.groupUid,
                clientId = clientId,
                csn = if(primary) it.groupMasterCsn.toInt() else it.groupLocalCsn.toInt()
        )
}

fun List<PersonGroup>.toEntityAck(primary: Boolean) = this.map {
    EntityAck(it.groupUid, if(primary) it.groupMasterCsn.toInt() else it.groupLocalCsn.toInt())
}
