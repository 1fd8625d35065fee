/*
 * Runs the SQL for the LoggedException table through a SqlDelight driver. The two read methods
 * return Query objects that read five string columns per row and pass them to a caller's mapper.
 * The two write methods change the table and then notify both query lists, so any listening query
 * re-runs. selectById builds its own Query subclass that binds the id each time it runs.
 */
package co.pelderia.news.app

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import db.LoggedException
import db.LoggedExceptionQueries

internal class LoggedExceptionQueriesImpl(
    private val database: DatabaseImpl,
    private val driver: SqlDriver,
) : TransacterImpl(driver), LoggedExceptionQueries {
  /**
   * Queries built by selectAll are tracked here, and insert and deleteAll hand this list to
   * notifyQueries.
   */
  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  internal val selectById: MutableList<Query<*>> = copyOnWriteList()

  /**
   * SELECT * returns the columns in table order, so they are read by position 0 to 4. The !!
   * throws if any column is null. Rows are ordered by the date string, newest first.
   */
  public override fun <T : Any> selectAll(mapper: (
    id: String,
    date: String,
    exception_class: String,
    message: String,
    stack_trace: String,
  ) -> T): Query<T> = Query(1_769_322_982, selectAll, driver, "LoggedException.sq", "selectAll", """
  |SELECT *
  |FROM LoggedException
  |ORDER BY date DESC
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!
    )
  }

  public override fun selectAll(): Query<LoggedException> = selectAll { id, date,
      exception_class, message, stack_trace ->
    LoggedException(
      id,
      date,
      exception_class,
      message,
      stack_trace
    )
  }

  public override fun <T : Any> selectById(id: String, mapper: (
    id: String,
    date: String,
    exception_class: String,
    message: String,
    stack_trace: String,
  ) -> T): Query<T> = SelectByIdQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!
    )
  }

  public override fun selectById(id: String): Query<LoggedException> = selectById(id) { id_,
      date, exception_class, message, stack_trace ->
    LoggedException(
      id_,
      date,
      exception_class,
      message,
      stack_trace
    )
  }

  /**
   * INSERT OR REPLACE replaces a row with a conflicting key instead of failing. The bind indexes 1
   * to 5 follow the column order of VALUES.
   */
  public override fun insert(LoggedException: LoggedException) {
    driver.execute(-29_018_248, """
        |INSERT OR REPLACE
        |INTO LoggedException
        |VALUES (?, ?, ?, ?, ?)
        """.trimMargin(), 5) {
          bindString(1, LoggedException.id)
          bindString(2, LoggedException.date)
          bindString(3, LoggedException.exceptionClass)
          bindString(4, LoggedException.message)
          bindString(5, LoggedException.stackTrace)
        }
    // Both lists are notified, since a new or replaced row can change either query's result.
    notifyQueries(-29_018_248) { database.loggedExceptionQueries.selectAll + database.loggedExceptionQueries.selectById }
  }

  public override fun deleteAll() {
    driver.execute(-1_168_378_153, """
        |DELETE
        |FROM LoggedException
        """.trimMargin(), 0)
    notifyQueries(-1_168_378_153) { database.loggedExceptionQueries.selectAll + database.loggedExceptionQueries.selectById }
  }

  /**
   * The id is kept from construction and bound on every execute, so a re-run after a notification
   * looks up the same row.
   */
  private inner class SelectByIdQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectById, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(
      identifier = -985_521_107,
      sql = """
      |SELECT *
      |FROM LoggedException
      |WHERE id = ?
      """.trimMargin(),
      parameters = 1
    ) {
      bindString(1, id)
    }

    public override fun toString(): String = "LoggedException.sq:selectById"
  }
}
