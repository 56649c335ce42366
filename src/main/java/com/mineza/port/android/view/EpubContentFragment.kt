/*
 * Shows an EPUB book stored on the device as a scrolling list of pages, with a table of contents
 * in a drawer. A coroutine scope is created with the view and handed to EpubContentPresenter
 * together with the container's directory. The presenter, started in onViewCreated, calls showBook
 * with the book's details and page URLs, and calls showPage when a contents entry is clicked. The
 * scope is cancelled when the view is destroyed, so the presenter's work ends with it.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mineza.core.controller.EpubContentPresenter
import com.mineza.core.controller.EpubContentView
import com.mineza.core.controller.EpubTocItem
import com.qualetec.mineza.databinding.ActivityEpubContentBinding
import com.qualetec.mineza.databinding.ItemEpubcontentViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Reads an EPUB book (argument containerUid: its files on the device): its pages one below the other,
 * its cover, title and author and its table of contents in the side drawer; a chapter there scrolls to
 * its page.
 */
class EpubContentFragment : Fragment(), EpubContentView {

    var binding: ActivityEpubContentBinding? = null

    var presenter: EpubContentPresenter? = null

    private var scope: CoroutineScope? = null

    private var pageAdapter: EpubPageAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ActivityEpubContentBinding.inflate(inflater, container, false)
        this.binding = binding
        val scope = newUiScope().also { scope = it }
        val presenter = EpubContentPresenter(this, scope,
            containerStorage().containerDir(arguments.longArg(ContentArgs.CONTAINER_UID)))
        this.presenter = presenter
        pageAdapter = EpubPageAdapter()
        binding.epubPageRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.epubPageRecyclerView.adapter = pageAdapter
        // The list's adapter holds EpubTocItem objects, so the clicked item is cast back and
        // passed to the presenter.
        binding.activityContainerEpubpagerToclist.setOnItemClickListener { parent, _, position, _ ->
            presenter.handleClickTocItem(parent.getItemAtPosition(position) as EpubTocItem)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter?.onCreate()
    }

    override fun showBook(title: String?, author: String?, coverImage: String?, pages: List<String>, toc: List<EpubTocItem>) {
        // A call that arrives after the view is destroyed is ignored.
        val binding = binding ?: return
        binding.containerTitle = title
        binding.authorName = author
        binding.coverImage = coverImage
        // Only a known title replaces the activity title.
        if(title != null) activity?.title = title
        pageAdapter?.pages = pages
        // ArrayAdapter labels each contents entry by its toString.
        binding.activityContainerEpubpagerToclist.adapter = ArrayAdapter(requireContext(),
            android.R.layout.simple_list_item_1, toc)
    }

    /**
     * pageIndex is a position in the pages given to showBook; the drawer is closed so that the
     * page is visible.
     */
    override fun showPage(pageIndex: Int) {
        binding?.epubPageRecyclerView?.scrollToPosition(pageIndex)
        binding?.containerDrawerLayout?.closeDrawer(GravityCompat.START)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        scope?.cancel()
        scope = null
        binding = null
        pageAdapter = null
    }

    class EpubPageViewHolder(val binding: ItemEpubcontentViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The pages of the book (item_epubcontent_view), each loaded from its URL.
     */
    class EpubPageAdapter : RecyclerView.Adapter<EpubPageViewHolder>() {

        /**
         * Replacing the list redraws every page row.
         */
        var pages: List<String> = listOf()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = EpubPageViewHolder(
            ItemEpubcontentViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: EpubPageViewHolder, position: Int) {
            holder.binding.url = pages[position]
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = pages.size
    }
}
