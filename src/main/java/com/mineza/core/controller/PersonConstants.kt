package com.mineza.core.controller

import com.mineza.core.generated.locale.MessageID

/**
 * Values of Person fields and the message ids they are shown with.
 */
object PersonConstants {

    const val GENDER_UNSET = 0

    const val GENDER_FEMALE = 1

    const val GENDER_MALE = 2

    const val GENDER_OTHER = 4

    /**
     * Person.gender to the message id of its name.
     */
    @JvmStatic
    val GENDER_MESSAGE_ID_MAP: Map<Int, Int> = mapOf(
        GENDER_FEMALE to MessageID.female,
        GENDER_MALE to MessageID.male,
        GENDER_OTHER to MessageID.other)

}
