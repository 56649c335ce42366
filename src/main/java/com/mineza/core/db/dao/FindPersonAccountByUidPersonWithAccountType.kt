/*
 * Subclassing TypeBase captures PersonWithAccount as a generic type token.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.PersonWithAccount
import io.ktor.client.call.TypeBase

class FindPersonAccountByUidPersonWithAccountType : TypeBase<PersonWithAccount>()
