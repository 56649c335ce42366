/*
 * Container columns plus entryId and sourceUrl, named as in ContentEntry.
 */
package com.mineza.lib.db.entities

class ContainerWithContentEntry : Container() {

    var entryId: String? = null

    var sourceUrl: String? = null

}
