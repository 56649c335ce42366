/*
 * Converts lists of SiteTerms into SiteTerms_trk rows or EntityAck records keyed by sTermsUid. The
 * csn comes from sTermsPrimaryCsn when primary is true and from sTermsLocalCsn otherwise.
 */
@file:JvmName("SiteTerms_trkKt")

package com.mineza.lib.db.entities

import com.mineza.door.EntityAck

/**
 * pk, rx, reqId and ts keep their defaults; with the default arguments, csn is the local one and
 * clientId is 0.
 */
fun List<SiteTerms>.toSyncableTrk(
    primary: Boolean = false, clientId: Int = 0
): List<SiteTerms_trk> {
    return map {
        SiteTerms_trk(
            epk = it.sTermsUid,
            clientId = clientId,
            csn = if(primary) it.sTermsPrimaryCsn.toInt() else it.sTermsLocalCsn.toInt()
        )
    }
}

fun List<SiteTerms>.toEntityAck(
    primary: Boolean
): List<EntityAck> {
    return map {
        EntityAck(
            pk = it.sTermsUid,
            csn = if(primary) it.sTermsPrimaryCsn.toInt() else it.sTermsLocalCsn.toInt()
        )
    }
}
