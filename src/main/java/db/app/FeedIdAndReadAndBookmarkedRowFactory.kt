/*
 * Packs the fourteen values read by FeedIdAndReadAndBookmarkedCursorMapper into an
 * EntriesAdapterRow. The parameter order follows the mapper's columns, including feedTitle at
 * position 9.
 */
package db.app

import db.EntriesAdapterRow
import db.Link
import java.time.OffsetDateTime

/**
 * The constructor arguments are positional and mirror the parameter list one to one. Reordering
 * the EntriesAdapterRow fields therefore needs the same change here, or values such as title and
 * feedTitle would silently trade places.
 */
object FeedIdAndReadAndBookmarkedRowFactory : Function14<String, String, Boolean, Boolean?, String, Long, Long,
    String, String, OffsetDateTime, String?, Boolean, Boolean?, List<Link>, EntriesAdapterRow> {
    /**
     * ext_show_preview_images and ext_open_entries_in_browser stay nullable, so a missing value is
     * passed on as null and kept apart from false.
     */
    override fun invoke(
        id: String,
        feed_id: String,
        ext_bookmarked: Boolean,
        ext_show_preview_images: Boolean?,
        ext_og_image_url: String,
        ext_og_image_width: Long,
        ext_og_image_height: Long,
        title: String,
        feedTitle: String,
        published: OffsetDateTime,
        summary: String?,
        ext_read: Boolean,
        ext_open_entries_in_browser: Boolean?,
        links: List<Link>,
    ): EntriesAdapterRow = EntriesAdapterRow(
        id,
        feed_id,
        ext_bookmarked,
        ext_show_preview_images,
        ext_og_image_url,
        ext_og_image_width,
        ext_og_image_height,
        title,
        feedTitle,
        published,
        summary,
        ext_read,
        ext_open_entries_in_browser,
        links,
    )
}
