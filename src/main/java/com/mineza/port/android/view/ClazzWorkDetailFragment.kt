/*
 * Hosts an assignment's detail as pages under tabs. onCreateView builds the presenter from the
 * clazzWork and account arguments, and onViewCreated starts it. The presenter's call to
 * showClazzWork then sets up the pager: an overview page for everyone, plus a progress page and an
 * edit menu item for a teacher. The edit item reports back to the presenter, which calls openEdit.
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
import com.mineza.core.controller.ClazzWorkDetailPresenter
import com.mineza.core.controller.ClazzWorkDetailView
import com.mineza.lib.db.entities.ClazzWork
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentClazzWorkDetailBinding

/**
 * An assignment (argument clazzWorkUid) in tabs: its overview, and for the class's teachers the
 * students' progress and the menu that edits it.
 */
class ClazzWorkDetailFragment : Fragment(), ClazzWorkDetailView {

    var binding: FragmentClazzWorkDetailBinding? = null

    var presenter: ClazzWorkDetailPresenter? = null

    /**
     * Set by showClazzWork and read when the options menu is built.
     */
    private var teacher = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentClazzWorkDetailBinding.inflate(inflater, container, false)
        this.binding = binding
        presenter = ClazzWorkDetailPresenter(this, appRepository(), arguments.longArg(ClazzWorkArgs.CLAZZ_WORK_UID),
            arguments.longArg(ClazzWorkArgs.ACCOUNT_PERSON_UID))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter?.onCreate()
    }

    override fun showClazzWork(clazzWork: ClazzWork, teacher: Boolean) {
        // Ignored if the view has already been destroyed.
        val binding = binding ?: return
        this.teacher = teacher
        binding.clazzWork = clazzWork
        requireActivity().title = clazzWork.clazzWorkTitle
        val args = requireArguments()
        // A new adapter is created on every call, so the page count follows the latest teacher
        // flag. Only the page being shown is resumed.
        binding.fragmentClazzworkDetailViewpager.adapter = object : FragmentPagerAdapter(childFragmentManager,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // A teacher gets 2 pages, overview and progress; anyone else gets only the overview.
            override fun getCount() = if (teacher) 2 else 1

            override fun getItem(position: Int): Fragment =
                (if (position == 0) ClazzWorkDetailOverviewFragment() else ClazzWorkDetailProgressListFragment()).also {
                    // Each page gets its own copy of this fragment's arguments, so it reads the
                    // same clazzWork and account uids.
                    it.arguments = Bundle(args)
                }

            override fun getPageTitle(position: Int): CharSequence =
                getString(if (position == 0) R.string.overview else R.string.student_progress)
        }
        (binding.fragmentClazzWorkDetailAppbarTabs as TabLayout).setupWithViewPager(binding.fragmentClazzworkDetailViewpager)
        // Requests the menu only for a teacher, and onCreateOptionsMenu checks the flag again.
        setHasOptionsMenu(teacher)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (teacher) menu.add(Menu.NONE, R.id.clazz_work_menu_edit, Menu.NONE, R.string.edit)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.clazz_work_menu_edit) return super.onOptionsItemSelected(item)
        presenter?.handleClickEdit()
        return true
    }

    override fun openEdit(clazzWorkUid: Long) {
        // The account person uid is passed on to the edit screen as a string argument.
        mainActivity().open(ClazzWorkEditFragment(), mapOf(ClazzWorkArgs.CLAZZ_WORK_UID to clazzWorkUid.toString(),
            ClazzWorkArgs.ACCOUNT_PERSON_UID to arguments.longArg(ClazzWorkArgs.ACCOUNT_PERSON_UID).toString()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With the binding dropped, later showClazzWork calls return early.
        binding = null
    }
}
