package com.mineza.core.db.dao

import com.mineza.lib.db.entities.XObjectEntity

/**
 * Redeclares every XObjectDao_KtorHelper query as abstract. XObjectDao_KtorHelperMaster_Impl runs
 * them with the change filter on the master change sequence number.
 */
abstract class XObjectDao_KtorHelperMaster : XObjectDao_KtorHelper {

    abstract override fun findByObjectId(id: String?, clientId: Int): XObjectEntity?

    abstract override fun findByXobjectUid(xObjectUid: Long, clientId: Int): XObjectEntity?

}
