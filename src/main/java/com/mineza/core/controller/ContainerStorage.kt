package com.mineza.core.controller

import java.io.File

/**
 * Where the files of a container (the content of an entry) are kept on the device: one folder per
 * container under the storage folder.
 */
class ContainerStorage(private val storageDir: File) {

    fun containerDir(containerUid: Long) = File(storageDir, "container/$containerUid")

    /**
     * The container's files are on the device.
     */
    fun isLocallyAvailable(containerUid: Long): Boolean =
        containerUid != 0L && containerDir(containerUid).listFiles()?.isNotEmpty() == true

    fun deleteFiles(containerUid: Long) {
        containerDir(containerUid).deleteRecursively()
    }

}
