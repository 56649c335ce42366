/*
 * Lets a user assign a role to a group within a chosen scope. The fragment builds
 * EntityRoleEditPresenter from the arguments and the database, and forwards clicks on the role,
 * scope and save controls to it. It shows what the presenter sends back: the assignment being
 * edited, an error text, whether fields are enabled, and pick lists in dialogs. The presenter
 * starts in onViewCreated, after the binding exists, and is stopped in onDestroyView; finish
 * closes the screen.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.mineza.core.controller.EntityRoleEditPresenter
import com.mineza.core.controller.EntityRoleEditView
import com.mineza.core.controller.EntityRoleScope
import com.mineza.lib.db.entities.EntityRoleWithNameAndRole
import com.mineza.lib.db.entities.Role
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentEntityroleEditBinding

/**
 * Takes the clicks on the role and scope fields of fragment_entityrole_edit.
 */
interface EntityRoleEditHandler {

    fun handleClickRole(entityRole: EntityRoleWithNameAndRole?)

    fun handleClickScope(entityRole: EntityRoleWithNameAndRole?)

}

/**
 * Takes the clicks on a row of item_entity_role_list: the row, and its delete icon.
 */
interface EntityRoleItemHandler {

    fun handleClickEntityRole(entityRole: EntityRoleWithNameAndRole?)

    fun handleRemoveEntityRole(entityRole: EntityRoleWithNameAndRole?)

}

/**
 * Gives the group groupUid a role over a class or school (arguments: groupUid, entityRoleUid to edit
 * an assignment, accountPersonUid); the role and scope are chosen from lists, save goes back.
 */
class EntityRoleEditFragment : Fragment(), EntityRoleEditView, EntityRoleEditHandler {

    var binding: FragmentEntityroleEditBinding? = null

    var presenter: EntityRoleEditPresenter? = null

    /**
     * Each of these three setters stores the value and copies it into the binding only while a
     * view exists.
     */
    override var entityRole: EntityRoleWithNameAndRole? = null
        set(value) {
            field = value
            binding?.entityRole = value
        }

    override var errorText: String? = null
        set(value) {
            field = value
            binding?.errorText = value
        }

    override var fieldsEnabled: Boolean = false
        set(value) {
            field = value
            binding?.fieldsEnabled = value
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentEntityroleEditBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.activityEventHandler = this
        // The group, the assignment to edit and the account come from the arguments through
        // longArg; the role-required message is looked up here and passed in.
        presenter = EntityRoleEditPresenter(this, appDatabase(), appRepository(), arguments.longArg(PeopleArgs.GROUP_UID),
            arguments.longArg(ARG_ENTITY_ROLE_UID), arguments.longArg(PeopleArgs.ACCOUNT_PERSON_UID),
            getString(R.string.entityrole_role_required))
        binding.root.findViewById<View>(R.id.entityrole_edit_save_button)!!.setOnClickListener {
            presenter?.handleClickSave()
        }
        requireActivity().setTitle(R.string.role_assignment)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter?.onCreate()
    }

    /**
     * The row passed by the layout is not used; the presenter works from its own state.
     */
    override fun handleClickRole(entityRole: EntityRoleWithNameAndRole?) {
        presenter?.handleClickRole()
    }

    override fun handleClickScope(entityRole: EntityRoleWithNameAndRole?) {
        presenter?.handleClickScope()
    }

    /**
     * Shows the roles by name, with an empty label where a name is null. The tapped index selects
     * from this same list, so label and role always match.
     */
    override fun showRolePicker(roles: List<Role>) {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.select_item, getString(R.string.role)))
            .setItems(roles.map { it.roleName ?: "" }.toTypedArray()) { _, which ->
                presenter?.handleRoleSelected(roles[which])
            }
            .show()
    }

    /**
     * Each scope is labelled by its toString.
     */
    override fun showScopePicker(scopes: List<EntityRoleScope>) {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.select_item, getString(R.string.scope)))
            .setItems(scopes.map { it.toString() }.toTypedArray()) { _, which ->
                presenter?.handleScopeSelected(scopes[which])
            }
            .show()
    }

    override fun finish() {
        mainActivity().goBack()
    }

    /**
     * Stops the presenter and drops the binding; setters called later only update the fields.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter?.onDestroy()
        binding = null
    }

    companion object {

        const val ARG_ENTITY_ROLE_UID = "entityRoleUid"

    }
}
