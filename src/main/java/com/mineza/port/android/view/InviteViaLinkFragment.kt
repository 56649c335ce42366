/*
 * Shows a class invitation link and lets the user copy or share it. onCreateView binds the layout
 * with this fragment as its click handler. It then builds the presenter from the arguments and
 * starts it. The presenter fills in link, code and entityName through the setters, which mirror
 * each value into the binding. Copy and share clicks pass through the presenter, which calls back
 * copyToClipboard or shareText.
 */
package com.mineza.port.android.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.mineza.core.controller.InviteViaLinkPresenter
import com.mineza.core.controller.InviteViaLinkView
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentInviteViaLinkBinding

/**
 * Takes the clicks on the invitation link: copy it or share it.
 */
interface InvitationLinkHandler {

    /**
     * Implemented by InviteViaLinkFragment, which hands the link to the presenter unchanged, null
     * included.
     */
    fun handleClickCopyLink(link: String?)

    fun handleClickShareLink(link: String?)

}

/**
 * The link to join a class (arguments code and entityName) on the site (argument endpoint, else the
 * setting mineza.endpoint, else this machine's server), to copy or share.
 */
class InviteViaLinkFragment : Fragment(), InviteViaLinkView, InvitationLinkHandler {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: FragmentInviteViaLinkBinding? = null

    private var presenter: InviteViaLinkPresenter? = null

    /**
     * The setter keeps the value in the field and pushes it to the binding if a view exists;
     * without a view only the field holds it.
     */
    override var link: String? = null
        set(value) {
            field = value
            binding?.link = value
        }

    override var code: String? = null
        set(value) {
            field = value
            binding?.code = value
        }

    override var entityName: String? = null
        set(value) {
            field = value
            binding?.entityName = value
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        binding = FragmentInviteViaLinkBinding.inflate(inflater, container, false).also {
            // Lets the layout's click expressions call handleClickCopyLink and
            // handleClickShareLink on this fragment.
            it.activityEventHandler = this
        }
        // The endpoint is the argument, else the system property, else DEFAULT_ENDPOINT. A missing
        // code or name becomes an empty string. onCreate runs after the binding exists, so the
        // values it sets reach the views.
        presenter = InviteViaLinkPresenter(this, args.getString(ARG_ENDPOINT)
            ?: System.getProperty(PROP_ENDPOINT) ?: DEFAULT_ENDPOINT,
            args.getString(ARG_CODE) ?: "", args.getString(ARG_ENTITY_NAME) ?: "").also { it.onCreate() }
        requireActivity().setTitle(R.string.invite_with_link)
        return binding!!.root
    }

    override fun handleClickCopyLink(link: String?) {
        presenter?.handleClickCopyLink(link)
    }

    override fun handleClickShareLink(link: String?) {
        presenter?.handleClickShareLink(link)
    }

    override fun copyToClipboard(text: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is labelled with the screen's title string, and a short toast confirms the
        // copy.
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.invite_with_link), text))
        Toast.makeText(requireContext(), R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
    }

    override fun shareText(text: String) {
        // The chooser lets the user pick any app that accepts plain text, with the link text as
        // the extra.
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }, getString(R.string.share_link)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {

        const val ARG_CODE = "code"

        const val ARG_ENTITY_NAME = "entityName"

        const val ARG_ENDPOINT = "endpoint"

        /** The setting that names the site, and the site when it is unset (as the repository reads them) */
        const val PROP_ENDPOINT = "mineza.endpoint"

        /**
         * Last fallback in the endpoint chain at presenter creation.
         */
        const val DEFAULT_ENDPOINT = "http://localhost:8087/"

    }
}
