package com.mineza.lib.db.entities

/**
 * The download of one content entry to the device: the entry, its download state
 * (ContentEntryStatus.downloadStatus values) and its progress (bytes so far of downloadLength).
 */
class DownloadJobItem {

    var djiContentEntryUid: Long = 0

    var djiStatus: Int = 0

    var downloadedSoFar: Long = 0

    var downloadLength: Long = 0

}
