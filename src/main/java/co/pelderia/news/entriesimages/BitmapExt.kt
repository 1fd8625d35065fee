/*
 * Pixel checks on a Bitmap: one looks for a fully transparent corner, the other guesses whether
 * the image is one flat color; both return false for an empty bitmap.
 */
package co.pelderia.news.entriesimages

import android.graphics.Bitmap
import android.graphics.Color
import kotlin.random.Random

fun Bitmap.hasTransparentAngles(): Boolean {
    return if (width == 0 || height == 0) false else {
        if (getPixel(0, 0) == Color.TRANSPARENT) return true
        if (getPixel(width - 1, 0) == Color.TRANSPARENT) return true
        if (getPixel(0, height - 1) == Color.TRANSPARENT) return true
        // Only an exact match with Color.TRANSPARENT (value 0) counts, so nearly transparent
        // corners do not.
        getPixel(width - 1, height - 1) == Color.TRANSPARENT
    }
}

fun Bitmap.looksLikeSingleColor(): Boolean {
    return if (width == 0 || height == 0) false else {
        val pixels = mutableListOf<Int>()
        repeat(100) {
            val x = Random.nextInt(0, width)
            val y = Random.nextInt(0, height)
            pixels.add(getPixel(x, y))
        }
        // Compares 100 random samples with the first, so a true result is only a guess.
        pixels.all { it == pixels.first() }
    }
}
