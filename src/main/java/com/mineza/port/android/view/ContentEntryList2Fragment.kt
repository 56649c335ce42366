/*
 * Shows one folder of the content library and routes taps in it. onCreateView builds the presenter
 * for the parent uid with a scope tied to the view, plus an adapter given the presenter and the
 * picker flag. onViewCreated starts the presenter, which hands over pages through showEntries and
 * a title through showFolderTitle. Opening a folder pushes another instance of this screen that
 * keeps the picker flag and the target fragment, so a pick several folders deep still reaches the
 * screen that opened the library.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.mineza.core.controller.ContentEntryList2Presenter
import com.mineza.core.controller.ContentEntryList2View
import com.mineza.core.controller.ContentEntryTypes
import com.mineza.core.controller.LIBRARY_ROOT_ENTRY_UID
import com.mineza.core.generated.locale.MessageID
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentListBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * The content library, one folder at a time (argument parentEntryUid, the library's first level
 * without it): a folder opens its own list, content its detail. With pickerMode "true" each row has a
 * select button that hands the entry back to the screen before (its OnContentEntryPickedListener).
 * The menu adds content or a new folder to the folder.
 */
class ContentEntryList2Fragment : Fragment(), ContentEntryList2View {

    /**
     * A screen that opens the library to pick an entry (as the library's target fragment).
     */
    interface OnContentEntryPickedListener {
        fun onContentEntryPicked(entry: ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer)
    }

    var binding: FragmentListBinding? = null

    var presenter: ContentEntryList2Presenter? = null

    var adapter: ContentEntryListRecyclerAdapter? = null

    private var scope: CoroutineScope? = null

    private var currentList: LiveData<PagedList<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>>? = null

    /**
     * Read from the arguments on each access; a missing or non-numeric value gives
     * LIBRARY_ROOT_ENTRY_UID.
     */
    private val parentUid: Long
        get() = arguments?.getString(ContentArgs.PARENT_UID)?.toLongOrNull() ?: LIBRARY_ROOT_ENTRY_UID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentListBinding.inflate(inflater, container, false)
        this.binding = binding
        // A new scope for each view, cancelled in onDestroyView.
        val scope = newUiScope().also { scope = it }
        val presenter = ContentEntryList2Presenter(this, appDatabase, appRepository(), scope, parentUid, accountPersonUid())
        this.presenter = presenter
        // Picker mode is on only when the argument is exactly "true".
        adapter = ContentEntryListRecyclerAdapter(presenter, arguments?.getString(ContentArgs.PICKER_MODE) == "true")
        binding.fragmentListRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.fragmentListRecyclerview.adapter = adapter
        requireActivity().setTitle(R.string.library)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Started after the view exists, as showEntries observes with viewLifecycleOwner.
        presenter?.onCreate()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.add(Menu.NONE, R.id.content_list_menu_add, Menu.NONE, R.string.add_content)
        menu.add(Menu.NONE, R.id.content_list_menu_new_folder, Menu.NONE, R.string.content_creation_folder_new_message)
    }

    /**
     * Add content: a new entry in the folder shown; new folder: a new folder in it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == R.id.content_list_menu_add || item.itemId == R.id.content_list_menu_new_folder) {
            // LEAF is the string "true" for add content and "false" for a new folder, which the
            // edit screen reads as a folder.
            mainActivity.open(ContentEntryEdit2Fragment(), mapOf(ContentArgs.PARENT_UID to parentUid.toString(),
                ContentArgs.LEAF to (item.itemId == R.id.content_list_menu_add).toString()))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showEntries(list: DataSource.Factory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>) {
        // The previous list stops feeding the adapter before the new one, in pages of 20, is
        // observed.
        currentList?.removeObservers(viewLifecycleOwner)
        val liveList = LivePagedListBuilder(list, 20).build()
        currentList = liveList
        liveList.observe(viewLifecycleOwner) { adapter?.submitList(it) }
    }

    override fun showFolderTitle(title: String?) {
        // A null title leaves the current activity title.
        if(title != null) activity?.title = title
    }

    override fun openFolder(contentEntryUid: Long) {
        // The target fragment and picker flag carry over to the subfolder; when this screen has no
        // flag, "false" is passed.
        mainActivity.open(ContentEntryList2Fragment().also { it.setTargetFragment(targetFragment, 0) },
            mapOf(ContentArgs.PARENT_UID to contentEntryUid.toString(),
                ContentArgs.PICKER_MODE to (arguments?.getString(ContentArgs.PICKER_MODE) ?: "false"),
                PeopleArgs.ACCOUNT_PERSON_UID to accountPersonUid().toString()))
    }

    override fun openEntryDetail(contentEntryUid: Long) {
        mainActivity.open(ContentEntryDetailFragment(), mapOf(ContentArgs.ENTRY_UID to contentEntryUid.toString(),
            PeopleArgs.ACCOUNT_PERSON_UID to accountPersonUid().toString()))
    }

    override fun finishWithPickedEntry(entry: ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer) {
        (targetFragment as? OnContentEntryPickedListener)?.onContentEntryPicked(entry)
        mainActivity.goBack()
    }

    override fun showDownloadQueued(title: String?) {
        // A null title puts an empty string into the message.
        context?.also { Toast.makeText(it, getString(R.string.download_queued, title ?: ""), Toast.LENGTH_SHORT).show() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling ends presenter coroutines with the view.
        scope?.cancel()
        scope = null
        binding = null
        currentList = null
    }

    companion object {

        /**
         * The icon of each kind of content (ContentEntry.contentTypeFlag).
         */
        @JvmField
        val CONTENT_ENTRY_TYPE_ICON_MAP: Map<Int, Int> = mapOf(
            ContentEntryTypes.EBOOK to R.drawable.book_24px,
            ContentEntryTypes.INTERACTIVE_EXERCISE to android.R.drawable.ic_menu_edit,
            ContentEntryTypes.COLLECTION to R.drawable.ic_folder_black_24dp,
            ContentEntryTypes.DOCUMENT to android.R.drawable.ic_menu_agenda,
            ContentEntryTypes.ARTICLE to android.R.drawable.ic_menu_info_details,
            ContentEntryTypes.VIDEO to android.R.drawable.ic_media_play,
            ContentEntryTypes.AUDIO to android.R.drawable.ic_lock_silent_mode_off)

        /**
         * The name (MessageID) of each kind of content.
         */
        @JvmField
        val CONTENT_ENTRY_TYPE_LABEL_MAP: Map<Int, Int> = mapOf(
            ContentEntryTypes.EBOOK to MessageID.ebook,
            ContentEntryTypes.INTERACTIVE_EXERCISE to MessageID.interactive,
            ContentEntryTypes.COLLECTION to MessageID.collection,
            ContentEntryTypes.DOCUMENT to MessageID.document,
            ContentEntryTypes.ARTICLE to MessageID.article,
            ContentEntryTypes.VIDEO to MessageID.video,
            ContentEntryTypes.AUDIO to MessageID.audio)
    }
}
