package com.qualetec.mineza

import androidx.room.Room
import com.mineza.core.db.UmAppDatabase
import com.mineza.port.android.UmBaseApplication
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.bind
import org.kodein.di.singleton

/**
 * The app. Its DI holds the database under tag 1, opened with Room in the app's database folder on
 * the device.
 */
class MinezaApplication : UmBaseApplication(), DIAware {

    override val di: DI by DI.lazy {
        bind<UmAppDatabase>(tag = 1) with singleton {
            Room.databaseBuilder(this@MinezaApplication, UmAppDatabase::class.java, "UmAppDatabase").build()
        }
    }

}
