package com.mineza.core.db.dao

import com.mineza.door.NanoHttpdCall

import org.kodein.type.TypeReference

/**
 * Type reference for the NanoHttpdCall context when handling a GET request.
 */
class ClazzLogDao_UriResponder_get_CallTypeReference1 : TypeReference<NanoHttpdCall>()
