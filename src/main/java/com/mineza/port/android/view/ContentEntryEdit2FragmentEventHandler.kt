package com.mineza.port.android.view

/**
 * The clicks of the content edit screen (fragment_content_entry_edit2).
 */
interface ContentEntryEdit2FragmentEventHandler {

    /**
     * Choose where the content comes from: a file on the device or a link.
     */
    fun onClickContentImportSourceSelection()

    fun handleClickLanguage()

    fun handleToggleCompress(compress: Boolean)

}
