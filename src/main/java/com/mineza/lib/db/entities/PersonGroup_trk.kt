package com.mineza.lib.db.entities

/**
 * toSyncableTrk never sets pk, rx, reqId or ts, so they keep these defaults.
 */
data class PersonGroup_trk (val pk: Long = 0,

    val epk: Long = 0,

    val clientId: Int = 0,

    val csn: Int = 0,

    val rx: Boolean = false,

    val reqId: Int = 0,

    val ts: Long = 0
)
