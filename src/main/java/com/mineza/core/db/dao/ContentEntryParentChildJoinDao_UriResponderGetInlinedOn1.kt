/*
 * Kodein TypeReference subclass whose superclass type argument records NanoHttpdCall at runtime.
 */
package com.mineza.core.db.dao

import com.mineza.door.NanoHttpdCall

import org.kodein.type.TypeReference

class ContentEntryParentChildJoinDao_UriResponderGetInlinedOn1 :
    TypeReference<NanoHttpdCall>()
