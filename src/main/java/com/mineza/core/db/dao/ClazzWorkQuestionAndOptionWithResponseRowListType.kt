/*
 * Subclasses TypeBase so the full generic list type stays readable at runtime despite erasure.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWorkQuestionAndOptionWithResponseRow
import io.ktor.client.call.TypeBase

public class ClazzWorkQuestionAndOptionWithResponseRowListType 
        : TypeBase<List<ClazzWorkQuestionAndOptionWithResponseRow>>()
