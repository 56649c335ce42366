package com.mineza.core.util.ext

import com.mineza.lib.db.entities.Person

/**
 * First names and last name, e.g. "Ana Lopez"; "" for no person.
 */
fun Person?.personFullName(): String = listOfNotNull(this?.firstNames, this?.lastName).joinToString(" ").trim()
