/*
 * Runs a link import: the import button sends the url in the binding to a presenter, which works
 * in a scope tied to the view and writes into the cache directory. The presenter reports through
 * showInProgress and showError, and on success through finishWithFile, which passes the file to
 * the target fragment and goes back.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.mineza.core.controller.ContentEntryImportLinkPresenter
import com.mineza.core.controller.ContentEntryImportLinkView
import com.mineza.core.controller.ContentEntryImporter
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentEntryImportLinkBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import java.io.File

/**
 * Imports content from a link: the link typed is downloaded and, when it holds content, handed to the
 * screen that opened this one (its target fragment, an OnContentImportedListener), and back.
 */
class ContentEntryImportLinkFragment : Fragment(), ContentEntryImportLinkView {

    /**
     * A screen that takes the file imported from a link.
     */
    interface OnContentImportedListener {
        fun onContentFileImported(file: File, fileName: String?)
    }

    var binding: FragmentEntryImportLinkBinding? = null

    var presenter: ContentEntryImportLinkPresenter? = null

    private var scope: CoroutineScope? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentEntryImportLinkBinding.inflate(inflater, container, false)
        this.binding = binding
        val scope = newUiScope().also { scope = it }
        val presenter = ContentEntryImportLinkPresenter(this, scope, ContentEntryImporter(), requireContext().cacheDir)
        this.presenter = presenter
        // The url is read from the binding at click time, not when the listener is set.
        binding.importLink = View.OnClickListener { presenter.handleClickImport(binding.url) }
        requireActivity().setTitle(R.string.content_from_link)
        return binding.root
    }

    override fun showError(reason: Int?) {
        // Null clears the error; any code other than the two known ones shows the general import
        // error.
        binding?.errorText = when(reason) {
            null -> null
            ContentEntryImportLinkPresenter.ERROR_INVALID_LINK -> getString(R.string.invalid_link)
            ContentEntryImportLinkPresenter.ERROR_NOT_SUPPORTED -> getString(R.string.import_link_content_not_supported)
            else -> getString(R.string.import_link_error)
        }
    }

    override fun showInProgress(inProgress: Boolean) {
        binding?.loading = inProgress
    }

    override fun finishWithFile(file: File, fileName: String?) {
        (targetFragment as? OnContentImportedListener)?.onContentFileImported(file, fileName)
        mainActivity.goBack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops an unfinished import when the view goes.
        scope?.cancel()
        scope = null
        binding = null
    }
}
