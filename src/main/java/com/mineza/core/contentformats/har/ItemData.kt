/*
 * Serializable model nesting an optional question object that carries an optional content string.
 */
package com.mineza.core.contentformats.har

import kotlinx.serialization.Serializable

@Serializable
class ItemData {

    var question: Content? = null

    @Serializable
    class Content {

        var content: String? = null
    }

}
