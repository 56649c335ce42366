/*
 * Signs in with a username and password, or as a guest. handleLogin posts the credentials to the
 * site and makes the answered account active. It then syncs and opens the site's start screen,
 * turning each failure into an error text. inProgress is true only while a sign-in is under way.
 */
package com.mineza.core.controller

import com.mineza.core.account.UmAccountManager
import com.mineza.lib.db.entities.UmAccount
import io.ktor.client.HttpClient
import io.ktor.client.features.ClientRequestException
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.post
import io.ktor.http.Parameters
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Sign in to the site at serverUrl: the site's server checks the username and password
 * (auth/login); the account it answers becomes the active account, the device syncs with the site
 * (syncSignedIn) and the site's first screen opens.
 */
class Login2Presenter(private val view: View, private val httpClient: HttpClient,
                      private val accountManager: UmAccountManager, private val serverUrl: String,
                      private val scope: CoroutineScope, private val syncSignedIn: suspend () -> Unit) {

    interface View {
        var errorMessage: String?
        var inProgress: Boolean
        fun goToSiteStart()
        fun goToCreateAccount(serverUrl: String)
        fun messageWrongUsernameOrPassword(): String
        fun messageNetworkError(): String
        fun messageFieldRequired(): String
    }

    fun handleLogin(username: String?, password: String?) {
        // The username must have non-blank text. The password only has to be non-empty, so a
        // password of spaces passes.
        if(username.isNullOrBlank() || password.isNullOrEmpty()) {
            view.errorMessage = view.messageFieldRequired()
            return
        }
        view.errorMessage = null
        view.inProgress = true
        scope.launch {
            try {
                val account = withContext(Dispatchers.IO) {
                    // serverUrl is joined directly with auth/login, so it has to end with a slash.
                    httpClient.post<UmAccount>("${serverUrl}auth/login") {
                        body = FormDataContent(Parameters.build {
                            append("username", username.trim())
                            append("password", password)
                        })
                    }
                }
                // The account is given serverUrl before addAndActivate, so the active account
                // records the site it belongs to.
                account.endpointUrl = serverUrl
                accountManager.addAndActivate(account)
                // runCatching swallows a failed sync: the person stays signed in and still reaches
                // the start screen.
                withContext(Dispatchers.IO) { runCatching { syncSignedIn() } }
                view.inProgress = false
                view.goToSiteStart()
            }catch(e: CancellationException) {
                throw e
            }catch(e: ClientRequestException) {
                view.inProgress = false
                view.errorMessage = view.messageWrongUsernameOrPassword()
            }catch(e: Exception) {
                view.inProgress = false
                view.errorMessage = view.messageNetworkError()
            }
        }
    }

    fun handleCreateAccount() {
        view.goToCreateAccount(serverUrl)
    }

    /**
     * A guest is an account without a person (personUid 0) on the site.
     */
    fun handleConnectAsGuest() {
        accountManager.addAndActivate(UmAccount().apply {
            username = GUEST_USERNAME
            endpointUrl = serverUrl
        })
        view.goToSiteStart()
    }

    companion object {

        const val GUEST_USERNAME = "guest"

    }
}
