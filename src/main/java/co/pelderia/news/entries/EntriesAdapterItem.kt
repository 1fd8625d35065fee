package co.pelderia.news.entries

/**
 * What a row of the entries list shows. The subtitle holds the feed title and the date.
 */
data class EntriesAdapterItem(
    val id: String,
    val title: String,
    val subtitle: String,
    val podcast: Boolean,
    val podcastDownloaded: Boolean,
)
