/*
 * Shows a site and its terms as one RecyclerView list, driven by a SiteDetailPresenter.
 * onCreateView builds the presenter with this fragment as its view, hands it to the adapter so
 * each terms row's binding can reach it, and then calls presenter.onCreate. The presenter answers
 * through showSite, goToTerms and goToEdit. showSite swaps the adapter's site and terms together
 * and redraws the whole list. The binding exists only between onCreateView and onDestroyView.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mineza.core.controller.SiteDetailPresenter
import com.mineza.core.view.EditButtonMode
import com.mineza.lib.db.entities.Site
import com.mineza.lib.db.entities.SiteTermsWithLanguage
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentSiteDetailBinding
import com.qualetec.mineza.databinding.ItemSiteBinding
import com.qualetec.mineza.databinding.ItemSiteTermsBinding

/**
 * The site (item_site) and its terms, one item_site_terms row per language; Edit in the menu.
 */
class SiteDetailFragment : Fragment(), SiteDetailPresenter.View {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    var binding: FragmentSiteDetailBinding? = null

    /**
     * Coroutine scope on the main thread, handed to the presenter for its work.
     */
    private val scope = newUiScope()

    /**
     * A new presenter is created on each onCreateView. onOptionsItemSelected reads it, so Edit
     * only works after the view has been created once.
     */
    private lateinit var presenter: SiteDetailPresenter

    /**
     * Outlives view re-creation; each onCreateView hands it the newly made presenter.
     */
    private val adapter = SiteDetailAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the Edit item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): android.view.View {
        val newBinding = FragmentSiteDetailBinding.inflate(inflater, container, false, androidx.databinding.DataBindingUtil.getDefaultComponent())
        presenter = SiteDetailPresenter(this, appDatabase, scope)
        adapter.presenter = presenter
        newBinding.editButtonMode = EditButtonMode.FAB
        newBinding.fragmentListRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        newBinding.fragmentListRecyclerview.adapter = adapter
        binding = newBinding
        requireActivity().setTitle(R.string.site)
        // Called last, once the adapter and binding are wired, so a showSite from the presenter
        // lands in an adapter that is already attached.
        presenter.onCreate()
        return newBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy alive.
        binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The item id is MENU_EDIT, which onOptionsItemSelected matches to route the click to the
        // presenter.
        menu.add(Menu.NONE, MENU_EDIT, Menu.NONE, R.string.edit).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == MENU_EDIT) {
            presenter.handleClickEdit()
            return true
        }
        // Any other item goes to the default handling, which reports it as not consumed.
        return super.onOptionsItemSelected(item)
    }

    override fun showSite(site: Site?, terms: List<SiteTermsWithLanguage>) {
        adapter.site = site
        adapter.terms = terms
        // A full refresh is needed because the row count can change. For example, site going from
        // null to set adds a row at position 0 and shifts every terms row down by one.
        adapter.notifyDataSetChanged()
    }

    override fun goToTerms(termsUid: Long) {
        // The uid is passed as a decimal string; SiteTermsDetailFragment reads it back with
        // toLong.
        mainActivity.open(SiteTermsDetailFragment(), mapOf(SiteTermsDetailFragment.ARG_UID to termsUid.toString()))
    }

    override fun goToEdit() {
        mainActivity.open(SiteEditFragment())
    }

    /**
     * One holder type serves both row kinds; onBindViewHolder tells them apart by the binding's
     * class.
     */
    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The site's row, then a row per terms.
     */
    class SiteDetailAdapter : RecyclerView.Adapter<BindingHolder>() {

        /**
         * The site row exists only while this is non-null.
         */
        var site: Site? = null

        var terms: List<SiteTermsWithLanguage> = listOf()

        var presenter: SiteDetailPresenter? = null

        /**
         * With a site and 3 terms this gives 4 rows; with site null it gives 3.
         */
        override fun getItemCount() = (if(site != null) 1 else 0) + terms.size

        /**
         * Position 0 is the site row only when a site is set; otherwise every row is a terms row.
         */
        override fun getItemViewType(position: Int) = if(site != null && position == 0) TYPE_SITE else TYPE_TERMS

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
            val inflater = LayoutInflater.from(parent.context)
            return BindingHolder(if(viewType == TYPE_SITE) ItemSiteBinding.inflate(inflater, parent, false)
                else ItemSiteTermsBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: BindingHolder, position: Int) {
            val itemBinding = holder.binding
            if(itemBinding is ItemSiteBinding) {
                itemBinding.site = site
            }else if(itemBinding is ItemSiteTermsBinding) {
                // Removes the site row's offset. With a site, position 2 maps to terms[1]; without
                // one, position 2 maps to terms[2].
                itemBinding.siteTermsWithLanguage = terms[position - (if(site != null) 1 else 0)]
                itemBinding.presenter = presenter
            }
            // Applies the new values at once, so a recycled row does not show its old data for a
            // frame.
            itemBinding.executePendingBindings()
        }
    }

    companion object {

        const val MENU_EDIT = 1

        /**
         * View type codes, compared in onCreateViewHolder to choose the row layout.
         */
        private const val TYPE_SITE = 1

        private const val TYPE_TERMS = 2

    }
}
