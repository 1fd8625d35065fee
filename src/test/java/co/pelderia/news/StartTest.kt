/*
 * Boots the launcher Activity with native rendering and waits until the bookmarks screen shows its
 * empty label. It collects the visible texts in view-tree order and checks them against the
 * expected pair. It then draws the window's decor view into a bitmap and writes that out.
 */
package co.pelderia.news

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command runs this: it starts the app through its Application and launcher
 * Activity, prints what the first screen shows and saves a picture of it to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun startsOnTheBookmarksScreen() {
        // setup() drives the Activity through create, start and resume.
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        assertTrue(activity.application is App)

        // The list loads off the main thread, so the test loops until the empty label becomes
        // visible.
        idleUntil { activity.findViewById<View>(R.id.empty)?.visibility == View.VISIBLE }
        val root = activity.window.decorView
        val texts = visibleTexts(root)
        println("The first screen shows: ${texts.joinToString(" | ")}")
        // The order is the depth-first order of the view tree.
        assertEquals(listOf("Bookmarks", "You have no bookmarks"), texts)

        // Native graphics mode makes draw produce real pixels; the bitmap has the decor view's
        // measured size.
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        // PNG is lossless, so the quality argument has no effect. The path is relative to the
        // working directory.
        File("target/start.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * isShown is false when the view or any ancestor is not visible, so a hidden subtree adds
     * nothing. Blank texts are dropped, and children are walked in index order.
     */
    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
