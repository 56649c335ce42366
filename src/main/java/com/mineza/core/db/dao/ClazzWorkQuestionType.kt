package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWorkQuestion

import io.ktor.client.call.TypeBase

/**
 * Captures the ClazzWorkQuestion type as the generic superclass argument so it can be read at runtime.
 */
class ClazzWorkQuestionType: TypeBase<ClazzWorkQuestion>()
