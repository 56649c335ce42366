/*
 * Builds the add or edit form for a person and, with a server url, the registration form.
 * onCreateView creates the binding, a PersonEditPresenter built from the arguments and an image
 * observer, and onViewCreated starts the presenter. The presenter then calls back through the
 * PersonEditView methods to fill in the person, classes and custom fields, to report errors and to
 * finish. showPerson records the stored picture in shownPicture and save reads it, so an unchanged
 * picture goes back as its stored uri and not as the file path it is shown from. onDestroyView
 * stops the presenter, removes the observer and clears the binding.
 */
package com.mineza.port.android.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mineza.core.controller.CustomFieldTypes
import com.mineza.core.controller.PersonConstants
import com.mineza.core.controller.PersonCustomField
import com.mineza.core.controller.PersonEditPresenter
import com.mineza.core.controller.PersonEditView
import com.mineza.core.controller.SchoolMemberListPresenter
import com.mineza.core.util.IdOption
import com.mineza.door.DoorDatabaseRepository
import com.mineza.door.attachments.DOOR_ATTACHMENT_URI_PREFIX
import com.mineza.door.attachments.attachmentFile
import com.mineza.lib.db.entities.ClazzEnrolment
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazz
import com.mineza.lib.db.entities.PersonPicture
import com.mineza.lib.db.entities.PersonWithAccount
import com.mineza.port.android.view.binding.ImageViewLifecycleObserver2
import com.mineza.port.android.view.ext.getMessageIdText
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentPersonEditBinding
import com.qualetec.mineza.databinding.ItemClazzEnrolmentWithClazzEditBinding
import com.qualetec.mineza.databinding.ItemPresenterFieldRowEditDateBinding
import com.qualetec.mineza.databinding.ItemPresenterFieldRowEditDropDownBinding
import com.qualetec.mineza.databinding.ItemPresenterFieldRowEditTextBinding
import java.io.File

/**
 * Adds (no argument personUid) or edits a person: picture, details, gender, custom fields; shows their
 * classes. Arguments clazzUid / clazzRole enrol a new person in that class. Argument serverUrl
 * (Login2Fragment.ARG_SERVER_URL) opens it in registration mode: the new person, with their username and
 * password, is registered at that site and signed in.
 */
class PersonEditFragment : Fragment(), PersonEditView, PersonEditFragmentEventHandler {

    /**
     * Set in onCreateView and cleared in onDestroyView; callbacks that need views return early
     * while it is null.
     */
    var binding: FragmentPersonEditBinding? = null

    /**
     * A new presenter is built for each view, so a recreated view loads the person again.
     */
    var presenter: PersonEditPresenter? = null

    /**
     * Added to the fragment lifecycle in onCreateView, removed in onDestroyView, and offered each
     * activity result before the fragment's default handling.
     */
    private var imageObserver: ImageViewLifecycleObserver2? = null

    /**
     * The stored picture's uri and the file it shows from (a stored attachment's file in the
     * repository's attachments folder).
     */
    private var shownPicture: Pair<String, String>? = null

    /**
     * Only wiring happens here; loading starts in onViewCreated, once the binding, presenter and
     * observer are all set, so presenter callbacks find the binding in place.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPersonEditBinding.inflate(inflater, container, false)
        this.binding = binding
        // A non-null server url turns on registration mode: it builds the Registration for the
        // presenter, sets registrationMode on the binding and selects the Register title.
        val serverUrl = arguments?.getString(Login2Fragment.ARG_SERVER_URL)
        // A missing or non-numeric role falls back to a default: clazzRole "abc" gives
        // ClazzEnrolment.ROLE_STUDENT, and the school role gives
        // SchoolMemberListPresenter.ROLE_STUDENT.
        val presenter = PersonEditPresenter(this, appDatabase(), appRepository(), arguments.longArg(PeopleArgs.PERSON_UID),
            arguments.longArg(PeopleArgs.CLAZZ_UID),
            arguments?.getString(PeopleArgs.CLAZZ_ROLE)?.toIntOrNull() ?: ClazzEnrolment.ROLE_STUDENT,
            getString(R.string.people_field_required),
            serverUrl?.let {
                // Built only when serverUrl is present, so without it the presenter receives null.
                // It takes the three message texts in this order together with the result of
                // syncActiveAccount().
                PersonEditPresenter.Registration(it, siteHttpClient, requireContext().accountManager(),
                    getString(R.string.people_passwords_do_not_match), getString(R.string.people_username_taken),
                    getString(R.string.login_network_error), syncActiveAccount())
            }, arguments.longArg(SchoolArgs.SCHOOL_UID),
            arguments?.getString(SchoolArgs.ROLE)?.toIntOrNull() ?: SchoolMemberListPresenter.ROLE_STUDENT)
        this.presenter = presenter
        val observer = ImageViewLifecycleObserver2(this, REQUEST_PICTURE)
        lifecycle.addObserver(observer)
        imageObserver = observer
        binding.imageViewLifecycleObserver = observer
        binding.activityEventHandler = this
        // Each entry becomes an option labelled with the localised text of its message id and
        // keyed by the map key, in the map's iteration order.
        binding.genderOptions = PersonConstants.GENDER_MESSAGE_ID_MAP.map {
            IdOption(requireContext().getMessageIdText(it.value), it.key)
        }
        // The fields start disabled; showPerson enables them once a person is bound, and after
        // that the presenter can toggle them through setFieldsEnabled.
        binding.fieldsEnabled = false
        binding.registrationMode = serverUrl != null
        binding.clazzlistRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.root.findViewById<View>(R.id.person_edit_save_button)!!.setOnClickListener { save() }
        // Registration comes first: with a server url the title is Register even when a person uid
        // is given; otherwise a non-zero uid means editing.
        requireActivity().setTitle(if (serverUrl != null) R.string.register
            else if (arguments.longArg(PeopleArgs.PERSON_UID) != 0L) R.string.edit_person else R.string.add_a_new_person)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter?.onCreate()
    }

    /**
     * Saves what the screen holds; a picture the user chose (a content uri, which the picker puts in the
     * bound PersonPicture) is copied to a file first.
     */
    fun save() {
        val binding = binding ?: return
        // Applies any pending binding updates before the person and picture are read from the
        // binding.
        binding.executePendingBindings()
        val person = binding.person ?: return
        // There are three cases. A content uri from the picker is copied to a cache file and that
        // file's path is sent. The file path that showPerson displayed maps back to its stored
        // uri, so attachment uri U shown from path P gives U again. Any other value is passed
        // through unchanged, and a null picture gives null.
        val pictureUri = binding.personPicture?.personPictureUri?.let { uri ->
            if (uri.startsWith("content:")) copyToFile(Uri.parse(uri))
            else if (uri == shownPicture?.second) shownPicture?.first else uri
        }
        presenter?.handleClickSave(person, pictureUri)
    }

    private fun copyToFile(uri: Uri): String {
        // The file goes in the app cache directory and is named from the current time in
        // milliseconds; its absolute path is what the presenter receives.
        val file = File(requireContext().cacheDir, "person-picture-${System.currentTimeMillis()}")
        requireContext().contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file.absolutePath
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The image observer sees the result first; the fragment's own handling runs only when the
        // observer does not return true.
        if (imageObserver?.onActivityResult(requestCode, resultCode, data) != true) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun showPerson(person: PersonWithAccount, picture: PersonPicture?) {
        val binding = binding ?: return
        binding.person = person
        // An attachment uri, one starting with DOOR_ATTACHMENT_URI_PREFIX, is resolved to its file
        // through the repository, and the cast throws if that repository is not a
        // DoorDatabaseRepository. Any other uri is shown as it is, so both halves of the pair are
        // equal.
        shownPicture = picture?.personPictureUri?.let { uri ->
            uri to if (uri.startsWith(DOOR_ATTACHMENT_URI_PREFIX))
                (appRepository() as DoorDatabaseRepository).attachmentFile(uri).absolutePath else uri
        }
        // the picture shown from its file; the picker puts the one chosen in its place
        binding.personPicture = PersonPicture().apply { personPictureUri = shownPicture?.second }
        binding.fieldsEnabled = true
    }

    override fun showClazzes(clazzes: List<ClazzEnrolmentWithClazz>) {
        // Each call replaces the adapter with a new one over the given list, handing it the
        // presenter and this fragment as the event handler.
        binding?.clazzlistRecyclerview?.adapter = ClazzEnrolmentWithClazzEditAdapter(clazzes, presenter, this)
    }

    override fun showCustomFields(fields: List<PersonCustomField>) {
        // The container is found by id rather than through a binding property; without it, or
        // without the binding, nothing is shown.
        val container = binding?.root?.findViewById<LinearLayout>(R.id.person_edit_custom_fields) ?: return
        // Cleared first so that repeated calls replace the rows instead of adding to them.
        container.removeAllViews()
        val inflater = LayoutInflater.from(container.context)
        fields.forEach {
            // Each row binding attaches itself to the container, so rows appear in list order. A
            // field type other than DATE, TEXT or DROPDOWN gets no row.
            when (it.field.customFieldType) {
                CustomFieldTypes.DATE -> ItemPresenterFieldRowEditDateBinding.inflate(inflater, container, true).apply {
                    customField = it.field
                    customFieldValue = it.value
                }
                CustomFieldTypes.TEXT -> ItemPresenterFieldRowEditTextBinding.inflate(inflater, container, true).apply {
                    customField = it.field
                    customFieldValue = it.value
                }
                CustomFieldTypes.DROPDOWN -> ItemPresenterFieldRowEditDropDownBinding.inflate(inflater, container, true).apply {
                    customField = it.field
                    customFieldValue = it.value
                    customFieldValueOptions = it.options
                }
            }
        }
    }

    override fun showFieldErrors(firstNamesError: String?, lastNameError: String?) {
        val binding = binding ?: return
        binding.firstnamesTextinputlayout.error = firstNamesError
        binding.lastnameTextInputLayout.error = lastNameError
        // The summary shows the first names error when there is one and the last name error
        // otherwise; it is cleared when both are null.
        binding.errorText.text = firstNamesError ?: lastNameError
    }

    override fun setFieldsEnabled(enabled: Boolean) {
        binding?.fieldsEnabled = enabled
    }

    override fun showError(message: String?) {
        binding?.errorText?.text = message
    }

    /**
     * Back to the screen before; after a registration, to the start of the site for the new account.
     */
    override fun finishWithResult(personUid: Long) {
        // registrationMode is read from the binding, so once onDestroyView has cleared the binding
        // this takes the goBack branch.
        if (binding?.registrationMode == true) mainActivity().open(RedirectFragment()) else mainActivity().goBack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter?.onDestroy()
        // The next onCreateView adds a new observer, so removing this one stops observers from
        // piling up on the fragment lifecycle.
        imageObserver?.let { lifecycle.removeObserver(it) }
        binding = null
    }

    class ClazzEnrolmentEditViewHolder(val binding: ItemClazzEnrolmentWithClazzEditBinding)
        : RecyclerView.ViewHolder(binding.root)

    /**
     * The person's classes (item_clazz_enrolment_with_clazz_edit).
     */
    class ClazzEnrolmentWithClazzEditAdapter(
        private val clazzes: List<ClazzEnrolmentWithClazz>,
        private val presenter: PersonEditPresenter?,
        private val eventHandler: PersonEditFragmentEventHandler
    ) : RecyclerView.Adapter<ClazzEnrolmentEditViewHolder>() {

        /**
         * The presenter and the event handler are set once, when the row is created; only the
         * enrolment changes on each bind.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ClazzEnrolmentEditViewHolder(
            ItemClazzEnrolmentWithClazzEditBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
                it.mPresenter = presenter
                it.mFragment = eventHandler
            })

        override fun onBindViewHolder(holder: ClazzEnrolmentEditViewHolder, position: Int) {
            holder.binding.clazzEnrolmentWithClazz = clazzes[position]
            // Applies the new enrolment to the row at once, not on the next frame.
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = clazzes.size
    }

    companion object {

        /**
         * The request code given to the image observer; since the observer sees activity results
         * first, another request in this fragment should not use the same code.
         */
        const val REQUEST_PICTURE = 5301

    }
}
