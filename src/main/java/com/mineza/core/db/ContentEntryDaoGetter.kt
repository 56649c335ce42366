/*
 * Function object mapping a UmAppDatabase to its contentEntryDao, reading that property on every
 * call.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.ContentEntryDao

object ContentEntryDaoGetter : (UmAppDatabase) -> ContentEntryDao {
    override fun invoke(db: UmAppDatabase): ContentEntryDao {
        return db.contentEntryDao
    }
}
