package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Clazz
import io.ktor.client.call.TypeBase

//Type token for receiving a list of Clazz from findByClazzName
class ClazzListTypeBase: TypeBase<List<Clazz>>()
