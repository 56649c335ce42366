/*
 * Wraps a StatementDao so statement lookups, report queries and paged person and session lists are
 * served by the DAO given at construction, while the insert, update and progress-update methods
 * throw IllegalStateException. Results, including LiveData and paging factories, are the wrapped
 * DAO's own objects returned as they are, so their behaviour and refreshing come from it. Nothing
 * is cached between calls.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.sqlite.db.SupportSQLiteQuery

import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonWithAttemptsSummary
import com.mineza.lib.db.entities.PersonWithSessionsDisplay
import com.mineza.lib.db.entities.StatementEntity
import com.mineza.lib.db.entities.StatementEntityWithDisplayDetails
import com.mineza.lib.db.entities.StatementWithSessionDetailDisplay
import com.mineza.lib.db.entities.XLangMapEntry

class StatementDao_DbSyncableReadOnlyWrapper
/**
* Read-only wrapper: queries go to the wrapped DAO, modifying methods throw
* IllegalStateException.
*/(private val _dao: StatementDao) : StatementDao() {

    // The async bulk insert throws like insertList and insertAsync.
    override suspend fun insertListAsync(entityList: List<StatementEntity>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    // Observers attach to the wrapped DAO's LiveData and see its emissions; the wrapper adds no
    // observer of its own.
    override fun getOneStatement(): LiveData<StatementEntity?> {
        return _dao.getOneStatement()
    }

    override fun findByStatementId(id: String): StatementEntity? {
        return _dao.findByStatementId(id)
    }

    // An empty id list is forwarded as is; what it yields depends on the wrapped query.
    override fun findByStatementIdList(id: List<String>): List<StatementEntity> {
        return _dao.findByStatementIdList(id)
    }

    // The caller-built query passes through unchanged and unchecked; entries in the returned list
    // may be null, as the declared type allows.
    override suspend fun getResults(query: SupportSQLiteQuery): List<ReportData?> {
        return _dao.getResults(query)
    }

    // Only a factory is returned; under androidx.paging the SQL runs when a pager asks it for a
    // data source, not at this call.
    override fun getListResults(query: SupportSQLiteQuery): DataSource.Factory<Int, StatementEntityWithDisplayDetails> {
        return _dao.getListResults(query)
    }


    override fun getPerson(): Person? {
        return _dao.getPerson()
    }

    override fun getXLangMap(): XLangMapEntry? {
        return _dao.getXLangMap()
    }

    // Throws for any uid and progress, so progress cannot be saved through this object even for a
    // single row.
    override fun updateProgress(uid: Long, progress: Int) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    // searchText and sortOrder go straight to the wrapped query; the wrapper supplies no default
    // for either.
    override fun findPersonsWithContentEntryAttempts(contentEntryUid: Long, accountPersonUid: Long, searchText: String, sortOrder: Int): DataSource.Factory<Int, PersonWithAttemptsSummary> {
        return _dao.findPersonsWithContentEntryAttempts(contentEntryUid, accountPersonUid, searchText, sortOrder)
    }

    override fun findSessionsForPerson(contentEntryUid: Long, accountPersonUid: Long, personUid: Long): DataSource.Factory<Int, PersonWithSessionsDisplay> {
        return _dao.findSessionsForPerson(contentEntryUid, accountPersonUid, personUid)
    }

    override fun findSessionDetailForPerson(contentEntryUid: Long, accountPersonUid: Long, personUid: Long, contextRegistration: String): DataSource.Factory<Int, StatementWithSessionDetailDisplay> {
        return _dao.findSessionDetailForPerson(contentEntryUid, accountPersonUid, personUid, contextRegistration)
    }

    // Single-row insert and update throw, as do insertList and updateList below.
    override fun insert(entity: StatementEntity): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override suspend fun insertAsync(entity: StatementEntity): Long {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun insertList(entityList: List<StatementEntity>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun updateList(entityList: List<StatementEntity>) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }

    override fun update(entity: StatementEntity) {
        throw IllegalStateException("Cannot use DB to modify syncable entity")
    }
}
