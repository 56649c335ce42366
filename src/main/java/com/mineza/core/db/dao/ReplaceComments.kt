/*
 * Wraps a single non-null Comments in a list and hands it to the repository's sync helper for
 * replacement; null input does nothing.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Comments

suspend fun replaceComments(repo: CommentsDao_Repo, comments: Comments?) {
            comments?.also{
                repo._syncHelper._replaceComments(listOf(it))
            }

}
