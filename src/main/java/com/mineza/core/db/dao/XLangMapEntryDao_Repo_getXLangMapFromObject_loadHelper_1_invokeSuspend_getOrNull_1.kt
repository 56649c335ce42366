/*
 * Type token that carries HttpStatement as its generic type argument through Ktor's TypeBase.
 */
package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

class XLangMapEntryDao_Repo_getXLangMapFromObject_loadHelper_1_invokeSuspend_getOrNull_1 :
        TypeBase<HttpStatement>()
