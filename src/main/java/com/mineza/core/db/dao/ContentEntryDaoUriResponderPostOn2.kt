/*
 * Declares a second Kodein type token for NanoHttpdCall, a separate class.
 */
package com.mineza.core.db.dao

import com.mineza.door.NanoHttpdCall

import org.kodein.type.TypeReference

class ContentEntryDaoUriResponderPostOn2() : TypeReference<NanoHttpdCall>()
