/*
 * Loads one SiteTerms by its uid argument through a SiteTermsDetailPresenter and renders its HTML
 * in a WebView. The presenter is created and started in onCreateView and answers through
 * showTerms.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.mineza.core.controller.SiteTermsDetailPresenter
import com.mineza.lib.db.entities.SiteTerms
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentSiteTermsDetailBinding

/**
 * One terms text of the site, shown as HTML. Argument: uid (the SiteTerms).
 */
class SiteTermsDetailFragment : Fragment(), SiteTermsDetailPresenter.View {

    var binding: FragmentSiteTermsDetailBinding? = null

    private val scope = newUiScope()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): android.view.View {
        val newBinding = FragmentSiteTermsDetailBinding.inflate(inflater, container, false)
        binding = newBinding
        requireActivity().setTitle(R.string.terms_and_policies)
        // If the argument is missing, uid 0 is used. A value that is not a number makes toLong
        // throw NumberFormatException.
        SiteTermsDetailPresenter(this, appDatabase, arguments?.getString(ARG_UID)?.toLong() ?: 0L, scope).onCreate()
        return newBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun showTerms(terms: SiteTerms?) {
        binding?.workspaceTerms = terms
        // Null terms or null HTML loads an empty page. The base URL is null and the content is
        // read as UTF-8 HTML.
        binding?.termsWebview?.loadDataWithBaseURL(null, terms?.termsHtml ?: "", "text/html", "UTF-8", null)
    }

    companion object {

        /**
         * The value is a decimal string, the way SiteDetailFragment.goToTerms writes it.
         */
        const val ARG_UID = "uid"

    }
}
