/*
 * An entry without its content_type, content_src and content_text columns, as selectByBookmarked
 * and selectByBookmarkedSynced read it from the EntryWithoutContent view. BookmarksFragmentModel
 * turns each one into a list row from its id, title, links, feed_id and published. Only summary
 * may be null; as a data class it compares all 18 fields, and toString prints each on its own
 * line.
 */
package db

import java.time.OffsetDateTime

data class EntryWithoutContent (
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
  val ext_og_image_height: Long,
) {
  override fun toString(): String = """
  |EntryWithoutContent [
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
