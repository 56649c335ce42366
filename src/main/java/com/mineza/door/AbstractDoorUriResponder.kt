/*
 * Gives every DAO responder the same answer to PUT, DELETE and any method besides GET and POST: an
 * empty plain-text 405 Method Not Allowed. Subclasses implement only get and post.
 */
package com.mineza.door

import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.router.RouterNanoHTTPD

/**
 * A DAO's HTTP responder: subclasses answer get and post; other methods are not allowed.
 */
abstract class AbstractDoorUriResponder : RouterNanoHTTPD.UriResponder {

    override fun put(uriResource: RouterNanoHTTPD.UriResource, urlParams: Map<String, String>,
                     session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response = methodNotAllowed()

    override fun delete(uriResource: RouterNanoHTTPD.UriResource, urlParams: Map<String, String>,
                        session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response = methodNotAllowed()

    override fun other(method: String, uriResource: RouterNanoHTTPD.UriResource, urlParams: Map<String, String>,
                       session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response = methodNotAllowed()

    /**
     * A new response is built on each call, with an empty body, so no response object is shared
     * between requests.
     */
    private fun methodNotAllowed() = NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.METHOD_NOT_ALLOWED,
        DoorConstants.MIME_TYPE_PLAIN, "")
}
