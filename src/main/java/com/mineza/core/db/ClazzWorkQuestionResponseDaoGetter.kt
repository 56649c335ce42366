/*
 * Maps a UmAppDatabase to its clazzWorkQuestionResponseDao, so the lookup can be passed around as
 * a plain function value.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.ClazzWorkQuestionResponseDao

object ClazzWorkQuestionResponseDaoGetter: (UmAppDatabase) -> ClazzWorkQuestionResponseDao {
    override fun invoke(db: UmAppDatabase): ClazzWorkQuestionResponseDao {
        return db.clazzWorkQuestionResponseDao
    }
}
