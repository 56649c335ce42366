/*
 * Captures the full generic type List<CommentsWithPerson> in a Ktor TypeBase subclass so it stays
 * readable at runtime.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.CommentsWithPerson

import io.ktor.client.call.TypeBase

@Suppress("REDUNDANT_PROJECTION_CAST", "UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST")
class FindPrivateByEntityTypeAndUidAndPersonLiveResultType : TypeBase<List<CommentsWithPerson>>()
