package com.mineza.core.db.dao

import androidx.room.Dao

/**
 * Adds no members to SiteTermsDao_KtorHelper. Room generates SiteTermsDao_KtorHelperLocal_Impl for the
 * database getter _SiteTermsDao_KtorHelperLocal().
 */
@Dao
abstract class SiteTermsDao_KtorHelperLocal : SiteTermsDao_KtorHelper {
}
