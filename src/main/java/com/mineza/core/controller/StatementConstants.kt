package com.mineza.core.controller

import com.mineza.core.generated.locale.MessageID

/**
 * The results of a statement (StatementEntity.resultSuccess) and their message ids.
 */
object StatementConstants {

    const val RESULT_UNSET: Byte = 0

    const val RESULT_FAILURE: Byte = 1

    const val RESULT_SUCCESS: Byte = 2

    @JvmField
    val STATEMENT_RESULT_OPTIONS: Map<Int, Int> = mapOf(
        RESULT_SUCCESS.toInt() to MessageID.success,
        RESULT_FAILURE.toInt() to MessageID.failed)

}
