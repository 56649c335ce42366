/*
 * Runs an xAPI package in a WebView the same way as a web chunk. The presenter is given the
 * container directory and the signed-in person's uid rather than an entry uid. It is started once
 * the view exists, and answers through loadUrl and showTitle.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.mineza.core.controller.WebContentView
import com.mineza.core.controller.XapiPackageContentPresenter
import com.qualetec.mineza.databinding.FragmentXapiPackageContentBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Runs an xAPI package (argument containerUid: its files on the device) from its launch page, for the
 * person signed in.
 */
class XapiPackageContentFragment : Fragment(), WebContentView {

    var binding: FragmentXapiPackageContentBinding? = null

    var presenter: XapiPackageContentPresenter? = null

    private var scope: CoroutineScope? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentXapiPackageContentBinding.inflate(inflater, container, false)
        this.binding = binding
        // Enabled before presenter.onCreate runs, so the first page loaded already has scripts and
        // file urls allowed.
        binding.xapiPackageContentWebview.settings.javaScriptEnabled = true
        binding.xapiPackageContentWebview.settings.allowFileAccess = true
        val scope = newUiScope().also { scope = it }
        presenter = XapiPackageContentPresenter(this, appRepository(), scope,
            containerStorage().containerDir(arguments.longArg(ContentArgs.CONTAINER_UID)), accountPersonUid())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView, so binding is set when the presenter's callbacks arrive.
        presenter?.onCreate()
    }

    override fun showTitle(title: String?) {
        if(title != null) activity?.title = title
    }

    override fun loadUrl(url: String) {
        binding?.xapiPackageContentWebview?.loadUrl(url)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stopping the scope before clearing the binding keeps presenter callbacks from reaching a
        // destroyed WebView; any that still arrives finds binding null.
        scope?.cancel()
        scope = null
        binding = null
    }
}
