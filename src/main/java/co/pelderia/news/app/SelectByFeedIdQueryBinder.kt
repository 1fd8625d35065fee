/*
 * Binds the query's feed id string to parameter 1 of the prepared statement.
 */
package co.pelderia.news.app

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SelectByFeedIdQueryBinder(private val query: EntryQueriesImpl.SelectByFeedIdQuery) :
    (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindString(1, query.feedId)
    }
}
