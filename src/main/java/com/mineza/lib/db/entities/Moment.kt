package com.mineza.lib.db.entities

class Moment {

    var typeFlag: Int = 0

    var fixedTime: Long = 0

    var relTo: Int = 0

    var relOffSet: Int = 0

    var relUnit: Int = 0

    companion object {

        /** typeFlag: a fixed date (fixedTime), or relative to relTo by relOffSet relUnits (a negative offset lies before it) */
        const val TYPE_FLAG_FIXED = 0

        const val TYPE_FLAG_RELATIVE = 1

        /** relTo */
        const val TODAY = 1

        /** relUnit */
        const val DAYS_REL_UNIT = 1

        const val WEEKS_REL_UNIT = 2

        const val MONTHS_REL_UNIT = 3

        const val YEARS_REL_UNIT = 4

    }

}
