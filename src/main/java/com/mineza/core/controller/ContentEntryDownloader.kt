package com.mineza.core.controller

import androidx.room.InvalidationTracker
import com.mineza.core.db.UmAppDatabase
import com.mineza.door.DoorDatabaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.instance
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Carries out the downloads queued on this device (ContentEntryStatus downloadStatus QUEUED), one
 * after another, whenever the statuses of a database change, those queued in it: fetches the files of the
 * entry's container from the server the repository over that database talks to, as one zip, and puts them
 * in the container's folder of the container storage as an import does. The status shows the download running with its progress,
 * then downloaded, or failed when the fetch fails; a download cancelled meanwhile (its status set
 * back) stops. A folder's download downloads the entries below it.
 */
class ContentEntryDownloader(private val di: DI) {

    private val storage: ContainerStorage by di.instance()

    private val importer = ContentEntryImporter()

    // the databases whose statuses changed, each with the repository over it
    private val statusChanged = Channel<Pair<UmAppDatabase, () -> UmAppDatabase>>(Channel.UNLIMITED)

    /**
     * Watches the statuses of db, a database the app opened (one per site), and looks at those queued there
     * now: its downloads fetch through repo, the repository of its site over it.
     */
    fun watch(db: UmAppDatabase, repo: () -> UmAppDatabase) {
        db.invalidationTracker.addObserver(object : InvalidationTracker.Observer("ContentEntryStatus") {
            override fun onInvalidated(tables: MutableSet<String>) {
                statusChanged.trySend(db to repo)
            }
        })
        statusChanged.trySend(db to repo)
    }

    fun start() {
        GlobalScope.launch(Dispatchers.IO) {
            for((db, repo) in statusChanged) {
                try {
                    db.contentEntryStatusDao.findByDownloadStatus(DownloadStatus.QUEUED).forEach {
                        if(it.cesLeaf) download(db, repo(), it.cesUid) else downloadFolder(db, repo(), it.cesUid)
                    }
                }catch(e: Exception) {
                    println("Downloads stopped: $e")
                }
            }
        }
    }

    private suspend fun download(db: UmAppDatabase, repo: UmAppDatabase, entryUid: Long) {
        val statusDao = db.contentEntryStatusDao
        val container = repo.containerDao.getMostRecentContainerForContentEntryAsync(entryUid)
        if(statusDao.updateDownload(entryUid, DownloadStatus.QUEUED, DownloadStatus.RUNNING, 0, 0, false) == 0) return
        var bytesSoFar = 0L
        var totalSize = 0L
        val file = File.createTempFile("download", ".zip")
        val downloaded = try {
            val endpoint = (repo as DoorDatabaseRepository).config.endpoint
            val connection = URL("${endpoint.trimEnd('/')}$CONTAINER_FILES_PATH/${container!!.containerUid}")
                .openConnection() as HttpURLConnection
            try {
                if(connection.responseCode != HttpURLConnection.HTTP_OK) throw IOException("HTTP ${connection.responseCode}")
                totalSize = connection.contentLengthLong
                var lastUpdate = 0L
                connection.inputStream.use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        var count = input.read(buffer)
                        while(count >= 0) {
                            output.write(buffer, 0, count)
                            bytesSoFar += count
                            if(System.currentTimeMillis() - lastUpdate > PROGRESS_INTERVAL) {
                                lastUpdate = System.currentTimeMillis()
                                if(statusDao.updateDownload(entryUid, DownloadStatus.RUNNING, DownloadStatus.RUNNING,
                                        bytesSoFar, totalSize, false) == 0) return
                            }
                            count = input.read(buffer)
                        }
                    }
                }
            }finally {
                connection.disconnect()
            }
            importer.importToContainer(file, null, ZIP_MIME_TYPE, storage.containerDir(container.containerUid))
            true
        }catch(e: Exception) {
            println("Download of entry $entryUid failed: $e")
            false
        }finally {
            file.delete()
        }
        statusDao.updateDownload(entryUid, DownloadStatus.RUNNING,
            if(downloaded) DownloadStatus.COMPLETE else DownloadStatus.FAILED, bytesSoFar, totalSize, downloaded)
    }

    /**
     * Downloads a folder: each entry below it that has a container, one after another. The folder's
     * status and progress (of its download totals) follow theirs: downloaded when all of them are,
     * failed when one fails or the entries below it can't be had.
     */
    private suspend fun downloadFolder(db: UmAppDatabase, repo: UmAppDatabase, folderUid: Long) {
        val statusDao = db.contentEntryStatusDao
        if(statusDao.updateDownload(folderUid, DownloadStatus.QUEUED, DownloadStatus.RUNNING, 0, 0, false) == 0) return
        var bytesSoFar = 0L
        var totalSize = 0L
        val downloaded = try {
            val containers = repo.contentEntryDao.getAllEntriesRecursivelyAsList(folderUid).orEmpty()
                .mapNotNull { it.mostRecentContainer }
            totalSize = db.contentEntryDao.getRecursiveDownloadTotals(folderUid)?.totalSize ?: 0L
            containers.count { container ->
                val entryUid = container.containerContentEntryUid
                ContentEntryList2Presenter.queueDownload(db, entryUid, true, statusDao.findByUidAsync(entryUid))
                download(db, repo, entryUid)
                bytesSoFar += container.fileSize
                if(statusDao.updateDownload(folderUid, DownloadStatus.RUNNING, DownloadStatus.RUNNING,
                        bytesSoFar, totalSize, false) == 0) return
                statusDao.findByUidAsync(entryUid)?.downloadStatus == DownloadStatus.COMPLETE
            } == containers.size
        }catch(e: Exception) {
            println("Download of folder $folderUid failed: $e")
            false
        }
        statusDao.updateDownload(folderUid, DownloadStatus.RUNNING,
            if(downloaded) DownloadStatus.COMPLETE else DownloadStatus.FAILED, bytesSoFar, totalSize, downloaded)
    }

    companion object {

        /**
         * The path a server serves a container's files under (as one zip): its endpoint + this +
         * "/" + the containerUid (see EmbeddedHTTPD).
         */
        const val CONTAINER_FILES_PATH = "/ContainerFiles"

        const val ZIP_MIME_TYPE = "application/zip"

        /**
         * Milliseconds between two progress updates of a running download.
         */
        const val PROGRESS_INTERVAL = 200L

    }
}
