/*
 * Type token that carries the DownloadJobSizeInfo type for Ktor generic calls.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.DownloadJobSizeInfo
import io.ktor.client.call.TypeBase

class RecursiveDownloadTotalsJobSizeInfoType: TypeBase<DownloadJobSizeInfo>()
