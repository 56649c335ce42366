/*
 * Declares a Kodein type token whose type argument is Gson.
 */
package com.mineza.core.db.dao

import com.google.gson.Gson

import org.kodein.type.TypeReference

class ContentEntryDaoUriResponderPostInstance1() : TypeReference<Gson>()
