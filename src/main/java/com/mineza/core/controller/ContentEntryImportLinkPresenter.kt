package com.mineza.core.controller

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

/**
 * What the import-from-link screen does for ContentEntryImportLinkPresenter.
 */
interface ContentEntryImportLinkView {

    /**
     * Why the link can't be imported (null: no error); one of the reasons below.
     */
    fun showError(reason: Int?)

    fun showInProgress(inProgress: Boolean)

    /**
     * The content of the link is downloaded (file) and holds content the library takes.
     */
    fun finishWithFile(file: File, fileName: String?)

}

/**
 * Imports content from a link: downloads what it points at (to downloadDir) and checks that it is
 * a kind of content the library holds.
 */
class ContentEntryImportLinkPresenter(
    private val view: ContentEntryImportLinkView,
    private val scope: CoroutineScope,
    private val importer: ContentEntryImporter,
    private val downloadDir: File
) {

    fun handleClickImport(url: String?) {
        val link = try {
            URL(url?.trim() ?: "").takeIf { it.protocol == "http" || it.protocol == "https" }
        }catch(e: MalformedURLException) {
            null
        }
        if(link == null) {
            view.showError(ERROR_INVALID_LINK)
            return
        }
        view.showError(null)
        view.showInProgress(true)
        scope.launch {
            val fileName = link.path.substringAfterLast('/').takeIf { it.isNotEmpty() }
            val result = withContext(Dispatchers.IO) {
                try {
                    val connection = link.openConnection() as HttpURLConnection
                    try {
                        if(connection.responseCode != HttpURLConnection.HTTP_OK) return@withContext null
                        val file = File.createTempFile("import", ".tmp", downloadDir.apply { mkdirs() })
                        try {
                            connection.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
                        }catch(e: Throwable) {
                            file.delete()
                            throw e
                        }
                        file
                    }finally {
                        connection.disconnect()
                    }
                }catch(e: IOException) {
                    null
                }
            }
            view.showInProgress(false)
            when {
                result == null -> view.showError(ERROR_DOWNLOAD)
                withContext(Dispatchers.IO) { importer.extractMetadata(result, fileName) } == null -> {
                    result.delete()
                    view.showError(ERROR_NOT_SUPPORTED)
                }
                else -> view.finishWithFile(result, fileName)
            }
        }
    }

    companion object {

        const val ERROR_INVALID_LINK = 1

        const val ERROR_DOWNLOAD = 2

        const val ERROR_NOT_SUPPORTED = 3

    }
}
