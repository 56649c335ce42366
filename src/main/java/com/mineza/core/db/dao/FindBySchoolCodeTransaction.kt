/*
 * Stores a looked-up school locally through the sync helper's replace call, and does nothing when
 * the school is null.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.School

private class FindBySchoolCodeTransaction(
    private val daoRepo: SchoolDao_Repo,
    private val school: School?,
)  {
    suspend operator fun invoke()  {
        if(school != null) {
            daoRepo._syncHelper._replaceSchool(listOf(school))
        }
    }
}
