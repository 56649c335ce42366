/*
 * Declares an empty interface that both the Local and Master abstract classes implement.
 */
package com.mineza.core.db.dao

interface ClazzWorkQuestionOptionDao_KtorHelper {
}
