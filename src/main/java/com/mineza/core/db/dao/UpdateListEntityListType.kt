/*
 * Captures the generic type List<ClazzWork> for Gson, which would otherwise lose the element type
 * to erasure.
 */
package com.mineza.core.db.dao

import com.google.gson.reflect.TypeToken
import com.mineza.lib.db.entities.ClazzWork

class UpdateListEntityListType : TypeToken<List<ClazzWork>>()
