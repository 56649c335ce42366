/*
 * Declares a Kodein type token whose type argument is NanoHttpdCall.
 */
package com.mineza.core.db.dao

import com.mineza.door.NanoHttpdCall

import org.kodein.type.TypeReference

class ContentEntryDaoUriResponderPostOn1() : TypeReference<NanoHttpdCall>()
