/*
 * Edits one leaving reason. onCreate builds the presenter with the entityUid argument and a
 * coroutine scope that lives as long as the fragment. onViewCreated asks the presenter to load,
 * and it answers through the three view properties, whose setters keep each value and copy it into
 * the binding when one exists. The save menu item hands the entity to the presenter, which ends by
 * calling finishWithResult.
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
import com.mineza.core.controller.LeavingReasonEditPresenter
import com.mineza.core.controller.LeavingReasonEditView
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.LeavingReason
import com.mineza.port.android.view.ClazzListFragment.Companion.ARG_ENTITY_UID
import com.mineza.port.android.view.ext.getMessageIdText
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentLeavingReasonEditBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Takes the events of the leaving reason edit (none: the title is its only field).
 */
interface LeavingReasonEditFragmentEventHandler

/**
 * Edits a reason for leaving (argument entityUid, 0 for a new one); the menu saves it and goes back.
 */
class LeavingReasonEditFragment : Fragment(), LeavingReasonEditView, LeavingReasonEditFragmentEventHandler {

    var binding: FragmentLeavingReasonEditBinding? = null

    private var presenter: LeavingReasonEditPresenter? = null

    /**
     * Cancelled in onDestroy, not in onDestroyView, so presenter work outlives a view being
     * rebuilt. Results that arrive while there is no view are kept in the properties below.
     */
    private val scope = MainScope()

    override var entity: LeavingReason? = null
        set(value) {
            field = value
            binding?.leavingReason = value
        }

    override var reasonTitleError: String? = null
        set(value) {
            field = value
            binding?.reasonTitleError = value
        }

    override var fieldsEnabled: Boolean = false
        set(value) {
            field = value
            binding?.fieldsEnabled = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        val db: UmAppDatabase = appDatabase()
        // A missing argument gives 0, a new reason. The lambda turns message ids into text only
        // when it is called, through requireContext, so it needs the fragment to be attached at
        // that moment.
        presenter = LeavingReasonEditPresenter(this, db, appRepository(), arguments?.getString(ARG_ENTITY_UID)?.toLong() ?: 0L,
            scope) { requireContext().getMessageIdText(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLeavingReasonEditBinding.inflate(inflater, container, false).also {
            it.activityEventHandler = this
        }
        requireActivity().setTitle(R.string.edit_leaving_reason)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first view loads through the presenter. A rebuilt view, found by entity already
        // being set, gets the kept values again by self-assignment, which runs each setter into
        // the new binding.
        if (entity == null) presenter?.onCreate() else {
            entity = entity
            fieldsEnabled = fieldsEnabled
            reasonTitleError = reasonTitleError
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.add(Menu.NONE, R.id.clazz_screens_menu_save, Menu.NONE, R.string.save)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.clazz_screens_menu_save) {
            // Nothing is saved until the presenter has set entity, and the click is consumed
            // either way.
            entity?.also { presenter?.handleClickSave(it) }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun finishWithResult(leavingReason: LeavingReason) {
        (activity as? MainActivity)?.goBack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
