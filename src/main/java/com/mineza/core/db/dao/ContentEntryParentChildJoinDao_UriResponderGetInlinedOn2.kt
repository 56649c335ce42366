/*
 * A second NanoHttpdCall type token, identical in shape to the first.
 */
package com.mineza.core.db.dao

import com.mineza.door.NanoHttpdCall

import org.kodein.type.TypeReference

class ContentEntryParentChildJoinDao_UriResponderGetInlinedOn2 :
    TypeReference<NanoHttpdCall>()
