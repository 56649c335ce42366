/*
 * Holds the generic type List<CommentsWithPerson> as a Ktor type token for deserialization.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.CommentsWithPerson
import io.ktor.client.call.TypeBase

class CommentsWithPersonListType : TypeBase<List<CommentsWithPerson>>()
