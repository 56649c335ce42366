/*
 * Abstract class implementing ClazzWorkQuestionOptionDao_KtorHelper that declares no members of
 * its own.
 */
package com.mineza.core.db.dao

abstract class ClazzWorkQuestionOptionDao_KtorHelperLocal: ClazzWorkQuestionOptionDao_KtorHelper {
}
