/*
 * Declares a Kodein type token whose type argument is NanoHttpdCall.
 */
package com.mineza.core.db.dao

import com.mineza.door.NanoHttpdCall

import org.kodein.type.TypeReference

/**
 * Subclassing TypeReference keeps the NanoHttpdCall type argument readable at runtime.
 */
class ContentEntryDaoUriResponderGetOn2() : TypeReference<NanoHttpdCall>()
