/*
 * Unlike the functions around it, this one extends the DAO itself and takes no client id; it
 * forwards the three selected uids and returns the result as Any?.
 */
package com.mineza.core.db.dao

suspend fun ClazzEnrolmentDao.findMaxEndDateForEnrolmentResult(selectedClazz: Long,
    selectedPerson: Long, selectedEnrolment: Long): Any? {
    return findMaxEndDateForEnrolment(selectedClazz, selectedPerson, selectedEnrolment)
}
