package com.mineza.door

/**
 * Gives a responder the DAO D of the database T.
 */
fun interface DoorDaoProvider<T, D> {

    fun getDao(db: T): D

}
