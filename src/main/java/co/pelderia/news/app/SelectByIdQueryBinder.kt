/*
 * Binds the query's id string to the statement's single parameter at position 1.
 */
package co.pelderia.news.app

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SelectByIdQueryBinder(private val query: EntryQueriesImpl.SelectByIdQuery) :
    (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindString(1, query.id)
    }
}
