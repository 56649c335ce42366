package com.mineza.core.controller

import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer

/**
 * What a content entry row (item_content_entry_list, item_content_entry_simple_list) does when clicked:
 * the row, its select button (picker mode) and its download button.
 */
interface ContentEntryListItemListener {

    fun onClickContentEntry(entry: ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer?)

    fun onClickSelectContentEntry(entry: ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer?)

    fun onClickDownloadContentEntry(entry: ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer?)

}
