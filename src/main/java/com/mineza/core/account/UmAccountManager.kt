package com.mineza.core.account

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mineza.lib.db.entities.UmAccount

/**
 * The accounts signed in on this device and which of them is active, kept as JSON in prefs.
 * An account is known by its username at its site (endpointUrl).
 */
class UmAccountManager(private val prefs: SharedPreferences) {

    private val gson = Gson()

    val accounts: List<UmAccount>
        get() = gson.fromJson<List<UmAccount>>(prefs.getString(KEY_ACCOUNTS, null) ?: "[]",
            object : TypeToken<List<UmAccount>>() {}.type)

    val activeAccount: UmAccount?
        get() = accounts.firstOrNull { it.id == prefs.getString(KEY_ACTIVE, null) }

    /**
     * Adds the account (in place of one with the same username and site) and makes it active.
     */
    fun addAndActivate(account: UmAccount) {
        save(accounts.filter { it.id != account.id } + account, account.id)
    }

    fun activate(account: UmAccount) {
        prefs.edit().putString(KEY_ACTIVE, account.id).apply()
    }

    /**
     * Removes the account; when it was the active one, no account is active after.
     */
    fun remove(account: UmAccount) {
        val activeId = prefs.getString(KEY_ACTIVE, null)
        save(accounts.filter { it.id != account.id }, activeId.takeIf { it != account.id })
    }

    private fun save(list: List<UmAccount>, activeId: String?) {
        prefs.edit().putString(KEY_ACCOUNTS, gson.toJson(list)).putString(KEY_ACTIVE, activeId).apply()
    }

    private val UmAccount.id: String
        get() = "$username@$endpointUrl"

    companion object {

        const val PREFS_NAME = "accounts"

        private const val KEY_ACCOUNTS = "accounts"

        private const val KEY_ACTIVE = "active"

    }
}
