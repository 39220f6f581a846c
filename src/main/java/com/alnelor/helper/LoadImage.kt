package com.alnelor.helper

import android.content.Context
import android.widget.ImageView
import com.squareup.picasso.Picasso

/**
 * Loads images from their URL into image views with Picasso.
 */
class LoadImage(context: Context) {

    private val picasso = picasso(context)

    fun LoadImageNoProgressPicasso(url: String?, iv: ImageView) {
        picasso.load(url).into(iv)
    }

    /**
     * The same, cut to a circle (the large radius is clamped to half the side).
     */
    fun LoadImageCircleNoProgressbarPicasso(url: String?, iv: ImageView) {
        picasso.load(url).noFade().transform(RoundedTransform(10000, 0)).into(iv)
    }

    companion object {
        private var instance: Picasso? = null

        // Built once here: Picasso.get() needs the provider of Picasso's own manifest.
        @Synchronized
        private fun picasso(context: Context): Picasso = instance
            ?: Picasso.Builder(context.applicationContext).build().also { instance = it }
    }
}
