package com.mineza.core.controller

/**
 * The screen that shows the link to join a class.
 */
interface InviteViaLinkView {

    var link: String?

    var code: String?

    var entityName: String?

    fun copyToClipboard(text: String)

    fun shareText(text: String)

}

/**
 * Makes the link that opens the screen to join with the code (JoinWithCode) on the site endpoint,
 * and copies or shares it.
 */
class InviteViaLinkPresenter(private val view: InviteViaLinkView, private val endpoint: String,
                             private val code: String, private val entityName: String) {

    fun onCreate() {
        view.code = code
        view.entityName = entityName
        view.link = "${endpoint.trimEnd('/')}/JoinWithCode?code=$code"
    }

    fun handleClickCopyLink(link: String?) {
        link?.also { view.copyToClipboard(it) }
    }

    fun handleClickShareLink(link: String?) {
        link?.also { view.shareText(it) }
    }

}
