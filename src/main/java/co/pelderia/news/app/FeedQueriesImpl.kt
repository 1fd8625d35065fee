/*
 * Runs SQL reads and writes against a Feed table through a SqlDriver. The two reads return Query
 * objects: one lists every row ordered by title, one fetches rows by id. Each query registers in
 * its own listener list. Each of the three writes (insert-or-replace, delete all, delete by id)
 * executes its statement and then notifies both lists through database.feedQueries, so observers
 * re-run. Rows map by column position 0–5, and column 4 holds the boolean as an integer.
 */
package co.pelderia.news.app

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import db.Feed
import db.FeedQueries

internal class FeedQueriesImpl(private val database: DatabaseImpl, private val driver: SqlDriver) : TransacterImpl(driver), FeedQueries {
  /**
   * Live selectAll queries that every write passes to notifyQueries.
   */
  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  internal val selectById: MutableList<Query<*>> = copyOnWriteList()

  /**
   * The mapper reads columns by index from SELECT *, so the table's column order must match these
   * six positions.
   */
  override fun <T : kotlin.Any> selectAll(mapper: (
    id: String,
    title: String,
    selfLink: String,
    alternateLink: String,
    openEntriesInBrowser: Boolean,
    blockedWords: String
  ) -> T): Query<T> = Query(1_985_488_669, selectAll, driver, "Feed.sq", "selectAll",
      "SELECT *\nFROM Feed\nORDER BY title") { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!! == 1L,
      cursor.getString(5)!!
    )
  }

  override fun selectAll(): Query<Feed> = selectAll({ id, title, selfLink, alternateLink, openEntriesInBrowser, blockedWords ->
    Feed(
      id,
      title,
      selfLink,
      alternateLink,
      openEntriesInBrowser,
      blockedWords
    )
  })

  /**
   * Wraps the id in a SelectByIdQuery so the id is bound again on each execution.
   */
  override fun <T : kotlin.Any> selectById(id: String, mapper: (
    id: String,
    title: String,
    selfLink: String,
    alternateLink: String,
    openEntriesInBrowser: Boolean,
    blockedWords: String
  ) -> T): Query<T> = SelectByIdQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!! == 1L,
      cursor.getString(5)!!
    )
  }

  override fun selectById(id: String): Query<Feed> = selectById(id) { id_, title, selfLink, alternateLink, openEntriesInBrowser, blockedWords ->
    Feed(
      id_,
      title,
      selfLink,
      alternateLink,
      openEntriesInBrowser,
      blockedWords
    )
  }

  override fun insertOrReplace(Feed: Feed) {
    // VALUES lists no column names, so the six bound values follow the table's column order. A row
    // that conflicts is replaced rather than causing a failure.
    driver.execute(-251_486_544, """INSERT OR REPLACE
        |INTO Feed
        |VALUES (?, ?, ?, ?, ?, ?)""".trimMargin(), 6) {
      bindString(1, Feed.id)
      bindString(2, Feed.title)
      bindString(3, Feed.selfLink)
      bindString(4, Feed.alternateLink)
      // Stores the flag as 1 or 0; selectAll and selectById read it back as true only when the
      // value equals 1.
      bindLong(5, if (Feed.openEntriesInBrowser) 1L else 0L)
      bindString(6, Feed.blockedWords)
    }
    // Notifies both read lists, since any write can change either result.
    notifyQueries(-251_486_544) { database.feedQueries.selectAll + database.feedQueries.selectById }
  }

  override fun deleteAll() {
    driver.execute(-952_212_466, """DELETE
        |FROM Feed""".trimMargin(), 0)
    notifyQueries(-952_212_466) { database.feedQueries.selectAll + database.feedQueries.selectById }
  }

  override fun deleteById(id: String) {
    driver.execute(546_225_925, """DELETE
        |FROM Feed
        |WHERE id = ?""".trimMargin(), 1) {
      bindString(1, id)
    }
    notifyQueries(546_225_925) { database.feedQueries.selectAll + database.feedQueries.selectById }
  }

  /**
   * Is an inner class so that execute can reach driver and register in selectById.
   */
  private inner class SelectByIdQuery<out T : kotlin.Any>(val id: String, mapper: (SqlCursor) -> T) : Query<T>(selectById, mapper) {
    override fun execute(): SqlCursor =
        driver.executeQuery(1_420_647_894, """SELECT *
    |FROM Feed
    |WHERE id = ?""".trimMargin(), 1) {
      bindString(1, id)
    }

    override fun toString(): String = "Feed.sq:selectById"
  }
}
