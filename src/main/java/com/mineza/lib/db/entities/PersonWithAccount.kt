/*
 * A Person plus current, new and confirmed password strings, each null until set.
 */
package com.mineza.lib.db.entities

class PersonWithAccount : Person() {

    var currentPassword: String? = null

    var newPassword: String? = null

    var confirmedPassword: String? = null

}
