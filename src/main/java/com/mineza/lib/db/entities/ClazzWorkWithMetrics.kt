package com.mineza.lib.db.entities

class ClazzWorkWithMetrics : ClazzWork() {

    var totalStudents: Int = 0

    var submittedStudents: Int = 0

    var notSubmittedStudents: Int = 0

    var completedStudents: Int = 0

    var markedStudents: Int = 0

    var firstContentEntryUid: Long = 0

    var clazzTimeZone: String? = null

    /**
     * The students of the class who have not submitted: all students less those who submitted.
     */
    fun calculateNotSubmittedStudents(): Int = totalStudents - submittedStudents

}
