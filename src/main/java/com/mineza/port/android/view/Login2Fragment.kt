/*
 * Signs in to one site. onCreateView parses the site JSON and builds the presenter with the server
 * URL and a UI scope. It sets the presenter on the binding, so the layout's buttons reach it, and
 * shows or hides the guest and create-account buttons from the Site's flags. The presenter then
 * drives the screen through errorMessage, inProgress and the navigation and message methods. These
 * read and write the binding, so with no view the setters do nothing and the getters give null or
 * false.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.mineza.core.controller.Login2Presenter
import com.mineza.lib.db.entities.Site
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentLogin2Binding
import com.qualetec.mineza.launcher.BuildConfig
import kotlinx.coroutines.cancel

/**
 * Sign in to a site. Arguments: serverUrl (the site's server) and site (its Site as JSON, which
 * says whether guests may connect and whether people may register).
 */
class Login2Fragment : Fragment(), Login2Presenter.View {

    var binding: FragmentLogin2Binding? = null

    private val scope = newUiScope()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): android.view.View {
        val args = requireArguments()
        // A missing argument parses as an empty JSON object, so the reads below never meet a null
        // Site.
        val site = Gson().fromJson(args.getString(ARG_SITE) ?: "{}", Site::class.java)
        val newBinding = FragmentLogin2Binding.inflate(inflater, container, false)
        newBinding.presenter = Login2Presenter(this, siteHttpClient, requireContext().accountManager(),
            args.getString(ARG_SERVER_URL) ?: "", scope, syncActiveAccount())
        // Everything is enabled from the start, and inProgress later turns the fields and buttons
        // off together.
        newBinding.fieldsEnabled = true
        newBinding.buttonEnabled = true
        newBinding.versionInfo = getString(R.string.sites_version_x, BuildConfig.VERSION_NAME)
        newBinding.connectAsGuest.visibility = if(site.guestLogin) android.view.View.VISIBLE else android.view.View.GONE
        newBinding.createAccount.visibility = if(site.registrationAllowed) android.view.View.VISIBLE else android.view.View.GONE
        binding = newBinding
        // Falls back to the generic login title when the site has no name.
        requireActivity().title = site.siteName ?: getString(R.string.login)
        return newBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override var errorMessage: String?
        get() = binding?.loginErrorText?.text?.toString()?.takeIf { it.isNotEmpty() }
        set(value) {
            binding?.loginErrorText?.text = value
        }

    override var inProgress: Boolean
        get() = binding?.buttonEnabled == false
        set(value) {
            binding?.buttonEnabled = !value
            binding?.fieldsEnabled = !value
        }

    override fun goToSiteStart() {
        mainActivity.open(RedirectFragment())
    }

    override fun goToCreateAccount(serverUrl: String) {
        mainActivity.open(PersonEditFragment(), mapOf(ARG_SERVER_URL to serverUrl))
    }

    override fun messageWrongUsernameOrPassword() = getString(R.string.wrong_user_pass_combo)

    override fun messageNetworkError() = getString(R.string.login_network_error)

    override fun messageFieldRequired() = getString(R.string.field_required_prompt)

    companion object {

        const val ARG_SERVER_URL = "serverUrl"

        const val ARG_SITE = "site"

    }
}
