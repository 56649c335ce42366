/*
 * Kodein TypeReference subclass whose superclass type argument records Gson at runtime.
 */
package com.mineza.core.db.dao

import com.google.gson.Gson

import org.kodein.type.TypeReference

class ContentEntryParentChildJoinDao_UriResponderGetInlinedInstance1 : TypeReference<Gson>()
