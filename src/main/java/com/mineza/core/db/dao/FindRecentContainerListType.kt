/*
 * Subclassing TypeBase fixes List<Container> in a concrete class, so the type is readable at
 * runtime.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Container

import io.ktor.client.call.TypeBase

class FindRecentContainerListType : TypeBase<List<Container>>()
