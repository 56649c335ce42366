/*
 * Stores a fetched ClazzWorkSubmission through the repository's sync helper, wrapped in a
 * one-element list. A null result writes nothing.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWorkSubmission

@Suppress("RemoveRedundantQualifierName")
suspend fun ClazzWorkSubmissionDao_Repo_FindByUidAsync_ReplaceTransaction(repo: ClazzWorkSubmissionDao_Repo, result: ClazzWorkSubmission?) {
    if(result != null){
        val entityVal = result
        val replaceList = listOf(entityVal)
        repo._syncHelper._replaceClazzWorkSubmission(replaceList)
    }
}
