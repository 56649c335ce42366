package com.mineza.port.android.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.mineza.core.db.UmAppDatabase
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * Arguments of the people screens (strings, as MainActivity.open passes them).
 */
object PeopleArgs {

    const val PERSON_UID = "personUid"

    /**
     * The person signed in, whose permissions decide what the screens show.
     */
    const val ACCOUNT_PERSON_UID = "accountPersonUid"

    const val CLAZZ_UID = "clazzUid"

    const val CLAZZ_ROLE = "clazzRole"

    const val GROUP_UID = "groupUid"

    const val CONTENT_ENTRY_UID = "contentEntryUid"

}

/**
 * The app's database for the queries the screens run themselves: the read-only wrapper (DI tag 3),
 * which refuses single writes of syncable entities.
 */
internal fun Fragment.appDatabase(): UmAppDatabase =
    (requireContext().applicationContext as DIAware).di.direct.instance(tag = 3)

/**
 * The repository (DI tag 2) the screens save through, so that their changes are synced.
 */
internal fun Fragment.appRepository(): UmAppDatabase =
    (requireContext().applicationContext as DIAware).di.direct.instance(tag = 2)

internal fun Bundle?.longArg(name: String): Long = this?.getString(name)?.toLongOrNull() ?: 0L

internal fun Fragment.mainActivity(): MainActivity = requireActivity() as MainActivity

/**
 * Opens the screen named className (a fragment of another part of the program) with args.
 */
internal fun Fragment.openByName(className: String, args: Map<String, String>) {
    val screen = parentFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, className)
    mainActivity().open(screen, args)
}
