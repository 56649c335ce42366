package com.mineza.core.db.dao

import com.mineza.lib.db.entities.StateContentEntity

/**
 * Redeclares every StateContentDao_KtorHelper query as abstract.
 * StateContentDao_KtorHelperLocal_Impl runs them with the change filter on the local change
 * sequence number.
 */
abstract class StateContentDao_KtorHelperLocal : StateContentDao_KtorHelper {

    abstract override fun findAllStateContentWithStateUid(stateUid: Long, clientId: Int): List<StateContentEntity>

    abstract override fun findStateContentByKeyAndStateUid(key: String?, stateUid: Long, clientId: Int): StateContentEntity?

}
