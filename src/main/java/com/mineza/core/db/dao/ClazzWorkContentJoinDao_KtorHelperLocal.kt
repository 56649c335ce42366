/*
 * Restates the three lookups of ClazzWorkContentJoinDao_KtorHelper as abstract members and adds no
 * state or logic. A concrete subclass must therefore implement all of them with the same clientId,
 * offset and limit parameters.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWorkContentJoin
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer

abstract class ClazzWorkContentJoinDao_KtorHelperLocal: ClazzWorkContentJoinDao_KtorHelper {


    abstract override suspend fun findAllContentByClazzWorkUidAsync(clazzWorkUid: Long,
                                                                    personUid: Long,
                                                                    clientId: Int):
            List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>


    /**
     * personUid, offset, limit and clientId drop the interface's UNUSED_PARAMETER suppressions
     * here, because annotations on an override's parameters do not carry over from the interface.
     */
    abstract override fun findAllContentByClazzWorkUidDF(clazzWorkUid: Long,
                                                         personUid: Long,
                                                         offset: Int,
                                                         limit: Int,
                                                         clientId: Int):
            List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>


    /**
     * Returns null when the implementation finds nothing, and nothing in this class supplies a
     * default.
     */
    abstract override suspend fun findByUidAsync(clazzWorkContentJoinUid: Long,
                                                @Suppress("UNUSED_PARAMETER") clientId: Int):
            ClazzWorkContentJoin?

}
