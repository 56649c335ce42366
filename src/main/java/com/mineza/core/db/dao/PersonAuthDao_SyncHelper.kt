/*
 * Declares a marker interface with no members.
 */
package com.mineza.core.db.dao

interface PersonAuthDao_SyncHelper
