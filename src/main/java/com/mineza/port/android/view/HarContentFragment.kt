/*
 * Shows a saved web page in a WebView, answering its requests from an archive on the device.
 * HarContentPresenter gets the container directory, the entry uid, the signed-in person and a
 * coroutine scope made with the view. Once started, it sets the title and loads a URL.
 * HarWebViewClient asks it for the response to each request.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.mineza.core.controller.HarContentPresenter
import com.mineza.core.controller.HarContentView
import com.qualetec.mineza.databinding.FragmentHarContentBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Shows a web page saved as a HAR archive (arguments entityUid, containerUid: the archive on the
 * device): every request the page makes is answered from the archive.
 */
class HarContentFragment : Fragment(), HarContentView {

    var binding: FragmentHarContentBinding? = null

    var presenter: HarContentPresenter? = null

    private var scope: CoroutineScope? = null

    /**
     * Answers the page's requests from the archive.
     */
    inner class HarWebViewClient : WebViewClient() {
        /**
         * WebView calls this off the main thread. When the presenter is null or has no answer,
         * returning null lets WebView load the request itself.
         */
        override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? =
            presenter?.handleRequest(request.url.toString())?.let {
                WebResourceResponse(it.mimeType, it.encoding, it.data.inputStream())
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentHarContentBinding.inflate(inflater, container, false)
        this.binding = binding
        // JavaScript is turned on so that the saved page's scripts run.
        binding.harContentWebview.settings.javaScriptEnabled = true
        binding.harContentWebview.webViewClient = HarWebViewClient()
        val scope = newUiScope().also { scope = it }
        presenter = HarContentPresenter(this, appRepository(), scope,
            containerStorage().containerDir(arguments.longArg(ContentArgs.CONTAINER_UID)),
            arguments.longArg(ContentArgs.ENTRY_UID), accountPersonUid())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter?.onCreate()
    }

    override fun showTitle(title: String?) {
        if(title != null) activity?.title = title
    }

    override fun loadUrl(url: String) {
        binding?.harContentWebview?.loadUrl(url)
    }

    /**
     * Cancelling the scope ends the presenter's pending work together with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        scope?.cancel()
        scope = null
        binding = null
    }
}
