package com.mineza.core.util.ext

import com.mineza.lib.db.entities.Person

/**
 * First names and last name, e.g. "Ana Lopez".
 */
fun Person.personFullName(): String = listOfNotNull(firstNames, lastName).joinToString(" ").trim()
