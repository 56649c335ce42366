/*
 * Subclasses Ktor's TypeBase so the List<SchoolMember> type argument survives at runtime.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.SchoolMember

import io.ktor.client.call.TypeBase

class SchoolMemberListTypeToken : TypeBase<List<SchoolMember>>()
