/*
 * Holds one stored feed entry as an immutable row value. The links, published and updated fields
 * are held as Kotlin types, and the ColumnAdapter instances grouped in Adapter map them to and
 * from String columns; toString prints every field on its own line.
 */
package db

import com.squareup.sqldelight.ColumnAdapter
import java.time.OffsetDateTime

/**
 * Only content_type, content_src, content_text and summary may be null. Data-class equality
 * compares all 21 fields, including the links list.
 */
data class Entry (
        val content_type: String?,
        val content_src: String?,
        val content_text: String?,
        val links: List<Link>,
        val summary: String?,
        val id: String,
        val feed_id: String,
        val title: String,
        val published: OffsetDateTime,
        val updated: OffsetDateTime,
        val author_name: String,
        val ext_read: Boolean,
        val ext_read_synced: Boolean,
        val ext_bookmarked: Boolean,
        val ext_bookmarked_synced: Boolean,
        val ext_nc_guid_hash: String,
        val ext_comments_url: String,
        val ext_og_image_checked: Boolean,
        val ext_og_image_url: String,
        val ext_og_image_width: Long,
        val ext_og_image_height: Long
    ) {
    /**
     * published and updated share a type but take separate adapters, so each column can be mapped
     * differently.
     */
    class Adapter(
            val linksAdapter: ColumnAdapter<List<Link>, String>,

            val publishedAdapter: ColumnAdapter<OffsetDateTime, String>,
            val updatedAdapter: ColumnAdapter<OffsetDateTime, String>) {
    }

    override fun toString(): String {
        // trimMargin removes everything up to each leading '|' and drops the blank first and last
        // lines, so the output starts with "Entry [" and ends with "]".
        return """
  |Entry [
  |  content_type: $content_type
  |  content_src: $content_src
  |  content_text: $content_text
  |  links: $links
  |  summary: $summary
  |  id: $id
  |  feed_id: $feed_id
  |  title: $title
  |  published: $published
  |  updated: $updated
  |  author_name: $author_name
  |  ext_read: $ext_read
  |  ext_read_synced: $ext_read_synced
  |  ext_bookmarked: $ext_bookmarked
  |  ext_bookmarked_synced: $ext_bookmarked_synced
  |  ext_nc_guid_hash: $ext_nc_guid_hash
  |  ext_comments_url: $ext_comments_url
  |  ext_og_image_checked: $ext_og_image_checked
  |  ext_og_image_url: $ext_og_image_url
  |  ext_og_image_width: $ext_og_image_width
  |  ext_og_image_height: $ext_og_image_height
  |]
  """.trimMargin()
    }
}
