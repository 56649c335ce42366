package com.mineza.core.db.dao

import androidx.room.Dao

/**
 * Adds no members to SiteTermsDao_KtorHelper. Room generates SiteTermsDao_KtorHelperMaster_Impl for the
 * database getter _SiteTermsDao_KtorHelperMaster().
 */
@Dao
abstract class SiteTermsDao_KtorHelperMaster : SiteTermsDao_KtorHelper {
}
