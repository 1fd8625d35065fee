/*
 * Runs a full-text search over entries and maps each hit, joined with its feed's title and flags,
 * through a caller-given mapper. A call to selectByQuery wraps the search text in a
 * SelectByQueryQuery. That query's execute binds the text to the SQL, and the mapper reads the
 * cursor by column position. SQLDelight keeps the live queries of this statement in the shared
 * selectByQuery list.
 */
package db.app

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

import db.EntrySearchQueries
import db.Link
import db.SelectByQuery

import java.time.OffsetDateTime

internal class EntrySearchQueriesImpl(
  private val database: DbImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), EntrySearchQueries {
  /**
   * Holds the queries of this statement that currently have listeners: SQLDelight adds a query
   * when its first listener attaches and drops it when the last one leaves.
   */
  internal val selectByQuery: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Column indexes follow the SELECT list. Booleans are stored as integers, so only 1 maps to
   * true. The two nullable feed flags keep NULL as null, and each !! read throws on NULL.
   */
  override fun <T : Any> selectByQuery(query: String, mapper: (
    id: String,
    ext_show_preview_images: Boolean?,
    ext_og_image_url: String,
    ext_og_image_width: Long,
    ext_og_image_height: Long,
    title: String,
    feedTitle: String,
    published: OffsetDateTime,
    summary: String?,
    ext_read: Boolean,
    ext_open_entries_in_browser: Boolean?,
    links: List<Link>
  ) -> T): Query<T> = SelectByQueryQuery(query) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)?.let { it == 1L },
      cursor.getString(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      database.entryAdapter.publishedAdapter.decode(cursor.getString(7)!!),
      cursor.getString(8),
      cursor.getLong(9)!! == 1L,
      cursor.getLong(10)?.let { it == 1L },
      database.entryAdapter.linksAdapter.decode(cursor.getString(11)!!)
    )
  }

  /**
   * Maps rows straight into the generated SelectByQuery, whose constructor takes the same twelve
   * values in the same order.
   */
  override fun selectByQuery(query: String): Query<SelectByQuery> = selectByQuery(query,
      ::SelectByQuery)

  private inner class SelectByQueryQuery<out T : Any>(
    public val query: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectByQuery, mapper) {
    // The search text is bound as parameter 1, not spliced into the SQL. Search rows reach entries
    // through rowid, the inner join on Feed drops entries without a feed row, and results come
    // newest first.
    override fun execute(): SqlCursor = driver.executeQuery(-1300721459, """
        |SELECT e.id, f.ext_show_preview_images, e.ext_og_image_url, e.ext_og_image_width, e.ext_og_image_height, e.title, f.title AS feedTitle, e.published, e.summary, e.ext_read, f.ext_open_entries_in_browser, e.links
        |FROM entry_search
        |JOIN Entry e ON e.rowid = entry_search.rowid
        |JOIN Feed f ON f.id = e.feed_id
        |WHERE entry_search MATCH ?
        |ORDER BY e.published DESC
        """.trimMargin(), 1) {
          bindString(1, query)
        }

    override fun toString(): String = "EntrySearch.sq:selectByQuery"
  }
}
