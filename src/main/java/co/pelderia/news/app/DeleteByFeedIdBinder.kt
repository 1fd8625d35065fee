/*
 * Binds the feed id string to parameter 1 of a prepared SQLDelight statement when invoked.
 */
package co.pelderia.news.app

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class DeleteByFeedIdBinder(private val feedId: String) :
    (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindString(1, feedId)
    }
}
