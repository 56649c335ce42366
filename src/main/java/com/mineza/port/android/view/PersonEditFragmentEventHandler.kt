package com.mineza.port.android.view

/**
 * The screens that edit a person (PersonEditFragment) and their account (PersonAccountEditFragment),
 * as their bindings know them.
 */
interface PersonEditFragmentEventHandler
