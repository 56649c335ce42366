/*
 * A TypeBase subclass whose generic superclass records ClazzEnrolmentWithLeavingReason for runtime
 * reflection.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason
import io.ktor.client.call.TypeBase

class ClazzEnrolmentWithLeavingReasonType : TypeBase<ClazzEnrolmentWithLeavingReason>()
