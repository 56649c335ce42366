/*
 * Kodein TypeReference subclass that captures the Gson type as a runtime token.
 */
package com.mineza.core.db.dao

import com.google.gson.Gson

import org.kodein.type.TypeReference

class ContentEntryParentChildJoinDao_UriResponderPostInlinedInstance1 :
    TypeReference<Gson>()
