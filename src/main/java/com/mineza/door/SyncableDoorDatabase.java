package com.mineza.door;

/**
 * A syncable database; getMaster() is true for the primary (server) database.
 */
public interface SyncableDoorDatabase {

    boolean getMaster();

}
