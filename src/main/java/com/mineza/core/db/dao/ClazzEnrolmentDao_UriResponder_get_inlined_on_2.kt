/*
 * Gives a second NanoHttpdCall TypeReference for the get path, with the same type as
 * callTypeRefForGet but a separate name, also built anew on each read.
 */
package com.mineza.core.db.dao

import com.mineza.door.NanoHttpdCall

import org.kodein.type.TypeReference

internal val ClazzEnrolmentDao_UriResponder.secondCallTypeRefForGet : TypeReference<NanoHttpdCall> get()= 
    
            object : TypeReference<com.mineza.door.NanoHttpdCall>() {
                
    }
