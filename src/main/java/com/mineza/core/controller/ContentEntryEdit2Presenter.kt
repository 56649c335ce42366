package com.mineza.core.controller

import com.mineza.core.contentformats.metadata.ImportedContentEntryMetaData
import com.mineza.core.db.UmAppDatabase
import com.mineza.core.generated.locale.MessageID
import com.mineza.core.util.IdOption
import com.mineza.lib.db.entities.Container
import com.mineza.lib.db.entities.ContentEntryParentChildJoin
import com.mineza.lib.db.entities.ContentEntryWithLanguage
import com.mineza.lib.db.entities.Language
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The licences an entry can have (ContentEntry.licenseType).
 */
object ContentLicences {

    const val CC_BY = 1

    const val CC_BY_SA = 2

    const val CC_BY_SA_NC = 3

    const val CC_BY_NC = 4

    const val ALL_RIGHTS_RESERVED = 5

    const val CC_BY_NC_SA = 6

    const val PUBLIC_DOMAIN = 7

    const val CC_0 = 8

    /**
     * Each licence with its text (message id), in the order they are offered.
     */
    val MESSAGE_IDS = listOf(CC_BY to MessageID.licence_type_cc_by, CC_BY_SA to MessageID.licence_type_cc_by_sa,
        CC_BY_SA_NC to MessageID.licence_type_cc_by_sa_nc, CC_BY_NC to MessageID.licence_type_cc_by_nc,
        CC_BY_NC_SA to MessageID.licence_type_cc_by_nc_sa, ALL_RIGHTS_RESERVED to MessageID.licence_type_all_rights,
        PUBLIC_DOMAIN to MessageID.licence_type_public_domain, CC_0 to MessageID.license_type_cc_0)

}

/**
 * What the content edit screen does for ContentEntryEdit2Presenter.
 */
interface ContentEntryEdit2View {

    fun showEntry(entry: ContentEntryWithLanguage)

    /**
     * The file chosen for import and what it holds.
     */
    fun showImportedMetadata(metadata: ImportedContentEntryMetaData)

    /**
     * The file chosen is no kind of content the library holds.
     */
    fun showUnsupportedFile()

    /**
     * The title is missing (true) or not.
     */
    fun showTitleError(error: Boolean)

    /**
     * A new entry is saved without the file it holds (true).
     */
    fun showImportError(error: Boolean)

    fun showLanguagePicker(languages: List<Language>)

    /**
     * The entry (contentEntryUid) is saved: back to the screen before.
     */
    fun finishWithEntry(contentEntryUid: Long)

}

/**
 * Adds a content entry to a folder (parentUid; entryUid 0; leaf false: a folder, which holds no file)
 * or edits one (entryUid): its details, language and licence (licenceOptions: the names of the
 * licences), and the file it holds, chosen on the device or from a link. Saving puts the file's
 * content in a new container whose files go to the device's storage.
 */
class ContentEntryEdit2Presenter(
    private val view: ContentEntryEdit2View,
    private val db: UmAppDatabase,
    private val scope: CoroutineScope,
    private val storage: ContainerStorage,
    private val importer: ContentEntryImporter,
    private val entryUid: Long,
    private val parentUid: Long,
    private val leaf: Boolean,
    private val licenceOptions: List<IdOption>
) {

    var entry: ContentEntryWithLanguage? = null
        private set

    var importedMetadata: ImportedContentEntryMetaData? = null
        private set

    private var importedFileName: String? = null

    private var compress = false

    fun onCreate() {
        scope.launch {
            val entry = if(entryUid != 0L) {
                withContext(Dispatchers.IO) { db.contentEntryDao.findEntryWithLanguageByEntryIdAsync(entryUid) }
            }else {
                null
            } ?: ContentEntryWithLanguage().apply { leaf = this@ContentEntryEdit2Presenter.leaf }
            this@ContentEntryEdit2Presenter.entry = entry
            view.showEntry(entry)
        }
    }

    /**
     * A file was chosen (file: its copy on the device; fileName: its name): what it holds becomes the
     * content of the entry; a new entry takes its details from the file's metadata.
     */
    fun handleFileImported(file: File, fileName: String?) {
        scope.launch {
            val metadata = withContext(Dispatchers.IO) { importer.extractMetadata(file, fileName) }
            if(metadata == null) {
                view.showUnsupportedFile()
                return@launch
            }
            importedMetadata = metadata
            importedFileName = fileName
            val current = entry
            val entry = if(current == null || current.contentEntryUid == 0L) {
                metadata.contentEntry.also { it.language = current?.language; it.primaryLanguageUid = current?.primaryLanguageUid ?: 0L }
            }else {
                current.also { it.contentTypeFlag = metadata.contentEntry.contentTypeFlag }
            }
            this@ContentEntryEdit2Presenter.entry = entry
            view.showEntry(entry)
            view.showImportedMetadata(metadata)
            view.showImportError(false)
        }
    }

    fun handleToggleCompress(compress: Boolean) {
        this.compress = compress
    }

    fun handleClickLanguage() {
        scope.launch {
            view.showLanguagePicker(withContext(Dispatchers.IO) { db.languageDao.findLanguagesList() })
        }
    }

    fun handleLanguageSelected(language: Language) {
        val entry = entry ?: return
        entry.language = language
        entry.primaryLanguageUid = language.langUid
        view.showEntry(entry)
    }

    fun handleClickSave(entry: ContentEntryWithLanguage) {
        val titleMissing = entry.title.isNullOrBlank()
        view.showTitleError(titleMissing)
        val fileMissing = entry.contentEntryUid == 0L && entry.leaf && importedMetadata == null
        view.showImportError(fileMissing)
        if(titleMissing || fileMissing) return
        val metadata = importedMetadata
        scope.launch {
            entry.licenseName = licenceOptions.firstOrNull { it.optionId == entry.licenseType }?.description
            entry.lastModified = System.currentTimeMillis()
            withContext(Dispatchers.IO) {
                if(entry.contentEntryUid == 0L) {
                    entry.contentEntryUid = db.contentEntryDao.insert(entry)
                    db.contentEntryParentChildJoinDao.insert(ContentEntryParentChildJoin(parentUid, entry.contentEntryUid, 0))
                }else {
                    db.contentEntryDao.update(entry)
                }
                if(metadata != null) {
                    val container = Container().apply {
                        containerContentEntryUid = entry.contentEntryUid
                        mimeType = metadata.mimeType
                        cntLastModified = System.currentTimeMillis()
                        mobileOptimized = compress
                    }
                    container.containerUid = db.containerDao.insert(container)
                    val dir = storage.containerDir(container.containerUid)
                    container.fileSize = importer.importToContainer(File(java.net.URI(metadata.uri)), importedFileName,
                        metadata.mimeType, dir)
                    container.cntNumEntries = dir.walk().count { it.isFile }
                    db.containerDao.update(container)
                }
            }
            view.finishWithEntry(entry.contentEntryUid)
        }
    }
}
