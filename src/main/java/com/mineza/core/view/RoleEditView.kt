package com.mineza.core.view

import com.mineza.core.model.BitmaskFlag
import com.mineza.lib.db.entities.Role

/**
 * A role being edited: its name and a switch for each permission.
 */
interface RoleEditView {

    var entity: Role?

    var permissionList: List<BitmaskFlag>

    var fieldsEnabled: Boolean

    var loading: Boolean

    /**
     * Closes the screen once the role is saved.
     */
    fun finish()

}
