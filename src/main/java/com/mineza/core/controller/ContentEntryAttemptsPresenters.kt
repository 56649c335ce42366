package com.mineza.core.controller

import androidx.paging.DataSource
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.PersonWithAttemptsSummary
import com.mineza.lib.db.entities.PersonWithSessionsDisplay
import com.mineza.lib.db.entities.StatementWithSessionDetailDisplay

/**
 * A screen that shows a list of rows (T) and opens the screen of a row.
 */
interface ContentEntryAttemptsView<T> {

    fun showList(list: DataSource.Factory<Int, T>)

}

/**
 * The people who made attempts at a content entry (entryUid), as the person signed in
 * (accountPersonUid) may see them (all for an admin, else only their own); a person opens their
 * sessions.
 */
class ContentEntryDetailAttemptsListPresenter(
    private val view: View,
    private val db: UmAppDatabase,
    private val entryUid: Long,
    private val accountPersonUid: Long
) {

    interface View : ContentEntryAttemptsView<PersonWithAttemptsSummary> {
        fun openSessions(personUid: Long)
    }

    fun onCreate() {
        view.showList(db.statementDao.findPersonsWithContentEntryAttempts(entryUid, accountPersonUid, "%",
            PersonListPresenter.SORT_FIRST_NAMES_ASC))
    }

    fun onClickPersonWithStatementDisplay(person: PersonWithAttemptsSummary?) {
        person?.also { view.openSessions(it.personUid) }
    }
}

/**
 * The sessions (statements grouped by registration) of one person (personUid) at a content entry;
 * a session opens its statements.
 */
class SessionListPresenter(
    private val view: View,
    private val db: UmAppDatabase,
    private val entryUid: Long,
    private val personUid: Long,
    private val accountPersonUid: Long
) {

    interface View : ContentEntryAttemptsView<PersonWithSessionsDisplay> {
        fun openStatements(contextRegistration: String)
    }

    fun onCreate() {
        view.showList(db.statementDao.findSessionsForPerson(entryUid, accountPersonUid, personUid))
    }

    fun onClickPersonWithSessionDisplay(session: PersonWithSessionsDisplay?) {
        session?.contextRegistration?.also { view.openStatements(it) }
    }
}

/**
 * The statements of one session (contextRegistration) of a person at a content entry, latest first.
 */
class StatementListPresenter(
    private val view: ContentEntryAttemptsView<StatementWithSessionDetailDisplay>,
    private val db: UmAppDatabase,
    private val entryUid: Long,
    private val personUid: Long,
    private val contextRegistration: String,
    private val accountPersonUid: Long
) {

    fun onCreate() {
        view.showList(db.statementDao.findSessionDetailForPerson(entryUid, accountPersonUid, personUid,
            contextRegistration))
    }
}

/**
 * The uids of the xAPI verbs the program knows (VerbEntity.verbUid).
 */
object StatementVerbs {

    const val VERB_COMPLETED_UID = 10002L

    const val VERB_PASSED_UID = 10003L

    const val VERB_FAILED_UID = 10004L

    const val VERB_ANSWERED_UID = 10005L

    const val VERB_PROGRESSED_UID = 10006L

}
