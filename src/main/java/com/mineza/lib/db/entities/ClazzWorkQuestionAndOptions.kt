package com.mineza.lib.db.entities

class ClazzWorkQuestionAndOptions {

    var clazzWorkQuestion: ClazzWorkQuestion? = null

}
