package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzWorkProgress

import io.ktor.client.call.TypeBase

//Class required for Ktor to know what the return type of the function being called is.

class ClazzWorkDaoRepoFindStudentProgressEnrolmentListType : TypeBase<List<ClazzEnrolmentWithClazzWorkProgress>>()
