/*
 * One session for display: start, duration, raw, max and scaled score, and context registration;
 * it does not extend Person.
 */
package com.mineza.lib.db.entities

class PersonWithSessionsDisplay {

    var startDate: Long = 0

    var duration: Long = 0

    var resultScore: Int = 0

    var resultMax: Int = 0

    var resultScoreScaled: Float = 0f

    var contextRegistration: String? = null

}
