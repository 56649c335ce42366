package com.mineza.door.annotation

/**
 * Marks a DAO that has a repository (_Repo) over it.
 */
@Target(AnnotationTarget.CLASS)
annotation class Repository
