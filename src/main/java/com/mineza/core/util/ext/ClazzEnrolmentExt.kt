package com.mineza.core.util.ext

import com.mineza.core.controller.ClazzEnrolmentEditPresenter
import com.mineza.core.controller.ClazzListPresenter
import com.mineza.core.controller.EntityRoleEditPresenter
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.ClazzEnrolment
import com.mineza.lib.db.entities.EntityRole
import com.mineza.lib.db.entities.PersonGroup
import com.mineza.lib.db.entities.PersonGroupMember
import com.mineza.lib.db.entities.Role

/**
 * The role a class's students group holds on the class: it may see the class (the class list) and the
 * people in it (the class's member lists).
 */
const val ROLE_NAME_STUDENT = "Student"

const val ROLE_PERMISSIONS_STUDENT = ClazzListPresenter.PERMISSION_CLAZZ_SELECT or 64L

/**
 * Enrols the person personUid in the class clazzUid from now on with role (ClazzEnrolment.clazzEnrolmentRole),
 * as the class's screens do: the ClazzEnrolment that the class's member lists read and, for a student,
 * membership of the class's students group (Clazz.clazzStudentsPersonGroupUid), whose EntityRole on the
 * class lets the class list (ClazzDao.findClazzesWithPermission) show it. The group, its EntityRole and the
 * Student role are made the first time they are needed. Reads through this database (the read-only
 * wrapper), saves through repo. A person with an active enrolment in progress in the class keeps it (it is
 * returned) and nothing is added.
 */
suspend fun UmAppDatabase.enrolPersonIntoClazz(repo: UmAppDatabase, personUid: Long, clazzUid: Long,
                                               role: Int): ClazzEnrolment {
    clazzEnrolmentDao.findByPersonUidAndClazzUidAsync(personUid, clazzUid)
        ?.takeIf { it.clazzEnrolmentActive }?.also { return it }
    val enrolment = ClazzEnrolment().apply {
        clazzEnrolmentPersonUid = personUid
        clazzEnrolmentClazzUid = clazzUid
        clazzEnrolmentRole = role
        clazzEnrolmentDateJoined = System.currentTimeMillis()
        clazzEnrolmentDateLeft = Long.MAX_VALUE
        clazzEnrolmentOutcome = ClazzEnrolmentEditPresenter.OUTCOME_IN_PROGRESS
        clazzEnrolmentActive = true
    }
    enrolment.clazzEnrolmentUid = repo.clazzEnrolmentDao.insertAsync(enrolment)
    val clazz = clazzDao.findByUidAsync(clazzUid)
    if (role != ClazzEnrolment.ROLE_STUDENT || clazz == null) return enrolment

    if (clazz.clazzStudentsPersonGroupUid == 0L) {
        clazz.clazzStudentsPersonGroupUid = repo.personDao.insertPersonGroup(PersonGroup().apply {
            groupName = "${clazz.clazzName} students"
            groupActive = true
        })
        repo.clazzDao.updateAsync(clazz)
        val studentRole = roleDao.findByPermissionAndNameAsync(ROLE_PERMISSIONS_STUDENT, ROLE_NAME_STUDENT)
            ?.firstOrNull() ?: Role().apply {
                roleName = ROLE_NAME_STUDENT
                rolePermissions = ROLE_PERMISSIONS_STUDENT
                roleActive = true
                roleUid = repo.roleDao.insertAsync(this)
            }
        repo.entityRoleDao.insertAsync(EntityRole().apply {
            erTableId = EntityRoleEditPresenter.TABLE_ID_CLAZZ
            erEntityUid = clazzUid
            erGroupUid = clazz.clazzStudentsPersonGroupUid
            erRoleUid = studentRole.roleUid
            erActive = true
        })
    }
    if (personGroupMemberDao.checkPersonBelongsToGroup(clazz.clazzStudentsPersonGroupUid, personUid).isEmpty()) {
        repo.personDao.insertPersonGroupMember(PersonGroupMember().apply {
            groupMemberPersonUid = personUid
            groupMemberGroupUid = clazz.clazzStudentsPersonGroupUid
            groupMemberActive = true
        })
    }
    return enrolment
}
