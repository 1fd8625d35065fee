package db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import java.time.OffsetDateTime

interface EntrySearchQueries : Transacter {
    fun selectByQuery(query: String): Query<SelectByQuery>

    fun <T : Any> selectByQuery(query: String, mapper: (@ParameterName(name = "id") String, @ParameterName(name = "ext_show_preview_images") Boolean?, @ParameterName(name = "ext_og_image_url") String, @ParameterName(name = "ext_og_image_width") Long, @ParameterName(name = "ext_og_image_height") Long, @ParameterName(name = "title") String, @ParameterName(name = "feedTitle") String, @ParameterName(name = "published") OffsetDateTime, @ParameterName(name = "summary") String?, @ParameterName(name = "ext_read") Boolean, @ParameterName(name = "ext_open_entries_in_browser") Boolean?, @ParameterName(name = "links") List<Link>) -> T): Query<T>
}
