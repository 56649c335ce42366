/*
 * Shows a paged list of verbs from verbDao.findAllVerbsAsc, leaving out the uids named in the
 * excludedUids argument. A click goes to a SelectListener lambda, which is set on each row
 * binding. For a non-null verb the lambda calls ReportFilterEditFragment.onVerbSelected on the
 * target, if that is the target's type, and then goes back. The list is observed with the view's
 * lifecycle owner, so updates stop when the view is destroyed.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mineza.lib.db.entities.VerbDisplay
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentListBinding
import com.qualetec.mineza.databinding.ItemVerbEntityListBinding

/**
 * The verbs of the statements (less those given as excluded), by display text; a click gives the verb
 * back to the filter edit screen it was opened from.
 */
class VerbEntityListFragment : Fragment() {

    /**
     * Told of the verb clicked.
     */
    fun interface SelectListener {

        /**
         * The verb may be null; the handler in onCreateView ignores a null click.
         */
        fun onClickSelect(verb: VerbDisplay?)

    }

    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    var binding: FragmentListBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The local binding shadows the field; also stores the new binding in the field.
        val binding = FragmentListBinding.inflate(inflater, container, false).also { this.binding = it }
        val adapter = VerbListAdapter { verb ->
            verb ?: return@VerbListAdapter
            // targetFragment is deprecated, so its warning is suppressed here.
            @Suppress("DEPRECATION")
            (targetFragment as? ReportFilterEditFragment)?.onVerbSelected(verb)
            // Goes back even when the target is not a ReportFilterEditFragment.
            mainActivity.goBack()
        }
        binding.fragmentListRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.fragmentListRecyclerview.adapter = adapter
        // Entries that are not numbers are skipped, e.g. "3,x,7" gives [3, 7]. A missing argument
        // gives an empty list, so no verb is excluded.
        val excluded = arguments?.getString(ARG_EXCLUDED_UIDS)?.split(",")?.mapNotNull { it.toLongOrNull() } ?: listOf()
        // Pages load 20 verbs at a time.
        LivePagedListBuilder(appDatabase.verbDao.findAllVerbsAsc(excluded), 20).build()
            .observe(viewLifecycleOwner) { adapter.submitList(it) }
        requireActivity().setTitle(R.string.verb)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    class VerbListAdapter(private val selectListener: SelectListener)
        : PagedListAdapter<VerbDisplay, VerbListAdapter.ViewHolder>(DIFF_CALLBACK) {

        class ViewHolder(val binding: ItemVerbEntityListBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
            ItemVerbEntityListBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
                /**
                 * The listener is the same for every row, so it is set once when the holder is
                 * created.
                 */
                it.selectListener = selectListener
            })

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.verbEntity = getItem(position)
            holder.binding.executePendingBindings()
        }

        companion object {

            /**
             * Rows are the same verb when their verbUid matches; they count as changed when
             * display or urlId differs.
             */
            val DIFF_CALLBACK = object : DiffUtil.ItemCallback<VerbDisplay>() {
                override fun areItemsTheSame(oldItem: VerbDisplay, newItem: VerbDisplay) = oldItem.verbUid == newItem.verbUid

                override fun areContentsTheSame(oldItem: VerbDisplay, newItem: VerbDisplay) =
                    oldItem.display == newItem.display && oldItem.urlId == newItem.urlId
            }

        }
    }

    companion object {

        /**
         * The value is a comma-separated list of verb uids, as parsed in onCreateView.
         */
        const val ARG_EXCLUDED_UIDS = "excludedUids"

    }
}
