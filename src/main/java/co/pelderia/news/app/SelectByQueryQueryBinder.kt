/*
 * Binds one search string twice, at positions 1 and 2, because the statement takes that text in
 * two places.
 */
package co.pelderia.news.app

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SelectByQueryQueryBinder(private val query: EntryQueriesImpl.SelectByQueryQuery) :
    (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindString(1, query.query)
        statement.bindString(2, query.query)
    }
}
