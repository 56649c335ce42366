/*
 * A Person plus attempt count, score, progress, duration and start and end dates.
 */
package com.mineza.lib.db.entities

class PersonWithAttemptsSummary : Person() {

    var attempts: Int = 0

    var score: Int = 0

    var progress: Int = 0

    var duration: Long = 0

    var startDate: Long = 0

    var endDate: Long = 0

}
