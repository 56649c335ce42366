package com.mineza.door

import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.router.RouterNanoHTTPD

/**
 * One HTTP request to a responder; the DI context its instances are scoped to.
 */
class NanoHttpdCall(val uriResource: RouterNanoHTTPD.UriResource, val urlParams: Map<String, String>,
                    val session: NanoHTTPD.IHTTPSession)
