package com.mineza.core.db.dao

import com.mineza.door.RepositoryLoadHelper
import com.mineza.lib.db.entities.Clazz
import kotlin.jvm.internal.Ref

/**
 * The helper is read from the ref at each call, so a reassigned element is used.
 */
internal class ClazzDaoRepoFindByUid1(private val loadHelper: Ref.ObjectRef<RepositoryLoadHelper<Clazz?>>) {
    suspend operator fun invoke(): Any? {
        // a failed request is only logged; the caller then gets Unit
        return try {
            loadHelper.element.doRequest()
        } catch (e: Exception) {
            println("Caught doRequest exception: $e")
            Unit
        }
    }
}
