/*
 * Suspending helper that forwards the person uid, content entry uid and permission to
 * personHasPermissionWithContentEntry.
 */
package com.mineza.core.db.dao

/**
 * All three arguments go through unchanged, and the result is returned as is.
 */
suspend fun ContentEntryDao.personHasPermissionWithContentEntryResult(accountPersonUid: Long, contentEntryUid: Long, permission: Long) = personHasPermissionWithContentEntry(accountPersonUid = accountPersonUid, contentEntryUid = contentEntryUid, permission = permission)
