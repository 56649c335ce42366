package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContainerWithContentEntry
import io.ktor.client.call.TypeBase

/**
 * Captures the generic type of the findKhanContainers response.
 */
class KhanContainerListType : TypeBase<List<ContainerWithContentEntry>>()
