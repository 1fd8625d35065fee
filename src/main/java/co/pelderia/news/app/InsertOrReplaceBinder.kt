/*
 * Writes every field of an Entry into positions 1 to 15 of a prepared statement, so one call fills
 * the whole row.
 */
package co.pelderia.news.app

import com.squareup.sqldelight.db.SqlPreparedStatement

import db.Entry

internal class InsertOrReplaceBinder(private val entry: Entry) :
    (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindString(1, entry.id)
        statement.bindString(2, entry.feedId)
        statement.bindString(3, entry.title)
        statement.bindString(4, entry.link)
        statement.bindString(5, entry.published)
        statement.bindString(6, entry.updated)
        statement.bindString(7, entry.authorName)
        // Content occupies position 8, while the fourteen-column cursor mappers read no content
        // column, so every later field sits one position further on here.
        statement.bindString(8, entry.content)
        statement.bindString(9, entry.enclosureLink)
        statement.bindString(10, entry.enclosureLinkType)
        // Flags are bound as integers, true as 1L and false as 0L; the cursor mappers read back
        // only 1 as true.
        statement.bindLong(11, if (entry.opened) 1L else 0L)
        statement.bindLong(12, if (entry.openedSynced) 1L else 0L)
        statement.bindLong(13, if (entry.bookmarked) 1L else 0L)
        statement.bindLong(14, if (entry.bookmarkedSynced) 1L else 0L)
        // The guid hash is last at 15; adding a column means renumbering to keep positions in step
        // with the statement.
        statement.bindString(15, entry.guidHash)
    }
}
