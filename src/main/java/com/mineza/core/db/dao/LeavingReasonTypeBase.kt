/*
 * Empty subclass whose generic superclass records LeavingReason for reflective type lookup.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.LeavingReason
import io.ktor.client.call.TypeBase

public class LeavingReasonTypeBase : TypeBase<LeavingReason>()
