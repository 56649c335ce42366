/*
 * Edits one terms text and its language through a SiteTermsEditPresenter built from the uid
 * argument, or 0 when it is absent. The presenter reads the editor's HTML through termsHtml and
 * sets languageError. It calls showTerms to fill the screen, showLanguageChoice after a click on
 * the language field, and finish to leave. Save in the menu and language clicks are both forwarded
 * to the presenter.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.mineza.core.controller.SiteTermsEditPresenter
import com.mineza.lib.db.entities.Language
import com.mineza.lib.db.entities.SiteTermsWithLanguage
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentSiteTermsEditBinding

/**
 * Write the site's terms in one language: the language field opens a list of languages, the editor
 * holds the text; Save in the menu. Argument: uid (the SiteTerms to edit; none for new terms).
 */
class SiteTermsEditFragment : Fragment(), SiteTermsEditPresenter.View, SiteTermsEditFragmentEventHandler {

    var binding: FragmentSiteTermsEditBinding? = null

    private val scope = newUiScope()

    /**
     * Set in onCreateView; the menu, the language click and the dialog callback all read it, so
     * they depend on a view having been created.
     */
    private lateinit var presenter: SiteTermsEditPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): android.view.View {
        val newBinding = FragmentSiteTermsEditBinding.inflate(inflater, container, false)
        newBinding.activityEventHandler = this
        newBinding.fieldsEnabled = true
        binding = newBinding
        requireActivity().setTitle(R.string.edit_terms_and_policies)
        // Uid 0 is used when no uid argument is given. A non-numeric value makes toLong throw.
        presenter = SiteTermsEditPresenter(this, appDatabase, appRepository(), arguments?.getString(ARG_UID)?.toLong() ?: 0L, scope)
        presenter.onCreate()
        return newBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.add(Menu.NONE, MENU_SAVE, Menu.NONE, R.string.save).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == MENU_SAVE) {
            presenter.handleClickSave()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClickLanguage() {
        presenter.handleClickLanguage()
    }

    /**
     * Reads give null and writes are dropped while there is no view.
     */
    override var languageError: String?
        get() = binding?.languageError
        set(value) {
            binding?.languageError = value
        }

    /**
     * The editor's current content as HTML, or null with no view.
     */
    override val termsHtml: String?
        get() = binding?.editor?.toHtml()

    override fun showTerms(terms: SiteTermsWithLanguage) {
        // With no view there is nothing to show, so the call is ignored.
        val currentBinding = binding ?: return
        // Compares by reference: the editor is reloaded only for a different terms object. Showing
        // the same object again keeps whatever the user has typed.
        if(currentBinding.siteTerms !== terms) {
            currentBinding.editor.fromHtml(terms.termsHtml)
        }
        currentBinding.siteTerms = terms
        // Rebinds every expression, so fields changed inside the same terms object also show.
        currentBinding.invalidateAll()
    }

    override fun showLanguageChoice(languages: List<Language>) {
        // Rows follow the order of languages, so the clicked index picks the matching Language. A
        // language with a null name shows as an empty row.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.select_language)
            .setItems(languages.map { it.name ?: "" }.toTypedArray()) { _, which ->
                presenter.handleLanguageSelected(languages[which])
            }
            .show()
    }

    /**
     * Text for a required field, which the presenter can put into languageError.
     */
    override fun messageLanguageRequired() = getString(R.string.field_required_prompt)

    override fun finish() {
        mainActivity.goBack()
    }

    companion object {

        const val ARG_UID = "uid"

        const val MENU_SAVE = 1

    }
}
