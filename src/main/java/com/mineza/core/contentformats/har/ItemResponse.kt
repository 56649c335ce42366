/*
 * Serializable model holding itemData as a plain string, null by default.
 */
package com.mineza.core.contentformats.har

import kotlinx.serialization.Serializable

@Serializable
class ItemResponse {

    var itemData: String? = null
}
