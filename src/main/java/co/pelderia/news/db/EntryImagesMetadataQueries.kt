/*
 * Declares storage operations for EntryImagesMetadata rows keyed by entry id; selects return
 * SQLDelight Query objects that run only when executed.
 */
package co.pelderia.news.db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface EntryImagesMetadataQueries : Transacter {
    fun insertOrReplace(entryImagesMetadata: EntryImagesMetadata)
    /**
     * The mapper gets the four column values in declaration order and builds the caller's own
     * type.
     */
    fun <T : Any> selectByEntryId(entryId: String, mapper: (entryId: String, previewImageProcessingStatus: String, previewImageId: String?, summaryImagesProcessingStatus: String) -> T): Query<T>
    fun selectByEntryId(entryId: String): Query<EntryImagesMetadata>
    fun deleteAll()
}
