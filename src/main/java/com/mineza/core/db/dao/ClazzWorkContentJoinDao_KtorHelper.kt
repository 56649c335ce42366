/*
 * Declares the three content-join lookups in a form where each takes an extra clientId Int. The DF
 * lookup also takes offset and limit and returns a plain List instead of a paging
 * DataSource.Factory. Implementers must supply all three methods. The UNUSED_PARAMETER
 * suppressions only silence warnings for parameters an implementation may ignore.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWorkContentJoin
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer

interface ClazzWorkContentJoinDao_KtorHelper {

    suspend fun findAllContentByClazzWorkUidAsync(clazzWorkUid: Long,
                                                  @Suppress("UNUSED_PARAMETER")
                                                  personUid: Long,
                                                  @Suppress("UNUSED_PARAMETER") clientId: Int)
            : List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>


    /**
     * Callers page by passing offset and limit themselves and get back one List per call, not a
     * factory that loads pages on demand.
     */
    fun findAllContentByClazzWorkUidDF(clazzWorkUid: Long,
                                       @Suppress("UNUSED_PARAMETER")
                                       personUid: Long,
                                       @Suppress("UNUSED_PARAMETER") offset: Int,
                                       @Suppress("UNUSED_PARAMETER") limit: Int, @Suppress("UNUSED_PARAMETER") clientId: Int)
            : List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>


    suspend fun findByUidAsync(clazzWorkContentJoinUid: Long,
                               @Suppress("UNUSED_PARAMETER") clientId: Int)
            : ClazzWorkContentJoin?


}
