package com.mineza.core.util.ext

import com.mineza.core.controller.ClazzEnrolmentEditPresenter
import com.mineza.core.controller.ClazzListPresenter
import com.mineza.core.controller.ClazzMemberListPresenter
import com.mineza.core.controller.EntityRoleEditPresenter
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.ClazzEnrolment
import com.mineza.lib.db.entities.EntityRole
import com.mineza.lib.db.entities.PersonGroup
import com.mineza.lib.db.entities.PersonGroupMember
import com.mineza.lib.db.entities.Role

/**
 * The role a class's students group holds on the class: it may see the class (the class list), its
 * assignments and the people in it (the class's member lists).
 */
const val ROLE_NAME_STUDENT = "Student"

const val ROLE_PERMISSIONS_STUDENT = ClazzListPresenter.PERMISSION_CLAZZ_SELECT or 32L or 64L

/**
 * The role a class's teachers group holds on the class: see the class and its people, edit it, add
 * students, take attendance, set and see assignments (Role.rolePermissions bits as RoleEditPresenter names them).
 */
const val ROLE_NAME_TEACHER = "Teacher"

const val ROLE_PERMISSIONS_TEACHER = 1L or 4L or 16L or 32L or 64L or 4096L or 8192L or 16384L or 262144L

/**
 * Enrols the person personUid in the class clazzUid from now on with role (ClazzEnrolment.clazzEnrolmentRole),
 * as the class's screens do: the ClazzEnrolment that the class's member lists read and, for a student or a
 * teacher, membership of the class's students or teachers group (Clazz.clazzStudentsPersonGroupUid,
 * clazzTeachersPersonGroupUid), whose EntityRole on the class lets the class list
 * (ClazzDao.findClazzesWithPermission) show it. The group, its EntityRole and the role are made the first
 * time they are needed. Reads through this database (the read-only wrapper), saves through repo. A person
 * with an active enrolment in the class keeps it (it is returned) and nothing is added.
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
    addPersonToClazzGroup(repo, personUid, clazzUid, role)
    return enrolment
}

/**
 * Gives the person personUid, a student or a teacher (role) of the class clazzUid, membership of the class's
 * students or teachers group, as enrolPersonIntoClazz does (also when a pending student is accepted); other
 * roles get none.
 */
suspend fun UmAppDatabase.addPersonToClazzGroup(repo: UmAppDatabase, personUid: Long, clazzUid: Long, role: Int) {
    val clazz = clazzDao.findByUidAsync(clazzUid)
    val teacher = role == ClazzMemberListPresenter.ROLE_TEACHER
    if ((role != ClazzEnrolment.ROLE_STUDENT && !teacher) || clazz == null) return

    var groupUid = if (teacher) clazz.clazzTeachersPersonGroupUid else clazz.clazzStudentsPersonGroupUid
    if (groupUid == 0L) {
        groupUid = repo.personDao.insertPersonGroup(PersonGroup().apply {
            groupName = "${clazz.clazzName} ${if (teacher) "teachers" else "students"}"
            groupActive = true
        })
        if (teacher) clazz.clazzTeachersPersonGroupUid = groupUid else clazz.clazzStudentsPersonGroupUid = groupUid
        repo.clazzDao.updateAsync(clazz)
        val name = if (teacher) ROLE_NAME_TEACHER else ROLE_NAME_STUDENT
        val permissions = if (teacher) ROLE_PERMISSIONS_TEACHER else ROLE_PERMISSIONS_STUDENT
        val clazzRole = roleDao.findByPermissionAndNameAsync(permissions, name)?.firstOrNull() ?: Role().apply {
            roleName = name
            rolePermissions = permissions
            roleActive = true
            roleUid = repo.roleDao.insertAsync(this)
        }
        repo.entityRoleDao.insertAsync(EntityRole().apply {
            erTableId = EntityRoleEditPresenter.TABLE_ID_CLAZZ
            erEntityUid = clazzUid
            erGroupUid = groupUid
            erRoleUid = clazzRole.roleUid
            erActive = true
        })
    }
    if (personGroupMemberDao.checkPersonBelongsToGroup(groupUid, personUid).isEmpty()) {
        repo.personDao.insertPersonGroupMember(PersonGroupMember().apply {
            groupMemberPersonUid = personUid
            groupMemberGroupUid = groupUid
            groupMemberActive = true
        })
    }
}
