package com.mineza.core.db

import io.ktor.client.call.TypeBase

/**
 * Response type of the request made by syncXLangMapEntry.
 */
@Suppress("UNUSED_VARIABLE", "LocalVariableName", "PropertyName")
class UmAppDatabase_Repo_syncXLangMapEntry_syncEntity_2: TypeBase<Unit>()
