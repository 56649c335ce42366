package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntryParentChildJoin
import io.ktor.client.call.TypeBase

/**
 * Its generic superclass carries ContentEntryParentChildJoin, read by ParentChildJoinResponseReceiver.
 */
class ParentChildJoinTypeToken : TypeBase<ContentEntryParentChildJoin>()
