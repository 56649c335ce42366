/*
 * An account: person uid, username, first and last names and the endpoint URL.
 */
package com.mineza.lib.db.entities

class UmAccount {

    var personUid: Long = 0

    var username: String? = null

    var firstName: String? = null

    var lastName: String? = null

    var endpointUrl: String? = null

}
