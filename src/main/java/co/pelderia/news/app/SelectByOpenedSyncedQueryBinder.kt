/*
 * Binds the openedSynced flag to parameter 1, encoded as 1L for true and 0L for false.
 */
package co.pelderia.news.app

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class SelectByOpenedSyncedQueryBinder(private val query: EntryQueriesImpl.SelectByOpenedSyncedQuery) :
    (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindLong(1, if (query.openedSynced) 1L else 0L)
    }
}
