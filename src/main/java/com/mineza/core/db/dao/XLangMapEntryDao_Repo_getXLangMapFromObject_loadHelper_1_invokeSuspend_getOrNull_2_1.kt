/*
 * Type token that carries XLangMapEntry as its generic type argument through Ktor's TypeBase.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.XLangMapEntry
import io.ktor.client.call.TypeBase

class XLangMapEntryDao_Repo_getXLangMapFromObject_loadHelper_1_invokeSuspend_getOrNull_2_1 :
        TypeBase<XLangMapEntry>()
