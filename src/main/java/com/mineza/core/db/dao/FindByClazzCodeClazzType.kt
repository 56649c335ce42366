package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Clazz

/**
 * Extend TypeBase to get captured generic type information
 */
class FindByClazzCodeClazzType: io.ktor.client.call.TypeBase<Clazz>()
