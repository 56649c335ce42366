/*
 * Captures the full generic List type so the HTTP client can deserialize responses.
 */
package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase

class ContentEntryDaoRepoCategoryGet1 :
    TypeBase<List<com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>>()
