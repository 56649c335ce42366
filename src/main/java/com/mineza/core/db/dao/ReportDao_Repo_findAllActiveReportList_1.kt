/*
 * Runs the request of a load helper held in a shared reference and returns its result.
 */
package com.mineza.core.db.dao

import com.mineza.door.RepositoryLoadHelper

import kotlin.jvm.internal.Ref

internal class ReportDao_Repo_findAllActiveReportList_1(
    private val loadHelper: Ref.ObjectRef<RepositoryLoadHelper<*>>,
) {
    suspend operator fun invoke(): Any? {
        return try {
            loadHelper.element!!.doRequest()
        }catch(_e: Exception) {
            // Any Exception, including a null element, is printed here, and invoke then returns
            // Unit, the value of println.
            println("Caught doRequest exception: $_e")
        }
    }
}
