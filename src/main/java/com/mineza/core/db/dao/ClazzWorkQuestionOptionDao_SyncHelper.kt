/*
 * Declares an empty interface with no members or supertypes.
 */
package com.mineza.core.db.dao

interface ClazzWorkQuestionOptionDao_SyncHelper
