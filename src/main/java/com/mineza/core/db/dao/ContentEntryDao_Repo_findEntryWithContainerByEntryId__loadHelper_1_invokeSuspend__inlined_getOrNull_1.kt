package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

// Type token used to resolve the generic type of HttpStatement via reflection
class ContentEntryDao_Repo_findEntryWithContainerByEntryId__loadHelper_1_invokeSuspend__inlined_getOrNull_1 : TypeBase<HttpStatement>()
