package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Site

class SiteDao_DbSyncableReadOnlyWrapper
/**
* Read-only wrapper: queries go to the wrapped DAO, modifying methods throw
* IllegalStateException.
*/(private val _dao: SiteDao) : SiteDao() {

    override fun getSite(): Site? {
        return _dao.getSite()
    }

    override suspend fun getSiteAsync(): Site? {
        return _dao.getSiteAsync()
    }

    // The async update is blocked too, so only the two reads touch the wrapped
    // DAO.
    override suspend fun updateAsync(workspace: Site) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun insert(entity: Site): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun insertAsync(entity: Site): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    // List inserts and updates throw, like the single-entity insert, insertAsync,
    // update and updateAsync.
    override fun insertList(entityList: List<Site>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun updateList(entityList: List<Site>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun update(entity: Site) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }
}
