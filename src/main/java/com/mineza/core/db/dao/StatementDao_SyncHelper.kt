/*
 * Declares suspend bulk replaces for StatementEntity and for Person, VerbEntity and XLangMapEntry,
 * the tables StatementDao's queries join, each paired with a replace for its _trk tracker rows.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.Person_trk
import com.mineza.lib.db.entities.StatementEntity
import com.mineza.lib.db.entities.StatementEntity_trk
import com.mineza.lib.db.entities.VerbEntity
import com.mineza.lib.db.entities.VerbEntity_trk
import com.mineza.lib.db.entities.XLangMapEntry
import com.mineza.lib.db.entities.XLangMapEntry_trk

interface StatementDao_SyncHelper {

    /**
     * StatementDao_UriResponder obtains an implementation from init parameter 3 and passes it to
     * every handler.
     */
    suspend fun _replaceStatementEntity(entityList: List<StatementEntity>)

    suspend fun _replaceStatementEntity_trk(entityTrackerList: List<StatementEntity_trk>)

    suspend fun _replacePerson(entityList: List<Person>)

    suspend fun _replacePerson_trk(entityTrackerList: List<Person_trk>)

    suspend fun _replaceVerbEntity(entityList: List<VerbEntity>)

    suspend fun _replaceVerbEntity_trk(entityTrackerList: List<VerbEntity_trk>)

    suspend fun _replaceXLangMapEntry(entityList: List<XLangMapEntry>)

    suspend fun _replaceXLangMapEntry_trk(entityTrackerList: List<XLangMapEntry_trk>)
}
