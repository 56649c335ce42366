/*
 * Captures ClazzWorkWithMetrics in a TypeBase subclass, giving ktor a type token for it.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWorkWithMetrics
import io.ktor.client.call.TypeBase

class ClazzWorkWithMetricsTypeToken: TypeBase<ClazzWorkWithMetrics>()
