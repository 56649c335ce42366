package com.mineza.core.util

/**
 * A choice whose text is a message id (MessageID) and whose value is code.
 */
open class MessageIdOption(val messageId: Int, val code: Int)
