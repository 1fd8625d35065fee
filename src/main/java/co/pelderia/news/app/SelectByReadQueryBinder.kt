/*
 * Binds the query's opened flag, not a field named read, to parameter 1 as 1L or 0L.
 */
package co.pelderia.news.app

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SelectByReadQueryBinder(private val query: EntryQueriesImpl.SelectByReadQuery) :
    (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindLong(1, if (query.opened) 1L else 0L)
    }
}
