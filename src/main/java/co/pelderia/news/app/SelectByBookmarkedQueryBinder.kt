/*
 * Binds the bookmarked flag at parameter 1, writing 1L for true and 0L for false.
 */
package co.pelderia.news.app

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SelectByBookmarkedQueryBinder(private val query: EntryQueriesImpl.SelectByBookmarkedQuery) :
    (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindLong(1, if (query.bookmarked) 1L else 0L)
    }
}
