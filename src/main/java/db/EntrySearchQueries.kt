package db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import java.time.OffsetDateTime

interface EntrySearchQueries : Transacter {
    fun selectByQuery(query: String): Query<SelectByQuery>

    /**
     * Unlike Entry, ext_read, published, the bookmark flags and the image URL and size arrive
     * nullable here, so the mapper must handle null for them.
     */
    fun <T : Any> selectByQuery(query: String, mapper: (@ParameterName(name = "id") String, @ParameterName(name = "ext_read") Boolean?, @ParameterName(name = "ext_read_synced") String, @ParameterName(name = "ext_og_image_width") Long?, @ParameterName(name = "ext_og_image_height") Long?, @ParameterName(name = "ext_og_image_url") String?, @ParameterName(name = "feed_id") String, @ParameterName(name = "published") OffsetDateTime?, @ParameterName(name = "title") String, @ParameterName(name = "ext_bookmarked") Boolean?, @ParameterName(name = "ext_bookmarked_synced") Boolean?, @ParameterName(name = "links") List<Link>) -> T): Query<T>
}
