package db

import android.app.Application
import co.pelderia.news.appModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.time.OffsetDateTime

/**
 * The Db comes from the app's own Koin module, on the app's database file; a plain Application
 * keeps the app's global Koin out of these tests. Closing the Koin application after each test
 * drops the module's Db single, which would otherwise outlive the test's data folder.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DbTest {

    private lateinit var koin: KoinApplication
    private lateinit var file: File
    private lateinit var db: Db

    @Before
    fun openDb() {
        val app = RuntimeEnvironment.getApplication()
        // getDatabasePath only gives a path; the first test asserts that a file exists there after
        // a write.
        file = app.getDatabasePath("db.db")
        koin = koinApplication { androidContext(app); modules(appModule) }
        // Resolving Db from appModule means the test uses whatever driver and adapters that module
        // wires up.
        db = koin.koin.get()
    }

    @After
    fun closeKoin() = koin.close()

    /**
     * Each feed has one self link built from its id, and its title defaults to "Feed <id>", which
     * the search test expects as feedTitle.
     */
    private fun feed(id: String, title: String = "Feed $id") =
        Feed(id, listOf(Link("https://$id.example/rss", "self", null)), title, null, "", true)

    /**
     * The id's last character becomes the day of both dates, so ids must end in a digit from 1 to
     * 9. For e3 that gives 2024-05-03T08:30+02:00 and 2024-06-03T10:00Z, and the second is the
     * value selectMaxUpdated reports. Two links per entry make the links adapter round-trip a
     * list.
     */
    private fun entry(id: String, feedId: String, title: String, read: Boolean = false,
                      bookmarked: Boolean = false, summary: String? = null) = Entry(
        null, null, "text of $id",
        listOf(Link("https://e.example/$id", "alternate", null),
            Link("https://e.example/$id.mp3", "enclosure", "audio/mpeg")),
        summary, id, feedId, title, OffsetDateTime.parse("2024-05-0${id.last()}T08:30:00+02:00"),
        OffsetDateTime.parse("2024-06-0${id.last()}T10:00:00Z"), "author", read, false,
        bookmarked, false, "", "", false, "", 0, 0)

    @Test
    fun schemaIsCreatedOnTheAppsDatabaseFileAndKeptOnReopen() {
        db.feedQueries.insertOrReplace(feed("f1"))
        assertTrue(file.isFile)
        // A separate driver reads user_version to show the file was stamped with
        // Db.Schema.version.
        openDriver(file).use { driver ->
            driver.executeQuery(null, "PRAGMA user_version", 0).use {
                it.next()
                assertEquals(Db.Schema.version.toLong(), it.getLong(0))
            }
        }
        // A Db built by hand on a new driver over the same file must still find f1, so opening an
        // existing file keeps its rows.
        val reopened = Db(openDriver(file), Entry.Adapter(linksAdapter, offsetDateTimeAdapter,
            offsetDateTimeAdapter), Feed.Adapter(linksAdapter))
        assertEquals(feed("f1"), reopened.feedQueries.selectById("f1").executeAsOne())
    }

    @Test
    fun confRowReadsBackFieldForFieldAndDeleteEmptiesIt() {
        val conf = Conf("miniflux", "https://m.example", true, "user", "pass", "", false, "", "",
            true, "2024-06-01T10:00:00Z", false, "descending", true, false, true, false, true,
            3_600_000L, false, true, false)
        // Reading back a list holding exactly one equal Conf shows every column round-trips;
        // delete takes no key and clears the table.
        db.confQueries.insert(conf)
        assertEquals(listOf(conf), db.confQueries.select().executeAsList())
        db.confQueries.delete()
        assertTrue(db.confQueries.select().executeAsList().isEmpty())
    }

    @Test
    fun feedsReplaceSelectCountUnreadAndDelete() {
        db.feedQueries.insertOrReplace(feed("f1", "Old title"))
        // Replacing f1 must leave a single f1 row that carries the new default title.
        db.feedQueries.insertOrReplace(feed("f1"))
        db.feedQueries.insertOrReplace(feed("f2"))
        listOf(entry("e1", "f1", "Unread"), entry("e2", "f1", "Read", read = true),
            entry("e3", "f1", "Bookmarked", bookmarked = true))
            .forEach(db.entryQueries::insertOrReplace)

        assertEquals(feed("f1"), db.feedQueries.selectById("f1").executeAsOne())
        // selectLinks gives each feed's link list, here in the order f1, f2.
        assertEquals(listOf(feed("f1").links, feed("f2").links),
            db.feedQueries.selectLinks().executeAsList())
        // f1 has two entries with read false, e1 and e3, yet the expected count is 1, so the
        // bookmarked e3 is not counted. f2 has no entries and still appears, with 0.
        assertEquals(listOf("f1" to 1L, "f2" to 0L), db.feedQueries.selectAllWithUnreadEntryCount()
            .executeAsList().map { it.id to it.unread_entries })

        db.feedQueries.deleteById("f2")
        assertNull(db.feedQueries.selectById("f2").executeAsOneOrNull())
        assertEquals(listOf(feed("f1")), db.feedQueries.selectAll().executeAsList())
    }

    @Test
    fun entriesReadBackWithLinksAndDatesBookmarkedSelectedAndMaxima() {
        db.feedQueries.insertOrReplace(feed("f1"))
        val entries = listOf(entry("e1", "f1", "One"), entry("e2", "f1", "Two", bookmarked = true),
            entry("e3", "f1", "Three", read = true, bookmarked = true))
        entries.forEach(db.entryQueries::insertOrReplace)

        assertEquals(entries[0], db.entryQueries.selectById("e1").executeAsOne())
        // Bookmarked rows come back in their withoutContent form, with e3 ahead of e2.
        assertEquals(listOf(entries[2].withoutContent(), entries[1].withoutContent()),
            db.entryQueries.selectByBookmarked(true).executeAsList())
        // In f1, only e1 is neither read nor bookmarked.
        assertEquals(listOf("e1"), db.entryQueries.selectByFeedIdAndReadAndBookmarked("f1",
            false, false).executeAsList().map { it.id })
        // Both maxima come back as text: "e3" is the greatest id, and the latest updated date is
        // its stored string for e3.
        assertEquals("e3", db.entryQueries.selectMaxId().executeAsOne().MAX)
        assertEquals("2024-06-03T10:00:00Z", db.entryQueries.selectMaxUpdated().executeAsOne().MAX)
    }

    @Test
    fun searchFindsASubstringOfTitleOrSummaryButNotADeletedEntry() {
        db.feedQueries.insertOrReplace(feed("f1"))
        db.entryQueries.insertOrReplace(entry("e1", "f1", "Hello world", summary = "Podcasts"))
        db.entryQueries.insertOrReplace(entry("e2", "f1", "Other news"))

        // Matches fall inside words: "llo" hits the title "Hello world", and "dcast" hits e1's
        // summary "Podcasts"; e2 matches neither.
        assertEquals(listOf("e1"), db.entrySearchQueries.selectByQuery("llo").executeAsList()
            .map { it.id })
        val row = db.entrySearchQueries.selectByQuery("dcast").executeAsOne()
        // The search row carries the title of the entry's feed, which is f1's default title.
        assertEquals("e1" to "Feed f1", row.id to row.feedTitle)

        // Replacing e1 with the title "Goodbye" and no summary must change what search finds, so
        // "llo" stops matching.
        db.entryQueries.insertOrReplace(entry("e1", "f1", "Goodbye"))
        assertTrue(db.entrySearchQueries.selectByQuery("llo").executeAsList().isEmpty())
        // The delete runs through raw SQL on another driver, outside entryQueries, and search must
        // still stop finding "Goodbye".
        openDriver(file).use {
            it.execute(null, "DELETE FROM Entry WHERE id = ?", 1) { bindString(1, "e1") }
        }
        assertTrue(db.entrySearchQueries.selectByQuery("dbye").executeAsList().isEmpty())
    }
}
