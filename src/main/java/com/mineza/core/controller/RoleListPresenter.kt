package com.mineza.core.controller

import com.mineza.core.db.UmAppDatabase
import com.mineza.core.view.RoleListView
import com.mineza.lib.db.entities.Role
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * Lists the active roles; a click on one opens it for editing, its remove button deactivates it, Add
 * opens a new one.
 */
class RoleListPresenter(private val view: RoleListView, di: DI) {

    private val db: UmAppDatabase by di.instance(tag = 3)

    private val repo: UmAppDatabase by di.instance(tag = 2)

    fun onCreate() {
        view.list = db.roleDao.findAllActiveRoles()
    }

    fun handleClickEntry(role: Role) = view.showRoleEdit(role.roleUid)

    fun handleClickCreateNew() = view.showRoleEdit(0)

    fun handleRemoveRole(role: Role) {
        GlobalScope.launch(Dispatchers.Main) {
            repo.roleDao.inactiveRoleAsync(role.roleUid)
        }
    }

}
