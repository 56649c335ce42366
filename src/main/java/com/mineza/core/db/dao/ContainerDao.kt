/*
 * Declares Room queries over Container rows on top of the members inherited from
 * BaseDao<Container>. Most lookups pick the newest Container for a content entry by ordering on
 * cntLastModified descending. Other queries join ContentEntry and ContentEntryStatus, and several
 * statements keep fileSize in step with the totalSize of locally available status rows.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.Container
import com.mineza.lib.db.entities.ContainerUidAndMimeType
import com.mineza.lib.db.entities.ContainerWithContentEntry

@Dao
@Repository
abstract class ContainerDao : BaseDao<Container> {

    /**
     * Uses Room's default ABORT strategy, so a conflicting key fails the whole insert instead of
     * replacing the row.
     */
    @Insert
    abstract suspend fun insertListAsync(containerList: List<Container>)

    /**
     * The returned ids follow the order of containerList.
     */
    @Insert
    abstract fun insertListAndReturnIds(containerList: List<Container>): Array<Long>

    /**
     * With several containers for one entry, the one with the largest cntLastModified wins; ties
     * are broken in no fixed order.
     */
    @Query("Select Container.* FROM Container WHERE Container.containerContentEntryUid = :contentEntry ORDER BY Container.cntLastModified DESC LIMIT 1")
    abstract suspend fun getMostRecentDownloadedContainerForContentEntryAsync(contentEntry: Long): Container?

    @Query("Select Container.* FROM Container WHERE Container.containerContentEntryUid = :contentEntry ORDER BY Container.cntLastModified DESC LIMIT 1")
    abstract fun getMostRecentContainerForContentEntry(contentEntry: Long): Container?

    @Query("Select Container.* FROM Container WHERE Container.containerContentEntryUid = :contentEntry ORDER BY Container.cntLastModified DESC LIMIT 1")
    abstract fun getMostRecentContainerForContentEntryLive(contentEntry: Long): LiveData<Container?>

    /**
     * COALESCE turns "no container" into 0: an entry without containers yields 0, and otherwise
     * the newest container's fileSize is returned.
     */
    @Query("SELECT COALESCE((SELECT fileSize FROM Container WHERE containerContentEntryUid = :contentEntryUid ORDER BY cntLastModified DESC LIMIT 1), 0)")
    abstract fun getFileSizeOfMostRecentContainerForContentEntry(contentEntryUid: Long): Long

    @Query("SELECT * FROM Container WHERE containerUid = :uid")
    abstract fun findByUid(uid: Long): Container?

    @Query("SELECT recent.* FROM Container recent LEFT JOIN Container old ON (recent.containerContentEntryUid = old.containerContentEntryUid AND recent.cntLastModified < old.cntLastModified) WHERE old.containerUid IS NULL AND recent.containerContentEntryUid IN (:contentEntries)")
    abstract suspend fun findRecentContainerToBeMonitoredWithEntriesUid(contentEntries: List<Long>): List<Container>

    /**
     * Returns every container of the entry, newest first, rather than only the latest.
     */
    @Query("Select Container.* FROM Container WHERE Container.containerContentEntryUid = :contentEntryUid ORDER BY Container.cntLastModified DESC")
    abstract suspend fun findFilesByContentEntryUid(contentEntryUid: Long): List<Container>

    /**
     * Although this is a LEFT JOIN, the WHERE on ContentEntry.publik drops containers with no
     * matching entry, because their publik is NULL.
     */
    @Query("SELECT Container.* FROM Container LEFT JOIN ContentEntry ON ContentEntry.contentEntryUid = containerContentEntryUid WHERE ContentEntry.publik")
    abstract fun findAllPublikContainers(): List<Container>

    /**
     * Looks up by containerUid like findByUid but suspends.
     */
    @Query("SELECT * From Container WHERE Container.containerUid = :containerUid LIMIT 1")
    abstract suspend fun findByUidAsync(containerUid: Long): Container?

    @Query("UPDATE Container SET fileSize = COALESCE((SELECT ContentEntryStatus.totalSize FROM ContentEntryStatus WHERE ContentEntryStatus.cesUid = Container.containerContentEntryUid AND ContentEntryStatus.locallyAvailable), fileSize) WHERE containerUid = :containerUid")
    abstract fun updateContainerSizeAndNumEntries(containerUid: Long)

    /**
     * fileSize becomes the totalSize of the status row whose cesUid equals this container's
     * content entry uid, but only when that row is locallyAvailable. Otherwise COALESCE keeps the
     * old size; for example, a size of 500 stays 500 when no available status row exists.
     */
    @Query("UPDATE Container SET fileSize = COALESCE((SELECT ContentEntryStatus.totalSize FROM ContentEntryStatus WHERE ContentEntryStatus.cesUid = Container.containerContentEntryUid AND ContentEntryStatus.locallyAvailable), fileSize) WHERE containerUid = :containerUid")
    abstract suspend fun updateContainerSizeAndNumEntriesAsync(containerUid: Long)

    /**
     * Applies the same COALESCE rule as updateContainerSizeAndNumEntriesAsync to every Container
     * row, with no filter.
     */
    @Query("UPDATE Container SET fileSize = COALESCE((SELECT ContentEntryStatus.totalSize FROM ContentEntryStatus WHERE ContentEntryStatus.cesUid = Container.containerContentEntryUid AND ContentEntryStatus.locallyAvailable), fileSize)")
    abstract suspend fun updateFileSizeForAllContainers()

    /**
     * Returns the uid only when a joined status row is locallyAvailable.
     */
    @Query("SELECT Container.containerUid FROM Container JOIN ContentEntryStatus ON ContentEntryStatus.cesUid = Container.containerContentEntryUid WHERE Container.containerUid = :containerUid AND ContentEntryStatus.locallyAvailable")
    abstract fun findLocalAvailabilityByUid(containerUid: Long): Long

    /**
     * Returns a list so that zero matches give an empty list instead of null.
     */
    @Query("SELECT * FROM Container WHERE Container.containerUid = :containerUid")
    abstract fun findAllWithId(containerUid: Long): List<Container>

    /**
     * The WHERE on ContentEntry.publisher drops containers without a matching entry, despite the
     * LEFT JOIN. Only rows whose publisher matches the LIKE pattern and whose mimeType is exactly
     * 'video/mp4' are returned, with entryId and sourceUrl added.
     */
    @Query("SELECT Container.*, ContentEntry.entryId, ContentEntry.sourceUrl FROM Container LEFT JOIN ContentEntry ON Container.containerContentEntryUid = ContentEntry.contentEntryUid WHERE ContentEntry.publisher LIKE '%Khan Academy%' AND Container.mimeType = 'video/mp4'")
    abstract fun findKhanContainers(): List<ContainerWithContentEntry>

    /**
     * Deletes by uid only; rows in other tables that refer to this container are not touched by
     * this statement.
     */
    @Query("DELETE FROM Container WHERE containerUid = :containerUid")
    abstract fun deleteByUid(containerUid: Long)

    /**
     * Argument order is mimeType first, then containerUid, which is the reverse of deleteByUid's
     * single key.
     */
    @Query("UPDATE Container SET mimeType = :mimeType WHERE containerUid = :containerUid")
    abstract fun updateMimeType(mimeType: String, containerUid: Long)

    /**
     * Same query as getMostRecentDownloadedContainerForContentEntryAsync, so both return the same
     * row.
     */
    @Query("Select Container.* FROM Container WHERE Container.containerContentEntryUid = :contentEntry ORDER BY Container.cntLastModified DESC LIMIT 1")
    abstract suspend fun getMostRecentContainerForContentEntryAsync(contentEntry: Long): Container?

    @Query("SELECT Container.containerUid, Container.mimeType FROM Container WHERE Container.containerContentEntryUid = :contentEntry ORDER BY Container.cntLastModified DESC LIMIT 1")
    abstract suspend fun getMostRecentContaineUidAndMimeType(contentEntry: Long): ContainerUidAndMimeType?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun replaceList(entries: List<Container>)

    /**
     * REPLACE deletes the row with a conflicting key and inserts this one, so the insert succeeds
     * where insertListAsync would abort.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertWithReplace(container: Container)

}
