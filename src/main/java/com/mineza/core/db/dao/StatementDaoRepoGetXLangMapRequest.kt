/*
 * Runs a load helper's request, printing and swallowing any failure.
 */
package com.mineza.core.db.dao

import com.mineza.door.RepositoryLoadHelper

import kotlin.jvm.internal.Ref

internal class StatementDaoRepoGetXLangMapRequest(
    private val loadHelper: Ref.ObjectRef<*>,
)
{
        suspend fun run(): Any? {
            //do request coroutine
            return try {
                (loadHelper.element as RepositoryLoadHelper<*>).doRequest()
            }catch(_e: Exception) {
                // Any exception, including a failed cast of element, yields Unit instead of being
                // thrown.
                println("Caught doRequest exception: $_e")
                Unit
            }
        }

        
                
    }
