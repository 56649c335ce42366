/*
 * Type token letting Ktor deserialize responses as List<ContentEntry>.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntry

import io.ktor.client.call.TypeBase

class ChildrenByParentUidTypeToken: TypeBase<List<ContentEntry>>()
