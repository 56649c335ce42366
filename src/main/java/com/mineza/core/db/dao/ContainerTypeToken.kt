/*
 * Keeps the Container type available at runtime by subclassing Ktor's TypeBase.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Container
import io.ktor.client.call.TypeBase

internal class ContainerTypeToken : TypeBase<Container>()
