/*
 * Suspend block that passes a fetched list of leaving reasons to the sync helper of the load
 * helper's DAO, replacing the stored rows.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.LeavingReason

internal class LeavingReasonDao_Repo_findAllReasonsLive_loadHelper_1_invokeSuspend_inlined_doorWithTransaction_1(
	private val database: RoomDatabase,
	private val loadHelper: LeavingReasonDao_Repo_findAllReasonsLive_loadHelper_1,
	private val seLeavingReason: List<LeavingReason>,
) : suspend () -> Unit {

	override suspend fun invoke(): Unit {
		loadHelper.dao._syncHelper._replaceLeavingReason(seLeavingReason)
	}

}
