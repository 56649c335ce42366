/*
 * Captures the generic List<Clazz> type so its element type survives erasure.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Clazz
import io.ktor.client.call.TypeBase

class FindAllLiveListType : TypeBase<List<Clazz>>()
