/*
 * Captures the generic list type used to type Ktor responses.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzWithListDisplayDetails
import io.ktor.client.call.TypeBase

class ClazzDaoRepoFindClazzesWithPermissionType : TypeBase<List<ClazzWithListDisplayDetails>>(){}
