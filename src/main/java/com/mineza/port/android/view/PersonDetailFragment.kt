/*
 * Shows one person's detail screen. onCreateView builds the presenter from personUid and
 * accountPersonUid and hides every action until told otherwise. It also wires two paged lists,
 * classes and role assignments, and the edit and add-role buttons to the presenter, and
 * onViewCreated starts the presenter. The presenter fills the screen through the show methods, and
 * the open methods pass the signed-in person's uid on to each screen they open. Rows of the role
 * list call back through EntityRoleItemHandler, which this fragment forwards to the presenter.
 */
package com.mineza.port.android.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.mineza.core.controller.CustomFieldTypes
import com.mineza.core.controller.PersonCustomField
import com.mineza.core.controller.PersonDetailPresenter
import com.mineza.core.controller.PersonDetailView
import com.mineza.core.db.UmAppDatabase
import com.mineza.core.view.EditButtonMode
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.attachments.DOOR_ATTACHMENT_URI_PREFIX
import com.mineza.door.attachments.attachmentFile
import com.mineza.core.controller.RoleEditPresenter
import com.mineza.core.model.BitmaskFlag
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzAndAttendance
import com.mineza.lib.db.entities.EntityRoleWithNameAndRole
import com.mineza.lib.db.entities.Person
import com.mineza.port.android.view.util.ForeignKeyAttachmentUriAdapter
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentPersonDetailBinding
import com.qualetec.mineza.databinding.ItemClazzEnrolmentWithClazzDetailBinding
import com.qualetec.mineza.databinding.ItemEntityRoleListBinding
import com.qualetec.mineza.databinding.ItemPresenterFieldRowViewDateBinding
import com.qualetec.mineza.databinding.ItemPresenterFieldRowViewDropdownBinding
import com.qualetec.mineza.databinding.ItemPresenterFieldRowViewImageBinding
import com.qualetec.mineza.databinding.ItemPresenterFieldRowViewTextBinding
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * A person (argument personUid) as the signed-in person (accountPersonUid) may see them: picture, contact
 * details, classes, roles and custom fields, with links to create the account / change the password, to
 * give roles and to edit.
 */
class PersonDetailFragment : Fragment(), PersonDetailView, EntityRoleItemHandler {

    var binding: FragmentPersonDetailBinding? = null

    var presenter: PersonDetailPresenter? = null

    private var clazzAdapter: ClazzEnrolmentWithClazzRecyclerAdapter? = null

    private var entityRoleAdapter: EntityRoleRecyclerAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPersonDetailBinding.inflate(inflater, container, false)
        this.binding = binding
        val presenter = PersonDetailPresenter(this, appDatabase(), appRepository(), arguments.longArg(PeopleArgs.PERSON_UID),
            arguments.longArg(PeopleArgs.ACCOUNT_PERSON_UID))
        this.presenter = presenter
        binding.presenter = presenter
        // The shared adapter that finds the person's picture by the person's uid.
        binding.personImageAdapter = FOREIGNKEYADAPTER_PERSON
        // Edit, create account and change password stay hidden until showAccountActions says what
        // the signed-in person may do.
        binding.editButtonMode = EditButtonMode.GONE
        binding.createAccountVisibility = View.GONE
        binding.changePasswordVisibility = View.GONE
        // Class rows get the presenter through their binding, so a click goes straight to it.
        clazzAdapter = ClazzEnrolmentWithClazzRecyclerAdapter(presenter)
        binding.classesRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.classesRecyclerview.adapter = clazzAdapter
        // Both buttons are found in the inflated layout and call the presenter directly, which
        // decides what opens.
        binding.root.findViewById<MaterialButton>(R.id.person_detail_edit_button)!!.setOnClickListener {
            presenter.handleClickEdit()
        }
        entityRoleAdapter = EntityRoleRecyclerAdapter(this)
        binding.rolesAndPermissionsRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.rolesAndPermissionsRecyclerview.adapter = entityRoleAdapter
        binding.root.findViewById<MaterialButton>(R.id.person_detail_add_role_button)!!.setOnClickListener {
            presenter.handleClickAddEntityRole()
        }
        requireActivity().setTitle(R.string.person)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter?.onCreate()
    }

    override fun showPerson(person: Person?) {
        binding?.person = person
        // The title becomes the first names and last name joined by a space. With null, the
        // binding is cleared and the title is left as it was.
        if (person != null) requireActivity().title = "${person.firstNames} ${person.lastName}"
    }

    override fun showClazzes(list: DataSource.Factory<Int, ClazzEnrolmentWithClazzAndAttendance>) {
        // Loads in pages of 20. The observer ends with the view, so nothing is submitted after
        // onDestroyView has released the adapter.
        LivePagedListBuilder(list, 20).build().observe(viewLifecycleOwner) { clazzAdapter?.submitList(it) }
    }

    override fun showCustomFields(fields: List<PersonCustomField>) {
        // Returns without effect when there is no view.
        val container = binding?.root?.findViewById<LinearLayout>(R.id.person_detail_custom_fields) ?: return
        // Cleared first, so each call shows only the fields of its own list instead of adding to
        // the rows of an earlier call.
        container.removeAllViews()
        val inflater = LayoutInflater.from(container.context)
        fields.forEach {
            // Each field gets the row layout of its type, inflated straight into the container. A
            // type that matches none of the four adds no row.
            when (it.field.customFieldType) {
                CustomFieldTypes.DATE -> ItemPresenterFieldRowViewDateBinding.inflate(inflater, container, true).apply {
                    customField = it.field
                    customFieldValue = it.value
                }
                CustomFieldTypes.TEXT -> ItemPresenterFieldRowViewTextBinding.inflate(inflater, container, true).apply {
                    customField = it.field
                    customFieldValue = it.value
                }
                CustomFieldTypes.DROPDOWN -> ItemPresenterFieldRowViewDropdownBinding.inflate(inflater, container, true).apply {
                    customField = it.field
                    customFieldValue = it.value
                    // Only dropdown rows also get the field's options.
                    customFieldValueOptions = it.options
                }
                CustomFieldTypes.PICTURE -> ItemPresenterFieldRowViewImageBinding.inflate(inflater, container, true).apply {
                    customField = it.field
                    customFieldValue = it.value
                }
            }
        }
    }

    override fun showAccountActions(createAccount: Boolean, changePassword: Boolean, canEdit: Boolean) {
        val binding = binding ?: return
        binding.createAccountVisibility = if (createAccount) View.VISIBLE else View.GONE
        binding.changePasswordVisibility = if (changePassword) View.VISIBLE else View.GONE
        // Both the FAB mode and the button's own visibility are set, so the edit button shows only
        // when canEdit is true.
        binding.editButtonMode = if (canEdit) EditButtonMode.FAB else EditButtonMode.GONE
        binding.root.findViewById<View>(R.id.person_detail_edit_button)!!.visibility =
            if (canEdit) View.VISIBLE else View.GONE
    }

    override fun showEntityRoles(list: DataSource.Factory<Int, EntityRoleWithNameAndRole>, editable: Boolean) {
        // Set before the list is submitted, so rows bound from it show or hide their edit controls
        // to match.
        entityRoleAdapter?.editMode = editable
        binding?.root?.findViewById<View>(R.id.person_detail_add_role_button)?.visibility =
            if (editable) View.VISIBLE else View.GONE
        LivePagedListBuilder(list, 20).build().observe(viewLifecycleOwner) { entityRoleAdapter?.submitList(it) }
    }

    override fun openEntityRoleEdit(groupUid: Long, erUid: Long) {
        // Every argument goes as a string. The signed-in person's uid is read back from this
        // screen's own arguments, and is 0 if it is missing.
        mainActivity().open(EntityRoleEditFragment(), mapOf(PeopleArgs.GROUP_UID to groupUid.toString(),
            EntityRoleEditFragment.ARG_ENTITY_ROLE_UID to erUid.toString(),
            PeopleArgs.ACCOUNT_PERSON_UID to arguments.longArg(PeopleArgs.ACCOUNT_PERSON_UID).toString()))
    }

    override fun handleClickEntityRole(entityRole: EntityRoleWithNameAndRole?) {
        // Row events from EntityRoleRecyclerAdapter are passed on to the presenter unchanged,
        // including a null entry.
        presenter?.handleClickEntityRole(entityRole)
    }

    override fun handleRemoveEntityRole(entityRole: EntityRoleWithNameAndRole?) {
        presenter?.handleRemoveEntityRole(entityRole)
    }

    override fun openClazzDetail(clazzUid: Long) {
        // Opened by class name through the fragment factory, with the class uid under the key
        // entityUid.
        openByName("com.mineza.port.android.view.ClazzDetailFragment", mapOf("entityUid" to clazzUid.toString(),
            PeopleArgs.ACCOUNT_PERSON_UID to arguments.longArg(PeopleArgs.ACCOUNT_PERSON_UID).toString()))
    }

    override fun openAccountEdit(personUid: Long) {
        mainActivity().open(PersonAccountEditFragment(), personArgs(personUid))
    }

    override fun openPersonEdit(personUid: Long) {
        mainActivity().open(PersonEditFragment(), personArgs(personUid))
    }

    /**
     * Shared by the account and person editors, both of which read personUid and accountPersonUid.
     */
    private fun personArgs(personUid: Long) = mapOf(PeopleArgs.PERSON_UID to personUid.toString(),
        PeopleArgs.ACCOUNT_PERSON_UID to arguments.longArg(PeopleArgs.ACCOUNT_PERSON_UID).toString())

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is stopped before the binding is dropped. The adapters are released as
        // well, and onCreateView makes new ones.
        presenter?.onDestroy()
        binding = null
        clazzAdapter = null
        entityRoleAdapter = null
    }

    class ClazzEnrolmentViewHolder(val binding: ItemClazzEnrolmentWithClazzDetailBinding)
        : RecyclerView.ViewHolder(binding.root)

    /**
     * The person's classes (item_clazz_enrolment_with_clazz_detail); a click opens the class.
     */
    class ClazzEnrolmentWithClazzRecyclerAdapter(private val presenter: PersonDetailPresenter)
        : PagedListAdapter<ClazzEnrolmentWithClazzAndAttendance, ClazzEnrolmentViewHolder>(DIFF_ENROLMENT) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ClazzEnrolmentViewHolder(
            ItemClazzEnrolmentWithClazzDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .also { it.mPresenter = presenter })

        override fun onBindViewHolder(holder: ClazzEnrolmentViewHolder, position: Int) {
            holder.binding.clazzEnrolmentWithClazz = getItem(position)
            holder.binding.executePendingBindings()
        }
    }

    class EntityRoleViewHolder(val binding: ItemEntityRoleListBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The roles given to the person (item_entity_role_list), with the names of their permissions; in
     * editMode a row opens the assignment and its icon removes it.
     */
    class EntityRoleRecyclerAdapter(private val handler: EntityRoleItemHandler)
        : PagedListAdapter<EntityRoleWithNameAndRole, EntityRoleViewHolder>(DIFF_ENTITY_ROLE) {

        /**
         * Read only when a row is bound, so a change reaches rows as they are next bound.
         */
        var editMode = false

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = EntityRoleViewHolder(
            ItemEntityRoleListBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
                it.handler = handler
                it.bitMaskFlags = PERMISSION_FLAGS
            })

        override fun onBindViewHolder(holder: EntityRoleViewHolder, position: Int) {
            holder.binding.entityRole = getItem(position)
            // Each bind applies the current mode, together with the shared handler and flags set
            // when the row was created.
            holder.binding.editMode = editMode
            holder.binding.executePendingBindings()
        }
    }

    companion object {

        /**
         * The permissions a role can hold, to name those of each role shown.
         */
        val PERMISSION_FLAGS: List<BitmaskFlag> = RoleEditPresenter.permissionFlags(0)

        val DIFF_ENTITY_ROLE = object : DiffUtil.ItemCallback<EntityRoleWithNameAndRole>() {
            override fun areItemsTheSame(oldItem: EntityRoleWithNameAndRole, newItem: EntityRoleWithNameAndRole) =
                oldItem.erUid == newItem.erUid

            override fun areContentsTheSame(oldItem: EntityRoleWithNameAndRole, newItem: EntityRoleWithNameAndRole) =
                oldItem.erRoleUid == newItem.erRoleUid && oldItem.erEntityUid == newItem.erEntityUid
                        && oldItem.entityRoleScopeName == newItem.entityRoleScopeName
        }

        val DIFF_ENROLMENT = object : DiffUtil.ItemCallback<ClazzEnrolmentWithClazzAndAttendance>() {
            override fun areItemsTheSame(oldItem: ClazzEnrolmentWithClazzAndAttendance,
                                         newItem: ClazzEnrolmentWithClazzAndAttendance) =
                oldItem.clazzEnrolmentUid == newItem.clazzEnrolmentUid

            override fun areContentsTheSame(oldItem: ClazzEnrolmentWithClazzAndAttendance,
                                            newItem: ClazzEnrolmentWithClazzAndAttendance) =
                oldItem.clazzEnrolmentUid == newItem.clazzEnrolmentUid
                        && oldItem.clazzEnrolmentDateLeft == newItem.clazzEnrolmentDateLeft
                        && oldItem.clazz?.clazzName == newItem.clazz?.clazzName
        }

        /**
         * Finds a person's picture (PersonPicture.personPictureUri) by the person's uid; a stored
         * attachment is the file in the repository's attachments folder.
         */
        @JvmStatic
        val FOREIGNKEYADAPTER_PERSON: ForeignKeyAttachmentUriAdapter = object : ForeignKeyAttachmentUriAdapter {
            // Looks up the picture row through the tag 3 database, and resolves stored files
            // through tag 2 only when that instance is a DoorDatabaseRepository. For example, a
            // uri starting with the attachment prefix becomes the absolute path of the stored
            // file. Any other uri is returned as it is, and a person without a picture gives null.
            override suspend fun getAttachmentUri(foreignKey: Long, context: Context): String? {
                val di = (context.applicationContext as DIAware).di
                val db: UmAppDatabase = di.direct.instance(tag = 3)
                // Null when the person has no picture row or the row has no uri.
                val uri = db.personPictureDao.findByPersonUidAsync(foreignKey)?.personPictureUri
                val repo = di.direct.instance<UmAppDatabase>(tag = 2) as? DoorDatabaseRepository
                // All three checks must pass. If the repository cast fails, even a prefixed uri is
                // returned unchanged.
                return if (uri != null && repo != null && uri.startsWith(DOOR_ATTACHMENT_URI_PREFIX)) {
                    repo.attachmentFile(uri).absolutePath
                } else {
                    uri
                }
            }
        }

        /**
         * CustomField.customFieldIconId to the icon shown beside the field.
         */
        @JvmField
        val FIELD_ICON_ID_MAP: Map<Int, Int> = mapOf(
            1 to android.R.drawable.ic_menu_my_calendar,
            2 to android.R.drawable.ic_menu_call,
            3 to android.R.drawable.ic_dialog_email,
            4 to android.R.drawable.ic_menu_myplaces,
            5 to android.R.drawable.ic_menu_info_details)

    }
}
