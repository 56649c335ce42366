/*
 * Edits one reason for leaving. onCreate loads it, or a blank LeavingReason for uid 0, with the
 * fields disabled meanwhile. handleClickSave checks the title, writes it through repo and hands
 * the saved reason back through finishWithResult. Both steps run in the given scope.
 */
package com.mineza.core.controller

import com.mineza.core.db.UmAppDatabase
import com.mineza.core.generated.locale.MessageID
import com.mineza.lib.db.entities.LeavingReason
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The screen that edits a reason for leaving.
 */
interface LeavingReasonEditView {

    var entity: LeavingReason?

    var reasonTitleError: String?

    var fieldsEnabled: Boolean

    /**
     * This receives the saved reason with its uid already set, so the caller can use it at once.
     */
    fun finishWithResult(leavingReason: LeavingReason)

}

/**
 * Edits a reason for leaving (leavingReasonUid, 0 for a new one); its title is required.
 */
class LeavingReasonEditPresenter(private val view: LeavingReasonEditView, private val db: UmAppDatabase,
                                 private val repo: UmAppDatabase,
                                 private val leavingReasonUid: Long, private val scope: CoroutineScope,
                                 private val getText: (Int) -> String) {

    fun onCreate() {
        view.fieldsEnabled = false
        scope.launch {
            view.entity = (if (leavingReasonUid != 0L) db.leavingReasonDao.findByUidAsync(leavingReasonUid) else null)
                ?: LeavingReason()
            view.fieldsEnabled = true
        }
    }

    fun handleClickSave(leavingReason: LeavingReason) {
        // A null or blank title shows the required-field text and writes nothing. The error is
        // cleared on the next valid save.
        if (leavingReason.leavingReasonTitle.isNullOrBlank()) {
            view.reasonTitleError = getText(MessageID.field_required_prompt)
            return
        }
        view.reasonTitleError = null
        view.fieldsEnabled = false
        scope.launch {
            // Uid 0 is a new reason. The uid returned by the insert is stored before
            // finishWithResult passes the reason on.
            if (leavingReason.leavingReasonUid == 0L) {
                leavingReason.leavingReasonUid = repo.leavingReasonDao.insertAsync(leavingReason)
            } else {
                repo.leavingReasonDao.updateAsync(leavingReason)
            }
            view.finishWithResult(leavingReason)
        }
    }

}
