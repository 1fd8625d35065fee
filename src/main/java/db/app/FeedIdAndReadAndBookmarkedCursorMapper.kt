/*
 * Reads fourteen columns per cursor row for a list view of entries and passes them to the mapper
 * lambda. Only published and links go through adapters. Columns 3 and 12 are flags that may be
 * NULL.
 */
package db.app

import com.squareup.sqldelight.db.SqlCursor
import db.Link
import java.time.OffsetDateTime

/**
 * Unlike the eighteen-column mappers, this layout has no updated column and places links last, at
 * column 13.
 */
class FeedIdAndReadAndBookmarkedCursorMapper(
    private val mapper: (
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
    ) -> Any?,
    private val impl: EntryQueriesImpl,
) : Function1<SqlCursor, Any?> {
    /**
     * A nullable flag maps through ?.let, so NULL stays null, 1 gives true, and 0 or 2 give false.
     * Summary at column 10 is the only nullable string.
     */
    override fun invoke(cursor: SqlCursor): Any? = mapper(
        cursor.getString(0)!!,
        cursor.getString(1)!!,
        cursor.getLong(2)!! == 1L,
        cursor.getLong(3)?.let { it == 1L },
        cursor.getString(4)!!,
        cursor.getLong(5)!!,
        cursor.getLong(6)!!,
        cursor.getString(7)!!,
        cursor.getString(8)!!,
        impl.database.entryAdapter.publishedAdapter.decode(cursor.getString(9)!!),
        cursor.getString(10),
        cursor.getLong(11)!! == 1L,
        cursor.getLong(12)?.let { it == 1L },
        impl.database.entryAdapter.linksAdapter.decode(cursor.getString(13)!!),
    )
}
