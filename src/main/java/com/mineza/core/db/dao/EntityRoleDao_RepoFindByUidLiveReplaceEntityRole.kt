/*
 * Replaces one EntityRole through the sync helper as a one-item list; null is ignored.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.EntityRole

suspend fun EntityRoleDao_RepoFindByUidLiveReplaceEntityRole(dao: EntityRoleDao_SyncHelper,seEntityRole: EntityRole?) {
    if(seEntityRole != null) {
        dao._replaceEntityRole(listOf(seEntityRole))
    }
}
