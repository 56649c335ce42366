package com.mineza.core.view

import androidx.paging.DataSource
import com.mineza.lib.db.entities.Role

/**
 * The list of roles, each with its permissions.
 */
interface RoleListView {

    var list: DataSource.Factory<Int, Role>?

    /**
     * Opens the edit screen of the role with this uid; 0 opens it for a new role.
     */
    fun showRoleEdit(roleUid: Long)

}
