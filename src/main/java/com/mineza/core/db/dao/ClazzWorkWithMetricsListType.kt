/*
 * Subclasses ktor's TypeBase to capture the full List<ClazzWorkWithMetrics> generic type.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWorkWithMetrics

import io.ktor.client.call.TypeBase

class ClazzWorkWithMetricsListType : TypeBase<List<ClazzWorkWithMetrics>>() {
}
