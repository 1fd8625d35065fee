/*
 * Reads three columns per row, decoding links and published through the entry adapters and taking
 * title as is.
 */
package db.app

import com.squareup.sqldelight.db.SqlCursor
import db.Link
import java.time.OffsetDateTime

class SelectAllLinksPublishedAndTitleCursorMapper(
    private val mapper: (links: List<Link>, published: OffsetDateTime, title: String) -> Any?,
    private val impl: EntryQueriesImpl,
) : Function1<SqlCursor, Any?> {
    /**
     * All three columns must be non-NULL, or !! throws.
     */
    override fun invoke(cursor: SqlCursor): Any? = mapper(
        impl.database.entryAdapter.linksAdapter.decode(cursor.getString(0)!!),
        impl.database.entryAdapter.publishedAdapter.decode(cursor.getString(1)!!),
        cursor.getString(2)!!,
    )
}
