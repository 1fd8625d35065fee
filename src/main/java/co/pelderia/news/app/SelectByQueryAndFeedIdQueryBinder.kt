/*
 * Binds the feed id at position 1, then fills positions 2 and 3 with the same search text.
 */
package co.pelderia.news.app

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SelectByQueryAndFeedIdQueryBinder(private val query: EntryQueriesImpl.SelectByQueryAndFeedIdQuery) :
    (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindString(1, query.feedId)
        // One query value serves two placeholders, so both binds must stay in step.
        statement.bindString(2, query.query)
        statement.bindString(3, query.query)
    }
}
