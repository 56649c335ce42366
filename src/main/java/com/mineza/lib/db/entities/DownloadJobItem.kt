package com.mineza.lib.db.entities

/**
 * The download of one content entry to the device: the entry and its download state
 * (ContentEntryStatus.downloadStatus values).
 */
class DownloadJobItem {

    var djiContentEntryUid: Long = 0

    var djiStatus: Int = 0

}
