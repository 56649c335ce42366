/*
 * Subclassing TypeBase keeps the List<StatementEntity> type argument available for response
 * decoding.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.StatementEntity
import io.ktor.client.call.TypeBase

class FindByStatementIdListResultType : TypeBase<List<StatementEntity>>()
