package com.mineza.core.controller

import androidx.room.paging.LimitOffsetDataSource
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.ClazzWithListDisplayDetails
import com.mineza.lib.db.entities.EntityRoleWithNameAndRole
import com.mineza.lib.db.entities.Role
import com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * What the entity role screen does for EntityRoleEditPresenter.
 */
interface EntityRoleEditView {

    var entityRole: EntityRoleWithNameAndRole?

    var errorText: String?

    var fieldsEnabled: Boolean

    fun showRolePicker(roles: List<Role>)

    fun showScopePicker(scopes: List<EntityRoleScope>)

    fun finish()

}

/**
 * A scope a role can be given over: a class (EntityRoleEditPresenter.TABLE_ID_CLAZZ) or a school
 * (TABLE_ID_SCHOOL), by its uid and name.
 */
class EntityRoleScope(val tableId: Int, val entityUid: Long, val name: String?) {

    override fun toString() = name ?: ""

}

/**
 * Gives the group groupUid (a person's own group, or a group of people) a role over a scope: a class
 * or a school, or, with none chosen, everything. erUid names an assignment to edit (0 for a new one).
 * The scopes offered are the classes and schools the account accountPersonUid may see.
 */
class EntityRoleEditPresenter(
    private val view: EntityRoleEditView,
    private val db: UmAppDatabase,
    private val repo: UmAppDatabase,
    private val groupUid: Long,
    private val erUid: Long,
    private val accountPersonUid: Long,
    private val roleRequiredMessage: String
) {

    private val scope = CoroutineScope(Dispatchers.Main + Job())

    fun onCreate() {
        view.fieldsEnabled = false
        scope.launch {
            val existing = if (erUid != 0L) withContext(Dispatchers.IO) {
                db.entityRoleDao.filterByPersonWithExtraAsList(groupUid).firstOrNull { it.erUid == erUid }
            } else null
            view.entityRole = existing ?: EntityRoleWithNameAndRole().apply {
                erGroupUid = groupUid
                erActive = true
            }
            view.fieldsEnabled = true
        }
    }

    fun onDestroy() {
        scope.cancel()
    }

    fun handleClickRole() {
        scope.launch {
            val roles = withContext(Dispatchers.IO) {
                (db.roleDao.findAllActiveRoles().create() as LimitOffsetDataSource<Role>).loadRange(0, Int.MAX_VALUE)
            }
            view.showRolePicker(roles)
        }
    }

    fun handleRoleSelected(role: Role) {
        val entityRole = view.entityRole ?: return
        entityRole.erRoleUid = role.roleUid
        entityRole.entityRoleRole = role
        view.errorText = null
        view.entityRole = entityRole
    }

    fun handleClickScope() {
        scope.launch {
            val scopes = withContext(Dispatchers.IO) {
                val clazzes = (db.clazzDao.findClazzesWithPermission("%", accountPersonUid, listOf(), 0,
                    ClazzListPresenter.SORT_NAME_ASC, 0, System.currentTimeMillis(),
                    ClazzListPresenter.PERMISSION_CLAZZ_SELECT, 0).create()
                    as LimitOffsetDataSource<ClazzWithListDisplayDetails>).loadRange(0, Int.MAX_VALUE)
                val schools = (db.schoolDao.findAllActiveSchoolWithMemberCountAndLocationName("%", accountPersonUid,
                    SchoolListPresenter.PERMISSION_SCHOOL_SELECT, SchoolListPresenter.SORT_NAME_ASC).create()
                    as LimitOffsetDataSource<SchoolWithMemberCountAndLocation>).loadRange(0, Int.MAX_VALUE)
                clazzes.map { EntityRoleScope(TABLE_ID_CLAZZ, it.clazzUid, it.clazzName) } +
                    schools.map { EntityRoleScope(TABLE_ID_SCHOOL, it.schoolUid, it.schoolName) }
            }
            view.showScopePicker(scopes)
        }
    }

    fun handleScopeSelected(scope: EntityRoleScope) {
        val entityRole = view.entityRole ?: return
        entityRole.erTableId = scope.tableId
        entityRole.erEntityUid = scope.entityUid
        entityRole.entityRoleScopeName = scope.name
        view.entityRole = entityRole
    }

    /**
     * Saves the assignment; without a role chosen it shows roleRequiredMessage instead.
     */
    fun handleClickSave() {
        val entityRole = view.entityRole ?: return
        if (entityRole.erRoleUid == 0L) {
            view.errorText = roleRequiredMessage
            return
        }
        view.fieldsEnabled = false
        scope.launch {
            withContext(Dispatchers.IO) {
                entityRole.erActive = true
                if (entityRole.erUid == 0L) {
                    entityRole.erUid = repo.entityRoleDao.insertAsync(entityRole)
                } else {
                    repo.entityRoleDao.updateAsync(entityRole)
                }
            }
            view.finish()
        }
    }

    companion object {

        /** EntityRole.erTableId of a class and of a school, as EntityRoleDao names the scope by them */
        const val TABLE_ID_CLAZZ = 6

        const val TABLE_ID_SCHOOL = 164

    }

}
