package com.mineza.port.android.view

import com.mineza.core.db.UmAppDatabase
import com.qualetec.mineza.MinezaApplication
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RuntimeEnvironment

/**
 * The app's database (DI tag 1), under the read-only wrapper the screens read through and the
 * repository they save through.
 */
object SettingsTestDatabase {

    @JvmStatic
    fun appDatabase(): UmAppDatabase =
        (RuntimeEnvironment.getApplication() as MinezaApplication).di.direct.instance(tag = 1)

}
