/*
 * A School plus student, teacher and clazz counts and a location name, which a query's columns can
 * fill.
 */
package com.mineza.lib.db.entities

class SchoolWithMemberCountAndLocation : School() {

    var numStudents: Int = 0

    var numTeachers: Int = 0

    var locationName: String? = null

    var clazzCount: Int = 0

}
