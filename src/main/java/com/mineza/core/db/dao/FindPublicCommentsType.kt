/*
 * Captures the generic type List<CommentsWithPerson> for Ktor response handling.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.CommentsWithPerson
import io.ktor.client.call.TypeBase

class FindPublicCommentsType: TypeBase<List<CommentsWithPerson>>()
