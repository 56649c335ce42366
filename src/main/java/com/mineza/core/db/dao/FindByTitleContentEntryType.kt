/*
 * Captures ContentEntry as a Ktor TypeBase type token.
 */
package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase

class FindByTitleContentEntryType: TypeBase<com.mineza.lib.db.entities.ContentEntry>()
