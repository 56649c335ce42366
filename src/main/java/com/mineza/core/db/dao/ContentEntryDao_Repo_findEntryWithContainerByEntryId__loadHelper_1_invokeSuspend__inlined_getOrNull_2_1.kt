package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntryWithMostRecentContainer
import io.ktor.client.call.TypeBase

// Type token used to resolve the generic type of ContentEntryWithMostRecentContainer via reflection
class ContentEntryDao_Repo_findEntryWithContainerByEntryId__loadHelper_1_invokeSuspend__inlined_getOrNull_2_1 : TypeBase<ContentEntryWithMostRecentContainer>()
