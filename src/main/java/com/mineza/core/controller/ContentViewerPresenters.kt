package com.mineza.core.controller

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mineza.core.contentformats.har.ItemData
import com.mineza.core.contentformats.har.ItemResponse
import com.mineza.core.controller.ContentEntryImporter.Companion.epubOpfPath
import com.mineza.core.controller.ContentEntryImporter.Companion.firstText
import com.mineza.core.controller.ContentEntryImporter.Companion.parseXml
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryProgress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.w3c.dom.Element
import java.io.File
import java.net.URLEncoder
import java.util.UUID

/*
 * The viewers of the content on the device: each reads the files of a container (its folder, dir)
 * and shows them.
 */

/**
 * A chapter in a book's table of contents: its label and the page (index in the book's pages) it opens.
 */
class EpubTocItem(val label: String, val pageIndex: Int) {

    override fun toString() = label

}

interface EpubContentView {

    /**
     * The book: its title, author, cover (a file path, null: none), its pages in reading order (URLs)
     * and its table of contents.
     */
    fun showBook(title: String?, author: String?, coverImage: String?, pages: List<String>, toc: List<EpubTocItem>)

    fun showPage(pageIndex: Int)

}

/**
 * An EPUB book whose files are in dir: META-INF/container.xml names the package (OPF) file; its spine
 * gives the pages, its NCX the table of contents.
 */
class EpubContentPresenter(private val view: EpubContentView, private val scope: CoroutineScope, private val dir: File) {

    fun onCreate() {
        scope.launch {
            val book = withContext(Dispatchers.IO) {
                val opfFile = File(dir, File(dir, ContainerFiles.EPUB_CONTAINER).inputStream().use { epubOpfPath(it) })
                val opf = opfFile.inputStream().use { parseXml(it) }
                val baseDir = opfFile.parentFile!!
                val manifest = opf.getElementsByTagNameNS("*", "item").let { items ->
                    (0 until items.length).map { items.item(it) as Element }
                }
                val hrefs = manifest.associate { it.getAttribute("id") to File(baseDir, it.getAttribute("href")) }
                val spine = opf.getElementsByTagNameNS("*", "itemref").let { refs ->
                    (0 until refs.length).mapNotNull { hrefs[(refs.item(it) as Element).getAttribute("idref")] }
                }
                val coverId = opf.getElementsByTagNameNS("*", "meta").let { metas ->
                    (0 until metas.length).map { metas.item(it) as Element }.firstOrNull { it.getAttribute("name") == "cover" }
                        ?.getAttribute("content")
                }
                val cover = manifest.firstOrNull { it.getAttribute("properties").split(" ").contains("cover-image") }
                    ?.let { hrefs[it.getAttribute("id")] } ?: hrefs[coverId]
                val ncxId = (opf.getElementsByTagNameNS("*", "spine").item(0) as? Element)?.getAttribute("toc")
                val toc = hrefs[ncxId]?.takeIf { it.exists() }?.let { ncxFile ->
                    val navPoints = ncxFile.inputStream().use { parseXml(it) }.getElementsByTagNameNS("*", "navPoint")
                    (0 until navPoints.length).map { navPoints.item(it) as Element }.mapNotNull { navPoint ->
                        val src = (navPoint.getElementsByTagNameNS("*", "content").item(0) as? Element)
                            ?.getAttribute("src")?.substringBefore('#') ?: return@mapNotNull null
                        val pageIndex = spine.indexOf(File(ncxFile.parentFile, src))
                        if(pageIndex < 0) null else EpubTocItem(navPoint.getElementsByTagNameNS("*", "text").item(0)
                            ?.textContent?.trim() ?: src, pageIndex)
                    }
                } ?: listOf()
                Book(opf.firstText("title"), opf.firstText("creator"), cover?.path, spine.map { it.toURI().toString() }, toc)
            }
            view.showBook(book.title, book.author, book.cover, book.pages, book.toc)
        }
    }

    fun handleClickTocItem(item: EpubTocItem) {
        view.showPage(item.pageIndex)
    }

    private class Book(val title: String?, val author: String?, val cover: String?, val pages: List<String>,
                       val toc: List<EpubTocItem>)
}

interface VideoContentView {

    /**
     * The entry and the URL of its video or audio file.
     */
    fun showVideo(entry: ContentEntry?, mediaUrl: String)

}

/**
 * The video or audio of an entry (entryUid): the media file in dir.
 */
class VideoContentPresenter(private val view: VideoContentView, private val db: UmAppDatabase,
                            private val scope: CoroutineScope, private val dir: File, private val entryUid: Long) {

    fun onCreate() {
        scope.launch {
            val entry = withContext(Dispatchers.IO) { db.contentEntryDao.findByUidAsync(entryUid) }
            val media = withContext(Dispatchers.IO) { dir.listFiles()?.firstOrNull { it.isFile } } ?: return@launch
            view.showVideo(entry, media.toURI().toString())
        }
    }
}

interface WebContentView {

    fun showTitle(title: String?)

    fun loadUrl(url: String)

}

/**
 * A web chunk: the pages of a web site saved in dir, opened at its index.html.
 */
class WebChunkPresenter(private val view: WebContentView, private val db: UmAppDatabase,
                        private val scope: CoroutineScope, private val dir: File, private val entryUid: Long) {

    fun onCreate() {
        scope.launch {
            view.showTitle(withContext(Dispatchers.IO) { db.contentEntryDao.findByUidAsync(entryUid) }?.title)
            view.loadUrl(File(dir, ContainerFiles.INDEX).toURI().toString())
        }
    }
}

/**
 * An xAPI (Tin Can) package in dir: its tincan.xml names the page that launches the activity, which
 * is opened for the person signed in (personUid, the xAPI actor) in a new registration.
 */
class XapiPackageContentPresenter(private val view: WebContentView, private val db: UmAppDatabase,
                                  private val scope: CoroutineScope, private val dir: File, private val personUid: Long) {

    fun onCreate() {
        scope.launch {
            val tincan = withContext(Dispatchers.IO) { File(dir, ContainerFiles.TINCAN).inputStream().use { parseXml(it) } }
            view.showTitle(tincan.firstText("name"))
            val launch = tincan.firstText("launch") ?: return@launch
            val person = withContext(Dispatchers.IO) { db.personDao.findByUidAsync(personUid) }
            val actor = JsonObject().apply {
                addProperty("objectType", "Agent")
                addProperty("name", person?.fullName()?.trim())
                add("account", JsonObject().apply { addProperty("name", person?.username) })
            }
            view.loadUrl(File(dir, launch.substringBefore('?')).toURI().toString() +
                "?actor=${URLEncoder.encode(actor.toString(), "UTF-8")}&registration=${UUID.randomUUID()}")
        }
    }
}

/**
 * A response the HAR viewer answers a request with.
 */
class HarResponse(val mimeType: String, val encoding: String, val data: ByteArray)

interface HarContentView : WebContentView

/**
 * A web page saved as a HAR archive (the harcontent file in dir): the page opens at the first entry's
 * URL and each request it makes is answered from the entry of that URL. Responses that are exercise
 * items (an ItemResponse whose itemData holds a question) count towards the person's (personUid)
 * progress in the entry (entryUid): the share of the archive's questions served.
 */
class HarContentPresenter(private val view: HarContentView, private val db: UmAppDatabase,
                          private val scope: CoroutineScope, private val dir: File,
                          private val entryUid: Long, private val personUid: Long) {

    private var entries: List<JsonObject> = listOf()

    private var questions: Set<String> = setOf()

    private val questionsShown = mutableSetOf<String>()

    fun onCreate() {
        scope.launch {
            val title = withContext(Dispatchers.IO) {
                val log = File(dir, ContainerFiles.HAR).reader().use { JsonParser.parseReader(it) }.asJsonObject
                    .getAsJsonObject("log")
                entries = log.getAsJsonArray("entries").map { it.asJsonObject }
                questions = entries.mapNotNull { question(it.responseText()) }.toSet()
                log.getAsJsonArray("pages")?.firstOrNull()?.asJsonObject?.get("title")?.asString
            }
            view.showTitle(title)
            entries.firstOrNull()?.also { view.loadUrl(it.getAsJsonObject("request").get("url").asString) }
        }
    }

    private fun JsonObject.responseText(): String? =
        getAsJsonObject("response")?.getAsJsonObject("content")?.get("text")?.takeIf { !it.isJsonNull }?.asString

    /**
     * The question of an exercise item response (null when text is no such item).
     */
    private fun question(text: String?): String? {
        text ?: return null
        return try {
            val itemData = Gson().fromJson(text, ItemResponse::class.java)?.itemData ?: return null
            Gson().fromJson(itemData, ItemData::class.java)?.question?.content
        }catch(e: RuntimeException) {
            null
        }
    }

    /**
     * The response the archive holds for url (null: none). Called on the viewer's network thread.
     */
    fun handleRequest(url: String): HarResponse? {
        val entry = entries.firstOrNull { it.getAsJsonObject("request").get("url").asString == url } ?: return null
        val content = entry.getAsJsonObject("response").getAsJsonObject("content")
        val text = entry.responseText() ?: ""
        val data = if(content.get("encoding")?.asString == "base64") Base64.decode(text, Base64.DEFAULT) else text.toByteArray()
        val mimeType = content.get("mimeType")?.asString ?: "application/octet-stream"
        question(text)?.also { question ->
            val progress = synchronized(questionsShown) {
                questionsShown.add(question)
                questionsShown.size * 100 / questions.size
            }
            saveProgress(progress)
        }
        return HarResponse(mimeType.substringBefore(';').trim(),
            mimeType.substringAfter("charset=", "UTF-8").trim(), data)
    }

    @Synchronized
    private fun saveProgress(progress: Int) {
        val existing = db.contentEntryProgressDao.getProgressByContentAndPerson(entryUid, personUid)
        if(existing != null) {
            existing.contentEntryProgressProgress = maxOf(existing.contentEntryProgressProgress, progress)
            db.contentEntryProgressDao.update(existing)
        }else {
            db.contentEntryProgressDao.insert(ContentEntryProgress().apply {
                contentEntryProgressContentEntryUid = entryUid
                contentEntryProgressPersonUid = personUid
                contentEntryProgressProgress = progress
                contentEntryProgressActive = true
            })
        }
    }
}
