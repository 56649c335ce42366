/*
 * As a TypeBase subclass, it keeps the generic List<ClazzLog> type available when responses are
 * read.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzLog
import io.ktor.client.call.TypeBase

class ClazzLogDao_Repo_findByClazzUidWithinTimeRangeLive_1_loadHelper_1_invokeSuspend_get_1 :
        TypeBase<List<ClazzLog>>()
