/*
 * Loads one clazz with display details through the repository: invoke builds a
 * RepositoryLoadHelper whose callback hands each endpoint attempt to
 * ClazzDaoRepoGetClazzWithDisplayDetailsLoadHelper, then runs the request.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData

import com.mineza.door.RepositoryLoadHelper

internal class ClazzDaoRepoGetClazzWithDisplayDetails1 (val repo: ClazzDao_Repo, val daoResult: LiveData<*>, val clazzUid: Long,
 val currentTime: Long) {

    
            suspend fun invoke() {
try {
            val loadHelper = RepositoryLoadHelper(
                repo._repo,
                false,
                dto = daoResult,
                logPrefix = "ClazzDao/getClazzWithDisplayDetails") { endpointToTry ->
                ClazzDaoRepoGetClazzWithDisplayDetailsLoadHelper(this).invoke(endpointToTry)
            }
            loadHelper.doRequest()
        }catch(exception: Exception) {
            // Exceptions from the request are printed and not rethrown, so invoke still returns
            // normally.
            println("Caught doRequest exception: $exception")
            
        }
} 
        
    
    
    
    
}
