/*
 * Edits the date and time of an existing class log, or of a new one when no log uid is given. The
 * presenter gets the log uid and the class uid, both defaulting to 0, plus a message lookup and
 * the text shown when a log already exists. It fills the screen through the view properties. Date
 * and time live only in the binding, while the entity and error texts are also kept in fields.
 * Saving sends the bound entity, date and time to the presenter. It answers with finishWithResult,
 * which goes back and, for a new log, opens attendance recording for it.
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
import com.mineza.core.controller.ClazzLogEditPresenter
import com.mineza.core.controller.ClazzLogEditView
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.ClazzLog
import com.mineza.port.android.view.ClazzLogListAttendanceFragment.Companion.ARG_CLAZZ_UID
import com.mineza.port.android.view.ClazzLogListAttendanceFragment.Companion.ARG_ENTITY_UID
import com.mineza.port.android.view.ext.getMessageIdText
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentClazzLogEditBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Takes the events of the class log edit screen (none yet: saving is in the menu).
 */
interface ClazzLogEditFragmentEventHandler

/**
 * The date and time of a class log (argument entityUid), or of a new log of the class clazzUid when
 * entityUid is 0. Save (menu) goes back; a new log then has its attendance recorded.
 */
class ClazzLogEditFragment : Fragment(), ClazzLogEditView, ClazzLogEditFragmentEventHandler {

    var binding: FragmentClazzLogEditBinding? = null

    var presenter: ClazzLogEditPresenter? = null

    /**
     * Handed to the presenter and cancelled only in onDestroy, so it outlives view recreation.
     */
    private val scope = MainScope()

    /**
     * Kept in a field as well as the binding, so the save handler can read it.
     */
    override var entity: ClazzLog? = null
        set(value) {
            field = value
            binding?.clazzLog = value
        }

    /**
     * Has no field of its own: reads give 0 and writes are lost while there is no binding.
     */
    override var date: Long
        get() = binding?.date ?: 0L
        set(value) {
            binding?.date = value
        }

    override var time: Long
        get() = binding?.time ?: 0L
        set(value) {
            binding?.time = value
        }

    /**
     * Both error texts are kept in fields and mirrored to the binding when one exists.
     */
    override var dateError: String? = null
        set(value) {
            field = value
            binding?.dateError = value
        }

    override var timeError: String? = null
        set(value) {
            field = value
            binding?.timeError = value
        }

    override var fieldsEnabled: Boolean = false
        set(value) {
            field = value
            binding?.fieldsEnabled = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentClazzLogEditBinding.inflate(inflater, container, false).also {
            it.activityEventHandler = this
        }
        val args = requireArguments()
        val db: UmAppDatabase = appDatabase()
        // Missing uid arguments become 0, and a non-numeric one throws from toLong. Message ids
        // are turned into text through the current context when the presenter asks.
        presenter = ClazzLogEditPresenter(this, db, appRepository(), args.getString(ARG_ENTITY_UID)?.toLong() ?: 0L,
            args.getString(ARG_CLAZZ_UID)?.toLong() ?: 0L, { requireContext().getMessageIdText(it) },
            getString(R.string.attendance_screens_log_exists), scope)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setTitle(R.string.log)
        // Started after the binding exists, so its first property sets reach the views.
        presenter?.onCreate()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.add(Menu.NONE, R.id.attendance_screens_menu_save, Menu.NONE, R.string.save)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.attendance_screens_menu_save) {
            // Save is consumed but does nothing until a log is loaded and the fields are enabled.
            val clazzLog = entity ?: return true
            if (!fieldsEnabled) return true
            // Date and time are read back from the binding, as the user left them.
            presenter?.handleClickSave(clazzLog, date, time)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun finishWithResult(clazzLog: ClazzLog, isNew: Boolean) {
        val activity = requireActivity() as MainActivity
        // goBack runs before open, so a new log's attendance screen opens once this screen has
        // been left. An existing log just returns.
        activity.goBack()
        if (isNew) {
            activity.open(ClazzLogEditAttendanceFragment(), mapOf(ARG_ENTITY_UID to clazzLog.clazzLogUid.toString()))
        }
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
