/*
 * Decodes an HTTP response body into a nullable XLangMapEntry, and returns null for a 204 No
 * Content response.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.XLangMapEntry

import io.ktor.client.call.TypeInfo
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

import java.lang.reflect.ParameterizedType

import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
private suspend fun HttpResponse.receiveXLangMapEntry(): XLangMapEntry? {
     if(status == HttpStatusCode.NoContent){
          return null 
     }else{
          // Reads XLangMapEntry's Java type from the token's TypeBase superclass argument, then
          // pairs it with the nullable Kotlin type so Ktor can decode it.
          val typeInfo = TypeInfo(XLangMapEntry::class, XLangMapEntryTypeToken()
                    .javaClass.genericSuperclass!!.let { it as ParameterizedType }.actualTypeArguments.first(), 
                    typeOf<XLangMapEntry?>())
          return this.call.receive(typeInfo) as XLangMapEntry? 
     }
     
}
