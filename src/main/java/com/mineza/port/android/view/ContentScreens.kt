package com.mineza.port.android.view

import androidx.fragment.app.Fragment

/**
 * Arguments of the content screens (strings, as MainActivity.open passes them).
 */
object ContentArgs {

    /**
     * The folder a list shows, or where a new entry is saved.
     */
    const val PARENT_UID = "parentEntryUid"

    const val ENTRY_UID = "entityUid"

    /**
     * "false": the new entry is a folder, saved without a file.
     */
    const val LEAF = "leaf"

    /**
     * "true": the list is opened to pick an entry for the screen before it.
     */
    const val PICKER_MODE = "pickerMode"

    const val PERSON_UID = "personUid"

    const val CONTEXT_REGISTRATION = "contextRegistration"

    /**
     * The container (files on the device) a viewer opens.
     */
    const val CONTAINER_UID = "containerUid"

}

/**
 * The person signed in: argument accountPersonUid, else the active account's person.
 */
internal fun Fragment.accountPersonUid(): Long =
    arguments?.getString(PeopleArgs.ACCOUNT_PERSON_UID)?.toLongOrNull()
        ?: requireContext().accountManager().activeAccount?.personUid ?: 0L

/**
 * Where the containers' files are kept on this device: the app's files folder.
 */
internal fun Fragment.containerStorage() = com.mineza.core.controller.ContainerStorage(requireContext().filesDir)

/**
 * The viewer screen for each kind of container (its mimeType).
 */
internal val CONTENT_VIEWERS = mapOf(
    "application/epub+zip" to "com.mineza.port.android.view.EpubContentFragment",
    "video/mp4" to "com.mineza.port.android.view.VideoContentFragment",
    "video/webm" to "com.mineza.port.android.view.VideoContentFragment",
    "audio/mpeg" to "com.mineza.port.android.view.VideoContentFragment",
    "application/tincan+zip" to "com.mineza.port.android.view.XapiPackageContentFragment",
    "application/webchunk+zip" to "com.mineza.port.android.view.WebChunkFragment",
    "application/har+zip" to "com.mineza.port.android.view.HarContentFragment")
