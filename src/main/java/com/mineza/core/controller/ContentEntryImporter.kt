package com.mineza.core.controller

import com.google.gson.JsonParser
import com.mineza.core.contentformats.metadata.ImportedContentEntryMetaData
import com.mineza.lib.db.entities.ContentEntryWithLanguage
import org.w3c.dom.Document
import org.w3c.dom.Element
import java.io.File
import java.io.InputStream
import java.io.StringReader
import java.util.zip.ZipFile
import javax.xml.parsers.DocumentBuilderFactory
import org.xml.sax.InputSource

/**
 * The kinds of container the library holds (Container.mimeType), as the viewers open them.
 */
object ContentMimeTypes {

    const val EPUB = "application/epub+zip"

    const val XAPI = "application/tincan+zip"

    const val WEB_CHUNK = "application/webchunk+zip"

    const val HAR = "application/har+zip"

    const val MP4 = "video/mp4"

    const val WEBM = "video/webm"

    const val MP3 = "audio/mpeg"

}

/**
 * Names of the files inside a container that tell its kind.
 */
object ContainerFiles {

    const val EPUB_CONTAINER = "META-INF/container.xml"

    const val TINCAN = "tincan.xml"

    const val HAR = "harcontent"

    const val INDEX = "index.html"

}

/**
 * Reads a file chosen for import: what kind of content it is and the entry its metadata describes
 * (EPUB, xAPI package, HAR or web chunk zip; MP4, WebM or MP3 media), and puts its files in a
 * container's folder.
 */
class ContentEntryImporter {

    /**
     * The metadata of file (fileName: its name as the user chose it), or null when it is no kind of
     * content the library holds.
     */
    fun extractMetadata(file: File, fileName: String?): ImportedContentEntryMetaData? {
        val head = file.inputStream().use { input -> ByteArray(12).also { input.read(it) } }
        if(head[0] == 'P'.toByte() && head[1] == 'K'.toByte()) return extractZipMetadata(file)
        val mimeType = when {
            String(head, 4, 4, Charsets.ISO_8859_1) == "ftyp" -> ContentMimeTypes.MP4
            head[0] == 0x1A.toByte() && head[1] == 0x45.toByte() && head[2] == 0xDF.toByte() && head[3] == 0xA3.toByte() ->
                ContentMimeTypes.WEBM
            String(head, 0, 3, Charsets.ISO_8859_1) == "ID3" -> ContentMimeTypes.MP3
            else -> return null
        }
        return ImportedContentEntryMetaData(ContentEntryWithLanguage().apply {
            title = fileName?.substringBeforeLast('.')
            leaf = true
            contentTypeFlag = if(mimeType == ContentMimeTypes.MP3) ContentEntryTypes.AUDIO else ContentEntryTypes.VIDEO
        }, mimeType, file.toURI().toString())
    }

    private fun extractZipMetadata(file: File): ImportedContentEntryMetaData? = try { ZipFile(file).use { zip ->
        val entry = ContentEntryWithLanguage().apply { leaf = true }
        val mimeType = when {
            zip.getEntry(ContainerFiles.EPUB_CONTAINER) != null -> {
                val opfPath = zip.getInputStream(zip.getEntry(ContainerFiles.EPUB_CONTAINER)).use { epubOpfPath(it) }
                val opf = zip.getInputStream(zip.getEntry(opfPath) ?: return null).use { parseXml(it) }
                entry.title = opf.firstText("title")
                entry.author = opf.firstText("creator")
                entry.description = opf.firstText("description")
                entry.publisher = opf.firstText("publisher")
                entry.contentTypeFlag = ContentEntryTypes.EBOOK
                ContentMimeTypes.EPUB
            }
            zip.getEntry(ContainerFiles.TINCAN) != null -> {
                val tincan = zip.getInputStream(zip.getEntry(ContainerFiles.TINCAN)).use { parseXml(it) }
                entry.title = tincan.firstText("name")
                entry.description = tincan.firstText("description")
                entry.entryId = (tincan.getElementsByTagNameNS("*", "activity").item(0) as? Element)?.getAttribute("id")
                entry.contentTypeFlag = ContentEntryTypes.INTERACTIVE_EXERCISE
                ContentMimeTypes.XAPI
            }
            zip.getEntry(ContainerFiles.HAR) != null -> {
                val log = zip.getInputStream(zip.getEntry(ContainerFiles.HAR)).reader().use {
                    JsonParser.parseReader(it).asJsonObject.getAsJsonObject("log")
                }
                entry.title = log.getAsJsonArray("pages")?.firstOrNull()?.asJsonObject?.get("title")?.asString
                    ?: log.getAsJsonArray("entries")?.firstOrNull()?.asJsonObject?.getAsJsonObject("request")
                        ?.get("url")?.asString
                entry.contentTypeFlag = ContentEntryTypes.ARTICLE
                ContentMimeTypes.HAR
            }
            zip.getEntry(ContainerFiles.INDEX) != null -> {
                val html = zip.getInputStream(zip.getEntry(ContainerFiles.INDEX)).reader().use { it.readText() }
                entry.title = Regex("<title>(.*?)</title>", RegexOption.DOT_MATCHES_ALL).find(html)?.groupValues?.get(1)?.trim()
                entry.contentTypeFlag = ContentEntryTypes.ARTICLE
                ContentMimeTypes.WEB_CHUNK
            }
            else -> return null
        }
        ImportedContentEntryMetaData(entry, mimeType, file.toURI().toString())
    } } catch(e: Exception) {
        null
    }

    /**
     * Puts the files of the content (file, of kind mimeType; fileName: the name it was chosen by) in
     * the container's folder dir: a zip's files unpacked, media as it is. Returns their total size.
     */
    fun importToContainer(file: File, fileName: String?, mimeType: String, dir: File): Long {
        dir.mkdirs()
        if(!mimeType.endsWith("zip")) {
            val target = File(dir, fileName ?: "content.${mimeType.substringAfter('/')}")
            file.copyTo(target, true)
            return target.length()
        }
        ZipFile(file).use { zip ->
            zip.entries().asSequence().filter { !it.isDirectory }.forEach { zipEntry ->
                val target = File(dir, zipEntry.name)
                if(!target.canonicalPath.startsWith(dir.canonicalPath + File.separator)) return@forEach
                target.parentFile?.mkdirs()
                zip.getInputStream(zipEntry).use { input -> target.outputStream().use { input.copyTo(it) } }
            }
        }
        return dir.walk().filter { it.isFile }.sumOf { it.length() }
    }

    companion object {

        fun parseXml(input: InputStream): Document =
            DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }.newDocumentBuilder()
                .apply { setEntityResolver { _, _ -> InputSource(StringReader("")) } }.parse(input)

        fun Document.firstText(localName: String): String? =
            getElementsByTagNameNS("*", localName).item(0)?.textContent?.trim()

        /**
         * The path of the package (OPF) file that an EPUB's META-INF/container.xml names.
         */
        fun epubOpfPath(containerXml: InputStream): String =
            (parseXml(containerXml).getElementsByTagNameNS("*", "rootfile").item(0) as Element).getAttribute("full-path")

    }
}
