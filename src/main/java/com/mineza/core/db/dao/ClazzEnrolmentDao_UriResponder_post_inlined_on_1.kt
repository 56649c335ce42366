/*
 * Provides a Kodein TypeReference for NanoHttpdCall on the post path; the getter builds a new
 * anonymous object each time the property is read.
 */
package com.mineza.core.db.dao

import com.mineza.door.NanoHttpdCall

import org.kodein.type.TypeReference

internal val ClazzEnrolmentDao_UriResponder.callTypeRefForPost : TypeReference<NanoHttpdCall> get()= 
    
            object : TypeReference<com.mineza.door.NanoHttpdCall>() {
                
    }
