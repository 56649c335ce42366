package com.mineza.core.db

import io.ktor.client.call.TypeBase

/**
 * Response type of the request made by syncVerbEntity.
 */
@Suppress("UNUSED_VARIABLE", "LocalVariableName", "PropertyName")
class UmAppDatabase_Repo_syncVerbEntity_syncEntity_2: TypeBase<Unit>()
