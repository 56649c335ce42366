package com.mineza.core.db.dao

import com.mineza.lib.db.entities.VerbEntity

/**
 * Redeclares every VerbDao_KtorHelper query as abstract. VerbDao_KtorHelperLocal_Impl runs them
 * with the change filter on the local change sequence number.
 */
abstract class VerbDao_KtorHelperLocal : VerbDao_KtorHelper {

    abstract override fun findByUrl(urlId: String?, clientId: Int): VerbEntity?

}
