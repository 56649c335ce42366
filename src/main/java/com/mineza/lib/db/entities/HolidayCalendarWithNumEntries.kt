/*
 * A HolidayCalendar row plus an entry count filled by its query.
 */
package com.mineza.lib.db.entities

class HolidayCalendarWithNumEntries : HolidayCalendar() {

    var numEntries: Int = 0

}
