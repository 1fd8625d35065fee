/*
 * Binds the query's feed id to parameter 1 of the prepared statement for the unread count.
 */
package co.pelderia.news.app

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SelectUnreadCountQueryBinder(private val query: EntryQueriesImpl.SelectUnreadCountQuery) :
    (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindString(1, query.feedId)
    }
}
