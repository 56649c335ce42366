package com.mineza.port.android.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.mineza.core.account.UmAccountManager
import com.mineza.core.db.UmAppDatabase
import com.mineza.core.db.UmAppDatabase_Repo
import io.ktor.client.HttpClient
import io.ktor.client.features.json.GsonSerializer
import io.ktor.client.features.json.JsonFeature
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import java.util.concurrent.Executor

/*
 * What the site, login and account screens share: a coroutine scope that runs on the main thread,
 * the app's database from its DI, the accounts on this device, and the HTTP client that asks sites.
 */

private val mainHandler = Handler(Looper.getMainLooper())

/**
 * A scope whose coroutines run on the main thread; presenters move their database and network work
 * to Dispatchers.IO.
 */
fun newUiScope(): CoroutineScope =
    CoroutineScope(SupervisorJob() + Executor { mainHandler.post(it) }.asCoroutineDispatcher())

val Fragment.appDatabase: UmAppDatabase
    get() = (requireContext().applicationContext as DIAware).di.direct.instance(tag = 3)

/**
 * Syncs the repository of the active account (DI tag 2) with its site: run after a sign-in, so the device
 * holds what the site gives the person before the screens go on.
 */
fun Fragment.syncActiveAccount(): suspend () -> Unit {
    val di = (requireContext().applicationContext as DIAware).di
    return { (di.direct.instance<UmAppDatabase>(tag = 2) as UmAppDatabase_Repo).sync() }
}

fun Context.accountManager() =
    UmAccountManager(getSharedPreferences(UmAccountManager.PREFS_NAME, Context.MODE_PRIVATE))

val Fragment.mainActivity: MainActivity
    get() = requireActivity() as MainActivity

/**
 * The client that asks a site's server, reading JSON with Gson.
 */
val siteHttpClient: HttpClient by lazy {
    HttpClient { install(JsonFeature) { serializer = GsonSerializer() } }
}
