package db.app

import db.EntryWithoutContent
import db.Link
import java.time.OffsetDateTime

/**
 * Passes the eighteen values positionally into EntryWithoutContent, so its constructor order must
 * match. Swapping two String or Boolean arguments would still compile.
 */
object BookmarkedSyncedRowFactory : Function18<List<Link>, String?, String, String, String, OffsetDateTime,
    OffsetDateTime, String, Boolean, Boolean, Boolean, Boolean, String, String, Boolean, String,
    Long, Long, EntryWithoutContent> {
    /**
     * Here s carries the nullable content column. It is forwarded unchanged as the second
     * argument.
     */
    override fun invoke(
        links: List<Link>,
        s: String?,
        id: String,
        feed_id: String,
        title: String,
        published: OffsetDateTime,
        updated: OffsetDateTime,
        author_name: String,
        isRead: Boolean,
        isBookmarked: Boolean,
        isSynced: Boolean,
        isNew: Boolean,
        ext_nc_guid_hash: String,
        ext_comments_url: String,
        isHidden: Boolean,
        ext_og_image_url: String,
        sortOrder: Long,
        sortIndex: Long,
    ): EntryWithoutContent = EntryWithoutContent(
        links,
        s,
        id,
        feed_id,
        title,
        published,
        updated,
        author_name,
        isRead,
        isBookmarked,
        isSynced,
        isNew,
        ext_nc_guid_hash,
        ext_comments_url,
        isHidden,
        ext_og_image_url,
        sortOrder,
        sortIndex,
    )
}
