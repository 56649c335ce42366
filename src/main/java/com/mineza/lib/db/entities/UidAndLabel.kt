package com.mineza.lib.db.entities

class UidAndLabel {

    var labelName: String? = null

}
