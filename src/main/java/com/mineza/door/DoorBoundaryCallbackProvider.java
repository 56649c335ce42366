package com.mineza.door;

import androidx.paging.DataSource;

/**
 * Gives the boundary callback for a DataSource.Factory this repository returned, or null for any
 * other factory. Java, so implementations may bound T as they like.
 */
public interface DoorBoundaryCallbackProvider {

    <T> RepositoryBoundaryCallback<T> getBoundaryCallback(DataSource.Factory<Integer, T> dataSource);

}
