/*
 * Holds a ClazzEnrolmentDao and one enrolment so that invoking the object later runs updateAsync
 * on that enrolment.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzEnrolment

internal class ClazzEnrolmentDao_UriResponderUpdateAsyncResult( private val
        dao: ClazzEnrolmentDao, private val entity: ClazzEnrolment)
        {
                suspend operator fun invoke(): Any = dao.updateAsync(entity)
                }
