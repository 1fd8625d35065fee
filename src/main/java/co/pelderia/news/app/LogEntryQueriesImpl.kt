/*
 * Writes log entries to the LogEntry table and reads them back with the latest date first, using
 * SQLDelight. selectAll registers its queries in a shared list, and insert and deleteAll each call
 * notifyQueries on that list after executing, so listening queries re-run and see the change.
 */
package co.pelderia.news.app

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

import db.LogEntry
import db.LogEntryQueries

internal class LogEntryQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), LogEntryQueries {
  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Every column, including the four read by index, is unwrapped with !!, so a null value in any
   * row throws while mapping.
   */
  override fun <T : Any> selectAll(mapper: (
    id: String,
    date: String,
    tag: String,
    message: String
  ) -> T): Query<T> = Query(-643874515, selectAll, driver, "LogEntry.sq", "selectAll", """
  |SELECT *
  |FROM LogEntry
  |ORDER BY date DESC
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!
    )
  }

  override fun selectAll(): Query<LogEntry> = selectAll { id, date, tag, message ->
    LogEntry(
      id,
      date,
      tag,
      message
    )
  }

  /**
   * Plain INSERT: a clash with a key or unique constraint makes the statement fail instead of
   * replacing the row.
   */
  override fun insert(entry: LogEntry) {
    driver.execute(2095533457, """
    |INSERT
    |INTO LogEntry
    |VALUES (?, ?, ?, ?)
    """.trimMargin(), 4) {
      bindString(1, entry.id)
      bindString(2, entry.date)
      bindString(3, entry.tag)
      bindString(4, entry.message)
    }
    notifyQueries(2095533457) { database.logEntryQueries.selectAll }
  }

  override fun deleteAll() {
    driver.execute(713391646, """
    |DELETE
    |FROM LogEntry
    """.trimMargin(), 0)
    // With zero rows left, refreshed selectAll queries return an empty result.
    notifyQueries(713391646) { database.logEntryQueries.selectAll }
  }
}
