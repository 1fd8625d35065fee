/*
 * Builds the bookmarks list rows and downloads podcast enclosures. getBookmarks combines the
 * bookmarked entries flow with the downloads counter, so rows are rebuilt both when the database
 * changes and after downloadEnclosure; the counter starts at 0, so the first list comes as soon as
 * the entries flow first emits. Each rebuild maps every entry through toItem, which asks the
 * repositories for feed title and download state one entry at a time.
 */
package co.pelderia.news.bookmarks

import androidx.lifecycle.ViewModel
import co.pelderia.news.entries.EntriesAdapterItem
import db.Entry
import db.EntryWithoutContent
import enclosures.EnclosuresRepo
import enclosures.enclosureLink
import entries.EntriesRepo
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

class BookmarksFragmentModel(
    private val entriesRepo: EntriesRepo,
    private val enclosuresRepo: EnclosuresRepo,
) : ViewModel() {

    /**
     * A download changes no row in the database; bumping this makes the list emit again so that
     * the row offers Play.
     */
    private val downloads = MutableStateFlow(0)

    fun getBookmarks(): Flow<List<EntriesAdapterItem>> =
        combine(entriesRepo.selectBookmarked(), downloads) { entries, _ ->
            entries.map { it.toItem() }
        }

    suspend fun getEntry(id: String): Entry? = entriesRepo.selectById(id)

    /**
     * Bumped only after download returns; if download throws, no refresh happens.
     */
    suspend fun downloadEnclosure(id: String) {
        enclosuresRepo.download(id)
        downloads.update { it + 1 }
    }

    /**
     * isDownloaded is asked only for podcasts; a null feed title leaves the subtitle as just the
     * date.
     */
    private suspend fun EntryWithoutContent.toItem(): EntriesAdapterItem {
        val podcast = links.enclosureLink() != null

        return EntriesAdapterItem(
            id = id,
            title = title,
            subtitle = listOfNotNull(
                entriesRepo.selectFeedTitle(feed_id),
                DATE_FORMAT.format(published.atZoneSameInstant(ZoneId.systemDefault())),
            ).joinToString(" · "),
            podcast = podcast,
            podcastDownloaded = podcast && enclosuresRepo.isDownloaded(id),
        )
    }

    companion object {
        private val DATE_FORMAT = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
    }
}
