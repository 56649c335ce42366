/*
 * Shows content entries in a paged, selectable list, each row bound to item_content_entry_list.
 * Each view holder's binding gets the listener, this adapter (for selection) and the picker flag
 * once, when the holder is created. onBindViewHolder then fills in the entry at that position. The
 * diff callback decides which rows the paged list redraws when new data arrives.
 */
package com.mineza.port.android.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.mineza.core.controller.ContentEntryListItemListener
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer
import com.mineza.port.android.view.util.SelectablePagedListAdapter
import com.qualetec.mineza.databinding.ItemContentEntryListBinding

/**
 * The rows of the content library (item_content_entry_list): a click, the select button (picker mode)
 * and the download button go to the item listener; a long press selects.
 */
class ContentEntryListRecyclerAdapter(
    private val itemListener: ContentEntryListItemListener,
    private val pickerMode: Boolean
) : SelectablePagedListAdapter<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer,
        ContentEntryListRecyclerAdapter.ContentEntryListViewHolder>(DIFF_CONTENT_ENTRY) {

    class ContentEntryListViewHolder(val binding: ItemContentEntryListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentEntryListViewHolder {
        val binding = ItemContentEntryListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.itemListener = itemListener
        binding.selectablePagedListAdapter = this
        binding.isPickerMode = pickerMode
        return ContentEntryListViewHolder(binding)
    }

    /**
     * getItem can give null for a row not loaded yet; the row is then bound to a null entry and
     * shown as not locally available. executePendingBindings applies the values at once, so a
     * recycled row does not briefly show its previous entry.
     */
    override fun onBindViewHolder(holder: ContentEntryListViewHolder, position: Int) {
        val entry = getItem(position)
        holder.binding.contentEntry = entry
        holder.binding.locallyAvailable = entry?.contentEntryStatus?.locallyAvailable ?: false
        holder.binding.executePendingBindings()
    }

    companion object {

        val DIFF_CONTENT_ENTRY = object : DiffUtil.ItemCallback<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>() {
            // Two versions are the same row when they share contentEntryUid, so an edited entry is
            // updated in place rather than removed and added again.
            override fun areItemsTheSame(oldItem: ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer,
                                         newItem: ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer) =
                oldItem.contentEntryUid == newItem.contentEntryUid

            // Only these five values cause a redraw. For example, a download status change on an
            // otherwise unchanged entry makes this false and the row is rebound. A change to any
            // other field is not shown until the row is bound again for another reason.
            override fun areContentsTheSame(oldItem: ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer,
                                            newItem: ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer) =
                oldItem.title == newItem.title && oldItem.description == newItem.description &&
                    oldItem.ceInactive == newItem.ceInactive &&
                    oldItem.contentEntryStatus?.downloadStatus == newItem.contentEntryStatus?.downloadStatus &&
                    oldItem.contentEntryProgress?.contentEntryProgressProgress == newItem.contentEntryProgress?.contentEntryProgressProgress
        }
    }
}
