/*
 * Subclasses Ktor's TypeBase to capture the generic type List<Person>.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Person
import io.ktor.client.call.TypeBase

internal class PersonDao_Repo_AsListLoadHelperTypeBase : TypeBase<List<Person>>()
