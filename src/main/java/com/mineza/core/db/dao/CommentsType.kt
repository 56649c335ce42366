/*
 * Carries Comments as its generic superclass argument, which receiveComments reads back by
 * reflection to choose the type to deserialize into.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Comments

import io.ktor.client.call.TypeBase

class CommentsType: TypeBase<Comments>()
