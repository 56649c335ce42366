/*
 * Type token that keeps the generic type List<CommentsWithPerson> so Ktor can deserialize
 * responses into it.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.CommentsWithPerson
import io.ktor.client.call.TypeBase

class CommentsDaoRepoFindPrivateTypeToken: TypeBase<List<CommentsWithPerson>>()
