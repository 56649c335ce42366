package com.mineza.core.view

/**
 * The settings screen: which of its rows show, and the lists its rows open.
 */
interface SettingsView {

    var holidayCalendarVisible: Boolean

    var rolesVisible: Boolean

    var workspaceSettingsVisible: Boolean

    var reasonLeavingVisible: Boolean

    var langListVisible: Boolean

    fun showHolidayCalendarList()

    fun showRoleList()

    fun showWorkspace()

    fun showLeavingReasonList()

    fun showLanguageList()

}
