package com.mineza.port.android.view

/**
 * The buttons of the content detail (fragment_content_entry2_detail).
 */
interface ContentEntryDetailFragmentEventHandler {

    fun handleOnClickOpenDownloadButton()

    fun handleOnClickManageDownloadButton()

    fun handleOnClickDeleteButton()

}
