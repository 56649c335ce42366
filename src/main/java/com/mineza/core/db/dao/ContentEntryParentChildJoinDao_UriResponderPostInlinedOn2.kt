/*
 * Another NanoHttpdCall type token, matching the one declared just above.
 */
package com.mineza.core.db.dao

import com.mineza.door.NanoHttpdCall

import org.kodein.type.TypeReference

class ContentEntryParentChildJoinDao_UriResponderPostInlinedOn2 :
    TypeReference<NanoHttpdCall>()
