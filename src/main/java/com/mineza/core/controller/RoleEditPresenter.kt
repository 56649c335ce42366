/*
 * Loads a role, or starts an active new one, and shows its permissions as one flag per bit. On
 * save it folds the enabled flags back into one number before it inserts or updates the role.
 * onCreate and handleClickSave both show loading and disable the fields until their coroutine on
 * the main dispatcher ends.
 */
package com.mineza.core.controller

import com.mineza.core.db.UmAppDatabase
import com.mineza.core.generated.locale.MessageID
import com.mineza.core.model.BitmaskFlag
import com.mineza.core.view.RoleEditView
import com.mineza.lib.db.entities.Role
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * Edits a role (roleUid, or a new one when 0): its name and its permissions, one bit of
 * Role.rolePermissions each.
 */
class RoleEditPresenter(private val view: RoleEditView, di: DI, private val roleUid: Long) {

    private val db: UmAppDatabase by di.instance(tag = 3)

    private val repo: UmAppDatabase by di.instance(tag = 2)

    fun onCreate() {
        view.loading = true
        view.fieldsEnabled = false
        GlobalScope.launch(Dispatchers.Main) {
            // A uid of 0, or a uid that finds nothing, gives a new active role.
            val role = (if (roleUid != 0L) db.roleDao.findByUidAsync(roleUid) else null)
                ?: Role().apply { roleActive = true }
            view.entity = role
            // A flag is enabled where the role holds its bit. With permissions 69, bit 4 gives 69
            // and 4 = 4, so it is enabled, while bit 2 gives 0, so it is not.
            view.permissionList = permissionFlags(role.rolePermissions)
            view.loading = false
            view.fieldsEnabled = true
        }
    }

    fun handleClickSave(role: Role) {
        view.loading = true
        view.fieldsEnabled = false
        // The bits of the enabled flags are joined with or, so clazz select 1, clazz update 4 and
        // person select 64 give 69. With no flag enabled, the result is 0.
        role.rolePermissions = view.permissionList.filter { it.enabled }.fold(0L) { bits, flag -> bits or flag.flagVal }
        // Every save marks the role active.
        role.roleActive = true
        GlobalScope.launch(Dispatchers.Main) {
            if (role.roleUid == 0L) {
                // The insert returns the new uid, which is set on the role.
                role.roleUid = repo.roleDao.insertAsync(role)
            } else {
                repo.roleDao.updateAsync(role)
            }
            view.loading = false
            // The view closes only after the write.
            view.finish()
        }
    }

    /**
     * The 26 permission bits are consecutive powers of two from 1 to 33554432. Each flag therefore
     * owns one bit, and the or in handleClickSave keeps every one of them apart.
     */
    companion object {

        /**
         * The permissions a role can hold: its bit in Role.rolePermissions and its label. Person select
         * is bit 64, as the person queries test it.
         */
        val PERMISSIONS: List<Pair<Long, Int>> = listOf(
            1L to MessageID.permission_clazz_select,
            2L to MessageID.permission_clazz_insert,
            4L to MessageID.permission_clazz_update,
            8L to MessageID.permission_clazz_add_teacher,
            16L to MessageID.permission_clazz_add_student,
            32L to MessageID.permission_clazz_assignment_view,
            64L to MessageID.permission_person_select,
            128L to MessageID.permission_person_insert,
            256L to MessageID.permission_person_update,
            512L to MessageID.permission_person_picture_select,
            1024L to MessageID.permission_person_picture_insert,
            2048L to MessageID.permission_person_picture_update,
            4096L to MessageID.permission_attendance_select,
            8192L to MessageID.permission_attendance_insert,
            16384L to MessageID.permission_attendance_update,
            32768L to MessageID.permission_activity_select,
            65536L to MessageID.permission_activity_insert,
            131072L to MessageID.permission_activity_update,
            262144L to MessageID.permission_clazz_asignment_edit,
            524288L to MessageID.permission_school_select,
            1048576L to MessageID.permission_school_insert,
            2097152L to MessageID.permission_school_update,
            4194304L to MessageID.permission_role_select,
            8388608L to MessageID.permission_role_insert,
            16777216L to MessageID.permission_person_delegate,
            33554432L to MessageID.permission_password_reset)

        /**
         * A flag for each permission, enabled where permissions holds its bit.
         */
        @JvmStatic
        fun permissionFlags(permissions: Long): List<BitmaskFlag> =
            PERMISSIONS.map { (bit, messageId) -> BitmaskFlag(bit, messageId, (permissions and bit) == bit) }

    }

}
