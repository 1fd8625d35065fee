/*
 * Reads and writes the EntryEnclosure table through SqlDelight. Each of the two reads returns a
 * Query that runs its SQL again whenever it is executed. The five writes run a statement through
 * the driver and then call notifyQueries with the listener lists of both reads, so observers of
 * either result are told to reload. Each write passes the same number to execute and to
 * notifyQueries.
 */
package db.app

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

import db.EntryEnclosure
import db.EntryEnclosureQueries

internal class EntryEnclosureQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), EntryEnclosureQueries {
  /**
   * Holds the live Query objects listening to selectAll. It is a copy-on-write list, so
   * notification can walk it while queries are added or removed.
   */
  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  internal val selectByEntryId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Because of SELECT *, columns are read by position in table order. entryId and cacheUri are
   * forced non-null with !!, while downloadPercent may be null.
   */
  public override fun <T : Any> selectAll(mapper: (
    entryId: String,
    downloadPercent: Long?,
    cacheUri: String
  ) -> T): Query<T> = Query(-1074254373, selectAll, driver, "EntryEnclosure.sq",
      "selectAll", """
  |SELECT *
  |FROM EntryEnclosure
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1),
      cursor.getString(2)!!
    )
  }

  public override fun selectAll(): Query<EntryEnclosure> = selectAll { entryId, downloadPercent,
      cacheUri ->
    EntryEnclosure(
      entryId,
      downloadPercent,
      cacheUri
    )
  }

  /**
   * The SelectByEntryIdQuery captures entryId, so every re-execution after a notification binds
   * that same id.
   */
  public override fun <T : Any> selectByEntryId(entryId: String,
      mapper: (
    entryId: String,
    downloadPercent: Long?,
    cacheUri: String
  ) -> T): Query<T> = SelectByEntryIdQuery(entryId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1),
      cursor.getString(2)!!
    )
  }

  public override fun selectByEntryId(entryId: String): Query<EntryEnclosure> =
      selectByEntryId(entryId) { entryId_, downloadPercent, cacheUri ->
    EntryEnclosure(
      entryId_,
      downloadPercent,
      cacheUri
    )
  }

  /**
   * The three placeholders follow the table's column order: entryId, downloadPercent, cacheUri. A
   * row that conflicts on a unique key is replaced rather than raising an error.
   */
  public override fun insertOrReplace(enclosure: EntryEnclosure) {
    driver.execute(719724270, """
        |INSERT OR REPLACE
        |INTO EntryEnclosure
        |VALUES (?, ?, ?)
        """.trimMargin(), 3) {
          bindString(1, enclosure.entryId)
          bindLong(2, enclosure.downloadPercent)
          bindString(3, enclosure.cacheUri)
        }
    // Both reads are notified because any row change can alter either result.
    notifyQueries(719724270) { database.entryEnclosureQueries.selectAll +
        database.entryEnclosureQueries.selectByEntryId
    }
  }

  /**
   * Placeholder 1 takes the new percent, and passing null stores NULL. If no row matches the id,
   * nothing is updated, but the notification still fires.
   */
  public override fun setDownloadPercent(downloadPercent: Long?, entryId: String) {
    driver.execute(1804586379, """
        |UPDATE EntryEnclosure
        |SET downloadPercent = ?
        |WHERE entryId = ?
        """.trimMargin(), 2) {
          bindLong(1, downloadPercent)
          bindString(2, entryId)
        }
    notifyQueries(1804586379) { database.entryEnclosureQueries.selectAll +
        database.entryEnclosureQueries.selectByEntryId
    }
  }

  public override fun setCacheUri(cacheUri: String, entryId: String) {
    driver.execute(-197989790, """
        |UPDATE EntryEnclosure
        |SET cacheUri = ?
        |WHERE entryId = ?
        """.trimMargin(), 2) {
          bindString(1, cacheUri)
          bindString(2, entryId)
        }
    notifyQueries(-197989790) { database.entryEnclosureQueries.selectAll +
        database.entryEnclosureQueries.selectByEntryId
    }
  }

  /**
   * The statement has no placeholders, so the parameter count is 0 and no binder is passed.
   */
  public override fun deleteAll() {
    driver.execute(283011788, """
        |DELETE
        |FROM EntryEnclosure
        """.trimMargin(), 0)
    notifyQueries(283011788) { database.entryEnclosureQueries.selectAll +
        database.entryEnclosureQueries.selectByEntryId
    }
  }

  public override fun deleteWhere(entryId: String) {
    driver.execute(1411583826, """
        |DELETE
        |FROM EntryEnclosure
        |WHERE entryId = ?
        """.trimMargin(), 1) {
          bindString(1, entryId)
        }
    notifyQueries(1411583826) { database.entryEnclosureQueries.selectAll +
        database.entryEnclosureQueries.selectByEntryId
    }
  }

  /**
   * The query registers in the selectByEntryId list, so every write notifies each per-entry query
   * whatever its entryId.
   */
  private inner class SelectByEntryIdQuery<out T : Any>(
    public val entryId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectByEntryId, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(759507344, """
        |SELECT *
        |FROM EntryEnclosure
        |WHERE entryId = ?
        """.trimMargin(), 1) {
          bindString(1, entryId)
        }

    public override fun toString(): String = "EntryEnclosure.sq:selectByEntryId"
  }
}
