/*
 * Type token that lets Ktor decode a response body as ClazzWorkWithSubmission.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWorkWithSubmission
import io.ktor.client.call.TypeBase

class ClazzWorkDaoRepoFindWithSubmissionByUidAndPersonClazzWorkWithSubmissionType : TypeBase<ClazzWorkWithSubmission>()
