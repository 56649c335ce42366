package com.mineza.core.controller

import com.mineza.core.generated.locale.MessageID

/**
 * Values of LearnerGroupMember.learnerGroupMemberRole and the message ids they are shown with.
 */
object LearnerGroupMemberConstants {

    const val PRIMARY_ROLE = 1

    const val PARTICIPANT_ROLE = 2

    @JvmStatic
    val ROLE_MESSAGE_ID_OPTIONS: Map<Int, Int> = mapOf(
        PRIMARY_ROLE to MessageID.primary_user,
        PARTICIPANT_ROLE to MessageID.participant)

}
