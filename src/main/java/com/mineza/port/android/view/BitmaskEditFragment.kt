/*
 * Shows a list of BitmaskFlag rows in an alert dialog. On Done, it ORs the flags that are switched
 * on into one Long and passes it to the target fragment, but only when that target is a
 * ClazzEditFragment. The caller must set flags before the dialog is shown. Each row binds one of
 * these same flag objects, and bitmask() reads their enabled values when Done is pressed. Cancel
 * closes the dialog and sends no result.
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
import com.mineza.core.model.BitmaskFlag
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentBitmaskEditBinding
import com.qualetec.mineza.databinding.ItemBitmaskBinding

/**
 * Takes the events of the bitmask edit (none: each flag is switched in its row).
 */
interface BitmaskEditFragmentEventHandler

/**
 * The dialog that switches the flags of a bitmask (here: the features of the class being edited,
 * ClazzEditFragment, the target); Done hands back the bitmask of the flags switched on.
 */
class BitmaskEditFragment : DialogFragment(), BitmaskEditFragmentEventHandler {

    var binding: FragmentBitmaskEditBinding? = null

    /**
     * Set by the caller before show(). The adapter keeps this same list, so bitmask() reads the
     * flag objects the rows show.
     */
    var flags: List<BitmaskFlag> = listOf()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = FragmentBitmaskEditBinding.inflate(layoutInflater).also {
            it.activityEventHandler = this
            it.fieldsEnabled = true
            // The starting mask, built from the flags as they were passed in.
            it.bitmask = bitmask()
            it.fragmentBitmaskEditRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            it.fragmentBitmaskEditRecyclerView.adapter = BitmaskRecyclerAdapter(flags)
            binding = it
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.clazz_screens_features)
            .setView(binding.root)
            .setPositiveButton(R.string.done) { _, _ ->
                (targetFragment as? ClazzEditFragment)?.onFeaturesSelected(bitmask())
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    /**
     * ORs together the flagVal of each enabled flag; e.g. flags 1 and 4 on and 2 off give 5. With
     * no flag on, the result is 0.
     */
    private fun bitmask(): Long = flags.filter { it.enabled }.fold(0L) { mask, flag -> mask or flag.flagVal }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The flags (item_bitmask), each with its switch.
     */
    class BitmaskRecyclerAdapter(private val flags: List<BitmaskFlag>)
        : RecyclerView.Adapter<BitmaskRecyclerAdapter.BitmaskViewHolder>() {

        class BitmaskViewHolder(val binding: ItemBitmaskBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BitmaskViewHolder(
            ItemBitmaskBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: BitmaskViewHolder, position: Int) {
            holder.binding.bitmaskFlag = flags[position]
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = flags.size
    }
}
