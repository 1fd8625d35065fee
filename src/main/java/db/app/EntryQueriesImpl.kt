/*
 * Runs the Entry statements of EntryQueries on the SqlDriver. Each select returns a Query holding
 * its parameters, a cursor mapper and the list of listened queries for that statement; SQL runs
 * only when the Query is executed, and runs again after insertOrReplace, the only write, calls
 * notifyQueries on those lists. Values change form on the way: links, published and updated go
 * through the adapters in database.entryAdapter, and Booleans are stored as the integers 1 and 0.
 */
package db.app

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

import db.EntriesAdapterRow
import db.Entry
import db.EntryQueries
import db.EntryWithoutContent
import db.Link
import db.SelectAllLinksPublishedAndTitle
import db.SelectMaxId
import db.SelectMaxUpdated

import java.time.OffsetDateTime

/**
 * Public because the public cursor mappers take it; only DbImpl constructs it.
 */
class EntryQueriesImpl internal constructor(
  internal val database: DbImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), EntryQueries {
  /**
   * One list per select. A Query adds itself to its list when it gets its first listener and
   * leaves when the last is removed; insertOrReplace notifies through these lists. copyOnWriteList
   * lets notification walk a list while queries join or leave it.
   */
  internal val selectById: MutableList<Query<*>> = copyOnWriteList()

  internal val selectByFeedIdAndReadAndBookmarked: MutableList<Query<*>> = copyOnWriteList()

  internal val selectByReadAndBookmarked: MutableList<Query<*>> = copyOnWriteList()

  internal val selectByBookmarked: MutableList<Query<*>> = copyOnWriteList()

  internal val selectByBookmarkedSynced: MutableList<Query<*>> = copyOnWriteList()

  internal val selectAllLinksPublishedAndTitle: MutableList<Query<*>> = copyOnWriteList()

  internal val selectMaxId: MutableList<Query<*>> = copyOnWriteList()

  internal val selectMaxUpdated: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Maps by position over SELECT * from Entry, so indexes 0 to 20 follow the table's column order,
   * the same order as the insert's column list. Only content_type, content_src, content_text and
   * summary may be NULL; every other column is asserted with !!, so a NULL there throws. A Boolean
   * is true only when the stored integer is 1: 1 gives true, 0 or 2 give false.
   */
  override fun <T : Any> selectById(id: String, mapper: (
    content_type: String?,
    content_src: String?,
    content_text: String?,
    links: List<Link>,
    summary: String?,
    id: String,
    feed_id: String,
    title: String,
    published: OffsetDateTime,
    updated: OffsetDateTime,
    author_name: String,
    ext_read: Boolean,
    ext_read_synced: Boolean,
    ext_bookmarked: Boolean,
    ext_bookmarked_synced: Boolean,
    ext_nc_guid_hash: String,
    ext_comments_url: String,
    ext_og_image_checked: Boolean,
    ext_og_image_url: String,
    ext_og_image_width: Long,
    ext_og_image_height: Long
  ) -> T): Query<T> = SelectByIdQuery(id) { cursor ->
    mapper(
      cursor.getString(0),
      cursor.getString(1),
      cursor.getString(2),
      database.entryAdapter.linksAdapter.decode(cursor.getString(3)!!),
      cursor.getString(4),
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      database.entryAdapter.publishedAdapter.decode(cursor.getString(8)!!),
      database.entryAdapter.updatedAdapter.decode(cursor.getString(9)!!),
      cursor.getString(10)!!,
      cursor.getLong(11)!! == 1L,
      cursor.getLong(12)!! == 1L,
      cursor.getLong(13)!! == 1L,
      cursor.getLong(14)!! == 1L,
      cursor.getString(15)!!,
      cursor.getString(16)!!,
      cursor.getLong(17)!! == 1L,
      cursor.getString(18)!!,
      cursor.getLong(19)!!,
      cursor.getLong(20)!!
    )
  }

  /**
   * ::Entry fits because Entry's constructor takes these 21 values in the mapper's order.
   */
  override fun selectById(id: String): Query<Entry> = selectById(id, ::Entry)

  /**
   * The cursor mapper is built from the caller's mapper and this object and cast to the
   * (SqlCursor) -> T that Query takes; only the generic types go unchecked, hence the suppression.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : Any> selectByFeedIdAndReadAndBookmarked(
    feed_id: String,
    ext_read: Boolean,
    ext_bookmarked: Boolean,
    mapper: (
      id: String,
      feed_id: String,
      ext_bookmarked: Boolean,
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
    ) -> T
  ): Query<T> = SelectByFeedIdAndReadAndBookmarkedQuery(feed_id, ext_read, ext_bookmarked,
      FeedIdAndReadAndBookmarkedCursorMapper(mapper, this) as (SqlCursor) -> T)

  override fun selectByFeedIdAndReadAndBookmarked(
    feed_id: String,
    ext_read: Boolean,
    ext_bookmarked: Boolean
  ): Query<EntriesAdapterRow> = selectByFeedIdAndReadAndBookmarked(feed_id, ext_read,
      ext_bookmarked, FeedIdAndReadAndBookmarkedRowFactory)

  /**
   * Shares the cursor mapper, and below it the row factory, with the feed-filtered select: both
   * read SELECT * from the EntriesAdapterRow view, so the columns line up.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : Any> selectByReadAndBookmarked(
    ext_read: Boolean,
    ext_bookmarked: Boolean,
    mapper: (
      id: String,
      feed_id: String,
      ext_bookmarked: Boolean,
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
    ) -> T
  ): Query<T> = SelectByReadAndBookmarkedQuery(ext_read, ext_bookmarked,
      FeedIdAndReadAndBookmarkedCursorMapper(mapper, this) as (SqlCursor) -> T)

  override fun selectByReadAndBookmarked(ext_read: Boolean, ext_bookmarked: Boolean):
      Query<EntriesAdapterRow> = selectByReadAndBookmarked(ext_read, ext_bookmarked,
      FeedIdAndReadAndBookmarkedRowFactory)

  /**
   * Reads the EntryWithoutContent view through BookmarkedCursorMapper; selectByBookmarkedSynced
   * reads the same view through its own mapper.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : Any> selectByBookmarked(ext_bookmarked: Boolean, mapper: (
    links: List<Link>,
    summary: String?,
    id: String,
    feed_id: String,
    title: String,
    published: OffsetDateTime,
    updated: OffsetDateTime,
    author_name: String,
    ext_read: Boolean,
    ext_read_synced: Boolean,
    ext_bookmarked: Boolean,
    ext_bookmarked_synced: Boolean,
    ext_nc_guid_hash: String,
    ext_comments_url: String,
    ext_og_image_checked: Boolean,
    ext_og_image_url: String,
    ext_og_image_width: Long,
    ext_og_image_height: Long
  ) -> T): Query<T> = SelectByBookmarkedQuery(ext_bookmarked,
      BookmarkedCursorMapper(mapper, this) as (SqlCursor) -> T)

  override fun selectByBookmarked(ext_bookmarked: Boolean): Query<EntryWithoutContent> =
      selectByBookmarked(ext_bookmarked, BookmarkedRowFactory)

  @Suppress("UNCHECKED_CAST")
  override fun <T : Any> selectByBookmarkedSynced(ext_bookmarked_synced: Boolean, mapper: (
    links: List<Link>,
    summary: String?,
    id: String,
    feed_id: String,
    title: String,
    published: OffsetDateTime,
    updated: OffsetDateTime,
    author_name: String,
    ext_read: Boolean,
    ext_read_synced: Boolean,
    ext_bookmarked: Boolean,
    ext_bookmarked_synced: Boolean,
    ext_nc_guid_hash: String,
    ext_comments_url: String,
    ext_og_image_checked: Boolean,
    ext_og_image_url: String,
    ext_og_image_width: Long,
    ext_og_image_height: Long
  ) -> T): Query<T> = SelectByBookmarkedSyncedQuery(ext_bookmarked_synced,
      BookmarkedSyncedCursorMapper(mapper, this) as (SqlCursor) -> T)

  override fun selectByBookmarkedSynced(ext_bookmarked_synced: Boolean):
      Query<EntryWithoutContent> = selectByBookmarkedSynced(ext_bookmarked_synced,
      BookmarkedSyncedRowFactory)

  /**
   * Takes no parameters, so it uses the Query factory with fixed SQL rather than a subclass; every
   * entry comes back, unfiltered and unordered.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : Any> selectAllLinksPublishedAndTitle(mapper: (
    links: List<Link>,
    published: OffsetDateTime,
    title: String
  ) -> T): Query<T> = Query(36960123, selectAllLinksPublishedAndTitle, driver, "Entry.sq",
      "selectAllLinksPublishedAndTitle", """
  |SELECT links, published, title
  |FROM Entry
  """.trimMargin(), SelectAllLinksPublishedAndTitleCursorMapper(mapper, this) as (SqlCursor) -> T)

  override fun selectAllLinksPublishedAndTitle(): Query<SelectAllLinksPublishedAndTitle> =
      selectAllLinksPublishedAndTitle(SelectAllLinksPublishedAndTitleRowFactory)

  /**
   * MAX is an aggregate with no GROUP BY, so one row always comes back, its value NULL on an empty
   * table; getString(0) passes that null on.
   */
  override fun <T : Any> selectMaxId(mapper: (MAX: String?) -> T): Query<T> = Query(393967619,
      selectMaxId, driver, "Entry.sq", "selectMaxId", """
  |SELECT MAX(id)
  |FROM Entry
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)
    )
  }

  override fun selectMaxId(): Query<SelectMaxId> = selectMaxId(::SelectMaxId)

  /**
   * The mapper gets the stored ISO-8601 text, not a decoded OffsetDateTime.
   */
  override fun <T : Any> selectMaxUpdated(mapper: (MAX: String?) -> T): Query<T> =
      Query(-1123940653, selectMaxUpdated, driver, "Entry.sq", "selectMaxUpdated", """
  |SELECT MAX(updated)
  |FROM Entry
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)
    )
  }

  override fun selectMaxUpdated(): Query<SelectMaxUpdated> = selectMaxUpdated(::SelectMaxUpdated)

  /**
   * Writes all 21 columns in one statement; bind indexes start at 1 and follow the column list.
   * INSERT OR REPLACE overwrites a row that clashes on a unique key instead of failing.
   */
  override fun insertOrReplace(Entry: Entry) {
    driver.execute(-1890402664, """
        |INSERT OR REPLACE
        |INTO Entry(content_type, content_src, content_text, links, summary, id, feed_id, title, published, updated, author_name, ext_read, ext_read_synced, ext_bookmarked, ext_bookmarked_synced, ext_nc_guid_hash, ext_comments_url, ext_og_image_checked, ext_og_image_url, ext_og_image_width, ext_og_image_height)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 21) {
          // The nullable content columns and summary bind NULL when they are null.
          bindString(1, Entry.content_type)
          bindString(2, Entry.content_src)
          bindString(3, Entry.content_text)
          // links is stored as the adapter's JSON text, and published and updated as the text
          // their adapters produce.
          bindString(4, database.entryAdapter.linksAdapter.encode(Entry.links))
          bindString(5, Entry.summary)
          bindString(6, Entry.id)
          bindString(7, Entry.feed_id)
          bindString(8, Entry.title)
          bindString(9, database.entryAdapter.publishedAdapter.encode(Entry.published))
          bindString(10, database.entryAdapter.updatedAdapter.encode(Entry.updated))
          bindString(11, Entry.author_name)
          // Booleans bind as 1 or 0, the values the mappers compare against 1L.
          bindLong(12, if (Entry.ext_read) 1L else 0L)
          bindLong(13, if (Entry.ext_read_synced) 1L else 0L)
          bindLong(14, if (Entry.ext_bookmarked) 1L else 0L)
          bindLong(15, if (Entry.ext_bookmarked_synced) 1L else 0L)
          bindString(16, Entry.ext_nc_guid_hash)
          bindString(17, Entry.ext_comments_url)
          bindLong(18, if (Entry.ext_og_image_checked) 1L else 0L)
          bindString(19, Entry.ext_og_image_url)
          bindLong(20, Entry.ext_og_image_width)
          bindLong(21, Entry.ext_og_image_height)
        }
    // Runs after the write, naming every query whose result may change: all eight lists of this
    // class, the feeds' unread counts and entry search. Inside a transaction the notice waits for
    // commit, and the lambda is read only when it is sent. A new select over Entry must be added
    // here, or its listeners never see writes.
    notifyQueries(-1890402664, {database.feedQueries.selectAllWithUnreadEntryCount +
        database.entryQueries.selectById +
        database.entryQueries.selectByFeedIdAndReadAndBookmarked +
        database.entryQueries.selectByReadAndBookmarked + database.entryQueries.selectByBookmarked +
        database.entryQueries.selectByBookmarkedSynced +
        database.entryQueries.selectAllLinksPublishedAndTitle + database.entryQueries.selectMaxId +
        database.entryQueries.selectMaxUpdated + database.entrySearchQueries.selectByQuery})
  }

  /**
   * Passing selectById to Query is how a listened instance joins that list; execute binds the
   * stored id afresh on each run, so a re-run after a notice reads the current row.
   */
  private inner class SelectByIdQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectById, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-680334098, """
        |SELECT *
        |FROM Entry
        |WHERE id = ?
        """.trimMargin(), 1) {
          bindString(1, id)
        }

    /**
     * Names the query by file and statement, as the label passed to the Query factory does for the
     * others.
     */
    override fun toString(): String = "Entry.sq:selectById"
  }

  private inner class SelectByFeedIdAndReadAndBookmarkedQuery<out T : Any>(
    public val feed_id: String,
    public val ext_read: Boolean,
    public val ext_bookmarked: Boolean,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectByFeedIdAndReadAndBookmarked, mapper) {
    /**
     * Binds feed_id and the two flags in WHERE order; rows come sorted by the stored published
     * text, descending.
     */
    override fun execute(): SqlCursor = driver.executeQuery(30686795, """
        |SELECT *
        |FROM EntriesAdapterRow
        |WHERE feed_id = ? AND ext_read = ? AND ext_bookmarked = ?
        |ORDER BY published DESC
        """.trimMargin(), 3) {
          bindString(1, feed_id)
          bindLong(2, if (ext_read) 1L else 0L)
          bindLong(3, if (ext_bookmarked) 1L else 0L)
        }

    override fun toString(): String = "Entry.sq:selectByFeedIdAndReadAndBookmarked"
  }

  private inner class SelectByReadAndBookmarkedQuery<out T : Any>(
    public val ext_read: Boolean,
    public val ext_bookmarked: Boolean,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectByReadAndBookmarked, mapper) {
    /**
     * Same view and order as the feed-filtered query, without the feed_id filter.
     */
    override fun execute(): SqlCursor = driver.executeQuery(1958292323, """
        |SELECT *
        |FROM EntriesAdapterRow
        |WHERE ext_read = ? AND ext_bookmarked = ?
        |ORDER BY published DESC
        """.trimMargin(), 2) {
          bindLong(1, if (ext_read) 1L else 0L)
          bindLong(2, if (ext_bookmarked) 1L else 0L)
        }

    override fun toString(): String = "Entry.sq:selectByReadAndBookmarked"
  }

  private inner class SelectByBookmarkedQuery<out T : Any>(
    public val ext_bookmarked: Boolean,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectByBookmarked, mapper) {
    /**
     * Reads the view without content columns, sorted like the other lists by published,
     * descending.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-893478616, """
        |SELECT *
        |FROM EntryWithoutContent
        |WHERE ext_bookmarked = ?
        |ORDER BY published DESC
        """.trimMargin(), 1) {
          bindLong(1, if (ext_bookmarked) 1L else 0L)
        }

    override fun toString(): String = "Entry.sq:selectByBookmarked"
  }

  private inner class SelectByBookmarkedSyncedQuery<out T : Any>(
    public val ext_bookmarked_synced: Boolean,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectByBookmarkedSynced, mapper) {
    /**
     * No ORDER BY here, so rows come in whatever order SQLite yields.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-1239419966, """
        |SELECT *
        |FROM EntryWithoutContent
        |WHERE ext_bookmarked_synced = ?
        """.trimMargin(), 1) {
          bindLong(1, if (ext_bookmarked_synced) 1L else 0L)
        }

    override fun toString(): String = "Entry.sq:selectByBookmarkedSynced"
  }
}
