/*
 * Subclasses Ktor's TypeBase with ClazzWithDisplayDetails as its type argument.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWithDisplayDetails
import io.ktor.client.call.TypeBase

    class GetOrNullClazzWithDisplayDetailsType:
        TypeBase<ClazzWithDisplayDetails>()
