/*
 * Edits one enrolment through ClazzEnrolmentEditPresenter, made in onCreate with the enrolment uid
 * (0 when absent), the person and class uids and this fragment's scope. It also gets a
 * message-text lookup. The presenter sets the overridden properties, whose setters keep the value
 * and push it into the binding when one exists. onViewCreated either starts the presenter or
 * replays the stored options, entity and enabled state into a new view. The drop-down selection
 * and the picked leaving reason go to the presenter. Save flushes the binding and hands the entity
 * over.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.mineza.core.controller.ClazzEnrolmentEditPresenter
import com.mineza.core.controller.ClazzEnrolmentEditView
import com.mineza.core.db.UmAppDatabase
import com.mineza.core.util.IdOption
import com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason
import com.mineza.lib.db.entities.LeavingReason
import com.mineza.port.android.view.ClazzEnrolmentListFragment.Companion.ARG_CLAZZ_UID
import com.mineza.port.android.view.ClazzEnrolmentListFragment.Companion.ARG_PERSON_UID
import com.mineza.port.android.view.ClazzListFragment.Companion.ARG_ENTITY_UID
import com.mineza.port.android.view.ext.getMessageIdText
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentClazzEnrolmentBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Takes the click on the reason for leaving of the enrolment edit.
 */
interface ClazzEnrolmentFragmentEventHandler {

    fun handleReasonLeavingClicked()

}

/**
 * Records an enrolment (argument entityUid, 0 for a new one of personUid in clazzUid); the reason
 * for leaving is picked from the leaving reasons; the menu saves it and goes back.
 */
class ClazzEnrolmentEditFragment : Fragment(), ClazzEnrolmentEditView, ClazzEnrolmentFragmentEventHandler,
    DropDownListAutoCompleteTextView.OnDropDownListItemSelectedListener<IdOption> {

    /**
     * Null outside the span from onCreateView to onDestroyView; every setter checks it before use.
     */
    var binding: FragmentClazzEnrolmentBinding? = null

    /**
     * Made in onCreate, before any view exists, and kept across view recreation.
     */
    var presenter: ClazzEnrolmentEditPresenter? = null

    private val scope = MainScope()

    override var entity: ClazzEnrolmentWithLeavingReason? = null
        set(value) {
            field = value
            binding?.clazzEnrolment = value
        }

    override var roleOptions: List<IdOption> = listOf()
        set(value) {
            field = value
            binding?.roleOptions = value
        }

    override var statusOptions: List<IdOption> = listOf()
        set(value) {
            field = value
            binding?.statusOptions = value
        }

    override var startDateError: String? = null
        set(value) {
            field = value
            binding?.startDateError = value
        }

    override var endDateError: String? = null
        set(value) {
            field = value
            binding?.endDateError = value
        }

    override var roleSelectedError: String? = null
        set(value) {
            field = value
            binding?.roleSelectedError = value
        }

    override var fieldsEnabled: Boolean = false
        set(value) {
            field = value
            binding?.fieldsEnabled = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        val args = requireArguments()
        val db: UmAppDatabase = appDatabase()
        presenter = ClazzEnrolmentEditPresenter(this, db, appRepository(), args.getString(ARG_ENTITY_UID)?.toLong() ?: 0L,
            args.getString(ARG_PERSON_UID)!!.toLong(), args.getString(ARG_CLAZZ_UID)!!.toLong(), scope) {
            requireContext().getMessageIdText(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentClazzEnrolmentBinding.inflate(inflater, container, false).also {
            it.activityEventHandler = this
            // Makes this fragment the receiver of the drop-down choice, through
            // onDropDownItemSelected.
            it.statusSelectorListener = this
        }
        requireActivity().setTitle(R.string.edit_enrolment)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null entity means nothing has loaded yet, so the presenter is started. Otherwise the
        // view was recreated, and the self-assignments rerun the setters, options first, then
        // entity, then the enabled state.
        if (entity == null) {
            presenter?.onCreate()
        } else {
            roleOptions = roleOptions
            statusOptions = statusOptions
            entity = entity
            fieldsEnabled = fieldsEnabled
        }
    }

    override fun onDropDownItemSelected(view: DropDownListAutoCompleteTextView<out IdOption>, selectedItem: IdOption) {
        // Only the option id of the chosen item goes to the presenter.
        presenter?.handleOutcomeSelected(selectedItem.optionId)
    }

    override fun handleReasonLeavingClicked() {
        (requireActivity() as MainActivity).open(LeavingReasonListFragment().also { it.setTargetFragment(this, 0) },
            mapOf(LeavingReasonListFragment.ARG_PICK_MODE to "true"))
    }

    /**
     * The reason for leaving picked in LeavingReasonListFragment.
     */
    fun onLeavingReasonSelected(leavingReason: LeavingReason) {
        presenter?.handleLeavingReasonSelected(leavingReason)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.add(Menu.NONE, R.id.clazz_screens_menu_save, Menu.NONE, R.string.save)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.clazz_screens_menu_save) {
            // Runs any pending binding updates before entity is read for saving.
            binding?.executePendingBindings()
            // With no entity loaded, save does nothing, but the item still counts as handled.
            entity?.also { presenter?.handleClickSave(it) }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun finishWithResult(enrolment: ClazzEnrolmentWithLeavingReason) {
        (activity as? MainActivity)?.goBack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        // The presenter's coroutines end with the fragment, not with its view.
        scope.cancel()
        super.onDestroy()
    }
}
