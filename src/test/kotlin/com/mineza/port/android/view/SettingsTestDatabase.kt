package com.mineza.port.android.view

import com.mineza.core.db.UmAppDatabase
import com.qualetec.mineza.MinezaApplication
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RuntimeEnvironment

/**
 * The database the screens read and write: the app's, from its DI.
 */
object SettingsTestDatabase {

    @JvmStatic
    fun appDatabase(): UmAppDatabase =
        (RuntimeEnvironment.getApplication() as MinezaApplication).di.direct.instance(tag = 1)

}
