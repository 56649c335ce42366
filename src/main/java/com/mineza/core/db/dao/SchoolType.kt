/*
 * Fixes School as the TypeBase type argument in a concrete, reusable class.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.School

import io.ktor.client.call.TypeBase

class SchoolType: TypeBase<School>()
