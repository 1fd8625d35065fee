/*
 * Drives the bookmarks screen through the real Activity, with rows written straight into the app's
 * database. Each test inserts entries through insertEntry, launches the Activity and uses
 * idleUntil to wait on views that update after background work. The helpers find rows by title and
 * read dialogs. A local HTTP server serves one enclosure download; the other tests place cached
 * files by hand or point at an address that refuses connections.
 */
package co.pelderia.news.bookmarks

import android.app.Dialog
import android.content.Intent
import android.provider.OpenableColumns
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import co.pelderia.news.AppActivity
import co.pelderia.news.R
import co.pelderia.news.idleUntil
import com.sun.net.httpserver.HttpServer
import db.Db
import db.Entry
import db.Feed
import db.Link
import db.app.EntryQueriesImpl
import enclosures.enclosureCacheFile
import entry.EntryFragment
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.OffsetDateTime
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The bookmarks screen in the app's Activity, on the app's own Koin graph and database.
 */
@RunWith(RobolectricTestRunner::class)
class BookmarksFragmentTest {

    /**
     * The test's Application, used to locate cache files and query the content resolver.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var db: Db
    /**
     * Only the download test starts a server, so the others leave this null.
     */
    private var server: HttpServer? = null

    @Before
    fun setUp() {
        // The app's Application has already started Koin, so the same Db the screens use is
        // fetched from it.
        db = GlobalContext.get().get()
        // FileProvider keeps the roots it resolved in a static map, which outlives a test in
        // Robolectric's sandbox, while each test gets a new cache folder.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    @After
    fun tearDown() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server?.stop(0)
        stopKoin()
    }

    /**
     * Every entry belongs to feed "f1" and carries an alternate link, plus the enclosure when one
     * is given; listOfNotNull drops a null enclosure. insertOrReplace lets a second call with the
     * same id rewrite the row, which the tests use to change the bookmark flag.
     */
    private fun insertEntry(id: String, title: String, bookmarked: Boolean = true, enclosure: Link? = null) =
        db.entryQueries.insertOrReplace(Entry(
            null, null, "Text of $title", listOfNotNull(Link("https://e.example/$id", "alternate", null), enclosure),
            null, id, "f1", title, OffsetDateTime.parse("2024-05-01T08:30:00Z"),
            OffsetDateTime.parse("2024-05-01T08:30:00Z"), "", false, false, bookmarked, false, "", "", false, "", 0, 0))

    private fun launch() = Robolectric.buildActivity(AppActivity::class.java).setup().get()

    /**
     * Only rows the RecyclerView currently has attached are returned. The list is empty while no
     * list view is present, for example on the entry screen.
     */
    private fun AppActivity.rows(): List<View> {
        val list = findViewById<RecyclerView>(R.id.listView) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Null when no attached row has this title.
     */
    private fun AppActivity.row(title: String): View? =
        rows().firstOrNull { it.findViewById<TextView>(R.id.primaryText).text == title }

    /**
     * Waits for the row, then reads it again, since the condition lambda cannot hand the view
     * back.
     */
    private fun AppActivity.awaitRow(title: String): View {
        idleUntil { row(title) != null }
        return row(title)!!
    }

    /**
     * Waits for the latest dialog to be showing, then returns the text of the platform message
     * view.
     */
    private fun awaitDialogMessage(): String {
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        return dialog.findViewById<TextView>(android.R.id.message).text.toString()
    }

    /**
     * Checks only the view's own visibility, unlike View.isShown, which also looks at ancestors.
     */
    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun listsTheBookmarkedEntriesAndTheEmptyLabelWhenNoneAreLeft() {
        // The feed row gives the secondary text a feed title to show.
        db.feedQueries.insertOrReplace(Feed("f1", emptyList(), "The Feed", null, "", null))
        insertEntry("e1", "First")
        insertEntry("e2", "Second")
        insertEntry("e3", "Not bookmarked", bookmarked = false)

        val activity = launch()
        // Two rows, because the third entry is not bookmarked.
        idleUntil { activity.rows().size == 2 }
        val titles = activity.rows().map { it.findViewById<TextView>(R.id.primaryText).text.toString() }
        // Compared as a set, since the row order is not checked here.
        assertEquals(setOf("First", "Second"), titles.toSet())
        assertTrue(activity.row("First")!!.findViewById<TextView>(R.id.secondaryText).text.contains("The Feed"))
        // Once rows arrive, both the progress view and the empty label are gone.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progress).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.empty).visibility)

        // The list follows the database: with both unbookmarked, only the empty label remains.
        insertEntry("e1", "First", bookmarked = false)
        insertEntry("e2", "Second", bookmarked = false)
        // Waits for both changes, since either could come first.
        idleUntil { activity.findViewById<View>(R.id.empty).visibility == View.VISIBLE && activity.rows().isEmpty() }
    }

    @Test
    fun tapOnARowOpensTheEntryScreenAndBackShowsTheListWithOneWatcher() {
        insertEntry("e1", "First")
        insertEntry("e2", "Second")
        val activity = launch()

        activity.awaitRow("Second").performClick()

        idleUntil { activity.findViewById<TextView>(R.id.title)?.text == "Second" }
        assertEquals("Text of Second", activity.findViewById<TextView>(R.id.summaryView).text.toString())
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHost)!!
        // The entry screen must be the nav host's current child, not just a view placed over the
        // list.
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is EntryFragment)

        // Back builds a new list view; the watcher of the old one must not live on beside it.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.awaitRow("Second")
        // The cast reaches the internal list of listened-to queries; exactly one entry means the
        // old list view's query dropped its listener.
        assertEquals(1, (db.entryQueries as EntryQueriesImpl).selectByBookmarked.size)
    }

    @Test
    fun downloadStoresTheEnclosureInTheCacheAndTheRowThenOffersPlay() {
        // 100,000 bytes of a repeating pattern: index 256 wraps to byte 0.
        val bytes = ByteArray(100_000) { it.toByte() }
        // Port 0 lets the system pick a free loopback port; the URL below reads back the port that
        // was actually bound.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/e1.mp3") { exchange ->
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
        }
        val url = "http://127.0.0.1:${server!!.address.port}/e1.mp3"
        insertEntry("e1", "Podcast", enclosure = Link(url, "enclosure", "audio/mpeg"))
        val activity = launch()
        val row = activity.awaitRow("Podcast")
        // Before the download, the row offers download and hides play.
        assertTrue(row.shown(R.id.download))
        assertFalse(row.shown(R.id.play))

        row.findViewById<View>(R.id.download).performClick()

        // The row is looked up again each time, since the list may rebind or replace the view.
        idleUntil { activity.row("Podcast")?.shown(R.id.play) == true }
        assertFalse(activity.row("Podcast")!!.shown(R.id.download))
        // The cached bytes must equal the served ones, at the path the repository writes to.
        assertArrayEquals(bytes, enclosureCacheFile(app, "e1").readBytes())
    }

    @Test
    fun failedDownloadShowsItsMessageInTheErrorDialog() {
        // The test expects nothing to listen on this port, so the connection is refused.
        insertEntry("e1", "Podcast", enclosure = Link("http://127.0.0.1:1/e1.mp3", "enclosure", "audio/mpeg"))
        val activity = launch()

        activity.awaitRow("Podcast").findViewById<View>(R.id.download).performClick()

        // The dialog shows the exception's own message.
        assertEquals("Connection refused", awaitDialogMessage())
        // The failed download must leave no cache file behind.
        assertFalse(enclosureCacheFile(app, "e1").exists())
        // The row still offers the download afterwards.
        assertTrue(activity.row("Podcast")!!.shown(R.id.download))
    }

    @Test
    fun playOpensTheCachedFileWithTheEnclosuresType() {
        insertEntry("e1", "Podcast", enclosure = Link("https://e.example/e1.mp3", "enclosure", "audio/mpeg"))
        // A cached file written by hand, so the row offers play without any network fetch.
        val file = enclosureCacheFile(app, "e1").apply { parentFile!!.mkdirs(); writeText("sound") }
        val activity = launch()

        activity.awaitRow("Podcast").findViewById<View>(R.id.play).performClick()

        // Waits until the click has started an Activity, then takes that intent.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The type comes from the enclosure link, not from the file.
        assertEquals("audio/mpeg", intent.type)
        assertEquals("content", intent.data!!.scheme)
        // The receiving app gets read access through this flag.
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The Uri leads, through the app's FileProvider, to the cached file.
        app.contentResolver.query(intent.data!!, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            // FileProvider answers these columns from the file itself, so name and length must
            // match the cached file.
            assertEquals(file.name, it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)))
            assertEquals(file.length(), it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)))
        }
    }

    @Test
    fun playWithoutAPlayerOrWithoutTheCachedFileShowsTheErrorDialog() {
        insertEntry("e1", "Podcast", enclosure = Link("https://e.example/e1.mp3", "enclosure", "audio/mpeg"))
        val file = enclosureCacheFile(app, "e1").apply { parentFile!!.mkdirs(); writeText("sound") }
        val activity = launch()
        // With activity checking on, Robolectric throws when no Activity resolves the intent; the
        // app must answer that with the no-player message.
        shadowOf(app).checkActivities(true)

        val noPlayer = app.getString(R.string.you_have_no_apps_which_can_play_this_podcast)
        activity.awaitRow("Podcast").findViewById<View>(R.id.play).performClick()
        assertEquals(noPlayer, awaitDialogMessage())

        // Without the file nothing is started, whether or not a player exists.
        ShadowDialog.getLatestDialog().dismiss()
        // Checking off means an Activity would resolve, so any failure that follows comes from the
        // missing file.
        shadowOf(app).checkActivities(false)
        file.delete()
        activity.row("Podcast")!!.findViewById<View>(R.id.play).performClick()
        val message = awaitDialogMessage()
        // The message must be real text, different from the no-player one.
        assertTrue(message.isNotBlank() && message != noPlayer)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
