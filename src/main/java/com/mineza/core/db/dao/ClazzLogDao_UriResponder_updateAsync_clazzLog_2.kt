package com.mineza.core.db.dao

import com.google.gson.reflect.TypeToken
import com.mineza.lib.db.entities.ClazzLog

/**
 * Gson type token used to deserialize the ClazzLog passed to updateAsync.
 */
class ClazzLogDao_UriResponder_updateAsync_clazzLogTypeToken : TypeToken<ClazzLog>()
