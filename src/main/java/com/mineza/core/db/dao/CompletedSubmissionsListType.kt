/*
 * Ktor type token for receiving a List of ClazzWorkSubmission from a response.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWorkSubmission
import io.ktor.client.call.TypeBase

class CompletedSubmissionsListType : TypeBase<List<ClazzWorkSubmission>>() {
}
