package com.mineza.core.util

/**
 * One choice of a drop-down: the text shown and the id it stands for.
 */
open class IdOption(val description: String, val optionId: Int) {

    override fun toString() = description

}
