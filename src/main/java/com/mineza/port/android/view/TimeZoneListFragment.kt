/*
 * Shows every time zone Java knows, sorted by raw offset, as a RecyclerView inside an AlertDialog.
 * Each row's binding holds this fragment. On a click, handleClickTimezone passes the chosen zone
 * to the target fragment when that is a ClazzEditFragment, then closes the dialog.
 */
package com.mineza.port.android.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.ItemTimeZoneBinding
import java.util.TimeZone

/**
 * The dialog that lists the time zones, by offset; a click hands one back to the class being
 * edited (ClazzEditFragment, the target).
 */
class TimeZoneListFragment : DialogFragment() {

    var recyclerView: RecyclerView? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // rawOffset leaves out daylight saving, so a zone sorts by its standard offset, e.g. -5h
        // before 0 before +1h. sortedBy is stable, so zones with the same offset stay in ID order.
        val timeZones = TimeZone.getAvailableIDs().map { TimeZone.getTimeZone(it) }.sortedBy { it.rawOffset }
        recyclerView = RecyclerView(requireContext()).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = TimeZoneRecyclerAdapter(this, timeZones)
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.timezone)
            .setView(recyclerView)
            .create()
    }

    fun handleClickTimezone(timeZone: TimeZone?) {
        // A null zone is ignored and the dialog stays open.
        timeZone ?: return
        (targetFragment as? ClazzEditFragment)?.onTimeZoneSelected(timeZone)
        // Closes the dialog even when the target is not a ClazzEditFragment.
        dismiss()
    }

    /**
     * The time zones (item_time_zone).
     */
    class TimeZoneRecyclerAdapter(private val fragment: TimeZoneListFragment, private val timeZones: List<TimeZone>)
        : RecyclerView.Adapter<TimeZoneRecyclerAdapter.TimeZoneViewHolder>() {

        class TimeZoneViewHolder(val binding: ItemTimeZoneBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TimeZoneViewHolder(
            ItemTimeZoneBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
                /**
                 * The fragment is the same for every row, so it is set once when the holder is
                 * created.
                 */
                it.fragment = fragment
            })

        override fun onBindViewHolder(holder: TimeZoneViewHolder, position: Int) {
            holder.binding.timeZone = timeZones[position]
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = timeZones.size
    }
}
