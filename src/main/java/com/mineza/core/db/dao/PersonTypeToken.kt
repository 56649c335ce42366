/*
 * Subclasses TypeBase with Person as its type argument, serving as a type token.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Person

import io.ktor.client.call.TypeBase

internal class PersonTypeToken: TypeBase<Person>() {

}
