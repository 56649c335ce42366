/*
 * Subclasses TypeBase to capture ClazzLog as a runtime type token.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzLog

import io.ktor.client.call.TypeBase

class FindByUidAsyncClazzLogType: TypeBase<ClazzLog>() {

}
