/*
 * Declares the Room queries on StatementEntity and on the Person, VerbEntity, XLangMapEntry and
 * XObjectEntity tables joined to it, plus the ReportData shape for raw report queries. The three
 * per-person queries for a content entry share one access rule: the account person must be an
 * admin or be the person the rows are about. Paged queries return a DataSource.Factory, which the
 * HTTP responder cuts into offset and limit windows.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.mineza.door.annotation.Repository
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonWithAttemptsSummary
import com.mineza.lib.db.entities.PersonWithSessionsDisplay
import com.mineza.lib.db.entities.StatementEntity
import com.mineza.lib.db.entities.StatementEntityWithDisplayDetails
import com.mineza.lib.db.entities.StatementWithSessionDetailDisplay
import com.mineza.lib.db.entities.XLangMapEntry

@Dao
@Repository
abstract class StatementDao : BaseDao<StatementEntity> {

    /**
     * Inserts the list in one call with Room's default ABORT conflict strategy, so a duplicate
     * primary key throws.
     */
    @Insert
    abstract suspend fun insertListAsync(entityList: List<StatementEntity>)

    /**
     * With no ORDER BY, the row is whichever one SQLite returns first; the LiveData holds null on
     * an empty table and re-queries when StatementEntity changes.
     */
    @Query("SELECT * FROM StatementEntity LIMIT 1")
    abstract fun getOneStatement(): LiveData<StatementEntity?>

    /**
     * LIMIT 1 keeps just the first row if several share the statementId; none gives null.
     */
    @Query("SELECT * FROM StatementEntity WHERE statementId = :id LIMIT 1")
    abstract fun findByStatementId(id: String): StatementEntity?

    @Query("SELECT * FROM StatementEntity WHERE statementId IN (:id)")
    abstract fun findByStatementIdList(id: List<String>): List<StatementEntity>

    /**
     * The caller supplies the SQL; result columns named yAxis, xAxis and subgroup fill the
     * ReportData fields.
     */
    @RawQuery
    abstract suspend fun getResults(query: SupportSQLiteQuery): List<ReportData?>

    /**
     * Room cannot see which tables a raw query reads, so observedEntities names the three whose
     * changes invalidate the paged source.
     */
    @RawQuery(observedEntities = [StatementEntity::class, Person::class, XLangMapEntry::class])
    abstract fun getListResults(query: SupportSQLiteQuery): DataSource.Factory<Int, StatementEntityWithDisplayDetails>

    @Query("SELECT * FROM Person LIMIT 1")
    abstract fun getPerson(): Person?

    @Query("SELECT * FROM XLangMapEntry LIMIT 1")
    abstract fun getXLangMap(): XLangMapEntry?

    @Query("UPDATE StatementEntity SET extensionProgress = :progress, statementLastChangedBy = (SELECT nodeClientId FROM SyncNode LIMIT 1) WHERE statementUid = :uid")
    abstract fun updateProgress(uid: Long, progress: Int)

    /**
     * Per person: attempts counts distinct registrations, duration is summed, progress is the
     * maximum, and score is ROUND(max scaled score × 100), so 0.856 gives 86. searchText is
     * compared with LIKE against 'firstNames lastName' with no % added. sortOrder 1 or 3 sorts by
     * first or last name ascending, 2 or 4 descending; any other value leaves both keys constant.
     */
    @Query("SELECT Person.*, COUNT(DISTINCT StatementEntity.contextRegistration) AS attempts, SUM(StatementEntity.resultDuration) AS duration, ROUND(MAX(StatementEntity.resultScoreScaled) * 100) AS score, MAX(StatementEntity.extensionProgress) AS progress, MIN(StatementEntity.timestamp) AS startDate, MAX(StatementEntity.timestamp) AS endDate FROM StatementEntity JOIN Person ON Person.personUid = StatementEntity.statementPersonUid WHERE StatementEntity.statementContentEntryUid = :contentEntryUid AND (EXISTS(SELECT 1 FROM Person WHERE Person.personUid = :accountPersonUid AND Person.admin) OR Person.personUid = :accountPersonUid) AND Person.firstNames || ' ' || Person.lastName LIKE :searchText GROUP BY Person.personUid ORDER BY CASE(:sortOrder) WHEN 1 THEN Person.firstNames WHEN 3 THEN Person.lastName ELSE '' END ASC, CASE(:sortOrder) WHEN 2 THEN Person.firstNames WHEN 4 THEN Person.lastName ELSE '' END DESC")
    abstract fun findPersonsWithContentEntryAttempts(contentEntryUid: Long, accountPersonUid: Long, searchText: String, sortOrder: Int): DataSource.Factory<Int, PersonWithAttemptsSummary>

    /**
     * One row per registration, newest start first.
     */
    @Query("SELECT MIN(StatementEntity.timestamp) AS startDate, MAX(StatementEntity.resultScoreMax) AS resultMax, MAX(StatementEntity.resultScoreRaw) AS resultScore, MAX(StatementEntity.resultScoreScaled) AS resultScoreScaled, SUM(StatementEntity.resultDuration) AS duration, StatementEntity.contextRegistration FROM StatementEntity WHERE StatementEntity.statementContentEntryUid = :contentEntryUid AND StatementEntity.statementPersonUid = :personUid AND (EXISTS(SELECT 1 FROM Person WHERE Person.personUid = :accountPersonUid AND Person.admin) OR :personUid = :accountPersonUid) GROUP BY StatementEntity.contextRegistration ORDER BY startDate DESC")
    abstract fun findSessionsForPerson(contentEntryUid: Long, accountPersonUid: Long, personUid: Long): DataSource.Factory<Int, PersonWithSessionsDisplay>

    /**
     * Each statement appears once, newest first, with its verb's language-map value and its object
     * id for display; GROUP BY statementUid folds the extra rows the left joins give when a verb
     * has several XLangMapEntry rows.
     */
    @Query("SELECT StatementEntity.*, VerbEntity.*, XLangMapEntry.valueLangMap AS verbDisplay, XObjectEntity.objectId AS objectDisplay FROM StatementEntity LEFT JOIN VerbEntity ON VerbEntity.verbUid = StatementEntity.statementVerbUid LEFT JOIN XLangMapEntry ON XLangMapEntry.verbLangMapUid = VerbEntity.verbUid LEFT JOIN XObjectEntity ON XObjectEntity.xObjectUid = StatementEntity.xObjectUid WHERE StatementEntity.statementContentEntryUid = :contentEntryUid AND StatementEntity.statementPersonUid = :personUid AND StatementEntity.contextRegistration = :contextRegistration AND (EXISTS(SELECT 1 FROM Person WHERE Person.personUid = :accountPersonUid AND Person.admin) OR :personUid = :accountPersonUid) GROUP BY StatementEntity.statementUid ORDER BY StatementEntity.timestamp DESC")
    abstract fun findSessionDetailForPerson(contentEntryUid: Long, accountPersonUid: Long, personUid: Long, contextRegistration: String): DataSource.Factory<Int, StatementWithSessionDetailDisplay>

    /**
     * One point of a report chart: the y value for an x label, split by subgroup.
     */
    class ReportData {
        // getResults fills these from result columns of the same names.
        var yAxis: Float = 0f
        var xAxis: String? = null
        var subgroup: String? = null
    }

}
