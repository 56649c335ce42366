@file:JvmName("PersonPictureBindingAdapterKt")

package com.mineza.port.android.view.binding

import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import com.mineza.port.android.view.PersonDetailFragment
import com.mineza.port.android.view.util.ForeignKeyAttachmentUriAdapter
import com.qualetec.mineza.R

/**
 * Finds a person's picture by the person's uid as the person screen does: a picture saved through the
 * repository is its file in the repository's attachments folder.
 */
private val PERSON_PICTURE_URI_ADAPTER: ForeignKeyAttachmentUriAdapter = PersonDetailFragment.FOREIGNKEYADAPTER_PERSON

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
