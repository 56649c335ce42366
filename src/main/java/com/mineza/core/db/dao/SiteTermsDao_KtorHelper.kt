package com.mineza.core.db.dao

/**
 * Server-side query mirror of SiteTermsDao. No SiteTermsDao query is answered through it, so it declares no
 * members.
 */
interface SiteTermsDao_KtorHelper {
}
