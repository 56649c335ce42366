/*
 * Asks for a site's link and hands the lookup to a SiteEnterLinkPresenter. The presenter uses the
 * shared siteHttpClient and this fragment's main-thread scope, and is held only by the binding. It
 * reads the typed link through siteLink and reports back through linkError, showProgress,
 * goToLogin and goToCreateSite. All of this state lives in the binding, so after onDestroyView
 * reads give null or false and writes are dropped.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.mineza.core.controller.SiteEnterLinkPresenter
import com.mineza.lib.db.entities.Site
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentSiteEnterLinkBinding

/**
 * The program's first screen: enter the link of a site, which leads to its login.
 */
class SiteEnterLinkFragment : Fragment(), SiteEnterLinkPresenter.View {

    var binding: FragmentSiteEnterLinkBinding? = null

    private val scope = newUiScope()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): android.view.View {
        val newBinding = FragmentSiteEnterLinkBinding.inflate(inflater, container, false)
        newBinding.presenter = SiteEnterLinkPresenter(this, siteHttpClient, scope)
        newBinding.showButton = true
        binding = newBinding
        requireActivity().setTitle(R.string.connect_to_site)
        return newBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override val siteLink: String?
        get() = binding?.siteLink

    override var linkError: Boolean
        get() = binding?.linkError ?: false
        set(value) {
            binding?.linkError = value
            // When true, the field shows the invalid-link message; when false, null clears the
            // message.
            binding?.siteLinkView?.error = if(value) getString(R.string.invalid_link) else null
        }

    override var showProgress: Boolean
        get() = binding?.showProgress ?: false
        set(value) {
            binding?.showProgress = value
            // The button and the progress indicator are swapped, so only one of them shows at a
            // time.
            binding?.showButton = !value
        }

    override fun goToLogin(serverUrl: String, site: Site) {
        // The site travels as a Gson JSON string, which Login2Fragment has to turn back into a
        // Site.
        mainActivity.open(Login2Fragment(), mapOf(Login2Fragment.ARG_SERVER_URL to serverUrl,
            Login2Fragment.ARG_SITE to Gson().toJson(site)))
    }

    override fun goToCreateSite() {
        mainActivity.open(SiteEditFragment())
    }
}
