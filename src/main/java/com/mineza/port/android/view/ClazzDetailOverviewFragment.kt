/*
 * Shows the overview tab of a class. onViewCreated builds a ClazzDetailOverviewPresenter with the
 * class uid, the account person uid (0 when absent) and this fragment's coroutine scope, then
 * calls its onCreate. The presenter fills the screen by setting clazz, scheduleList and
 * clazzCodeVisible. Each LiveData it sets is observed with the view lifecycle, which feeds the
 * class into the binding and the schedules into the adapter. The scope lasts until onDestroy, so
 * the presenter's work is cancelled only when the fragment itself goes away, not its view.
 */
package com.mineza.port.android.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mineza.core.controller.ClazzDetailOverviewPresenter
import com.mineza.core.controller.ClazzDetailOverviewView
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.ClazzWithDisplayDetails
import com.mineza.lib.db.entities.Schedule
import com.mineza.port.android.view.ClazzListFragment.Companion.ARG_ACCOUNT_PERSON_UID
import com.mineza.port.android.view.ClazzListFragment.Companion.ARG_ENTITY_UID
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentClazzDetailOverviewBinding
import com.qualetec.mineza.databinding.ItemScheduleSimpleBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Takes the click on the class code of the class overview.
 */
interface ClazzDetailOverviewEventListener {

    /**
     * The code comes from the layout and may be null.
     */
    fun onClickClassCode(code: String?)

}

/**
 * The overview tab of a class (argument entityUid): description, members, code, school, dates,
 * holiday calendar and schedules. A click on the code copies it.
 */
class ClazzDetailOverviewFragment : Fragment(), ClazzDetailOverviewView, ClazzDetailOverviewEventListener {

    var binding: FragmentClazzDetailOverviewBinding? = null

    /**
     * Passed to the presenter and cancelled in onDestroy.
     */
    private val scope = MainScope()

    /**
     * Kept across view recreation; the schedule observer replaces its contents.
     */
    private val scheduleAdapter = ScheduleSimpleRecyclerAdapter()

    override var clazz: LiveData<ClazzWithDisplayDetails?>? = null
        set(value) {
            field = value
            // Observing with viewLifecycleOwner needs a view, so this must be set after
            // onCreateView. An earlier LiveData stays observed until the view is destroyed.
            value?.observe(viewLifecycleOwner) { binding?.clazz = it }
        }

    override var scheduleList: LiveData<List<Schedule>>? = null
        set(value) {
            field = value
            // A null list is shown as an empty one.
            value?.observe(viewLifecycleOwner) { scheduleAdapter.schedules = it ?: listOf() }
        }

    override var clazzCodeVisible: Boolean = false
        set(value) {
            field = value
            // Before a binding exists, the value is only stored in the field.
            binding?.clazzCodeVisible = value
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentClazzDetailOverviewBinding.inflate(inflater, container, false).also {
            it.fragmentEventHandler = this
            // An empty class gives the layout something to bind before the first loaded value
            // arrives.
            it.clazz = ClazzWithDisplayDetails()
            it.fragmentClazzDetailOverviewScheduleRecyclerview.layoutManager = LinearLayoutManager(requireContext())
            it.fragmentClazzDetailOverviewScheduleRecyclerview.adapter = scheduleAdapter
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val db: UmAppDatabase = appDatabase()
        ClazzDetailOverviewPresenter(this, db, args.getString(ARG_ENTITY_UID)!!.toLong(),
            args.getString(ARG_ACCOUNT_PERSON_UID)?.toLong() ?: 0L, scope).onCreate()
    }

    override fun onClickClassCode(code: String?) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // A null code copies an empty string, under the class_code text as the clip label.
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.class_code), code ?: ""))
        Toast.makeText(requireContext(), R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        // Cancelled before super, so the presenter's coroutines stop as the fragment is destroyed.
        scope.cancel()
        super.onDestroy()
    }

    /**
     * The schedules of the class (item_schedule_simple).
     */
    class ScheduleSimpleRecyclerAdapter : RecyclerView.Adapter<ScheduleSimpleRecyclerAdapter.ScheduleViewHolder>() {

        var schedules: List<Schedule> = listOf()
            set(value) {
                field = value
                // Every row is redrawn for each new list.
                notifyDataSetChanged()
            }

        class ScheduleViewHolder(val binding: ItemScheduleSimpleBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ScheduleViewHolder(
            ItemScheduleSimpleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ScheduleViewHolder, position: Int) {
            holder.binding.schedule = schedules[position]
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = schedules.size
    }
}
