/*
 * Type token that carries the generic type List<LeavingReason> for Ktor's typed response body.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.LeavingReason
import io.ktor.client.call.TypeBase

internal class LeavingReasonDao_Repo_findAllReasonsLive_loadHelper_1_invokeSuspend_inlined_get_1 :
	TypeBase<List<LeavingReason>>()
