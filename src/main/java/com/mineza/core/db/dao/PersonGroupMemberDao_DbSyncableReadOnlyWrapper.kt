/*
 * Wraps a PersonGroupMemberDao so that callers can read through it but not write. The two
 * membership queries pass their arguments straight to the wrapped _dao and return its lists. Every
 * write method, single or bulk, throws IllegalStateException before reaching _dao. Because the
 * wrapper extends PersonGroupMemberDao itself, it can stand wherever that DAO type is expected.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.PersonGroupMember

@Suppress("UNCHECKED_CAST", "LocalVariableName", "FunctionName",
        "UNUSED_PARAMETER")
class PersonGroupMemberDao_DbSyncableReadOnlyWrapper(private val
        _dao: PersonGroupMemberDao) : PersonGroupMemberDao() {
    override suspend fun findAllGroupWherePersonIsIn(personUid: Long):
            List<PersonGroupMember> {
        return _dao.findAllGroupWherePersonIsIn(personUid)
    }

    /**
     * The caller gets _dao's list unchanged, so whether it is empty and how it is ordered follow
     * the wrapped query alone.
     */
    override suspend fun checkPersonBelongsToGroup(groupUid: Long, personUid:
            Long): List<PersonGroupMember> {
        return _dao.checkPersonBelongsToGroup(groupUid, personUid)
    }

    /**
     * Moving or deactivating a member also counts as a write, so both throw even though they take
     * only uids.
     */
    override suspend fun moveGroupAsync(personUid: Long, newGroup: Long,
            oldGroup: Long): Int {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun setGroupMemberToInActive(personUid: Long, groupUid:
            Long) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun insert(entity: PersonGroupMember): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun insertAsync(entity: PersonGroupMember): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    /**
     * Bulk insert and update throw without touching the wrapped DAO, like the single-entity
     * writes.
     */
    override fun insertList(entityList: List<PersonGroupMember>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    @Throws(InterruptedException::class)
    override fun updateList(entityList: List<PersonGroupMember>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun update(entity: PersonGroupMember) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }
}
