package com.mineza.core.db.dao

import com.mineza.door.RepositoryLoadHelper
import kotlin.jvm.internal.Ref

/**
 * The helper is read from the ref on each call, so it may be set after construction.
 */
internal class ClazzDaoRepoFindAll1(private val loadHelper: Ref.ObjectRef<*>) {
    // Request failures are logged and answered with Unit instead of being rethrown
    suspend operator fun invoke() : Any? {
        return try { (loadHelper.element as RepositoryLoadHelper<*>).doRequest() }catch(_e: Exception){ println("Caught doRequest exception: $_e")}
    }
}
