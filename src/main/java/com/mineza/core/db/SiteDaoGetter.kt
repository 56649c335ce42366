/*
 * Function value that yields the siteDao of the UmAppDatabase passed to it.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.SiteDao

object SiteDaoGetter: (UmAppDatabase) -> SiteDao {
    override fun invoke(db: UmAppDatabase): SiteDao {
        return db.siteDao
    }
}
