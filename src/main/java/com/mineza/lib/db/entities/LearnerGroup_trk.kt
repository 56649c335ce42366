package com.mineza.lib.db.entities

/**
 * Same shape as LearnerGroupMember_trk; unset fields stay zero or false.
 */
data class LearnerGroup_trk (val pk: Long = 0,
                             val epk: Long = 0,
                             val clientId: Int = 0,
                             val csn: Int = 0,
                             val rx: Boolean = false,
                             val reqId: Int = 0,
                             val ts: Long = 0)
