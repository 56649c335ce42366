package com.mineza.core.controller

import com.mineza.core.account.UmAccountManager
import com.mineza.lib.db.entities.UmAccount

/**
 * The accounts on this device: switch to one, sign out of the active one, delete another, add one.
 */
class AccountListPresenter(private val view: View, private val accountManager: UmAccountManager) {

    interface View {
        fun showAccounts(accounts: List<UmAccount>, activeAccount: UmAccount?)
        fun goToSiteStart()
        fun goToSiteLink()
        fun goToAddAccount()
        fun goToProfile(personUid: Long)
        fun showAbout()
    }

    fun onCreate() {
        view.showAccounts(accountManager.accounts, accountManager.activeAccount)
    }

    fun handleClickAccount(account: UmAccount) {
        accountManager.activate(account)
        view.goToSiteStart()
    }

    fun handleClickProfile(personUid: Long) {
        view.goToProfile(personUid)
    }

    /**
     * Signs out of the account; the site link screen follows, to sign in again or to another site.
     */
    fun handleClickLogout(account: UmAccount) {
        accountManager.remove(account)
        view.goToSiteLink()
    }

    /**
     * Opens the site link screen, where signing in adds an account and makes it active.
     */
    fun handleClickAddAccount() {
        view.goToAddAccount()
    }

    fun handleClickDeleteAccount(account: UmAccount) {
        accountManager.remove(account)
        view.showAccounts(accountManager.accounts, accountManager.activeAccount)
    }

    fun handleClickAbout() {
        view.showAbout()
    }
}
