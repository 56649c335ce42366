/*
 * An open class with no members of its own, so it can be subclassed.
 */
package com.mineza.lib.db.entities

open class DownloadJob
