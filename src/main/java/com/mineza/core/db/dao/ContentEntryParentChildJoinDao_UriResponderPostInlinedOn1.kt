/*
 * Kodein TypeReference subclass that captures NanoHttpdCall as a runtime type token.
 */
package com.mineza.core.db.dao

import com.mineza.door.NanoHttpdCall

import org.kodein.type.TypeReference

class ContentEntryParentChildJoinDao_UriResponderPostInlinedOn1 :
    TypeReference<NanoHttpdCall>()
