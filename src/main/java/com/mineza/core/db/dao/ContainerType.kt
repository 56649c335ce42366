/*
 * Subclasses TypeBase to keep the nullable Container type available at runtime.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Container

import io.ktor.client.call.TypeBase

class ContainerType : TypeBase<Container?>()
