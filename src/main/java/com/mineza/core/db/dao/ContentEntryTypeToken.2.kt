/*
 * Type token carrying ContentEntry as its generic argument for Ktor body handling.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntry

import io.ktor.client.call.TypeBase

class ContentEntryTypeToken: TypeBase<ContentEntry>() {
}
