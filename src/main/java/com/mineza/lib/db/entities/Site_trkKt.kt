/*
 * Converts lists of Site into Site_trk rows or EntityAck records keyed by siteUid. The csn comes
 * from sitePcsn when primary is true and from siteLcsn otherwise.
 */
@file:JvmName("Site_trkKt")

package com.mineza.lib.db.entities

import com.mineza.door.EntityAck

/**
 * pk, rx, reqId and ts keep their defaults, and clientId defaults to 0.
 */
fun List<Site>.toSyncableTrk(
    primary: Boolean = false, clientId: Int = 0
): List<Site_trk> {
    return map {
        Site_trk(
            epk = it.siteUid,
            clientId = clientId,
            csn = if(primary) it.sitePcsn.toInt() else it.siteLcsn.toInt()
        )
    }
}

fun List<Site>.toEntityAck(
    primary: Boolean
): List<EntityAck> {
    return map {
        EntityAck(
            pk = it.siteUid,
            csn = if(primary) it.sitePcsn.toInt() else it.siteLcsn.toInt()
        )
    }
}
