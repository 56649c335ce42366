/*
 * Shows one content entry and drives its download. onCreateView builds the presenter with a
 * coroutine scope tied to the view and wires the layout's buttons to this fragment, which forwards
 * each click to the presenter. onViewCreated starts the presenter and watches the entry's status
 * row, asking the presenter to re-check the download on each change. The presenter answers through
 * showEntry, showDownload and showTranslations, and navigates through openEntryDetail and
 * openViewer. onDestroyView cancels the scope and drops the binding and translation list, so the
 * presenter's work ends with the view.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mineza.core.controller.ContentEntryDetailOverviewPresenter
import com.mineza.core.controller.ContentEntryDetailOverviewView
import com.mineza.core.controller.ContentLicences
import com.mineza.core.controller.DownloadStatus
import com.mineza.core.util.ext.isStatusQueuedOrDownloading
import com.mineza.lib.db.entities.Container
import com.mineza.lib.db.entities.ContentEntryProgress
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoinWithLanguage
import com.mineza.lib.db.entities.ContentEntryWithMostRecentContainer
import com.mineza.lib.db.entities.DownloadJobItem
import com.mineza.port.android.view.ext.getMessageIdText
import com.qualetec.mineza.R
import com.qualetec.mineza.databinding.FragmentContentEntry2DetailBinding
import com.qualetec.mineza.databinding.ItemEntryTranslationBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * The overview of a content entry (argument entityUid): details, progress, download state (with its
 * progress while it runs, followed as it changes) and translations; the open/download, cancel
 * download and delete buttons.
 */
class ContentEntryDetailOverviewFragment : Fragment(), ContentEntryDetailOverviewView,
        ContentEntryDetailFragmentEventHandler {

    var binding: FragmentContentEntry2DetailBinding? = null

    var presenter: ContentEntryDetailOverviewPresenter? = null

    private var scope: CoroutineScope? = null

    private var translationAdapter: TranslationRecyclerAdapter? = null

    private var translations: LiveData<PagedList<ContentEntryRelatedEntryJoinWithLanguage>>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentContentEntry2DetailBinding.inflate(inflater, container, false)
        this.binding = binding
        // A new scope for each view; it is cancelled in onDestroyView.
        val scope = newUiScope().also { scope = it }
        val presenter = ContentEntryDetailOverviewPresenter(this, appDatabase, appRepository(), scope, containerStorage(),
            arguments.longArg(ContentArgs.ENTRY_UID), accountPersonUid())
        this.presenter = presenter
        binding.fragmentEventHandler = this
        // Translations stay hidden until the presenter hands over a list.
        binding.translationVisibility = View.GONE
        translationAdapter = TranslationRecyclerAdapter(presenter)
        binding.availableTranslationView.layoutManager = LinearLayoutManager(requireContext())
        binding.availableTranslationView.adapter = translationAdapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter?.onCreate()
        // Observed with viewLifecycleOwner, so the observer goes away with the view; the status
        // value itself isn't read here, it only triggers the re-check.
        appDatabase.contentEntryStatusDao.findByUidLive(arguments.longArg(ContentArgs.ENTRY_UID))
            .observe(viewLifecycleOwner) { presenter?.handleDownloadStatusChanged() }
    }

    override fun showEntry(entry: ContentEntryWithMostRecentContainer?, progress: ContentEntryProgress?) {
        binding?.contentEntry = entry
        binding?.contentEntryProgress = progress
        // the licence shows once: by its name on the label line (the binding), else by its type here
        val licenceType = ContentLicences.MESSAGE_IDS.toMap()[entry?.licenseType]?.let { requireContext().getMessageIdText(it) }
        // The label text is the licence heading string followed by the licence type's name.
        binding?.entryDetailLicense?.text = licenceType?.let { getString(R.string.entry_details_license) + it }
        binding?.entryDetailLicense?.visibility =
            if (licenceType != null && entry?.licenseName.isNullOrEmpty()) View.VISIBLE else View.GONE
        // An entry without a title leaves the activity title as it was.
        if(entry?.title != null) activity?.title = entry.title
    }

    override fun showDownload(downloadJobItem: DownloadJobItem, locallyAvailable: Boolean) {
        // Nothing is shown once the view is gone.
        val binding = binding ?: return
        binding.downloadJobItem = downloadJobItem
        binding.locallyAvailable = locallyAvailable
        // The progress bar only shows while the item is queued or downloading; in other states it
        // is hidden but still given the numbers.
        binding.entryDetailProgress.visibility = if(downloadJobItem.isStatusQueuedOrDownloading()) View.VISIBLE else View.GONE
        binding.entryDetailProgress.setProgress(downloadJobItem.downloadedSoFar, downloadJobItem.downloadLength)
        // Any status other than these three leaves the text empty.
        binding.contentStatusText.text = when(downloadJobItem.djiStatus) {
            DownloadStatus.QUEUED -> getString(R.string.queued)
            DownloadStatus.RUNNING -> getString(R.string.downloading)
            DownloadStatus.FAILED -> getString(R.string.failed)
            else -> ""
        }
    }

    override fun showTranslations(list: DataSource.Factory<Int, ContentEntryRelatedEntryJoinWithLanguage>?) {
        // Visibility is set before the null check, so a null list hides the section and leaves the
        // current list and observer in place.
        binding?.translationVisibility = if(list != null) View.VISIBLE else View.GONE
        list ?: return
        // The old paged list stops feeding the adapter before the new one, built with pages of 20,
        // is observed.
        translations?.removeObservers(viewLifecycleOwner)
        translations = LivePagedListBuilder(list, 20).build().also {
            it.observe(viewLifecycleOwner) { translationAdapter?.submitList(it) }
        }
    }

    override fun openEntryDetail(contentEntryUid: Long) {
        mainActivity.open(ContentEntryDetailFragment(), mapOf(ContentArgs.ENTRY_UID to contentEntryUid.toString(),
            PeopleArgs.ACCOUNT_PERSON_UID to accountPersonUid().toString()))
    }

    override fun openViewer(entryUid: Long, container: Container) {
        // A mime type with no viewer in CONTENT_VIEWERS opens nothing.
        val viewer = CONTENT_VIEWERS[container.mimeType] ?: return
        openByName(viewer, mapOf(ContentArgs.ENTRY_UID to entryUid.toString(),
            ContentArgs.CONTAINER_UID to container.containerUid.toString(),
            PeopleArgs.ACCOUNT_PERSON_UID to accountPersonUid().toString()))
    }

    override fun handleOnClickOpenDownloadButton() {
        presenter?.handleOnClickOpenDownloadButton()
    }

    override fun handleOnClickManageDownloadButton() {
        presenter?.handleOnClickManageDownloadButton()
    }

    override fun handleOnClickDeleteButton() {
        presenter?.handleOnClickDeleteButton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops any presenter coroutine still running for this view.
        scope?.cancel()
        scope = null
        binding = null
        translations = null
    }

    class TranslationViewHolder(val binding: ItemEntryTranslationBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The entry's translations (item_entry_translation): the language; a click opens that translation.
     */
    class TranslationRecyclerAdapter(private val presenter: ContentEntryDetailOverviewPresenter)
        : PagedListAdapter<ContentEntryRelatedEntryJoinWithLanguage, TranslationViewHolder>(DIFF_TRANSLATION) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TranslationViewHolder {
            val binding = ItemEntryTranslationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The listener reads the binding's item when clicked, so a recycled holder reports the
            // translation it shows at that moment, not the one it was created with.
            binding.root.setOnClickListener { presenter.handleClickTranslation(binding.entryWithLanguage) }
            return TranslationViewHolder(binding)
        }

        override fun onBindViewHolder(holder: TranslationViewHolder, position: Int) {
            // Can be null for a placeholder row.
            holder.binding.entryWithLanguage = getItem(position)
            holder.binding.executePendingBindings()
        }
    }

    companion object {
        val DIFF_TRANSLATION = object : DiffUtil.ItemCallback<ContentEntryRelatedEntryJoinWithLanguage>() {
            override fun areItemsTheSame(oldItem: ContentEntryRelatedEntryJoinWithLanguage,
                                         newItem: ContentEntryRelatedEntryJoinWithLanguage) = oldItem.cerejUid == newItem.cerejUid

            override fun areContentsTheSame(oldItem: ContentEntryRelatedEntryJoinWithLanguage,
                                            newItem: ContentEntryRelatedEntryJoinWithLanguage) =
                oldItem.language?.name == newItem.language?.name
        }
    }
}
