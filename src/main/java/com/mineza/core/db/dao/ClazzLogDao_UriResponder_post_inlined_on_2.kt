package com.mineza.core.db.dao

import com.mineza.door.NanoHttpdCall

import org.kodein.type.TypeReference

/**
 * Type reference for the NanoHttpdCall context when handling a POST request.
 */
class ClazzLogDao_UriResponder_post_CallTypeReference2 : TypeReference<NanoHttpdCall>()
