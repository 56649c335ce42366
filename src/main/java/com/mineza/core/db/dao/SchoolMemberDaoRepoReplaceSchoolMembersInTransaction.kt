/*
 * Replaces the given school member rows through the sync helper inside one transaction on the
 * passed database, so the batch commits or fails together.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import com.mineza.lib.db.entities.SchoolMemberWithPerson

internal suspend fun SchoolMemberDao_Repo.replaceSchoolMembersInTransaction(db: RoomDatabase, seSchoolMember: List<SchoolMemberWithPerson>): Unit {
            db.withTransaction {
                _syncHelper._replaceSchoolMember(seSchoolMember)
                }
        }
