/*
 * Declares storage operations for LoggedException rows: insert-or-replace of a whole record, full
 * or by-id selects, a count and delete-all, with no delete by id.
 */
package co.pelderia.news.db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface LoggedExceptionQueries : Transacter {
    fun insertOrReplace(loggedException: LoggedException)
    fun <T : Any> selectAll(mapper: (id: String, date: String, exceptionClass: String, message: String, stackTrace: String) -> T): Query<T>
    fun selectAll(): Query<LoggedException>
    /**
     * If the id matches no row, executing the returned Query yields nothing rather than a record.
     */
    fun <T : Any> selectById(id: String, mapper: (id: String, date: String, exceptionClass: String, message: String, stackTrace: String) -> T): Query<T>
    fun selectById(id: String): Query<LoggedException>
    fun deleteAll()
    /**
     * Returns a Query<Long> that must be executed, for example with executeAsOne, to get the row
     * count.
     */
    fun selectCount(): Query<Long>
}
