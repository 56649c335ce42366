package com.mineza.lib.db.entities

class Moment {

    var typeFlag: Int = 0

    var fixedTime: Long = 0

    var relTo: Int = 0

    var relOffSet: Int = 0

    var relUnit: Int = 0

}
