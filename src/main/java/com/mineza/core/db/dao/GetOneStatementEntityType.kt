/*
 * Holds the nullable StatementEntity type so it can be resolved reflectively when receiving.
 */
package com.mineza.core.db.dao

class GetOneStatementEntityType : io.ktor.client.call.TypeBase<com.mineza.lib.db.entities.StatementEntity?>()
