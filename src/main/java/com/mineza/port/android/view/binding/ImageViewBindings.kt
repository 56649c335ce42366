@file:JvmName("ImageViewBindingsKt")

package com.mineza.port.android.view.binding

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat
import androidx.databinding.InverseBindingListener
import com.mineza.lib.db.entities.PersonWithSessionsDisplay
import com.mineza.port.android.view.util.ForeignKeyAttachmentUriAdapter
import com.qualetec.mineza.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ContentEntryProgress.contentEntryProgressStatusFlag bits: the content was completed, passed, failed.
 */
private const val PROGRESS_FLAG_COMPLETED = 1
private const val PROGRESS_FLAG_PASSED = 2
private const val PROGRESS_FLAG_FAILED = 4

/**
 * What an image view shows: a file (imageFilePath, told to listener when the user picks one), or the file
 * attached to the entity whose key is foreignKey (found by foreignKeyAdapter; none shows placeholder, or
 * hides the view with autoHide), or a drawable looked up by lookupKey in lookupMap.
 */
private class ImageState {
    var imageFilePath: String? = null
    var listener: InverseBindingListener? = null
    var placeholder: Drawable? = null
    var foreignKey: Long = 0L
    var foreignKeyAdapter: ForeignKeyAttachmentUriAdapter? = null
    var autoHide: Boolean = false
    var lookupJob: Job? = null
    var lookupKey: Int? = null
    var lookupMap: Map<Int, Int>? = null
    var lookupFallback: Int? = null
}

private fun ImageView.imageState(): ImageState =
    getTag(R.id.tag_image_state) as? ImageState ?: ImageState().also { setTag(R.id.tag_image_state, it) }

private fun ImageView.loadBitmap(path: String): Bitmap? = try {
    if (path.contains(":/")) {
        context.contentResolver.openInputStream(Uri.parse(path))?.use { BitmapFactory.decodeStream(it) }
    } else {
        BitmapFactory.decodeFile(path)
    }
} catch (e: Exception) {
    null
}

/**
 * Shows the picture in the file (a path or a uri); none, or one that cannot be read, shows the placeholder.
 */
private fun ImageView.showFile(path: String?, placeholder: Drawable?): Boolean {
    val bitmap = if (path.isNullOrEmpty()) null else loadBitmap(path)
    if (bitmap != null) setImageBitmap(bitmap) else setImageDrawable(placeholder)
    return bitmap != null
}

/**
 * Shows the picture in the file at imageFilePath (a path or a uri); none shows the placeholder.
 */
fun ImageView.setImageFilePath(imageFilePath: String?, placeholder: Drawable?) {
    val state = imageState()
    state.imageFilePath = imageFilePath
    state.placeholder = placeholder
    showFile(imageFilePath, placeholder)
}

/**
 * The user chose a picture: show it and tell the two-way listener.
 */
internal fun ImageView.setImageFilePathFromUser(imageFilePath: String) {
    val state = imageState()
    setImageFilePath(imageFilePath, state.placeholder)
    state.listener?.onChange()
}

/**
 * Two-way binding: listener is told when the user chooses a picture (read it with getRealImageFilePath).
 */
fun ImageView.getImageFilePath(listener: InverseBindingListener?) {
    imageState().listener = listener
}

/**
 * The path or uri of the picture shown.
 */
fun ImageView.getRealImageFilePath(): String? = imageState().imageFilePath

/**
 * A click on the view lets the user choose its picture through observer.
 */
fun ImageView.setImageViewLifecycleObserver(observer: ImageViewLifecycleObserver2?) {
    observer?.imageView = this
    setOnClickListener { observer?.openPicker() }
}

private fun ImageView.lookUpForeignKey() {
    val state = imageState()
    val adapter = state.foreignKeyAdapter ?: return
    val foreignKey = state.foreignKey
    state.lookupJob?.cancel()
    state.lookupJob = GlobalScope.launch(Dispatchers.Main) {
        val uri = withContext(Dispatchers.IO) { adapter.getAttachmentUri(foreignKey, context.applicationContext) }
        val shown = showFile(uri, state.placeholder)
        state.imageFilePath = uri
        if (state.autoHide) visibility = if (shown) View.VISIBLE else View.GONE
    }
}

/**
 * Shows the file attached to the entity whose key is foreignKey (found by setImageForeignKeyAdapter's adapter).
 */
fun ImageView.setImageForeignKey(foreignKey: Long) {
    imageState().foreignKey = foreignKey
    lookUpForeignKey()
}

/**
 * What finds the file attached to the entity of setImageForeignKey.
 */
fun ImageView.setImageForeignKeyAdapter(adapter: ForeignKeyAttachmentUriAdapter?) {
    imageState().foreignKeyAdapter = adapter
    lookUpForeignKey()
}

/**
 * When true, the view is hidden while the entity of setImageForeignKey has no picture.
 */
fun ImageView.setImageForeignKeyAutoHide(autoHide: Boolean) {
    imageState().autoHide = autoHide
}

/**
 * Shown while the entity of setImageForeignKey has no picture.
 */
fun ImageView.imageForeignKeyPlaceholder(placeholder: Drawable?) {
    val state = imageState()
    state.placeholder = placeholder
    if (state.imageFilePath == null) setImageDrawable(placeholder)
}

private fun ImageView.showLookup() {
    val state = imageState()
    val resId = state.lookupKey?.let { state.lookupMap?.get(it) } ?: state.lookupFallback
    if (resId != null) setImageResource(resId) else setImageDrawable(null)
}

/**
 * The key whose drawable (in setImageLookupMap's map) is shown.
 */
fun ImageView.setImageLookupKey(key: Int) {
    imageState().lookupKey = key
    showLookup()
}

/**
 * The drawables to show by key (setImageLookupKey), and the one shown for a key not in the map.
 */
fun ImageView.setImageLookupMap(map: Map<Int, Int>?, fallbackResId: Int?) {
    val state = imageState()
    state.lookupMap = map
    state.lookupFallback = fallbackResId
    showLookup()
}

/**
 * Tints the view by an attendance rate (0 to 1): green from 0.8, orange from 0.6, else red.
 */
fun ImageView.setAttendanceTint(attendance: Float) {
    val color = when {
        attendance >= 0.8f -> Color.parseColor("#4CAF50")
        attendance >= 0.6f -> Color.parseColor("#FF9800")
        else -> Color.parseColor("#F44336")
    }
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
}

/**
 * A tick for content passed or completed, a cross for content failed; hidden when it has no result.
 */
fun ImageView.setIconOnStatusFlag(statusFlag: Int) {
    val resId = when {
        statusFlag and PROGRESS_FLAG_FAILED != 0 -> android.R.drawable.ic_delete
        statusFlag and (PROGRESS_FLAG_PASSED or PROGRESS_FLAG_COMPLETED) != 0 -> android.R.drawable.checkbox_on_background
        else -> null
    }
    visibility = if (resId == null) View.GONE else View.VISIBLE
    if (resId != null) setImageResource(resId)
}

/**
 * A tick when the session has a result (it ran to its end), else hidden.
 */
fun ImageView.isContentCompleteImage(session: PersonWithSessionsDisplay?) {
    val complete = session != null && session.resultMax > 0
    visibility = if (complete) View.VISIBLE else View.GONE
    if (complete) setImageResource(android.R.drawable.checkbox_on_background)
}
