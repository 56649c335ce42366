package com.mineza.core.controller

/**
 * The kinds of content an entry holds (ContentEntry.contentTypeFlag).
 */
object ContentEntryTypes {

    const val UNDEFINED = 0

    const val EBOOK = 1

    const val INTERACTIVE_EXERCISE = 2

    const val COLLECTION = 3

    const val DOCUMENT = 4

    const val ARTICLE = 5

    const val VIDEO = 6

    const val AUDIO = 7

}

/**
 * Download states of an entry (ContentEntryStatus.downloadStatus); the library's queries take 24 as
 * downloaded. Queued and running lie below complete, failed above it.
 */
object DownloadStatus {

    const val NOT_QUEUED = 0

    const val QUEUED = 4

    const val RUNNING = 12

    const val COMPLETE = 24

    const val FAILED = 26

}

/**
 * The folder the library starts from: the entries whose parent it is are the library's first level.
 */
const val LIBRARY_ROOT_ENTRY_UID = -4103245208651563007L
