package com.mineza.core.controller

import androidx.paging.DataSource
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.Container
import com.mineza.lib.db.entities.ContentEntryProgress
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoinWithLanguage
import com.mineza.lib.db.entities.ContentEntryStatus
import com.mineza.lib.db.entities.ContentEntryWithMostRecentContainer
import com.mineza.lib.db.entities.DownloadJobItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * What the content detail screen does for ContentEntryDetailOverviewPresenter.
 */
interface ContentEntryDetailOverviewView {

    fun showEntry(entry: ContentEntryWithMostRecentContainer?, progress: ContentEntryProgress?)

    /**
     * The entry's download state, and whether its files are on the device.
     */
    fun showDownload(downloadJobItem: DownloadJobItem, locallyAvailable: Boolean)

    /**
     * The entry's translations (null: none).
     */
    fun showTranslations(list: DataSource.Factory<Int, ContentEntryRelatedEntryJoinWithLanguage>?)

    fun openEntryDetail(contentEntryUid: Long)

    /**
     * Opens the container's files in the viewer for its kind (mimeType).
     */
    fun openViewer(entryUid: Long, container: Container)

}

/**
 * One content entry (entryUid) for the person signed in (accountPersonUid): its details, progress and
 * translations; open it when downloaded, else download it; cancel a download, delete a download.
 */
class ContentEntryDetailOverviewPresenter(
    private val view: ContentEntryDetailOverviewView,
    private val db: UmAppDatabase,
    private val repo: UmAppDatabase,
    private val scope: CoroutineScope,
    private val storage: ContainerStorage,
    private val entryUid: Long,
    private val accountPersonUid: Long
) {

    private var entry: ContentEntryWithMostRecentContainer? = null

    private var status: ContentEntryStatus? = null

    fun onCreate() {
        scope.launch {
            val entry = withContext(Dispatchers.IO) { db.contentEntryDao.findEntryWithContainerByEntryId(entryUid) }
            val progress = withContext(Dispatchers.IO) {
                db.contentEntryProgressDao.getProgressByContentAndPersonAsync(entryUid, accountPersonUid)
            }
            val numTranslations = withContext(Dispatchers.IO) {
                db.contentEntryRelatedEntryJoinDao.findAllTranslationsForContentEntryAsync(entryUid).size
            }
            this@ContentEntryDetailOverviewPresenter.entry = entry
            view.showEntry(entry, progress)
            view.showTranslations(if(numTranslations > 0)
                db.contentEntryRelatedEntryJoinDao.findAllTranslationsWithContentEntryUid(entryUid) else null)
            loadDownloadStatus()
        }
    }

    private suspend fun loadDownloadStatus() {
        val status = withContext(Dispatchers.IO) { db.contentEntryStatusDao.findByUidAsync(entryUid) }
        this.status = status
        val containerUid = entry?.container?.containerUid ?: 0L
        // files arriving while the download runs are not all there yet
        val locallyAvailable = status?.downloadStatus != DownloadStatus.RUNNING &&
            withContext(Dispatchers.IO) { storage.isLocallyAvailable(containerUid) }
        view.showDownload(DownloadJobItem().apply {
            djiContentEntryUid = entryUid
            djiStatus = if(locallyAvailable) DownloadStatus.COMPLETE else status?.downloadStatus ?: DownloadStatus.NOT_QUEUED
            downloadedSoFar = status?.bytesDownloadSoFar ?: 0L
            downloadLength = status?.totalSize ?: 0L
        }, locallyAvailable)
    }

    /**
     * The entry's download status changed (its download runs, ends or fails).
     */
    fun handleDownloadStatusChanged() {
        scope.launch { loadDownloadStatus() }
    }

    /**
     * Opens the translation: the entry at the join's other end.
     */
    fun handleClickTranslation(join: ContentEntryRelatedEntryJoinWithLanguage?) {
        join?.also { view.openEntryDetail(if(it.cerejRelatedEntryUid == entryUid) it.cerejContentEntryUid else it.cerejRelatedEntryUid) }
    }

    /**
     * Opens the entry when its files are on the device, else queues its download.
     */
    fun handleOnClickOpenDownloadButton() {
        val container = entry?.container
        scope.launch {
            if(container != null && withContext(Dispatchers.IO) { storage.isLocallyAvailable(container.containerUid) }) {
                view.openViewer(entryUid, container)
            }else {
                withContext(Dispatchers.IO) {
                    ContentEntryList2Presenter.queueDownload(repo, entryUid, entry?.leaf ?: true, status)
                }
                loadDownloadStatus()
            }
        }
    }

    /**
     * Cancels the download queued or running.
     */
    fun handleOnClickManageDownloadButton() {
        scope.launch {
            withContext(Dispatchers.IO) { setDownloadStatus(DownloadStatus.NOT_QUEUED, false) }
            loadDownloadStatus()
        }
    }

    /**
     * Deletes the entry's files from the device.
     */
    fun handleOnClickDeleteButton() {
        val containerUid = entry?.container?.containerUid ?: 0L
        scope.launch {
            withContext(Dispatchers.IO) {
                if(containerUid != 0L) storage.deleteFiles(containerUid)
                setDownloadStatus(DownloadStatus.NOT_QUEUED, false)
            }
            loadDownloadStatus()
        }
    }

    private suspend fun setDownloadStatus(downloadStatus: Int, locallyAvailable: Boolean) {
        val status = db.contentEntryStatusDao.findByUidAsync(entryUid) ?: return
        status.downloadStatus = downloadStatus
        status.locallyAvailable = locallyAvailable
        repo.contentEntryStatusDao.update(status)
    }
}
