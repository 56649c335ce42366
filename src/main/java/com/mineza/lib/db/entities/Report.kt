package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
open class Report {

    @PrimaryKey(autoGenerate = true)
    var reportUid: Long = 0

    var reportOwnerUid: Long = 0

    var xAxis: Int = 0

    var reportDateRangeSelection: Int = 0

    var fromDate: Long = 0

    var fromRelTo: Int = 0

    var fromRelOffSet: Int = 0

    var fromRelUnit: Int = 0

    var toDate: Long = 0

    var toRelTo: Int = 0

    var toRelOffSet: Int = 0

    var toRelUnit: Int = 0

    var reportTitle: String? = null

    var reportDescription: String? = null

    var reportSeries: String? = null

    var reportInactive: Boolean = false

    var isTemplate: Boolean = false

    var priority: Int = 0

    var reportMasterChangeSeqNum: Long = 0

    var reportLocalChangeSeqNum: Long = 0

    var reportLastChangedBy: Int = 0

    var reportLct: Long = 0

}
