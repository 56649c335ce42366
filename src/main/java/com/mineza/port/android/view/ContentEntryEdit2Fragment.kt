/*
 * Builds the edit screen for a new or existing content entry and passes its actions to a
 * presenter. The presenter and its coroutine scope are made in onCreate and live until onDestroy,
 * so they outlast a recreated view. onViewCreated then either starts the presenter or, when it
 * already holds an entry, shows that entry and any imported file again. A file chosen on the
 * device is copied into the cache and handed to the presenter, as is a file returned by the link
 * screen; the presenter reports back through the show methods and finishWithEntry.
 */
package com.mineza.port.android.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.mineza.core.contentformats.metadata.ImportedContentEntryMetaData
import com.mineza.core.controller.ContentEntryEdit2Presenter
import com.mineza.core.controller.ContentEntryEdit2View
import com.mineza.core.controller.ContentEntryImporter
import com.mineza.core.controller.ContentLicences
import com.mineza.core.controller.LIBRARY_ROOT_ENTRY_UID
import com.mineza.core.impl.UMStorageDir
import com.mineza.core.util.IdOption
import com.mineza.lib.db.entities.ContentEntryWithLanguage
import com.mineza.lib.db.entities.Language
import com.mineza.port.android.view.ext.getMessageIdText
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentContentEntryEdit2Binding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Adds a content entry to a folder (argument parentEntryUid; with leaf "false" a new folder) or edits
 * one (argument entityUid): its details, language and licence, and the file it holds, chosen on the
 * device or imported from a link (ContentEntryImportLinkFragment, which hands the file back). The menu
 * saves it and goes back.
 */
class ContentEntryEdit2Fragment : Fragment(), ContentEntryEdit2View, ContentEntryEdit2FragmentEventHandler,
        ContentEntryImportLinkFragment.OnContentImportedListener {

    var binding: FragmentContentEntryEdit2Binding? = null

    var presenter: ContentEntryEdit2Presenter? = null

    private var scope: CoroutineScope? = null

    private var player: SimpleExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Made in onCreate and cancelled only in onDestroy, so presenter work keeps running while
        // the view is rebuilt.
        val scope = newUiScope().also { scope = it }
        presenter = ContentEntryEdit2Presenter(this, appRepository(), scope, containerStorage(), ContentEntryImporter(),
            arguments.longArg(ContentArgs.ENTRY_UID),
            arguments?.getString(ContentArgs.PARENT_UID)?.toLongOrNull() ?: LIBRARY_ROOT_ENTRY_UID,
            arguments?.getString(ContentArgs.LEAF) != "false", licenceOptions())
    }

    /**
     * One option for each licence pair, labelled with its message text; needs an attached context,
     * as requireContext throws otherwise.
     */
    private fun licenceOptions() = ContentLicences.MESSAGE_IDS
        .map { (licence, messageId) -> IdOption(requireContext().getMessageIdText(messageId), licence) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentContentEntryEdit2Binding.inflate(inflater, container, false)
        this.binding = binding
        binding.activityEventHandler = this
        binding.licenceOptions = licenceOptions()
        // The app's files directory is the only storage offered, and it is preselected.
        binding.storageOptions = listOf(UMStorageDir(requireContext().filesDir.path, getString(R.string.phone_memory)))
        binding.selectedStorageIndex = 0
        binding.fileImportInfoVisibility = View.GONE
        binding.importErrorColor = ContextCompat.getColor(requireContext(), android.R.color.holo_red_dark)
        binding.fieldsEnabled = true
        // A non-zero entry uid means editing; otherwise leaf "false" titles the screen as a new
        // folder, and anything else as adding content.
        requireActivity().setTitle(when {
            arguments.longArg(ContentArgs.ENTRY_UID) != 0L -> R.string.edit
            arguments?.getString(ContentArgs.LEAF) == "false" -> R.string.content_creation_folder_new_message
            else -> R.string.add_content
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val presenter = presenter ?: return
        val entry = presenter.entry
        // When the presenter already holds an entry, the view was rebuilt around a live presenter,
        // so that entry is shown again instead of being loaded once more.
        if(entry == null) {
            presenter.onCreate()
        }else {
            showEntry(entry)
            presenter.importedMetadata?.also { showImportedMetadata(it) }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.add(Menu.NONE, R.id.content_edit_menu_save, Menu.NONE, R.string.save)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == R.id.content_edit_menu_save) {
            // The bound entry object goes to the presenter; with none bound yet nothing is saved,
            // though the item still counts as handled.
            binding?.contentEntry?.also { presenter?.handleClickSave(it) }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showEntry(entry: ContentEntryWithLanguage) {
        binding?.contentEntry = entry
    }

    override fun showImportedMetadata(metadata: ImportedContentEntryMetaData) {
        val binding = binding ?: return
        binding.importedMetadata = metadata
        binding.fileImportInfoVisibility = View.VISIBLE
        // Only mime types starting with video/ or audio/ get a preview: video/mp4 does,
        // application/pdf doesn't.
        val isMedia = metadata.mimeType.startsWith("video/") || metadata.mimeType.startsWith("audio/")
        binding.showVideoPreview = isMedia
        if(isMedia) {
            // One player serves every later import and is built on the first media file; it is
            // released with the view.
            val player = player ?: SimpleExoPlayer.Builder(requireContext()).build().also { player = it }
            binding.entryEditVideoPreview.player = player
            // The new media item replaces the previous one before the player is prepared.
            player.setMediaItem(MediaItem.fromUri(metadata.uri))
            player.prepare()
        }
    }

    override fun showUnsupportedFile() {
        // Without an attached context no toast is shown.
        context?.also { Toast.makeText(it, R.string.import_link_content_not_supported, Toast.LENGTH_LONG).show() }
    }

    override fun showTitleError(error: Boolean) {
        binding?.titleErrorEnabled = error
        binding?.entryTitle?.error = if(error) getString(R.string.field_required_prompt) else null
    }

    override fun showImportError(error: Boolean) {
        val binding = binding ?: return
        binding.isImportError = error
        // An error shows the import info area; clearing the error leaves the area as it is.
        if(error) binding.fileImportInfoVisibility = View.VISIBLE
    }

    override fun showLanguagePicker(languages: List<Language>) {
        // A null language name is listed as an empty string; the tapped index points back into the
        // same list.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.select_language)
            .setItems(languages.map { it.name ?: "" }.toTypedArray()) { _, which ->
                presenter?.handleLanguageSelected(languages[which])
            }
            .show()
    }

    override fun finishWithEntry(contentEntryUid: Long) {
        // The saved entry's uid isn't used; the screen simply goes back.
        mainActivity.goBack()
    }

    override fun onClickContentImportSourceSelection() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.import_content)
            .setItems(arrayOf(getString(R.string.content_from_file), getString(R.string.content_from_link))) { _, which ->
                if(which == 0) {
                    // Any mime type is accepted, limited to openable content so a stream can be
                    // read; the result comes back to onActivityResult under REQUEST_CONTENT_FILE.
                    startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
                        .addCategory(Intent.CATEGORY_OPENABLE), REQUEST_CONTENT_FILE)
                }else {
                    // Setting this fragment as target lets the link screen return its file through
                    // onContentFileImported.
                    mainActivity.open(ContentEntryImportLinkFragment().also { it.setTargetFragment(this, 0) })
                }
            }
            .show()
    }

    /**
     * The file chosen on the device: copied into the app's cache, then imported.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val uri = data?.data
        // Other requests, a cancelled pick or a result without a uri go to the default handling.
        if(requestCode != REQUEST_CONTENT_FILE || resultCode != Activity.RESULT_OK || uri == null) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }
        val context = requireContext().applicationContext
        // With no scope the chosen file is not imported.
        scope?.launch {
            val (file, fileName) = withContext(Dispatchers.IO) {
                // The copy goes to a fresh temporary file in the cache; if no stream opens, the
                // empty file is still handed on.
                val file = File.createTempFile("import", ".tmp", context.cacheDir)
                context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
                // The display name is looked up on the IO dispatcher as well; it can be null.
                file to displayName(uri)
            }
            // Runs once the copy has finished.
            presenter?.handleFileImported(file, fileName)
        }
    }

    private fun displayName(uri: Uri): String? {
        if(uri.scheme == "file") return uri.lastPathSegment
        return requireContext().applicationContext.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME),
                null, null, null)?.use { cursor ->
            if(cursor.moveToFirst()) cursor.getString(0) else null
        }
    }

    override fun onContentFileImported(file: File, fileName: String?) {
        presenter?.handleFileImported(file, fileName)
    }

    override fun handleClickLanguage() {
        presenter?.handleClickLanguage()
    }

    override fun handleToggleCompress(compress: Boolean) {
        presenter?.handleToggleCompress(compress)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is released with the view that shows it and is rebuilt on the next media
        // import.
        player?.release()
        player = null
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled here rather than in onDestroyView, matching onCreate where the scope is made.
        scope?.cancel()
        scope = null
    }

    companion object {

        /**
         * Matched in onActivityResult to tell the file pick apart from other results.
         */
        const val REQUEST_CONTENT_FILE = 1

    }
}
