package com.mineza.port.android.view.util

import android.content.Context

/**
 * Finds the file attached to an entity by the entity's key, e.g. a person's picture by the person's uid;
 * ImageViewBindingsKt.setImageForeignKey shows it.
 */
interface ForeignKeyAttachmentUriAdapter {

    /**
     * The uri (or path) of the file attached to the entity whose key is foreignKey; null when there is none.
     */
    suspend fun getAttachmentUri(foreignKey: Long, context: Context): String?

}
