package com.mineza.core.controller

import com.mineza.lib.db.entities.Site
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Enter a site link: the link is checked by asking the site's server for its Site (Site/verify);
 * a site that answers leads to its login.
 */
class SiteEnterLinkPresenter(private val view: View, private val httpClient: HttpClient,
                             private val scope: CoroutineScope) {

    interface View {
        val siteLink: String?
        var linkError: Boolean
        var showProgress: Boolean
        fun goToLogin(serverUrl: String, site: Site)
        fun goToCreateSite()
    }

    fun handleClickNext() {
        checkLink(view.siteLink)
    }

    /**
     * The public library is the site whose link the setting [PROP_PUBLIC_LIBRARY] holds.
     */
    fun handleClickUsePublicLibrary() {
        checkLink(System.getProperty(PROP_PUBLIC_LIBRARY))
    }

    fun handleClickCreateNewSite() {
        view.goToCreateSite()
    }

    private fun checkLink(link: String?) {
        if(link.isNullOrBlank()) {
            view.linkError = true
            return
        }
        val serverUrl = normalize(link)
        view.linkError = false
        view.showProgress = true
        scope.launch {
            val site = try {
                withContext(Dispatchers.IO) { httpClient.get<Site>("${serverUrl}Site/verify") }
            }catch(e: Exception) {
                null
            }
            view.showProgress = false
            if(site != null) {
                view.goToLogin(serverUrl, site)
            }else {
                view.linkError = true
            }
        }
    }

    companion object {

        /**
         * System property with the link of the public library site.
         */
        const val PROP_PUBLIC_LIBRARY = "mineza.site.publiclibrary"

        /**
         * The link as the server's base url: with a scheme (http when none is given) and ending in /.
         */
        fun normalize(link: String): String {
            val trimmed = link.trim()
            val withScheme = if(trimmed.contains("://")) trimmed else "http://$trimmed"
            return if(withScheme.endsWith("/")) withScheme else "$withScheme/"
        }

    }
}
