package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Container

import io.ktor.client.call.TypeBase

/*ktlint-disable max-line-length */
class ContainerFindByUidAsyncContainerType : TypeBase<Container>() {
/*ktlint-enable max-line-length */
}
