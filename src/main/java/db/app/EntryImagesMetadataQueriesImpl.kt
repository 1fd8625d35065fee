/*
 * Reads and writes rows of the EntryImagesMetadata table through a SqlDriver: one lookup by
 * entryId, an insert-or-replace and a delete of all rows. Lookups return Query objects that
 * register in the selectByEntryId listener list, and each write then calls notifyQueries with that
 * list so those queries can re-run.
 */
package db.app

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

import db.EntryImagesMetadata
import db.EntryImagesMetadataQueries

internal class EntryImagesMetadataQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), EntryImagesMetadataQueries {
  /**
   * Listener list shared by every SelectByEntryIdQuery; both write methods pass it to
   * notifyQueries.
   */
  internal val selectByEntryId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position, 0 to 3, following the table's SELECT * order; only
   * previewImageId may be null, so a null in any other column throws at the !! operator.
   */
  public override fun <T : Any> selectByEntryId(entryId: String, mapper: (
    entryId: String,
    previewImageProcessingStatus: String,
    previewImageId: String?,
    summaryImagesProcessingStatus: String
  ) -> T): Query<T> = SelectByEntryIdQuery(entryId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2),
      cursor.getString(3)!!
    )
  }

  public override fun selectByEntryId(entryId: String): Query<EntryImagesMetadata> =
      selectByEntryId(entryId) { entryId_, previewImageProcessingStatus, previewImageId,
      summaryImagesProcessingStatus ->
    EntryImagesMetadata(
      entryId_,
      previewImageProcessingStatus,
      previewImageId,
      summaryImagesProcessingStatus
    )
  }

  public override fun insertOrReplace(EntryImagesMetadata: EntryImagesMetadata) {
    // Positional VALUES means the four binds below must match the table's column order.
    driver.execute(-442431667, """
        |INSERT OR REPLACE
        |INTO EntryImagesMetadata
        |VALUES (?, ?, ?, ?)
    """.trimMargin(), 4) {
      bindString(1, EntryImagesMetadata.entryId)
      bindString(2, EntryImagesMetadata.previewImageProcessingStatus)
      bindString(3, EntryImagesMetadata.previewImageId)
      bindString(4, EntryImagesMetadata.summaryImagesProcessingStatus)
    }
    // Runs only after the statement, so notified queries see the new row.
    notifyQueries(-442431667, {database.entryImagesMetadataQueries.selectByEntryId})
  }

  public override fun deleteAll() {
    // No WHERE clause, so every row is removed and no parameters are bound.
    driver.execute(176866923, """
        |DELETE
        |FROM EntryImagesMetadata
    """.trimMargin(), 0)
    notifyQueries(176866923, {database.entryImagesMetadataQueries.selectByEntryId})
  }

  private inner class SelectByEntryIdQuery<out T : Any>(
    public val entryId: String,
    mapper: (com.squareup.sqldelight.db.SqlCursor) -> T
  ) : Query<T>(selectByEntryId, mapper) {
    /**
     * Binds entryId on each execution, so a re-run after a notification reads current rows.
     */
    public override fun execute(): com.squareup.sqldelight.db.SqlCursor =
        driver.executeQuery(-402648593, """
    |SELECT *
    |FROM EntryImagesMetadata
    |WHERE entryId = ?
    """.trimMargin(), 1) {
      bindString(1, entryId)
    }

    public override fun toString(): String = "EntryImagesMetadata.sq:selectByEntryId"
  }
}
