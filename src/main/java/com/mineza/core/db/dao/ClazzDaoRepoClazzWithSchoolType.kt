/*
 * Subclassing TypeBase keeps ClazzWithSchool as a reusable Ktor type token.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWithSchool

import io.ktor.client.call.TypeBase

class ClazzDaoRepoClazzWithSchoolType : TypeBase<ClazzWithSchool>()
