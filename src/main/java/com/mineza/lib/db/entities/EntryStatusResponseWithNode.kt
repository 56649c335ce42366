/*
 * Extends the entry status response with an optional, mutable network node.
 */
package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * Because networkNode defaults to null, decoding accepts input that omits it.
 */
@Serializable
class EntryStatusResponseWithNode(var networkNode: NetworkNode? = null): EntryStatusResponse()
