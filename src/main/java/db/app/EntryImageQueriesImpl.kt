/*
 * Runs reads and writes on the EntryImage table through a SqlDriver. Each read maps the five
 * columns of a row (three strings, then two longs) either into a caller's mapper or into an
 * EntryImage. Each read query belongs to one of three listener lists. After insertOrReplace or
 * deleteAll runs its statement, notifyQueries signals all three lists so that live queries can
 * re-run. A read statement runs only when the returned Query is executed.
 */
package db.app

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

import db.EntryImage
import db.EntryImageQueries

internal class EntryImageQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), EntryImageQueries {
  /**
   * Live selectAll queries register here; the two writes reach this list through
   * database.entryImageQueries to notify them.
   */
  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  internal val select: MutableList<Query<*>> = copyOnWriteList()

  internal val selectByEntryId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Cursor indexes 0 to 4 follow the table's column order from SELECT *, and each !! throws if
   * that column comes back NULL.
   */
  public override fun <T : Any> selectAll(mapper: (
    id: String,
    entryId: String,
    url: String,
    width: Long,
    height: Long
  ) -> T): Query<T> = Query(1729818514, selectAll, driver, "EntryImage.sq", "selectAll",
      "SELECT *\nFROM EntryImage") { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!
    )
  }

  /**
   * Builds EntryImage directly by passing its constructor as the mapper.
   */
  public override fun selectAll(): Query<EntryImage> = selectAll { id, entryId, url, width,
      height ->
    EntryImage(
      id,
      entryId,
      url,
      width,
      height
    )
  }

  /**
   * SelectQuery keeps the id so that it is bound again on each execute.
   */
  public override fun <T : Any> select(id: String, mapper: (
    id: String,
    entryId: String,
    url: String,
    width: Long,
    height: Long
  ) -> T): Query<T> = SelectQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!
    )
  }

  public override fun select(id: String): Query<EntryImage> = select(id) { id_, entryId, url,
      width, height ->
    EntryImage(
      id_,
      entryId,
      url,
      width,
      height
    )
  }

  public override fun <T : Any> selectByEntryId(entryId: String, mapper: (
    id: String,
    entryId: String,
    url: String,
    width: Long,
    height: Long
  ) -> T): Query<T> = SelectByEntryIdQuery(entryId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!
    )
  }

  public override fun selectByEntryId(entryId: String): Query<EntryImage> =
      selectByEntryId(entryId) { id, entryId_, url, width, height ->
    EntryImage(
      id,
      entryId_,
      url,
      width,
      height
    )
  }

  public override fun insertOrReplace(EntryImage: EntryImage) {
    // The values are positional, so the bind order 1 to 5 must match the table's column order. If
    // a row conflicts with a unique key, SQLite deletes it and inserts this one.
    driver.execute(-741835931, """
        |INSERT OR REPLACE
        |INTO EntryImage
        |VALUES (?, ?, ?, ?, ?)
    """.trimMargin(), 5) {
      bindString(1, EntryImage.id)
      bindString(2, EntryImage.entryId)
      bindString(3, EntryImage.url)
      bindLong(4, EntryImage.width)
      bindLong(5, EntryImage.height)
    }
    // One row change can alter the results of any of the three reads, so all of their lists are
    // notified.
    notifyQueries(-741835931) { database.entryImageQueries.selectByEntryId + database.entryImageQueries.select + database.entryImageQueries.selectAll }
  }

  public override fun deleteAll() {
    // Removes every row, binding no parameters (count 0).
    driver.execute(-1207882621, """
        |DELETE
        |FROM EntryImage
    """.trimMargin(), 0)
    notifyQueries(-1207882621) { database.entryImageQueries.selectByEntryId + database.entryImageQueries.select + database.entryImageQueries.selectAll }
  }

  /**
   * A subclass carries the bound argument and joins the select listener list.
   */
  private inner class SelectQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(select, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(-527027313, """
    |SELECT *
    |FROM EntryImage
    |WHERE id = ?
    """.trimMargin(), 1) {
      bindString(1, id)
    }

    /**
     * Names the query as file:label, for example EntryImage.sq:select.
     */
    public override fun toString(): String = "EntryImage.sq:select"
  }

  private inner class SelectByEntryIdQuery<out T : Any>(
    public val entryId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectByEntryId, mapper) {
    /**
     * Matches on entryId, so one execute can return several rows.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-702052857, """
    |SELECT *
    |FROM EntryImage
    |WHERE entryId = ?
    """.trimMargin(), 1) {
      bindString(1, entryId)
    }

    public override fun toString(): String = "EntryImage.sq:selectByEntryId"
  }
}
