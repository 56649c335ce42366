package com.mineza.door

/**
 * Tells the server that the entity with primary key pk was received at change sequence number csn.
 */
data class EntityAck(val pk: Long, val csn: Int)
