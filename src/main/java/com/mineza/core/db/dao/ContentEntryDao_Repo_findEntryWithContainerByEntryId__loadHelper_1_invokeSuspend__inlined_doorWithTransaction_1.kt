/*
 * Stores a container-and-entry lookup result in the database through the sync helper, skipping any
 * part that is null.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Container
import com.mineza.lib.db.entities.ContentEntryWithMostRecentContainer

/**
 * Transaction body that stores the container and content entry received from the server, where present.
 */
class ContentEntryDao_Repo_findEntryWithContainerByEntryId__loadHelper_1_invokeSuspend__inlined_doorWithTransaction_1(
        private val repo: ContentEntryDao_Repo,
        private val seContainer: Container?,
        private val seContentEntry: ContentEntryWithMostRecentContainer?,
        )
{

    /**
     * The container is replaced before the content entry, and each one is wrapped in a one-element
     * list for the sync helper's replace calls.
     */
    suspend operator fun invoke() {
        if(seContainer != null) {
            repo._syncHelper._replaceContainer(listOf(seContainer))
        }
        if(seContentEntry != null) {
            repo._syncHelper._replaceContentEntry(listOf(seContentEntry))
        }
    }
}
