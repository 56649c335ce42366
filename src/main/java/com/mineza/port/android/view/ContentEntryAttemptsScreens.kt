/*
 * A base list screen: it inflates fragment_list, gives its recycler view a vertical linear layout
 * and the subclass's listAdapter, and turns each data source factory passed to showList into a
 * paged list whose pages go to that adapter. listAdapter is read in onCreateView, so a subclass
 * has to set it before calling super there. showList observes with viewLifecycleOwner, so it only
 * works while the view exists.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetec.mineza.databinding.FragmentListBinding

/**
 * A list screen of the attempts at a content entry (fragment_list): shows the rows the presenter
 * gives through adapter.
 */
abstract class ContentEntryAttemptsListScreen<T> : Fragment() {

    var binding: FragmentListBinding? = null

    private var currentList: LiveData<PagedList<T>>? = null

    abstract val listAdapter: PagedListAdapter<T, *>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentListBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.fragmentListRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.fragmentListRecyclerview.adapter = listAdapter
        return binding.root
    }

    fun showList(list: DataSource.Factory<Int, T>) {
        // Drops the observer of the list shown before, so an older query no longer submits pages
        // to the adapter.
        currentList?.removeObservers(viewLifecycleOwner)
        // Pages of 20 rows each.
        currentList = LivePagedListBuilder(list, 20).build().also {
            it.observe(viewLifecycleOwner) { listAdapter.submitList(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        currentList = null
    }
}
