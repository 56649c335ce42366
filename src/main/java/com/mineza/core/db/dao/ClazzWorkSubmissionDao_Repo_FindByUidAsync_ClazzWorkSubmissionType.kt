/*
 * Empty TypeBase subclass whose generic superclass argument records ClazzWorkSubmission for
 * reflection.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWorkSubmission

import io.ktor.client.call.TypeBase

class ClazzWorkSubmissionDao_Repo_FindByUidAsync_ClazzWorkSubmissionType: TypeBase<ClazzWorkSubmission>()
