package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.qualetec.mineza.R

/**
 * Leads to the start of the program for the active account: the classes the account may see when an
 * account is active, else the site link screen. The screens before it (link,
 * login, accounts) are left behind, so back from there leaves the program.
 */
class RedirectFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): android.view.View =
        inflater.inflate(R.layout.fragment_redirect, container, false)

    override fun onResume() {
        super.onResume()
        val account = requireContext().accountManager().activeAccount
        val next = if(account != null) ClazzListFragment().apply {
            arguments = Bundle().apply { putString(ClazzListFragment.ARG_ACCOUNT_PERSON_UID, account.personUid.toString()) }
        } else SiteEnterLinkFragment()
        val fragmentManager = parentFragmentManager
        view?.post {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            fragmentManager.beginTransaction().replace(R.id.main_fragment_container, next).commit()
        }
    }
}
