/*
 * Takes the eighteen decoded row values in cursor-column order and builds an EntryWithoutContent
 * from them. It is the same positional construction that BookmarkedRowFactory performs.
 */
package db.app

import db.EntryWithoutContent
import db.Link
import java.time.OffsetDateTime

/**
 * Both factories yield EntryWithoutContent from identical parameter lists, so either one fits
 * where an eighteen-argument mapper is expected. Order matters: with several adjacent String and
 * Boolean parameters, a misordered argument is not caught at compile time.
 */
object BookmarkedSyncedRowFactory : Function18<List<Link>, String?, String, String, String, OffsetDateTime,
    OffsetDateTime, String, Boolean, Boolean, Boolean, Boolean, String, String, Boolean, String,
    Long, Long, EntryWithoutContent> {
    /**
     * summary is the one nullable column. It is forwarded unchanged as the second argument.
     */
    override fun invoke(
        links: List<Link>,
        summary: String?,
        id: String,
        feed_id: String,
        title: String,
        published: OffsetDateTime,
        updated: OffsetDateTime,
        author_name: String,
        ext_read: Boolean,
        ext_read_synced: Boolean,
        ext_bookmarked: Boolean,
        ext_bookmarked_synced: Boolean,
        ext_nc_guid_hash: String,
        ext_comments_url: String,
        ext_og_image_checked: Boolean,
        ext_og_image_url: String,
        ext_og_image_width: Long,
        ext_og_image_height: Long,
    ): EntryWithoutContent = EntryWithoutContent(
        links,
        summary,
        id,
        feed_id,
        title,
        published,
        updated,
        author_name,
        ext_read,
        ext_read_synced,
        ext_bookmarked,
        ext_bookmarked_synced,
        ext_nc_guid_hash,
        ext_comments_url,
        ext_og_image_checked,
        ext_og_image_url,
        ext_og_image_width,
        ext_og_image_height,
    )
}
