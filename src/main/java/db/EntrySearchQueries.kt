/*
 * Declares a search of entries by a query string that returns SQLDelight Query objects; as a
 * Transacter it also supports transactions.
 */
package db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import java.time.OffsetDateTime

interface EntrySearchQueries : Transacter {
    /**
     * Each result row comes back as a SelectByQuery.
     */
    fun selectByQuery(query: String): Query<SelectByQuery>

    /**
     * The mapper receives each row's twelve columns in this order and builds a non-null T.
     */
    fun <T : Any> selectByQuery(query: String, mapper: (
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
    ) -> T): Query<T>
}
