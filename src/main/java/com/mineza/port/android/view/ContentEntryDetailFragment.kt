/*
 * Hosts two tabs in a view pager: the overview of an entry at position 0 and the attempts at it at
 * any other position, each page built with its own copy of this fragment's arguments. The options
 * menu holds one edit item, which opens the edit screen for the same entry.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentContentEntryDetailViewpagerBinding

/**
 * A content entry (argument entityUid) in two tabs: its overview, and the attempts people made at it;
 * the menu edits it.
 */
class ContentEntryDetailFragment : Fragment() {

    var binding: FragmentContentEntryDetailViewpagerBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the menu callbacks below are never called.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentContentEntryDetailViewpagerBinding.inflate(inflater, container, false)
        this.binding = binding
        val args = arguments
        // The child fragment manager owns the pages, as they live inside this fragment; with this
        // behaviour only the page on screen is resumed.
        binding.fragmentContentEntryDetailViewpager.adapter = object : FragmentPagerAdapter(childFragmentManager,
                BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = 2

            // Each page gets a fresh copy of the bundle, so the pages never share one arguments
            // object.
            override fun getItem(position: Int): Fragment =
                (if(position == 0) ContentEntryDetailOverviewFragment() else ContentEntryDetailAttemptsListFragment())
                    .also { it.arguments = Bundle(args) }

            override fun getPageTitle(position: Int): CharSequence =
                getString(if(position == 0) R.string.overview else R.string.attempts)
        }
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.add(Menu.NONE, R.id.content_detail_menu_edit, Menu.NONE, R.string.edit)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == R.id.content_detail_menu_edit) {
            // The entry uid is passed on as the string it was stored as; with none stored the edit
            // screen gets "0".
            mainActivity.open(ContentEntryEdit2Fragment(), mapOf(ContentArgs.ENTRY_UID to (arguments?.getString(ContentArgs.ENTRY_UID) ?: "0")))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
