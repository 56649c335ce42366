package com.mineza.lib.db.entities

/**
 * Every field has a default, so toSyncableTrk sets only epk, clientId and csn.
 */
data class LearnerGroupMember_trk(val pk: Long = 0,
                                  val epk: Long = 0,
                                  val clientId: Int = 0,
                                  val csn: Int = 0,
                                  val rx: Boolean = false,
                                  val reqId: Int = 0,
                                  val ts: Long = 0)
