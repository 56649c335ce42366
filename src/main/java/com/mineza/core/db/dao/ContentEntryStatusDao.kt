package com.mineza.core.db.dao

import androidx.room.Dao
import com.mineza.lib.db.entities.ContentEntryStatus

@Dao
abstract class ContentEntryStatusDao : BaseDao<ContentEntryStatus>
