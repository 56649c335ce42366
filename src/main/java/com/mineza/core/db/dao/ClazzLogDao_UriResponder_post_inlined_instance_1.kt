package com.mineza.core.db.dao

import com.google.gson.Gson

import org.kodein.type.TypeReference

/**
 * Type reference used to look up the Gson instance when handling a POST request.
 */
class ClazzLogDao_UriResponder_post_GsonTypeReference : TypeReference<Gson>()
