/*
 * Yields a Kodein TypeReference for NanoHttpdCall on the get path; the anonymous subclass keeps
 * the generic type, and the getter creates a new instance on each access.
 */
package com.mineza.core.db.dao

import com.mineza.door.NanoHttpdCall

import org.kodein.type.TypeReference

internal val ClazzEnrolmentDao_UriResponder.callTypeRefForGet : TypeReference<NanoHttpdCall> get()= 
    
            object : TypeReference<com.mineza.door.NanoHttpdCall>() {
                
    }
