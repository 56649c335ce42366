/*
 * Type token that carries HttpStatement's generic type information for Ktor.
 */
package com.mineza.core.db.dao

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpStatement

class ClazzWorkDaoRepoFindWithSubmissionByUidAndPersonStatementType : TypeBase<HttpStatement>()
