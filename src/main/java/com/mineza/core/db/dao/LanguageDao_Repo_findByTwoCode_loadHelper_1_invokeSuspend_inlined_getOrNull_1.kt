/*
 * An empty ktor TypeBase subclass that fixes its type argument to HttpStatement.
 */
package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

class LanguageDao_Repo_findByTwoCode_loadHelper_1_invokeSuspend_inlined_getOrNull_1 : TypeBase<HttpStatement>()
