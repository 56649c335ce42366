package com.mineza.core.util.ext

import com.mineza.core.controller.ClazzEnrolmentEditPresenter
import com.mineza.core.controller.ClazzMemberListPresenter
import com.mineza.core.controller.EntityRoleEditPresenter
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.ClazzEnrolment
import com.mineza.lib.db.entities.EntityRole
import com.mineza.lib.db.entities.Role

/**
 * The role a class's teachers get over it: see the class and its people, edit it, add students, take
 * attendance, set and see assignments (Role.rolePermissions bits as RoleEditPresenter names them).
 */
const val CLAZZ_TEACHER_ROLE_NAME = "Teacher"

const val CLAZZ_TEACHER_PERMISSIONS = 1L or 4L or 16L or 32L or 64L or 4096L or 8192L or 16384L or 262144L

/**
 * The role a class's students get over it: see the class and its assignments.
 */
const val CLAZZ_STUDENT_ROLE_NAME = "Student"

const val CLAZZ_STUDENT_PERMISSIONS = 1L or 32L

/**
 * Enrols personUid in the class clazzUid as role (ClazzEnrolment.ROLE_STUDENT or
 * ClazzMemberListPresenter.ROLE_TEACHER) from now on, writing through this database (the repository):
 * the enrolment that the class's member list and counts read, and, for a person with their own group,
 * the class's teacher or student role over the class (an EntityRole, the role made the first time it is
 * needed), through which the class list shows them the class.
 */
suspend fun UmAppDatabase.enrolPersonIntoClazz(personUid: Long, clazzUid: Long, role: Int) {
    clazzEnrolmentDao.insertAsync(ClazzEnrolment().apply {
        clazzEnrolmentPersonUid = personUid
        clazzEnrolmentClazzUid = clazzUid
        clazzEnrolmentRole = role
        clazzEnrolmentDateJoined = System.currentTimeMillis()
        clazzEnrolmentDateLeft = Long.MAX_VALUE
        clazzEnrolmentActive = true
        clazzEnrolmentOutcome = ClazzEnrolmentEditPresenter.OUTCOME_IN_PROGRESS
    })

    val groupUid = personDao.findByUidAsync(personUid)?.personGroupUid ?: 0L
    if (groupUid == 0L) return
    val teacher = role == ClazzMemberListPresenter.ROLE_TEACHER
    val roleName = if (teacher) CLAZZ_TEACHER_ROLE_NAME else CLAZZ_STUDENT_ROLE_NAME
    val clazzRole = roleDao.findByName(roleName) ?: Role().apply {
        this.roleName = roleName
        rolePermissions = if (teacher) CLAZZ_TEACHER_PERMISSIONS else CLAZZ_STUDENT_PERMISSIONS
        roleActive = true
        roleUid = roleDao.insertAsync(this)
    }
    if (entityRoleDao.findByEntitiyAndPersonGroupAndRole(EntityRoleEditPresenter.TABLE_ID_CLAZZ, clazzUid,
            groupUid, clazzRole.roleUid).isEmpty()) {
        entityRoleDao.insertAsync(EntityRole().apply {
            erTableId = EntityRoleEditPresenter.TABLE_ID_CLAZZ
            erEntityUid = clazzUid
            erGroupUid = groupUid
            erRoleUid = clazzRole.roleUid
            erActive = true
        })
    }
}
