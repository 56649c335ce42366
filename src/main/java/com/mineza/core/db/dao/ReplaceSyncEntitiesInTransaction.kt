package com.mineza.core.db.dao

/**
 * Replace the given entities through the sync helper, in this order. Meant to run as the body of
 * a transaction on [database].
 *
 * @param  seContainer list of [com.mineza.lib.db.entities.Container]s that will be
 * replaced. A call to _replaceContainer will be made
 *
 * @param  seContentEntryParentChildJoin list of [com.mineza.lib.db.entities.ContentEntryParentChildJoin]s
 * that will be replaced. A call to _replaceContentEntryParentChildJoin will be made
 *
 * @param  seContentEntryProgress list of [com.mineza.lib.db.entities.ContentEntryProgress]s
 * that will be replaced. A call to _replaceContentEntryProgress will be made
 *
 * @param  seContentEntry list of [com.mineza.lib.db.entities.ContentEntry]s that will be
 * replaced. A call to _replaceContentEntry will be made
 */
suspend fun com.mineza.core.db.dao.ClazzWorkContentJoinDao_SyncHelper.replaceSyncEntitiesInTransaction(
    database: androidx.room.RoomDatabase,
    seContainer: List<com.mineza.lib.db.entities.Container>,
    seContentEntryParentChildJoin: List<com.mineza.lib.db.entities.ContentEntryParentChildJoin>,
    seContentEntryProgress: List<com.mineza.lib.db.entities.ContentEntryProgress>,
    seContentEntry: List<com.mineza.lib.db.entities.ContentEntry>
) {
  // Each suspend call finishes before the next one starts, so the replacements always run in the
  // documented order. Every call is made even when its list is empty.
  this._replaceContainer(seContainer)

  this._replaceContentEntryParentChildJoin(seContentEntryParentChildJoin)

  this._replaceContentEntryProgress(seContentEntryProgress)

  // ContentEntry goes last. A new entity type should be added in the position this order needs.
  this._replaceContentEntry(seContentEntry)
}
