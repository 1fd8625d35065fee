package db.app

import db.EntriesAdapterRow
import db.Link
import java.time.OffsetDateTime

/**
 * Builds EntriesAdapterRow positionally from fourteen values, so its constructor order must match
 * this parameter order.
 */
object FeedIdAndReadAndBookmarkedRowFactory : Function14<String, String, Boolean, Boolean?, String, Long, Long,
    String, String, OffsetDateTime, String?, Boolean, Boolean?, List<Link>, EntriesAdapterRow> {
    /**
     * isSaved and isSynced stay nullable, so a missing value is passed on as null and kept apart
     * from false.
     */
    override fun invoke(
        id: String,
        feed_id: String,
        isRead: Boolean,
        isSaved: Boolean?,
        ext_og_image_url: String,
        count: Long,
        offset: Long,
        title: String,
        feedTitle: String,
        published: OffsetDateTime,
        summary: String?,
        isFavorite: Boolean,
        isSynced: Boolean?,
        links: List<Link>,
    ): EntriesAdapterRow = EntriesAdapterRow(
        id,
        feed_id,
        isRead,
        isSaved,
        ext_og_image_url,
        count,
        offset,
        title,
        feedTitle,
        published,
        summary,
        isFavorite,
        isSynced,
        links,
    )
}
