package com.mineza.port.android.view.binding

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Lets the user choose the picture of an image view (ImageViewBindingsKt.setImageViewLifecycleObserver):
 * a click on the view opens the system's image picker from fragment, whose onActivityResult hands the
 * result here; the picture chosen becomes the view's image file path (ImageViewBindingsKt.getRealImageFilePath).
 * Observe the fragment's lifecycle with it, so the view is let go when the fragment is destroyed.
 */
class ImageViewLifecycleObserver2(private val fragment: Fragment, private val requestCode: Int)
    : LifecycleEventObserver {

    var imageView: ImageView? = null

    fun openPicker() {
        fragment.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode)
    }

    /**
     * Takes the picker's result; true when it was this observer's request.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != this.requestCode) return false
        val uri = data?.data
        val view = imageView
        if (resultCode == Activity.RESULT_OK && uri != null && view != null) {
            view.setImageFilePathFromUser(uri.toString())
        }
        return true
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) imageView = null
    }

}
