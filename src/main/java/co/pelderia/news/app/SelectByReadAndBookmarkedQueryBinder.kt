/*
 * Binds two flags in order: read at position 1, bookmarked at 2, each as 1L or 0L.
 */
package co.pelderia.news.app

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SelectByReadAndBookmarkedQueryBinder(private val query: EntryQueriesImpl.SelectByReadAndBookmarkedQuery) :
    (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindLong(1, if (query.read) 1L else 0L)
        statement.bindLong(2, if (query.bookmarked) 1L else 0L)
    }
}
