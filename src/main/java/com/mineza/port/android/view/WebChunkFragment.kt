/*
 * Shows a web chunk in a WebView. The presenter is created with the inflated view and its own
 * scope, and is started in onViewCreated. It sets the page through loadUrl and the title through
 * showTitle. The scope and binding last only as long as the view.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.mineza.core.controller.WebChunkPresenter
import com.mineza.core.controller.WebContentView
import com.qualetec.mineza.databinding.FragmentWebChunkBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Shows a web chunk (arguments entityUid, containerUid: its pages on the device) from its index page.
 */
class WebChunkFragment : Fragment(), WebContentView {

    var binding: FragmentWebChunkBinding? = null

    var presenter: WebChunkPresenter? = null

    private var scope: CoroutineScope? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentWebChunkBinding.inflate(inflater, container, false)
        this.binding = binding
        // Set before any url is loaded: scripts in the pages need JavaScript, and file access lets
        // the WebView open file-scheme urls.
        binding.webChunkWebview.settings.javaScriptEnabled = true
        binding.webChunkWebview.settings.allowFileAccess = true
        val scope = newUiScope().also { scope = it }
        presenter = WebChunkPresenter(this, appRepository(), scope,
            containerStorage().containerDir(arguments.longArg(ContentArgs.CONTAINER_UID)), arguments.longArg(ContentArgs.ENTRY_UID))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter?.onCreate()
    }

    override fun showTitle(title: String?) {
        // A null title keeps the activity's current one.
        if(title != null) activity?.title = title
    }

    override fun loadUrl(url: String) {
        binding?.webChunkWebview?.loadUrl(url)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelled before the binding is dropped, so presenter work stops; a later loadUrl finds
        // no binding and does nothing.
        scope?.cancel()
        scope = null
        binding = null
    }
}
