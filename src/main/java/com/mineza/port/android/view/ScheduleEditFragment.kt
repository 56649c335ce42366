/*
 * A dialog that edits one Schedule object in place through data binding and hands it to the target
 * fragment once the presenter accepts it. The Done button's listener is replaced when the dialog
 * shows, so a click runs presenter.handleClickSave instead of closing the dialog. The dialog stays
 * open until finishWithResult, which passes the schedule to a ClazzEditFragment target and
 * dismisses the dialog. The presenter fills dayOptions and the time errors through setters that
 * also reach the binding while it exists.
 */
package com.mineza.port.android.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.mineza.core.controller.ScheduleEditPresenter
import com.mineza.core.controller.ScheduleEditView
import com.mineza.core.util.IdOption
import com.mineza.lib.db.entities.Schedule
import com.mineza.port.android.view.ext.getMessageIdText
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentScheduleEditBinding

/**
 * The dialog that edits a schedule of the class being edited (ClazzEditFragment, the target):
 * Done checks it and hands it back.
 */
class ScheduleEditFragment : DialogFragment(), ScheduleEditView {

    var binding: FragmentScheduleEditBinding? = null

    /**
     * The object the form edits. To edit an existing schedule, set it before the dialog is
     * created, because it is bound in onCreateDialog.
     */
    var schedule: Schedule = Schedule()

    private var presenter: ScheduleEditPresenter? = null

    override var dayOptions: List<IdOption> = listOf()
        set(value) {
            field = value
            binding?.dayOptions = value
        }

    override var fromTimeError: String? = null
        set(value) {
            field = value
            binding?.fromTimeError = value
        }

    override var toTimeError: String? = null
        set(value) {
            field = value
            binding?.toTimeError = value
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = FragmentScheduleEditBinding.inflate(layoutInflater).also {
            it.schedule = schedule
            it.fieldsEnabled = true
            binding = it
        }
        // Created after the binding, so values the presenter sets during onCreate reach the form.
        presenter = ScheduleEditPresenter(this) { requireContext().getMessageIdText(it) }.also { it.onCreate() }
        binding.executePendingBindings()
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.schedule)
            .setView(binding.root)
            .setPositiveButton(R.string.done, null)
            .setNegativeButton(R.string.cancel, null)
            .create()
        // The listener is set on show because the button exists only then. Replacing the click
        // listener stops the default dismiss that a null listener in setPositiveButton would
        // otherwise cause.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                // Runs pending binding work before the schedule is passed to the presenter.
                binding.executePendingBindings()
                presenter?.handleClickSave(schedule)
            }
        }
        return dialog
    }

    override fun finishWithResult(schedule: Schedule) {
        (targetFragment as? ClazzEditFragment)?.onScheduleEdited(schedule)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
