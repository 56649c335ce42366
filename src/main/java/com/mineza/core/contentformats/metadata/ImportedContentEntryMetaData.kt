package com.mineza.core.contentformats.metadata

import com.mineza.lib.db.entities.ContentEntryWithLanguage

/**
 * What a file chosen for import holds: the entry its metadata describes, the kind of container it
 * makes (mimeType), and where the file is (uri).
 */
class ImportedContentEntryMetaData(
    var contentEntry: ContentEntryWithLanguage,
    var mimeType: String,
    var uri: String)
