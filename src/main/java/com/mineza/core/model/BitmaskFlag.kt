package com.mineza.core.model

/**
 * One bit of a bitmask (flagVal), its label as a message id, and whether it is set.
 */
data class BitmaskFlag(val flagVal: Long, val messageId: Int, var enabled: Boolean = false)
