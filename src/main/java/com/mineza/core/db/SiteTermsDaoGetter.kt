/*
 * Yields the siteTermsDao of the given UmAppDatabase, usable wherever a (UmAppDatabase) ->
 * SiteTermsDao is expected.
 */
package com.mineza.core.db

object SiteTermsDaoGetter: (UmAppDatabase) -> SiteTermsDao {
    override fun invoke(db: UmAppDatabase): SiteTermsDao {
        return db.siteTermsDao
    }
}
