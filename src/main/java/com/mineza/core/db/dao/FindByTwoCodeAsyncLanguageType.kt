/*
 * Subclasses Ktor's TypeBase with Language as its type argument.
 */
package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase

class FindByTwoCodeAsyncLanguageType: TypeBase<com.mineza.lib.db.entities.Language>()
