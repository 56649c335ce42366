/*
 * Supplies a Kodein TypeReference that captures Gson for the responder's get path; the custom
 * getter builds a new anonymous object on each read.
 */
package com.mineza.core.db.dao

import com.google.gson.Gson

import org.kodein.type.TypeReference

internal val ClazzEnrolmentDao_UriResponder.gsonTypeRefForGet : TypeReference<Gson> get()= 
    
            object : TypeReference<com.google.gson.Gson>() {
                
    }
