/*
 * Binds read at position 1 and bookmarked at position 2, each as 1L or 0L, exactly as
 * SelectByReadAndBookmarkedQueryBinder does.
 */
package co.pelderia.news.app

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SelectByReadOrBookmarkedQueryBinder(private val query: EntryQueriesImpl.SelectByReadOrBookmarkedQuery) :
    (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindLong(1, if (query.read) 1L else 0L)
        statement.bindLong(2, if (query.bookmarked) 1L else 0L)
    }
}
