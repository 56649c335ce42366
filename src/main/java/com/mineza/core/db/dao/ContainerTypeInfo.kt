/*
 * Captures the Container type as a Ktor TypeBase, keeping its generic information.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Container

import io.ktor.client.call.TypeBase

class ContainerTypeInfo: TypeBase<Container>()
