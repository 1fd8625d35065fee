/*
 * Checks the navigation Args and Directions classes under Robolectric. Args must survive a round
 * trip through a Bundle and, where supported, a SavedStateHandle. Required keys must reject both
 * absence and null, while the feeds url falls back to an empty default. Each Directions object
 * must carry its action id and exactly the arguments its destination reads back. The entries
 * filter must survive real Parcel serialization.
 */
package co.pelderia.news

import alsavio.AlsaVioFragmentArgs
import android.os.Bundle
import android.os.Parcel
import androidx.lifecycle.SavedStateHandle
import co.pelderia.news.auth.AuthFragmentDirections
import co.pelderia.news.bookmarks.BookmarksFragmentDirections
import entries.EntriesFilter
import entry.EntryFragmentArgs
import entry.EntryFragmentDirections
import feeds.FeedsFragmentArgs
import feeds.FeedsFragmentDirections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The navigation Args and Directions classes. */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {

    /**
     * Koin's global context outlives a test, so it is stopped after each one; otherwise the next
     * start would find it already running.
     */
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun argsRoundTripThroughBundleAndSavedStateHandle() {
        // Equality here is data-class equality, so every field must come back unchanged.
        val alsaVio = AlsaVioFragmentArgs("feed1")
        assertEquals(alsaVio, AlsaVioFragmentArgs.fromBundle(alsaVio.toBundle()))
        assertEquals(alsaVio, AlsaVioFragmentArgs.fromSavedStateHandle(alsaVio.toSavedStateHandle()))

        val entry = EntryFragmentArgs("entry1")
        assertEquals(entry, EntryFragmentArgs.fromBundle(entry.toBundle()))
        assertEquals(entry, EntryFragmentArgs.fromSavedStateHandle(entry.toSavedStateHandle()))

        val feeds = FeedsFragmentArgs("https://example.com/feed")
        assertEquals(feeds, FeedsFragmentArgs.fromBundle(feeds.toBundle()))
        assertEquals(feeds, FeedsFragmentArgs.fromSavedStateHandle(feeds.toSavedStateHandle()))

        // The older entry args have no SavedStateHandle support.
        val oldEntry = co.pelderia.news.entry.EntryFragmentArgs("entry2")
        assertEquals(oldEntry, co.pelderia.news.entry.EntryFragmentArgs.fromBundle(oldEntry.toBundle()))
    }

    @Test
    fun requiredArgsThrowWhenMissingOrNull() {
        // Each pair names a required key and a reader for it.
        val fromBundle = listOf<Pair<String, (Bundle) -> Any>>(
            "feedId" to { AlsaVioFragmentArgs.fromBundle(it) },
            "entryId" to { EntryFragmentArgs.fromBundle(it) },
            "entryId" to { co.pelderia.news.entry.EntryFragmentArgs.fromBundle(it) },
        )
        for ((key, read) in fromBundle) {
            // An empty container stands for a missing key.
            assertThrows(IllegalArgumentException::class.java) { read(Bundle()) }
            // Here the key is present but holds null, which must be rejected just the same.
            assertThrows(IllegalArgumentException::class.java) { read(Bundle().apply { putString(key, null) }) }
        }

        // Only the args classes that read from a SavedStateHandle are listed here.
        val fromHandle = listOf<Pair<String, (SavedStateHandle) -> Any>>(
            "feedId" to { AlsaVioFragmentArgs.fromSavedStateHandle(it) },
            "entryId" to { EntryFragmentArgs.fromSavedStateHandle(it) },
        )
        for ((key, read) in fromHandle) {
            assertThrows(IllegalArgumentException::class.java) { read(SavedStateHandle()) }
            // A handle built from a map holding the key with a null value.
            assertThrows(IllegalArgumentException::class.java) { read(SavedStateHandle(mapOf(key to null))) }
        }
    }

    @Test
    fun feedsUrlDefaultsToEmptyWhenMissingButNullIsRejected() {
        // The default applies only when the key is absent; an explicit null still throws, as the
        // next two checks show.
        assertEquals("", FeedsFragmentArgs.fromBundle(Bundle()).url)
        assertEquals("", FeedsFragmentArgs.fromSavedStateHandle(SavedStateHandle()).url)
        assertThrows(IllegalArgumentException::class.java) {
            FeedsFragmentArgs.fromBundle(Bundle().apply { putString("url", null) })
        }
        assertThrows(IllegalArgumentException::class.java) {
            FeedsFragmentArgs.fromSavedStateHandle(SavedStateHandle(mapOf("url" to null)))
        }
    }

    @Test
    fun actionOnlyDirectionsGiveTheirActionIdAndNoArguments() {
        // Pairs each argument-less Directions call with the action id it must report. The global
        // action to the auth screen is reached from several classes, and every one of them must
        // give the same id.
        val directions = listOf(
            NavGraphDirections.actionGlobalToAuthFragment() to R.id.action_global_to_authFragment,
            NavGraphDirections.actionGlobalToSettingsFragment() to R.id.action_global_to_settingsFragment,
            AuthFragmentDirections.actionAuthFragmentToNewsFragment() to R.id.action_authFragment_to_newsFragment,
            AuthFragmentDirections.actionAuthFragmentToDirectAuthFragment() to R.id.action_authFragment_to_directAuthFragment,
            AuthFragmentDirections.actionGlobalToAuthFragment() to R.id.action_global_to_authFragment,
            BookmarksFragmentDirections.actionGlobalToAuthFragment() to R.id.action_global_to_authFragment,
            co.pelderia.news.entry.EntryFragmentDirections.actionGlobalToAuthFragment() to R.id.action_global_to_authFragment,
        )
        for ((direction, id) in directions) {
            assertEquals(id, direction.actionId)
            // Action-only directions must pass an empty Bundle, not one holding stray keys.
            assertTrue(direction.arguments.isEmpty)
        }
    }

    @Test
    fun directionsWithArgumentsGiveTheirActionIdAndTheArgsTheirDestinationReads() {
        // The Directions output is read back with the destination's own fromBundle, so the key
        // names on both sides must agree.
        val toEntry = BookmarksFragmentDirections.actionBookmarksFragmentToEntryFragment("entry1")
        assertEquals(R.id.action_bookmarksFragment_to_entryFragment, toEntry.actionId)
        assertEquals(EntryFragmentArgs("entry1"), EntryFragmentArgs.fromBundle(toEntry.arguments))

        // The same Args class serves both the entry and feeds directions, so both must write the
        // feedId key.
        val entryToAlsaVio = EntryFragmentDirections.actionEntryFragmentToAlsaVioFragment("feed1")
        assertEquals(R.id.action_entryFragment_to_alsaVioFragment, entryToAlsaVio.actionId)
        assertEquals(AlsaVioFragmentArgs("feed1"), AlsaVioFragmentArgs.fromBundle(entryToAlsaVio.arguments))

        val feedsToAlsaVio = FeedsFragmentDirections.actionFeedsFragmentToAlsaVioFragment("feed2")
        assertEquals(R.id.action_feedsFragment_to_alsaVioFragment, feedsToAlsaVio.actionId)
        assertEquals(AlsaVioFragmentArgs("feed2"), AlsaVioFragmentArgs.fromBundle(feedsToAlsaVio.arguments))
    }

    @Test
    fun feedsToFeedEntriesCarriesTheSerializableFilterOrNull() {
        // A BelongToFeed filter with a known feed id, so equality after the round trip can be
        // checked.
        val filter = EntriesFilter.BelongToFeed("feed1")
        val withFilter = FeedsFragmentDirections.actionFeedsFragmentToFeedEntriesFragment(filter)
        assertEquals(R.id.action_feedsFragment_to_feedEntriesFragment, withFilter.actionId)
        // Through a Parcel, as the back stack saves it: the filter must really serialize.
        assertEquals(filter, parceled(withFilter.arguments).getSerializable("filter", EntriesFilter::class.java))

        // A null filter is still written under its key, with a null value, not left out.
        val withNull = FeedsFragmentDirections.actionFeedsFragmentToFeedEntriesFragment(null).arguments
        assertTrue(withNull.containsKey("filter"))
        // The typed getSerializable overload needs the expected class, here EntriesFilter.
        assertNull(withNull.getSerializable("filter", EntriesFilter::class.java))
    }

    /**
     * Copies a Bundle through a Parcel so its values really get serialized and rebuilt.
     */
    private fun parceled(bundle: Bundle): Bundle {
        val parcel = Parcel.obtain()
        try {
            parcel.writeBundle(bundle)
            // Rewinds the parcel to the start; without this the read would begin after the written
            // data.
            parcel.setDataPosition(0)
            // The test's class loader is passed so EntriesFilter can be found when the Bundle is
            // rebuilt.
            return parcel.readBundle(javaClass.classLoader)!!
        } finally {
            // Recycled in finally so the parcel goes back to the pool even if reading fails.
            parcel.recycle()
        }
    }
}
