package com.mineza.door.entities

/**
 * A device (deviceId) to notify of changes to the table tableId.
 */
data class UpdateNotificationSummary(var deviceId: Int = 0, var tableId: Int = 0)
