/*
 * Stores and reads image-processing metadata for news entries in the EntryImagesMetadata table
 * through a SQLDelight driver. Reads go through SelectByEntryIdQuery, which binds one entry id and
 * hands each cursor row to a caller-supplied mapper. Active selectByEntryId queries are held in
 * one shared list, and every write refreshes them by calling notifyQueries with that list after
 * its statement runs.
 */
package co.pelderia.news.app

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
   * Copy-on-write, so notifyQueries can walk the listened-to queries while others are added or
   * removed.
   */
  internal val selectByEntryId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * SELECT * yields columns in table order, read here by index; columns 0, 1 and 3 are unwrapped
   * with !!, so a null there throws, while previewImageId may be null.
   */
  override fun <T : Any> selectByEntryId(entryId: String, mapper: (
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

  override fun selectByEntryId(entryId: String): Query<EntryImagesMetadata> = selectByEntryId(entryId) { entryId_, previewImageProcessingStatus, previewImageId, summaryImagesProcessingStatus ->
    EntryImagesMetadata(
      entryId_,
      previewImageProcessingStatus,
      previewImageId,
      summaryImagesProcessingStatus
    )
  }

  /**
   * A row that clashes with a key or unique constraint is replaced rather than rejected.
   */
  override fun insertOrReplace(metadata: EntryImagesMetadata) {
    driver.execute(-442431667, """
    |INSERT OR REPLACE
    |INTO EntryImagesMetadata
    |VALUES (?, ?, ?, ?)
    """.trimMargin(), 4) {
      bindString(1, metadata.entryId)
      bindString(2, metadata.previewImageProcessingStatus)
      bindString(3, metadata.previewImageId)
      bindString(4, metadata.summaryImagesProcessingStatus)
    }
    // Runs after the write, so listening selectByEntryId queries re-run and see the new row.
    notifyQueries(-442431667) { database.entryImagesMetadataQueries.selectByEntryId }
  }

  override fun deleteAll() {
    driver.execute(176866923, """
    |DELETE
    |FROM EntryImagesMetadata
    """.trimMargin(), 0)
    notifyQueries(176866923) { database.entryImagesMetadataQueries.selectByEntryId }
  }

  /**
   * Inner class, so execute uses the enclosing driver and the shared selectByEntryId list.
   */
  private inner class SelectByEntryIdQuery<out T : Any>(
    @JvmField
    val entryId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectByEntryId, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-402648593, """
    |SELECT *
    |FROM EntryImagesMetadata
    |WHERE entryId = ?
    """.trimMargin(), 1) {
      bindString(1, entryId)
    }

    override fun toString(): String = "EntryImagesMetadata.sq:selectByEntryId"
  }
}
