/*
 * Picasso image transformation that redraws a bitmap as a rounded rectangle inset by a margin,
 * leaving the corners and the margin transparent.
 */
package com.alnelor.helper

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import com.squareup.picasso.Transformation

/**
 * radius is the corner radius in pixels; margin is the inset applied to each side.
 */
class RoundedTransform(private val radius: Int, private val margin: Int) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        val output = Bitmap.createBitmap(source.width, source.height,
                Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)

        // The rectangle runs from margin to size minus margin. For example, a 100 by 100 source
        // with margin 5 fills 5 to 95, and the shader paints the matching source pixels.
        canvas.drawRoundRect(RectF(margin.toFloat(), margin.toFloat(), (source.width - margin).toFloat(), (source.height - margin).toFloat()), radius.toFloat(), radius.toFloat(), paint)

        // Picasso expects the source to be recycled whenever a different bitmap is returned, and
        // createBitmap here always makes a new one.
        if (source != output) {
            source.recycle()
        }

        return output
    }

    /**
     * Names the radius and margin, so Picasso caches each shape apart.
     */
    override fun key(): String {
        return "rounded(radius=$radius, margin=$margin)"
    }
}
