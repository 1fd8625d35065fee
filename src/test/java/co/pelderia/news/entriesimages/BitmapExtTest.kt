/*
 * Checks two Bitmap extensions on small ARGB_8888 bitmaps built from explicit pixel arrays.
 * hasTransparentAngles must report a transparent pixel in any of the four corners but not one in
 * the centre. looksLikeSingleColor must tell a uniform bitmap from a four-colour one. Both must
 * return false once the width or height is 0.
 */
package co.pelderia.news.entriesimages

import android.graphics.Bitmap
import android.graphics.Color
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * LEGACY graphics: its Bitmap lets the tests set a width or height of 0, which real Bitmaps refuse
 * to be created with.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class BitmapExtTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Colours are listed row by row, so colors needs width * height entries.
     */
    private fun bitmap(width: Int, height: Int, vararg colors: Int): Bitmap =
        Bitmap.createBitmap(colors, width, height, Bitmap.Config.ARGB_8888)

    /**
     * In a row-major 3x3 array, pixel (x, y) sits at index y * 3 + x; for example, (2, 2) is index
     * 8, the last pixel.
     */
    private fun opaque3x3(transparentX: Int, transparentY: Int): Bitmap =
        bitmap(3, 3, *IntArray(9) { if (it == transparentY * 3 + transparentX) Color.TRANSPARENT else Color.RED })

    @Test
    fun hasTransparentAnglesWhenAnyCornerIsTransparent() {
        // On a 3x3 bitmap, 0 and 2 are the edge positions on each axis, so these four pairs are
        // its corners.
        for ((x, y) in listOf(0 to 0, 2 to 0, 0 to 2, 2 to 2)) {
            assertTrue("corner $x,$y", opaque3x3(x, y).hasTransparentAngles())
        }
    }

    @Test
    fun hasNoTransparentAnglesWhenOnlyTheMiddleIsTransparent() {
        assertFalse(opaque3x3(1, 1).hasTransparentAngles())
    }

    @Test
    fun looksLikeSingleColorWhenEveryPixelIsTheSame() {
        assertTrue(bitmap(3, 3, *IntArray(9) { Color.BLUE }).looksLikeSingleColor())
    }

    @Test
    fun doesNotLookLikeSingleColorWithFourColors() {
        // Wrong only if all 100 random samples hit the same pixel: a chance of 4 * 4^-100.
        assertFalse(bitmap(2, 2, Color.RED, Color.GREEN, Color.BLUE, Color.WHITE).looksLikeSingleColor())
    }

    @Test
    fun zeroSizeBitmapsAreNeither() {
        val noWidth = bitmap(1, 1, Color.TRANSPARENT).apply { width = 0 }
        val noHeight = bitmap(1, 1, Color.TRANSPARENT).apply { height = 0 }
        // A bitmap with no pixels must give false from both checks.
        for (empty in listOf(noWidth, noHeight)) {
            assertFalse(empty.hasTransparentAngles())
            assertFalse(empty.looksLikeSingleColor())
        }
    }
}
