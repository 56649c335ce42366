/*
 * An EntityRole row with a scope name and an embedded Role's columns.
 */
package com.mineza.lib.db.entities

import androidx.room.Embedded

class EntityRoleWithNameAndRole : EntityRole() {

    var entityRoleScopeName: String? = null

    @Embedded
    var entityRoleRole: Role? = null

}
