/*
 * Edits a site and lists its terms, with the work done by a SiteEditPresenter built on the app
 * database and repository. onCreateView gives the binding and the terms adapter this fragment as
 * their event handler. It then calls presenter.onCreateView, which fills the screen through
 * showSite and showTerms. Save in the menu goes to handleClickSave, and finish takes the user
 * back. Adding terms opens SiteTermsEditFragment with no argument; editing passes the terms uid as
 * a string.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mineza.core.controller.SiteEditPresenter
import com.mineza.lib.db.entities.Site
import com.mineza.lib.db.entities.SiteTermsWithLanguage
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentSiteEditBinding
import com.qualetec.mineza.databinding.ItemSiteTermsEditBinding
import kotlinx.coroutines.cancel

/**
 * Edit the site: its name, guest login, registration and terms (item_site_terms_edit rows, a row to
 * add terms); Save in the menu.
 */
class SiteEditFragment : Fragment(), SiteEditPresenter.View, SiteEditFragmentEventHandler {

    /**
     * Null outside the view's lifetime, so a showSite arriving after onDestroyView is dropped by
     * the safe call.
     */
    var binding: FragmentSiteEditBinding? = null

    private val scope = newUiScope()

    /**
     * Created once per fragment and reused when the view is rebuilt. Coming back to this screen,
     * for example from the terms editor, keeps the same presenter and whatever it holds.
     */
    private var presenter: SiteEditPresenter? = null

    private val adapter = SiteTermsEditAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): android.view.View {
        val newBinding = FragmentSiteEditBinding.inflate(inflater, container, false)
        // Only builds a presenter when none exists yet; later views reuse the first one.
        val sitePresenter = presenter ?: SiteEditPresenter(this, appDatabase, appRepository(), scope).also { presenter = it }
        adapter.presenter = sitePresenter
        adapter.eventHandler = this
        newBinding.activityEventHandler = this
        newBinding.fieldsEnabled = true
        newBinding.siteTermsRv.layoutManager = LinearLayoutManager(requireContext())
        newBinding.siteTermsRv.adapter = adapter
        binding = newBinding
        requireActivity().setTitle(R.string.edit_site)
        // Runs on every view creation, so the presenter fills each new binding and adapter.
        sitePresenter.onCreateView()
        return newBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding goes, but the presenter and scope stay, as the fragment may still sit on the
        // back stack.
        binding = null
    }

    override fun onDestroy() {
        // The scope is cancelled here, not in onDestroyView, so the presenter's coroutines run
        // across view re-creation and stop only when the fragment itself is destroyed.
        scope.cancel()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.add(Menu.NONE, MENU_SAVE, Menu.NONE, R.string.save).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == MENU_SAVE) {
            // Safe call: before any view has been created there is no presenter and Save does
            // nothing, yet the item is still consumed.
            presenter?.handleClickSave()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showSite(site: Site) {
        binding?.site = site
    }

    override fun showTerms(terms: List<SiteTermsWithLanguage>) {
        adapter.terms = terms
        // A full refresh, as the terms list is replaced as a whole.
        adapter.notifyDataSetChanged()
    }

    override fun finish() {
        mainActivity.goBack()
    }

    override fun onClickNewSiteTerms() {
        mainActivity.open(SiteTermsEditFragment())
    }

    override fun onClickEditSiteTerms(siteTerms: SiteTermsWithLanguage) {
        // The uid goes as a decimal string; SiteTermsEditFragment parses it with toLong.
        mainActivity.open(SiteTermsEditFragment(), mapOf(SiteTermsEditFragment.ARG_UID to siteTerms.sTermsUid.toString()))
    }

    class TermsHolder(val binding: ItemSiteTermsEditBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Each terms row gets both the presenter and this fragment's handler, so a row can reach
     * either one.
     */
    class SiteTermsEditAdapter : RecyclerView.Adapter<TermsHolder>() {

        var terms: List<SiteTermsWithLanguage> = listOf()

        var presenter: SiteEditPresenter? = null

        var eventHandler: SiteEditFragmentEventHandler? = null

        override fun getItemCount() = terms.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            TermsHolder(ItemSiteTermsEditBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: TermsHolder, position: Int) {
            holder.binding.siteTerms = terms[position]
            holder.binding.mPresenter = presenter
            // Lets the row's layout call onClickEditSiteTerms with its own terms.
            holder.binding.mEventHandler = eventHandler
            holder.binding.executePendingBindings()
        }
    }

    companion object {

        const val MENU_SAVE = 1

    }
}
