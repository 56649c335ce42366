package com.mineza.core.controller

import androidx.paging.DataSource
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.ContentEntryStatus
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * What the content library screen does for ContentEntryList2Presenter.
 */
interface ContentEntryList2View {

    /**
     * Shows the entries (folders and content) of the folder being browsed.
     */
    fun showEntries(list: DataSource.Factory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>)

    /**
     * The folder's title (null for the library's first level).
     */
    fun showFolderTitle(title: String?)

    fun openFolder(contentEntryUid: Long)

    fun openEntryDetail(contentEntryUid: Long)

    /**
     * Picker mode: hands the entry picked to the screen that asked for it and goes back.
     */
    fun finishWithPickedEntry(entry: ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer)

    /**
     * The entry was queued for download.
     */
    fun showDownloadQueued(title: String?)

}

/**
 * Browses the library folder by folder (parentUid: the folder shown), for the person signed in
 * (accountPersonUid: whose progress shows). A folder opens the folder, content opens its detail, or,
 * in picker mode, is handed back to the screen that asked for it.
 */
class ContentEntryList2Presenter(
    private val view: ContentEntryList2View,
    private val db: UmAppDatabase,
    private val repo: UmAppDatabase,
    private val scope: CoroutineScope,
    private val parentUid: Long,
    private val accountPersonUid: Long
) : ContentEntryListItemListener {

    fun onCreate() {
        view.showEntries(db.contentEntryDao.getChildrenByParentUidWithCategoryFilterOrderByNameAsc(parentUid,
            0, 0, accountPersonUid, false, false))
        scope.launch {
            val title = withContext(Dispatchers.IO) { db.contentEntryDao.findByUidAsync(parentUid)?.title }
            view.showFolderTitle(title)
        }
    }

    override fun onClickContentEntry(entry: ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer?) {
        entry ?: return
        if(entry.leaf) view.openEntryDetail(entry.contentEntryUid) else view.openFolder(entry.contentEntryUid)
    }

    override fun onClickSelectContentEntry(entry: ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer?) {
        entry?.also { view.finishWithPickedEntry(it) }
    }

    /**
     * Queues the entry for download on the device (its ContentEntryStatus), unless it is there already.
     */
    override fun onClickDownloadContentEntry(entry: ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer?) {
        entry ?: return
        scope.launch {
            if(withContext(Dispatchers.IO) { queueDownload(repo, entry.contentEntryUid, entry.leaf, entry.contentEntryStatus) })
                view.showDownloadQueued(entry.title)
        }
    }

    companion object {

        /**
         * Marks the entry as queued for download (status: its ContentEntryStatus as read), unless it is
         * downloaded or queued or downloading already; ContentEntryDownloader then downloads it. True when
         * it was queued now.
         */
        fun queueDownload(db: UmAppDatabase, contentEntryUid: Long, leaf: Boolean, status: ContentEntryStatus?): Boolean {
            if(status == null) {
                db.contentEntryStatusDao.insert(ContentEntryStatus().apply {
                    cesUid = contentEntryUid
                    cesLeaf = leaf
                    downloadStatus = DownloadStatus.QUEUED
                })
            }else if(status.downloadStatus == DownloadStatus.NOT_QUEUED || status.downloadStatus == DownloadStatus.FAILED) {
                status.downloadStatus = DownloadStatus.QUEUED
                db.contentEntryStatusDao.update(status)
            }else {
                return false
            }
            return true
        }
    }
}
