/*
 * Shows one class in four tabs built by a FragmentPagerAdapter, and each tab fragment gets its own
 * copy of this fragment's arguments. Alongside the tabs, it watches the class row by entityUid in
 * the database and puts it into the binding and the activity title as it changes. The edit menu
 * item opens ClazzEditFragment with the same entityUid and the account person uid, which becomes
 * "0" when absent.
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
import com.google.android.material.tabs.TabLayout
import com.mineza.core.db.UmAppDatabase
import com.mineza.core.view.EditButtonMode
import com.mineza.port.android.view.ClazzListFragment.Companion.ARG_ACCOUNT_PERSON_UID
import com.mineza.port.android.view.ClazzListFragment.Companion.ARG_ENTITY_UID
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentClazzDetailBinding

/**
 * Takes the events of the class detail screen (none yet: editing is in the menu).
 */
interface ClazzDetailFragmentEventHandler

/**
 * A class (argument entityUid) in tabs under their titles: its overview, members, attendance and
 * assignments; the menu edits it.
 */
class ClazzDetailFragment : Fragment(), ClazzDetailFragmentEventHandler {

    /**
     * Set in onCreateView and cleared in onDestroyView; the database observer writes through it
     * with a null check.
     */
    var binding: FragmentClazzDetailBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for the edit item from onCreateOptionsMenu to appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        binding = FragmentClazzDetailBinding.inflate(inflater, container, false).also { binding ->
            binding.fragmentEventHandler = this
            binding.editButtonMode = EditButtonMode.GONE
            // childFragmentManager makes the tab fragments children of this one, and only the tab
            // on screen is resumed.
            binding.fragmentClazzDetailViewpager.adapter = object : FragmentPagerAdapter(childFragmentManager,
                BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                // Must match the four cases in getItem and the four titles in getPageTitle.
                override fun getCount() = 4

                override fun getItem(position: Int): Fragment = (when (position) {
                    0 -> ClazzDetailOverviewFragment()
                    1 -> ClazzMemberListFragment()
                    2 -> ClazzLogListAttendanceFragment()
                    else -> ClazzWorkListFragment()
                }).also { it.arguments = Bundle(args) }

                override fun getPageTitle(position: Int): CharSequence = getString(
                    arrayOf(R.string.overview, R.string.members, R.string.attendance, R.string.assignments)[position])
            }
            // Links the tab row to the pager, so tapping a tab changes the page and the tab titles
            // come from getPageTitle; the !! throws if the layout has no such tab view.
            binding.root.findViewById<TabLayout>(R.id.clazz_detail_tabs)!!.setupWithViewPager(binding.fragmentClazzDetailViewpager)
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val db: UmAppDatabase = appDatabase()
        // entityUid must be present and a decimal number, or this throws. The observer is tied to
        // the view lifecycle, so it stops when the view is destroyed.
        db.clazzDao.findByUidLive(requireArguments().getString(ARG_ENTITY_UID)!!.toLong())
            .observe(viewLifecycleOwner) { clazz ->
                binding?.clazz = clazz
                // The title changes only once a class with a name has loaded; a null class or name
                // leaves it as it was.
                clazz?.clazzName?.also { requireActivity().title = it }
            }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.add(Menu.NONE, R.id.clazz_screens_menu_edit, Menu.NONE, R.string.edit_clazz)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.clazz_screens_menu_edit) {
            val args = requireArguments()
            (requireActivity() as MainActivity).open(ClazzEditFragment(), mapOf(
                ARG_ENTITY_UID to args.getString(ARG_ENTITY_UID)!!,
                ARG_ACCOUNT_PERSON_UID to (args.getString(ARG_ACCOUNT_PERSON_UID) ?: "0")))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
