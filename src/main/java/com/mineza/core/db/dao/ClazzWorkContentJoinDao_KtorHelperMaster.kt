/*
 * Has the same shape as ClazzWorkContentJoinDao_KtorHelperLocal: it restates the helper
 * interface's three lookups as abstract members with no body, field or state. A concrete subclass
 * supplies all of the query logic for clientId-aware access paged by offset and limit.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWorkContentJoin
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer

abstract class ClazzWorkContentJoinDao_KtorHelperMaster: ClazzWorkContentJoinDao_KtorHelper {

    abstract override suspend fun findAllContentByClazzWorkUidAsync(clazzWorkUid: Long,
                                                                    personUid: Long,
                                                                    clientId: Int):
            List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>


    /**
     * Unlike the DataSource.Factory variant on the DAO, this returns a finished List, so the
     * subclass must apply offset and limit itself.
     */
    abstract override fun findAllContentByClazzWorkUidDF(clazzWorkUid: Long,
                                                         personUid: Long,
                                                         offset: Int,
                                                         limit: Int,
                                                         clientId: Int):
            List<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>


    /**
     * Only clientId carries an UNUSED_PARAMETER suppression in this class, matching how the
     * interface declares this method.
     */
    abstract override suspend fun findByUidAsync(clazzWorkContentJoinUid: Long,
                                                @Suppress("UNUSED_PARAMETER") clientId: Int):
            ClazzWorkContentJoin?

}
