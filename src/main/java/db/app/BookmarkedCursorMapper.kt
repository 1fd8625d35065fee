/*
 * Turns each row of a SQLDelight cursor into whatever value the supplied mapper lambda builds. The
 * mapper reads eighteen columns by fixed position and decodes the links and both timestamps
 * through the entry adapters reached via the EntryQueriesImpl's database. It turns integer flags
 * into Boolean and passes every value to the lambda in column order, and the lambda's result
 * becomes the row value.
 */
package db.app

import com.squareup.sqldelight.db.SqlCursor
import db.Link
import java.time.OffsetDateTime

/**
 * Positions are bound to the query's select list: 0 is links text, 5 and 6 timestamp text, 8–11
 * and 14 flags, 16 and 17 image width and height; changing one without the other sends values to
 * the wrong parameters.
 */
class BookmarkedCursorMapper(
    private val mapper: (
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
    ) -> Any?,
    private val impl: EntryQueriesImpl,
) : Function1<SqlCursor, Any?> {
    /**
     * Only column 1, the summary, may be NULL; every other !! throws on NULL. A flag is true only
     * when stored as exactly 1, so 2 or -1 read as false.
     */
    override fun invoke(cursor: SqlCursor): Any? = mapper(
        impl.database.entryAdapter.linksAdapter.decode(cursor.getString(0)!!),
        cursor.getString(1),
        cursor.getString(2)!!,
        cursor.getString(3)!!,
        cursor.getString(4)!!,
        impl.database.entryAdapter.publishedAdapter.decode(cursor.getString(5)!!),
        impl.database.entryAdapter.updatedAdapter.decode(cursor.getString(6)!!),
        cursor.getString(7)!!,
        cursor.getLong(8)!! == 1L,
        cursor.getLong(9)!! == 1L,
        cursor.getLong(10)!! == 1L,
        cursor.getLong(11)!! == 1L,
        cursor.getString(12)!!,
        cursor.getString(13)!!,
        cursor.getLong(14)!! == 1L,
        cursor.getString(15)!!,
        cursor.getLong(16)!!,
        cursor.getLong(17)!!,
    )
}
