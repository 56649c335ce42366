/*
 * Wraps a PersonPicture so attachment code edits its picture fields directly.
 */
package com.mineza.lib.db.entities

import com.mineza.door.attachments.EntityWithAttachment

fun PersonPicture.asEntityWithAttachment(): EntityWithAttachment = PersonPicture_EwaAdapter(this)
