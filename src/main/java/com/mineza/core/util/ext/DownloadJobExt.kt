package com.mineza.core.util.ext

import com.mineza.core.controller.DownloadStatus
import com.mineza.lib.db.entities.DownloadJobItem

/**
 * The entry is downloaded to the device.
 */
fun DownloadJobItem?.isStatusCompletedSuccessfully(): Boolean = this?.djiStatus == DownloadStatus.COMPLETE

/**
 * The entry waits for its download or is being downloaded.
 */
fun DownloadJobItem?.isStatusQueuedOrDownloading(): Boolean =
    this != null && djiStatus >= DownloadStatus.QUEUED && djiStatus < DownloadStatus.COMPLETE
