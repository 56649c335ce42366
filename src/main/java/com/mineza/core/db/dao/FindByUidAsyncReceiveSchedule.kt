package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Schedule
import io.ktor.client.call.TypeInfo
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import java.lang.reflect.ParameterizedType
import kotlin.reflect.typeOf

internal suspend fun HttpResponse.receiveFindByUidSchedule(): Schedule? {
  // 204 No Content means no matching row, so null is returned without reading a body.
  if(this.status == HttpStatusCode.NoContent) {
    return null
  }

  // The reified type argument is read from the generic superclass of the TypeBase subclass
  val _typeInfo = TypeInfo(Schedule::class, FindByUidAsyncScheduleType()::class.java.genericSuperclass!!.let { (it as ParameterizedType).actualTypeArguments.first() }, typeOf<Schedule?>())
  // A nullable cast lets a null body come back as null.
  return call.receive(_typeInfo) as Schedule?
}
