/*
 * Subclass of TypeBase that fixes its type argument to nullable LeavingReason.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.LeavingReason

import io.ktor.client.call.TypeBase

class LeavingReasonDao_RepoFindByUidLiveGetOrNull21 : TypeBase<LeavingReason?>()
