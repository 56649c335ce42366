package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Person
import io.ktor.client.call.TypeBase

/**
 * Carries the generic type of the getAllPerson response so it can be read at runtime.
 */
@Suppress("RemoveExplicitTypeArguments", "ObjectLiteralToLambda")
class GetAllPersonResponseType : TypeBase<List<Person>>()
