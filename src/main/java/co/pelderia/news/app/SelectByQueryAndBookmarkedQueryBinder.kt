/*
 * Binds the bookmarked flag at position 1, then one search text at positions 2 and 3.
 */
package co.pelderia.news.app

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SelectByQueryAndBookmarkedQueryBinder(private val query: EntryQueriesImpl.SelectByQueryAndBookmarkedQuery) :
    (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindLong(1, if (query.bookmarked) 1L else 0L)
        // Both text placeholders get the same query string; leaving out either bind leaves that
        // parameter unset.
        statement.bindString(2, query.query)
        statement.bindString(3, query.query)
    }
}
