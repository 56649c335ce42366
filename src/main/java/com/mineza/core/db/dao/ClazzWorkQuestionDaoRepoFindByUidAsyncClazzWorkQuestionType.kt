/*
 * Declares a Ktor TypeBase subclass that captures ClazzWorkQuestion as a generic type token.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWorkQuestion
import io.ktor.client.call.TypeBase

class ClazzWorkQuestionDaoRepoFindByUidAsyncClazzWorkQuestionType: TypeBase<ClazzWorkQuestion>()
