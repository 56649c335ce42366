package com.mineza.core.db.dao

import com.mineza.door.RepositoryLoadHelper

// Returns the request result, or Unit when the request failed
private suspend fun RepositoryLoadHelper<*>.doRequestOrLogFailure(): Any? =
  try {
    // Any exception is printed and swallowed, so callers get Unit instead.
    doRequest()
  }catch(e: Exception) {
    println("Caught doRequest exception: $e")
  }
