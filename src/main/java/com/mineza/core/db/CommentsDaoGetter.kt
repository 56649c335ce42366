/*
 * Function object that returns the commentsDao of whichever UmAppDatabase it is invoked with.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.CommentsDao

object CommentsDaoGetter: (UmAppDatabase) -> CommentsDao {
    override fun invoke(db: UmAppDatabase): CommentsDao {
        return db.commentsDao
    }
}
