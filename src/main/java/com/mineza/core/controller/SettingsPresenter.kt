package com.mineza.core.controller

import com.mineza.core.view.SettingsView

/**
 * The settings screen: a row for each list an administrator manages; a click on a row opens its list.
 */
class SettingsPresenter(private val view: SettingsView) {

    fun onCreate() {
        view.holidayCalendarVisible = true
        view.rolesVisible = true
        view.workspaceSettingsVisible = true
        view.reasonLeavingVisible = true
        view.langListVisible = true
    }

    fun goToHolidayCalendarList() = view.showHolidayCalendarList()

    fun goToRolesList() = view.showRoleList()

    fun handleClickWorkspace() = view.showWorkspace()

    fun handleClickLeavingReason() = view.showLeavingReasonList()

    fun handleClickLangList() = view.showLanguageList()

}
