/*
 * Start and end Moment of a range; either may be null.
 */
package com.mineza.lib.db.entities

class DateRangeMoment {

    var fromMoment: Moment? = null

    var toMoment: Moment? = null

}
