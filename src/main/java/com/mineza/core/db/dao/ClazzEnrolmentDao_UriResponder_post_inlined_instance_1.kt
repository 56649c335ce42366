/*
 * Provides a Gson TypeReference for the post path that mirrors the get-path one; the anonymous
 * subclass keeps Gson as its type argument.
 */
package com.mineza.core.db.dao

import com.google.gson.Gson

import org.kodein.type.TypeReference

internal val ClazzEnrolmentDao_UriResponder.gsonTypeRefForPost : TypeReference<Gson> get()= 
    
            object : TypeReference<com.google.gson.Gson>() {
                
    }
