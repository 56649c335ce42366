package com.mineza.port.android.view

import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/*
 * What the screen tests share: database work off the main thread, and running the main looper until
 * a screen shows what a test waits for.
 */

internal fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

internal fun waitFor(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(20)
    }
}

/**
 * Runs block and fails with the first exception a thread of the app left uncaught meanwhile (on a device,
 * one that closes the app).
 */
internal fun failOnCrash(block: () -> Unit) {
    val crashes = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
    val before = Thread.getDefaultUncaughtExceptionHandler()
    Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
    try {
        block()
    } finally {
        Thread.setDefaultUncaughtExceptionHandler(before)
    }
    crashes.firstOrNull()?.also { throw AssertionError("uncaught exception", it) }
}
