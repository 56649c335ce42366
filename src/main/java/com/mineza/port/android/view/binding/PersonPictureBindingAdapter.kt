@file:JvmName("PersonPictureBindingAdapterKt")

package com.mineza.port.android.view.binding

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import com.mineza.core.db.UmAppDatabase
import com.mineza.port.android.view.util.ForeignKeyAttachmentUriAdapter
import com.qualetec.mineza.R
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * Finds a person's picture (PersonPicture.personPictureUri) by the person's uid, in the app's database
 * (the UmAppDatabase of tag 1 in the application's DI).
 */
private val PERSON_PICTURE_URI_ADAPTER = object : ForeignKeyAttachmentUriAdapter {
    override suspend fun getAttachmentUri(foreignKey: Long, context: Context): String? {
        val db: UmAppDatabase = (context.applicationContext as DIAware).di.direct.instance(tag = 1)
        return db.personPictureDao.findByPersonUidAsync(foreignKey)?.personPictureUri
    }
}

/**
 * Shows the picture of the person whose uid is personUid; a person without one shows the account icon,
 * or, with autoHide, hides the view.
 */
fun ImageView.setPersonPicture(personUid: Long, autoHide: Boolean?) {
    imageForeignKeyPlaceholder(AppCompatResources.getDrawable(context, R.drawable.ic_account_circle_black_24dp))
    setImageForeignKeyAutoHide(autoHide ?: false)
    setImageForeignKeyAdapter(PERSON_PICTURE_URI_ADAPTER)
    setImageForeignKey(personUid)
}
