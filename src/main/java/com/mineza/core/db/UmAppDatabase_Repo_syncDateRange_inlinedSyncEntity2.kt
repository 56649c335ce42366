package com.mineza.core.db

import io.ktor.client.call.TypeBase

/**
 * Type information for a Unit response.
 */
class UmAppDatabase_Repo_syncDateRange_inlinedSyncEntity2 : TypeBase<Unit>()
