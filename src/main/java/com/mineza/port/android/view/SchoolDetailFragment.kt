/*
 * Shows one school in a view pager of three tabs, with an Edit button whose visibility follows the
 * presenter's canEdit. onCreateView builds the binding, the presenter (given the school uid and
 * account person uid from the arguments) and the tab adapter, and hides Edit. presenter.onCreate
 * waits for onViewCreated, so showSchool finds the binding in place. Edit clicks go through the
 * presenter back to openSchoolEdit, which passes the same two ids to SchoolEditFragment.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.tabs.TabLayout
import com.mineza.core.controller.SchoolDetailPresenter
import com.mineza.core.controller.SchoolDetailView
import com.mineza.core.controller.SchoolMemberListPresenter
import com.mineza.core.view.EditButtonMode
import com.mineza.lib.db.entities.School
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentSchoolDetailBinding

/**
 * A school (argument schoolUid) in three tabs: overview, staff (teachers) and students; those who may
 * update the school get an Edit button.
 */
class SchoolDetailFragment : Fragment(), SchoolDetailView {

    var binding: FragmentSchoolDetailBinding? = null

    var presenter: SchoolDetailPresenter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSchoolDetailBinding.inflate(inflater, container, false)
        this.binding = binding
        val presenter = SchoolDetailPresenter(this, appDatabase(), arguments.longArg(SchoolArgs.SCHOOL_UID),
            arguments.longArg(PeopleArgs.ACCOUNT_PERSON_UID))
        this.presenter = presenter
        // Edit stays hidden until showSchool reports that the person may edit.
        binding.editButtonMode = EditButtonMode.GONE
        // A missing argument bundle gives each tab an empty bundle to copy.
        binding.fragmentSchoolDetailViewpager.adapter = SchoolTabsAdapter(this, arguments ?: Bundle())
        // The tab strip and the edit button are looked up by id, and !! throws if the layout lacks
        // either of them.
        binding.root.findViewById<TabLayout>(R.id.school_detail_tabs)!!
            .setupWithViewPager(binding.fragmentSchoolDetailViewpager)
        binding.root.findViewById<View>(R.id.school_detail_edit_button)!!.setOnClickListener {
            presenter.handleClickEdit()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Started here, after onCreateView, so that showSchool can use the binding.
        presenter?.onCreate()
    }

    override fun showSchool(school: School, canEdit: Boolean) {
        // The call does nothing once the view is gone.
        val binding = binding ?: return
        binding.school = school
        // Sets both the binding's mode and the button's visibility directly, so the button follows
        // canEdit in both directions.
        binding.editButtonMode = if (canEdit) EditButtonMode.FAB else EditButtonMode.GONE
        binding.root.findViewById<View>(R.id.school_detail_edit_button)!!.visibility =
            if (canEdit) View.VISIBLE else View.GONE
        requireActivity().title = school.schoolName
    }

    override fun openSchoolEdit(schoolUid: Long) {
        mainActivity().open(SchoolEditFragment(), mapOf(SchoolArgs.SCHOOL_UID to schoolUid.toString(),
            PeopleArgs.ACCOUNT_PERSON_UID to arguments.longArg(PeopleArgs.ACCOUNT_PERSON_UID).toString()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops this view's presenter; onCreateView builds a new one for the next view.
        presenter?.onDestroy()
        binding = null
    }

    /**
     * The tabs: the overview, the teachers and the students of the school, each given the screen's
     * arguments.
     */
    class SchoolTabsAdapter(private val fragment: Fragment, private val args: Bundle)
        : FragmentStatePagerAdapter(fragment.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Fixed at three pages: overview, teachers and students.
         */
        override fun getCount() = 3

        override fun getItem(position: Int): Fragment {
            val tab = if (position == 0) SchoolDetailOverviewFragment() else SchoolMemberListFragment()
            // Each tab gets a copy of the screen's arguments, so adding the role leaves the shared
            // bundle unchanged. Position 1 adds ROLE_TEACHER, and any later position adds
            // ROLE_STUDENT, each as a string.
            tab.arguments = Bundle(args).also {
                if (position > 0) it.putString(SchoolArgs.ROLE, (if (position == 1)
                    SchoolMemberListPresenter.ROLE_TEACHER else SchoolMemberListPresenter.ROLE_STUDENT).toString())
            }
            return tab
        }

        /**
         * Any position above 1 is titled students, matching getItem.
         */
        override fun getPageTitle(position: Int): CharSequence = fragment.getString(when (position) {
            0 -> R.string.overview
            1 -> R.string.staff
            else -> R.string.school_tab_students
        })
    }
}
