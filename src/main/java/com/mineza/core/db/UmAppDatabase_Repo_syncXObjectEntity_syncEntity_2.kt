package com.mineza.core.db

import io.ktor.client.call.TypeBase

/**
 * Response type of the request made by syncXObjectEntity.
 */
@Suppress("UNUSED_VARIABLE", "LocalVariableName", "PropertyName")
class UmAppDatabase_Repo_syncXObjectEntity_syncEntity_2: TypeBase<Unit>()
