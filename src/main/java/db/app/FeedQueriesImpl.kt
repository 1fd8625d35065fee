/*
 * Implements the Feed table's queries on a SQLDelight driver. Each read method returns a Query
 * that runs its SQL through the driver when executed and turns each cursor row into a value
 * through a mapper. Each read query is tied to one of the listener lists declared below. Each
 * write method runs its statement, then calls notifyQueries with listener lists from the feed,
 * entry and entry search queries so their listeners are told to re-run. The mapper-free overloads
 * build Feed or SelectAllWithUnreadEntryCount rows.
 */
package db.app

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

import db.Feed
import db.FeedQueries
import db.Link
import db.SelectAllWithUnreadEntryCount

internal class FeedQueriesImpl(
  private val database: DbImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), FeedQueries {
  /**
   * Listeners of selectAll queries; the write methods below pass this list, with the others, to
   * notifyQueries.
   */
  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  internal val selectAllWithUnreadEntryCount: MutableList<Query<*>> = copyOnWriteList()

  internal val selectById: MutableList<Query<*>> = copyOnWriteList()

  internal val selectLinks: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position in the table's column order because of SELECT *. Stored 1 maps to
   * true, any other number to false, and NULL to null. The `!!` calls throw if a non-null column
   * comes back NULL.
   */
  override fun <T : Any> selectAll(mapper: (
    id: String,
    links: List<Link>,
    title: String,
    ext_open_entries_in_browser: Boolean?,
    ext_blocked_words: String,
    ext_show_preview_images: Boolean?
  ) -> T): Query<T> = Query(1985488669, selectAll, driver, "Feed.sq", "selectAll", """
  |SELECT *
  |FROM Feed
  |ORDER BY title
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      database.feedAdapter.linksAdapter.decode(cursor.getString(1)!!),
      cursor.getString(2)!!,
      cursor.getLong(3)?.let { it == 1L },
      cursor.getString(4)!!,
      cursor.getLong(5)?.let { it == 1L }
    )
  }

  override fun selectAll(): Query<Feed> = selectAll { id, links, title, ext_open_entries_in_browser,
      ext_blocked_words, ext_show_preview_images ->
    Feed(
      id,
      links,
      title,
      ext_open_entries_in_browser,
      ext_blocked_words,
      ext_show_preview_images
    )
  }

  /**
   * The LEFT JOIN keeps feeds with no matching entries, and count(e.id) skips the NULL entry ids
   * of such rows, so those feeds get 0. The read and bookmark filters sit in ON rather than WHERE
   * so a feed whose entries are all read still appears. Example: a feed with 3 entries, 1 of them
   * read, gets unread_entries = 2.
   */
  override fun <T : Any> selectAllWithUnreadEntryCount(mapper: (
    id: String,
    links: List<Link>,
    title: String,
    unread_entries: Long
  ) -> T): Query<T> = Query(-1023220625, selectAllWithUnreadEntryCount,
      driver, "Feed.sq", "selectAllWithUnreadEntryCount", """
  |SELECT f.id, f.links, f.title, count(e.id) AS unread_entries
  |FROM Feed f
  |LEFT JOIN Entry e ON e.feed_id = f.id AND e.ext_read = 0 AND e.ext_bookmarked = 0
  |GROUP BY f.id
  |ORDER BY f.title
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      database.feedAdapter.linksAdapter.decode(cursor.getString(1)!!),
      cursor.getString(2)!!,
      cursor.getLong(3)!!
    )
  }

  override
      fun selectAllWithUnreadEntryCount(): Query<SelectAllWithUnreadEntryCount> = selectAllWithUnreadEntryCount(
      ::SelectAllWithUnreadEntryCount)

  /**
   * Uses SelectByIdQuery rather than a plain Query because the SQL needs the id bound on every
   * run.
   */
  override fun <T : Any> selectById(id: String, mapper: (
    id: String,
    links: List<Link>,
    title: String,
    ext_open_entries_in_browser: Boolean?,
    ext_blocked_words: String,
    ext_show_preview_images: Boolean?
  ) -> T): Query<T> = SelectByIdQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      database.feedAdapter.linksAdapter.decode(cursor.getString(1)!!),
      cursor.getString(2)!!,
      cursor.getLong(3)?.let { it == 1L },
      cursor.getString(4)!!,
      cursor.getLong(5)?.let { it == 1L }
    )
  }

  override fun selectById(id: String): Query<Feed> = selectById(id) { id_, links, title,
      ext_open_entries_in_browser, ext_blocked_words, ext_show_preview_images ->
    Feed(
      id_,
      links,
      title,
      ext_open_entries_in_browser,
      ext_blocked_words,
      ext_show_preview_images
    )
  }

  /**
   * Yields one decoded link list per Feed row, in no stated order.
   */
  override fun selectLinks(): Query<List<Link>> = Query(1099206197, selectLinks,
      driver, "Feed.sq", "selectLinks", """
  |SELECT links
  |FROM Feed
  """.trimMargin()) { cursor ->
    database.feedAdapter.linksAdapter.decode(cursor.getString(0)!!)
  }

  /**
   * A row that conflicts on a unique key is replaced rather than failing. The Booleans are stored
   * as 1, 0 or NULL, which matches the read mapping above. The links are encoded by the same
   * adapter that decodes them on read.
   */
  override fun insertOrReplace(Feed: Feed) {
    driver.execute(-251486544, """
        |INSERT OR REPLACE
        |INTO Feed(id, links, title, ext_open_entries_in_browser, ext_blocked_words, ext_show_preview_images)
        |VALUES (?, ?, ?, ?, ?, ?)
        """.trimMargin(), 6) {
          bindString(1, Feed.id)
          bindString(2, database.feedAdapter.linksAdapter.encode(Feed.links))
          bindString(3, Feed.title)
          bindLong(4, Feed.ext_open_entries_in_browser?.let { if (it) 1L else 0L })
          bindString(5, Feed.ext_blocked_words)
          bindLong(6, Feed.ext_show_preview_images?.let { if (it) 1L else 0L })
        }
    // Entry and search listeners are notified as well as feed listeners, since their results may
    // depend on Feed rows.
    notifyQueries(-251486544, {database.feedQueries.selectAllWithUnreadEntryCount +
        database.entryQueries.selectByFeedIdAndReadAndBookmarked +
        database.entryQueries.selectByReadAndBookmarked + database.feedQueries.selectLinks +
        database.feedQueries.selectById + database.feedQueries.selectAll +
        database.entrySearchQueries.selectByQuery})
  }

  override fun deleteAll() {
    driver.execute(-952212466, """
        |DELETE
        |FROM Feed
        """.trimMargin(), 0)
    // Listeners are notified even when the table was already empty.
    notifyQueries(-952212466, {database.feedQueries.selectAllWithUnreadEntryCount +
        database.entryQueries.selectByFeedIdAndReadAndBookmarked +
        database.entryQueries.selectByReadAndBookmarked + database.feedQueries.selectLinks +
        database.feedQueries.selectById + database.feedQueries.selectAll +
        database.entrySearchQueries.selectByQuery})
  }

  override fun deleteById(id: String) {
    driver.execute(546225925, """
        |DELETE
        |FROM Feed
        |WHERE id = ?
        """.trimMargin(), 1) {
          bindString(1, id)
        }
    // Listeners are notified even if no row had this id.
    notifyQueries(546225925, {database.feedQueries.selectAllWithUnreadEntryCount +
        database.entryQueries.selectByFeedIdAndReadAndBookmarked +
        database.entryQueries.selectByReadAndBookmarked + database.feedQueries.selectLinks +
        database.feedQueries.selectById + database.feedQueries.selectAll +
        database.entrySearchQueries.selectByQuery})
  }

  /**
   * Keeps the id so execute binds it on each run, including re-runs after notifyQueries.
   */
  private inner class SelectByIdQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectById, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(1420647894, """
        |SELECT *
        |FROM Feed
        |WHERE id = ?
        """.trimMargin(), 1) {
          bindString(1, id)
        }

    override fun toString(): String = "Feed.sq:selectById"
  }
}
