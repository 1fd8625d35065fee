/*
 * Binds the query's bookmarkedSynced flag to parameter 1 as an integer, 1L when true, otherwise
 * 0L.
 */
package co.pelderia.news.app

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SelectByBookmarkedSyncedQueryBinder(private val query: EntryQueriesImpl.SelectByBookmarkedSyncedQuery) :
    (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindLong(1, if (query.bookmarkedSynced) 1L else 0L)
    }
}
